/*
 * Adds text-editing, size and scrolling calls to an AWT text component, each forwarded by name
 * through invoke or read through getProperty. Scrolling comes through IAWTScrollable, with the two
 * scrollbars returned as their own test objects.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

public class AWTTextArea extends AWTTextComponent implements IAWTScrollable {

	protected AWTTextArea(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	public void insert(String text, int pos) {
		this.invoke("Insert", text, pos);
	}

	public void replaceRange(String text, int start, int end) {
		this.invoke("ReplaceRange", text, start, end);
	}

	public int getColumns() {
		return (int)this.getProperty("Columns");
	}

	public int getRows() {
		return (int)this.getProperty("Rows");
	}

	@Override
	public AWTHorizontalScrollbar getHorizontalBar() {
		// The returned object is cast to AWTHorizontalScrollbar, so a result of any other type
		// throws ClassCastException here.
		return (AWTHorizontalScrollbar)this.invoke("GetHorizontalBar");
	}

	@Override
	public AWTVerticalScrollbar getVerticalBar() {
		return (AWTVerticalScrollbar)this.invoke("GetVerticalBar");
	}

	@Override
	public void scrollTo(Point position) {
		this.invoke("ScrollTo", position);
	}

	@Override
	public Point getPosition() {
		return (Point)this.getProperty("Position");
	}

}
