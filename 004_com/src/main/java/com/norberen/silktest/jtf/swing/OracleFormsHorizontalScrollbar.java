/*
 * Adds scroll-to-end moves to an AWT scroll bar: scrollToMax and scrollToMin each call the
 * inherited invoke with a method name, ScrollToMax or ScrollToMin. Construction and all other
 * behavior come from AWTScrollbar.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The horizontal scroll bar of an Oracle Forms control: an AWT scroll bar that also scrolls to its ends.
 */
public class OracleFormsHorizontalScrollbar extends AWTScrollbar implements IOracleFormsScroller {

	protected OracleFormsHorizontalScrollbar(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	@Override
	public void scrollToMax() {
		this.invoke("ScrollToMax");
	}

	@Override
	public void scrollToMin() {
		this.invoke("ScrollToMin");
	}

}
