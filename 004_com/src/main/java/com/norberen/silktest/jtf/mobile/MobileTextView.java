/*
 * Represents a mobile text view; it adds nothing beyond its constructor, so all behaviour is
 * inherited from MobileObject.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class MobileTextView extends MobileObject {

	protected MobileTextView(JtfObjectHandle objectHandle, Desktop desktop) {
		super(objectHandle, desktop);
	}

}
