/*
 * Slider wrapper on WPFRangeBase. Step and set actions go through invoke, and tick,
 * selection-range and direction settings are read through getProperty. It declares the same
 * setValue members as WPFScrollBar separately, because they are not shared through a common parent
 * here.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;
import com.norberen.silktest.jtf.wpf.common.types.TickPlacement;

public class WPFSlider extends WPFRangeBase {

  protected WPFSlider(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  /**
   * The large and small steps are separate no-argument calls; this class never reads the step
   * sizes themselves.
   */
  public void decreaseLarge() {
    invoke("DecreaseLarge");
  }

  public void decreaseSmall() {
    invoke("DecreaseSmall");
  }

  public void increaseLarge() {
    invoke("IncreaseLarge");
  }

  public void increaseSmall() {
    invoke("IncreaseSmall");
  }

  /**
   * The value is forwarded with no range check here.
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

  /**
   * Delay is cast to int, so a returned Double throws ClassCastException rather than being
   * truncated.
   */
  public int getDelay() {
    return (int) getProperty("Delay");
  }

  /**
   * Each flag unboxes to boolean, so a null value throws NullPointerException.
   */
  public boolean isDirectionReversed() {
    return (boolean) getProperty("IsDirectionReversed");
  }

  public boolean isMoveToPointEnabled() {
    return (boolean) getProperty("IsMoveToPointEnabled");
  }

  public boolean isSelectionRangeEnabled() {
    return (boolean) getProperty("IsSelectionRangeEnabled");
  }

  public boolean isSnapToTickEnabled() {
    return (boolean) getProperty("IsSnapToTickEnabled");
  }

  public Orientation getOrientation() {
    return (Orientation) getProperty("Orientation");
  }

  /**
   * SelectionStart and SelectionEnd are separate reads, so the pair is not read as one snapshot.
   */
  public double getSelectionEnd() {
    return (double) getProperty("SelectionEnd");
  }

  public double getSelectionStart() {
    return (double) getProperty("SelectionStart");
  }

  public double getTickFrequency() {
    return (double) getProperty("TickFrequency");
  }

  public TickPlacement getTickPlacement() {
    return (TickPlacement) getProperty("TickPlacement");
  }
}
