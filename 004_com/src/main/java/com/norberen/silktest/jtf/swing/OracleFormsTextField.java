/*
 * Represents a text field as a container that can be edited and scrolled. Text changes and
 * scrollbar moves are sent as named calls through invoke, while text, caret, selection and
 * scrollbar state are read as named properties through getProperty and cast. Each horizontal and
 * vertical scrollbar operation is offered both directly on the field and through the scrollbar
 * objects returned by the two scrollbar getters.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

public class OracleFormsTextField extends OracleFormsContainer implements IOracleFormsScrollable {

	protected OracleFormsTextField(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	public void clear() {
		this.invoke("Clear");
	}

	public void selectAll() {
		this.invoke("SelectAll");
	}

	public void setCaretPosition(int index) {
		this.invoke("SetCaretPosition", index);
	}

	/**
	 * Start and end are forwarded in that order with no check that start does not exceed end.
	 */
	public void setSelectionRange(int selectionStart, int selectionEnd) {
		this.invoke("SetSelectionRange", selectionStart, selectionEnd);
	}

	public void setText(String text) {
		this.invoke("SetText", text);
	}

	/**
	 * The extra parentheses change nothing; the property is unboxed to int, so a null value throws
	 * NullPointerException.
	 */
	public int getCaretPosition() {
		return (int)(this.getProperty("CaretPosition"));
	}

	public boolean isEditable() {
		return (boolean)this.getProperty("Editable");
	}

	public String getSelectedText() {
		return (String)this.getProperty("SelectedText");
	}

	/**
	 * SelectionStart and SelectionEnd are read by separate calls, so a selection changed between
	 * them can yield a mismatched pair.
	 */
	public int getSelectionEnd() {
		return (int)this.getProperty("SelectionEnd");
	}

	public int getSelectionStart() {
		return (int)this.getProperty("SelectionStart");
	}

	@Override
	public String getText() {
		return (String)this.getProperty("Text");
	}

	/**
	 * The result of GetHorizontalScrollbar is cast to OracleFormsHorizontalScrollbar; any other
	 * type throws ClassCastException.
	 */
	@Override
	public OracleFormsHorizontalScrollbar getHorizontalScrollbar() {
		return (OracleFormsHorizontalScrollbar)this.invoke("GetHorizontalScrollbar");
	}

	@Override
	public OracleFormsVerticalScrollbar getVerticalScrollbar() {
		return (OracleFormsVerticalScrollbar)this.invoke("GetVerticalScrollbar");
	}

	/**
	 * Scrollbar actions on the field send one combined name, such as HorizontalScrollbarPage,
	 * instead of fetching the scrollbar object first, so each takes a single invoke call.
	 */
	@Override
	public void horizontalScrollbarPage(int pageCount) {
		this.invoke("HorizontalScrollbarPage", pageCount);
	}

	@Override
	public void horizontalScrollbarScrollTo(int position) {
		this.invoke("HorizontalScrollbarScrollTo", position);
	}

	@Override
	public void horizontalScrollbarScrollToMax() {
		this.invoke("HorizontalScrollbarScrollToMax");
	}

	@Override
	public void horizontalScrollbarScrollToMin() {
		this.invoke("HorizontalScrollbarScrollToMin");
	}

	@Override
	public void horizontalScrollbarStep(int stepCount) {
		this.invoke("HorizontalScrollbarStep", stepCount);
	}

	@Override
	public void verticalScrollbarPage(int pageCount) {
		this.invoke("VerticalScrollbarPage", pageCount);
	}

	@Override
	public void verticalScrollbarScrollTo(int position) {
		this.invoke("VerticalScrollbarScrollTo", position);
	}

	@Override
	public void verticalScrollbarScrollToMax() {
		this.invoke("VerticalScrollbarScrollToMax");
	}

	@Override
	public void verticalScrollbarScrollToMin() {
		this.invoke("VerticalScrollbarScrollToMin");
	}

	@Override
	public void verticalScrollbarStep(int stepCount) {
		this.invoke("VerticalScrollbarStep", stepCount);
	}

	@Override
	public int getHorizontalScrollbarPageSize() {
		return (int)this.getProperty("HorizontalScrollbarPageSize");
	}

	@Override
	public int getHorizontalScrollbarPosition() {
		return (int)this.getProperty("HorizontalScrollbarPosition");
	}

	/**
	 * Returns the framework's Range type read as a property; the cast fails with
	 * ClassCastException for any other type.
	 */
	@Override
	public Range getHorizontalScrollbarRange() {
		return (Range)this.getProperty("HorizontalScrollbarRange");
	}

	@Override
	public int getHorizontalScrollbarStepSize() {
		return (int)this.getProperty("HorizontalScrollbarStepSize");
	}

	@Override
	public int getVerticalScrollbarPageSize() {
		return (int)this.getProperty("VerticalScrollbarPageSize");
	}

	@Override
	public int getVerticalScrollbarPosition() {
		return (int)this.getProperty("VerticalScrollbarPosition");
	}

	@Override
	public Range getVerticalScrollbarRange() {
		return (Range)this.getProperty("VerticalScrollbarRange");
	}

	@Override
	public int getVerticalScrollbarStepSize() {
		return (int)this.getProperty("VerticalScrollbarStepSize");
	}

}
