package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;

import java.util.List;

/**
 * Every operation is forwarded by name through invoke or getProperty. The strings must match the
 * remote names exactly, since only the Java signatures are checked at compile time.
 */
public class MsuiaThumb extends TestObject implements IClickable, IKeyable {

    /**
     * Protected, so only this package and subclasses can construct it.
     */
    protected MsuiaThumb(JtfObjectHandle handle,Desktop desktop)
    {
        super(handle,desktop);
    }

    /** Finds the top-most element from the specified window handle */
    public TestObject fromHandle(int hwnd) {
        return (TestObject)invoke("FromHandle",hwnd);
    }

    /** Finds the top-most element from the specified point */
    public TestObject fromPoint(Point pt) {
        // A plain cast: a remote result that is not a TestObject throws ClassCastException here.
        return (TestObject)invoke("FromPoint",pt);
    }

    /** Returns a point on the object where a click would be successful if it was performed at this point. */
    public Point getClickablePoint() {
        return (Point)invoke("GetClickablePoint");
    }

    /** Opens the context menu */
    public void openContextMenu(Point pos) {
        invoke("OpenContextMenu",pos);
    }

    /** Sets the keyboard focus */
    public void setFocus() {
        invoke("SetFocus");
    }

    /** UIA: Returns the accelerator key. */
    public String getAcceleratorKey() {
        return (String)getProperty("AcceleratorKey");
    }

    /** UIA: Returns the access key. */
    public String getAccessKey() {
        return (String)getProperty("AccessKey");
    }

    /** UIA: Returns the automation identifier. */
    public String getAutomationId() {
        return (String)getProperty("AutomationId");
    }

    /** UIA: Returns the bounding rectangle. */
    public Rect getBoundingRectangle() {
        return (Rect)getProperty("BoundingRectangle");
    }

    /** UIA: Returns the class name. */
    public String getClassName() {
        return (String)getProperty("ClassName");
    }

    /** UIA: Returns the control type. */
    public String getControlType() {
        return (String)getProperty("ControlType");
    }

    /** UIA: Returns the focused element. */
    public TestObject getFocusedElement() {
        return (TestObject)getProperty("FocusedElement");
    }

    /** UIA: Returns the Framework ID. */
    public String getFrameworkId() {
        return (String)getProperty("FrameworkId");
    }

    /** UIA: Returns whether element has the keyboard focus. */
    public boolean hasKeyboardFocus() {
        // Unboxing to boolean: a null property value throws NullPointerException rather than
        // reading as false.
        return (Boolean)getProperty("HasKeyboardFocus");
    }

    /** UIA: Returns the help text. */
    public String getHelpText() {
        return (String)getProperty("HelpText");
    }

    /** UIA: Returns whether the object is a content element. */
    public boolean isContentElement() {
        return (Boolean)getProperty("IsContentElement");
    }

    /** UIA: Returns whether the object is a control element. */
    public boolean isControlElement() {
        return (Boolean)getProperty("IsControlElement");
    }

    /** UIA: Returns whether the object is enabled. */
    public boolean isEnabled() {
        return (Boolean)getProperty("IsEnabled");
    }

    /** UIA: Returns whether the object can accept keyboard focus */
    public boolean isKeyboardFocusable() {
        return (Boolean)getProperty("IsKeyboardFocusable");
    }

    /** UIA: Returns whether the object is off screen. */
    public boolean isOffscreen() {
        return (Boolean)getProperty("IsOffscreen");
    }

    /** UIA: Returns whether the object is a password control. */
    public boolean isPassword() {
        return (Boolean)getProperty("IsPassword");
    }

    /** UIA: Returns whether the object is required for a form. */
    public boolean isRequiredForForm() {
        return (Boolean)getProperty("IsRequiredForForm");
    }

    /** UIA: Returns a description of the status of an item in an element */
    public String getItemStatus() {
        return (String)getProperty("ItemStatus");
    }

    /** UIA: Returns a description of an item within an element. */
    public String getItemType() {
        return (String)getProperty("ItemType");
    }

    /** UIA: Returns the label for the current object. */
    public TestObject getLabeledBy() {
        return (TestObject)getProperty("LabeledBy");
    }

    /** UIA: Returns the localized control type. */
    public String getLocalizedControlType() {
        return (String)getProperty("LocalizedControlType");
    }

    /** UIA: Returns the name of the object. */
    public String getName() {
        return (String)getProperty("Name");
    }

    /** UIA: Returns the native window handle. */
    public int getNativeWindowHandle() {
        // Requires an Integer. Another numeric type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return (Integer)getProperty("NativeWindowHandle");
    }

    /** UIA: Returns a value indicating the orientation of the control. */
    public OrientationType getOrientation() {
        // The value must already be an OrientationType. No conversion from a string or number
        // happens here.
        return (OrientationType)getProperty("Orientation");
    }

    /** UIA: Returns the ID of the process containing the UI element. */
    public int getProcessId() {
        return (Integer)getProperty("ProcessId");
    }

    /** UIA: Returns all the supported methods. */
    public List<String> getSupportedMethods() {
        // This list cast is unchecked, so a non-String element fails only when it is read as a
        // String.
        return (List<String>)getProperty("SupportedMethods");
    }

    /** UIA: Returns all the supported patterns. */
    public List<String> getSupportedPatterns() {
        return (List<String>)getProperty("SupportedPatterns");
    }

    /** UIA: Returns all the supported properties. */
    public List<String> getSupportedProperties() {
        return (List<String>)getProperty("SupportedProperties");
    }

    /**
     * The overloads below forward exactly their own arguments, in parameter order. Shorter
     * overloads send fewer arguments, and no default button, position or modifier is supplied
     * here.
     */
    @Override
    public void click() {
        invoke("Click");
    }

    @Override
    public void click(int button) {
        // The button is passed as a raw int with no range check.
        invoke("Click", button);
    }

    @Override
    public void click(int button, Point pos) {
        invoke("Click", button, pos);
    }

    @Override
    public void click(int button, Point pos, ModifierKey modifiers) {
        invoke("Click", button, pos, modifiers);
    }

    @Override
    public void doubleClick() {
        invoke("DoubleClick");
    }

    @Override
    public void doubleClick(int button) {
        invoke("DoubleClick", button);
    }

    @Override
    public void doubleClick(int button, Point pos) {
        invoke("DoubleClick", button, pos);
    }

    @Override
    public void doubleClick(int button, Point pos, ModifierKey modifiers) {
        invoke("DoubleClick", button, pos, modifiers);
    }

    @Override
    public void mouseMove() {
        invoke("MouseMove");
    }

    @Override
    public void mouseMove(Point pos) {
        invoke("MouseMove", pos);
    }

    @Override
    public void pressMouse() {
        invoke("PressMouse");
    }

    @Override
    public void pressMouse(int button) {
        invoke("PressMouse", button);
    }

    @Override
    public void pressMouse(int button, Point pos) {
        invoke("PressMouse", button, pos);
    }

    @Override
    public void pressMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("PressMouse", button, pos, modifiers);
    }

    @Override
    public void releaseMouse() {
        invoke("ReleaseMouse");
    }

    @Override
    public void releaseMouse(int button) {
        invoke("ReleaseMouse", button);
    }

    @Override
    public void releaseMouse(int button, Point pos) {
        invoke("ReleaseMouse", button, pos);
    }

    @Override
    public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    @Override
    public void pressKeys(String keys) {
        invoke("PressKeys", keys);
    }

    @Override
    public void pressKeys(String keys, boolean ensureFocus) {
        // The same "PressKeys" name serves both overloads. The extra ensureFocus argument is how
        // the two calls differ.
        invoke("PressKeys", keys, ensureFocus);
    }

    @Override
    public void releaseKeys(String keys) {
        invoke("ReleaseKeys", keys);
    }

    @Override
    public void releaseKeys(String keys, boolean ensureFocus) {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    @Override
    public void typeKeys(String keys) {
        invoke("TypeKeys", keys);
    }

    @Override
    public void typeKeys(String keys, int delay) {
        // The delay is passed unchecked. Its unit and limits are left to the callee.
        invoke("TypeKeys", keys, delay);
    }

    @Override
    public void typeKeys(String keys, int delay, boolean ensureFocus) {
        invoke("TypeKeys", keys, delay, ensureFocus);
    }
}
