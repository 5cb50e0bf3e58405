package com.norberen.silktest.jtf.wpf;

import com.norberen.silktest.jtf.wpf.common.types.Orientation;
import com.norberen.silktest.jtf.wpf.common.types.ScrollDestination;

/**
 * Object which can be scrolled.
 */
public interface IWPFScrollable {

  /**
   * Gets the maximum scroll position in orientation.
   */
  double getMaximumScrollPosition(Orientation orientation);

  /**
   * Gets the current scroll position in orientation.
   */
  double getScrollPosition(Orientation orientation);

  /**
   * Scrolls the element to the specified target position.
   */
  void scroll(ScrollDestination destination);

  /**
   * Scrolls the element to the specified position (in pixels) in orientation.
   */
  void scrollToPosition(double offset, Orientation orientation);
}
