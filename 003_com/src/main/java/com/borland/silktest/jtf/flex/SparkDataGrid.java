package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Represents a Flex dataGrid object.
 */

public class SparkDataGrid extends SparkSkinnableContainerBase {

    // constructor
    protected SparkDataGrid(JtfObjectHandle handle, Desktop desktop) {
        // Several getters below override SparkSkinnableContainerBase with the same request names.
        // Removing one of those overrides would not change what is sent.
        super(handle, desktop);
    }

    // Flex hook method
     /**{@linksource SparkDataGrid.ColumnStretch()}
      * Resize the width of the column specified by columnIndex so that it is equal to localX, in pixels, from the left side of the grid.
      * @param columnIndex
      * @param localX
      */
    public void columnStretch(int columnIndex, double localX) {
        // columnIndex is an int and localX a double. Both are sent unchecked against getNumColumns
        // or the grid width.
        invoke("ColumnStretch", columnIndex, localX);
    }
    /**{@linksource SparkDataGrid.EditNext()}
      * Edit the item in the next row of the current column of the selected cell.
      */
    public void editNext() {
        invoke("EditNext");
    }
    /**{@linksource SparkDataGrid.GetValues()}
     * Get values of the control in the range given by start and end.
     * @param start
     * @param end
     * @return List of List of Strings
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<List<String>> getValues(int start, int end) {
        // This sends the same request as the inherited getValues. The unchecked cast verifies
        // neither list level until an element is read, and start and end are not range-checked.
        return (List<List<String>>) invoke("GetValues", start, end);
    }
    /**{@linksource SparkDataGrid.HeaderClick()}
     * Click the header of the column of specified index.
     * @param columnIndex
     */
    public void headerClick(int columnIndex) {
        // columnIndex is not checked against getNumColumns before the click is sent.
        invoke("HeaderClick", columnIndex);
    }
    /**{@linksource SparkDataGrid.Select()}
     * Select the given item renderer in the control.
     * @param itemRenderer
     */
    public void select(String itemRenderer) {
        // The item renderer is named by a string, not by an index. Each overload appends only the
        // arguments it receives.
        invoke("Select", itemRenderer);
    }
    /**{@linksource SparkDataGrid.Select()}
     * Select the given item renderer in the control.
     * @param itemRenderer
     * @param triggerEvent
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent) {
        invoke("Select", itemRenderer, triggerEvent);
    }
    /**{@linksource SparkDataGrid.Select()}
     * Select the given item renderer in the control.
     * @param itemRenderer
     * @param triggerEvent
     * @param keyModifier
     */
    public void select(String itemRenderer, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        invoke("Select", itemRenderer, triggerEvent, keyModifier);
    }
    /**{@linksource SparkDataGrid.Type()}
     * Send the key code to the item.
     * @param keyCode
     */
    public void type(String keyCode) {
        // The key code is a string sent unchanged. The overload with a modifier adds it as a
        // second argument.
        invoke("Type", keyCode);
    }
    /**{@linksource SparkDataGrid.Type()}
     * Send the key code to the item.
     * @param keyCode
     * @param keyModifier
     */
    public void type(String keyCode, ModifierKey keyModifier) {
        invoke("Type", keyCode, keyModifier);
    }
    
    // Flex properties
    /**{@linksource SparkDataGrid.GetColumnNames()}
     * Get the names of the columns in the dataGrid object.
     * @return List of String 
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getColumnNames() {
        // The list cast is unchecked, so a non-String element fails only when it is read as a
        // String.
        return (List<String>) this.getProperty("columnNames");
    }
    /**{@linksource SparkDataGrid.GetColumnsLength()}
     * Get the number of columns in the dataGrid object.
     * @return int
     */
    public int getColumnsLength() {
        // This reads "columnsLength", which is a separate property from "numColumns" read by
        // getNumColumns. The two values are fetched independently.
        return (int) this.getProperty("columnsLength");
    }
    /**{@linksource SparkDataGrid.GetFirstVisibleRow()}
     * Get the first visible row in the dataGrid.
     * @return int
     */
    @Override
    public int getFirstVisibleRow() {
        // This is the same request as the inherited getter. First and last visible rows are two
        // separate reads, so scrolling between them can make the pair inconsistent.
        return (int) this.getProperty("firstVisibleRow");
    }
    /**{@linksource SparkDataGrid.GetLastVisibleRow()}
     * Get the last visible row in the dataGrid.
     * @return int
     */
    @Override
    public int getLastVisibleRow() {
        return (int) this.getProperty("lastVisibleRow");
    }
    /**{@linksource SparkDataGrid.GetNumColumns()}
     * Get the number of columns in the dataGrid.
     * @return int
     */
    @Override
    public int getNumColumns() {
        return (int) this.getProperty("numColumns");
    }
    /**{@linksource SparkDataGrid.GetNumRows()}
     * Get the number of rows in the dataGrid
     * @return int
     */
    @Override
    public int getNumRows() {
        return (int) this.getProperty("numRows");
    }
    /**{@linksource SparkDataGrid.GetRowHeight()}
     * Get the height, in pixels, of a dataGrid row.
     * @return double
     */
    public double getRowHeight() {
        // The value must arrive as a Double, otherwise the cast throws.
        return (double) this.getProperty("rowHeight");
    }
    /**{@linksource SparkDataGrid.GetSelectedCell()}
     * Get the current selected cell within the dataGrid.
     * @return String
     */
    public String getSelectedCell() {
        return (String) this.getProperty("selectedCell");
    }
    /**{@linksource SparkDataGrid.GetSelectedCells()}
     * Get the current selected cells within the dataGrid.
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getSelectedCells() {
        return (List<String>) this.getProperty("selectedCells");
    }
    /**{@linksource SparkDataGrid.GetSelectedIndex()}
     * Get the index of the selected item in the DataGrid.
     * @return int
     */
    public int getSelectedIndex() {
        // The value is unboxed, so a null result throws instead of signalling no selection.
        return (int) this.getProperty("selectedIndex");
    }
    /**{@linksource SparkDataGrid.GetSelectedIndices()}
     * Get the indices of the selected items in the DataGrid.
     * @return List of Integer
     */
    @SuppressWarnings("unchecked")
    public List<Integer> getSelectedIndices() {
        // Elements are not checked as Integer until read, and unboxing a null element then throws.
        return (List<Integer>) this.getProperty("selectedIndices");
    }
    /**{@linksource SparkDataGrid.GetSelectedItem()}
     * Gets the selected item within the control.
     * @return String
     */
    public String getSelectedItem() {
        return (String) this.getProperty("selectedItem");
    }
    /**{@linksource SparkDataGrid.GetSelectedItems()}
     * Get the labels of all the selected items in the control.
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getSelectedItems() {
        return (List<String>) this.getProperty("selectedItems");
    }
    /**{@linksource SparkDataGrid.GetSelectionLength()}
     * Get the number of items selected in the dataGrid.
     * @return int
     */
    public int getSelectionLength() {
        // This value comes from its own request and can disagree with the size of
        // getSelectedIndices if the selection changes between calls.
        return (int) this.getProperty("selectionLength");
    }
    /**{@linksource SparkDataGrid.GetSelectionMode()}
     * Get the mode of the dataGrid selection.
     * @return String
     */
    public String getSelectionMode() {
        return (String) this.getProperty("selectionMode");
    }
    /**{@linksource SparkDataGrid.GetShowDataTips()}
     * Get true if the Data Tips are displayed; otherwise, returns false.
     * @return boolean
     */
    public boolean isShowDataTips() {
        // The value is unboxed, so a null or non-Boolean result throws.
        return (boolean) this.getProperty("showDataTips");
    }
 
}
