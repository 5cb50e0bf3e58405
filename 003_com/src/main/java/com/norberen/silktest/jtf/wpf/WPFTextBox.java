package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.CharacterCasing;
import com.norberen.silktest.jtf.wpf.common.types.TextAlignment;
import com.norberen.silktest.jtf.wpf.common.types.TextWrapping;

/**
 * Each member forwards to a like-named member chosen by string, through invoke for methods and
 * getProperty for properties. The Java method name plays no part in that lookup.
 */
public class WPFTextBox extends WPFTextBoxBase {

    /**
     * Protected, so only this package and subclasses can create one. The handle pair is passed
     * unchanged to the base class.
     */
    protected WPFTextBox(JtfObjectHandle pObjHandle, Desktop pTopLevelHandle) {
        super(pObjHandle, pTopLevelHandle);
    }
	/**
	 * Removes all text from the editable area of the TextBox
	 */
	public void clear()
	{
		invoke("Clear");
	}
	
	
	/**
	* Gets the zero-based index of the first character in a line at a specified line index in a TextBox.
	*
	* @param lineIndex The zero-based line index of the line that you want to get the character index for.
	*
	* @return The zero-based character index in the TextBox that corresponds to the first character of the line specified by lineIndex.
	*/	
	public int getCharacterIndexFromLineIndex(int lineIndex)
	{
		// The result is cast to Integer and then unboxed, so a null result throws
		// NullPointerException and a non-integer result throws ClassCastException.
		return (Integer)invoke("GetCharacterIndexFromLineIndex", lineIndex);
	}
	
	
	/**
	* Gets the index of the first visible line in the TextBox.
	*
	* @return The zero-based line index of the first visible line in the TextBox.
	*/	
	public int getFirstVisibleLineIndex()
	{
		return (Integer)invoke("GetFirstVisibleLineIndex");
	}
	
	
	/**
	* Gets the index of the last visible line in the TextBox.
	*
	* @return The zero-based line index of the last visible line in the TextBox.
	*/	
	public int getLastVisibleLineIndex()
	{
		return (Integer)invoke("GetLastVisibleLineIndex");
	}
	
	
	/**
	* Gets the zero-based line index that contains the specified character index.
	*
	* @param charIndex Index of the character for which to get the line index.
	*
	* @return The zero-based line index in the TextBox that contains the character specified by charIndex.
	*/	
	public int getLineIndexFromCharacterIndex(int charIndex)
	{
		return (Integer)invoke("GetLineIndexFromCharacterIndex", charIndex);
	}
	
	
	/**
	* Retrieves the length of a line based on the specified line index.
	*
	* @param lineIndex The zero-based index of the line to retrieve the length of.
	*
	* @return The number of characters in the line specified by lineIndex.
	*/	
	public int getLineLength(int lineIndex)
	{
		return (Integer)invoke("GetLineLength", lineIndex);
	}
	
	
	/**
	* Retrieves the text in the TextBox for a line based on the specified line index.
	*
	* @param lineIndex The zero-based line index of the line to get text from.
	*
	* @return The text contained in the line specified by lineIndex.
	*/	
	public String getLineText(int lineIndex)
	{
		return (String)invoke("GetLineText", lineIndex);
	}
	
	
	/**
	* Scrolls the content of a TextBox to the specified line.
	*
	* @param lineIndex The zero-based line index to scroll to.
	*/	
	public void scrollToLine(int lineIndex)
	{
		invoke("ScrollToLine", lineIndex);
	}
	
	
	/**
	* Selects text in the TextBox.
	*
	* @param start The zero-based character index of the first character in the selection. This character will be the first selected character.
	* @param length The number of characters to be selected.
	*/	
	public void select(int start, int length)
	{
		// Arguments are sent in start, length order, so select(3, 2) covers characters 3 and 4.
		invoke("Select", start, length);
	}
	
	
	/**
	* Sets the text contained in the TextBox.
	*
	* @param text The text to set as the contents of the TextBox.
	*/	
	public void setText(String text)
	{
		invoke("SetText", text);
	}
	
	/**
	 * Get the index of the insertion position of the caret.
	 */
	public int getCaretIndex()
	{
		// Unboxed to int like the other integer getters, so a null property value throws rather
		// than giving 0.
		return (Integer) getProperty("CaretIndex");
	}
	
	
	/**
	 * Get the case status of a TextBox and controls whether the text should be modified when it is typed into the TextBox.
	 */
	public CharacterCasing getCharacterCasing()
	{
		// The enum-typed getters cast directly, so the value must already be a CharacterCasing or
		// a ClassCastException follows. A null passes through as null.
		return (CharacterCasing) getProperty("CharacterCasing");
	}
	
	
	/**
	 * Gets the number of lines in the text box.
	 */
	public int getLineCount()
	{
		return (Integer) getProperty("LineCount");
	}
	
	
	/**
	 * Gets the maximum number of characters that can be manually entered into the TextBox.
	 */
	public int getMaxLength()
	{
		return (Integer) getProperty("MaxLength");
	}
	
	
	/**
	 * Gets the maximum number of lines of text displayed in the TextBox.
	 */
	public int getMaxLines()
	{
		return (Integer) getProperty("MaxLines");
	}
	
	
	/**
	 * Gets the minimum number of lines of text displayed in the TextBox.
	 */
	public int getMinLines()
	{
		return (Integer) getProperty("MinLines");
	}
	
	
	/**
	 * Gets the text that is selected in the TextBox.
	 */
	public String getSelectedText()
	{
		// String casts let null through, unlike the int getters, so a null property value reaches
		// the caller as null.
		return (String) getProperty("SelectedText");
	}
	
	
	/**
	 * Gets the number of characters that are selected in the TextBox.
	 */
	public int getSelectionLength()
	{
		return (Integer) getProperty("SelectionLength");
	}
	
	
	/**
	 * Gets the character index for the beginning of the current selection.
	 */
	public int getSelectionStart()
	{
		return (Integer) getProperty("SelectionStart");
	}
	
	
	/**
	 * Gets the horizontal alignment of the contents of the text box.
	 */
	public TextAlignment getTextAlignment()
	{
		return (TextAlignment) getProperty("TextAlignment");
	}
	
	
	/**
	 * Gets a value that indicates whether text wraps when it reaches the edge of the TextBox.
	 */
	public TextWrapping getTextWrapping()
	{
		return (TextWrapping) getProperty("TextWrapping");
	}
}
