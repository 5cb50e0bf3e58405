/*
 * Column header wrapper that adds one action: resize forwards its double value to the Resize
 * member through invoke.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFColumnHeader extends WPFButtonBase {

   protected WPFColumnHeader(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void resize(double value) {
    invoke("Resize", value);
  }
}
