/*
 * Typed SapComponent wrapper for a SAP control's context menu; it adds no members and forwards
 * construction arguments unchanged.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The context menu of a SAP control, as returned by getCurrentContextMenu.
 */
public class SapContextMenu extends SapComponent {

  protected SapContextMenu(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
