/*
 * Base for browser-side test objects, supplying focus, visibility, mouse and keyboard actions for
 * the IClickable and IKeyable interfaces. Mouse methods come in overload ladders that add a
 * button, then a Point, then a ModifierKey. Each rung of a ladder sends only the arguments it was
 * given to the same named operation. Keyboard methods likewise add an ensureFocus flag, and
 * typeKeys also adds a delay in milliseconds. BrowserWindow and DomElement inherit all of these.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class BrowserObject extends TestObject implements IClickable, IKeyable {
    protected BrowserObject(JtfObjectHandle objectHandle, Desktop desktop) {
        super(objectHandle, desktop);
    }

    public void setFocus() {
        invoke("SetFocus");
    }

    public boolean isVisible() {
        // Unboxing a null Visible value throws NullPointerException.
        return (Boolean) getProperty("Visible");
    }

    public void click() {
        invoke("Click");
    }

    /**
     * button is forwarded as a raw int; no mapping or range check happens here.
     */
    public void click(int button) {
        invoke("Click", button);
    }

    public void click(int button, Point pos) {
        invoke("Click", button, pos);
    }

    public void click(int button, Point pos, ModifierKey modifiers) {
        invoke("Click", button, pos, modifiers);
    }

    public void doubleClick() {
        invoke("DoubleClick");
    }

    public void doubleClick(int button) {
        invoke("DoubleClick", button);
    }

    public void doubleClick(int button, Point pos) {
        invoke("DoubleClick", button, pos);
    }

    public void doubleClick(int button, Point pos, ModifierKey modifiers) {
        invoke("DoubleClick", button, pos, modifiers);
    }

    public void mouseMove() {
        invoke("MouseMove");
    }

    public void mouseMove(Point pos) {
        invoke("MouseMove", pos);
    }

    /**
     * pressMouse and releaseMouse send separate operations with matching argument ladders, so
     * pairing a press with its release is up to the caller.
     */
    public void pressMouse() {
        invoke("PressMouse");
    }

    public void pressMouse(int button) {
        invoke("PressMouse", button);
    }

    public void pressMouse(int button, Point pos) {
        invoke("PressMouse", button, pos);
    }

    public void pressMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("PressMouse", button, pos, modifiers);
    }

    public void releaseMouse() {
        invoke("ReleaseMouse");
    }

    public void releaseMouse(int button) {
        invoke("ReleaseMouse", button);
    }

    public void releaseMouse(int button, Point pos) {
        invoke("ReleaseMouse", button, pos);
    }

    public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    public void pressKeys(String keys) {
        invoke("PressKeys", keys);
    }

    /**
     * ensureFocus is forwarded as given; the one-argument form omits it, leaving any default to
     * the operation.
     */
    public void pressKeys(String keys, boolean ensureFocus) {
        invoke("PressKeys", keys, ensureFocus);
    }

    public void releaseKeys(String keys) {
        invoke("ReleaseKeys", keys);
    }

    public void releaseKeys(String keys, boolean ensureFocus) {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    /**
     * The delay is forwarded as an int alongside keys, without validation in this class.
     */
    public void typeKeys(String keys, int millisecondsBetweenToggles) {
        invoke("TypeKeys", keys, millisecondsBetweenToggles);
    }

    public void typeKeys(String keys, int millisecondsBetweenToggles, boolean ensureFocus) {
        invoke("TypeKeys", keys, millisecondsBetweenToggles, ensureFocus);
    }
}
