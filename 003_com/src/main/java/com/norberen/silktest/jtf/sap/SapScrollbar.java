/*
 * Exposes a scrollbar's range and position as int getters over named properties, with one action
 * that forwards a target position to ScrollTo.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapScrollbar
extends
TestObject
{
    protected SapScrollbar(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    public void scrollTo (int position) {
        invoke("ScrollTo",position);
    }
    public int getMaximum() {
        // Each int getter unboxes the Integer from getProperty, so a null property throws
        // NullPointerException instead of returning a default.
        return (Integer) this.getProperty("Maximum");
    }
    public int getMinimum() {
        return (Integer) this.getProperty("Minimum");
    }
    public int getPageSize() {
        return (Integer) this.getProperty("PageSize");
    }
    public int getPosition() {
        return (Integer) this.getProperty("Position");
    }
}
