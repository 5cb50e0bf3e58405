package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.common.types.TextPosition;
import com.borland.silktest.jtf.common.types.TextRange;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;
import com.borland.silktest.jtf.msuia.common.types.SupportedTextSelection;
import com.borland.silktest.jtf.msuia.common.types.TextInformation;
import com.borland.silktest.jtf.msuia.common.types.WindowInteractionState;
import com.borland.silktest.jtf.msuia.common.types.WindowVisualState;

import java.util.List;

/**
 * Represents a UIA ToolTip element.
 *
 * MsuiaToolTip extends {@link com.borland.silktest.jtf.TestObject TestObject}
 */
public class MsuiaToolTip extends TestObject implements IClickable, IKeyable
{
    /** {@code protected} Constructor is not meant to be called by user. */
    protected MsuiaToolTip(JtfObjectHandle jtfObjHandle, Desktop desktop)
    {
        // The constructor is protected, so only subclasses and classes in this package can create
        // an instance. All behavior comes from forwarding string-named calls through the
        // TestObject base.
        super(jtfObjHandle, desktop);
    }

    /**
     * Identifies the test object represented by the specified window handle
     * and returns a TestObject that represents it.
     * @param  hwnd Hwnd of the window to wrap.
     * @return TestObject that represents the window identified by {@code hwnd}.
     */
    public TestObject fromHandle(int hwnd)
    {
        // The cast throws ClassCastException for any result other than a TestObject, and null
        // passes through to the caller.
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
        // Same cast rule as fromHandle: null is returned, and any other type fails here.
        return (TestObject) invoke("FromPoint", pt);
    }

    /**
     * Returns a point inside the object's bounding rectangle that can be clicked
     * using mouse actions.
     * @return Point of the object that can be clicked.
     */
    public Point getClickablePoint()
    {
        // The clickable point is fetched by its own invoke call, separate from the
        // getBoundingRectangle property read.
        return (Point) invoke("GetClickablePoint");
    }

    /**
     * Gets the selected text.
     * If there are multiple selections, only first selection will be returned.
     *
     * @return The text selection.
     * @see MsuiaToolTip#getTextSelections()
     */
    public TextInformation getTextSelection()
    {
        // Only the first selection comes back, so with several selections the rest are reachable
        // only through getTextSelections. A null result passes the cast unchanged.
        return (TextInformation) invoke("GetTextSelection");
    }

    /**
     * Gets the selected texts.
     * If there are multiple selections, they all will be returned.
     *
     * @return The text selections.
     */
    @SuppressWarnings("unchecked")
    public List<TextInformation> getTextSelections()
    {
        // The list cast is unchecked. Only the List type is verified at runtime, and a
        // non-TextInformation element fails only when the caller reads it.
        return (List<TextInformation>) invoke("GetTextSelections");
    }

    /**
     * Opens the context menu for the object.
     * @param pos The mouse position at which the click will occur.
     */
    public void openContextMenu(Point pos)
    {
        // pos is forwarded with no null check and no default position.
        invoke("OpenContextMenu", pos);
    }

    /**
     * Gives the object keyboard focus.
     */
    public void setFocus()
    {
        // This sends SetFocus with no arguments. The keyboard methods below carry their own focus
        // flag, which lets a caller avoid a separate call.
        invoke("SetFocus");
    }

    /**
     * Sets the textual caret at the specified position in the MsuiaToolTip.
     *
     * @param textPosition Position to set caret on.
     */
    public void setPosition(TextPosition textPosition)
    {
        // The position is sent as given, with no bounds check against the tooltip's text length on
        // this side.
        invoke("SetPosition", textPosition);
    }

    /**
     * Sets the selection range of text in the MsuiaToolTip.
     *
     * @param textRange Text range to select.
     */
    public void setSelectionRange(TextRange textRange)
    {
        // The range is sent as given, so an empty or reversed range is not rejected here.
        // getSupportedTextSelection reports what the tooltip accepts, but it is not called first.
        invoke("SetSelectionRange", textRange);
    }

    /**
     * Sets the visual state of the ToolTip.
     *
     * @param state Window visual state.
     */
    public void setWindowVisualState(WindowVisualState state)
    {
        // canMaximize and canMinimize are not consulted before the state is sent.
        // getWindowVisualState is a separate read.
        invoke("SetWindowVisualState", state);
    }

    /**
     * Returns the text information for the matching uia content automation element.
     *
     * @param childElement TestObject to get text information of.
     *
     * @return Text as TextInformation.
     */
    public TextInformation textInformationForChild(TestObject childElement)
    {
        // The child is sent as a TestObject argument with no null check. A null result is returned
        // unchanged.
        return (TextInformation) invoke("TextInformationForChild", childElement);
    }

    /**
     * Returns the text information for the matching uia content automation element.
     *
     * @param point Point to get text information of.
     *
     * @return Text as TextInformation.
     */
    public TextInformation textInformationForPoint(Point point)
    {
        // Same forwarding as textInformationForChild, but keyed by a screen point instead of an
        // element.
        return (TextInformation) invoke("TextInformationForPoint", point);
    }

    /**
     * Wait for the MsuiaToolTip to reach the input idle state.
     *
     * @param duration Duration in milliseconds to wait for idle state.
     *
     * @return True if the element entered the idle state. False if the wait timed out.
     */
    public boolean waitForInputIdle(int duration)
    {
        // Casting to the primitive unboxes the result, so a null or non-Boolean reply throws
        // instead of counting as a timeout. The duration is in milliseconds and is not
        // range-checked here, so zero or negative values are passed on unchanged.
        return (boolean) invoke("WaitForInputIdle", duration);
    }

    /**
     *  Gets the accelerator key associated with the tooltip.
     *  This is the shortcut key that opens the focused tooltip or sets the focus to it.
     *  For example, CTRL+Z is shortcut key for Undo.
     *  If the tooltip has no shortcut key, this property will be set to an empty string.
     *
     *  @returns The shortcut key associated with the tooltip.
     */
    public String getAcceleratorKey()
    {
        // The String cast lets null through, so a caller can get null as well as the empty string
        // the Javadoc describes. The same holds for every String getter below.
        return (String) getProperty("AcceleratorKey");
    }

    /**
     *  Gets the access key for the tooltip.
     *  The access key is the character that is underlined in the user interface (UI).
     *  For example, Alt+F opens the File menu in many applications.
     *  In general, the access key that opens a given tooltip menu is described by the name of the tooltip menu caption followed by "Menu" in the MSUIA UI Browser.
     *  If no access key is present, this property will be set to an empty string.
     *
     *  @returns The access key for the tooltip.
     */
    public String getAccessKey()
    {
        return (String) getProperty("AccessKey");
    }

    /**
     *  Gets the automation ID of the MSUIA tooltip object.
     *  This property is used by automated tests to recognize, blackbox recognition with DomXPath, uniquely identify.
     *  This property will store an opaque string that uniquely identifies the tooltip.
     *
     *  @returns Automation id string.
     */
    public String getAutomationId()
    {
        return (String) getProperty("AutomationId");
    }

    /**
     *  Gets the bounding rectangle in pixels of the tooltip object.
     *  This property gets the bounding rectangle of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the CurrentBoundingRectangle property from an IUIAutomationElement.
     *
     *  @returns Rect of object.
     */
    public Rect getBoundingRectangle()
    {
        // The Rect cast passes null through, so a missing rectangle reaches the caller as null.
        return (Rect) getProperty("BoundingRectangle");
    }

    /**
     *  Determines if the tooltip is enabled to maximize.
     *  This property determines whether the tooltip can be maximized.
     *  This property gets true if the form can be maximized.
     *  Otherwise, it will get false.
     *
     *  @returns True if able to maximize, false otherwise.
     */
    public boolean canMaximize()
    {
        // Unboxing to the primitive means a null property throws NullPointerException rather than
        // reading as false. This applies to every boolean getter in this class.
        return (boolean) getProperty("CanMaximize");
    }

    /**
     *  Determines if the tooltip is enabled to minimize.
     *  This property determines whether the tooltip can be minimized.
     *  This property gets true if the form can be minimized.
     *  Otherwise, it will get false.
     *
     *  @returns True if able to minimize, false otherwise.
     */
    public boolean canMinimize()
    {
        return (boolean) getProperty("CanMinimize");
    }

    /**
     *  Gets the class name of the tooltip.
     *  This property gets the class name of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the CurrentClassName property from an IUIAutomationElement.
     *
     *  @returns The class name of the tooltip.
     */
    public String getClassName()
    {
        return (String) getProperty("ClassName");
    }

    /**
     *  Gets the name of the control type for the tooltip in the MSUIA Object Hierarchy.
     *  This property gets the type name of the MSUIA tooltip object at the time of recognition.
     *  For a list of English control types and their localized forms on Windows systems, see the MSDN document "UI Automation Control Type Identifiers".
     *
     *  @returns The name of the control type for the tooltip, in English.
     */
    public String getControlType()
    {
        return (String) getProperty("ControlType");
    }

    /**
     *  Gets the TestObject that currently has the keyboard focus within the window that contains the tooltip.
     *
     *  @returns The TestObject that has the focus.
     */
    public TestObject getFocusedElement()
    {
        // A null result is returned as null, so a caller must check it before use.
        return (TestObject) getProperty("FocusedElement");
    }

    /**
     *  Gets the framework id of the tooltip.
     *  This property contains a string identifying the framework type in which the underlying object managed by an MSUIA proxy was written.
     *  For instance, this property may contain Win32, WPF, or MSAA.
     *
     *  @returns The framework id of the tooltip.
     */
    public String getFrameworkId()
    {
        return (String) getProperty("FrameworkId");
    }

    /**
     *  Gets a value that determines if the tooltip has received keyboard focus.
     *
     *  @returns True if keyboard focus is on the tooltip, False otherwise.
     */
    public boolean hasKeyboardFocus()
    {
        return (boolean) getProperty("HasKeyboardFocus");
    }

    /**
     *  Gets the help text of the tooltip.
     *  This property gets the phrase or sequence that tells the user how they can interact with the tooltip.
     *
     *  @returns The help text of the tooltip.
     */
    public String getHelpText()
    {
        return (String) getProperty("HelpText");
    }

    /**
     *  Gets a value indicating whether the tooltip is part of the content view or if it is completely auxiliary, like a scroll bar or a progress bar.
     *
     *  @returns True if the tooltip is content; false if it is auxiliary.
     */
    public boolean isContentElement()
    {
        return (boolean) getProperty("IsContentElement");
    }

    /**
     *  Gets a value indicating whether the tooltip is a control; that is, whether it has a corresponding node in an MSUIA element tree.
     *
     *  @returns True if the tooltip is a control; false otherwise.
     */
    public boolean isControlElement()
    {
        return (boolean) getProperty("IsControlElement");
    }

    /**
     *  Gets a value that determines if the tooltip is in the enabled state and available for input from the keyboard and mouse.
     *
     *  @returns True if the tooltip is enabled, False otherwise.
     */
    public boolean isEnabled()
    {
        return (boolean) getProperty("IsEnabled");
    }

    /**
     *  Gets a value that determines if the tooltip is in the keyboard focusable state when it has focus and is available for input from the keyboard.
     *
     *  @returns True if the tooltip is keyboard focusable, False otherwise.
     */
    public boolean isKeyboardFocusable()
    {
        return (boolean) getProperty("IsKeyboardFocusable");
    }

    /**
     *  Gets a value indicating whether the tooltip is a modal dialog.
     *  This property will get true if the tooltip is a modal dialog.
     *  Otherwise, it will get false.
     *
     *  @returns True if the tooltip is a modal dialog, false otherwise.
     */
    public boolean isModal()
    {
        return (boolean) getProperty("IsModal");
    }

    /**
     *  Gets a value that determines if the tooltip is in the off-screen state and is not visible on the screen.
     *
     *  @returns True if the tooltip is off-screen, False otherwise.
     */
    public boolean isOffscreen()
    {
        return (boolean) getProperty("IsOffscreen");
    }

    /**
     *  Gets a value that determines if the tooltip is used to display password characters.
     *  This property gets True if the control contains protected content for password.
     *  This property will get false if is it not a password control.
     *
     *  @returns True if the tooltip is a password control, false otherwise.
     */
    public boolean isPassword()
    {
        return (boolean) getProperty("IsPassword");
    }

    /**
     *  Gets a value that determines if the tooltip is required to be completed on a form.
     *  This property gets true if the form as a whole expects the user to input or select a value for the tooltip.
     *  Otherwise, this property gets false.
     *
     *  @returns True if the tooltip requires completion on a form; False otherwise.
     */
    public boolean isRequiredForForm()
    {
        return (boolean) getProperty("IsRequiredForForm");
    }

    /**
     *  Gets the item status of the object.
     *  This property gets the status of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the CurrentItemStatus property from an IUIAutomationElement.
     *  If no status information is available, this property will get an empty string.
     *
     *  @returns The status of the tooltip.
     */
    public String getItemStatus()
    {
        return (String) getProperty("ItemStatus");
    }

    /**
     *  Gets the item type for the tooltip.
     *  This property gets the type of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the CurrentItemType property from an IUIAutomationElement.
     *  For example, a list view item may be a contact, an email message, a document, or a folder.
     *  If the object does not have a value for the ItemType property, this property will get and empty string.
     *
     *  @returns The type of the tooltip.
     */
    public String getItemType()
    {
        return (String) getProperty("ItemType");
    }

    /**
     *  Gets the label control for the tooltip.
     *  This property indicates the TestObject object which is the preceding label for the tooltip.
     *  This property gets tests objects to which the current tooltip control describes.
     *
     *  @returns The element which labels this tooltip control.
     */
    public TestObject getLabeledBy()
    {
        // A tooltip with no label can yield null here, because the cast does not reject it.
        return (TestObject) getProperty("LabeledBy");
    }

    /**
     *  Gets the localized form of the control type, in the language of the current UI culture.
     *  The string must not include a number to allow UI users to distinguish between elements with the same control type that have the same name property.
     *
     *  @returns The localized form of the control type for the tooltip, in the language of the unique interface.
     */
    public String getLocalizedControlType()
    {
        return (String) getProperty("LocalizedControlType");
    }

    /**
     *  Gets the name of the tooltip.
     *
     *  @returns The control name of the tooltip.
     */
    public String getName()
    {
        return (String) getProperty("Name");
    }

    /**
     *  Gets the handle of the tooltip in the MSUIA Object Hierarchy.
     *  This property gets the native window handle value of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the value of the NativeWindowHandle property from an IUIAutomationElement.
     *  When a tooltip control does not have its own window, such as menu objects and list items, this property retrieves the value of the property for the nearest ancestor.
     *  If the ancestor does not have a native window handle, the property value is 0.
     *  If no native window handle is available, this property will get 0.
     *
     *  @returns The handle of the window for the tooltip.
     */
    public int getNativeWindowHandle()
    {
        // Integer is unboxed to int, so null throws NullPointerException. A handle of 0 is
        // returned as an ordinary value.
        return (Integer) getProperty("NativeWindowHandle");
    }

    /**
     *  Gets the orientation of the tooltip.
     *  This property gets the orientation of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the value of the property for the CurrentOrientation property from an IUIAutomationElement.
     *  If the tooltip does not use UIA OrientationType property, the property value will be unknown or vertical.
     *
     *  @returns The orientation of the tooltip.
     */
    public OrientationType getOrientation()
    {
        return (OrientationType) getProperty("Orientation");
    }

    /**
     *  Gets the identifier of the process that hosts the tooltip.
     *  This property gets the native process id value of the MSUIA tooltip object at the time of recognition.
     *  This property retrieves the CurrentProcessId property from an IUIAutomationElement.
     *
     *  @returns The process ID of the tooltip.
     */
    public int getProcessId()
    {
        // Same unboxing rule as getNativeWindowHandle: null throws rather than returning 0.
        return (Integer) getProperty("ProcessId");
    }

    /**
     *  Gets a list of the method names supported by the tooltip.
     *
     *  @returns The list containing the method names supported by the tooltip.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedMethods()
    {
        // The list cast is unchecked. A wrong element type is detected only when the caller reads
        // that element.
        return (List<String>) getProperty("SupportedMethods");
    }

    /**
     *  Gets a list of the pattern names supported by the tooltip.
     *  This property obtains a list of names of UI Automation patterns supported by the tooltip element, retrieved from the descriptors for the current pattern availability keys.
     *  For example, values in the result may include Window and SelectionItem.
     *
     *  @returns A list of the pattern names supported by the tooltip.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedPatterns()
    {
        // Same unchecked list cast as getSupportedMethods.
        return (List<String>) getProperty("SupportedPatterns");
    }

    /**
     *  Gets a list of the property names supported by the tooltip.
     *  This property obtains a list of the property names supported by the tooltip element.
     *  This property makes use of the data returned from the IUIAutomationElement.GetSupportedProperties method.
     *
     *  @returns A list of the property names supported by the tooltip.
     */
    @SuppressWarnings("unchecked")
    public List<String> getSupportedProperties()
    {
        // Same unchecked list cast as getSupportedMethods.
        return (List<String>) getProperty("SupportedProperties");
    }

    /**
     *  Gets the kind of text selection supported by the tooltip.
     *
     *  @returns The supported text selection of the tooltip.
     */
    public SupportedTextSelection getSupportedTextSelection()
    {
        // The enum is cast directly from the property value, so null passes through unchanged.
        return (SupportedTextSelection) getProperty("SupportedTextSelection");
    }

    /**
     *  Gets the text information of the tooltip.
     *
     *  @returns The text information of the tooltip.
     */
    public TextInformation getTextInformation()
    {
        // This is the property read of the whole text. The invoke-based getTextSelection and
        // textInformationFor methods return parts of it as separate calls.
        return (TextInformation) getProperty("TextInformation");
    }

    /**
     *  Gets the modality state as reported by the ToolTip control.
     *
     *  @returns The modality state as reported by the ToolTip control.
     */
    public WindowInteractionState getWindowInteractionState()
    {
        // The enum-typed result is cast directly, so null reaches the caller unchanged.
        return (WindowInteractionState) getProperty("WindowInteractionState");
    }

    /**
     *  Gets the visibility state as reported by the ToolTip control.
     *
     *  @returns The visibility state as reported by the ToolTip control.
     */
    public WindowVisualState getWindowVisualState()
    {
        // This reads back what setWindowVisualState sends. The two are independent calls, with no
        // caching on this side.
        return (WindowVisualState) getProperty("WindowVisualState");
    }

    /** {@inheritDoc} */
    public void click()
    {
        // Each IClickable overload sends only the arguments it receives. Button, position and
        // modifiers have no default filled in here.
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
        // With no argument, no position is sent, which differs from passing a null Point.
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
        // A press is never followed by an automatic release, so the caller has to issue
        // releaseMouse itself.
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
        // The key sequence is sent unparsed and without a null check. A press without a matching
        // releaseKeys is not undone here.
        invoke("PressKeys", keySequence);
    }

    /** {@inheritDoc} */
    public void pressKeys(String keySequence, boolean focus)
    {
        // Only this overload sends the focus flag. The one-argument form omits it entirely.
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
        // delay is not range-checked here, so zero or negative values go through unchanged.
        invoke("TypeKeys", keySequence, delay);
    }

    /** {@inheritDoc} */
    public void typeKeys(String keySequence, int delay, boolean focus)
    {
        invoke("TypeKeys", keySequence, delay, focus);
    }

}
