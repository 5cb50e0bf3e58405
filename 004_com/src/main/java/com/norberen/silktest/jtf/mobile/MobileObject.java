/*
 * Represents a mobile test object that can be dragged to a point or onto another object and that
 * reports state flags and its text. Every action forwards to the inherited invoke under an
 * operation name, and every query goes to getProperty with a cast to the return type. The gesture,
 * click and key methods match those of MobileDevice exactly, while dragTo, dragToObject, the state
 * getters and getText exist only here.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

public class MobileObject extends TestObject implements IMobileGestures, IMobileClickable, IMobileKeyable
{
	/**
	 * Protected, so instances come from subclasses such as MobileCheckBox or from code in this
	 * package.
	 */
	protected MobileObject(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/**
	 * Only the target point is sent; no start point is given, unlike drag(start, end) below.
	 */
	public void dragTo(Point toPoint)
	{
		invoke("DragTo", toPoint);
	}

	public void dragTo(Point toPoint, int steps)
	{
		invoke("DragTo", toPoint, steps);
	}

	/**
	 * The target object itself is passed to invoke, not its text or coordinates; a null target is
	 * forwarded unchecked.
	 */
	public void dragToObject(MobileObject mobileObject)
	{
		invoke("DragToObject", mobileObject);
	}

	public void dragToObject(MobileObject mobileObject, int steps)
	{
		invoke("DragToObject", mobileObject, steps);
	}

	/**
	 * Each boolean getter unboxes through Boolean, so a null or non-Boolean property value throws
	 * rather than reading as false.
	 */
	public boolean isCheckable()
	{
		return (boolean) getProperty("IsCheckable");
	}

	public boolean isChecked()
	{
		return (boolean) getProperty("IsChecked");
	}

	public boolean isEnabled()
	{
		return (boolean) getProperty("IsEnabled");
	}

	public boolean isFocusable()
	{
		return (boolean) getProperty("IsFocusable");
	}

	public boolean isFocused()
	{
		return (boolean) getProperty("IsFocused");
	}

	public boolean isScrollable()
	{
		return (boolean) getProperty("IsScrollable");
	}

	public boolean isSelected()
	{
		return (boolean) getProperty("IsSelected");
	}

	/**
	 * Reads the Text property for the overridden getText; a null value is returned as is, since
	 * casting null to String succeeds.
	 */
	@Override
	public String getText()
	{
		return (String) getProperty("Text");
	}

	/**
	 * The shorter overloads here send fewer arguments to invoke instead of supplying default
	 * steps, percent or delay values.
	 */
	@Override
	public void drag(Point start, Point end)
	{
		invoke("Drag", start, end);
	}

	@Override
	public void drag(Point start, Point end, int steps)
	{
		invoke("Drag", start, end, steps);
	}

	/**
	 * The nested list of points is passed as one argument, with no size or null checks in this
	 * class.
	 */
	@Override
	public void multiTouch(List<List<Point>> pointerList)
	{
		invoke("MultiTouch", pointerList);
	}

	@Override
	public void pinchIn()
	{
		invoke("PinchIn");
	}

	@Override
	public void pinchIn(int percent)
	{
		invoke("PinchIn", percent);
	}

	/**
	 * Percent and steps go in that order, both forwarded without range checks.
	 */
	@Override
	public void pinchIn(int percent, int steps)
	{
		invoke("PinchIn", percent, steps);
	}

	@Override
	public void pinchOut()
	{
		invoke("PinchOut");
	}

	@Override
	public void pinchOut(int percent)
	{
		invoke("PinchOut", percent);
	}

	@Override
	public void pinchOut(int percent, int steps)
	{
		invoke("PinchOut", percent, steps);
	}

	@Override
	public void swipe(Point fromPoint, Point toPoint)
	{
		invoke("Swipe", fromPoint, toPoint);
	}

	@Override
	public void swipe(Point fromPoint, Point toPoint, int steps)
	{
		invoke("Swipe", fromPoint, toPoint, steps);
	}

	/**
	 * Order is from point, to point, steps, then delay; the directional swipe overloads also keep
	 * steps before delay.
	 */
	@Override
	public void swipe(Point fromPoint, Point toPoint, int steps, int delayBetweenSteps)
	{
		invoke("Swipe", fromPoint, toPoint, steps, delayBetweenSteps);
	}

	@Override
	public void swipeDown()
	{
		invoke("SwipeDown");
	}

	@Override
	public void swipeDown(int steps)
	{
		invoke("SwipeDown", steps);
	}

	@Override
	public void swipeDown(int steps, int delayBetweenSteps)
	{
		invoke("SwipeDown", steps, delayBetweenSteps);
	}

	@Override
	public void swipeLeft()
	{
		invoke("SwipeLeft");
	}

	@Override
	public void swipeLeft(int steps)
	{
		invoke("SwipeLeft", steps);
	}

	@Override
	public void swipeLeft(int steps, int delayBetweenSteps)
	{
		invoke("SwipeLeft", steps, delayBetweenSteps);
	}

	@Override
	public void swipeRight()
	{
		invoke("SwipeRight");
	}

	@Override
	public void swipeRight(int steps)
	{
		invoke("SwipeRight", steps);
	}

	@Override
	public void swipeRight(int steps, int delayBetweenSteps)
	{
		invoke("SwipeRight", steps, delayBetweenSteps);
	}

	@Override
	public void swipeUp()
	{
		invoke("SwipeUp");
	}

	@Override
	public void swipeUp(int steps)
	{
		invoke("SwipeUp", steps);
	}

	@Override
	public void swipeUp(int steps, int delayBetweenSteps)
	{
		invoke("SwipeUp", steps, delayBetweenSteps);
	}

	@Override
	public void swipeWithSegments(List<Point> segments)
	{
		invoke("SwipeWithSegments", segments);
	}

	@Override
	public void swipeWithSegments(List<Point> segments, int steps)
	{
		invoke("SwipeWithSegments", segments, steps);
	}

	@Override
	public void swipeWithSegments(List<Point> segments, int steps, int delayBetweenSteps)
	{
		invoke("SwipeWithSegments", segments, steps, delayBetweenSteps);
	}

	@Override
	public void twoPointerMultiTouch(Point fromPoint1, Point toPoint1, Point fromPoint2, Point toPoint2)
	{
		invoke("TwoPointerMultiTouch", fromPoint1, toPoint1, fromPoint2, toPoint2);
	}

	@Override
	public void twoPointerMultiTouch(Point fromPoint1, Point toPoint1, Point fromPoint2, Point toPoint2, int steps)
	{
		invoke("TwoPointerMultiTouch", fromPoint1, toPoint1, fromPoint2, toPoint2, steps);
	}

	/**
	 * Two pointer paths given as four points in from/to pairs, followed by steps and then delay.
	 */
	@Override
	public void twoPointerMultiTouch(Point fromPoint1, Point toPoint1, Point fromPoint2, Point toPoint2, int steps, int delayBetweenSteps)
	{
		invoke("TwoPointerMultiTouch", fromPoint1, toPoint1, fromPoint2, toPoint2, steps, delayBetweenSteps);
	}

	@Override
	public void click()
	{
		invoke("Click");
	}

	/**
	 * The offset Point is the sole argument; the no-argument click names the same Click operation.
	 */
	@Override
	public void click(Point offset)
	{
		invoke("Click", offset);
	}

	@Override
	public void longClick()
	{
		invoke("LongClick");
	}

	@Override
	public void longClick(Point offset)
	{
		invoke("LongClick", offset);
	}

	@Override
	public boolean isClickable()
	{
		return (boolean) getProperty("IsClickable");
	}

	@Override
	public boolean isLongClickable()
	{
		return (boolean) getProperty("IsLongClickable");
	}

	/**
	 * Key code and meta state are forwarded as raw ints with no mapping or validation.
	 */
	@Override
	public void pressKeyCode(int keyCode)
	{
		invoke("PressKeyCode", keyCode);
	}

	@Override
	public void pressKeyCode(int keyCode, int metaState)
	{
		invoke("PressKeyCode", keyCode, metaState);
	}

	@Override
	public void typeKeys(String text)
	{
		invoke("TypeKeys", text);
	}

	@Override
	public void typeKeys(String text, int delayBetweenKeys)
	{
		invoke("TypeKeys", text, delayBetweenKeys);
	}

	/**
	 * The boolean goes last in the TypeKeys arguments, after the text and the delay.
	 */
	@Override
	public void typeKeys(String text, int delayBetweenKeys, boolean fastTyping)
	{
		invoke("TypeKeys", text, delayBetweenKeys, fastTyping);
	}
}
