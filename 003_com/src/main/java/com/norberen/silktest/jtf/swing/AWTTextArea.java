package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.TextArea.
 */
public class AWTTextArea extends AWTTextComponent implements IAWTScrollable {
     /**
      * Protected; the handle and desktop go unchanged to AWTTextComponent.
      */
     protected AWTTextArea(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Inserts text at the specified position.
      *
      * @param text The text to be inserted.
      * @param pos The character position indicating where to place the inserted text.
      */
     public void insert(String text, int pos) {
         // pos is sent unchecked; range handling is left to the remote side.
         invoke("Insert", text, pos);
     }


     /**
      * Replaces a range of text with the specified text.
      *
      * @param text The text that is being placed into the text area.
      * @param start An integer indicating where to begin the replacement. The integer must be in the range [0, length]
      *        (inclusive) where <i>length</i> is the length of the text being replaced (number of characters).
      * @param end An integer indicating where to end the replacement. The integer must be in the range [0, length]
      *        (inclusive) where <i>length</i> is the length of the text being replaced (the number of characters).
      *        The <code>end</code> position must represent a character position at or after the <code>start</code> value.
      */
     public void replaceRange(String text, int start, int end) {
         // start and end are forwarded in that order without checking that start is not after end.
         invoke("ReplaceRange", text, start, end);
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the number of columns in the tested text area. (read-only)
      */
     public int getColumns() {
         return (Integer) getProperty("Columns");
     }


     /**
      * Returns the number of rows in the tested text area. (read-only)
      */
     public int getRows() {
         return (Integer) getProperty("Rows");
     }


  // region IAWTScrollable Members

     /**
      * Gets a reference to the horizontal scroll bar.
      *
      * If the horizontal scroller does not exist or if the scroller is not displayed, querying this property
      * will return null.
      */
     public AWTHorizontalScrollbar getHorizontalBar() {
         // The remote call may return null, and a null cast succeeds. Callers must null-check the
         // bar before using it.
         return (AWTHorizontalScrollbar) invoke("GetHorizontalBar");
     }


     /**
      * Gets a reference to the vertical scroll bar.
      *
      * If the vertical scroller does not exist or if the scroller is not displayed, querying this property
      * will return null.
      */
     public AWTVerticalScrollbar getVerticalBar() {
         // A missing or hidden bar yields null, which passes the cast; check before use.
         return (AWTVerticalScrollbar) invoke("GetVerticalBar");
     }


     /**
      * Scrolls to the specified position relative to its range.
      *
      * @param position A <see cref="Point"/> value that specifies the new scroll position.
      */
     public void scrollTo(final Point position) {
         // Takes a Point for both axes, unlike AWTScrollbar.scrollTo, which takes one int.
         invoke("ScrollTo", position);
     }


     /**
      * Gets a <see cref="Point"/> that specifies the scroll position relative to the range of the test object.
      */
     public Point getPosition() {
         // This is the scroll position as a Point, not the caret index returned by
         // getCaretPosition.
         return (Point) getProperty("Position");
     }

 // endregion

}
