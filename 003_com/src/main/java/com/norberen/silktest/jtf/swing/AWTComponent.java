package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.INativeWindow;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.Component.
 */
public class AWTComponent extends TestObject implements IFocusable, INativeWindow, IClickable, IKeyable  {
     /**
      * Protected; each AWT subclass passes its handle and desktop straight through. This class
      * keeps no state of its own.
      */
     protected AWTComponent(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Opens the context menu if one exists.
      */
     public void openContextMenu() {
         // Every member here forwards a fixed name string to invoke or getProperty. The string
         // must match the remote member exactly, since the compiler cannot check it.
         invoke("OpenContextMenu");
     }


     /**
      * Opens the context menu at the specified coordinates.
      *
      * @param pos The x/y-coordinates of the context menu.
      * @throws OutOfBoundsException The coordinate lies outside the bounding rectangle of the tested component.
      */
     public void openContextMenu(Point pos) {
         // Nothing checks pos here. An out-of-range point is only caught by the remote call, which
         // is documented to raise OutOfBoundsException.
         invoke("OpenContextMenu", pos);
     }


     /**
      * Scrolls the view to make the component visible.
      */
     public void scrollIntoView() {
         invoke("ScrollIntoView");
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Retrieves the accessible name of the tested component. (read-only)
      */
     public String getAccessibleName() {
         // Properties are read fresh on every call and nothing is cached in this wrapper. Two
         // calls may therefore differ if the component changed in between.
         return (String) getProperty("AccessibleName");
     }


     /**
      * Retrieves the name of the accessible role of the tested component. (read-only)
      */
     public String getAccessibleRole() {
         return (String) getProperty("AccessibleRole");
     }


     /**
      * Returns the background color of the component. (read-only)
      */
     public Color getBackground() {
         // The cast is to the framework's own Color type, not java.awt.Color. Any other value type
         // raises ClassCastException.
         return (Color) getProperty("Background");
     }


     /**
      * Returns the name of the mouse cursor that is defined for the tested component. (read-only)
      */
     public String getCursor() {
         // Returns the cursor's name as a String, not a java.awt.Cursor object.
         return (String) getProperty("Cursor");
     }


     /**
      * Returns true if the component is enabled, otherwise false is returned. (read-only)
      */
     public boolean isEnabled() {
         // Unboxing to boolean throws NullPointerException if the property is null.
         return (Boolean) getProperty("Enabled");
     }


     /**
      * Returns true if the tested component is focusable, otherwise false is returned. (read-only)
      */
     public boolean isFocusable() {
         return (Boolean) getProperty("Focusable");
     }


     /**
      * Returns the name of the font that is used by the tested component to display text. (read-only)
      */
     public String getFont() {
         // Returns only the font name as a String, not a java.awt.Font object.
         return (String) getProperty("Font");
     }


     /**
      * Returns the foreground color of the component. (read-only)
      */
     public Color getForeground() {
         return (Color) getProperty("Foreground");
     }


     /**
      * Returns the height in pixels of the tested component. (read-only)
      */
     public int getHeight() {
         return (Integer) getProperty("Height");
     }


     /**
      * Returns the name or the value of the "Name" property of the tested component. (read-only)
      */
     public String getName() {
         return (String) getProperty("Name");
     }


     /**
      * Returns the width in pixels of the tested component. (read-only)
      */
     public int getWidth() {
         return (Integer) getProperty("Width");
     }


     /**
      * Returns true if the tested component has the keyboard input focus.
      */
     public boolean isFocused() {
         // Focus is queried through invoke, as a remote method call, unlike the Enabled and
         // Focusable property reads. The Boolean result is unboxed and must not be null.
         return (Boolean) invoke("IsFocused");
     }


     /**
      * Moves the focus to the tested component.
      */
     public void setFocus() {
         invoke("SetFocus");
     }


     /**
      * Returns the native operating system handle of the tested component.
      */
     public int getNativeHandle() {
         // Read as a 32-bit int; a value outside int range cannot come through this getter.
         return (Integer) getProperty("NativeHandle");
     }


     /**
      * Simulates a single mouse click with the left button in the center of the tested component.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void click() {
         // The overloads below add arguments in a fixed order: button, then pos, then modifiers.
         // Shorter forms send fewer arguments instead of filling in defaults here, so the defaults
         // are decided remotely.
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
         // button is boxed and sent as is; it is not checked against the MouseButton values here.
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
         // Only one ModifierKey is sent, so a combination such as Control with Shift must be
         // encoded in that single value.
         invoke("Click", button, pos, modifiers);
     }


     /**
      * Clicks the left mouse button twice on the center of the tested component.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void doubleClick() {
         // Same argument order as click: button, then pos, then modifiers. Omitted arguments are
         // simply not sent.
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
         // With no pos argument, choosing the centre point is left to the remote side.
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
         invoke("MouseMove", pos);
     }


     /**
      * Simulates a press of the left mouse button in the center of the tested object.
      *
      * @throws OutOfBoundsException If the position is outside the bounding rectangle of the tested object.
      */
     public void pressMouse() {
         // Nothing here releases the button. Pair each press with a releaseMouse call for the same
         // button, or later input runs with it still held.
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
         // The modifiers are part of this press call only. Pass them again to releaseMouse if the
         // release must see them too.
         invoke("PressMouse", button, pos, modifiers);
     }


     /**
      * Simulates a release of the left mouse button in the center of the tested component.
      */
     public void releaseMouse() {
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
         // Keys pressed here stay down until releaseKeys is called with the same keys. This
         // wrapper does not track which keys are held.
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
         // ensureFocus is sent as a boxed Boolean. The one-argument overload omits it, leaving the
         // focus choice to the remote side.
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
         invoke("TypeKeys", keys);
     }


     /**
      * Sends keystrokes to the tested component.
      *
      * @param keys The characters representing the keystrokes.
      * @param delay The time delay in milliseconds between sending keystrokes.
      */
     public void typeKeys(String keys, int delay) {
         // delay is sent unchecked, so zero or a negative value is passed through as given.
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
         // Argument order is keys, delay, ensureFocus; there is no overload with keys and
         // ensureFocus but no delay.
         invoke("TypeKeys", keys, delay, ensureFocus);
     }


}
