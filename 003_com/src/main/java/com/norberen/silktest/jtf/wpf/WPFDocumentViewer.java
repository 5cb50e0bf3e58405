/*
 * Document viewer wrapper that adds zoom, panning, page-scroll and text-selection actions to the
 * paging members of WPFDocumentViewerBase. Each action is a short invoke call and each getter
 * casts a getProperty result, so the class keeps no state of its own.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFDocumentViewer extends WPFDocumentViewerBase {

  protected WPFDocumentViewer(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void decreaseZoom() {
    invoke("DecreaseZoom");
  }

  public void fitToHeight() {
    invoke("FitToHeight");
  }

  public void fitToWidth() {
    invoke("FitToWidth");
  }

  public void increaseZoom() {
    invoke("IncreaseZoom");
  }

  public void moveDown() {
    invoke("MoveDown");
  }

  public void moveLeft() {
    invoke("MoveLeft");
  }

  public void moveRight() {
    invoke("MoveRight");
  }

  public void moveUp() {
    invoke("MoveUp");
  }

  public void scrollPageDown() {
    invoke("ScrollPageDown");
  }

  public void scrollPageLeft() {
    invoke("ScrollPageLeft");
  }

  public void scrollPageRight() {
    invoke("ScrollPageRight");
  }

  public void scrollPageUp() {
    invoke("ScrollPageUp");
  }

  public void select(String text) {
    invoke("Select", text);
  }

  /**
   * occurrence is appended after text; the one-argument select sends the text alone.
   */
  public void select(String text, int occurrence) {
    invoke("Select", text, occurrence);
  }

  public void zoomToActualSize() {
    invoke("ZoomToActualSize");
  }

  /**
   * Unboxing casts: a null property throws NullPointerException.
   */
  public boolean canDecreaseZoom() {
    return (boolean) getProperty("CanDecreaseZoom");
  }

  public boolean canIncreaseZoom() {
    return (boolean) getProperty("CanIncreaseZoom");
  }

  /**
   * Casting the Object result to primitive double unboxes a Double. A null value throws
   * NullPointerException, and an Integer value throws ClassCastException instead of widening.
   */
  public double getHorizontalOffset() {
    return (double) getProperty("HorizontalOffset");
  }

  public String getSelection() {
    return (String) getProperty("Selection");
  }

  public double getVerticalOffset() {
    return (double) getProperty("VerticalOffset");
  }

  public double getZoom() {
    return (double) getProperty("Zoom");
  }
}
