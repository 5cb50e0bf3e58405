/*
 * Scrolling flow document viewer wrapper with zoom, text selection and find-dialog actions but no
 * page navigation. Each method is a single invoke or getProperty call, and getText is overridden
 * to read the Text property.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFFlowDocumentScrollViewer extends WPFControl {

    protected WPFFlowDocumentScrollViewer(JtfObjectHandle handle, Desktop desktop) {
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
     * occurrence is sent after text; the one-argument select omits it.
     */
    public void select(String text, int occurrence) {
      invoke("Select", text, occurrence);
    }

    public void toggleFindDialog() {
      invoke("ToggleFindDialog");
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
     * The zoom limits and step are separate getProperty calls, each unboxed to double, so a null
     * or non-Double value throws.
     */
    public double getMaxZoom() {
      return (double) getProperty("MaxZoom");
    }

    public double getMinZoom() {
      return (double) getProperty("MinZoom");
    }

    /**
     * A null Selection comes back as null, because the String cast does not unbox.
     */
    public String getSelection() {
      return (String) getProperty("Selection");
    }

    @Override
    public String getText() {
      return (String) getProperty("Text");
    }

    public double getZoom() {
      return (double) getProperty("Zoom");
    }

    public double getZoomIncrement() {
      return (double) getProperty("ZoomIncrement");
    }
  }
