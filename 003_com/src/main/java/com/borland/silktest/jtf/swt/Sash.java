package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * This class is used to work with the Sash control in the SWT extension
 * toolkit.
 */
public class Sash extends Control {

    protected Sash(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Moves the sash the specified amount.
     *
     * @param delta The distance between the sash's original position
     *              and its new position.
     */
    public void move(int delta) {
        // The delta goes out unchanged. Neither its sign nor its size is checked here, so any
        // limits are left to the invoked operation.
        invoke("Move", delta);
    }

}
