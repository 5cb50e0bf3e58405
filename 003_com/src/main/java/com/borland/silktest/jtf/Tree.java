/*
 * Wraps a tree control whose items are addressed by ItemPath. Every action taking a String path
 * first wraps it in a new ItemPath, so both overloads make the same invoke call. Item queries
 * return casts of invoke results. The item collections and selection are read as properties, and
 * selection is also written that way.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;

@SuppressWarnings("unchecked")
public class Tree extends Control {
	
	protected Tree(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	public void check(ItemPath itemPath) {
        invoke("Check", itemPath);
    }
    
    /**
     * A String path such as "Root/Child" is passed as new ItemPath("Root/Child"); its parsing
     * happens inside ItemPath, not here.
     */
    public void check(String itemPath) {
        invoke("Check", new ItemPath(itemPath));
    }
    
    public void collapse(ItemPath itemPath) {
        invoke("Collapse", itemPath);
    }
    
    public void collapse(String itemPath) {
        invoke("Collapse", new ItemPath(itemPath));
    }
    
    public void doubleSelect(ItemPath itemPath) {
        invoke("DoubleSelect", itemPath);
    }
    
    public void doubleSelect(ItemPath itemPath, ModifierKey modifiers) {
        invoke("DoubleSelect", itemPath, modifiers);
    }
    
    public void doubleSelect(String itemPath) {
        invoke("DoubleSelect", new ItemPath(itemPath));
    }
    
    public void doubleSelect(String itemPath, ModifierKey modifiers) {
        invoke("DoubleSelect", new ItemPath(itemPath), modifiers);
    }
    
    public void expand(ItemPath itemPath) {
        invoke("Expand", itemPath);
    }
    
    public void expand(String itemPath) {
        invoke("Expand", new ItemPath(itemPath));
    }
    
    public List<ItemPath> getItemPaths() {
        return (List<ItemPath>) invoke("GetItemPaths");
    }
    
    public Rect getItemRect(ItemPath itemPath) {
        return (Rect) invoke("GetItemRect", itemPath);
    }
    
    /**
     * getIconRect is appended as a second argument; the one-argument forms send only the path.
     */
    public Rect getItemRect(ItemPath itemPath, boolean getIconRect) {
        return (Rect) invoke("GetItemRect", itemPath, getIconRect);
    }
    
    public Rect getItemRect(String itemPath) {
        return (Rect) invoke("GetItemRect", new ItemPath(itemPath));
    }
    
    public Rect getItemRect(String itemPath, boolean getIconRect) {
        return (Rect) invoke("GetItemRect", new ItemPath(itemPath), getIconRect);
    }
    
    /**
     * The invoke result is unboxed, so a null reply throws NullPointerException instead of giving
     * false.
     */
    public boolean isExpandable(ItemPath itemPath) {
        return (boolean) invoke("IsExpandable", itemPath);
    }
    
    public boolean isExpandable(String itemPath) {
        return (boolean) invoke("IsExpandable", new ItemPath(itemPath));
    }
    
    public boolean isExpanded(ItemPath itemPath) {
        return (boolean) invoke("IsExpanded", itemPath);
    }
    
    public boolean isExpanded(String itemPath) {
        return (boolean) invoke("IsExpanded", new ItemPath(itemPath));
    }
    
    public void select(ItemPath itemPath) {
        invoke("Select", itemPath);
    }
    
    public void select(String itemPath) {
        invoke("Select", new ItemPath(itemPath));
    }
    
    public void uncheck(ItemPath itemPath) {
        invoke("Uncheck", itemPath);
    }
    
    public void uncheck(String itemPath) {
        invoke("Uncheck", new ItemPath(itemPath));
    }
    
    public boolean isAllowsCheck() {
        return (boolean) this.getProperty("AllowsCheck");
    }
    
    public boolean isAllowsMultiSelect() {
        return (boolean) this.getProperty("AllowsMultiSelect");
    }
    
    public int getItemCount() {
        return (int) this.getProperty("ItemCount");
    }
    
    /**
     * Fully qualified because the returned item-tree type shares the simple name Tree with this
     * class.
     */
    public com.borland.silktest.jtf.common.types.Tree getItems() {
        return (com.borland.silktest.jtf.common.types.Tree) this.getProperty("Items");
    }
    
    /**
     * Despite the name, SelectedIndices holds ItemPath values, the same element type as
     * SelectedItems.
     */
    public List<ItemPath> getSelectedIndices() {
        return (List<ItemPath>) this.getProperty("SelectedIndices");
    }
    
    public void setSelectedIndices(List<ItemPath> selectedIndices) {
        this.setProperty("SelectedIndices", selectedIndices);
    }
    
    public List<ItemPath> getSelectedItems() {
        return (List<ItemPath>) this.getProperty("SelectedItems");
    }
    
    public void setSelectedItems(List<ItemPath> selectedItems) {
        this.setProperty("SelectedItems", selectedItems);
    }
    
    /**
     * Visible variants read separate properties from getItemPaths and getItems, which use invoke
     * or the Items property.
     */
    public List<ItemPath> getVisibleItemPaths() {
        return (List<ItemPath>) this.getProperty("VisibleItemPaths");
    }
    
    public com.borland.silktest.jtf.common.types.Tree getVisibleItems() {
        return (com.borland.silktest.jtf.common.types.Tree) this.getProperty("VisibleItems");
    }
}
