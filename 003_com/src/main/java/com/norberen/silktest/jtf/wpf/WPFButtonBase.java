/*
 * Typed WPFContentControl wrapper shared by WPF button types; it adds no members and forwards
 * construction arguments.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the WPF button controls.
 */
public class WPFButtonBase extends WPFContentControl {

  protected WPFButtonBase(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
