/*
 * Typed SLBase wrapper for a Silverlight combo box item; it adds no members and forwards
 * construction arguments unchanged.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * An item of a Silverlight combo box or auto-complete box.
 */
public class SLComboBoxItem extends SLBase {
	protected SLComboBoxItem(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
}
