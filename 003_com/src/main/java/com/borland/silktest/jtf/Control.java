/*
 * Adds nothing to GuiTestObject; its protected constructor passes the handle and desktop straight
 * up.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the plain GUI controls.
 */
public class Control extends GuiTestObject {
	
	protected Control(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
