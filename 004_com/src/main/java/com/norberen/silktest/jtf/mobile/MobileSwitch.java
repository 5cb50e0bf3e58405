package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * As in MobileCheckBox, Check and Uncheck are separate named actions, not a toggle, and the state
 * comes from IsChecked.
 */
public class MobileSwitch extends MobileObject {

	protected MobileSwitch(JtfObjectHandle objectHandle, Desktop desktop) {
		super(objectHandle, desktop);
	}

	/** Check this mobile switch. */
	public void check() {
		invoke("Check");
	}

	/** Uncheck this mobile switch. */
	public void uncheck() {
		invoke("Uncheck");
	}
	
	/** Obtains the indication of whether or not your mobile object is checked.
	 * @return True if the object is checked and False if it is not.
	 */
	public boolean isChecked()   { return (boolean) getProperty("IsChecked");}

}
