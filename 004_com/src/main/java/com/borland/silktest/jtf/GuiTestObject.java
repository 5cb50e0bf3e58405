package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * A test object whose properties and actions go to the agent by name through getProperty,
 * setProperty and invoke. The names are plain strings and must match the agent's names exactly.
 */
public class GuiTestObject extends TestObject implements IFocusable, INativeWindow, IClickable, IKeyable {
    
    /**
     * Protected; instances are created with a handle and the desktop whose agent serves them.
     */
    protected GuiTestObject(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    public Color getBackground() {
        // The value is cast without checking; a value of another type throws ClassCastException.
        return (Color) getProperty("Background");
    }

    /**
     * The value is sent unchanged under the property name "Background".
     */
    public void setBackground(Color background) {
        setProperty("Background", background);
    }

    /**
     * Indicates if the object is enabled.
     * @return true if the object is enabled, otherwise false
     * 
     * @jtf.keywords
     */
    public boolean isEnabled() {
        // Unboxing throws NullPointerException if the agent returns null, and ClassCastException
        // if it returns something other than a Boolean.
        return (Boolean)getProperty("Enabled");
    }
    
    public void setEnabled(boolean enabled) {
        // The boolean is boxed to Boolean before it is sent.
        setProperty("Enabled", enabled);
    }
    
    public String getFont() {
        // Cast without checking, like the other property getters.
        return (String) getProperty("Font");
    }
    public void setFont(String font) {
        setProperty("Font", font);
    }

    public Color getForeground() {
        return (Color) getProperty("Foreground");
    }

    public void setForeground(Color foreground) {
        setProperty("Foreground", foreground);
    }

    /**
     * Indicates if the object is visible.
     * @return true if the object is visible, otherwise false
     * 
     * @jtf.keywords
     */
    public boolean isVisible() {
        // Same unboxing rules as isEnabled.
        return (Boolean)getProperty("Visible");
    }
        
    public void setVisible(boolean visible) {
        setProperty("Visible", visible);
    }

    // IFocusable
    
    /**
     * Indicates if this object has keyboard focus.
     * @return true if this object has keyboard focus, otherwise false
     * @jtf.keywords [property] focused focus Focus Focused
     * 
     * @jtf.technology Netscape | Mozilla | JDK | JRE | JSB | SWT | .NET | Silverlight | Flex | PureApp | JTest
     */
    @Override
    public boolean isFocused() {
        // Focus is queried by invoking a method, not by reading a property as Enabled and Visible
        // are; the same unboxing rules apply.
        return (Boolean)invoke("IsFocused");
    }
    
    /**
     * Moves keyboard focus to this object. Most mouse and keyboard activities refuse to work unless the
     * target object has the input focus. This method will not return until the focus object has actually received the input focus.
     */
    @Override
    public void setFocus() {
        // Sent as an agent method call.
        invoke("SetFocus");
    }

    // INativeWindow
    
    /**
     * Gets the native handle of a window.
     * @return the native handle of the window
     */
    @Override
    public int getNativeHandle() {
        // Unboxing to int throws NullPointerException on null and ClassCastException on a value
        // that is not an Integer.
        return (Integer)getProperty("NativeHandle");
    }

    // IClickable
    
    /**
     * A single click on an object. This click is again registered as an open operation on the object.
     * The mouse button to use is defined by an Agent option.
     */
    @Override
    public void click() {
        // No button is sent, so the agent chooses the button from its own option.
        invoke("Click");
    }
    
    /**
     * A single click on the specified mouse button. The number of the mouse button to use is specified by the button parameter.
     * @param button helper type for specifying the buttons of a pointing device
     */
    @Override
    public void click(int button) {
        // Each overload forwards only the arguments it was given, so the agent tells the overloads
        // apart by the number and types of the arguments.
        invoke("Click", button);
    }

    /**
     * A single click on the specified mouse button. The number of the mouse button to use is specified by the button parameter.
     * The x and y coordinates of the click point are specified by the pos parameter.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     */
    @Override
    public void click(int button, Point pos) {
        invoke("Click", button, pos);
    }
    
    /**
     * A single click on the specified mouse button. The number of the mouse button to use is specified by the button parameter.
     * The x and y coordinates of the click point are specified by the pos parameter. Optionally,
     * the modifier keys "CTRL", "ALT" and/or "SHIFT" can be pressed while the click is performed.
     * This can be done by passing the corresponding flags for the key modifiers parameter.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     * @param modifiers helper type for specifying modifier keys
     */
    @Override
    public void click(int button, Point pos, ModifierKey modifiers) {
        // The modifier keys are sent with the button and position in this order, which must match
        // the agent's method.
        invoke("Click", button, pos, modifiers);
    }
    
    /**
     * Simulates a double click on an object.
     */
    @Override
    public void doubleClick() {
        // Double click overloads follow the same argument rules as click.
        invoke("DoubleClick");
    }

    /**
     * Simulates a double click of a pointing device.
     * @param button helper type for specifying the buttons of a pointing device
     */
    @Override
    public void doubleClick(int button) {
        invoke("DoubleClick", button);
    }

    /**
     * Simulates a double click of a pointing device.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     */
    @Override
    public void doubleClick(int button, Point pos) {
        invoke("DoubleClick", button, pos);
    }

    /**
     * Simulates a double click of a pointing device.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     * @param modifiers helper type for specifying modifier keys
     */
    @Override
    public void doubleClick(int button, Point pos, ModifierKey modifiers) {
        invoke("DoubleClick", button, pos, modifiers);
    }

    /**
     * Move the mouse to any point of an object, while leaving the cursor on the expected target.
     */
    @Override
    public void mouseMove() {
        // Without a position the agent picks the point itself.
        invoke("MouseMove");
    }
    
    /**
     * Mouse move relative to the top left corner of any visible, un-clipped part of any object.
     * @param pos a point in an object
     */
    @Override
    public void mouseMove(Point pos) {
        // The point is taken relative to the object, not the screen.
        invoke("MouseMove", pos);
    }
    
    /**
     * A single pressing of a mouse button. The mouse button to use is defined by an Agent option.
     */
    @Override
    public void pressMouse() {
        // A press leaves the button down until a matching releaseMouse call.
        invoke("PressMouse");
    }
    
    /**
     * A single pressing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     */
    @Override
    public void pressMouse(int button) {
        invoke("PressMouse", button);
    }
    
    /**
     * A single pressing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     */
    @Override
    public void pressMouse(int button, Point pos) {
        invoke("PressMouse", button, pos);
    }
    
    /**
     * A single pressing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     * @param modifiers helper type for specifying modifier keys
     */
    @Override
    public void pressMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("PressMouse", button, pos, modifiers);
    }
    
    /**
     * A single releasing of a mouse button. The mouse button to use is defined by an Agent option.
     */
    @Override
    public void releaseMouse() {
        // Sends the release; with no arguments the agent again picks the button from its option.
        invoke("ReleaseMouse");
    }
    
    /**
     * A single releasing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     */
    @Override
    public void releaseMouse(int button) {
        invoke("ReleaseMouse", button);
    }
    
    /**
     * A single releasing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     */
    @Override
    public void releaseMouse(int button, Point pos) {
        invoke("ReleaseMouse", button, pos);
    }
    
    /**
     * A single releasing of a mouse button.
     * @param button helper type for specifying the buttons of a pointing device
     * @param pos a point in an object
     * @param modifiers helper type for specifying modifier keys
     */
    @Override
    public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("ReleaseMouse", button, pos, modifiers);
    }
    
    /**
     * Press a key on the keyboard.
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     */
    @Override
    public void pressKeys(String keys) {
        // Keys pressed here stay down until releaseKeys is called with the same string.
        invoke("PressKeys", keys);
    }
    
    /**
     * Press a key on the keyboard.
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     * @param ensureFocus if true sets the focus first. If the method is unable to set the focus then it throws an exception.
     *                    If false then the playback continues even when the method is unable to update the input focus.
     */
    @Override
    public void pressKeys(String keys, boolean ensureFocus) {
        // The ensureFocus flag is forwarded as a third argument; the overload without it sends no
        // flag at all.
        invoke("PressKeys", keys, ensureFocus);
    }
    
    /**
     * Release a key on the keyboard. String els is interpreted according to string expressions of PressKeys.
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     */
    @Override
    public void releaseKeys(String keys) {
        invoke("ReleaseKeys", keys);
    }
    
    /**
     * Release a key on the keyboard. String els is interpreted according to string expressions of PressKeys.
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     * @param ensureFocus if true sets the focus first. If the method is unable to set the focus then it throws an exception.
     *                    If false then the playback continues even when the method is unable to update the input focus.
     */
    @Override
    public void releaseKeys(String keys, boolean ensureFocus) {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    /**
     * Type keys on the keyboard. This method corresponds to pressing and releasing all keys in a list,
     * where the string expressions have the following meaning:
     * <pre><code>
     * "Hello World"      // normal "Hello World"
     * "{ENTER}"          // the enter key
     * "{BACK 3}"         // the backspace key pressed 3 times
     * "Hello{ENTER}"     // "Hello" and then the enter key
     * "{CTRL DOWN}"      // presses and holds the left control key
     * "{CTRL UP}"        // releases the left control key
     * "{ALT DOWN}"       // presses and holds the left alt
     * "{ALT UP}"         // releases the left alt
     * "{SHIFT DOWN}"     // presses and holds the left shift key
     * "{SHIFT UP}"       // releases the left shift key
     * </code></pre>
     *
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     */
    @Override
    public void typeKeys(String keys) {
        // The string is sent unparsed; the agent interprets the brace syntax.
        invoke("TypeKeys", keys);
    }
    
    /**
     * Type keys on the keyboard. This method corresponds to pressing and releasing all keys in a list.
     * The option OPT_KEYBOARD_DELAY specifies how long to wait before each key is pressed.
     * The following elements in the string are possible:
     * <pre><code>
     * "Hello World"      // normal "Hello World"
     * "{ENTER}"          // the enter key
     * "{BACK 3}"         // the backspace key pressed 3 times
     * "Hello{ENTER}"     // "Hello" and then the enter key
     * "{CTRL DOWN}"      // presses and holds the left control key
     * "{CTRL UP}"        // releases the left control key
     * "{ALT DOWN}"       // presses and holds the left alt
     * "{ALT UP}"         // releases the left alt
     * "{SHIFT DOWN}"     // presses and holds the left shift key
     * "{SHIFT UP}"       // releases the left shift key
     * </code></pre>
     *
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     * @param delay specifies how long to wait before each key is pressed
     */
    @Override
    public void typeKeys(String keys, int delay) {
        // The delay is forwarded as an int and not converted here.
        invoke("TypeKeys", keys, delay);
    }

    /**
     * Type keys on the keyboard. This method corresponds to pressing and releasing all keys in a list.
     * The option OPT_KEYBOARD_DELAY specifies how long to wait before each key is pressed.
     * The following elements in the string are possible:
     * <pre><code>
     * "Hello World"      // normal "Hello World"
     * "{ENTER}"          // the enter key
     * "{BACK 3}"         // the backspace key pressed 3 times
     * "Hello{ENTER}"     // "Hello" and then the enter key
     * "{CTRL DOWN}"      // presses and holds the left control key
     * "{CTRL UP}"        // releases the left control key
     * "{ALT DOWN}"       // presses and holds the left alt
     * "{ALT UP}"         // releases the left alt
     * "{SHIFT DOWN}"     // presses and holds the left shift key
     * "{SHIFT UP}"       // releases the left shift key
     * </code></pre>
     *
     * @param keys a String containing the characters to be inserted into Edit Fields or HFields
     * @param delay specifies how long to wait before each key is pressed
     * @param ensureFocus if true sets the focus first. If the method is unable to set the focus then it throws an exception.
     *                    If false then the playback continues even when the method is unable to update the input focus.
     *
     */
    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus) {
        // All three arguments are forwarded in this order.
        invoke("TypeKeys", keys, delay, ensureFocus);
    }

    /**
     * Type password keys on the keyboard. This method corresponds to one or more
     * PressKey and ReleaseKey actions, and you cannot see the text that it types.
     * When an inserted character cannot be entered on the keyboard, a substitute character will be used
     * and a message will be written to the log. This could occur for example with an umlauted character
     * when an international keyboard is not in Extended mode.
     * <pre><code>
     * "{ENTER}"      // the enter key
     * "{BACK 3}"     // the backspace key pressed 3 times, deletes the last 3 characters before
     * "{TAB}"        // the TAB key
     * </code></pre>
     *
     * @param keys a String containing the passwords cyphertext equivalent of the passwords before
     * Encryption using the Encrypt() method.
     */
    @Override
    public void typePasswordKeys(String keys) {
        // The text is forwarded as given; the method comment expects encrypted text, as produced
        // by Desktop.encrypt.
        invoke("TypePasswordKeys", keys);
    }

    /**
     * Type password keys on the keyboard. This method corresponds to one or more
     * PressKey and ReleaseKey actions, and you cannot see the text that it types.
     * When an inserted character cannot be entered on the keyboard, a substitute character will be used
     * and a message will be written to the log. This could occur for example with an umlauted character
     * when an international keyboard is not in Extended mode.
     * <p>
     * See TypeKeys for information on the special keys that are supported.
     * The option OPT_KEYBOARD_DELAY specifies how long to wait before each key is pressed.
     * <pre><code>
     * "{ENTER}"          // the enter key
     * "{BACK 3}"         // the backspace key pressed 3 times, deletes the last 3 characters before
     * </code></pre>
     *
     * @param keys a String containing the password in cyphertext formatting
     * @param delay specifies how long to wait before each key is pressed
     */
    @Override
    public void typePasswordKeys(String keys, int delay) {
        // Same forwarding as typeKeys with a delay, but under the agent method TypePasswordKeys.
        invoke("TypePasswordKeys", keys, delay);
    }

    /**
     * Type password keys on the keyboard. This method corresponds to one or more
     * PressKey and ReleaseKey actions, and you cannot see the text that it types.
     * When an inserted character cannot be entered on the keyboard, a substitute character will be used
     * and a message will be written to the log. This could occur for example with an umlauted character
     * when an international keyboard is not in Extended mode.
     * <p>
     * See TypeKeys for information on the special keys that are supported.
     * The option OPT_KEYBOARD_DELAY specifies how long to wait before each key is pressed.
     * <pre><code>
     * "{ENTER}"          // the enter key
     * "{BACK 3}"         // the backspace key pressed 3 times, deletes the last 3 characters before
     * </code></pre>
     *
     * @param keys a String containing the password in cyphertext formatting
     * @param delay specifies how long to wait before each key is pressed
     * @param ensureFocus if true sets the focus first. If the method is unable to set the focus then it throws an exception.
     *                    If false then the playback continues even when the method is unable to update the input focus.
     *
     */
    @Override
    public void typePasswordKeys(String keys, int delay, boolean ensureFocus) {
        invoke("TypePasswordKeys", keys, delay, ensureFocus);
    }
    
}
