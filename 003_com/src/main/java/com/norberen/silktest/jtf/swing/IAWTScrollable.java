package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.common.types.Point;

/**
 * Object which supports scrollbars.
 */

public interface IAWTScrollable {
  /**
   * Gets a reference to the horizontal scroll bar.
   *
   * If the horizontal scroller does not exist or if the scroller is not displayed, querying this property
   * will return null.
  */
  AWTHorizontalScrollbar getHorizontalBar();


  /**
   * Gets a reference to the vertical scroll bar.
   *
   * If the vertical scroller does not exist or if the scroller is not displayed, querying this property
   * will return null.
  */
  AWTVerticalScrollbar getVerticalBar();


   /**
    * Scrolls to the specified position relative to its range.
    *
    * @param position A <see cref="Point"/> value that specifies the new scroll position.
    */
  void scrollTo(final Point position);


  /**
   * Gets a <see cref="Point"/> that specifies the scroll position relative to the range of the test object.
  */
  Point getPosition();


}
