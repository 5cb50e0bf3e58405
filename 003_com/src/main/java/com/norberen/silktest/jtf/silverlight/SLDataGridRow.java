/*
 * Typed SLBase wrapper for a Silverlight data grid row, adding nothing; construction forwards both
 * arguments.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * A row of a Silverlight data grid.
 */
public class SLDataGridRow extends SLBase {
	protected SLDataGridRow(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
