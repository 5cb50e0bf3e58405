/*
 * Paged flow document viewer wrapper. It inherits page navigation from WPFDocumentViewerBase and
 * adds zoom, text selection and find-dialog actions, plus zoom limits and zoom step read through
 * getProperty.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFFlowDocumentPageViewer extends WPFDocumentViewerBase {

  protected WPFFlowDocumentPageViewer(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void decreaseZoom() {
    invoke("DecreaseZoom");
  }

  public void increaseZoom() {
    invoke("IncreaseZoom");
  }

  public void select(String text) {
    invoke("Select", text);
  }

  /**
   * occurrence follows text in the Select call; the one-argument form omits it.
   */
  public void select(String text, int occurrence) {
    invoke("Select", text, occurrence);
  }

  public void toggleFindDialog() {
    invoke("ToggleFindDialog");
  }

  public boolean canDecreaseZoom() {
    return (boolean) getProperty("CanDecreaseZoom");
  }

  public boolean canIncreaseZoom() {
    return (boolean) getProperty("CanIncreaseZoom");
  }

  /**
   * Each zoom getter makes its own getProperty call. Values read one after another do not form a
   * single snapshot.
   */
  public double getMaxZoom() {
    return (double) getProperty("MaxZoom");
  }

  public double getMinZoom() {
    return (double) getProperty("MinZoom");
  }

  public String getSelection() {
    return (String) getProperty("Selection");
  }

  public double getZoom() {
    return (double) getProperty("Zoom");
  }

  public double getZoomIncrement() {
    return (double) getProperty("ZoomIncrement");
  }
}
