/*
 * WPF wrapper level under WPFFrameworkElement and parent of the content, range and text box bases;
 * it adds no members.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the WPF elements that are controls.
 */
public class WPFControl extends WPFFrameworkElement {

  protected WPFControl(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }
}
