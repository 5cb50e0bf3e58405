package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * These are the touch gestures shared by MobileObject and MobileDevice, which both forward each
 * call by name to invoke. Overloads without percent or steps leave those values to the defaults of
 * the receiving side. Where steps is accepted, it is always the last argument. In multiTouch the
 * outer list holds one entry per pointer, and each inner list is that pointer's path. For example,
 * two fingers moving through three points each form a list of two lists of three Points.
 * twoPointerMultiTouch is the fixed two-pointer case, with one source and one target per finger.
 * Per the swipe description, steps divides the gesture's duration, so a larger count gives a
 * shorter delay per operation.
 */
public interface IMobileGestures {

	/** Drags from @source to @target. */
	public void drag(Point source, Point target);

	/** Drags from @source to @target. */
	public void drag(Point source, Point target, int steps);
	
	/** Use multiple touch to perform different gestures on an AUT.
	 * @param listWithPointsList is a list with an element for each pointer, and each element is sequence of Point objects, representing the gesture to execute by each pointer.  */
	public void multiTouch(List<List<Point>> listWithPointsList);
    
	/** Pinches this object in with the default percentage and the default number of steps.
	 */
	public void pinchIn(); 
	
	/** Pinches this object in by the specified percentage.
	 * The method uses the default number of steps.
	 * @param percent the percentage of the size of this mobile object to shrink
	 */
	public void pinchIn(int percent);
	
	/** Pinches this object in by the specified percentage in the specified number of steps.
	 * @param percent the percentage of the size of this mobile object to shrink
	 * @param steps the number of steps in the shrinking process
	 */
	public void pinchIn(int percent, int steps);
	
	/** Pinches this object out.  The gesture uses the default percentage and the default number of
	 * steps.
	 */
	public void pinchOut(); 
	
	/** Pinches this object out by the specified percentage.  The gesture uses the default number of steps.
	 * 
	 * @param percent the percentage of the size of this mobile object to expand
	 */
	public void pinchOut(int percent); 
	
	/** Pinches this object out by the specified percentage and number of steps.
	 * @param percent the percentage of the size of this mobile object to expand
	 * @param steps the number of steps in the expanding process
	 */
	public void pinchOut(int percent, int steps); 
	
	/** Do a swipe gesture from @startPoint to @targetPoint.
	 * The method uses the default number of steps. */
	public void swipe(Point startPoint, Point targetPoint);
	
	/** Do a swipe gesture from @startPoint to @targetPoint.  @steps is the number with which to divide
	 * duration of this method, yielding the delay for the execution of each operation in the gesture.  */
	public void swipe(Point startPoint, Point targetPoint, int steps);
	
	/** Do a swipe gesture from @startPoint to @targetPoint in @steps steps, waiting
	 * @delayBetweenSteps between two steps. */
	public void swipe(Point startPoint, Point targetPoint, int steps, int delayBetweenSteps);
	
	/** Perform a downward swipe with the default number of steps. */
	public void swipeDown();
	
	/** Perform a downward swipe.
	 * @param steps the number of steps
	 */
	public void swipeDown(int steps);
	
	/** Perform a downward swipe.
	 * @param steps the number of steps
	 * @param delayBetweenSteps the delay between two steps
	 */
	public void swipeDown(int steps, int delayBetweenSteps);
	
	/** Perform a swipe gesture to the left.
	 * The method uses the default number of steps.
	 */
	public void swipeLeft();
	
	/** Perform a swipe gesture to the left.
	 * @param steps the number of steps
	 */
	public void swipeLeft(int steps);
	
	/** Perform a swipe gesture to the left.
	 * @param steps the number of steps
	 * @param delayBetweenSteps the delay between two steps
	 */
	public void swipeLeft(int steps, int delayBetweenSteps);
	
	/** Perform a swipe gesture to the right.
	 * The method uses the default number of steps.
	 */
	public void swipeRight();
	
	/** Perform a swipe gesture to the right.
	 * @param steps the number of steps
	 */
	public void swipeRight(int steps);
	
	/** Perform a swipe gesture to the right.
	 * @param steps the number of steps
	 * @param delayBetweenSteps the delay between two steps
	 */
	public void swipeRight(int steps, int delayBetweenSteps);
	
	/** Perform an upward swipe gesture.
	 * The method uses the default number of steps.
	 */
	public void swipeUp();
	
	/** Perform an upward swipe gesture.
	 * @param steps the number of steps
	 */
	public void swipeUp(int steps);
	
	/** Perform an upward swipe gesture.
	 * @param steps the number of steps
	 * @param delayBetweenSteps the delay between two steps
	 */
	public void swipeUp(int steps, int delayBetweenSteps);
	
	/** Swipes using the sequence of segments specified in the list
	 * @param segments the list of segments to use in the swipe
	 */
	public void swipeWithSegments(List<Point> segments);
	
	/** Swipes using the sequence of segments specified in the list
	 * @param segments the list of segments to use in the swipe
	 * @param steps the number of steps
	 */
	public void swipeWithSegments(List<Point> segments, int steps);
	
	/** Swipes using the sequence of segments specified in the list
	 * @param segments the list of segments to use in the swipe
	 * @param steps the number of steps
	 * @param delayBetweenSteps the delay between two steps
	 */
	public void swipeWithSegments(List<Point> segments, int steps, int delayBetweenSteps);
	
    /** Performs a multi-touch swipe gesture using two finger pointers. 
     * The method uses the default number of steps.
     * @param source1 the first source point
     * @param target1 the first target point
     * @param source2 the second source point
     * @param target2 the second target point
     */
	public void twoPointerMultiTouch(Point source1, Point target1, Point source2, Point target2);

	/** Performs a multi-touch swipe gesture using two finger pointers. 
     * @param source1 the first source point
     * @param target1 the first target point
     * @param source2 the second source point
     * @param target2 the second target point
     * @param steps   the number of steps
     */
	public void twoPointerMultiTouch(Point source1, Point target1, Point source2, Point target2,
			int steps);

	/** Performs a multi-touch swipe gesture using two finger pointers. 
     * @param source1 the first source point
     * @param target1 the first target point
     * @param source2 the second source point
     * @param target2 the second target point
     * @param steps   the number of steps
     * @param delayBetweenSteps the delay between two steps
     */
	public void twoPointerMultiTouch(Point source1, Point target1, Point source2, Point target2,
			int steps, int delayBetweenSteps);
}
