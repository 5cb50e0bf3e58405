/*
 * Typed Item wrapper for a tab of an SWT CTabFolder; the protected constructor forwards the handle
 * and desktop unchanged.
 */
package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Item;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * This class is used to work with a tab of the CTabFolder control in the SWT extension
 * toolkit.
 */
public class CTabItem extends Item {

    protected CTabItem(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
}
