package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.common.types.Range;

/**
 * Object which supports Oracle Forms scrollbars. Each scrollbar can be driven through its own
 * object or through the members of the scrollable object itself.
 */
public interface IOracleFormsScrollable {

	/**
	 * Gets a reference to the horizontal scrollbar.
	 * 
	 * @return The scrollbar
	 */
	public IOracleFormsScroller getHorizontalScrollbar();

	/**
	 * Gets a reference to the vertical scrollbar.
	 * 
	 * @return The scrollbar
	 */
	public IOracleFormsScroller getVerticalScrollbar();

	/**
	 * Pages the horizontal scrollbar.
	 * 
	 * @param pageCount
	 *            The number of pages
	 */
	public void horizontalScrollbarPage(int pageCount);

	/**
	 * Scrolls the horizontal scrollbar to a specific position.
	 * 
	 * @param position
	 *            The position
	 */
	public void horizontalScrollbarScrollTo(int position);

	/**
	 * Scrolls the horizontal scrollbar to the maximum value.
	 */
	public void horizontalScrollbarScrollToMax();

	/**
	 * Scrolls the horizontal scrollbar to the minimum value.
	 */
	public void horizontalScrollbarScrollToMin();

	/**
	 * Steps the horizontal scrollbar.
	 * 
	 * @param stepCount
	 *            The number of steps
	 */
	public void horizontalScrollbarStep(int stepCount);

	/**
	 * Gets the page size of the horizontal scrollbar.
	 * 
	 * @return The page size
	 */
	public int getHorizontalScrollbarPageSize();

	/**
	 * Gets the position of the horizontal scrollbar.
	 * 
	 * @return The position
	 */
	public int getHorizontalScrollbarPosition();

	/**
	 * Gets the range of the horizontal scrollbar.
	 * 
	 * @return The range
	 */
	public Range getHorizontalScrollbarRange();

	/**
	 * Gets the step size of the horizontal scrollbar.
	 * 
	 * @return The step size
	 */
	public int getHorizontalScrollbarStepSize();

	/**
	 * Pages the vertical scrollbar.
	 * 
	 * @param pageCount
	 *            The number of pages
	 */
	public void verticalScrollbarPage(int pageCount);

	/**
	 * Scrolls the vertical scrollbar to a specific position.
	 * 
	 * @param position
	 *            The position
	 */
	public void verticalScrollbarScrollTo(int position);

	/**
	 * Scrolls the vertical scrollbar to the maximum value.
	 */
	public void verticalScrollbarScrollToMax();

	/**
	 * Scrolls the vertical scrollbar to the minimum value.
	 */
	public void verticalScrollbarScrollToMin();

	/**
	 * Steps the vertical scrollbar.
	 * 
	 * @param stepCount
	 *            The number of steps
	 */
	public void verticalScrollbarStep(int stepCount);

	/**
	 * Gets the page size of the vertical scrollbar.
	 * 
	 * @return The page size
	 */
	public int getVerticalScrollbarPageSize();

	/**
	 * Gets the position of the vertical scrollbar.
	 * 
	 * @return The position
	 */
	public int getVerticalScrollbarPosition();

	/**
	 * Gets the range of the vertical scrollbar.
	 * 
	 * @return The range
	 */
	public Range getVerticalScrollbarRange();

	/**
	 * Gets the step size of the vertical scrollbar.
	 * 
	 * @return The step size
	 */
	public int getVerticalScrollbarStepSize();

}
