/*
 * Intermediate wrapper level between AWTComponent and Swing wrappers such as JComponent; it
 * declares only a constructor, so all behaviour is inherited.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.Container.
 */
public class AWTContainer extends AWTComponent {
     /**
      * Protected; the handle and desktop go unchanged to AWTComponent.
      */
     protected AWTContainer(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }
}
