package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Represents the base class for Spark controls that have a skinned container.
 */

public class SparkSkinnableContainerBase extends SparkObject {

    // constructor
    protected SparkSkinnableContainerBase(JtfObjectHandle handle, Desktop desktop) {
        // SparkDataGrid extends this class and overrides several of these getters with the same
        // request names. A change here does not reach those overrides.
        super(handle, desktop);
    }

    // Flex hook methods
    /** {@linksource SparkSkinnableContainerBase.DragCancel()}
     * Cancel the drag operation.
     */
    public void dragCancel() {
        // Each overload sends only its own arguments. The modifier is omitted rather than
        // defaulted.
        invoke("DragCancel"); 
    }
    /** {@linksource SparkSkinnableContainerBase.DragCancel(ModifierKey)}
     * Cancel the drag operation with the given modifier key down.
     * @param keyModifier
     */
    public void dragCancel(ModifierKey keyModifier) {
        invoke("DragCancel", keyModifier);
    }
    /** {@linksource SparkSkinnableContainerBase.DragDrop(String)}
     * Drop the dragged item into the SparkSkinnableContainerBase object.
     * @param action
     */
    public void dragDrop(String action) {
        // The action string is sent unchanged and is not validated here.
        invoke("DragDrop", action);
    }
    /** {@linksource SparkSkinnableContainerBase.DragDrop(String, String)}
     * Drop the specified item into the SparkSkinnableContainerBase object.
     * @param action
     * @param draggedItem
     */
    public void dragDrop(String action, String draggedItem) {
        invoke("DragDrop", action, draggedItem);
    }
    /** {@linksource SparkSkinnableContainerBase.DragDrop(String, String, ModifierKey)}
     * Drop the specified item into the SparkSkinnableContainerBase object with the given modifier key down.
     * @param action
     * @param draggedItem
     * @param keyModifier
     */
    public void dragDrop(String action, String draggedItem, ModifierKey keyModifier) {
        // The argument order is action, dragged item, modifier, and the shorter overloads drop
        // arguments from the end.
        invoke("DragDrop", action, draggedItem, keyModifier);
    }
    /** {@linksource SparkSkinnableContainerBase.DragStart(String)}
     * Initiate the drag operation.
     * @param draggedItem
     */
    public void dragStart(String draggedItem) {
        invoke("DragStart", draggedItem);
    }
    /** {@linksource SparkSkinnableContainerBase.DragStart(String, ModifierKey)}
     * Initiate the drag operation with the given modifier key down.
     * @param draggedItem
     * @param keyModifier
     */
    public void dragStart(String draggedItem, ModifierKey keyModifier) {
        // Nothing here links dragStart to a later dragDrop or dragCancel. Calling them in order is
        // left to the caller.
        invoke("DragStart", draggedItem, keyModifier);
    }
    /** {@linksource SparkSkinnableContainerBase.GetValues()}
     * Get values of the control in the range given by start and end.
     * @param start
     * @param end
     * @return List of List of Strings
     */
    @SuppressWarnings("unchecked")
    public List<List<String>> getValues(int start, int end) {
        // The nested list cast is unchecked at both levels. start and end are sent without a range
        // check.
        return (List<List<String>>) invoke("GetValues", start, end);
    }
    
    // Flex properties
    /** {@linksource SparkSkinnableContainerBase.GetColumnNames()}
     * Get the names of the columns in the object.
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getColumnNames() {
        // The list cast is unchecked, so a non-String element fails only when it is read.
        return (List<String>) this.getProperty("columnNames");
    }
    /** {@linksource SparkSkinnableContainerBase.GetFirstVisibleRow()}
     * Get the first visible row in the object.
     * @return int
     */
    public int getFirstVisibleRow() {
        // The value is unboxed, so a null result throws. First and last visible rows are separate
        // requests, so scrolling between them can make the pair inconsistent.
        return (int) this.getProperty("firstVisibleRow");
    }
    /** {@linksource SparkSkinnableContainerBase.GetLastVisibleRow()}
     * Get the last visible row in the object.
     * @return int
     */
    public int getLastVisibleRow() {
        return (int) this.getProperty("lastVisibleRow");
    }
    /** {@linksource SparkSkinnableContainerBase.GetNumColumns()}
     * Get the number of columns in the object.
     * @return int
     */
    public int getNumColumns() {
        // The value is unboxed, so a null or non-Integer result throws.
        return (int) this.getProperty("numColumns");
    }
    /** {@linksource SparkSkinnableContainerBase.GetNumRows()}
     * Get the number of rows in the object.
     * @return int
     */
    public int getNumRows() {
        // The row count comes from its own request and is not checked against the visible-row
        // getters.
        return (int) this.getProperty("numRows");
    }
    
}
