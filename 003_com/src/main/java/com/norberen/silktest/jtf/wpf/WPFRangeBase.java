/*
 * Typed WPFControl wrapper for range-valued WPF controls; it declares nothing beyond a constructor
 * forwarding the handle and desktop.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the WPF controls that have a value within a range, such as scroll bars and sliders.
 */
public class WPFRangeBase extends WPFControl {

  protected WPFRangeBase(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
