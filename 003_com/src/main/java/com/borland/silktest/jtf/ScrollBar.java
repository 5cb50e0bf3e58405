/*
 * Wraps a scroll bar. scroll, scrollToMax and scrollToMin invoke actions, while page size,
 * position and range are read and written as named properties.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

public class ScrollBar extends Control {
	
	protected ScrollBar(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	/**
	 * Moves via the Scroll action. setPosition below instead writes the Position property
	 * directly, so the two are separate routes to the same value.
	 */
	public void scroll(int position) {
		invoke("Scroll", position);
	}
	
	public void scrollToMax() {
		invoke("ScrollToMax");
	}
	
	public void scrollToMin() {
		invoke("ScrollToMin");
	}
	
	public int getPageSize() {
		return (int) this.getProperty("PageSize");
	}
	
	public void setPageSize(int pageSize) {
		this.setProperty("PageSize", pageSize);
	}
	
	public int getPosition() {
		return (int) this.getProperty("Position");
	}
	
	public void setPosition(int position) {
		this.setProperty("Position", position);
	}
	
	public Range getRange() {
		return (Range) this.getProperty("Range");
	}
	
	public void setRange(Range range) {
		this.setProperty("Range", range);
	}
}
