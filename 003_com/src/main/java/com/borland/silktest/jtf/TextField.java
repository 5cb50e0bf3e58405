/*
 * Wraps an editable text control. Text changes, caret placement and line-based reads and writes go
 * through invoke actions. Multi-line state, position and selection are read as properties, and the
 * selected range can also be set as a property.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.TextPosition;
import com.borland.silktest.jtf.common.types.TextRange;

import java.util.List;

public class TextField extends Control {
	
	protected TextField(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	public void clearText() {
		invoke("ClearText");
	}
	
	public List<String> getMultiText() {
		return (List<String>) invoke("GetMultiText");
	}
	
	/**
	 * Optional start line and line count are appended to the same GetMultiText call; the
	 * setMultiText overloads mirror this, with the text list first.
	 */
	public List<String> getMultiText(int startLine) {
		return (List<String>) invoke("GetMultiText", startLine);
	}
	
	public List<String> getMultiText(int startLine, int numberOfLines) {
		return (List<String>) invoke("GetMultiText", startLine, numberOfLines);
	}
	
	public void setMultiText(List<String> text) {
		invoke("SetMultiText", text);
	}
	
	public void setMultiText(List<String> text, int startLine) {
		invoke("SetMultiText", text, startLine);
	}
	
	public void setMultiText(List<String> text, int startLine, int numberOfLines) {
		invoke("SetMultiText", text, startLine, numberOfLines);
	}
	
	public void setPosition(TextPosition position) {
		invoke("SetPosition", position);
	}
	
	/**
	 * This invokes the SetSelectionRange action, while setSelectedRange below writes the
	 * SelectedRange property; both take a TextRange.
	 */
	public void setSelectionRange(TextRange selectionRange) {
		invoke("SetSelectionRange", selectionRange);
	}
	
	public void setText(String text) {
		invoke("SetText", text);
	}
	
	/**
	 * Unboxing the property means a null MultiLine value throws NullPointerException.
	 */
	public boolean isMultiLine() {
		return (boolean) this.getProperty("MultiLine");
	}
	
	public TextPosition getPosition() {
		return (TextPosition) this.getProperty("Position");
	}
	
	public TextRange getSelectedRange() {
		return (TextRange) this.getProperty("SelectedRange");
	}
	
	public void setSelectedRange(TextRange selectedRange) {
		this.setProperty("SelectedRange", selectedRange);
	}
	
	public String getSelectedText() {
		return (String) this.getProperty("SelectedText");
	}
}
