package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Provides a substitute for the HTML object, the DataGrid object,the List object, the
 * TileList object presently exposed in the QuickDriver for Adobe Flex component set. 
 */
public class FlexMenu extends FlexObject {

    /**
     * Used internally to initialize the object.
     */
    protected FlexMenu(JtfObjectHandle objectHandle, Desktop parent) {
        // The constructor is protected, so only subclasses and this package can create a menu.
        super(objectHandle, parent);
    }

    /**
     * Returns the description of the data grid, list, tilelist, horizontallist,
     * tree element.
     */
    public List<List<String>> getValues(int start, int end) {
        // The outer List cast is checked, but the inner element types are not until they are read.
        return (List<List<String>>) invoke("GetValues", start, end);
    }

    /**
     * Hides the menu. 
     */
    public void hide() {
        // hide and show are independent calls. Nothing here tracks whether the menu is currently
        // shown.
        invoke("Hide");
    }

    /**
     * Selects the specified menu item.
     */
    public void select(String cellValue) {
        // Only the single value is sent. Unlike the list classes, there is no overload here that
        // adds a trigger event or a modifier.
        invoke("Select", cellValue);
    }

    /**
     * Shows the menu of the specified item. 
     */
    public void show(String itemRenderer) {
        invoke("Show", itemRenderer);
    }

    /**
     * Types an accessible text string in the list box. 
     */
    public void type(String text) {
        invoke("Type", text);

    }

    /**
     * Types an accessible text string in the list box. 
     */
    public void type(String text, ModifierKey keyModifier) {
        invoke("Type", text, keyModifier);

    }


    /**
     * The colors of every other row in the data grid, list, tilelist, horizontallist, tree element. 
     */
    public List<Color> getAlternatingItemColors() {
        return (List<Color>) getProperty("alternatingItemColors");
    }

    /**
     * The names of the columns in the menu. 
     */
    public List<String> getColumnNames() {
        return (List<String>) getProperty("columnNames");
    }

    /**
     * The index of the first visible row. Returns the zero-based index of the first row in the data grid, list, tilelist, or tree element, that is visible. 
     */
    public int getFirstVisibleRow() {
        return (Integer) getProperty("firstVisibleRow");
    }

    /**
     * The index of the last visible row. Returns the zero-based index of the last row in the data grid, list, tilelist, or tree element, that is visible. 
     */
    public int getLastVisibleRow() {
        return (Integer) getProperty("lastVisibleRow");
    }

    /**
     * The number of columns in the data grid, list, tilelist, horizontallist, tree object.
     */
    public int getNumColumns() {
        return (Integer) getProperty("numColumns");
    }

    /**
     * The number of rows in the data grid, list, tilelist, horizontallist, tree object.
     */
    public int getNumRows() {
        return (Integer) getProperty("numRows");
    }

    /**
     * The rollover color of the data grid, list, tilelist, or tree object.
     */
    public List<Color> getRollOverColor() {
        // Unlike FlexListBase, the color properties here are cast to List<Color>. If a single
        // Color arrives, this cast throws ClassCastException. Wrong element types fail only when
        // the list is read.
        return (List<Color>) getProperty("rollOverColor");
    }

    /**
     * The number of rows.
     */
    public int getRowCount() {
        return (Integer) getProperty("rowCount");
    }

    /**
     * The index of the selected item. Returns the zero-based index of the selected item within the rendered items in the data grid, list, tilelist, horizontallist, tree element.
     */
    public int getSelectedIndex() {
        // Unboxing throws NullPointerException when selectedIndex comes back null.
        return (Integer) getProperty("selectedIndex");
    }

    /**
     * The color of the QuickDriver selection marker. Returns the selection color of the data grid, list, tilelist, or tree object.
     */
    public List<Color> getSelectionColor() {
        return (List<Color>) getProperty("selectionColor");
    }

    /**
     * The dynamic rollover text color of a data grid, list, tilelist, or tree element. 
     */
    public List<Color> getTextRollOverColor() {
        return (List<Color>) getProperty("textRollOverColor");
    }

    /**
     * The color of the specified item in a data grid, list, tilelist, and tree element. 
     */
    public List<Color> getTextSelectedColor() {
        return (List<Color>) getProperty("textSelectedColor");
    }

}
