package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Represents a Flex rich editable text object.
 */

public class SparkRichEditableText extends SparkObject {

    // constructor
    protected SparkRichEditableText(JtfObjectHandle handle, Desktop desktop) {
        // This class inherits from SparkObject, not SparkGroupBase. Its drag, scroll and type
        // methods reuse SparkGroupBase's request names without sharing code.
        super(handle, desktop);
    }

    // Flex hook methods
    /** {@linksource SparkRichEditableText.DragCancel()}
     * Cancel the drag operation.
     */
    public void dragCancel() {
        // Each overload sends only its own arguments. The modifier is left out rather than
        // defaulted.
        invoke("DragCancel");
    }
    /** {@linksource SparkRichEditableText.DragCancel()}
     * Cancel the drag operation with the given modifier key down.
     * @param keyModifier
     */
    public void dragCancel(ModifierKey keyModifier) {
        invoke("DragCancel", keyModifier);
    }
    /** {@linksource SparkRichEditableText.DragDrop()}
     * Drop the dragged item into the object.
     * @param action
     */
    public void dragDrop(String action) {
        invoke("DragDrop", action);
    }
    /** {@linksource SparkRichEditableText.DragDrop()}
     * Drop the specified item into the object.
     * @param action
     * @param draggedItem
     */
    public void dragDrop(String action, String draggedItem) {
        invoke("DragDrop", action, draggedItem);
    }
    /** {@linksource SparkRichEditableText.DragDrop()}
     * Drop the specified item into the object with the given modifier key down.
     * @param action
     * @param draggedItem
     * @param keyModifier
     */
    public void dragDrop(String action, String draggedItem, ModifierKey keyModifier) {
        // The argument order is action, dragged item, modifier.
        invoke("DragDrop", action, draggedItem, keyModifier);
    }
    /** {@linksource SparkRichEditableText.DragStart()}
     * Initiate the drag operation.
     * @param draggedItem
     */
    public void dragStart(String draggedItem) {
        invoke("DragStart", draggedItem);
    }
    /** {@linksource SparkRichEditableText.DragStart()}
     * Initiate the drag operation with the given modifier key down.
     * @param draggedItem
     * @param keyModifier
     */
    public void dragStart(String draggedItem, ModifierKey keyModifier) {
        // Nothing here links dragStart to a later dragDrop or dragCancel. The order is left to the
        // caller.
        invoke("DragStart", draggedItem, keyModifier);
    }
    /** {@linksource SparkRichEditableText.GetValues()}
     * Get values of the control in the range given by start and end.
     * @param start
     * @param end
     * @return List of List of Strings
     */
    @SuppressWarnings("unchecked")
    public List<List<String>> getValues(int start, int end) {
        // The nested list cast is unchecked at both levels. start and end are not range-checked.
        return (List<List<String>>) invoke("GetValues", start, end);
    }
    /** {@linksource SparkRichEditableText.Input()}
     * Fill the rich editable text object with specified text.
     * @param text
     */
    public void input(String text) {
        // The text is sent as given. maxChars, restrict and editable are not checked on this side.
        invoke("Input", text);
    }
    /** {@linksource SparkRichEditableText.MouseScroll()}
     * Scroll the object with the mouse wheel.
     */
    public void mouseScroll() {
        invoke("MouseScroll");
    }
    /** {@linksource SparkRichEditableText.MouseScroll()}
     * Scroll the object with the mouse wheel by the given delta.
     * @param delta
     */
    public void mouseScroll(int delta) {
        // The delta is an int. The overload with no argument sends no delta.
        invoke("MouseScroll", delta);
    }
    /** {@linksource SparkRichEditableText.SelectText()}
     * Select the range of characters defined by beginIndex and endIndex in the rich editable text object.
     * @param beginIndex
     * @param endIndex
     */
    public void selectText(int beginIndex, int endIndex) {
        // beginIndex and endIndex are not checked against each other or against the text length.
        invoke("SelectText", beginIndex, endIndex);
    }
    /** {@linksource SparkRichEditableText.Type()}
     * Send the key code to the item.
     * @param keyCode
     */
    public void type(String keyCode) {
        invoke("Type", keyCode);
    }
    /** {@linksource SparkRichEditableText.Type()}
     * Send the key code to the item with the given modifier key.
     * @param keyCode
     * @param keyModifier
     */
    public void type(String keyCode, ModifierKey keyModifier) {
        // The key code string is sent unchanged, and the modifier is appended as a second
        // argument.
        invoke("Type", keyCode, keyModifier);
    }
    
    // Flex properties
    /** {@linksource SparkRichEditableText.GetClipAndEnableScrolling()}
     * Get true if clipping and scrolling is enabled, or false if clipping and scrolling is not enabled.
     * @return boolean
     */
    public boolean isClipAndEnableScrolling() {
        // The value is unboxed, so a null or non-Boolean result throws. The same applies to every
        // boolean getter here.
        return (boolean) this.getProperty("clipAndEnableScrolling");
    }
    /** {@linksource SparkRichEditableText.GetColumnNames()}
     * Get the names of the columns in the object.
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getColumnNames() {
        return (List<String>) this.getProperty("columnNames");
    }
    /** {@linksource SparkRichEditableText.GetContentHeight()}
     * Get the height of the RichEditableText object.
     * @return double
     */
    public double getContentHeight() {
        // Content sizes must arrive as Doubles, otherwise the cast throws.
        return (double) this.getProperty("contentHeight");
    }
    /** {@linksource SparkRichEditableText.GetContentWidth()}
     * Get the width of the RichEditableText object.
     * @return double
     */
    public double getContentWidth() {
        return (double) this.getProperty("contentWidth");
    }
    /** {@linksource SparkRichEditableText.GetDisplayAsPassword()}
     * Get true if the RichEditableText object should render its text as asterisks or false if text should render normally.
     * @return boolean
     */
    public boolean isDisplayAsPassword() {
        return (boolean) this.getProperty("displayAsPassword");
    }
    /** {@linksource SparkRichEditableText.GetEditable()}
     * Get true if the RichEditableText object can be edited, and false if it cannot be edited.
     * @return boolean
     */
    public boolean isEditable() {
        return (boolean) this.getProperty("editable");
    }
    /** {@linksource SparkRichEditableText.GetEnableIME()}
     * Get true if the RichEditableText object can render using a standalone IME, and false if it cannot.
     * @return boolean
     */
    public boolean isEnableIME() {
        return (boolean) this.getProperty("enableIME");
    }
    /** {@linksource SparkRichEditableText.GetFirstVisibleRow()}
     * Get the first visible row in the control.
     * @return int
     */
    public int getFirstVisibleRow() {
        return (int) this.getProperty("firstVisibleRow");
    }
    /** {@linksource SparkRichEditableText.GetHeightInLines()}
     * Get the proposed height of a RichEditableText object in number of lines.
     * @return double
     */
    public double getHeightInLines() {
        // This height is counted in lines, not pixels, and must arrive as a Double.
        return (double) this.getProperty("heightInLines");
    }
    /** {@linksource SparkRichEditableText.GetHorizontalScrollPosition()}
     * Get the first visible column measured in pixels in the control.
     * @return double
     */
    public double getHorizontalScrollPosition() {
        // The scroll position is a pixel double, unlike the int row indexes.
        return (double) this.getProperty("horizontalScrollPosition");
    }
    /** {@linksource SparkRichEditableText.GetImeMode()}
     * Get the IME (Input Method Editor) mode.
     * @return String
     */
    public String getImeMode() {
        return (String) this.getProperty("imeMode");
    }
    /** {@linksource SparkRichEditableText.GetLastVisibleRow()}
     * Get the last visible row in the control.
     * @return int
     */
    public int getLastVisibleRow() {
        return (int) this.getProperty("lastVisibleRow");
    }
    /** {@linksource SparkRichEditableText.GetMaxChars()}
     * Get the maximum number of characters that the text field can contain.
     * @return int
     */
    public int getMaxChars() {
        // The value is unboxed, so a null or non-Integer result throws.
        return (int) this.getProperty("maxChars");
    }
    /** {@linksource SparkRichEditableText.GetMultiline()}
     * Get true if the RichEditableText field is a multiline text field, and false if the field is on a single line.
     * @return boolean
     */
    public boolean isMultiline() {
        return (boolean) this.getProperty("multiline");
    }
    /** {@linksource SparkRichEditableText.GetNumColumns()}
     * Get the number of columns in the control.
     * @return int
     */
    public int getNumColumns() {
        return (int) this.getProperty("numColumns");
    }
    /** {@linksource SparkRichEditableText.GetNumRows()}
     * Get the number of rows in the control.
     * @return int
     */
    public int getNumRows() {
        return (int) this.getProperty("numRows");
    }
    /** {@linksource SparkRichEditableText.GetRestrict()}
     * Get the set of characters that a user can enter into the text field.
     * @return String
     */
    public String getRestrict() {
        return (String) this.getProperty("restrict");
    }
    /** {@linksource SparkRichEditableText.GetSelectable()}
     * Get true if the RichEditableText object can be selected, false if it cannot be selected.
     * @return boolean
     */
    public boolean isSelectable() {
        return (boolean) this.getProperty("selectable");
    }
    /** {@linksource SparkRichEditableText.GetSelectionActivePosition()}
     * Get the relative zero-based index position of the active selection inside the range of text in the control that is currently selected.
     * @return int
     */
    public int getSelectionActivePosition() {
        // Active and anchor positions are read with two separate requests. If the selection
        // changes between them, the two values can disagree.
        return (int) this.getProperty("selectionActivePosition");
    }
    /** {@linksource SparkRichEditableText.GetSelectionAnchorPosition()}
     * Get the relative zero-based index position of the anchor inside the range of text in the control that is currently selected.
     * @return int
     */
    public int getSelectionAnchorPosition() {
        return (int) this.getProperty("selectionAnchorPosition");
    }
    /** {@linksource SparkRichEditableText.GetSelectionHighlighting()}
     * Get the selection highlighting mode of the control.
     * @return String
     */
    public String getSelectionHighlighting() {
        // A null mode is returned as null. A non-String value throws.
        return (String) this.getProperty("selectionHighlighting");
    }
    /** {@linksource SparkRichEditableText.GetText()}
     * Get a string that is the current text in the rich editable text object.
     * @return String
     */
    @Override
    public String getText() {
        // This overrides the inherited getText with a direct read of "text". A null result is
        // returned as null.
        return (String) this.getProperty("text");
    }
    /** {@linksource SparkRichEditableText.GetVerticalScrollPosition()}
     * Get the first visible row measured in pixels in the control.
     * @return double
     */
    public double getVerticalScrollPosition() {
        return (double) this.getProperty("verticalScrollPosition");
    }
    /** {@linksource SparkRichEditableText.GetWidthInChars()}
     * Get the proposed width of a RichEditableText object in character widths.
     * @return double
     */
    public double getWidthInChars() {
        // This width is counted in character widths, not pixels, and must arrive as a Double.
        return (double) this.getProperty("widthInChars");
    }
    
}
