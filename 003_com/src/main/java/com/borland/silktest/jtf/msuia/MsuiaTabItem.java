package com.borland.silktest.jtf.msuia;

/**
 * A class representing a MSUIA tab item
 */
public class MsuiaTabItem extends com.borland.silktest.jtf.TestObject implements com.borland.silktest.jtf.IClickable, com.borland.silktest.jtf.IKeyable {
    /**
     * Constructs a MsuiaTabItem object based on the given handle and desktop.
     *
     * @param handle  the JtfObjectHandle for this object
     * @param desktop the Desktop containing this object
     */
    protected MsuiaTabItem(com.borland.silktest.jtf.common.JtfObjectHandle handle, com.borland.silktest.jtf.Desktop desktop) {
        // Being protected, this constructor can be called only from this package or from
        // subclasses. Handle and desktop go to TestObject unchanged.
        super(handle, desktop);
    }

    //-----------------------------------
    //Methods
    //-----------------------------------   

    /**
     * Add to the current selection, doesn't apply in tabs
     *
     * @throws RemoteException An error occurred on the agent.
     * @returns None
     */
    public void addToSelection() {
        // The request is sent whatever the item's current state. Any effect or refusal comes from
        // the receiving side.
        this.invoke("AddToSelection");
    }


    /**
     * Returns the object that is used for representing the user interface element with the specified handle
     * if the object representing the handle is of the MsuiaTabItem object type.
     *
     * @param hwnd the handle
     * @return the object
     * @throws com.borland.silktest.jtf.exception.RemoteException An error occurred on the agent.
     */
    public com.borland.silktest.jtf.TestObject fromHandle(int hwnd) {
        // The reply is typed as TestObject, not MsuiaTabItem, and a null reply passes the cast as
        // null.
        return (com.borland.silktest.jtf.TestObject) this.invoke("FromHandle", hwnd);
    }


    /**
     * Returns the object that is used for representing the user interface element at the specified point
     * if the object representing the point is of the MsuiaTabItem object type.
     *
     * @param pt the point
     * @return the object
     * @throws com.borland.silktest.jtf.exception.RemoteException An error occurred on the agent.
     */
    public com.borland.silktest.jtf.TestObject fromPoint(com.borland.silktest.jtf.common.types.Point pt) {
        // The point is forwarded as given, and a null reply is returned as null.
        return (com.borland.silktest.jtf.TestObject) this.invoke("FromPoint", pt);
    }


    /**
     * Returns the point which is inside the clickable area of the object. The clickable area of an object is the area
     * of the object that is visually uncovered and unobstructed by other objects.
     *
     * @return the clickable point of the object
     */
    public com.borland.silktest.jtf.common.types.Point getClickablePoint() {
        // A non-Point reply throws ClassCastException, and null is returned unchanged.
        return (com.borland.silktest.jtf.common.types.Point) this.invoke("GetClickablePoint");
    }


    /**
     * Opens the context menu associated with the object
     *
     * @param pos position in screen coordinates
     * @throws RemoteException An error occurred on the agent.
     * @returns None
     */
    public void openContextMenu(com.borland.silktest.jtf.common.types.Point pos) {
        // pos goes through unchanged. How its coordinates are read is decided by the receiver.
        this.invoke("OpenContextMenu", pos);
    }


    /**
     * Remove from the current selection, doesn't apply in tabs
     *
     * @throws RemoteException An error occurred on the agent.
     * @returns None
     */
    public void removeFromSelection() {
        // Sent regardless of whether the item is selected. Any effect comes from the receiving
        // side.
        this.invoke("RemoveFromSelection");
    }


    /**
     * Selects this object, no effect if it's already selected
     *
     * @throws RemoteException An error occurred on the agent.
     * @returns None
     */
    public void select() {
        // The call is sent even when the item is already selected. Any no-op behaviour comes from
        // the receiver, not from a check here.
        this.invoke("Select");
    }


    /**
     * Focus on item
     *
     * @throws RemoteException An error occurred on the agent.
     * @returns None
     */
    public void setFocus() {
        // No arguments are sent, so focus targets the element behind this object's handle.
        this.invoke("SetFocus");
    }


    //-----------------------------------
    //Properties
    //-----------------------------------  

    /**
     * The name of the AcceleratorKey
     *
     * @return The AcceleratorKey string
     */
    public String getAcceleratorKey() {
        // A null value passes the String cast, and any other type throws ClassCastException.
        return (java.lang.String) this.getProperty("AcceleratorKey");
    }


    /**
     * The name of the AccessKey
     *
     * @return The AccessKey string
     */
    public String getAccessKey() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("AccessKey");
    }


    /**
     * The name of the AutomationId
     *
     * @return The AutomationId string
     */
    public String getAutomationId() {
        // Null passes the String cast unchanged, and is not replaced by an empty string.
        return (java.lang.String) this.getProperty("AutomationId");
    }


    /**
     * The bounding rectangle of the element
     *
     * @return The BoundingRectangle
     */
    public com.borland.silktest.jtf.common.types.Rect getBoundingRectangle() {
        // The reply must be a Rect or null. Any other type throws ClassCastException.
        return (com.borland.silktest.jtf.common.types.Rect) this.getProperty("BoundingRectangle");
    }


    /**
     * The class name of the element
     *
     * @return The ClassName string
     */
    public String getClassName() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("ClassName");
    }


    /**
     * The type of control
     *
     * @return The ControlType string
     */
    public String getControlType() {
        // The control type is text, so comparisons must be done on the string.
        return (java.lang.String) this.getProperty("ControlType");
    }


    /**
     * Return the focused element
     *
     * @return MsuiaTabItem object
     */
    public com.borland.silktest.jtf.TestObject getFocusedElement() {
        // The focused element is returned as a plain TestObject, not necessarily a MsuiaTabItem.
        return (com.borland.silktest.jtf.TestObject) this.getProperty("FocusedElement");
    }


    /**
     * The identifier of the framework that provides the element
     *
     * @return The FrameworkId string
     */
    public String getFrameworkId() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("FrameworkId");
    }


    /**
     * Determines whether or not the element has the keyboard input focus
     *
     * @return A boolean
     */
    public boolean hasKeyboardFocus() {
        // Unboxed to boolean on return. A null reply throws NullPointerException rather than
        // reading as false.
        return (java.lang.Boolean) this.getProperty("HasKeyboardFocus");
    }


    /**
     * The help text of the element
     *
     * @return The HelpText string
     */
    public String getHelpText() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("HelpText");
    }


    /**
     * Determine whether or not the element is a content element
     *
     * @return A boolean
     */
    public boolean isContentElement() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsContentElement");
    }


    /**
     * Determine whether or not the element is a control element
     *
     * @return A boolean
     */
    public boolean isControlElement() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsControlElement");
    }


    /**
     * Determine whether or not the element is enabled
     *
     * @return A boolean
     */
    public boolean isEnabled() {
        // Null throws NullPointerException on unboxing, so a missing value never reads as
        // disabled.
        return (java.lang.Boolean) this.getProperty("IsEnabled");
    }


    /**
     * Determine whether or not the element is keyboard focusable
     *
     * @return A boolean
     */
    public boolean isKeyboardFocusable() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsKeyboardFocusable");
    }


    /**
     * Determine whether or not the element is offscreen
     *
     * @return A boolean
     */
    public boolean isOffscreen() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsOffscreen");
    }


    /**
     * Determine whether or not the element is a password element
     *
     * @return A boolean
     */
    public boolean isPassword() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsPassword");
    }


    /**
     * Determine whether or not the element is required for form
     *
     * @return A boolean
     */
    public boolean isRequiredForForm() {
        // Null throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsRequiredForForm");
    }


    /**
     * Determine whether or not the element is selected
     *
     * @return A boolean
     */
    public boolean isSelected() {
        // Read fresh on each call. A value cached before select or click may be stale, and null
        // throws NullPointerException on unboxing.
        return (java.lang.Boolean) this.getProperty("IsSelected");
    }


    /**
     * The status of the item of the element
     *
     * @return The ItemStatus string
     */
    public String getItemStatus() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("ItemStatus");
    }


    /**
     * The item type of the element
     *
     * @return The ItemType string
     */
    public String getItemType() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("ItemType");
    }


    /**
     * The object labeling the element
     *
     * @return A TestObject
     */
    public com.borland.silktest.jtf.TestObject getLabeledBy() {
        // The label comes back as a plain TestObject, and null is returned as null.
        return (com.borland.silktest.jtf.TestObject) this.getProperty("LabeledBy");
    }


    /**
     * The localized control type of the element
     *
     * @return The LocalizedControlType string
     */
    public String getLocalizedControlType() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("LocalizedControlType");
    }


    /**
     * The name of the element
     *
     * @return The Name string
     */
    public String getName() {
        // Null passes the String cast unchanged.
        return (java.lang.String) this.getProperty("Name");
    }


    /**
     * The native window handle of the element
     *
     * @return The NativeWindowHandle int
     */
    public int getNativeWindowHandle() {
        // Needs an Integer reply. A Long would throw ClassCastException, and null throws
        // NullPointerException on unboxing.
        return (java.lang.Integer) this.getProperty("NativeWindowHandle");
    }


    /**
     * The orientation of the element
     *
     * @return The OrientationType
     */
    public com.borland.silktest.jtf.msuia.common.types.OrientationType getOrientation() {
        // Needs an OrientationType or null. Any other type throws ClassCastException.
        return (com.borland.silktest.jtf.msuia.common.types.OrientationType) this.getProperty("Orientation");
    }


    /**
     * The process id of the element
     *
     * @return The ProcessId int
     */
    public int getProcessId() {
        // Same Integer rule as getNativeWindowHandle.
        return (java.lang.Integer) this.getProperty("ProcessId");
    }


    /**
     * Return the container that holds the selection this item belongs to
     *
     * @return A TestObject
     */
    public com.borland.silktest.jtf.TestObject getSelectionContainer() {
        // The container is typed only as TestObject. Callers that need the tab type must cast it
        // themselves.
        return (com.borland.silktest.jtf.TestObject) this.getProperty("SelectionContainer");
    }


    /**
     * Retrieve a list of the methods
     *
     * @return A list of methods
     */
    public java.util.List<String> getSupportedMethods() {
        // Unchecked List cast. Elements are not verified to be String until they are read.
        return (java.util.List<String>) this.getProperty("SupportedMethods");
    }


    /**
     * Retrieve a list of the patterns
     *
     * @return A list of SupportedPatterns
     */
    public java.util.List<String> getSupportedPatterns() {
        // Unchecked List cast, as in getSupportedMethods.
        return (java.util.List<String>) this.getProperty("SupportedPatterns");
    }


    /**
     * Retrieve a list of the properties
     *
     * @return A list of SupportedProperties
     */
    public java.util.List<String> getSupportedProperties() {
        // Unchecked List cast, as in getSupportedMethods.
        return (java.util.List<String>) this.getProperty("SupportedProperties");
    }

    // -----------------------------------------------------------------
    // Implements Clickable
    // -----------------------------------------------------------------

    /**
     * Performs a single left-click (mouse down and mouse up) on the current object
     */
    @Override
    public void click() {
        // Nothing but the name is sent, so button and position defaults are chosen by the
        // receiver.
        this.invoke("Click");
    }

    /**
     * Performs a single click (mouse down and mouse up) on the current object
     *
     * @param button The mouse button to use. Either: - Input.MOUSE_LEFT - Input.MOUSE_RIGHT
     */
    @Override
    public void click(int button) {
        // The raw int button is forwarded without checking it against the Input constants.
        this.invoke("Click", button);
    }

    /**
     * Performs a single click (mouse down and mouse up) on the current object
     *
     * @param button The mouse button to use. Either: - Input.MOUSE_LEFT - Input.MOUSE_RIGHT
     * @param pos    The position in which to run the click operation.
     */
    @Override
    public void click(int button, com.borland.silktest.jtf.common.types.Point pos) {
        // All Click overloads share one name and differ by argument count. The order is button,
        // then pos.
        this.invoke("Click", button, pos);
    }

    /**
     * Performs a single click (mouse down and mouse up) on the current object using any of the specified modifier keys
     *
     * @param button    The mouse button to use. Either: - Input.MOUSE_LEFT - Input.MOUSE_RIGHT
     * @param pos       The position in which to run the click operation.
     * @param modifiers Any combination of one or more modifier keys that are held down during the click operation.
     *                  The following modifier keys are available: - Input.ModifierKey.ALT - Input.ModifierKey.CONTROL -
     *                  Input.ModifierKey.SHIFT Use a comma to separate two or more modifier keys - for example:
     *                  Input.ModifierKeys.ALT, Input.ModifierKeys.SHIFT
     */
    @Override
    public void click(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers) {
        // Arguments are positional: button, pos, modifiers.
        this.invoke("Click", button, pos, modifiers);
    }

    /**
     * Double clicks the left mouse button at the specified position of the current object. Equivalent to: { int button
     * = Input.MOUSE_LEFT; ModifierKey modifiers = Input.ModifierKey.NONE

     * } Tip: You can simulate a right double-click by double-clicking the left mouse button in combination with the
     * right mouse button: MyObj.PressMouse (Input.MOUSE_BOTH) MyObj.DoubleClick () MyObj.ReleaseMouse
     * (Input.MOUSE_BOTH)
     */
    @Override
    public void doubleClick() {
        // No arguments are sent. The left-button default is applied by the receiver.
        this.invoke("DoubleClick");
    }

    /**
     * Double clicks a mouse button on the current object.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     */
    @Override
    public void doubleClick(int button) {
        // The raw int button is forwarded unchecked.
        this.invoke("DoubleClick", button);
    }

    /**
     * Double clicks a mouse button at the specified position of the current object.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos    The position in which to run the double-click operation.
     */
    @Override
    public void doubleClick(int button, com.borland.silktest.jtf.common.types.Point pos) {
        // The order is button, then pos.
        this.invoke("DoubleClick", button, pos);
    }

    /**
     * Double clicks a mouse button at the specified position of the current object.
     *
     * @param button    One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos       The position in which to run the double-click operation.
     * @param modifiers Any combination of one or more modifier keys that are held down during the double-click
     *                  operation. The following modifier keys are available: Input.ModifierKey.ALT
     *                  Input.ModifierKey.CONTROL Input.ModifierKey.SHIFT Use a comma to separate two or more modifier
     *                  keys -- for example: Win, Drag (Input.ModifierKeys.ALT, Input.ModifierKeys.SHIFT, pos)
     */
    @Override
    public void doubleClick(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers) {
        // The order is button, pos, modifiers.
        this.invoke("DoubleClick", button, pos, modifiers);
    }

    /**
     * Moves the mouse to the current object without pressing mouse buttons or keyboard modifier keys.
     */
    @Override
    public void mouseMove() {
        // No position is sent, so the target point is picked by the receiver.
        this.invoke("MouseMove");
    }

    /**
     * Moves the mouse to the specified position in the current object without pressing mouse buttons or keyboard
     * modifier keys.
     *
     * @param pos The position in which to run the move mouse operation.
     */
    @Override
    public void mouseMove(com.borland.silktest.jtf.common.types.Point pos) {
        // pos is forwarded without a bounds check.
        this.invoke("MouseMove", pos);
    }

    /**
     * Press both the left and right mouse buttons at the current location. Equivalent to: { int button =
     * Input.MOUSE_BOTH; int modifiers = Input.ModifierKey.NONE; }
     */
    @Override
    public void pressMouse() {
        // Nothing here releases the buttons. Follow every press with a matching releaseMouse.
        this.invoke("PressMouse");
    }

    /**
     * Press and hold a mouse button at the current location in client or screen coordinates. The mouse button remains
     * held until a corresponding Input.ReleaseMouse operation is performed.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT mouse buttons: Input.MOUSE_LEFT
     *               Input.MOUSE_RIGHT
     */
    @Override
    public void pressMouse(int button) {
        // Release with the same button, or this one stays held.
        this.invoke("PressMouse", button);
    }

    /**
     * Press and hold a mouse button at the specified position in client or screen coordinates. The mouse button
     * remains held until a corresponding Input.ReleaseMouse operation is performed.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos    The position in which to run the press mouse operation.
     */
    @Override
    public void pressMouse(int button, com.borland.silktest.jtf.common.types.Point pos) {
        // The order is button, then pos. Pair it with a matching release.
        this.invoke("PressMouse", button, pos);
    }

    /**
     * Press and hold a mouse button at the specified position in client or screen coordinates. The mouse button
     * remains held until a corresponding Input.ReleaseMouse operation is performed.
     *
     * @param button    One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos       The position in which to run the press mouse operation.
     * @param modifiers Any combination of one or more modifier keys that are held down during the press mouse
     *                  operation. The following modetifier keys are available: Input.ModifierKey.ALT
     *                  Input.ModifierKey.CONTROL Input.ModifierKey.SHIFT Use a comma to separate two or more modifier
     *                  keys -- for example to specify the SHIFT + CONTROL keys -- enter
     *                  Input.ModifierKeys(Alt,Shift,pos) or Input.ModifierKeys (Alt | Shift,pos).
     */
    @Override
    public void pressMouse(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers) {
        // The order is button, pos, modifiers. Any held modifiers need a matching release as well.
        this.invoke("PressMouse", button, pos, modifiers);
    }

    /**
     * Release both the left and right mouse buttons at the current location. Equivalent to: { int button =
     * Input.MOUSE_BOTH; int modifiers = Input.ModifierKey.NONE; }
     */
    @Override
    public void releaseMouse() {
        // No button is sent, so the receiver picks which buttons to release.
        this.invoke("ReleaseMouse");
    }

    /**
     * Release a mouse button held by the Input.PressMouse method at the current object.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     */
    @Override
    public void releaseMouse(int button) {
        // Should match the button given to the earlier pressMouse.
        this.invoke("ReleaseMouse", button);
    }

    /**
     * Release a mouse button held by the Input.PressMouse method in the current object at the specified location.
     *
     * @param button One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos    The position in which to run the release mouse operation.
     */
    @Override
    public void releaseMouse(int button, com.borland.silktest.jtf.common.types.Point pos) {
        // The order is button, then pos.
        this.invoke("ReleaseMouse", button, pos);
    }

    /**
     * Release a mouse button held by the Input.PressMouse method in the current object at the specified location and
     * with any of the specified modifier keys.
     *
     * @param button    One of the following mouse buttons: Input.MOUSE_LEFT Input.MOUSE_RIGHT Input.MOUSE_BOTH
     * @param pos       The position in which to run the release mouse operation.
     * @param modifiers Any combination of one or more modifier keys that are held down during the release mouse
     *                  operation. The following modifier keys are available: Input.ModifierKey.ALT
     *                  Input.ModifierKey.CONTROL Input.ModifierKey.SHIFT Use a comma to separate two or more modifier
     *                  keys - for example: Input.ModifierKey.ALT + Input.ModifierKey.SHIFT
     */
    @Override
    public void releaseMouse(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers) {
        // The order is button, pos, modifiers, as in pressMouse.
        this.invoke("ReleaseMouse", button, pos, modifiers);
    }
    // -----------------------------------------------------------------
    // Implements Keyable
    // ----------------------------------------------------------------- 

    /**
     * Presses one or more specified key(s) on the current object.
     *
     * @param keys One or more keys to press. To enter consecutive keys in a single operation, separate each key with
     *             a comma. To enter the comma key (","), use the sequence "{,}".
     */
    @Override
    public void pressKeys(String keys) {
        // The key string is not parsed here. Commas and "{,}" are interpreted by the receiver.
        this.invoke("PressKeys", keys);
    }

    /**
     * Presses one or more specified key(s) on the current object, optionally moving focus to the object before
     * performing the operation.
     *
     * @param keys          One or more keys to press. To enter consecutive keys in a single operation, separate each
     *                      key with a comma. To enter the comma key (","), use the sequence "{,}".
     * @param moveFocustObj When true, moves focus to the current object before performing the keystroke operation.
     */
    @Override
    public void pressKeys(String keys, boolean moveFocustObj) {
        // An explicit false is still sent, which differs from the one-argument form.
        this.invoke("PressKeys", keys, moveFocustObj);
    }

    /**
     * Releases a presses key on the current object.
     *
     * @param keys One of the following: - A single character or its associated virtual key enclosed in braces, such
     *             as: "{LEFT}". - The name of a modifier key (ALT, CONITROL, SHIFT) when held with a character press.
     *             Valid key names include: KEY_BACKSPACE KEY_TAB KEY_ENTER KEY_BREAK KEY_ESCAPE KEY_INSERT
     *             KEY_DELETE KEY_HOME KEY_END KEY_LEFT KEY_RIGHT KEY_UP KEY_DOWN KEY_PAGEUP KEY_PAGEDOWN KEY_SCROLLLOCK
     *             KEY_NUMLOCK KEY_NUMDIV KEY_NUMMULT KEY_NUMMINUS KEY_NUMPLUS KEY_NUMDEC KEY_NUM0 KEY_NUM1 KEY_NUM2
     *             KEY_NUM3 KEY_NUM4 KEY_NUM5 KEY_NUM6 KEY_NUM7 KEY_NUM8 KEY_NUM9 KEY_F1 KEY_F2 KEY_F3 KEY_F4 KEY_F5
     *             KEY_F6 KEY_F7 KEY_F8 KEY_F9 KEY_F10 KEY_F11 KEY_F12
     */
    @Override
    public void releaseKeys(String keys) {
        // Keys go unparsed and should name keys held by an earlier pressKeys.
        this.invoke("ReleaseKeys", keys);
    }

    /**
     * Releases all pressed keys on the current object.
     *
     * @param keys          One of the following: - A single character or its associated virtual key enclosed in
     *                      braces, such as: "{LEFT}". - The name of a modifier key (ALT, CONITROL, SHIFT) when held
     *                      with a character press. Valid key names include: KEY_BACKSPACE KEY_TAB KEY_ENTER KEY_BREAK
     *                      KEY_ESCAPE KEY_INSERT KEY_DELETE KEY_HOME KEY_END KEY_LEFT KEY_RIGHT KEY_UP KEY_DOWN
     *                      KEY_PAGEUP KEY_PAGEDOWN KEY_SCROLLLOCK KEY_NUMLOCK KEY_NUMDIV KEY_NUMMULT KEY_NUMMINUS
     *                      KEY_NUMPLUS KEY_NUMDEC KEY_NUM0 KEY_NUM1 KEY_NUM2 KEY_NUM3 KEY_NUM4 KEY_NUM5 KEY_NUM6
     *                      KEY_NUM7 KEY_NUM8 KEY_NUM9 KEY_F1 KEY_F2 KEY_F3 KEY_F4 KEY_F5 KEY_F6 KEY_F7 KEY_F8 KEY_F9
     *                      KEY_F10 KEY_F11 KEY_F12
     * @param moveFocustObj When true, moves focus to the current object before performing the keystroke operation.
     */
    @Override
    public void releaseKeys(String keys, boolean moveFocustObj) {
        // The focus flag is sent explicitly.
        this.invoke("ReleaseKeys", keys, moveFocustObj);
    }

    /**
     * Types a one or more keys on the current object.
     *
     * @param keys One or more keys to press. To enter consecutive keys in a single operation, separate each key with
     *             a comma. To enter the comma key (","), use the sequence "{,}".
     */
    @Override
    public void typeKeys(String keys) {
        // Neither delay nor a focus flag is sent, so both are defaulted by the receiver.
        this.invoke("TypeKeys", keys);
    }

    /**
     * Types one or more keys on the current object, optionally delaying between keystrokes.
     *
     * @param keys      One or more keys to press. To enter consecutive keys in a single operation, separate each key
     *                  with a comma. To enter the comma key (","), use the sequence "{,}".
     * @param delay     The wait time, in milliseconds, between strokes when entering multiple keystrokes. Set to zero
     *                  to simulate a real human stroke.
     * @param moveFocus When true, moves focus to the current object before performing the keystroke operation.
     */
    @Override
    public void typeKeys(String keys, int delay, boolean moveFocus) {
        // The order is keys, delay, moveFocus. A negative delay is not rejected here.
        this.invoke("TypeKeys", keys, delay, moveFocus);
    }

    /**
     * Types one or more keys on the current object, optionally delaying between keystrokes.
     *
     * @param keys  One or more keys to press. To enter consecutive keys in a single operation, separate each key with
     *              a comma. To enter the comma key (","), use the sequence "{,}".
     * @param delay The wait time, in milliseconds, between strokes when entering multiple keystrokes. Set to zero to
     *              simulate a real human stroke.
     */
    @Override
    public void typeKeys(String keys, int delay) {
        // Omits moveFocus entirely, which is not the same as passing false.
        this.invoke("TypeKeys", keys, delay);
    }
}
