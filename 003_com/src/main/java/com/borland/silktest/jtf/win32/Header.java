package com.borland.silktest.jtf.win32;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

import java.util.List;

/**
 * This class is used to work with the Header control in the Win32 extension
 * type library.
 */
public class Header extends Control {

    /**
     * Protected, so only subclasses or classes in this package can create this wrapper.
     */
    protected Header(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Double-selects either a column header divider or an item in header
     * control.
     *
     * @param item        the item or column divider to double-select
     * @param mouseButton the mouse button to use
     */
    public void dividerDoubleSelect(ItemIdentifier item, int mouseButton) {
        // The item goes first and the button second. The button is a plain int and is not
        // range-checked here.
        invoke("DividerDoubleSelect", item, mouseButton);
    }

    /**
     * Double-selects either a column header divider or an item in header
     * control.
     *
     * @param itemText    the name of the item or column divider
     * @param mouseButton the mouse button to use
     */
    public void dividerDoubleSelect(String itemText, int mouseButton) {
        // Wrapping the text in an ItemIdentifier keeps all three overloads sending the same
        // argument types.
        invoke("DividerDoubleSelect", new ItemIdentifier(itemText), mouseButton);
    }

    /**
     * Double-selects either a column header divider or an item in header
     * control.
     *
     * @param itemIndex   the index of the item or column divider
     * @param mouseButton the mouse button to use
     */
    public void dividerDoubleSelect(int itemIndex, int mouseButton) {
        invoke("DividerDoubleSelect", new ItemIdentifier(itemIndex), mouseButton);
    }

    /**
     * Double-selects an item in the header control.
     *
     * @param item        the item to double-select
     * @param mouseButton the mouse button to use
     */
    public void doubleSelect(ItemIdentifier item, int mouseButton) {
        invoke("DoubleSelect", item, mouseButton);
    }

    /**
     * Double-selects an item in the header control.
     *
     * @param itemText    the name of the value
     * @param mouseButton the mouse button to use
     */
    public void doubleSelect(String itemText, int mouseButton) {
        invoke("DoubleSelect", new ItemIdentifier(itemText), mouseButton);
    }

    /**
     * Double-selects an item in the header control.
     *
     * @param itemIndex   the value to double-select
     * @param mouseButton the mouse button to use
     */
    public void doubleSelect(int itemIndex, int mouseButton) {
        invoke("DoubleSelect", new ItemIdentifier(itemIndex), mouseButton);
    }

    /**
     * Returns the title (caption) of the column.
     *
     * @param columnIndex The column index, where 0 is the first column.
     */
    public String getColumnTitle(int columnIndex) {
        // Unlike getColumnWidth, the index is sent as a plain int, not wrapped in an
        // ItemIdentifier.
        return (String) invoke("GetColumnTitle", columnIndex);
    }

    /**
     * Returns the width of the specified column.
     *
     * @param item the column identifier
     */
    public int getColumnWidth(ItemIdentifier item) {
        // Unboxed from Integer, so a null result throws NullPointerException and a value of
        // another type throws ClassCastException.
        return (Integer) invoke("GetColumnWidth", item);
    }

    /**
     * Returns the width of the specified column.
     *
     * @param itemText the column name
     */
    public int getColumnWidth(String itemText) {
        return (Integer) invoke("GetColumnWidth", new ItemIdentifier(itemText));
    }

    /**
     * Returns the width of the specified column.
     *
     * @param itemIndex the column index
     */
    public int getColumnWidth(int itemIndex) {
        return (Integer) invoke("GetColumnWidth", new ItemIdentifier(itemIndex));
    }

    /**
     * Resizes a column in a header control.
     *
     * @param item     the column to resize.
     * @param newWidth the new width, in pixels
     */
    public void resize(ItemIdentifier item, int newWidth) {
        invoke("Resize", item, newWidth);
    }

    /**
     * Resizes a column in a header control.
     *
     * @param itemText The name of the column
     * @param newWidth the new width, in pixels
     */
    public void resize(String itemText, int newWidth) {
        invoke("Resize", new ItemIdentifier(itemText), newWidth);
    }

    /**
     * Resizes a column in a header control.
     *
     * @param itemIndex The index of the column
     * @param newWidth  the new width, in pixels
     */
    public void resize(int itemIndex, int newWidth) {
        // Both arguments are ints. The first is wrapped as the column identifier and the second is
        // sent as the width, so their order matters.
        invoke("Resize", new ItemIdentifier(itemIndex), newWidth);
    }

    /**
     * Single-selects an item in the header control.
     *
     * @param item        the item to select
     * @param mouseButton the mouse button to use
     */
    public void select(ItemIdentifier item, int mouseButton) {
        invoke("Select", item, mouseButton);
    }

    /**
     * Single-selects an item in the header control.
     *
     * @param itemText    the column title
     * @param mouseButton the mouse button to use
     */
    public void select(String itemText, int mouseButton) {
        invoke("Select", new ItemIdentifier(itemText), mouseButton);
    }

    /**
     * Single-selects an item in the header control.
     *
     * @param itemIndex   the column index
     * @param mouseButton the mouse button to use
     */
    public void select(int itemIndex, int mouseButton) {
        invoke("Select", new ItemIdentifier(itemIndex), mouseButton);
    }

    /**
     * Returns the number of columns in the header control.
     */
    public int getColumnCount() {
        return (Integer) getProperty("ColumnCount");
    }

    /**
     * Returns the order in which columns display.
     */
    public List<Integer> getColumnOrder() {
        // This cast is unchecked. Elements are not verified as Integer until read, and a null
        // element fails only when it is unboxed.
        return (List<Integer>) getProperty("ColumnOrder");
    }

}
