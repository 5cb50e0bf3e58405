package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.MenuComponent.
 */
public class AWTMenuComponent extends TestObject implements IFocusable, IClickable, IKeyable  {
     /**
      * Extends TestObject directly, since java.awt.MenuComponent is not a java.awt.Component. The
      * focus, mouse and key methods are therefore declared again here and must be kept in step
      * with AWTComponent by hand. It does not implement INativeWindow, so there is no native
      * handle or context menu.
      */
     protected AWTMenuComponent(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }

        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns true if the tested component has the keyboard input focus.
      */
     public boolean isFocused() {
         // Invoked as a remote method; the Boolean result is unboxed and throws
         // NullPointerException if null.
         return (Boolean) invoke("IsFocused");
     }


     /**
      * Moves the focus to the tested component.
      */
     public void setFocus() {
         invoke("SetFocus");
     }


     /**
      * Simulates a single mouse click with the left button in the center of the tested component.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void click() {
         // The overloads add arguments in a fixed order: button, then pos, then modifiers. Shorter
         // forms send fewer arguments and leave defaults to the remote side.
         invoke("Click");
     }


     /**
      * Simulates a single mouse click in the center of the tested component using a specific button.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void click(int button) {
         // button is boxed and sent unchecked against the MouseButton values.
         invoke("Click", button);
     }


     /**
      * Simulates a single mouse click at the specified position of the tested component using a specific button.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void click(int button, Point pos) {
         // pos is relative to the component's bounding rectangle and is not range-checked here.
         invoke("Click", button, pos);
     }


     /**
      * Simulates a single mouse click at the specified position of the tested component using a specific button.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @param modifiers Modifier keys to hold down during the mouse click, such as ModifierKeys.Control OR ModifierKeys.Shift.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void click(int button, Point pos, ModifierKey modifiers) {
         // Only one ModifierKey is sent, so key combinations must be encoded in that single value.
         invoke("Click", button, pos, modifiers);
     }


     /**
      * Clicks the left mouse button twice on the center of the tested component.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void doubleClick() {
         // Same argument order as click; omitted arguments are not sent.
         invoke("DoubleClick");
     }


     /**
      * Double-clicks a mouse button in the center of the tested component.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void doubleClick(int button) {
         invoke("DoubleClick", button);
     }


     /**
      * Double-clicks a mouse button at the specified position of the tested component.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void doubleClick(int button, Point pos) {
         invoke("DoubleClick", button, pos);
     }


     /**
      * Simulates a double-click on the mouse button specified by the <code>button</code> as a named array element of the MouseButtons enumeration.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @param modifiers Modifier keys to hold down during the mouse double-click, such as ModifierKeys.Control Or ModifierKeys.Shift.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void doubleClick(int button, Point pos, ModifierKey modifiers) {
         invoke("DoubleClick", button, pos, modifiers);
     }


     /**
      * Moves the mouse pointer over the center of the tested component.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void mouseMove() {
         // With no pos argument, the remote side chooses the centre point.
         invoke("MouseMove");
     }


     /**
      * Moves the mouse pointer over the tested component.
      *
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void mouseMove(Point pos) {
         // A point outside the bounds is rejected only by the remote call.
         invoke("MouseMove", pos);
     }


     /**
      * Simulates a press of the left mouse button in the center of the tested object.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void pressMouse() {
         // Nothing here releases the button; follow with releaseMouse for the same button.
         invoke("PressMouse");
     }


     /**
      * Simulates a press of a mouse button without releasing it in the center of the tested component.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void pressMouse(int button) {
         invoke("PressMouse", button);
     }


     /**
      * Simulates a press of a mouse button without releasing it at the specified position of the tested component.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void pressMouse(int button, Point pos) {
         invoke("PressMouse", button, pos);
     }


     /**
      * Simulates a press of a mouse button without releasing it.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @param modifiers Modifier keys to hold down during the mouse press, such as ModifierKeys.Control OR ModifierKeys.Shift.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void pressMouse(int button, Point pos, ModifierKey modifiers) {
         // The modifiers apply to this press only; pass them again to the matching release if
         // needed.
         invoke("PressMouse", button, pos, modifiers);
     }


     /**
      * Simulates a release of the left mouse button in the center of the tested component.
      */
     public void releaseMouse() {
         // Releases the left button, matching pressMouse() with no arguments.
         invoke("ReleaseMouse");
     }


     /**
      * Simulates a release of a mouse button in the center of the tested component.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void releaseMouse(int button) {
         invoke("ReleaseMouse", button);
     }


     /**
      * Simulates a release of a mouse button.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void releaseMouse(int button, Point pos) {
         invoke("ReleaseMouse", button, pos);
     }


     /**
      * Simulates a release of a mouse button.
      *
      * @param button Value of the MouseButton enumeration that identifies which mouse button(s) to use.
      *               The default value is the left button.
      * @param pos The x/y-coordinates of the mouse pointer in relation to the bounding rectangle of the object.
      *            The default x/y-coordinates are relative to the upper left corner of the tested component.
      * @param modifiers Modifier keys to hold down during the mouse release, such as ModifierKeys.Control OR ModifierKeys.Shift.
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
         invoke("ReleaseMouse", button, pos, modifiers);
     }


     /**
      * Sends keystrokes to the tested component to simulate pressing the specified key.
      *
      * @param keys The characters representing the keystrokes.
      */
     public void pressKeys(String keys) {
         // Pressed keys stay down until releaseKeys is sent for them; no record is kept here.
         invoke("PressKeys", keys);
     }


     /**
      * Sends keystrokes to the tested component to simulate pressing the specified key.
      *
      * @param keys The characters representing the keystrokes.
      * @param ensureFocus If true, the focus is moved to the tested component prior to sending the keystrokes. Pass false
      *        to send keystrokes regardless of whether or not the tested component currently has the keyboard focus.
      */
     public void pressKeys(String keys, boolean ensureFocus) {
         // ensureFocus is sent as a boxed Boolean; the one-argument form omits it.
         invoke("PressKeys", keys, ensureFocus);
     }


     /**
      * Sends keystrokes to the tested component to simulate the release of the specified key.
      *
      * @param keys The characters representing the keystrokes.
      */
     public void releaseKeys(String keys) {
         invoke("ReleaseKeys", keys);
     }


     /**
      * Sends keystrokes to the tested component to simulate the release of the specified key.
      *
      * @param keys The characters representing the keystrokes.
      * @param ensureFocus If true, the focus is moved to the tested component prior to sending the keystrokes. Pass false
      *        to send keystrokes regardless of whether the tested component currently has the keyboard focus.
      */
     public void releaseKeys(String keys, boolean ensureFocus) {
         invoke("ReleaseKeys", keys, ensureFocus);
     }


     /**
      * Sends keystrokes to the tested component.
      *
      * @param keys The characters representing the keystrokes.
      */
     public void typeKeys(String keys) {
         // Argument order across these overloads is keys, delay, ensureFocus.
         invoke("TypeKeys", keys);
     }


     /**
      * Sends keystrokes to the tested component.
      *
      * @param keys The characters representing the keystrokes.
      * @param delay The time delay in milliseconds between sending keystrokes.
      */
     public void typeKeys(String keys, int delay) {
         // delay is forwarded unchecked, so zero or negative values pass through.
         invoke("TypeKeys", keys, delay);
     }


     /**
      * Sends keystrokes to the tested component.
      *
      * @param keys The characters representing the keystrokes.
      * @param delay The time delay in milliseconds between sending keystrokes.
      * @param ensureFocus If true, the focus is moved to the tested component prior to sending the keystrokes. Pass false
      *        to send keystrokes regardless of whether the tested component currently has the keyboard focus.
      */
     public void typeKeys(String keys, int delay, boolean ensureFocus) {
         invoke("TypeKeys", keys, delay, ensureFocus);
     }
}
