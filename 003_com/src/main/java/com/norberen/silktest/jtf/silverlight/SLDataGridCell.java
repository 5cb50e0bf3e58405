/*
 * Typed SLBase wrapper for a Silverlight data grid cell, adding nothing; construction forwards
 * both arguments.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * A cell of a Silverlight data grid.
 */
public class SLDataGridCell extends SLBase {
	protected SLDataGridCell(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
