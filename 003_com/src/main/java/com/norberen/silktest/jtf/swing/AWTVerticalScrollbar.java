/*
 * Typed AWTScrollbar wrapper for a vertical scroll bar; it differs from AWTHorizontalScrollbar
 * only by type and inherits all behaviour.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper for the vertical scroll bar of an AWT component.
 */
public class AWTVerticalScrollbar extends AWTScrollbar {
     /**
      * Protected; the handle and desktop go unchanged to AWTScrollbar.
      */
     protected AWTVerticalScrollbar(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }
}
