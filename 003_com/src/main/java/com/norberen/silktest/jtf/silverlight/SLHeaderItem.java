/*
 * Typed SLBase wrapper for a Silverlight data grid column header, adding nothing; the constructor
 * forwards both arguments.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * A column header of a Silverlight data grid.
 */
public class SLHeaderItem extends SLBase {
	protected SLHeaderItem(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
