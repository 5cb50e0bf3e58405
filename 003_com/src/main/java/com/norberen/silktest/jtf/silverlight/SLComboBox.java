/*
 * Drives a combo box: opening, closing, scrolling, selecting, and reading its items and current
 * selection through the inherited invoke and getProperty. All three select overloads send the same
 * Select call with an ItemIdentifier: the text and index forms wrap their argument before sending
 * it.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

public class SLComboBox extends SLBase {
	protected SLComboBox(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void close() {
		this.invoke("Close");
	}

	public void open() {
		this.invoke("Open");
	}

	public void scrollHorizontal(ScrollAmount amount) {
		this.invoke("ScrollHorizontal", amount);
	}

	public void scrollVertical(ScrollAmount amount) {
		this.invoke("ScrollVertical", amount);
	}

	/**
	 * The identifier is forwarded as given, so the caller chooses text or index matching.
	 */
	public void select(ItemIdentifier identifier) {
		this.invoke("Select", identifier);
	}

	/**
	 * For example, select("Blue") sends Select with ItemIdentifier("Blue"), the same as select(new
	 * ItemIdentifier("Blue")).
	 */
	public void select(String text) {
		this.invoke("Select", new ItemIdentifier(text));
	}

	/**
	 * For example, select(2) sends ItemIdentifier(2), so the int picks the constructor that takes
	 * an index.
	 */
	public void select(int index) {
		this.invoke("Select", new ItemIdentifier(index));
	}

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

	public List<SLComboBoxItem> getItems() {
		return (List)this.getProperty("Items");
	}

	public List<String> getItemTexts() {
		return (List)this.getProperty("ItemTexts");
	}

	/**
	 * The reply is unboxed to int, so a null reply throws NullPointerException.
	 */
	public int getSelectedIndex() {
		return (Integer)this.getProperty("SelectedIndex");
	}

	/**
	 * The reply is cast directly with no lookup, so a different type throws ClassCastException.
	 */
	public SLComboBoxItem getSelectedItem() {
		return (SLComboBoxItem)this.getProperty("SelectedItem");
	}

	public String getSelectedItemText() {
		return (String)this.getProperty("SelectedItemText");
	}

	public boolean isVerticallyScrollable() {
		return (Boolean)this.getProperty("VerticallyScrollable");
	}

	public double getVerticalScrollPercent() {
		return (Double)this.getProperty("VerticalScrollPercent");
	}
}
