package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Provides a substitute for the HTML object, the DataGrid object,the List object, the
 * TileList object presently exposed in the QuickDriver for Adobe Flex component set. 
 */
public class FlexListBase extends FlexScrollBase {

    /**
     * Used internally to initialize the object.
     */
    protected FlexListBase(JtfObjectHandle objectHandle, Desktop parent) {
        // The constructor is protected, so only subclasses and this package can create a list.
        super(objectHandle, parent);
    }

    /**
     * Deselects the specified value in the list. 
     */
    public void deselect(String itemRenderer) {
        // deselect, select and multiSelect all send the item renderer string as given. Their
        // overloads differ only in whether a trigger event and a modifier are added.
        invoke("Deselect", itemRenderer);
    }

    /**
     * Deselects the specified value in the list. 
     */
    public void deselect(String itemRenderer, FlexTriggerEvent triggerEvent) {
        invoke("Deselect", itemRenderer, triggerEvent);
    }

    /**
     * Deselects the specified value in the list. 
     */
    public void deselect(String itemRenderer, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        invoke("Deselect", itemRenderer, triggerEvent, keyModifier);
    }

    /**
     * A double-click on the list control. 
     */
    public void doubleSelect(String itemRenderer) {
        invoke("DoubleSelect", itemRenderer);
    }

    /**
     * Cancels the data grid drag-and-drop operation.  
     */
    public void dragCancel() {
        // Nothing here records whether dragStart was called. dragCancel is sent either way.
        invoke("DragCancel");
    }

    /**
     * Cancels the data grid drag-and-drop operation.  
     */
    public void dragCancel(ModifierKey keyModifier) {
        invoke("DragCancel", keyModifier);
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop(String action) {
        // Here a single String argument is the action, not the dragged item as in
        // FlexContainer.dragDrop. With two arguments, the action is still sent first.
        invoke("DragDrop", action);
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop(String action, String draggedItem) {
        invoke("DragDrop", action, draggedItem);
    }

    /**
     * Drops the object into the container. 
     */
    public void dragDrop(String action, String draggedItem, ModifierKey keyModifier) {
        invoke("DragDrop", action, draggedItem, keyModifier);
    }


    /**
     * Starts dragging the specified item. 
     */
    public void dragStart(String draggedItem) {
        invoke("DragStart", draggedItem);
    }

    /**
     * Starts dragging the specified item. 
     */
    public void dragStart(String draggedItem, ModifierKey keyModifier) {
        invoke("DragStart", draggedItem, keyModifier);
    }

    /**
     * Returns the description of the data grid, list, tilelist, horizontallist,
     * tree element.
     */
    public List<List<String>> getValues(int start, int end) {
        // The outer cast checks for a List, but the row and cell types are not checked until they
        // are read. start and end are sent unchecked.
        return (List<List<String>>) invoke("GetValues", start, end);
    }

    /**
     * Clicks on the element of the specified item. 
     */
    public void multiSelect(String itemRenderer) {
        invoke("MultiSelect", itemRenderer);
    }

    /**
     * Clicks on the element of the specified item. 
     */
    public void multiSelect(String itemRenderer, FlexTriggerEvent triggerEvent) {
        invoke("MultiSelect", itemRenderer, triggerEvent);
    }

    /**
     * Clicks on the element of the specified item. 
     */
    public void multiSelect(String itemRenderer, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        invoke("MultiSelect", itemRenderer, triggerEvent, keyModifier);
    }

    /**
     * Sets the scroll position of the list. 
     */
    public void scroll(int position, FlexScrollDirection direction, FlexScrollDetail detail) {
        // Arguments go in the order position, direction, detail, with the enums sent as objects.
        invoke("Scroll", position, direction, detail);
    }

    /**
     * Makes the item matching the specified index visible. Uses a zero-based index. Returns True or False. 
     */
    public boolean scrollToIndex(int indexId) {
        // The result is unboxed. A null result throws NullPointerException rather than reading as
        // false.
        return (Boolean) invoke("ScrollToIndex", indexId);
    }


    /**
     * Selects the specified value in the list. 
     */
    public void select(String itemRenderer) {
        invoke("Select", itemRenderer);
    }

    /**
     * Selects the specified value in the list. 
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent) {
        invoke("Select", itemRenderer, triggerEvent);
    }

    /**
     * Clicks on the element of the specified item. 
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        // This overload sends "Select", like the other select overloads. The multi-item call is
        // multiSelect.
        invoke("Select", itemRenderer, triggerEvent, keyModifier);
    }

    /**
     * Selects the specified value in the list. 
     */  
    public void selectIndex(int itemIndex) {
        // The index is sent as given. Nothing here checks it against getRowCount or getNumRows.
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

    }

    /**
     * Types an accessible text string in the list box. 
     */
    public void type(String text) {
        // The modifier is sent only by the two-argument form. This form sends the text alone.
        invoke("Type", text);

    }

    /**
     * Types an accessible text string in the list box. 
     */
    public void type(String text, ModifierKey keyModifier) {
        invoke("Type", text, keyModifier);

    }

    /**
     * Returns True or False depending on whether the data grid, list, tilelist or tree allows selecting multiple items from a dropdown list. 
     */
    public boolean isAllowMultipleSelection() {
        return (Boolean) getProperty("allowMultipleSelection");
    }

    /**
     * The colors of every other row in the data grid, list, tilelist, horizontallist, tree element. 
     */
    public List<Color> getAlternatingItemColors() {
        return (List<Color>) getProperty("alternatingItemColors");
    }

    /**
     * The dynamic background colors of a data grid, list, tilelist element in Flex. 
     */
    public Color getBackgroundDisabledColor() {
        return (Color) getProperty("backgroundDisabledColor");
    }

    /**
     * Returns the number of columns in a data grid, list, tilelist element. 
     */
    public int getColumnCount() {
        // columnCount and numColumns are read from different property names. Nothing here
        // reconciles them, and the same holds for rowCount and numRows.
        return (Integer) getProperty("columnCount");
    }

    /**
     * The names of the columns in the data grid, list, tilelist, horizontallist, tree element. 
     */
    public List<String> getColumnNames() {
        return (List<String>) getProperty("columnNames");
    }

    /**
     * Retrieves the dynamic column width property:
     * data grid element in Flex.
     * list element in Flex.
     * tilelist element in Flex 
     */
    public double getColumnWidth() {
        // A whole-number width delivered as an Integer fails this Double cast with
        // ClassCastException. A null value throws NullPointerException.
        return (Double) getProperty("columnWidth");
    }

    /**
     * This property returns the value of the column that contains the data tip text in a data grid, list, tilelist, and tree elements. 
     */
    public String getDataTipField() {
        return (String) getProperty("dataTipField");
    }

    /**
     * The index of the first visible row. Returns the zero-based index of the first row in the data grid, list, tilelist, or tree element, that is visible. 
     */
    public int getFirstVisibleRow() {
        return (Integer) getProperty("firstVisibleRow");
    }

    /**
     * The alpha transparency property of the box focus for a data grid, list, tilelist, and tree element. 
     */
    public double getFocusAlpha() {
        return (Double) getProperty("focusAlpha");
    }

    /**
     * The name of the field that provides the item icon in a data grid, list, tilelist. 
     */
    public String getIconField() {
        return (String) getProperty("iconField");
    }

    /**
     * The column label in a data grid, list, tilelist, or tree. 
     */
    public String getLabelField() {
        return (String) getProperty("labelField");
    }

    /**
     * The index of the last visible row. Returns the zero-based index of the last row in the data grid, list, tilelist, or tree element, that is visible. 
     */
    public int getLastVisibleRow() {
        return (Integer) getProperty("lastVisibleRow");
    }

    /**
     * The number of locked data grid columns set in the container. 
     */
    public int getLockedColumnCount() {
        return (Integer) getProperty("lockedColumnCount");
    }

    /**
     * The number of locked rows. 
     */
    public int getLockedRowCount() {
        return (Integer) getProperty("lockedRowCount");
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
        return (Color) getProperty("rollOverColor");
    }

    /**
     * The number of rows.
     */
    public int getRowCount() {
        return (Integer) getProperty("rowCount");
    }

    /**
     * Retrieves the dynamic row height property of a data grid, list, tilelist in Flex. 
     */
    public double getRowHeight() {
        return (Double) getProperty("rowHeight");
    }

    /**
     * Returns True or False depending on whether the data grid, list, tilelist or tree is selectable. 
     */
    public boolean isSelectable() {
        return (Boolean) getProperty("selectable");
    }

    /**
     * The index of the selected item. Returns the zero-based index of the selected item within the rendered items in the data grid, list, tilelist, horizontallist, tree element.
     */
    public int getSelectedIndex() {
        // Unboxing throws NullPointerException on null. Any integer that comes back, negative
        // values included, is returned unchanged.
        return (Integer) getProperty("selectedIndex");
    }

    /**
     * The indices of the selected items. Returns the zero-based indices of the selected items within the rendered items in the data grid, list, tilelist, horizontallist, tree element.
     */
    public List<Integer> getSelectedIndices() {
        // The cast to List does not check the elements. A non-Integer entry fails only when it is
        // read or unboxed.
        return (List<Integer>) getProperty("selectedIndices");
    }

    /**
     * The selected item for a data grid, list, tilelist, or tree element. 
     */
    public String getSelectedItem() {
        // The cast to String lets null through as null. Any other non-string value throws
        // ClassCastException.
        return (String) getProperty("selectedItem");
    }

    /**
     * The selected items for a data grid, list, tilelist, or tree element. 
     */
    public List<String> getSelectedItems() {
        return (List<String>) getProperty("selectedItems");
    }

    /**
     * The color of the QuickDriver selection marker. Returns the selection color of the data grid, list, tilelist, or tree object.
     */
    public Color getSelectionColor() {
        return (Color) getProperty("selectionColor");
    }

    /**
     * The color of the selected item of a disabled data grid, list, tilelist, or tree element. 
     */
    public Color getSelectionDisabledColor() {
        return (Color) getProperty("selectionDisabledColor");
    }

    /**
     * Boolean that determines whether data tips should be shown for this element. You can determine whether data tips are displayed for a data grid, list, tilelist, or tree element. 
     */
    public boolean isShowDataTips() {
        return (Boolean) getProperty("showDataTips");
    }

    /**
     * The dynamic rollover text color of a data grid, list, tilelist, or tree element. 
     */
    public Color getTextRollOverColor() {
        return (Color) getProperty("textRollOverColor");
    }

    /**
     * The color of the specified item in a data grid, list, tilelist, and tree element. 
     */
    public Color getTextSelectedColor() {
        return (Color) getProperty("textSelectedColor");
    }

    /**
     * Returns True or False depending on whether the data grid, list or tilelist is inserts a rollOver state when the mouse pointer is over an item. 
     */
    public boolean isUseRollOver() {
        return (Boolean) getProperty("useRollOver");
    }

    /**
     * Returns True or False depending on whether the rows of a data grid, list, tilelist, or tree element can have different heights. 
     */
    public boolean isVariableRowHeight() {
        return (Boolean) getProperty("variableRowHeight");
    }

    /**
     * The vertical text alignment of a data grid, list, tilelist, or tree element. 
     */
    public String getVerticalAlign() {
        return (String) getProperty("verticalAlign");
    }

    /**
     * A data grid, list, tilelist, or tree text line wrapping. Returns True if the text field should wrap the text to the next line, or False otherwise. 
     */
    public boolean isWordWrap() {
        // Like every is-getter here, a null property throws NullPointerException rather than
        // reading as false.
        return (Boolean) getProperty("wordWrap");
    }

}
