/*
 * Represents a mobile web view; it declares only a constructor, so every operation comes from
 * MobileObject.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class MobileWebView extends MobileObject {

	protected MobileWebView(JtfObjectHandle objectHandle, Desktop desktop) {
		super(objectHandle, desktop);
	}

	
	
}
