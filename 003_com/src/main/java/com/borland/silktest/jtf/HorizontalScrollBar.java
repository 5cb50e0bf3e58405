/*
 * A ScrollBar subclass with no members beyond a protected constructor that passes its arguments
 * up.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;

public class HorizontalScrollBar extends ScrollBar {
    
	protected HorizontalScrollBar(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
}
