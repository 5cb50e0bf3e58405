/*
 * Wraps a slider-like control. Position changes go through invoke actions, while position and
 * range are read, and the range is set, as named properties cast to int and Range.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

public class Scale extends Control {
	
	protected Scale(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	public void setPosition(int position) {
		invoke("SetPosition", position);
	}
	
	public void setToMax() {
		invoke("SetToMax");
	}
	
	public void setToMin() {
		invoke("SetToMin");
	}
	
	/**
	 * Casting the Object property to int unboxes it, so a null Position throws
	 * NullPointerException.
	 */
	public int getPosition() {
		return (int) this.getProperty("Position");
	}
	
	public Range getRange() {
		return (Range) this.getProperty("Range");
	}
	
	public void setRange(Range range) {
		this.setProperty("Range", range);
	}
}
