/*
 * Typed SLBase wrapper for a Silverlight list box item, adding nothing; the constructor forwards
 * both arguments.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * An item of a Silverlight list box.
 */
public class SLListItem extends SLBase {
	protected SLListItem(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
