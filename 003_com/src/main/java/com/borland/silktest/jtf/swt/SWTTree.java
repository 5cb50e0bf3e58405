package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Tree;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;

import java.util.List;

/**
 * This class is used to work with the SWTTree control in the SWT extension
 * toolkit.
 */
public class SWTTree extends Tree {

    /**
     * Protected, so only subclasses or classes in this package can create this wrapper.
     */
    protected SWTTree(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Extends the selection range to the item that matches the specified item
     * path.
     *
     * @param itemPath - the item to be selected
     */
    public void extendSelect(ItemPath itemPath) {
        invoke("ExtendSelect", itemPath);
    }

    /**
     * Extends the selection range to the item that matches the specified item
     * path.
     *
     * @param itemPath the item to be selected
     */
    public void extendSelect(String itemPath) {
        // The string is handed to the ItemPath constructor, so this overload sends the same
        // argument type as extendSelect(ItemPath).
        invoke("ExtendSelect", new ItemPath(itemPath));
    }

    /**
     * Gets the contents of a column.
     *
     * @param raw if false, returned list will be the same as displayed in the
     *            appropriate column. If true, data returned will represent
     *            the internal values of the control.
     * @return a List
     */
    public List<String> getContentsOfColumn(boolean raw) {
        // This cast is unchecked, so elements are not verified as String until they are read. No
        // column index is sent, so the column used is left to the invoked operation.
        return (List<String>) invoke("GetContentsOfColumn", raw);
    }

    /**
     * Gets the contents of the specified column.
     *
     * @param raw         if false, returned list will be the same as displayed in the
     *                    appropriate column. If true, data returned will represent
     *                    the internal values of the control.
     * @param columnIndex the index of the column to extract
     * @return a List
     */
    public List<String> getContentsOfColumn(boolean raw, int columnIndex) {
        // The arguments go out with raw first and the column index second. Swapping them changes
        // the call.
        return (List<String>) invoke("GetContentsOfColumn", raw, columnIndex);
    }

    /**
     * Gets the items in the tree list.
     *
     * @return the items in the tree as a Tree
     */
    public com.borland.silktest.jtf.common.types.Tree getItemsOfColumn() {
        // The fully qualified name is needed because the simple name Tree here means the
        // superclass com.borland.silktest.jtf.Tree, not this result type.
        return (com.borland.silktest.jtf.common.types.Tree) invoke("GetItemsOfColumn");
    }

    /**
     * Gets the items in tree list.
     *
     * @param getFullTree If False, only the first level of the items in the
     *                    tree list will be returned. If True, the entire set of
     *                    items in the tree list will be returned.
     * @return the items in the tree list as a Tree
     */
    public com.borland.silktest.jtf.common.types.Tree getItemsOfColumn(boolean getFullTree) {
        // The flag is sent as a boolean argument. The no-argument overload sends none, so its
        // depth is left to the operation's default.
        return (com.borland.silktest.jtf.common.types.Tree) invoke("GetItemsOfColumn", getFullTree);
    }

    /**
     * Gets the items in tree list.
     *
     * @param getFullTree If False, only the first level of the items in the
     *                    tree list will be returned. If True, the entire set of
     *                    items in the tree list will be returned.
     * @param columnIndex the column from which you want the data
     * @return the items in the tree list as a Tree
     */
    public com.borland.silktest.jtf.common.types.Tree getItemsOfColumn(boolean getFullTree, int columnIndex) {
        return (com.borland.silktest.jtf.common.types.Tree) invoke("GetItemsOfColumn", getFullTree, columnIndex);
    }

    /**
     * Gets the selected value in the current column.
     *
     * @return the selected text of the current column
     */
    public String getSelectedTextOfColumn() {
        return (String) invoke("GetSelectedTextOfColumn");
    }

    /**
     * Gets the selected value in the specified column.
     *
     * @param columnIndex the index of the column to extract
     * @return the selected text of the specified column
     */
    public String getSelectedTextOfColumn(int columnIndex) {
        return (String) invoke("GetSelectedTextOfColumn", columnIndex);
    }

    /**
     * Adds the item that matches the specified item path to the current
     * selection range.
     *
     * @param itemPath The item path of the item to select
     */
    public void multiSelect(ItemPath itemPath) {
        invoke("MultiSelect", itemPath);
    }

    /**
     * Adds the item that matches the specified item path to the current
     * selection range.
     *
     * @param itemPath The item path of the item to select
     */
    public void multiSelect(String itemPath) {
        // Wrapping the string in an ItemPath keeps both multiSelect overloads sending the same
        // argument type.
        invoke("MultiSelect", new ItemPath(itemPath));
    }

    /**
     * Unselects an item that is currently contained in the selection range.
     *
     * @param itemPath The item path of the item to update
     */
    public void multiUnselect(ItemPath itemPath) {
        invoke("MultiUnselect", itemPath);
    }

    /**
     * Unselects an item that is currently contained in the selection range.
     *
     * @param itemPath The item path of the item to update
     */
    public void multiUnselect(String itemPath) {
        invoke("MultiUnselect", new ItemPath(itemPath));
    }

    /**
     * The number of columns in the tree list.
     */
    public int getColumnCount() {
        // Unboxing a null property value throws NullPointerException.
        return (Integer) getProperty("ColumnCount");
    }

    /**
     * The list of columns in the tree list.
     */
    public List<SWTTreeColumn> getColumns() {
        // This cast is unchecked. A wrong element type fails only when an element is read as
        // SWTTreeColumn.
        return (List<SWTTreeColumn>)getProperty("Columns");
    }

}
