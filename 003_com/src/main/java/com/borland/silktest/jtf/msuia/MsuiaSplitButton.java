package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.msuia.common.types.ExpandCollapseState;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;

import java.util.List;

/**
 * Same forwarding pattern as the other wrappers in this package: each name string decides what is
 * reached. This class adds Collapse, Expand, Invoke and ExpandCollapseState to the common members.
 */
public class MsuiaSplitButton extends TestObject implements IClickable, IKeyable {
    /**
     * You do not need to create an MsuiaSplitButton object directly.
     */
    protected MsuiaSplitButton(JtfObjectHandle objRef, Desktop desktop) {
        // Protected, so construction is limited to this package and subclasses. Handle and desktop
        // are handed straight to TestObject, and no fields are kept here.
        super(objRef, desktop);
    }


    /** 
     * Hides all nodes, controls, or content that are descendants of the control.
     * @example=
     * 
     *     MsuiaSplitButton.collapse()	
     */
    public void collapse()
    {
        // Nothing here reads getExpandCollapseState first. Collapsing a button that is already
        // collapsed is sent on just the same.
        invoke("Collapse");
    }
    
    /** 
     * Displays all child nodes, controls, or content of the control.
     * @example=
     * 
     *     MsuiaSplitButton.expand()	
     */
    public void expand()
    {
        // Counterpart of collapse. Read getExpandCollapseState afterwards to confirm the new
        // state.
        invoke("Expand");
    }
    
    /** 
     * Retrieves the testobject corresponding to the specified handle.
     * @param H The handle of the testobject to retrieve.
     * @return The testobject from the given handle.
     * @example=
     * 
     *     MsuiaSplitButton.fromHandle(int H)	
     */
    public TestObject fromHandle(int H)
    {
        // H is boxed before being sent. A null result survives the TestObject cast, while another
        // type throws ClassCastException.
        return (TestObject)invoke("FromHandle", Integer.valueOf(H));
    }
    
    /** 
     * Retrieves the weakest child testobject residing at the given point.
     * @param Pt The point at which to get the testobject.
     * @return The weakest child testobject at the specified location.
     * @example=
     * 
     *     MsuiaSplitButton.fromPoint(Point Pt)	
     */
    public TestObject fromPoint(Point Pt)
    {
        // Pt is forwarded as given. The object found at that point may be a child rather than this
        // button.
        return (TestObject)invoke("FromPoint", Pt);
    }
    
    /** 
     * Retrieves window press point for left mouse button click
     * @return The dialog point to click to select the object.
     * @example=
     * 
     *     MsuiaSplitButton.getClickablePoint()	
     */
    public Point getClickablePoint()
    {
        // A non-Point result throws ClassCastException here, while null is returned as null.
        return (Point)invoke("GetClickablePoint");
    }
    
    /** 
     * Invokes the default action of the testobject.
     * @example=
     * 
     *     MsuiaSplitButton.invoke()	
     */
    public void invoke()
    {
        // This no-argument invoke() overloads the inherited invoke. The call inside passes a
        // String, so it resolves to the inherited method and does not recurse. Dropping the string
        // argument would make it call itself until StackOverflowError.
        invoke("Invoke");
    }
    
    /** 
     * Displays the control's context menu.
     * @param pos The position of the object's context menu to open.
     * @example=
     * 
     *     MsuiaSplitButton.openContextMenu(Point pos)	
     */
    public void openContextMenu(Point pos)
    {
        // The given Point is passed through unchanged, null included.
        invoke("OpenContextMenu", pos);
    }
    
    /** 
     * Moves keyboard focus to the control.
     * @example=
     * 
     *     MsuiaSplitButton.setFocus()	
     */
    public void setFocus()
    {
        invoke("SetFocus");
    }
    
    /** 
     * The underlying IUIAutomation AcceleratorKey property.
     * @return The underlying IUIAutomation AcceleratorKey property.
     * @example=
     * 
     *     MsuiaSplitButton.getAcceleratorKey()	
     */
    public String getAcceleratorKey()
    {
        // The string must match the property name exactly. A null value passes the String cast
        // unchanged.
        return (String)getProperty("AcceleratorKey");
    }
    
    /** 
     * The underlying IUIAutomation AccessKey property.
     * @return The underlying IUIAutomation AccessKey property.
     * @example=
     * 
     *     MsuiaSplitButton.getAccessKey()	
     */
    public String getAccessKey()
    {
        return (String)getProperty("AccessKey");
    }
    
    /** 
     * The underlying IUIAutomation AutomationId property.
     * @return The underlying IUIAutomation AutomationId property.
     * @example=
     * 
     *     MsuiaSplitButton.getAutomationId()	
     */
    public String getAutomationId()
    {
        return (String)getProperty("AutomationId");
    }
    
    /** 
     * The underlying IUIAutomation BoundingRectangle property.
     * @return The underlying IUIAutomation BoundingRectangle property.
     * @example=
     * 
     *     MsuiaSplitButton.getBoundingRectangle()	
     */
    public Rect getBoundingRectangle()
    {
        // Rect cast: null is returned as null, and any other type throws ClassCastException.
        return (Rect)getProperty("BoundingRectangle");
    }
    
    /** 
     * The underlying IUIAutomation ClassName property.
     * @return The underlying IUIAutomation ClassName property.
     * @example=
     * 
     *     MsuiaSplitButton.getClassName()	
     */
    public String getClassName()
    {
        return (String)getProperty("ClassName");
    }
    
    /** 
     * The underlying IUIAutomation ControlType property.
     * @return The underlying IUIAutomation ControlType property.
     * @example=
     * 
     *     MsuiaSplitButton.getControlType()	
     */
    public String getControlType()
    {
        return (String)getProperty("ControlType");
    }
    
    /** 
     * The underlying IUIAutomation ExpandCollapseState property.
     * @return The underlying IUIAutomation ExpandCollapseState property.
     * @example=
     * 
     *     MsuiaSplitButton.getExpandCollapseState()	
     */
    public ExpandCollapseState getExpandCollapseState()
    {
        // A null state passes the cast, while any type other than ExpandCollapseState throws
        // ClassCastException. This is the value to check after expand or collapse.
        return (ExpandCollapseState)getProperty("ExpandCollapseState");
    }
    
    /** 
     * The underlying IUIAutomation FocusedElement property.
     * @return The underlying IUIAutomation FocusedElement property.
     * @example=
     * 
     *     MsuiaSplitButton.getFocusedElement()	
     */
    public TestObject getFocusedElement()
    {
        return (TestObject)getProperty("FocusedElement");
    }
    
    /** 
     * The underlying IUIAutomation FrameworkId property.
     * @return The underlying IUIAutomation FrameworkId property.
     * @example=
     * 
     *     MsuiaSplitButton.getFrameworkId()	
     */
    public String getFrameworkId()
    {
        return (String)getProperty("FrameworkId");
    }
    
    /** 
     * The underlying IUIAutomation HasKeyboardFocus property.
     * @return The underlying IUIAutomation HasKeyboardFocus property.
     * @example=
     * 
     *     MsuiaSplitButton.hasKeyboardFocus()	
     */
    public boolean hasKeyboardFocus()
    {
        // Cast to Boolean, then auto-unboxed. A null property value throws NullPointerException
        // rather than reading as false. Every boolean getter in this class follows this rule.
        return (Boolean)getProperty("HasKeyboardFocus");
    }
    
    /** 
     * The underlying IUIAutomation HelpText property.
     * @return The underlying IUIAutomation HelpText property.
     * @example=
     * 
     *     MsuiaSplitButton.getHelpText()	
     */
    public String getHelpText()
    {
        return (String)getProperty("HelpText");
    }
    
    /** 
     * The underlying IUIAutomation IsContentElement property.
     * @return The underlying IUIAutomation IsContentElement property.
     * @example=
     * 
     *     MsuiaSplitButton.isContentElement()	
     */
    public boolean isContentElement()
    {
        return (Boolean)getProperty("IsContentElement");
    }
    
    /** 
     * The underlying IUIAutomation IsControlElement property.
     * @return The underlying IUIAutomation IsControlElement property.
     * @example=
     * 
     *     MsuiaSplitButton.isControlElement()	
     */
    public boolean isControlElement()
    {
        return (Boolean)getProperty("IsControlElement");
    }
    
    /** 
     * The underlying IUIAutomation IsEnabled property.
     * @return The underlying IUIAutomation IsEnabled property.
     * @example=
     * 
     *     MsuiaSplitButton.isEnabled()	
     */
    public boolean isEnabled()
    {
        return (Boolean)getProperty("IsEnabled");
    }
    
    /** 
     * The underlying IUIAutomation IsKeyboardFocusable property.
     * @return The underlying IUIAutomation IsKeyboardFocusable property.
     * @example=
     * 
     *     MsuiaSplitButton.isKeyboardFocusable()	
     */
    public boolean isKeyboardFocusable()
    {
        return (Boolean)getProperty("IsKeyboardFocusable");
    }
    
    /** 
     * The underlying IUIAutomation IsOffscreen property.
     * @return The underlying IUIAutomation IsOffscreen property.
     * @example=
     * 
     *     MsuiaSplitButton.isOffscreen()	
     */
    public boolean isOffscreen()
    {
        return (Boolean)getProperty("IsOffscreen");
    }
    
    /** 
     * The underlying IUIAutomation IsPassword property.
     * @return The underlying IUIAutomation IsPassword property.
     * @example=
     * 
     *     MsuiaSplitButton.isPassword()	
     */
    public boolean isPassword()
    {
        return (Boolean)getProperty("IsPassword");
    }
    
    /** 
     * The underlying IUIAutomation IsRequiredForForm property.
     * @return The underlying IUIAutomation IsRequiredForForm property.
     * @example=
     * 
     *     MsuiaSplitButton.isRequiredForForm()	
     */
    public boolean isRequiredForForm()
    {
        return (Boolean)getProperty("IsRequiredForForm");
    }
    
    /** 
     * The underlying IUIAutomation ItemStatus property.
     * @return The underlying IUIAutomation ItemStatus property.
     * @example=
     * 
     *     MsuiaSplitButton.getItemStatus()	
     */
    public String getItemStatus()
    {
        return (String)getProperty("ItemStatus");
    }
    
    /** 
     * The underlying IUIAutomation ItemType property.
     * @return The underlying IUIAutomation ItemType property.
     * @example=
     * 
     *     MsuiaSplitButton.getItemType()	
     */
    public String getItemType()
    {
        return (String)getProperty("ItemType");
    }
    
    /** 
     * The underlying IUIAutomation LabeledBy property.
     * @return The underlying IUIAutomation LabeledBy property.
     * @example=
     * 
     *     MsuiaSplitButton.getLabeledBy()	
     */
    public TestObject getLabeledBy()
    {
        return (TestObject)getProperty("LabeledBy");
    }
    
    /** 
     * The underlying IUIAutomation LocalizedControlType property.
     * @return The underlying IUIAutomation LocalizedControlType property.
     * @example=
     * 
     *     MsuiaSplitButton.getLocalizedControlType()	
     */
    public String getLocalizedControlType()
    {
        return (String)getProperty("LocalizedControlType");
    }
    
    /** 
     * The underlying IUIAutomation Name property.
     * @return The underlying IUIAutomation Name property.
     * @example=
     * 
     *     MsuiaSplitButton.getName()	
     */
    public String getName()
    {
        return (String)getProperty("Name");
    }
    
    /** 
     * The underlying IUIAutomation NativeWindowHandle property.
     * @return The underlying IUIAutomation NativeWindowHandle property.
     * @example=
     * 
     *     MsuiaSplitButton.getNativeWindowHandle()	
     */
    public int getNativeWindowHandle()
    {
        // Auto-unboxed from Integer: null throws NullPointerException, and a Long throws
        // ClassCastException instead of being narrowed.
        return (Integer)getProperty("NativeWindowHandle");
    }
    
    /** 
     * The underlying IUIAutomation Orientation property.
     * @return The underlying IUIAutomation Orientation property.
     * @example=
     * 
     *     MsuiaSplitButton.getOrientation()	
     */
    public OrientationType getOrientation()
    {
        // null passes through, while a type other than OrientationType throws ClassCastException.
        return (OrientationType)getProperty("Orientation");
    }
    
    /** 
     * The underlying IUIAutomation ProcessID property.
     * @return The underlying IUIAutomation ProcessID property.
     * @example=
     * 
     *     MsuiaSplitButton.getProcessId()	
     */
    public int getProcessId()
    {
        // Sent as "ProcessId" even though the doc comment writes ProcessID. The same Integer
        // unboxing rule as getNativeWindowHandle applies.
        return (Integer)getProperty("ProcessId");
    }
    
    /** 
     * Get the method names supported by the object.
     * @return The method names supported by the object
     * @example=
     * 
     *     MsuiaSplitButton.getSupportedMethods()	
     */
    public List<String> getSupportedMethods()
    {
        // The cast is unchecked, so a non-String element fails only when it is read. The pattern
        // and property lists below behave the same way.
        return (List<String>)getProperty("SupportedMethods");
    }
    
    /** 
     * Get the pattern names supported by the object.
     * @return The pattern names supported by the object
     * @example=
     * 
     *     MsuiaSplitButton.getSupportedPatterns()	
     */
    public List<String> getSupportedPatterns()
    {
        return (List<String>)getProperty("SupportedPatterns");
    }
    
    /** 
     * Get the property names supported by the object.
     * @return The property names supported by the object
     * @example=
     * 
     *     MsuiaSplitButton.getSupportedProperties()	
     */
    public List<String> getSupportedProperties()
    {
        return (List<String>)getProperty("SupportedProperties");
    }
    
    /** 
     * Clicks the mouse (the left button, if multiple) once on the object at the center.
     * @example=
     * 
     *     MsuiaSplitButton.click()	
     */
    public void click()
    {
        // Button and position are left to the call. The longer overloads add button, then
        // position, then modifier, always in that order.
        invoke("Click");
    }
    
    /** 
     * Clicks the mouse on the object at the center.
     * @param button Which mouse button to be clicked
     * @example=
     * 
     *     MsuiaSplitButton.click(int button)	
     */
    public void click(int button)
    {
        // No range check is made on button before it is boxed and sent.
        invoke("Click", Integer.valueOf(button));
    }
    
    /** 
     * Clicks the mouse on the object at a specified location.
     * @param button Which mouse button to be clicked
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSplitButton.click(int button, Point pos)	
     */
    public void click(int button, Point pos)
    {
        // A null pos is forwarded as null. This method does not fall back to the center.
        invoke("Click", Integer.valueOf(button), pos);
    }
    
    /** 
     * Clicks the mouse on the object at a specified location while a modifier key (or keys) is held down.
     * @param button Which mouse button to be pressed
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaSplitButton.click(int button, Point pos, ModifierKey modifier)	
     */
    public void click(int button, Point pos, ModifierKey modifier)
    {
        // The modifier goes last and is sent as given, null included.
        invoke("Click", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Double-clicks the mouse (the left button, if multiple) on the object at the center.
     * @example=
     * 
     *     MsuiaSplitButton.doubleClick()	
     */
    public void doubleClick()
    {
        // Follows the click overloads exactly, with DoubleClick as the name.
        invoke("DoubleClick");
    }
    
    /** 
     * Double-clicks the mouse on the object at the center.
     * @param button Which mouse button to be dbl-clicked
     * @example=
     * 
     *     MsuiaSplitButton.doubleClick(int button)	
     */
    public void doubleClick(int button)
    {
        invoke("DoubleClick", Integer.valueOf(button));
    }
    
    /** 
     * Double-clicks the mouse on the object at a specified location.
     * @param button Which mouse button to be dbl-clicked
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSplitButton.doubleClick(int button, Point pos)	
     */
    public void doubleClick(int button, Point pos)
    {
        invoke("DoubleClick", Integer.valueOf(button), pos);
    }
    
    /** 
     * Double-clicks the mouse on the object at a specified location while a modifier key (or keys) is held down.
     * @param button Which mouse button to be pressed
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaSplitButton.doubleClick(int button, Point pos, ModifierKey modifier)	
     */
    public void doubleClick(int button, Point pos, ModifierKey modifier)
    {
        invoke("DoubleClick", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @example=
     * 
     *     MsuiaSplitButton.mouseMove()	
     */
    public void mouseMove()
    {
        // No point is given, so where the pointer goes is left to the call.
        invoke("MouseMove");
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @param pos The location on the object where the mouse is moved to. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSplitButton.mouseMove(Point pos)	
     */
    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }
    
    /** 
     * Presses the mouse at the center of the object, if the object is visible on the desktop.
     * @example=
     * 
     *     MsuiaSplitButton.pressMouse()	
     */
    public void pressMouse()
    {
        // Only the press is sent. A matching releaseMouse with the same button is expected to
        // follow.
        invoke("PressMouse");
    }
    
    /** 
     * Presses the specified mouse button at the center of the object, if the object is visible on the desktop.
     * @param mouseButton The number for the mouse button to be pressed
     * @example=
     * 
     *     MsuiaSplitButton.pressMouse(int mouseButton)	
     */
    public void pressMouse(int mouseButton)
    {
        invoke("PressMouse", Integer.valueOf(mouseButton));
    }
    
    /** 
     * Presses the mouse at a specified location, if the specified location is visible on the desktop.
     * @param mouseButton The number for the mouse button to be pressed
     * @param location The location of the mouse button press. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSplitButton.pressMouse(int mouseButton, Point location)	
     */
    public void pressMouse(int mouseButton, Point location)
    {
        invoke("PressMouse", Integer.valueOf(mouseButton), location);
    }
    
    /** 
     * Presses the mouse at a specified location while specified modifier keys are pressed.
     * @param mouseButton The number for the mouse button to be pressed
     * @param location The location of the mouse button press. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaSplitButton.pressMouse(int mouseButton, Point location, ModifierKey modifier)	
     */
    public void pressMouse(int mouseButton, Point location, ModifierKey modifier)
    {
        invoke("PressMouse", Integer.valueOf(mouseButton), location, modifier);
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @example=
     * 
     *     MsuiaSplitButton.releaseMouse()	
     */
    public void releaseMouse()
    {
        // Counterpart of pressMouse. Match the button and any modifier keys used there.
        invoke("ReleaseMouse");
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @param button Which mouse button to be released
     * @example=
     * 
     *     MsuiaSplitButton.releaseMouse(int button)	
     */
    public void releaseMouse(int button)
    {
        invoke("ReleaseMouse", Integer.valueOf(button));
    }
    
    /** 
     * Releases the mouse button at a specified location, if the object is visible.
     * @param button Which mouse button to be released
     * @param pos The location on the object where the mouse will be released. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSplitButton.releaseMouse(int button, Point pos)	
     */
    public void releaseMouse(int button, Point pos)
    {
        invoke("ReleaseMouse", Integer.valueOf(button), pos);
    }
    
    /** 
     * Releases the mouse button at a specified location while specified modifier keys are pressed.
     * @param button Which mouse button to be released
     * @param pos The location on the object where the mouse will be released. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaSplitButton.releaseMouse(int button, Point pos, ModifierKey modifier)	
     */
    public void releaseMouse(int button, Point pos, ModifierKey modifier)
    {
        invoke("ReleaseMouse", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Sends keystrokes to the object.
     * @param keystrokes The key sequence to be sent to the application.
     * @example=
     * 
     *     MsuiaSplitButton.pressKeys(String keystrokes)	
     */
    public void pressKeys(String keystrokes)
    {
        // Sends key downs only. Follow with releaseKeys on the same keystrokes.
        invoke("PressKeys", keystrokes);
    }
    
    /** 
     * Sends keystrokes to the object.
     * @param keystrokes The key sequence to be sent to the application.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSplitButton.pressKeys(String keystrokes, boolean ensureForeground)	
     */
    public void pressKeys(String keystrokes, boolean ensureForeground)
    {
        // ensureForeground is boxed as a Boolean and sent after the keystrokes.
        invoke("PressKeys", keystrokes, Boolean.valueOf(ensureForeground));
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @example=
     * 
     *     MsuiaSplitButton.releaseKeys(String keystrokes)	
     */
    public void releaseKeys(String keystrokes)
    {
        // Counterpart of pressKeys. Use the same keystrokes string to lift the pressed keys.
        invoke("ReleaseKeys", keystrokes);
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSplitButton.releaseKeys(String keystrokes, boolean ensureForeground)	
     */
    public void releaseKeys(String keystrokes, boolean ensureForeground)
    {
        invoke("ReleaseKeys", keystrokes, Boolean.valueOf(ensureForeground));
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys, with the default inter keystroke delay time.
     * @param keystrokes The key sequence to be sent to the object.
     * @example=
     * 
     *     MsuiaSplitButton.typeKeys(String keystrokes)	
     */
    public void typeKeys(String keystrokes)
    {
        // Includes the release, so no releaseKeys call is needed afterwards.
        invoke("TypeKeys", keystrokes);
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys, with the specified inter keystroke delay time.
     * @param keystrokes The key sequence to be sent to the object.
     * @param delay The inter keystroke delay time in milliseconds.
     * @example=
     * 
     *     MsuiaSplitButton.typeKeys(String keystrokes, int delay)	
     */
    public void typeKeys(String keystrokes, int delay)
    {
        // delay is boxed as an Integer. Its sign and size are not checked here.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay));
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys.
     * @param keystrokes The key sequence to be sent to the object.
     * @param delay The inter keystroke delay time in milliseconds.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSplitButton.typeKeys(String keystrokes, int delay, boolean ensureForeground)	
     */
    public void typeKeys(String keystrokes, int delay, boolean ensureForeground)
    {
        // Only trailing arguments differ between the typeKeys overloads. The order keystrokes,
        // delay, ensureForeground is fixed.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay), Boolean.valueOf(ensureForeground));
    }
    
}
