/*
 * Adds coordinate conversion, size and name reads, and IWPFScrollable scrolling to WPFBase.
 * Coordinate and scroll queries use invoke because they take an argument, while plain values use
 * getProperty.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;
import com.norberen.silktest.jtf.wpf.common.types.ScrollDestination;

public class WPFFrameworkElement extends WPFBase implements IWPFScrollable {

  protected WPFFrameworkElement(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  /**
   * Passes the point to PointFromScreen and casts the result to Point; any other returned type
   * throws ClassCastException.
   */
  public Point pointFromScreen(Point point) {
    return (Point) invoke("PointFromScreen", point);
  }

  public Point pointToScreen(Point point) {
    return (Point) invoke("PointToScreen", point);
  }

  /**
   * Size reads unbox to double, so a null or non-Double value throws.
   */
  public double getActualHeight() {
    return (double) getProperty("ActualHeight");
  }

  public double getActualWidth() {
    return (double) getProperty("ActualWidth");
  }

  public String getName() {
    return (String) getProperty("Name");
  }

  /**
   * The same Orientation value is passed to each scroll query and to scrollToPosition when working
   * on one axis.
   */
  @Override
  public double getMaximumScrollPosition(Orientation orientation) {
    return (double) invoke("GetMaximumScrollPosition", orientation);
  }

  @Override
  public double getScrollPosition(Orientation orientation) {
    return (double) invoke("GetScrollPosition", orientation);
  }

  @Override
  public void scroll(ScrollDestination scrolldestination) {
    invoke("Scroll", scrolldestination);
  }

  /**
   * offset comes first and orientation second, matching the order of the ScrollToPosition
   * arguments.
   */
  @Override
  public void scrollToPosition(double offset, Orientation orientation) {
    invoke("ScrollToPosition", offset, orientation);
  }
}
