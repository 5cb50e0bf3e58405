package com.borland.silktest.jtf.swt;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Item;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * This class is used to work with the SWTTreeColumn item in the SWT extension
 * toolkit.
 */
public class SWTTreeColumn extends Item {

    protected SWTTreeColumn(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }


    /**
     * Changes the width of the column.
     *
     * @param newWidth the new width of the column
     */
    public void resize(int newWidth) {
        // This sends a "Resize" operation. setWidth below writes the Width property instead, so
        // the two take different paths.
        invoke("Resize", newWidth);
    }


    /**
     * Selects the column heading.
     */
    public void select() {
        invoke("Select");
    }

    /**
     * Returns the current width of the column.
     */
    public int getWidth() {
        // Unboxed from Integer, so a null property value throws NullPointerException.
        return (Integer) getProperty("Width");
    }

    public void setWidth(int width) {
        setProperty("Width", width);
    }

}
