package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.Scrollbar.
 */
public class AWTScrollbar  extends AWTComponent implements IAWTScroller {
     /**
      * Protected; the handle and desktop go unchanged to AWTComponent.
      */
     protected AWTScrollbar(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


  // region IAWTScroller Members

     /**
      * Pages a scroll bar in the forward or backward direction relative to its current position.
      * The scroller is paged by the specified count of pages.
      */
     public void page(final int pageCount) {
         // Only a count is sent; there is no separate direction argument in this wrapper.
         invoke("Page", pageCount);
     }


     /**
      * Scrolls the scroll bar to the specified position relative to its range.
      *
      * @param position An integer value that specifies the position to the specified position within the range of the scroller.
      *        For range information, use the <see cref="Range"/> property.
      */
     public void scrollTo(final int position) {
         // position is not clamped to getRange here; out-of-range values go to the remote side as
         // given.
         invoke("ScrollTo", position);
     }


     /**
      * Steps on a scroll bar in the forward or backward direction by a specific number of units.
      * The scroller is stepped by the specified count of units.
      */
     public void step(final int stepCount) {
         invoke("Step", stepCount);
     }


     /**
      * Gets an integer value that specifies the page size of a scroller. The page size is the value of a
      * <see cref="Page"/> operation. For example, a GetPageSize operation on a text area horizontal scrollbar
      * might return the number of visible columns in the text area.
      *
      * If the scroller does not support the page method this property will return zero.
      */
     public int getPageSize() {
         // Zero means paging is unsupported. Check it before using the value as a divisor, for
         // example when computing position divided by page size.
         return (Integer) getProperty("PageSize");
     }


     /**
      * Gets an integer value that specifies the current position of a scroller within its range.
      * The relation between position and range depends on the current range of the scroller. If the maximum is equal to the
      * minimum or it is unknown, the returned value will be the minimum.
      */
     public int getPosition() {
         return (Integer) getProperty("Position");
     }


     /**
      * Gets the range of a scroller.
      */
     public Range getRange() {
         return (Range) getProperty("Range");
     }


     /**
      * Gets the scroller step size. The step size is the increment of
      * list, tree, text area, list box or combo box.
      *
      * For a line number of items or columns in a text field, the step size will be one.
      *
      * If the scroller does not support the step method this property will return zero.
      */
     public int getStepSize() {
         // Zero means stepping is unsupported; guard any division or loop bound that uses this
         // value.
         return (Integer) getProperty("StepSize");
     }

 // endregion

}
