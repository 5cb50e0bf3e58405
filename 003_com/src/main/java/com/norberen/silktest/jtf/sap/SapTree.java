/*
 * Wraps a tree control. Nodes are addressed by String node keys and items by a node key plus an
 * item name. Paths convert to keys through findNodeKeyByPath and back through getNodePathByKey.
 * Navigation methods return further keys, so scripts can chain them to walk the tree. Actions and
 * per-node queries go through invoke, while tree-wide state such as the column lists, selection
 * and top node is read as properties.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

import java.util.List;

public class SapTree
extends
SapShell
implements ISapContextMenuable
{
    protected SapTree(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    /**
     * Sends ChangeCheckbox. setCheckBoxState takes the same three arguments but sends
     * SetCheckBoxState, so the two reach different methods on the control.
     */
    public void changeCheckbox (String nodeKey, String itemName, boolean check) {
        invoke("ChangeCheckbox",nodeKey, itemName, check);
    }
    public void collapseNode (String nodeKey) {
        invoke("CollapseNode",nodeKey);
    }
    /**
     * Four context-menu triggers exist: the default one with no argument, and the header, item and
     * node ones, which name their target. getCurrentContextMenu is the only member here that
     * returns a menu object.
     */
    public void defaultContextMenu() {
        invoke("DefaultContextMenu");
    }
    public void doubleSelectItem (String nodeKey, String itemName) {
        invoke("DoubleSelectItem",nodeKey, itemName);
    }
    public void doubleSelectNode (String nodeKey) {
        invoke("DoubleSelectNode",nodeKey);
    }
    public void ensureVisibleHorizontalItem (String nodeKey, String itemName) {
        invoke("EnsureVisibleHorizontalItem",nodeKey, itemName);
    }
    public void expandNode (String nodeKey) {
        invoke("ExpandNode",nodeKey);
    }
    /**
     * The returned key can be passed to any nodeKey method, so a path lookup followed by, for
     * example, expandNode or selectNode works without knowing keys ahead of time.
     */
    public String findNodeKeyByPath (String path) {
        return (String) invoke("FindNodeKeyByPath",path);
    }
    public String getAbapImage (String nodeKey, String itemName) {
        return (String) invoke("GetAbapImage",nodeKey, itemName);
    }
    /**
     * Unboxes the Boolean result, so a null reply throws NullPointerException.
     */
    public boolean getCheckBoxState (String nodeKey, String itemName) {
        return (Boolean) invoke("GetCheckBoxState",nodeKey, itemName);
    }
    public int getColumnIndexFromName (String columnName) {
        return (Integer) invoke("GetColumnIndexFromName",columnName);
    }
    /**
     * Unchecked generic cast. The elements are not checked to be Strings until they are read.
     */
    public List<String> getColumnKeys (String column) {
        return (List<String>) invoke("GetColumnKeys",column);
    }
    public String getColumnTitleFromName (String columnName) {
        return (String) invoke("GetColumnTitleFromName",columnName);
    }
    /**
     * The int getters from here on unbox an Integer from invoke, so a null result throws
     * NullPointerException.
     */
    public int getHierarchyLevel (String nodeKey) {
        return (Integer) invoke("GetHierarchyLevel",nodeKey);
    }
    public int getItemHeight (String nodeKey, String itemName) {
        return (Integer) invoke("GetItemHeight",nodeKey, itemName);
    }
    public int getItemLeft (String nodeKey, String itemName) {
        return (Integer) invoke("GetItemLeft",nodeKey, itemName);
    }
    public int getItemStyle (String nodeKey, String itemName) {
        return (Integer) invoke("GetItemStyle",nodeKey, itemName);
    }
    public String getItemText (String nodeKey, String itemName) {
        return (String) invoke("GetItemText",nodeKey, itemName);
    }
    /**
     * Casts to the library's Color type. getNodeTextColor, by contrast, unboxes an Integer, so
     * item and node text colors come back in different forms.
     */
    public com.borland.silktest.jtf.common.types.Color getItemTextColor (String nodeKey, String itemName) {
        return (com.borland.silktest.jtf.common.types.Color) invoke("GetItemTextColor",nodeKey, itemName);
    }
    public String getItemTooltip (String nodeKey, String itemName) {
        return (String) invoke("GetItemTooltip",nodeKey, itemName);
    }
    public int getItemTop (String nodeKey, String itemName) {
        return (Integer) invoke("GetItemTop",nodeKey, itemName);
    }
    public com.norberen.silktest.jtf.sap.common.types.ItemType getItemType (String nodeKey, String itemName) {
        return (com.norberen.silktest.jtf.sap.common.types.ItemType) invoke("GetItemType",nodeKey, itemName);
    }
    public int getItemWidth (String nodeKey, String itemName) {
        return (Integer) invoke("GetItemWidth",nodeKey, itemName);
    }
    public int getListTreeNodeItemCount (String nodeKey) {
        return (Integer) invoke("GetListTreeNodeItemCount",nodeKey);
    }
    /**
     * Navigation returns plain keys: getNextNodeKey, getPreviousNodeKey, getParentNodeKey and
     * getSubNodesKeys all produce Strings that feed straight back into nodeKey parameters. No
     * end-of-tree value is tested here, so what a caller receives at the edges is whatever invoke
     * returns.
     */
    public String getNextNodeKey (String nodeKey) {
        return (String) invoke("GetNextNodeKey",nodeKey);
    }
    public String getNodeAbapImage (String nodeKey) {
        return (String) invoke("GetNodeAbapImage",nodeKey);
    }
    public int getNodeChildrenCount (String nodeKey) {
        return (Integer) invoke("GetNodeChildrenCount",nodeKey);
    }
    /**
     * Path-based counterpart of getNodeChildrenCount, for cases where only the path is known and
     * no findNodeKeyByPath lookup has been done.
     */
    public int getNodeChildrenCountByPath (String path) {
        return (Integer) invoke("GetNodeChildrenCountByPath",path);
    }
    public int getNodeHeight (String nodeKey) {
        return (Integer) invoke("GetNodeHeight",nodeKey);
    }
    public int getNodeIndex (String nodeKey) {
        return (Integer) invoke("GetNodeIndex",nodeKey);
    }
    public List<String> getNodeItemHeaders (String nodeKey) {
        return (List<String>) invoke("GetNodeItemHeaders",nodeKey);
    }
    public int getNodeLeft (String nodeKey) {
        return (Integer) invoke("GetNodeLeft",nodeKey);
    }
    public String getNodePathByKey (String nodeKey) {
        return (String) invoke("GetNodePathByKey",nodeKey);
    }
    /**
     * Returns the style as a raw int, the same form that getStyleDescription takes as input.
     */
    public int getNodeStyle (String nodeKey) {
        return (Integer) invoke("GetNodeStyle",nodeKey);
    }
    public String getNodeText (String nodeKey) {
        return (String) invoke("GetNodeText",nodeKey);
    }
    public String getNodeTextByPath (String path) {
        return (String) invoke("GetNodeTextByPath",path);
    }
    public int getNodeTextColor (String nodeKey) {
        return (Integer) invoke("GetNodeTextColor",nodeKey);
    }
    public String getNodeTooltip (String nodeKey) {
        return (String) invoke("GetNodeTooltip",nodeKey);
    }
    public int getNodeTop (String nodeKey) {
        return (Integer) invoke("GetNodeTop",nodeKey);
    }
    public int getNodeWidth (String nodeKey) {
        return (Integer) invoke("GetNodeWidth",nodeKey);
    }
    public String getParentNodeKey (String nodeKey) {
        return (String) invoke("GetParentNodeKey",nodeKey);
    }
    public String getPreviousNodeKey (String nodeKey) {
        return (String) invoke("GetPreviousNodeKey",nodeKey);
    }
    /**
     * Takes an int style, the same form returned by getNodeStyle and getItemStyle, and forwards it
     * unchanged.
     */
    public String getStyleDescription (int style) {
        return (String) invoke("GetStyleDescription",style);
    }
    public List<String> getSubNodesKeys (String nodeKey) {
        return (List<String>) invoke("GetSubNodesKeys",nodeKey);
    }
    public void headerContextMenu (String headerName) {
        invoke("HeaderContextMenu",headerName);
    }
    /**
     * These folder checks unbox a Boolean, so they never return a default when the reply is null;
     * they throw NullPointerException instead.
     */
    public boolean isFolder (String nodeKey) {
        return (Boolean) invoke("IsFolder",nodeKey);
    }
    public boolean isFolderExpandable (String nodeKey) {
        return (Boolean) invoke("IsFolderExpandable",nodeKey);
    }
    public boolean isFolderExpanded (String nodeKey) {
        return (Boolean) invoke("IsFolderExpanded",nodeKey);
    }
    public boolean isHighLighted (String nodeKey, String itemName) {
        return (Boolean) invoke("IsHighLighted",nodeKey, itemName);
    }
    public void itemContextMenu (String nodeKey, String itemName) {
        invoke("ItemContextMenu",nodeKey, itemName);
    }
    public void nodeContextMenu (String nodeKey) {
        invoke("NodeContextMenu",nodeKey);
    }
    /**
     * The key string is forwarded as given; its format is not checked in this class.
     */
    public void pressKey (String key) {
        invoke("PressKey",key);
    }
    public void selectButton (String nodeKey, String itemName) {
        invoke("SelectButton",nodeKey, itemName);
    }
    public void selectColumn (String columnName) {
        invoke("SelectColumn",columnName);
    }
    public void selectHeader (String headerName) {
        invoke("SelectHeader",headerName);
    }
    public void selectItem (String nodeKey, String itemName) {
        invoke("SelectItem",nodeKey, itemName);
    }
    public void selectLink (String nodeKey, String itemName) {
        invoke("SelectLink",nodeKey, itemName);
    }
    public void selectNode (String nodeKey) {
        invoke("SelectNode",nodeKey);
    }
    public void setCheckBoxState (String nodeKey, String itemName, boolean check) {
        invoke("SetCheckBoxState",nodeKey, itemName, check);
    }
    /**
     * The whole list is passed as one argument, in the caller's order. getColumnOrder reads the
     * resulting order back as a property.
     */
    public void setColumnOrder (List<String> columns) {
        invoke("SetColumnOrder",columns);
    }
    /**
     * Sends the column name and then the width. Neither value is checked here.
     */
    public void setColumnWidth (String columnName, int width) {
        invoke("SetColumnWidth",columnName, width);
    }
    public void setHierarchyHeaderWidth (int width) {
        invoke("SetHierarchyHeaderWidth",width);
    }
    /**
     * SetSelectedNode and SelectNode are separate control methods, both keyed by node key.
     * getSelectedNode and getSelectedNodes read the selection back.
     */
    public void setSelectedNode (String nodeKey) {
        invoke("SetSelectedNode",nodeKey);
    }
    public void setTopNode (String nodeKey) {
        invoke("SetTopNode",nodeKey);
    }
    /**
     * Takes no arguments, unlike unselectNode and unselectColumn, which target a single node or
     * column.
     */
    public void unselectAll() {
        invoke("UnselectAll");
    }
    public void unselectColumn (String columnName) {
        invoke("UnselectColumn",columnName);
    }
    public void unselectNode (String nodeKey) {
        invoke("UnselectNode",nodeKey);
    }
    public String getAccessibilityDescription() {
        return (String) this.getProperty("AccessibilityDescription");
    }
    /**
     * The list getters that follow use unchecked generic casts from getProperty, so a wrongly
     * typed element only fails when it is read as a String.
     */
    public List<String> getColumnHeaders() {
        return (List<String>) this.getProperty("ColumnHeaders");
    }
    public List<String> getColumnNames() {
        return (List<String>) this.getProperty("ColumnNames");
    }
    public List<String> getColumnOrder() {
        return (List<String>) this.getProperty("ColumnOrder");
    }
    public List<String> getColumnTitles() {
        return (List<String>) this.getProperty("ColumnTitles");
    }
    public com.norberen.silktest.jtf.sap.SapContextMenu getCurrentContextMenu() {
        return (com.norberen.silktest.jtf.sap.SapContextMenu) this.getProperty("CurrentContextMenu");
    }
    /**
     * Reference casts let null through, so the String key getters return null when the property is
     * null.
     */
    public String getFocusedNodeKey() {
        return (String) this.getProperty("FocusedNodeKey");
    }
    public int getHierarchyHeaderWidth() {
        return (Integer) this.getProperty("HierarchyHeaderWidth");
    }
    public String getHierarchyTitle() {
        return (String) this.getProperty("HierarchyTitle");
    }
    public List<String> getNodeKeys() {
        return (List<String>) this.getProperty("NodeKeys");
    }
    public String getSelectedItemColumn() {
        return (String) this.getProperty("SelectedItemColumn");
    }
    public String getSelectedItemNode() {
        return (String) this.getProperty("SelectedItemNode");
    }
    public String getSelectedNode() {
        return (String) this.getProperty("SelectedNode");
    }
    public List<String> getSelectedNodes() {
        return (List<String>) this.getProperty("SelectedNodes");
    }
    /**
     * Cast to TreeSelectionMode, so any other property type throws ClassCastException.
     */
    public com.norberen.silktest.jtf.sap.common.types.TreeSelectionMode getSelectionMode() {
        return (com.norberen.silktest.jtf.sap.common.types.TreeSelectionMode) this.getProperty("SelectionMode");
    }
    public String getTopNode() {
        return (String) this.getProperty("TopNode");
    }
    /**
     * getTreeType is cast the same way, to TreeType.
     */
    public com.norberen.silktest.jtf.sap.common.types.TreeType getTreeType() {
        return (com.norberen.silktest.jtf.sap.common.types.TreeType) this.getProperty("TreeType");
    }
    /**
     * Forwards the function code unchanged. The ByPosition and ByText variants below send the
     * other two lookup forms under their own method names.
     */
    public void selectContextMenuItem (String functionCode) {
        invoke("SelectContextMenuItem",functionCode);
    }
    public void selectContextMenuItemByPosition (String positionDescription) {
        invoke("SelectContextMenuItemByPosition",positionDescription);
    }
    public void selectContextMenuItemByText (String text) {
        invoke("SelectContextMenuItemByText",text);
    }
}
