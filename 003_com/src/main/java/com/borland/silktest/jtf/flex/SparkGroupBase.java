package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;

import java.util.List;

/**
 * Represents the base class for Spark controls that have a single group of content.
 */

public class SparkGroupBase extends FlexObject {

    // constructor
    protected SparkGroupBase(JtfObjectHandle handle, Desktop desktop) {
        // This class keeps no state of its own. Every member forwards a request name, and every
        // getter issues a new getProperty call.
        super(handle, desktop);
    }

    // Flex hook methods
    /** {@linksource SparkGroupBase.DragCancel()}
     * Cancel the drag operation.
     */
    public void dragCancel() {
        // Each overload sends only its own arguments. The shorter forms leave out the modifier
        // rather than sending a default.
        invoke("DragCancel"); 
    }
    /** {@linksource SparkGroupBase.DragCancel(ModifierKey)}
     * Cancel the drag operation with the given modifier key down.
     * @param keyModifier
     */
    public void dragCancel(ModifierKey keyModifier) {
        invoke("DragCancel", keyModifier);
    }
    /** {@linksource SparkGroupBase.DragDrop(String)}
     * Drop the dragged item into the object.
     * @param action
     */
    public void dragDrop(String action) {
        // The action string is sent unchanged and is not validated here.
        invoke("DragDrop", action);
    }
    /** {@linksource SparkGroupBase.DragDrop(String, String)}
     * Drop the specified item into the object.
     * @param action
     * @param draggedItem
     */
    public void dragDrop(String action, String draggedItem) {
        invoke("DragDrop", action, draggedItem);
    }
    /** {@linksource SparkGroupBase.DragDrop(String, String, ModifierKey)}
     * Drop the specified item into the object with the given modifier key down.
     * @param action
     * @param draggedItem
     * @param keyModifier
     */
    public void dragDrop(String action, String draggedItem, ModifierKey keyModifier) {
        // The argument order is action, dragged item, modifier, and the shorter overloads drop
        // arguments from the end.
        invoke("DragDrop", action, draggedItem, keyModifier);
    }
    /** {@linksource SparkGroupBase.DragStart(String)}
     * Initiate the drag operation.
     * @param draggedItem
     */
    public void dragStart(String draggedItem) {
        // Nothing here links dragStart to a later dragDrop or dragCancel. Calling them in sequence
        // is left to the caller.
        invoke("DragStart", draggedItem);
    }
    /** {@linksource SparkGroupBase.DragStart(String, ModifierKey)}
     * Initiate the drag operation with the given modifier key down.
     * @param draggedItem
     * @param keyModifier
     */
    public void dragStart(String draggedItem, ModifierKey keyModifier) {
        invoke("DragStart", draggedItem, keyModifier);
    }
    /** {@linksource SparkGroupBase.GetValues()}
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
    /** {@linksource SparkGroupBase.MouseScroll()}
     * Scroll the object with the mouse wheel.
     */
    public void mouseScroll() {
        invoke("MouseScroll");
    }
    /** {@linksource SparkGroupBase.MouseScroll(Integer)}
     * Scroll the object with the mouse wheel by the given delta.
     * @param delta
     */
    public void mouseScroll(int delta) {
        // The delta is an int. mouseScroll() with no argument sends no delta at all, not zero.
        invoke("MouseScroll", delta);
    }
    /** {@linksource SparkGroupBase.Scroll()}
     * Scroll to the given position in the given direction.
     * @param position
     * @param direction
     * @param detail
     */
    public void scroll(int position, FlexScrollDirection direction, FlexScrollDetail detail) {
        // Arguments go in the order position, direction, detail. The enums are passed as objects.
        invoke("Scroll", position, direction, detail);
    }
    /** {@linksource SparkGroupBase.Type()}
     * Send the key code to the object.
     * @param keyCode
     */
    public void type(String keyCode) {
        invoke("Type", keyCode);
    }
    /** {@linksource SparkGroupBase.Type(String, ModifierKey)}
     * Send the key code to the object with the given modifier key.
     * @param keyCode
     * @param keyModifier
     */
    public void type(String keyCode, ModifierKey keyModifier) {
        // The key code string is sent unchanged, with the modifier appended as a second argument.
        invoke("Type", keyCode, keyModifier);
    }
    
    // Flex properties
    /** {@linksource SparkGroupBase.GetAutoLayout()}
     * Get true if the object lays out its children automatically. Otherwise, false.
     * @return boolean
     */
    public boolean isAutoLayout() {
        // The value is unboxed, so a null or non-Boolean result throws. The same applies to the
        // other boolean getters.
        return (boolean) this.getProperty("autoLayout");
    }
    /** {@linksource SparkGroupBase.GetClipAndEnableScrolling()}
     * Get true if the object restricts scrolling to the viewport size. Otherwise, false.
     * @return boolean
     */
    public boolean isClipAndEnableScrolling() {
        return (boolean) this.getProperty("clipAndEnableScrolling");
    }
    /** {@linksource SparkGroupBase.GetColumnNames()}
     * Get the names of the columns in the object.
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getColumnNames() {
        return (List<String>) this.getProperty("columnNames");
    }
    /** {@linksource SparkGroupBase.GetContentHeight()}
     * Get the height of the object.
     * @return double
     */
    public double getContentHeight() {
        // Content sizes must arrive as Doubles, otherwise the cast throws.
        return (double) this.getProperty("contentHeight");
    }
    /** {@linksource SparkGroupBase.GetContentWidth()}
     * Get the width of the object.
     * @return double
     */
    public double getContentWidth() {
        return (double) this.getProperty("contentWidth");
    }
    /** {@linksource SparkGroupBase.GetFirstVisibleRow()}
     * Get the first visible row in the object.
     * @return int
     */
    public int getFirstVisibleRow() {
        // Row indexes are ints, while the scroll positions below are pixel doubles.
        return (int) this.getProperty("firstVisibleRow");
    }
    /** {@linksource SparkGroupBase.GetHorizontalScrollPosition()}
     * Get the first visible column measured in pixels in the object.
     * @return double
     */
    public double getHorizontalScrollPosition() {
        return (double) this.getProperty("horizontalScrollPosition");
    }
    /** {@linksource SparkGroupBase.GetLastVisibleRow()}
     * Get the last visible row in the object.
     * @return int
     */
    public int getLastVisibleRow() {
        return (int) this.getProperty("lastVisibleRow");
    }
    /** {@linksource SparkGroupBase.GetLuminosityClip()}
     * Get true if the luminance of the display object is clipped. Otherwise, false.
     * @return boolean
     */
    public boolean isLuminosityClip() {
        return (boolean) this.getProperty("luminosityClip");
    }
    /** {@linksource SparkGroupBase.GetLuminosityInvert()}
     * Get true if the luminance of the display object is inverted. Otherwise, false.
     * @return boolean
     */
    public boolean isLuminosityInvert() {
        return (boolean) this.getProperty("luminosityInvert");
    }
    /** {@linksource SparkGroupBase.GetMaskType()}
     * Get a string defining the type of the mask applied to the display object.
     * @return String
     */
    public String getMaskType() {
        // A null mask type is returned as null. A non-String value throws.
        return (String) this.getProperty("maskType");
    }
    /** {@linksource SparkGroupBase.GetMouseEnabledWhereTransparent()}
     * Get true if the object will be enabled when it is transparent for mouse clicks or mouse motions. Otherwise, false.
     * @return boolean
     */
    public boolean isMouseEnabledWhereTransparent() {
        return (boolean) this.getProperty("mouseEnabledWhereTransparent");
    }
    /** {@linksource SparkGroupBase.GetNumColumns()}
     * The number of columns in the object.
     * @return int
     */
    public int getNumColumns() {
        return (int) this.getProperty("numColumns");
    }
    /** {@linksource SparkGroupBase.GetNumElements()}
     * The number of elements in the object.
     * @return int
     */
    public int getNumElements() {
        // This reads "numElements", which is separate from "numRows" and "numColumns".
        return (int) this.getProperty("numElements");
    }
    /** {@linksource SparkGroupBase.GetNumRows()}
     * The number of rows in the object.
     * @return int
     */
    public int getNumRows() {
        return (int) this.getProperty("numRows");
    }
    /** {@linksource SparkGroupBase.GetResizeMode()}
     * Get the resize mode of the object.
     * @return String
     */
    public String getResizeMode() {
        return (String) this.getProperty("resizeMode");
    }
    /** {@linksource SparkGroupBase.GetVerticalScrollPosition()}
     * Get the first visible row measured in pixels in the object.
     * @return double
     */
    public double getVerticalScrollPosition() {
        // The value is measured in pixels as a double, unlike the int row indexes from the
        // visible-row getters.
        return (double) this.getProperty("verticalScrollPosition");
    }
    
}
