/*
 * Wrapper level for Swing components, placed under AWTContainer so that container and component
 * operations are inherited; it declares only a constructor.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Wrapper base class for JtfObject types which inherit from javax.swing.JComponent.
 */
public class JComponent extends AWTContainer {
     /**
      * Protected; the handle and desktop go unchanged to AWTContainer.
      */
     protected JComponent(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }
}
