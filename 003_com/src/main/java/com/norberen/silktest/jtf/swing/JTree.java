/*
 * Drives a Swing tree under test through the inherited invoke and getProperty calls. Nodes are
 * addressed by an ItemPath, and each String overload wraps its argument in a new ItemPath before
 * calling the same method, so the two forms send identical arguments. Click overloads grow by
 * button, then position, then modifiers. The property getters cast the returned Object to
 * ItemPath, String, int, boolean or a List.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;

public class JTree extends JComponent
{
    /**
     * Protected; handle and desktop go unchanged to the JComponent constructor.
     */
    protected JTree(JtfObjectHandle handle, Desktop desktop){
        super(handle, desktop);
    }

    //Methods
    public void cancelEditing(){
        // Editing is driven by separate start, stop and cancel calls; the class keeps no editing
        // state, and isEditing reads the property anew on each call.
        this.invoke("CancelEditing");
    }

    public void clearSelection(){
        this.invoke("ClearSelection");
    }

    public void clickNode(ItemPath item){
        // Only the path is sent; longer overloads append arguments in a fixed order.
        this.invoke("ClickNode", item);
    }

    public void clickNode(ItemPath item, int button){
        this.invoke("ClickNode", item,button);
    }

    public void clickNode(ItemPath item, int button, Point position){
        this.invoke("ClickNode", item,button,position);
    }

    public void clickNode(ItemPath item, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickNode", item,button,position,modifiers);
    }

    public void clickNode(String item){
        // clickNode("x") sends the same argument as clickNode(new ItemPath("x")); how the string
        // becomes a path is left to ItemPath.
        this.invoke("ClickNode", new ItemPath(item));
    }

    public void clickNode(String item, int button){
        this.invoke("ClickNode", new ItemPath(item),button);
    }

    public void clickNode(String item, int button, Point position){
        this.invoke("ClickNode", new ItemPath(item),button,position);
    }

    public void clickNode(String item, int button, Point position, ModifierKey modifiers){
        this.invoke("ClickNode", new ItemPath(item),button,position,modifiers);
    }

    public void collapse(ItemPath item){
        // Acts on one path; collapseAll below takes no argument.
        this.invoke("Collapse", item);
    }

    public void collapse(String item){
        this.invoke("Collapse", new ItemPath(item));
    }

    public void collapseAll(){
        this.invoke("CollapseAll");
    }

    public void doubleClickNode(ItemPath item){
        // Mirrors the clickNode overloads one for one under the name "DoubleClickNode".
        this.invoke("DoubleClickNode", item);
    }

    public void doubleClickNode(ItemPath item, int button){
        this.invoke("DoubleClickNode", item,button);
    }

    public void doubleClickNode(ItemPath item, int button, Point position){
        this.invoke("DoubleClickNode", item,button,position);
    }

    public void doubleClickNode(ItemPath item, int button, Point position, ModifierKey modifiers){
        this.invoke("DoubleClickNode", item,button,position,modifiers);
    }

    public void doubleClickNode(String item){
        this.invoke("DoubleClickNode", new ItemPath(item));
    }

    public void doubleClickNode(String item, int button){
        this.invoke("DoubleClickNode", new ItemPath(item),button);
    }

    public void doubleClickNode(String item, int button, Point position){
        this.invoke("DoubleClickNode", new ItemPath(item),button,position);
    }

    public void doubleClickNode(String item, int button, Point position, ModifierKey modifiers){
        this.invoke("DoubleClickNode", new ItemPath(item),button,position,modifiers);
    }

    public void expand(ItemPath item){
        this.invoke("Expand", item);
    }

    public void expand(String item){
        this.invoke("Expand", new ItemPath(item));
    }

    public void expandAll(){
        this.invoke("ExpandAll");
    }

    public Rect getItemRect(ItemPath item){
        // A reference cast, so a null result reaches the caller as null and a non-Rect throws
        // ClassCastException.
        return (Rect)this.invoke("GetItemRect", item);
    }

    public Rect getItemRect(String item){
        return (Rect)this.invoke("GetItemRect", new ItemPath(item));
    }

    public boolean isExpanded(ItemPath item){
        // The result is unboxed, so a null value throws NullPointerException.
        return (boolean)this.invoke("IsExpanded", item);
    }

    public boolean isExpanded(String item){
        return (boolean)this.invoke("IsExpanded", new ItemPath(item));
    }

    public boolean isPathEditable(ItemPath item){
        // Asked per path, unlike the isEditable property below, which takes no argument.
        return (boolean)this.invoke("IsPathEditable", item);
    }

    public boolean isPathEditable(String item){
        return (boolean)this.invoke("IsPathEditable", new ItemPath(item));
    }

    public void scrollPathIntoView(ItemPath item){
        this.invoke("ScrollPathIntoView", item);
    }

    public void scrollPathIntoView(String item){
        this.invoke("ScrollPathIntoView", new ItemPath(item));
    }

    public void select(ItemPath item){
        this.invoke("Select", item);
    }

    public void select(String item){
        this.invoke("Select", new ItemPath(item));
    }

    public void startEditing(){
        // The no-argument form sends no path at all; the other two pass an ItemPath.
        this.invoke("StartEditing");
    }

    public void startEditing(ItemPath item){
        this.invoke("StartEditing", item);
    }

    public void startEditing(String item){
        this.invoke("StartEditing", new ItemPath(item));
    }

    public void stopEditing(){
        this.invoke("StopEditing");
    }

    //Properties
    public boolean isEditable(){
        // Reads the property named "IsEditable" and unboxes it to a boolean.
        return (boolean)this.getProperty("IsEditable");
    }

    public boolean isEditing(){
        return (boolean)this.getProperty("IsEditing");
    }

    public ItemPath getSelectedItemPath(){
        // Returns a single path; getSelectedItemPaths returns the full list.
        return (ItemPath)this.getProperty("SelectedItemPath");
    }

    public List<ItemPath> getSelectedItemPaths(){
        // Unchecked cast: element types are not verified until an element is used.
        return (List<ItemPath>)this.getProperty("SelectedItemPaths");
    }

    public String getSelectedItemText(){
        return (String)this.getProperty("SelectedItemText");
    }

    public int getSelectionCount(){
        // Unboxed int, failing on a null property value.
        return (int)this.getProperty("SelectionCount");
    }

    public List<ItemPath> getVisibleItemPaths(){
        // Same unchecked List cast as getSelectedItemPaths, over the "VisibleItemPaths" property.
        return (List<ItemPath>)this.getProperty("VisibleItemPaths");
    }
}
