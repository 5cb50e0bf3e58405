package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.common.types.Range;

/**
 * Object which can be scrolled by pages, steps or to a position.
 */
public interface IAWTScroller {
  /**
   * Pages the scroller forward or backward by the specified count of pages.
   */
  void page(int pageCount);


  /**
   * Scrolls the scroller to the specified position relative to its range.
   */
  void scrollTo(int position);


  /**
   * Steps the scroller forward or backward by the specified count of units.
   */
  void step(int stepCount);


  /**
   * Gets the page size of the scroller.
   */
  int getPageSize();


  /**
   * Gets the current position of the scroller within its range.
   */
  int getPosition();


  /**
   * Gets the range of the scroller.
   */
  Range getRange();


  /**
   * Gets the step size of the scroller.
   */
  int getStepSize();
}
