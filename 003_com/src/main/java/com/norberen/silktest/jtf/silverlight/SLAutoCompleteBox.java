/*
 * Drives an auto-complete box, covering closing, scrolling, selecting by text and reading its list
 * and scroll state. Each method forwards a member name and its arguments to the inherited invoke
 * or getProperty and casts the reply, and all state stays in the application.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

public class SLAutoCompleteBox extends SLBase {
	protected SLAutoCompleteBox(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void close() {
		this.invoke("Close");
	}

	public void scrollHorizontal(ScrollAmount amount) {
		this.invoke("ScrollHorizontal", amount);
	}

	public void scrollVertical(ScrollAmount amount) {
		this.invoke("ScrollVertical", amount);
	}

	/**
	 * Sends the raw string, not an ItemIdentifier as the combo box does.
	 */
	public void select(String text) {
		this.invoke("Select", text);
	}

	/**
	 * matchCase is an int, not a boolean, and goes after the text.
	 */
	public void select(String text, int matchCase) {
		this.invoke("Select", text, matchCase);
	}

	/**
	 * No range check is made here; percent is passed on unchanged.
	 */
	public void setHorizontalScrollPercent(double percent) {
		this.invoke("SetHorizontalScrollPercent", percent);
	}

	public void setVerticalScrollPercent(double percent) {
		this.invoke("SetVerticalScrollPercent", percent);
	}

	public boolean isHorizontallyScrollable() {
		return (Boolean)this.getProperty("HorizontallyScrollable");
	}

	public double getHorizontalScrollPercent() {
		return (Double)this.getProperty("HorizontalScrollPercent");
	}

	public boolean isOpen() {
		return (Boolean)this.getProperty("IsOpen");
	}

	/**
	 * Raw List cast: the SLComboBoxItem type comes only from the return type, so a mismatch shows
	 * up when an element is read.
	 */
	public List<SLComboBoxItem> getItems() {
		return (List)this.getProperty("Items");
	}

	public List<String> getItemTexts() {
		return (List)this.getProperty("ItemTexts");
	}

	public boolean isVerticallyScrollable() {
		return (Boolean)this.getProperty("VerticallyScrollable");
	}

	public double getVerticalScrollPercent() {
		return (Double)this.getProperty("VerticalScrollPercent");
	}
}
