/*
 * Flow document reader wrapper that extends WPFControl directly. It therefore declares its own
 * page navigation, zoom, selection, find-dialog and viewing-mode members rather than inheriting
 * them from WPFDocumentViewerBase. Actions go through invoke, and state reads go through
 * getProperty with casts to primitives, String or ViewingMode.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.ViewingMode;

public class WPFFlowDocumentReader extends WPFControl {

  protected WPFFlowDocumentReader(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  /**
   * Uses invoke because the page number is an argument; the result is unboxed, so null throws
   * NullPointerException.
   */
  public boolean canGoToPage(int pageNumber) {
    return (boolean) invoke("CanGoToPage", pageNumber);
  }

  public void decreaseZoom() {
    invoke("DecreaseZoom");
  }

  public void firstPage() {
    invoke("FirstPage");
  }

  public void goToPage(int pageNumber) {
    invoke("GoToPage", pageNumber);
  }

  public void increaseZoom() {
    invoke("IncreaseZoom");
  }

  public void lastPage() {
    invoke("LastPage");
  }

  public void nextPage() {
    invoke("NextPage");
  }

  public void previousPage() {
    invoke("PreviousPage");
  }

  public void select(String text) {
    invoke("Select", text);
  }

  public void select(String text, int occurrence) {
    invoke("Select", text, occurrence);
  }

  /**
   * The ViewingMode value is forwarded as is; getViewingMode reads it back through getProperty.
   */
  public void switchViewingMode(ViewingMode viewingMode) {
    invoke("SwitchViewingMode", viewingMode);
  }

  public void toggleFindDialog() {
    invoke("ToggleFindDialog");
  }

  public boolean canDecreaseZoom() {
    return (boolean) getProperty("CanDecreaseZoom");
  }

  public boolean canGoToNextPage() {
    return (boolean) getProperty("CanGoToNextPage");
  }

  public boolean canGoToPreviousPage() {
    return (boolean) getProperty("CanGoToPreviousPage");
  }

  public boolean canIncreaseZoom() {
    return (boolean) getProperty("CanIncreaseZoom");
  }

  public double getMaxZoom() {
    return (double) getProperty("MaxZoom");
  }

  public double getMinZoom() {
    return (double) getProperty("MinZoom");
  }

  /**
   * Unboxing casts to int: a null or non-Integer value throws.
   */
  public int getPageCount() {
    return (int) getProperty("PageCount");
  }

  /**
   * Reads PageNumber, whereas WPFDocumentViewerBase reads MasterPageNumber, so the two types
   * expose different property names for this value.
   */
  public int getPageNumber() {
    return (int) getProperty("PageNumber");
  }

  public String getSelection() {
    return (String) getProperty("Selection");
  }

  /**
   * Overrides the inherited getText so that it reads the Text property directly.
   */
  @Override
  public String getText() {
    return (String) getProperty("Text");
  }

  public ViewingMode getViewingMode() {
    return (ViewingMode) getProperty("ViewingMode");
  }

  public double getZoom() {
    return (double) getProperty("Zoom");
  }

  public double getZoomIncrement() {
    return (double) getProperty("ZoomIncrement");
  }
}
