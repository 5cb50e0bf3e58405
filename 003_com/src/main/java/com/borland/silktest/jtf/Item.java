/*
 * Adds nothing to GuiTestObject; its protected constructor passes the handle and desktop through
 * unchanged.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the items within a control, such as columns and rows.
 */
public class Item extends GuiTestObject {
	
	protected Item(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
