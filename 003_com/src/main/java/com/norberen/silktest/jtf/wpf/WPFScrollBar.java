/*
 * Scroll bar wrapper on WPFRangeBase. It sets the value directly or to either end through invoke,
 * and reads orientation and viewport size through getProperty.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;

public class WPFScrollBar extends WPFRangeBase {

  protected WPFScrollBar(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  /**
   * The double is forwarded with no range check in this class.
   */
  public void setValue(double value) {
    invoke("SetValue", value);
  }

  public void setValueToMaximum() {
    invoke("SetValueToMaximum");
  }

  public void setValueToMinimum() {
    invoke("SetValueToMinimum");
  }

  public Orientation getOrientation() {
    return (Orientation) getProperty("Orientation");
  }

  /**
   * Unboxing cast: a null or non-Double value throws.
   */
  public double getViewportSize() {
    return (double) getProperty("ViewportSize");
  }
}
