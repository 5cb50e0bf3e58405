/*
 * Wraps a control with an int state. select(int) invokes an action, while the State property is
 * read and written directly.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

public class ToggleButton extends Control {
	
	protected ToggleButton(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	public void select(int state) {
		invoke("Select", state);
	}
	
	public int getState() {
		return (int) this.getProperty("State");
	}
	
	public void setState(int state) {
		this.setProperty("State", state);
	}
}
