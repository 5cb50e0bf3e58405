package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.TextComponent.
 */
public class AWTTextComponent  extends AWTComponent {
     /**
      * Protected; the handle and desktop go unchanged to AWTComponent.
      */
     protected AWTTextComponent(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Clears the text of the tested component.
      */
     public void clear() {
         invoke("Clear");
     }


     /**
      * Selects all of the text content.
      *
      * This method moves the focus to the tested component. In order to avoid side effects,
      * you should restore the focus.
      */
     public void selectAll() {
         // Focus moves to this component. A later key call without ensureFocus may therefore reach
         // it instead of the previously focused one.
         invoke("SelectAll");
     }


     /**
      * Sets the caret position to the specified index. If the index is before the text start, the text start position
      * is used. If the index is after the content it is adjusted to the text end position.
      *
      * @param index The integer value for the position.
      */
     public void setCaretPosition(int index) {
         // Out-of-range indexes are clamped remotely, not here. For a 10-character text, -5
         // becomes 0 and 99 becomes 10.
         invoke("SetCaretPosition", index);
     }


     /**
      * Selects the text between start and end. If the values are outside of the documents range a value will
      * be adjusted to the corresponding end position. If the two values are equal no selection will occur.
      *
      * @param selectionStart the start of the selection
      * @param selectionEnd the end of the selection, greater than or equal to the start
      */
     public void setSelectionRange(int selectionStart, int selectionEnd) {
         // Equal values, such as 3 and 3, select nothing. Values outside the text are adjusted
         // remotely, not by this wrapper.
         invoke("SetSelectionRange", selectionStart, selectionEnd);
     }


     /**
      * Replaces the text of the tested component.
      *
      * @param text The new text for the tested component.
      */
     public void setText(String text) {
         invoke("SetText", text);
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the current caret position. (read-only)
      */
     public int getCaretPosition() {
         // Unboxed; a null property throws NullPointerException.
         return (Integer) getProperty("CaretPosition");
     }


     /**
      * Returns true if the text component is editable, otherwise false is returned. (read-only)
      */
     public boolean isEditable() {
         return (Boolean) getProperty("Editable");
     }


     /**
      * Returns the currently selected text. (read-only)
      */
     public String getSelectedText() {
         return (String) getProperty("SelectedText");
     }


     /**
      * Returns the end position of the selected text. (read-only)
      */
     public int getSelectionEnd() {
         return (Integer) getProperty("SelectionEnd");
     }


     /**
      * Returns the start position of the selected text. (read-only)
      */
     public int getSelectionStart() {
         return (Integer) getProperty("SelectionStart");
     }


     /**
      * Returns the text of the tested component.
      */
     public String getText() {
         return (String) getProperty("Text");
     }


}
