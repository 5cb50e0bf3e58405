/*
 * Typed WPFControl wrapper for WPF text box types; it adds no members and forwards construction
 * arguments unchanged.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the WPF text box controls.
 */
public class WPFTextBoxBase extends WPFControl {

  protected WPFTextBoxBase(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
