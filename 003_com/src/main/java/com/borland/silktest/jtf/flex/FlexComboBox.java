package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Provides a substitute for the HTML object, the DataGrid object,the List object, the
 * TileList object presently exposed in the QuickDriver for Adobe Flex component set. 
 */
public class FlexComboBox extends FlexComboBase {

    /**
     * Used internally to initialize the object.
     */
    protected FlexComboBox(JtfObjectHandle objectHandle, Desktop parent) {
        // The constructor is protected, so only subclasses and code in this package can create
        // instances. The handle and desktop are passed to the superclass unchanged.
        super(objectHandle, parent);
    }

    /**
     * Returns the description of the data grid, list, tilelist, horizontallist,
     * tree element.
     */
    public List<List<String>> getValues(int start, int end) {
        // The cast to List is checked at runtime, but the element types are not. A row that is not
        // a list of strings fails only when it is read. start and end are sent in that order and
        // are not checked here.
        return (List<List<String>>) invoke("GetValues", start, end);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void select(String itemRenderer) {
        // Each select overload sends only the arguments it receives. An omitted trigger event or
        // modifier is left out of the call rather than given a default here.
        invoke("Select", itemRenderer);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent) {
        invoke("Select", itemRenderer, triggerEvent);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        invoke("Select", itemRenderer, triggerEvent, keyModifier);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void selectIndex(int itemIndex) {
        // The index is sent as given. Nothing here checks it against getNumRows.
        invoke("SelectIndex", itemIndex);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent) {
        invoke("SelectIndex", itemIndex, triggerEvent);

    }

    /**
     * Selects the specified value in the list. 
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        invoke("SelectIndex", itemIndex, triggerEvent, keyModifier);

    }    /**
     * The colors of every other row in the data grid, list, tilelist, horizontallist, tree element. 
     */


    public List<Color> getAlternatingItemColors() {
        return (List<Color>) getProperty("alternatingItemColors");
    }

    /**
     * The names of the columns in the data grid, list, tilelist, horizontallist, tree element. 
     */


    public List<String> getColumnNames() {
        return (List<String>) getProperty("columnNames");
    }

    /**
     * The index of the first visible row. Returns the zero-based index of the first row in the data grid, list, tilelist, or tree element, that is visible. 
     */


    public int getFirstVisibleRow() {
        // Unboxing throws NullPointerException if the property comes back null. It throws
        // ClassCastException if the value arrives as another numeric type, such as Double.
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


    public Color getRollOverColor() {
        // Here the rollover color is read as a single Color, while FlexMenu reads the same
        // property name as a List.
        return (Color) getProperty("rollOverColor");
    }

    /**
     * The color of the QuickDriver selection marker. Returns the selection color of the data grid, list, tilelist, or tree object.
     */


    public Color getSelectionColor() {
        return (Color) getProperty("selectionColor");
    }
}
