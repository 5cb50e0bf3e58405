/*
 * Drives a mobile device as a test object: each action forwards to the inherited invoke with an
 * operation name and its arguments, and each query reads a named value through getProperty and
 * casts it to the declared return type. It keeps no state of its own beyond what TestObject holds
 * for the handle and desktop. It extends TestObject directly rather than MobileObject, so its
 * gesture, click and key methods repeat those of MobileObject name for name and argument for
 * argument.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;
import com.norberen.silktest.jtf.mobile.common.types.DisplayOrientation;
import com.norberen.silktest.jtf.mobile.common.types.MobileOperatingSystem;

import java.util.List;

public class MobileDevice extends TestObject implements IMobileGestures, IMobileClickable, IMobileKeyable
{
	/**
	 * Protected, so only subclasses or code in this package can build a device from a handle and
	 * desktop.
	 */
	protected MobileDevice(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	public void closeApp()
	{
		invoke("CloseApp");
	}

	public void freezeRotation()
	{
		invoke("FreezeRotation");
	}

	/**
	 * The invoke result is cast to String; a non-String result raises ClassCastException, while
	 * null passes through the cast.
	 */
	public String generateConnectionString()
	{
		return (String) invoke("GenerateConnectionString");
	}

	public void openNotification()
	{
		invoke("OpenNotification");
	}

	public void openQuickSettings()
	{
		invoke("OpenQuickSettings");
	}

	public void pressBack()
	{
		invoke("PressBack");
	}

	public void pressDelete()
	{
		invoke("PressDelete");
	}

	public void pressEnter()
	{
		invoke("PressEnter");
	}

	public void pressHome()
	{
		invoke("PressHome");
	}

	public void pressMenu()
	{
		invoke("PressMenu");
	}

	public void pressRecentApps()
	{
		invoke("PressRecentApps");
	}

	public void pressSearch()
	{
		invoke("PressSearch");
	}

	/**
	 * Sends the chosen orientation as an argument, while the setDisplayOrientation methods below
	 * each name a fixed operation and send no arguments.
	 */
	public void rotate(DisplayOrientation orientation)
	{
		invoke("Rotate", orientation);
	}

	public void setDisplayOrientationLeft()
	{
		invoke("SetDisplayOrientationLeft");
	}

	public void setDisplayOrientationNatural()
	{
		invoke("SetDisplayOrientationNatural");
	}

	public void setDisplayOrientationRight()
	{
		invoke("SetDisplayOrientationRight");
	}

	/**
	 * Latitude comes before longitude in the arguments; swapping them would move the position
	 * without any error from this method.
	 */
	public void setLocation(double latitude, double longitude)
	{
		invoke("SetLocation", latitude, longitude);
	}

	public void sleep()
	{
		invoke("Sleep");
	}

	public void unfreezeRotation()
	{
		invoke("UnfreezeRotation");
	}

	public void wakeUp()
	{
		invoke("WakeUp");
	}

	public String getDeviceId()
	{
		return (String) getProperty("DeviceId");
	}

	/**
	 * The (int) cast on an Object unboxes through Integer, so a null or non-Integer property value
	 * throws instead of returning a default.
	 */
	public int getDisplayHeight()
	{
		return (int) getProperty("DisplayHeight");
	}

	public DisplayOrientation getDisplayOrientation()
	{
		return (DisplayOrientation) getProperty("DisplayOrientation");
	}

	public int getDisplayWidth()
	{
		return (int) getProperty("DisplayWidth");
	}

	/**
	 * Like the other boolean getters, this unboxes through Boolean, so a missing value throws
	 * NullPointerException rather than reading as false.
	 */
	public boolean isEmulator()
	{
		return (boolean) getProperty("IsEmulator");
	}

	public boolean isNaturalDisplayOrientation()
	{
		return (boolean) getProperty("IsNaturalDisplayOrientation");
	}

	public boolean isScreenOn()
	{
		return (boolean) getProperty("IsScreenOn");
	}

	public String getModel()
	{
		return (String) getProperty("Model");
	}

	/**
	 * The property value must already be a MobileOperatingSystem instance; no conversion from a
	 * name or string happens here.
	 */
	public MobileOperatingSystem getOperatingSystem()
	{
		return (MobileOperatingSystem) getProperty("OperatingSystem");
	}

	public String getOsVersion()
	{
		return (String) getProperty("OsVersion");
	}

	public String getType()
	{
		return (String) getProperty("Type");
	}

	/**
	 * The overloads of drag, pinch, swipe and twoPointerMultiTouch send only the arguments given,
	 * so the shorter forms reach invoke with fewer values rather than filled-in defaults.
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
	 * The nested list is handed to invoke as a single argument, with no size or null checks in
	 * this class.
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

	/**
	 * The percent is forwarded unchecked, so no range is enforced in this class.
	 */
	@Override
	public void pinchIn(int percent)
	{
		invoke("PinchIn", percent);
	}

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
	 * Argument order is from point, to point, step count, then delay between steps; the
	 * directional swipes keep steps before delay as well.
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

	/**
	 * The segment points are sent as one list argument; an empty or null list is not rejected
	 * here.
	 */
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

	@Override
	public void twoPointerMultiTouch(Point fromPoint1, Point toPoint1, Point fromPoint2, Point toPoint2, int steps, int delayBetweenSteps)
	{
		invoke("TwoPointerMultiTouch", fromPoint1, toPoint1, fromPoint2, toPoint2, steps, delayBetweenSteps);
	}

	/**
	 * Without an offset the call names only Click; the overload adds a Point offset as its single
	 * argument.
	 */
	@Override
	public void click()
	{
		invoke("Click");
	}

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

	/**
	 * Nothing is stored in this object; each call asks getProperty again.
	 */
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
	 * The key code is a plain int passed through without mapping; this one-argument form sends no
	 * meta state at all.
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
	 * The boolean is sent as the final TypeKeys argument, after the text and the delay.
	 */
	@Override
	public void typeKeys(String text, int delayBetweenKeys, boolean fastTyping)
	{
		invoke("TypeKeys", text, delayBetweenKeys, fastTyping);
	}
}
