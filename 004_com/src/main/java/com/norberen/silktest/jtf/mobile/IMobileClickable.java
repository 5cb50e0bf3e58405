package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.common.types.Point;

/** The interface to provide the basic clicking gestures for mobile objects.
 */
public interface IMobileClickable {

	/** Pressing the left mouse button, and then releasing it, generally invokes a command, selects an item, or
	 * toggles a state.  */
	public void click();

	/** Click @point.
	 *  @param point the x- and y-coordinates of the point to click
	 */
	public void click(Point point);

	/** Pressing and holding down the left mouse button, and then releasing it, generally invokes a command or selects 
	 * an item. */
	public void longClick();

	/** Long click @point.
	 * @param point the x- and y-coordinates of the point to click
	 */
	public void longClick(Point point);

	/** Obtains the indication of whether or not the object you specified is clickable.
	 * @return True if the object is clickable and False if it is not.
	 */
	boolean isClickable();
	
	/** Obtains the indication of whether or not the object you specified is long clickable.
	 * @return True if the object is long clickable and False if it is not.
	 */
	boolean isLongClickable();
}
