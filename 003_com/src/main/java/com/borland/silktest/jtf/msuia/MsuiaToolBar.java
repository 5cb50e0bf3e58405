package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.msuia.common.types.DockPosition;
import com.borland.silktest.jtf.msuia.common.types.ExpandCollapseState;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;

import java.util.List;

/**
 * Represents a UIA Toolbar element.
 *
 * MsuiaToolBar extends {@link com.borland.silktest.jtf.TestObject TestObject}
 */
public class MsuiaToolBar extends TestObject implements IClickable, IKeyable
{
    /** {@code protected} Constructor is not meant to be called by user. */
    protected MsuiaToolBar(JtfObjectHandle jtfObjHandle, Desktop desktop)
    {
        // The constructor is protected, so only subclasses and classes in this package can create
        // an instance. The handle and desktop go straight to TestObject, and this class keeps no
        // state of its own.
        super(jtfObjHandle, desktop);
    }

    /**
     * Collapse the toolbar.
     */
    public void collapse()
    {
        // Every method here is a one-line forward, and only the string literal is passed on, never
        // the Java method name. Renaming a Java method therefore changes nothing at runtime, while
        // editing a literal changes which member is reached. Collapse takes no arguments and any
        // result of invoke is dropped.
        invoke("Collapse");
    }

    /**
     * Expand the toolbar.
     */
    public void expand()
    {
        // Neither expand nor collapse reads getExpandCollapseState first. A call on a toolbar
        // already in the requested state is still passed through.
        invoke("Expand");
    }

    /**
     * Identifies the test object represented by the specified window handle
     * and returns a TestObject that represents it.
     * @param  hwnd Hwnd of the window to wrap.
     * @return TestObject that represents the window identified by {@code hwnd}.
     */
    public TestObject fromHandle(int hwnd)
    {
        // The cast throws ClassCastException if invoke returns anything other than a TestObject,
        // while a null result passes the cast and reaches the caller as null. The parameter is an
        // int, the same type getNativeWindowHandle returns, so a value read there can be handed
        // back here.
        return (TestObject) invoke("FromHandle", hwnd);
    }

    /**
     * Identifies the test object represented by the specified pixel location in the
     * application under test and returns a TestObject that represents it.
     * @param  pt Pixel location to identify the object at.
     * @return TestObject that represents the object at {@code pt}.
     */
    public TestObject fromPoint(Point pt)
    {
        // Same cast rule as fromHandle: null comes back as null, and a result of another type
        // fails here with ClassCastException.
        return (TestObject) invoke("FromPoint", pt);
    }

    /**
     * Returns a point inside the object's bounding rectangle that can be clicked
     * using mouse actions.
     * @return Point of the object that can be clicked.
     */
    public Point getClickablePoint()
    {
        // This point comes from its own invoke call, separate from getBoundingRectangle. Reading
        // both therefore takes two calls, each made at its own time.
        return (Point) invoke("GetClickablePoint");
    }

    /**
     * Move the window to the position.
     * @param x The x coordinate of the new position.
     * @param y The y coordinate of the new position.
     */
    public void msuiaMove(double x, double y)
    {
        // x and y are sent as doubles with no range check or rounding here. canMove is never
        // called first, so a move on an object that reports false is still sent.
        invoke("MsuiaMove", x, y);
    }

    /**
     * Resize the window to the specified width and height.
     * @param width The new width.
     * @param height The new height.
     */
    public void msuiaResize(double width, double height)
    {
        // Width and height go through unchecked, so zero or negative sizes are not rejected at
        // this level. canResize is not consulted.
        invoke("MsuiaResize", width, height);
    }

    /**
     * Rotates on the object.
     * @param degrees Degrees to rotate.
     */
    public void msuiaRotate(double degrees)
    {
        // Degrees are passed as given, so values such as 450 or -90 are not reduced to 0..360
        // here. canRotate is not consulted.
        invoke("MsuiaRotate", degrees);
    }

    /**
     * Opens the context menu for the object.
     * @param pos The mouse position at which the click will occur.
     */
    public void openContextMenu(Point pos)
    {
        // pos is forwarded without a null check. The caller supplies the position, because this
        // method sends no default.
        invoke("OpenContextMenu", pos);
    }

    /**
     * Sets the position in the dock.
     * @param dockPosition The dock position to set.
     */
    public void setDockPosition(DockPosition dockPosition)
    {
        // The value is sent as given. Reading it back through getDockPosition is a separate
        // property read, so nothing here checks that the set took effect.
        invoke("SetDockPosition", dockPosition);
    }

    /**
     * Set the keyboard focus on the toolbar.
     */
    public void setFocus()
    {
        invoke("SetFocus");
    }

    /**
     *  Gets the accelerator key associated with the toolbar.
     *  This is the shortcut key that opens the focused toolbar or sets the focus to it.
     *  For example, CTRL+Z is shortcut key for Undo.
     *  If the toolbar has no shortcut key, this property will be set to an empty string.
     *
     *  @returns The shortcut key associated with the toolbar.
     */
    public String getAcceleratorKey()
    {
        // A String cast lets null through. Besides the empty string the Javadoc describes, a
        // caller can also receive null if the property comes back null. The same holds for every
        // String getter below.
        return (String) getProperty("AcceleratorKey");
    }

    /**
     *  Gets the access key for the toolbar.
     *  The access key is the character that is underlined in the user interface (UI).
     *  For example, Alt+F opens the File menu in many applications.
     *  In general, the access key that opens a given toolbar menu is described by the name of the toolbar menu caption followed by "Menu" in the MSUIA UI Browser.
     *  If no access key is present, this property will be set to an empty string.
     *
     *  @returns The access key for the toolbar.
     */
    public String getAccessKey()
    {
        return (String) getProperty("AccessKey");
    }

    /**
     *  Gets the automation ID of the MSUIA toolbar object.
     *  This property is used by automated tests to recognize, blackbox recognition with DomXPath, uniquely identify.
     *  This property will store an opaque string that uniquely identifies the toolbar.
     *
     *  @returns Automation id string.
     */
    public String getAutomationId()
    {
        return (String) getProperty("AutomationId");
    }

    /**
     *  Gets the bounding rectangle in pixels of the toolbar object.
     *  This property gets the bounding rectangle of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the CurrentBoundingRectangle property from an IUIAutomationElement.
     *
     *  @returns Rect of object.
     */
    public Rect getBoundingRectangle()
    {
        return (Rect) getProperty("BoundingRectangle");
    }

    /**
     *  Determines if the object is enabled to move.
     *  This property determines whether the object is enabled to move.
     *  This property retrieves the value of the CurrentCanMove property from an IUIAutomationTransformPattern interface instantiated from MSUIA.
     *  This property gets true if the form can be moved.
     *  Otherwise, it will get false.
     *
     *  @returns True if the object is enabled to move, otherwise false.
     */
    public boolean canMove()
    {
        // Casting straight to the primitive unboxes a Boolean, so a null property throws
        // NullPointerException and a non-Boolean throws ClassCastException. No boolean getter in
        // this class falls back to false.
        return (boolean) getProperty("CanMove");
    }

    /**
     *  Determines if the object is enabled to resize.
     *  This property determines whether the object is enabled to resize.
     *  This property retrieves the CurrentCanResize from an IUIAutomationTransformPattern interface instantiated from MSUIA.
     *  This property gets true if the form can be resized.
     *  Otherwise, it will get false.
     *
     *  @returns True if the object is enabled to resize, otherwise false.
     */
    public boolean canResize()
    {
        return (boolean) getProperty("CanResize");
    }

    /**
     *  Determines if the object is enabled to rotate.
     *  This property determines whether the object is enabled to rotate.
     *  This property retrieves the CurrentCanRotate from an IUIAutomationTransformPattern interface instantiated from MSUIA.
     *  This property gets true if the form can be rotated.
     *  Otherwise, it will get false.
     *
     *  @returns True if the object is enabled to rotate, otherwise false.
     */
    public boolean canRotate()
    {
        return (boolean) getProperty("CanRotate");
    }

    /**
     *  Gets the class name of the toolbar.
     *  This property gets the class name of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the CurrentClassName property from an IUIAutomationElement.
     *
     *  @returns The class name of the toolbar.
     */
    public String getClassName()
    {
        return (String) getProperty("ClassName");
    }

    /**
     *  Gets the name of the control type for the toolbar in the MSUIA Object Hierarchy.
     *  This property gets the type name of the MSUIA toolbar object at the time of recognition.
     *  For a list of English control types and their localized forms on Windows systems, see the MSDN document "UI Automation Control Type Identifiers".
     *
     *  @returns The name of the control type for the toolbar, in English.
     */
    public String getControlType()
    {
        return (String) getProperty("ControlType");
    }

    /**
     *  Gets the position of the toolbar.
     *  The value returned by this property indicates whether the toolbar is docked: the toolbar has been locked into position within a window.
     *
     *  @returns The location where the toolbar is docked.
     */
    public DockPosition getDockPosition()
    {
        // An enum-typed result is cast directly, so a null value reaches the caller as null rather
        // than as any default position.
        return (DockPosition) getProperty("DockPosition");
    }

    /**
     *  Gets the collapsed or expanded state of the toolbar.
     *
     *  @returns The collapsed or expanded state of the toolbar.
     */
    public ExpandCollapseState getExpandCollapseState()
    {
        return (ExpandCollapseState) getProperty("ExpandCollapseState");
    }

    /**
     *  Gets the TestObject that currently has the keyboard focus within the window that contains the toolbar.
     *
     *  @returns The TestObject that has the focus.
     */
    public TestObject getFocusedElement()
    {
        // A null result is returned as null, so a caller must check it before use.
        return (TestObject) getProperty("FocusedElement");
    }

    /**
     *  Gets the framework id of the toolbar.
     *  This property contains a string identifying the framework type in which the underlying object managed by an MSUIA proxy was written.
     *  For instance, this property may contain Win32, WPF, or MSAA.
     *
     *  @returns The framework id of the toolbar.
     */
    public String getFrameworkId()
    {
        return (String) getProperty("FrameworkId");
    }

    /**
     *  Gets a value that determines if the toolbar has received keyboard focus.
     *
     *  @returns True if keyboard focus is on the toolbar, False otherwise.
     */
    public boolean hasKeyboardFocus()
    {
        return (boolean) getProperty("HasKeyboardFocus");
    }

    /**
     *  Gets the help text of the toolbar.
     *  This property gets the phrase or sequence that tells the user how they can interact with the toolbar.
     *
     *  @returns The help text of the toolbar.
     */
    public String getHelpText()
    {
        return (String) getProperty("HelpText");
    }

    /**
     *  Gets a value indicating whether the toolbar is part of the content view or if it is completely auxiliary, like a scroll bar or a progress bar.
     *
     *  @returns True if the toolbar is content; false if it is auxiliary.
     */
    public boolean isContentElement()
    {
        return (boolean) getProperty("IsContentElement");
    }

    /**
     *  Gets a value indicating whether the toolbar is a control; that is, whether it has a corresponding node in an MSUIA element tree.
     *
     *  @returns True if the toolbar is a control; false otherwise.
     */
    public boolean isControlElement()
    {
        return (boolean) getProperty("IsControlElement");
    }

    /**
     *  Gets a value that determines if the toolbar is in the enabled state and available for input from the keyboard and mouse.
     *
     *  @returns True if the toolbar is enabled, False otherwise.
     */
    public boolean isEnabled()
    {
        return (boolean) getProperty("IsEnabled");
    }

    /**
     *  Gets a value that determines if the toolbar is in the keyboard focusable state when it has focus and is available for input from the keyboard.
     *
     *  @returns True if the toolbar is keyboard focusable, False otherwise.
     */
    public boolean isKeyboardFocusable()
    {
        return (boolean) getProperty("IsKeyboardFocusable");
    }

    /**
     *  Gets a value that determines if the toolbar is in the off-screen state and is not visible on the screen.
     *
     *  @returns True if the toolbar is off-screen, False otherwise.
     */
    public boolean isOffscreen()
    {
        return (boolean) getProperty("IsOffscreen");
    }

    /**
     *  Gets a value that determines if the toolbar is used to display password characters.
     *  This property gets True if the control contains protected content for password.
     *  This property will get false if is it not a password control.
     *
     *  @returns True if the toolbar is a password control, false otherwise.
     */
    public boolean isPassword()
    {
        return (boolean) getProperty("IsPassword");
    }

    /**
     *  Gets a value that determines if the toolbar is required to be completed on a form.
     *  This property gets true if the form as a whole expects the user to input or select a value for the toolbar.
     *  Otherwise, this property gets false.
     *
     *  @returns True if the toolbar requires completion on a form; False otherwise.
     */
    public boolean isRequiredForForm()
    {
        return (boolean) getProperty("IsRequiredForForm");
    }

    /**
     *  Gets the item status of the object.
     *  This property gets the status of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the CurrentItemStatus property from an IUIAutomationElement.
     *  If no status information is available, this property will get an empty string.
     *
     *  @returns The status of the toolbar.
     */
    public String getItemStatus()
    {
        return (String) getProperty("ItemStatus");
    }

    /**
     *  Gets the item type for the toolbar.
     *  This property gets the type of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the CurrentItemType property from an IUIAutomationElement.
     *  For example, a list view item may be a contact, an email message, a document, or a folder.
     *  If the object does not have a value for the ItemType property, this property will get and empty string.
     *
     *  @returns The type of the toolbar.
     */
    public String getItemType()
    {
        return (String) getProperty("ItemType");
    }

    /**
     *  Gets the label control for the toolbar.
     *  This property indicates the TestObject object which is the preceding label for the toolbar.
     *  This property gets tests objects to which the current toolbar control describes.
     *
     *  @returns The element which labels this toolbar control.
     */
    public TestObject getLabeledBy()
    {
        // A toolbar with no label can yield null here, because the cast does not reject it.
        return (TestObject) getProperty("LabeledBy");
    }

    /**
     *  Gets the localized form of the control type, in the language of the current UI culture.
     *  The string must not include a number to allow UI users to distinguish between elements with the same control type that have the same name property.
     *
     *  @returns The localized form of the control type for the toolbar, in the language of the unique interface.
     */
    public String getLocalizedControlType()
    {
        return (String) getProperty("LocalizedControlType");
    }

    /**
     *  Gets the name of the toolbar.
     *
     *  @returns The control name of the toolbar.
     */
    public String getName()
    {
        return (String) getProperty("Name");
    }

    /**
     *  Gets the handle of the toolbar in the MSUIA Object Hierarchy.
     *  This property gets the native window handle value of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the value of the NativeWindowHandle property from an IUIAutomationElement.
     *  When a toolbar control does not have its own window, such as menu objects and list items, this property retrieves the value of the property for the nearest ancestor.
     *  If the ancestor does not have a native window handle, the property value is 0.
     *  If no native window handle is available, this property will get 0.
     *
     *  @returns The handle of the window for the toolbar.
     */
    public int getNativeWindowHandle()
    {
        // The cast to Integer is followed by unboxing to int, so a null property throws
        // NullPointerException. A 0 handle is an ordinary value and is returned as 0.
        return (Integer) getProperty("NativeWindowHandle");
    }

    /**
     *  Gets the orientation of the toolbar.
     *  This property gets the orientation of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the value of the property for the CurrentOrientation property from an IUIAutomationElement.
     *  If the toolbar does not use UIA OrientationType property, the property value will be unknown or vertical.
     *
     *  @returns The orientation of the toolbar.
     */
    public OrientationType getOrientation()
    {
        return (OrientationType) getProperty("Orientation");
    }

    /**
     *  Gets the identifier of the process that hosts the toolbar.
     *  This property gets the native process id value of the MSUIA toolbar object at the time of recognition.
     *  This property retrieves the CurrentProcessId property from an IUIAutomationElement.
     *
     *  @returns The process ID of the toolbar.
     */
    public int getProcessId()
    {
        // Same unboxing rule as getNativeWindowHandle: null throws NullPointerException instead of
        // returning 0.
        return (Integer) getProperty("ProcessId");
    }

    /**
     *  Gets a list of the method names supported by the toolbar.
     *
     *  @returns The list containing the method names supported by the toolbar.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedMethods()
    {
        // The list cast is unchecked, which is why the warning is suppressed. At runtime only the
        // List type is verified. A non-String element fails with ClassCastException only later,
        // when the caller reads it as a String.
        return (List<String>) getProperty("SupportedMethods");
    }

    /**
     *  Gets a list of the pattern names supported by the toolbar.
     *  This property obtains a list of names of UI Automation patterns supported by the toolbar element, retrieved from the descriptors for the current pattern availability keys.
     *  For example, values in the result may include Window and SelectionItem.
     *
     *  @returns A list of the pattern names supported by the toolbar.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedPatterns()
    {
        // Same unchecked list cast as getSupportedMethods.
        return (List<String>) getProperty("SupportedPatterns");
    }

    /**
     *  Gets a list of the property names supported by the toolbar.
     *  This property obtains a list of the property names supported by the toolbar element.
     *  This property makes use of the data returned from the IUIAutomationElement.GetSupportedProperties method.
     *
     *  @returns A list of the property names supported by the toolbar.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedProperties()
    {
        // Same unchecked list cast as getSupportedMethods.
        return (List<String>) getProperty("SupportedProperties");
    }

    /** {@inheritDoc} */
    public void click()
    {
        // Each IClickable overload sends only the arguments it receives, from none up to three.
        // Defaults for button, position and modifiers are never filled in on this side.
        invoke("Click");
    }

    /** {@inheritDoc} */
    public void click(int button)
    {
        invoke("Click", button);
    }

    /** {@inheritDoc} */
    public void click(int button, Point pos)
    {
        invoke("Click", button, pos);
    }

    /** {@inheritDoc} */
    public void click(int button, Point pos, ModifierKey modifiers)
    {
        // Arguments are positional, so the order button, pos, modifiers has to stay the same in
        // every overload that sends them.
        invoke("Click", button, pos, modifiers);
    }

    /** {@inheritDoc} */
    public void doubleClick()
    {
        invoke("DoubleClick");
    }

    /** {@inheritDoc} */
    public void doubleClick(int button)
    {
        invoke("DoubleClick", button);
    }

    /** {@inheritDoc} */
    public void doubleClick(int button, Point pos)
    {
        invoke("DoubleClick", button, pos);
    }

    /** {@inheritDoc} */
    public void doubleClick(int button, Point pos, ModifierKey modifiers)
    {
        invoke("DoubleClick", button, pos, modifiers);
    }

    /** {@inheritDoc} */
    public void mouseMove()
    {
        // With no argument, no position is sent at all. This is not the same as sending a null
        // Point.
        invoke("MouseMove");
    }

    /** {@inheritDoc} */
    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }

    /** {@inheritDoc} */
    public void pressMouse()
    {
        // Nothing here pairs a press with a release, so a caller that presses has to make the
        // matching releaseMouse call itself.
        invoke("PressMouse");
    }

    /** {@inheritDoc} */
    public void pressMouse(int button)
    {
        invoke("PressMouse", button);
    }

    /** {@inheritDoc} */
    public void pressMouse(int button, Point pos)
    {
        invoke("PressMouse", button, pos);
    }

    /** {@inheritDoc} */
    public void pressMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("PressMouse", button, pos, modifiers);
    }

    /** {@inheritDoc} */
    public void releaseMouse()
    {
        invoke("ReleaseMouse");
    }

    /** {@inheritDoc} */
    public void releaseMouse(int button)
    {
        invoke("ReleaseMouse", button);
    }

    /** {@inheritDoc} */
    public void releaseMouse(int button, Point pos)
    {
        invoke("ReleaseMouse", button, pos);
    }

    /** {@inheritDoc} */
    public void releaseMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    /** {@inheritDoc} */
    public void pressKeys(String keySequence)
    {
        // The key sequence is sent unparsed and without a null check. pressKeys and releaseKeys
        // are separate calls, just like the mouse pair.
        invoke("PressKeys", keySequence);
    }

    /** {@inheritDoc} */
    public void pressKeys(String keySequence, boolean focus)
    {
        // The focus flag is sent as its own argument only in this overload. The one-argument form
        // sends nothing for it.
        invoke("PressKeys", keySequence, focus);
    }

    /** {@inheritDoc} */
    public void releaseKeys(String keySequence)
    {
        invoke("ReleaseKeys", keySequence);
    }

    /** {@inheritDoc} */
    public void releaseKeys(String keySequence, boolean focus)
    {
        invoke("ReleaseKeys", keySequence, focus);
    }

    /** {@inheritDoc} */
    public void typeKeys(String keySequence)
    {
        invoke("TypeKeys", keySequence);
    }

    /** {@inheritDoc} */
    public void typeKeys(String keySequence, int delay)
    {
        // delay is not range-checked here, so zero or negative values are passed on unchanged.
        invoke("TypeKeys", keySequence, delay);
    }

    /** {@inheritDoc} */
    public void typeKeys(String keySequence, int delay, boolean focus)
    {
        invoke("TypeKeys", keySequence, delay, focus);
    }

}
