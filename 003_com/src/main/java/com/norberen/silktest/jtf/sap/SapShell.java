/*
 * Shared superclass for shell-hosted SAP control wrappers, adding nothing to SapComponent; its
 * protected constructor only forwards the handle and desktop.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the SAP controls that are hosted in a shell, such as grids, trees, charts and
 * toolbars.
 */
public class SapShell extends SapComponent {

  protected SapShell(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
