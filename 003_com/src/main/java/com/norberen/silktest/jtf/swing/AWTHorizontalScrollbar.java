/*
 * Typed AWTScrollbar wrapper for a horizontal scroll bar; only its type tells it apart from
 * AWTVerticalScrollbar, since it declares nothing beyond a constructor.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper for the horizontal scroll bar of an AWT component.
 */
public class AWTHorizontalScrollbar extends AWTScrollbar {
     /**
      * Protected; the handle and desktop go unchanged to AWTScrollbar.
      */
     protected AWTHorizontalScrollbar(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }
}
