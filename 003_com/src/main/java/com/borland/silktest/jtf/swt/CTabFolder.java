package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

import java.util.List;

/**
 * This class is used to work with the CTabFolder control in the SWT extension
 * toolkit.<br>
 * Tab folders are windows that contain tabs.<br>
 * A tab represents a single item.
 */
public class CTabFolder extends Control {

    /**
     * Protected, so only subclasses or classes in this package can wrap a handle as a tab folder.
     */
    protected CTabFolder(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }


    /**
     * Closes the item that matches the specified item.
     *
     * @param item the item to close
     */
    public void close(ItemIdentifier item) {
        invoke("Close",item);
    }


    /**
     * Closes the item with the specified text.
     *
     * @param itemText The item title.
     */
    public void close(String itemText) {
        // Wrapping the title in an ItemIdentifier means all three close overloads send "Close"
        // with the same argument type.
        invoke("Close", new ItemIdentifier(itemText));
    }


    /**
     * Closes the specified item.
     *
     * @param itemIndex the item to close
     */
    public void close(int itemIndex) {
        invoke("Close", new ItemIdentifier(itemIndex));
    }


    /**
     * Maximizes the item.
     */
    public void maximize() {
        invoke("Maximize");
    }


    /**
     * Minimizes the item.
     */
    public void minimize() {
        invoke("Minimize");
    }


    /**
     * Restores the item to the window.
     */
    public void restore() {
        invoke("Restore");
    }


    /**
     * Selects the item with the specified identifier.
     *
     * @param item the item to select
     */
    public void select(ItemIdentifier item) {
        invoke("Select",item);
    }


    /**
     * Selects the item with the specified title.
     *
     * @param itemText The item title
     */
    public void select(String itemText) {
        invoke("Select", new ItemIdentifier(itemText));
    }


    /**
     * Selects the item with the specified index.
     *
     * @param itemIndex the item to select
     */
    public void select(int itemIndex) {
        invoke("Select", new ItemIdentifier(itemIndex));
    }


    /**
     * Selects a tab folder from the list.
     */
    public void selectList() {
        invoke("SelectList");
    }

    /**
     * The number of items in the tab folder.
     */
    public int getItemCount() {
        // The property value is cast to Integer and unboxed, so a null value throws
        // NullPointerException and a value of another type throws ClassCastException.
        return (Integer) getProperty("ItemCount");
    }


    /**
     * The list of items in the tab folder.
     */
    public List<CTabItem> getItems() {
        // This cast is unchecked. Element types are not verified here, so a wrong element type
        // only fails when an element is read as CTabItem.
        return (List<CTabItem>)getProperty("Items");
    }


    /**
     * The index of the currently selected item.
     */
    public int getSelectedIndex() {
        return (Integer) getProperty("SelectedIndex");
    }

    /**
     * This writes the selection through the SelectedIndex property, not through the "Select"
     * operation that select(int) uses.
     */
    public void setSelectedIndex(int selectedIndex) {
        setProperty("SelectedIndex", selectedIndex);
    }


    /**
     * The currently selected item.
     */
    public CTabItem getSelectedItem() {
        return (CTabItem)getProperty("SelectedItem");
    }

}
