/*
 * Intermediate WPF wrapper level between WPFControl and WPFButtonBase; it declares only a
 * constructor that forwards both arguments.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the WPF controls that hold a single piece of content.
 */
public class WPFContentControl extends WPFControl {

  protected WPFContentControl(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
