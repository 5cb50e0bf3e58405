/*
 * Represents a mobile button whose only added action, select, forwards the name "Select" to the
 * inherited invoke call.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class MobileButton extends MobileObject {

	protected MobileButton(JtfObjectHandle objectHandle, Desktop desktop) {
		super(objectHandle, desktop);
	}

	/** Selects this mobile button. */
	public void select() {
		invoke("Select");
	}
	
	
}
