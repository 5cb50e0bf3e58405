/*
 * Wraps a single-line text field: setText writes through invoke, and getDisplayedText reads a
 * property cast to String.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapTextField
extends
SapComponent
{
    protected SapTextField(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    public void setText (String text) {
        invoke("SetText",text);
    }
    public String getDisplayedText() {
        return (String) this.getProperty("DisplayedText");
    }
}
