/*
 * Wraps a table column. resize invokes an action with the new width, while getWidth and setWidth
 * read and write the Width property.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

public class TableColumn extends Item {
	
	protected TableColumn(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	public void resize(int width) {
		invoke("Resize", width);
	}
	
	public void select() {
		invoke("Select");
	}
	
	public int getWidth() {
		return (int) this.getProperty("Width");
	}
	
	public void setWidth(int width) {
		this.setProperty("Width", width);
	}
}
