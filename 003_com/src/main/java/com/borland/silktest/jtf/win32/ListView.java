package com.borland.silktest.jtf.win32;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * This class is used to work with the ListView class in the Win32 extension
 * toolkit.
 */
public class ListView extends Control {

    /**
     * Protected, so only subclasses or classes in this package can create this wrapper.
     */
    protected ListView(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Double-selects the item that matches the specified item.
     *
     * @param item      The item to select
     * @param modifiers The modifier keys to hold while selecting.
     */
    public void doubleSelect(ItemIdentifier item, ModifierKey modifiers) {
        // The modifiers are sent after the item. This class has no doubleSelect overload without
        // modifiers.
        invoke("DoubleSelect", item, modifiers);
    }


    /**
     * Double-selects the item with the specified title.
     *
     * @param itemText  The item title
     * @param modifiers The modifier keys to hold while selecting.
     */
    public void doubleSelect(String itemText, ModifierKey modifiers) {
        invoke("DoubleSelect", new ItemIdentifier(itemText), modifiers);
    }


    /**
     * Double-selects the item with the specified index
     *
     * @param itemIndex The item index
     * @param modifiers The modifier keys to hold while selecting.
     */
    public void doubleSelect(int itemIndex, ModifierKey modifiers) {
        invoke("DoubleSelect", new ItemIdentifier(itemIndex), modifiers);
    }


    /**
     * Extends the selection range to the item that matches the specified item
     * identifier.
     *
     * @param item The item to select
     */
    public void extendSelect(ItemIdentifier item) {
        invoke("ExtendSelect", item);
    }


    /**
     * Extends the selection range to the item with the specified title.
     *
     * @param itemText The item title
     */
    public void extendSelect(String itemText) {
        invoke("ExtendSelect", new ItemIdentifier(itemText));
    }


    /**
     * Extends the selection range to the item with the specified index.
     *
     * @param itemIndex The index of the item to select
     */
    public void extendSelect(int itemIndex) {
        invoke("ExtendSelect", new ItemIdentifier(itemIndex));
    }


    /**
     * Gets the contents of the list box.
     */
    public List<String> getContents() {
        // This cast is unchecked, so element types are not verified until they are read.
        return (List<String>) invoke("GetContents");
    }


    /**
     * Extracts the contents of the column specified by the column index.
     *
     * @param columnIndex The column index where 0 is the first column.
     */
    public List<String> getContents(int columnIndex) {
        // The column index is sent as a plain int, while item indexes elsewhere in this class are
        // wrapped in an ItemIdentifier.
        return (List<String>) invoke("GetContents", columnIndex);
    }


    /**
     * Returns the text of the specified item.
     *
     * @param item The item to get the text of
     */
    public String getItemText(ItemIdentifier item) {
        return (String) invoke("GetItemText", item);
    }


    /**
     * Returns the text of the specified item in the desired column.
     *
     * @param item        The item to get the text of
     * @param columnIndex The 0-based index of the column.
     */
    public String getItemText(ItemIdentifier item, int columnIndex) {
        // The item is the first argument and the column the second. Omitting the column sends the
        // one-argument form of the operation.
        return (String) invoke("GetItemText", item, columnIndex);
    }


    /**
     * Returns the text of the specified item.
     *
     * @param itemText The item to get the text of
     */
    public String getItemText(String itemText) {
        return (String) invoke("GetItemText", new ItemIdentifier(itemText));
    }


    /**
     * Returns the text of the specified item in the desired column.
     *
     * @param itemText    The item to get the text of
     * @param columnIndex The 0-based index of the column.
     */
    public String getItemText(String itemText, int columnIndex) {
        return (String) invoke("GetItemText", new ItemIdentifier(itemText), columnIndex);
    }


    /**
     * Gets the item with the given index and returns its text.
     *
     * @param itemIndex The item to get the text of
     */
    public String getItemText(int itemIndex) {
        return (String) invoke("GetItemText", new ItemIdentifier(itemIndex));
    }


    /**
     * Gets the item with the given index and returns the text of the desired
     * column.
     *
     * @param itemIndex   The item index
     * @param columnIndex The 0-based index of the column.
     */
    public String getItemText(int itemIndex, int columnIndex) {
        // Only the first int is wrapped in an ItemIdentifier. Swapping the arguments would send
        // the column as the item and the item index as the column.
        return (String) invoke("GetItemText", new ItemIdentifier(itemIndex), columnIndex);
    }


    /**
     * Adds or toggles the item that matches the specified identifier in the
     * selection range.
     *
     * @param item The item to select
     */
    public void multiSelect(ItemIdentifier item) {
        invoke("MultiSelect", item);
    }


    /**
     * Adds the item that matches the specified identifier to the current
     * selection range.
     *
     * @param itemText The item to select
     */
    public void multiSelect(String itemText) {
        invoke("MultiSelect", new ItemIdentifier(itemText));
    }


    /**
     * Adds or toggles the item that matches the specified identifier in the
     * selection range.
     *
     * @param itemIndex The index of the item to update
     */
    public void multiSelect(int itemIndex) {
        // An int resolves to this overload and a String to multiSelect(String). Both wrap the
        // value, so the operation receives an ItemIdentifier either way.
        invoke("MultiSelect", new ItemIdentifier(itemIndex));
    }


    /**
     * Removes the specified item from the selection range.
     *
     * @param item The item to remove
     */
    public void multiUnselect(ItemIdentifier item) {
        invoke("MultiUnselect", item);
    }


    /**
     * Removes the specified item from the selection range.
     *
     * @param itemText The item to remove
     */
    public void multiUnselect(String itemText) {
        invoke("MultiUnselect", new ItemIdentifier(itemText));
    }


    /**
     * Removes the specified item from the selection range.
     *
     * @param itemIndex The index of the item to update
     */
    public void multiUnselect(int itemIndex) {
        invoke("MultiUnselect", new ItemIdentifier(itemIndex));
    }


    /**
     * Selects the specified item, and removes any previous selection.
     *
     * @param item The item to select
     */
    public void select(ItemIdentifier item) {
        invoke("Select", item);
    }


    /**
     * Selects the specified item, and removes any previous selection.
     *
     * @param itemText The item to select
     */
    public void select(String itemText) {
        invoke("Select", new ItemIdentifier(itemText));
    }


    /**
     * Selects the specified item, and removes any previous selection.
     *
     * @param itemIndex The item to select
     */
    public void select(int itemIndex) {
        invoke("Select", new ItemIdentifier(itemIndex));
    }


    /**
     * Sets the keyboard focus to the specified item in the list box.
     *
     * @param item The item to focus
     */
    public void setItemFocus(ItemIdentifier item) {
        invoke("SetItemFocus", item);
    }


    /**
     * Sets the keyboard focus to the specified item in the list box.
     *
     * @param itemText The item to focus
     */
    public void setItemFocus(String itemText) {
        invoke("SetItemFocus", new ItemIdentifier(itemText));
    }


    /**
     * Sets the keyboard focus to the specified item in the list box.
     *
     * @param itemIndex The item index
     */
    public void setItemFocus(int itemIndex) {
        invoke("SetItemFocus", new ItemIdentifier(itemIndex));
    }


    /**
     * Indicates whether the list box supports multiple selection.
     */
    public boolean isAllowsMultiSelect() {
        // Unboxing a null Boolean throws NullPointerException.
        return ((Boolean) getProperty("AllowsMultiSelect"));
    }


    /**
     * The number of columns in the list box.
     */
    public int getColumnCount() {
        return (Integer) getProperty("ColumnCount");
    }


    /**
     * The number of items in the list box.
     */
    public int getItemCount() {
        return (Integer) getProperty("ItemCount");
    }


    /**
     * The items in the list box.
     */
    public List<ItemIdentifier> getItems() {
        // This cast is unchecked, so elements are not checked to be ItemIdentifier until they are
        // read.
        return (List<ItemIdentifier>) getProperty("Items");
    }


    /**
     * The indices of the selected items.
     */
    public List<Integer> getSelectedIndices() {
        // This cast is unchecked, so a null or non-Integer element fails only when it is unboxed.
        return (List<Integer>) getProperty("SelectedIndices");
    }


    /**
     * The selected items.
     */
    public List<ItemIdentifier> getSelectedItems() {
        return (List<ItemIdentifier>) getProperty("SelectedItems");
    }

}
