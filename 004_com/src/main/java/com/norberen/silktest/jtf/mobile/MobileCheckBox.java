/*
 * Check-box test object that adds nothing to MobileObject and only passes its handle and desktop
 * upward.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class MobileCheckBox extends MobileObject
{
	protected MobileCheckBox(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
}
