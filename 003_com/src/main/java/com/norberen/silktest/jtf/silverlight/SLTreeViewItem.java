/*
 * Typed SLBase wrapper for a Silverlight tree view item, adding nothing; the constructor forwards
 * both arguments.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * An item of a Silverlight tree view.
 */
public class SLTreeViewItem extends SLBase {
	protected SLTreeViewItem(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
