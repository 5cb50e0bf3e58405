package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Test object for one element inside a mobile app. It uses the same forwarding as MobileDevice and
 * adds dragging to a target and state properties.
 */
public class MobileObject extends TestObject implements IMobileKeyable, IMobileGestures, IMobileClickable {

    /**
     * Constructs this object.
     *
     * @param handle
     *            the handle to the native object
     * @param desktop
     *            the desktop that contains the native object's application
     */
    protected MobileObject(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * Clicks on the specified mobile object.
     */
    @Override
    public void click() {
        // The string names the native method and must keep its exact spelling.
        invoke("Click");
    }

    /**
     * Clicks at the specified position on the specified mobile object.
     *
     * @param position
     *            Point representing the position on the mobile object at which to click
     */
    @Override
    public void click(com.borland.silktest.jtf.common.types.Point position) {
        invoke("Click", position);
    }

    /**
     * Drags from the position "start" to the position "end" on the mobile object.
     */
    @Override
    public void drag(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end) {
        invoke("Drag", start, end);
    }

    /**
     * Drags the specified mobile object to the specified position.
     *
     * @param destination
     *            the position to which you want to drag the mobile object
     */
    public void dragTo(com.borland.silktest.jtf.common.types.Point destination) {
        // Only the destination is forwarded, because the object itself is the start.
        invoke("DragTo", destination);
    }

    /**
     * Drags from the source mobile object to the destination mobile object.
     *
     * @param destination
     *            mobile object to which you want to drag the mobile object
     */
    public void dragToObject(com.norberen.silktest.jtf.mobile.MobileObject destination) {
        // The target is passed as the object itself, not as coordinates.
        invoke("DragToObject", destination);
    }

    /**
     * Performs a long-click on the specified mobile object.
     */
    @Override
    public void longClick() {
        invoke("LongClick");
    }

    /**
     * Performs a long-click at the specified position on the specified mobile object.
     *
     * @param position
     *            Point representing the position on the mobile object on which to long-click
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
        invoke("MultiTouch", pointers);
    }

    /**
     * Zooms in on the specified mobile object.
     */
    @Override
    public void pinchIn() {
        invoke("PinchIn");
    }

    /**
     * Zooms in on the specified mobile object.
     *
     * @param percent
     *            percentage over which to zoom
     */
    @Override
    public void pinchIn(int percent) {
        invoke("PinchIn", percent);
    }

    /**
     * Zooms out on the specified mobile object.
     */
    @Override
    public void pinchOut() {
        invoke("PinchOut");
    }

    /**
     * Zooms out on the specified mobile object.
     *
     * @param percent
     *            percentage over which to zoom
     */
    @Override
    public void pinchOut(int percent) {
        invoke("PinchOut", percent);
    }

    /**
     * Drags the given mobile object from the START coordinates to the END coordinates slowly.
     */
    @Override
    public void swipe(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end) {
        // Overloads differ only in how many arguments are forwarded; omitted ones are left to the
        // native side.
        invoke("Swipe", start, end);
    }

    /**
     * Drags the given mobile object from the START coordinates to the END coordinates slowly.
     *
     * @param start
     *            point from which to drag
     * @param end
     *            point to which to drag
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipe(com.borland.silktest.jtf.common.types.Point start,
            com.borland.silktest.jtf.common.types.Point end, int steps) {
        invoke("Swipe", start, end, steps);
    }

    /**
     * Drags the given mobile object from the START coordinates to the END coordinates slowly.
     *
     * @param start
     *            point from which to drag
     * @param end
     *            point to which to drag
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
     * Vertically drags the specified mobile object from top to bottom.
     */
    @Override
    public void swipeDown() {
        invoke("SwipeDown");
    }

    /**
     * Vertically drags the specified mobile object from top to bottom.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeDown(int steps) {
        invoke("SwipeDown", steps);
    }

    /**
     * Vertically drags the specified mobile object from top to bottom.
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
     * Horizontally drags the specified mobile object from right to left.
     */
    @Override
    public void swipeLeft() {
        invoke("SwipeLeft");
    }

    /**
     * Horizontally drags the specified mobile object from right to left.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeLeft(int steps) {
        invoke("SwipeLeft", steps);
    }

    /**
     * Horizontally drags the specified mobile object from right to left.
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
     * Horizontally drags the specified mobile object from left to right.
     */
    @Override
    public void swipeRight() {
        invoke("SwipeRight");
    }

    /**
     * Horizontally drags the specified mobile object from left to right.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeRight(int steps) {
        invoke("SwipeRight", steps);
    }

    /**
     * Horizontally drags the specified mobile object from left to right.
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
     * Vertically drags the specified mobile object from bottom to top.
     */
    @Override
    public void swipeUp() {
        invoke("SwipeUp");
    }

    /**
     * Vertically drags the specified mobile object from bottom to top.
     *
     * @param steps
     *            number of steps of the swipe gesture
     */
    @Override
    public void swipeUp(int steps) {
        invoke("SwipeUp", steps);
    }

    /**
     * Vertically drags the specified mobile object from bottom to top.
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
     * Performs a two pointer multi-touch gesture within a mobile object.
     *
     * @param startPointer1 the start position of the first pointer
     * @param endPointer1 the end position of the first pointer
     * @param startPointer2 the start position of the second pointer
     * @param endPointer2 the end position of the second pointer
     */
    @Override
    public void twoPointerMultiTouch(Point startPointer1, Point endPointer1, Point startPointer2, Point endPointer2) {
        // Arguments go in pairs per pointer: the first pointer's start and end, then the second
        // pointer's.
        invoke("TwoPointerMultiTouch", startPointer1, endPointer1, startPointer2, endPointer2);
    }

    /**
     * Performs a two pointer multi-touch gesture within a mobile object.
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
     * Performs a two pointer multi-touch gesture within a mobile object.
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
     * Inputs a string of characters to the mobile object.
     *
     * @param keys
     *            the sequence of characters
     */
    @Override
    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    /**
     * Inputs a string of characters to the mobile object.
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
     * Inputs a string of characters to the mobile object.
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
        invoke("TypeKeys", keys, delay, ensureFocus);
    }

    /**
     * Gets an indication of whether the specified mobile object is currently enabled.
     */
    public boolean isEnabled() {
        // Unboxing: a null property value throws NullPointerException, and a non-Boolean value
        // throws ClassCastException.
        return (Boolean) getProperty("IsEnabled");
    }

    /**
     * Gets an indication of whether the specified mobile object currently has the focus.
     */
    public boolean isFocused() {
        return (Boolean) getProperty("IsFocused");
    }

    /**
     * Gets an indication of whether the mobile object is selected.
     */
    public boolean isSelected() {
        return (Boolean) getProperty("IsSelected");
    }

    /**
     * Gets the text of the specified mobile object.
     */
    @Override
    public String getText() {
        // Reads the Text property on each call. Null passes through, and a non-String value throws
        // ClassCastException.
        return (String) getProperty("Text");
    }
}
