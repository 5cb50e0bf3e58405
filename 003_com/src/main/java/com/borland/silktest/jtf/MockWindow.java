/*
 * Adds only a public constructor to Window, so code outside this package can create one from a
 * handle and desktop.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

public class MockWindow extends Window {
	
	public MockWindow(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
