/*
 * Scrolls a horizontal scroll bar by a step, to either end or to a position, and reads its range
 * and position as Double properties unboxed to double.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

public class SLHorizontalScrollBar extends SLBase {
	protected SLHorizontalScrollBar(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void scroll(ScrollAmount amount) {
		this.invoke("Scroll", amount);
	}

	public void scrollToMaximum() {
		this.invoke("ScrollToMaximum");
	}

	public void scrollToMinimum() {
		this.invoke("ScrollToMinimum");
	}

	/**
	 * position is not clamped to the minimum and maximum here; it goes straight to
	 * ScrollToPosition.
	 */
	public void scrollToPosition(double position) {
		this.invoke("ScrollToPosition", position);
	}

	/**
	 * The reply is unboxed, so a null reply throws NullPointerException.
	 */
	public double getMaximum() {
		return (Double)this.getProperty("Maximum");
	}

	public double getMinimum() {
		return (Double)this.getProperty("Minimum");
	}

	public double getScrollPosition() {
		return (Double)this.getProperty("ScrollPosition");
	}
}
