package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Test object for a whole mobile device. Every action and property is forwarded by name through
 * invoke or getProperty to the native object.
 */
public class MobileDevice extends TestObject implements IMobileKeyable, IMobileGestures, IMobileClickable {

    /**
     * Constructs this object.
     *
     * @param handle
     *            the handle to the native object
     * @param desktop
     *            the desktop that contains the native object's application
     */
    protected MobileDevice(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Clicks on the mobile device.
     */
    @Override
    public void click() {
        // The string names the native method. It, not the Java method name, decides what runs, so
        // it must keep its exact spelling.
        invoke("Click");
    }

    /**
     * Clicks the specified position on the mobile device.
     *
     * @param position
     *            Point representing the position on the mobile device on which to click
     */
    @Override
    public void click(com.borland.silktest.jtf.common.types.Point position) {
        // Overloads differ only in how many arguments are forwarded. Omitted ones are left to the
        // native side and are not filled with defaults here.
        invoke("Click", position);
    }

    /**
     * Closes the AUT on the mobile device.
     */
    public void closeApp() {
        invoke("CloseApp");
    }

    /**
     * Drags from the position "start" to the position "end".
     */
    @Override
    public void drag(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end) {
        invoke("Drag", start, end);
    }

    /**
     * Generates the connection string for the remote session.
     *
     * @return the connection string to the remote session
     */
    public String generateConnectionString() {
        // Throws ClassCastException if the native side returns anything but a String; null passes
        // through.
        return (String) invoke("GenerateConnectionString");
    }

    /**
     * Performs a long-click on the mobile device.
     */
    @Override
    public void longClick() {
        invoke("LongClick");
    }

    /**
     * Performs a long-click at the specified position on the mobile device.
     *
     * @param position
     *            Point representing the position on the mobile device on which to long-click
     */
    @Override
    public void longClick(com.borland.silktest.jtf.common.types.Point position) {
        invoke("LongClick", position);
    }

    /**
     * Simultaneously sends touch events for multiple pointers.
     *
     * @param pointers
     *            a list of pointers and their corresponding coordinates
     */
    @Override
    public void multiTouch(java.util.List<java.util.List<com.borland.silktest.jtf.common.types.Point>> pointers) {
        // The nested list is forwarded as is, with no checks on its size or emptiness.
        invoke("MultiTouch", pointers);
    }

    /**
     * Zooms in on the mobile device.
     */
    @Override
    public void pinchIn() {
        invoke("PinchIn");
    }

    /**
     * Zooms in on the mobile device.
     *
     * @param percent
     *            percentage over which to zoom
     */
    @Override
    public void pinchIn(int percent) {
        // The percent is forwarded without any range check.
        invoke("PinchIn", percent);
    }

    /**
     * Zooms out on the mobile device.
     */
    @Override
    public void pinchOut() {
        invoke("PinchOut");
    }

    /**
     * Zooms out on the mobile device.
     *
     * @param percent
     *            percentage over which to zoom
     */
    @Override
    public void pinchOut(int percent) {
        invoke("PinchOut", percent);
    }

    /**
     * Presses the "back" button on the mobile device.
     */
    public void pressBack() {
        invoke("PressBack");
    }

    /**
     * Presses the "delete" key on the mobile device.
     */
    public void pressDelete() {
        invoke("PressDelete");
    }

    /**
     * Presses the "enter" key of the mobile device.
     */
    public void pressEnter() {
        invoke("PressEnter");
    }

    /**
     * Presses the "home" button on the mobile device.
     */
    public void pressHome() {
        invoke("PressHome");
    }

    /**
     * Presses an arbitrary key on the mobile device.
     *
     * @param keyCode
     *            the key to be pressed
     */
    public void pressKeyCode(int keyCode) {
        // The key code is forwarded without validation.
        invoke("PressKeyCode", keyCode);
    }

    /**
     * Presses the "recent apps" button on the mobile device.
     */
    public void pressRecentApps() {
        invoke("PressRecentApps");
    }

    /**
     * Rotates the mobile device.
     *
     * @param orientation
     *            the display orientation to rotate to
     */
    public void rotate(com.norberen.silktest.jtf.mobile.common.types.DisplayOrientation orientation) {
        invoke("Rotate", orientation);
    }

    /**
     * Sets the device's current location by supplying longitude and latitude coordinates.
     *
     * @param latitude
     *            the location latitude in decimal degree
     * @param longitude
     *            the location longitude in decimal degree
     */
    public void setLocation(double latitude, double longitude) {
        // Latitude goes first, longitude second. Swapped arguments still compile, so this order
        // must match the native method.
        invoke("SetLocation", latitude, longitude);
    }

    /**
     * Puts the mobile device to sleep.
     */
    public void sleep() {
        invoke("Sleep");
    }

    /**
     * Slowly drags from the "start" position to the "end" position.
     *
     * @param start
     *            the point to start the swipe gesture
     * @param end
     *            the point to end the swipe gesture
     */
    @Override
    public void swipe(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end) {
        invoke("Swipe", start, end);
    }

    /**
     * Slowly drags from the "start" position to the "end" position.
     *
     * @param start
     *            the point to start the swipe gesture
     * @param end
     *            the point to end the swipe gesture
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipe(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end, int steps) {
        invoke("Swipe", start, end, steps);
    }

    /**
     * Slowly drags from the "start" position to the "end" position.
     *
     * @param start
     *            the point to start the swipe gesture
     * @param end
     *            the point to end the swipe gesture
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipe(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end, int steps, int delayBetweenSteps) {
        // steps and delayBetweenSteps are both int. Swapped arguments still compile, so keep this
        // order.
        invoke("Swipe", start, end, steps, delayBetweenSteps);
    }

    /**
     * Slowly drags from top to bottom.
     */
    @Override
    public void swipeDown() {
        invoke("SwipeDown");
    }

    /**
     * Slowly drags from top to bottom.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeDown(int steps) {
        invoke("SwipeDown", steps);
    }

    /**
     * Slowly drags from top to bottom.
     *
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipeDown(int steps, int delayBetweenSteps) {
        invoke("SwipeDown", steps, delayBetweenSteps);
    }

    /**
     * Slowly drags the screen from right to left.
     */
    @Override
    public void swipeLeft() {
        invoke("SwipeLeft");
    }

    /**
     * Slowly drags the screen from right to left.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeLeft(int steps) {
        invoke("SwipeLeft", steps);
    }

    /**
     * Slowly drags the screen from right to left.
     *
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipeLeft(int steps, int delayBetweenSteps) {
        invoke("SwipeLeft", steps, delayBetweenSteps);
    }

    /**
     * Slowly drags the screen from left to right.
     */
    @Override
    public void swipeRight() {
        invoke("SwipeRight");
    }

    /**
     * Slowly drags the screen from left to right.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeRight(int steps) {
        invoke("SwipeRight", steps);
    }

    /**
     * Slowly drags the screen from left to right.
     *
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipeRight(int steps, int delayBetweenSteps) {
        invoke("SwipeRight", steps, delayBetweenSteps);
    }

    /**
     * Slowly drags the screen from bottom to top.
     */
    @Override
    public void swipeUp() {
        invoke("SwipeUp");
    }

    /**
     * Slowly drags the screen from bottom to top.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeUp(int steps) {
        invoke("SwipeUp", steps);
    }

    /**
     * Slowly drags the screen from bottom to top.
     *
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipeUp(int steps, int delayBetweenSteps) {
        invoke("SwipeUp", steps, delayBetweenSteps);
    }

    /**
     * Slowly drags from multiple points.
     *
     * @param segments
     *            a list of coordinates from which to start/end the swipe
     */
    @Override
    public void swipeWithSegments(java.util.List<com.borland.silktest.jtf.common.types.Point> segments) {
        invoke("SwipeWithSegments", segments);
    }

    /**
     * Slowly drags from multiple points.
     *
     * @param segments
     *            a list of coordinates from which to start/end the swipe
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeWithSegments(java.util.List<com.borland.silktest.jtf.common.types.Point> segments, int steps) {
        invoke("SwipeWithSegments", segments, steps);
    }

    /**
     * Slowly drags from multiple points.
     *
     * @param segments
     *            a list of coordinates from which to start/end the swipe
     * @param steps
     *            number of steps of the swipe gesture
     * @param delayBetweenSteps
     *            delay between the steps of the swipe gesture
     */
    @Override
    public void swipeWithSegments(java.util.List<com.borland.silktest.jtf.common.types.Point> segments, int steps,
            int delayBetweenSteps) {
        invoke("SwipeWithSegments", segments, steps, delayBetweenSteps);
    }

    /**
     * Performs a two pointer multi-touch gesture.
     *
     * @param startPointer1 the start position of the first pointer
     * @param endPointer1 the end position of the first pointer
     * @param startPointer2 the start position of the second pointer
     * @param endPointer2 the end position of the second pointer
     */
    @Override
    public void twoPointerMultiTouch(Point startPointer1, Point endPointer1, Point startPointer2, Point endPointer2) {
        // Arguments go in pairs, one per pointer: the first pointer's start and end, then the
        // second pointer's.
        invoke("TwoPointerMultiTouch", startPointer1, endPointer1, startPointer2, endPointer2);
    }

    /**
     * Performs a two pointer multi-touch gesture.
     *
     * @param startPointer1 the start position of the first pointer
     * @param endPointer1 the end position of the first pointer
     * @param startPointer2 the start position of the second pointer
     * @param endPointer2 the end position of the second pointer
     * @param steps number of steps of the gesture
     */
    @Override
    public void twoPointerMultiTouch(Point startPointer1, Point endPointer1, Point startPointer2, Point endPointer2, int steps) {
        invoke("TwoPointerMultiTouch", startPointer1, endPointer1, startPointer2, endPointer2, steps);
    }

    /**
     * Performs a two pointer multi-touch gesture.
     *
     * @param startPointer1 the start position of the first pointer
     * @param endPointer1 the end position of the first pointer
     * @param startPointer2 the start position of the second pointer
     * @param endPointer2 the end position of the second pointer
     * @param steps number of steps of the gesture
     * @param delayBetweenSteps delay between the steps of the gesture
     */
    @Override
    public void twoPointerMultiTouch(Point startPointer1, Point endPointer1, Point startPointer2, Point endPointer2, int steps, int delayBetweenSteps) {
        invoke("TwoPointerMultiTouch", startPointer1, endPointer1, startPointer2, endPointer2, steps, delayBetweenSteps);
    }

    /**
     * Inputs a string of characters.
     *
     * @param keys
     *            the sequence of characters
     */
    @Override
    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    /**
     * Inputs a string of characters.
     *
     * @param keys
     *            the sequence of characters
     * @param delay
     *            the delay used when typing
     */
    @Override
    public void typeKeys(String keys, int delay) {
        invoke("TypeKeys", keys, delay);
    }

    /**
     * Inputs a string of characters.
     *
     * @param keys
     *            the sequence of characters
     * @param delay
     *            the delay used when typing
     * @param ensureFocus
     *            whether to ensure the focus before typing
     */
    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus) {
        // ensureFocus is only forwarded; no focus handling happens here.
        invoke("TypeKeys", keys, delay, ensureFocus);
    }

    /**
     * Wakes up the mobile device.
     */
    public void wakeUp() {
        invoke("WakeUp");
    }

    /**
     * Gets the identifier of the mobile device.
     */
    public String getDeviceId() {
        // Each getter reads the property again on every call; nothing is cached.
        return (String) getProperty("DeviceId");
    }

    /**
     * Gets the height of the mobile device's display.
     */
    public int getDisplayHeight() {
        // Unboxing: a null property value throws NullPointerException, and a non-Integer value
        // throws ClassCastException.
        return (Integer) getProperty("DisplayHeight");
    }

    /**
     * Gets a value that indicates the orientation of the display on the mobile device.
     */
    public com.norberen.silktest.jtf.mobile.common.types.DisplayOrientation getDisplayOrientation() {
        return (com.norberen.silktest.jtf.mobile.common.types.DisplayOrientation) getProperty("DisplayOrientation");
    }

    /**
     * Gets the width of the mobile device's display.
     */
    public int getDisplayWidth() {
        return (Integer) getProperty("DisplayWidth");
    }

    /**
     * Returns whether this is an emulator (or a real device)
     */
    public boolean isEmulator() {
        // The same unboxing rule applies; null throws NullPointerException.
        return (Boolean) getProperty("IsEmulator");
    }

    /**
     * Gets the model of the mobile device.
     */
    public String getModel() {
        return (String) getProperty("Model");
    }

    /**
     * Gets a value that identifies the operating system installed on the mobile device.
     */
    public com.norberen.silktest.jtf.mobile.common.types.MobileOperatingSystem getOperatingSystem() {
        return (com.norberen.silktest.jtf.mobile.common.types.MobileOperatingSystem) getProperty("OperatingSystem");
    }

    /**
     * Gets a value that specifies the version of the operating system installed on the mobile device.
     */
    public String getOsVersion() {
        return (String) getProperty("OsVersion");
    }
}
