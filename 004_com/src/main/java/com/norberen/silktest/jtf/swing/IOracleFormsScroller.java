package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.common.types.Range;

/**
 * Counts and positions are plain ints. The interface itself sets no sign or bounds for them;
 * getRange reports the bounds.
 */
public interface IOracleFormsScroller {

	/**
	 * Pages the scrollbar.
	 * 
	 * @param pageCount
	 *            The number of pages
	 */
	public void page(int pageCount);

	/**
	 * Scrolls to a specific position.
	 * 
	 * @param position
	 *            The position
	 */
	public void scrollTo(int position);

	/**
	 * Scrolls to the maximum value.
	 */
	public void scrollToMax();

	/**
	 * Scrolls to the minimum value.
	 */
	public void scrollToMin();

	/**
	 * Steps the scrollbar.
	 * 
	 * @param stepCount
	 *            The number of steps
	 */
	public void step(int stepCount);

	/**
	 * Gets the page size.
	 * 
	 * @return The page size
	 */
	public int getPageSize();

	/**
	 * Gets the position.
	 * 
	 * @return The position
	 */
	public int getPosition();

	/**
	 * Gets the range
	 * 
	 * @return The range
	 */
	public Range getRange();

	/**
	 * Gets the step size.
	 * 
	 * @return The step size
	 */
	public int getStepSize();

}
