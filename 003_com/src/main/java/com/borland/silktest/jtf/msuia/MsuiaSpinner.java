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
 * Every public member forwards to the inherited invoke or getProperty with a fixed name string.
 * That string, not the Java method name, decides what is reached. Renaming a Java method leaves
 * behaviour unchanged, but editing a string redirects the call. IClickable and IKeyable are met by
 * the mouse and key forwarders below.
 */
public class MsuiaSpinner extends TestObject implements IClickable, IKeyable {
    /**
     * You do not need to create an MsuiaSpinner object directly.
     */
    protected MsuiaSpinner(JtfObjectHandle objRef, Desktop desktop) {
        // Protected, so only this package and subclasses can construct it. The handle and desktop
        // go straight to TestObject, and this class holds no fields of its own.
        super(objRef, desktop);
    }


    /** 
     * Retrieves the testobject corresponding to the specified handle.
     * @param H The handle of the testobject to retrieve.
     * @return The testobject from the given handle.
     * @example=
     * 
     *     MsuiaSpinner.fromHandle(int H)	
     */
    public TestObject fromHandle(int H)
    {
        // H is boxed with Integer.valueOf before being passed on. A null result passes the
        // TestObject cast unchanged, while any other type throws ClassCastException here.
        return (TestObject)invoke("FromHandle", Integer.valueOf(H));
    }
    
    /** 
     * Retrieves the weakest child testobject residing at the given point.
     * @param Pt The point at which to get the testobject.
     * @return The weakest child testobject at the specified location.
     * @example=
     * 
     *     MsuiaSpinner.fromPoint(Point Pt)	
     */
    public TestObject fromPoint(Point Pt)
    {
        // Pt is forwarded as given, null included. The returned object is chosen from that point,
        // so it need not be this spinner.
        return (TestObject)invoke("FromPoint", Pt);
    }
    
    /** 
     * Retrieves window press point for left mouse button click
     * @return The dialog point to click to select the object.
     * @example=
     * 
     *     MsuiaSpinner.getClickablePoint()	
     */
    public Point getClickablePoint()
    {
        // Same cast rule as fromHandle: null comes back as null, and a non-Point result throws
        // ClassCastException.
        return (Point)invoke("GetClickablePoint");
    }
    
    /** 
     * Retrieves the currently selected items in the control.
     * @return The currently selected items.
     * @example=
     * 
     *     MsuiaSpinner.getSelection()	
     */
    public List<TestObject> getSelection()
    {
        // The cast is unchecked, so element types are not verified here. A list holding anything
        // other than TestObject fails only when an element is read, with a ClassCastException at
        // that place. Null or empty results are returned as received.
        return (List<TestObject>)invoke("GetSelection");
    }
    
    /** 
     * Displays the control's context menu.
     * @param pos The position of the object's context menu to open.
     * @example=
     * 
     *     MsuiaSpinner.openContextMenu(Point pos)	
     */
    public void openContextMenu(Point pos)
    {
        // No default position is substituted here. Whatever Point is given, null included, is
        // passed through.
        invoke("OpenContextMenu", pos);
    }
    
    /** 
     * Moves keyboard focus to the control.
     * @example=
     * 
     *     MsuiaSpinner.setFocus()	
     */
    public void setFocus()
    {
        invoke("SetFocus");
    }
    
    /** 
     * Sets the value of the control.
     * @param Val The value the control object's RangeValue property is to be set to.
     * @example=
     * 
     *     MsuiaSpinner.setRangeValue(double Val)	
     */
    public void setRangeValue(double Val)
    {
        // Val is boxed as a Double. Nothing here compares it with getMinimum, getMaximum or
        // isRangeValueReadOnly, so a caller who needs those limits must read them before calling.
        invoke("SetRangeValue", Double.valueOf(Val));
    }
    
    /** 
     * The underlying IUIAutomation AcceleratorKey property.
     * @return The underlying IUIAutomation AcceleratorKey property.
     * @example=
     * 
     *     MsuiaSpinner.getAcceleratorKey()	
     */
    public String getAcceleratorKey()
    {
        // The name string must match the property exactly. The String cast lets a null value
        // through unchanged.
        return (String)getProperty("AcceleratorKey");
    }
    
    /** 
     * The underlying IUIAutomation AccessKey property.
     * @return The underlying IUIAutomation AccessKey property.
     * @example=
     * 
     *     MsuiaSpinner.getAccessKey()	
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
     *     MsuiaSpinner.getAutomationId()	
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
     *     MsuiaSpinner.getBoundingRectangle()	
     */
    public Rect getBoundingRectangle()
    {
        // Rect cast: null passes through, and any other type throws ClassCastException.
        return (Rect)getProperty("BoundingRectangle");
    }
    
    /** 
     * The underlying IUIAutomation CanSelectMultiple property.
     * @return The underlying IUIAutomation CanSelectMultiple property.
     * @example=
     * 
     *     MsuiaSpinner.canSelectMultiple()	
     */
    public boolean canSelectMultiple()
    {
        // The Boolean cast is followed by auto-unboxing to boolean. A null property value
        // therefore throws NullPointerException here instead of reading as false. The same holds
        // for every boolean getter in this class.
        return (Boolean)getProperty("CanSelectMultiple");
    }
    
    /** 
     * The underlying IUIAutomation ClassName property.
     * @return The underlying IUIAutomation ClassName property.
     * @example=
     * 
     *     MsuiaSpinner.getClassName()	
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
     *     MsuiaSpinner.getControlType()	
     */
    public String getControlType()
    {
        return (String)getProperty("ControlType");
    }
    
    /** 
     * The underlying IUIAutomation FocusedElement property.
     * @return The underlying IUIAutomation FocusedElement property.
     * @example=
     * 
     *     MsuiaSpinner.getFocusedElement()	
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
     *     MsuiaSpinner.getFrameworkId()	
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
     *     MsuiaSpinner.hasKeyboardFocus()	
     */
    public boolean hasKeyboardFocus()
    {
        return (Boolean)getProperty("HasKeyboardFocus");
    }
    
    /** 
     * The underlying IUIAutomation HelpText property.
     * @return The underlying IUIAutomation HelpText property.
     * @example=
     * 
     *     MsuiaSpinner.getHelpText()	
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
     *     MsuiaSpinner.isContentElement()	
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
     *     MsuiaSpinner.isControlElement()	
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
     *     MsuiaSpinner.isEnabled()	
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
     *     MsuiaSpinner.isKeyboardFocusable()	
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
     *     MsuiaSpinner.isOffscreen()	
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
     *     MsuiaSpinner.isPassword()	
     */
    public boolean isPassword()
    {
        return (Boolean)getProperty("IsPassword");
    }
    
    /** 
     * The underlying IUIAutomation IsRangeValueReadOnly property.
     * @return The underlying IUIAutomation IsRangeValueReadOnly property.
     * @example=
     * 
     *     MsuiaSpinner.isRangeValueReadOnly()	
     */
    public boolean isRangeValueReadOnly()
    {
        // setRangeValue does not consult this flag before sending its value.
        return (Boolean)getProperty("IsRangeValueReadOnly");
    }
    
    /** 
     * The underlying IUIAutomation IsRequiredForForm property.
     * @return The underlying IUIAutomation IsRequiredForForm property.
     * @example=
     * 
     *     MsuiaSpinner.isRequiredForForm()	
     */
    public boolean isRequiredForForm()
    {
        return (Boolean)getProperty("IsRequiredForForm");
    }
    
    /** 
     * The underlying IUIAutomation IsSelectionRequired property.
     * @return The underlying IUIAutomation IsSelectionRequired property.
     * @example=
     * 
     *     MsuiaSpinner.isSelectionRequired()	
     */
    public boolean isSelectionRequired()
    {
        return (Boolean)getProperty("IsSelectionRequired");
    }
    
    /** 
     * The underlying IUIAutomation ItemStatus property.
     * @return The underlying IUIAutomation ItemStatus property.
     * @example=
     * 
     *     MsuiaSpinner.getItemStatus()	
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
     *     MsuiaSpinner.getItemType()	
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
     *     MsuiaSpinner.getLabeledBy()	
     */
    public TestObject getLabeledBy()
    {
        return (TestObject)getProperty("LabeledBy");
    }
    
    /** 
     * The underlying IUIAutomation LargeChange property.
     * @return The underlying IUIAutomation LargeChange property.
     * @example=
     * 
     *     MsuiaSpinner.getLargeChange()	
     */
    public double getLargeChange()
    {
        // Auto-unboxed from Double: null throws NullPointerException. A value of another numeric
        // type, such as Integer, throws ClassCastException instead of being widened. getMaximum,
        // getMinimum, getRangeValue and getSmallChange follow the same rule.
        return (Double)getProperty("LargeChange");
    }
    
    /** 
     * The underlying IUIAutomation LocalizedControlType property.
     * @return The underlying IUIAutomation LocalizedControlType property.
     * @example=
     * 
     *     MsuiaSpinner.getLocalizedControlType()	
     */
    public String getLocalizedControlType()
    {
        return (String)getProperty("LocalizedControlType");
    }
    
    /** 
     * The underlying IUIAutomation Maximum property.
     * @return The underlying IUIAutomation Maximum property.
     * @example=
     * 
     *     MsuiaSpinner.getMaximum()	
     */
    public double getMaximum()
    {
        return (Double)getProperty("Maximum");
    }
    
    /** 
     * The underlying IUIAutomation Minimum property.
     * @return The underlying IUIAutomation Minimum property.
     * @example=
     * 
     *     MsuiaSpinner.getMinimum()	
     */
    public double getMinimum()
    {
        return (Double)getProperty("Minimum");
    }
    
    /** 
     * The underlying IUIAutomation Name property.
     * @return The underlying IUIAutomation Name property.
     * @example=
     * 
     *     MsuiaSpinner.getName()	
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
     *     MsuiaSpinner.getNativeWindowHandle()	
     */
    public int getNativeWindowHandle()
    {
        // Auto-unboxed from Integer, so null throws NullPointerException. A Long value throws
        // ClassCastException rather than being narrowed.
        return (Integer)getProperty("NativeWindowHandle");
    }
    
    /** 
     * The underlying IUIAutomation Orientation property.
     * @return The underlying IUIAutomation Orientation property.
     * @example=
     * 
     *     MsuiaSpinner.getOrientation()	
     */
    public OrientationType getOrientation()
    {
        // OrientationType cast: null passes through, and any other type throws ClassCastException.
        return (OrientationType)getProperty("Orientation");
    }
    
    /** 
     * The underlying IUIAutomation ProcessID property.
     * @return The underlying IUIAutomation ProcessID property.
     * @example=
     * 
     *     MsuiaSpinner.getProcessId()	
     */
    public int getProcessId()
    {
        // The property string is "ProcessId", while the doc comment spells it ProcessID. Only the
        // string is sent. The same Integer unboxing rule as getNativeWindowHandle applies.
        return (Integer)getProperty("ProcessId");
    }
    
    /** 
     * The underlying IUIAutomation RangeValue property.
     * @return The underlying IUIAutomation RangeValue property.
     * @example=
     * 
     *     MsuiaSpinner.getRangeValue()	
     */
    public double getRangeValue()
    {
        // Reads the property that setRangeValue writes, so a value set there can be checked here.
        return (Double)getProperty("RangeValue");
    }
    
    /** 
     * The underlying IUIAutomation SmallChange property.
     * @return The underlying IUIAutomation SmallChange property.
     * @example=
     * 
     *     MsuiaSpinner.getSmallChange()	
     */
    public double getSmallChange()
    {
        return (Double)getProperty("SmallChange");
    }
    
    /** 
     * Get the method names supported by the object.
     * @return The method names supported by the object
     * @example=
     * 
     *     MsuiaSpinner.getSupportedMethods()	
     */
    public List<String> getSupportedMethods()
    {
        // Unchecked List cast: a non-String element surfaces as ClassCastException only when it is
        // read. getSupportedPatterns and getSupportedProperties behave the same way.
        return (List<String>)getProperty("SupportedMethods");
    }
    
    /** 
     * Get the pattern names supported by the object.
     * @return The pattern names supported by the object
     * @example=
     * 
     *     MsuiaSpinner.getSupportedPatterns()	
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
     *     MsuiaSpinner.getSupportedProperties()	
     */
    public List<String> getSupportedProperties()
    {
        return (List<String>)getProperty("SupportedProperties");
    }
    
    /** 
     * Clicks the mouse (the left button, if multiple) once on the object at the center.
     * @example=
     * 
     *     MsuiaSpinner.click()	
     */
    public void click()
    {
        // Sends no button or position, leaving both to the call. The overloads below add arguments
        // in the fixed order button, position, modifier, and each shorter form drops only trailing
        // ones.
        invoke("Click");
    }
    
    /** 
     * Clicks the mouse on the object at the center.
     * @param button Which mouse button to be clicked
     * @example=
     * 
     *     MsuiaSpinner.click(int button)	
     */
    public void click(int button)
    {
        // button is a plain int passed on without any range check.
        invoke("Click", Integer.valueOf(button));
    }
    
    /** 
     * Clicks the mouse on the object at a specified location.
     * @param button Which mouse button to be clicked
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSpinner.click(int button, Point pos)	
     */
    public void click(int button, Point pos)
    {
        // A null pos is sent as null rather than being replaced with the center here. Use
        // click(int) for a centered click.
        invoke("Click", Integer.valueOf(button), pos);
    }
    
    /** 
     * Clicks the mouse on the object at a specified location while a modifier key (or keys) is held down.
     * @param button Which mouse button to be pressed
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaSpinner.click(int button, Point pos, ModifierKey modifier)	
     */
    public void click(int button, Point pos, ModifierKey modifier)
    {
        // modifier always comes last. It is passed as given, null included.
        invoke("Click", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Double-clicks the mouse (the left button, if multiple) on the object at the center.
     * @example=
     * 
     *     MsuiaSpinner.doubleClick()	
     */
    public void doubleClick()
    {
        // Same argument pattern as the click overloads, sent under the name DoubleClick.
        invoke("DoubleClick");
    }
    
    /** 
     * Double-clicks the mouse on the object at the center.
     * @param button Which mouse button to be dbl-clicked
     * @example=
     * 
     *     MsuiaSpinner.doubleClick(int button)	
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
     *     MsuiaSpinner.doubleClick(int button, Point pos)	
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
     *     MsuiaSpinner.doubleClick(int button, Point pos, ModifierKey modifier)	
     */
    public void doubleClick(int button, Point pos, ModifierKey modifier)
    {
        invoke("DoubleClick", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @example=
     * 
     *     MsuiaSpinner.mouseMove()	
     */
    public void mouseMove()
    {
        // With no point given, the target position is left to the call.
        invoke("MouseMove");
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @param pos The location on the object where the mouse is moved to. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaSpinner.mouseMove(Point pos)	
     */
    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }
    
    /** 
     * Presses the mouse at the center of the object, if the object is visible on the desktop.
     * @example=
     * 
     *     MsuiaSpinner.pressMouse()	
     */
    public void pressMouse()
    {
        // Sends only the press. Pair it with releaseMouse using the same button.
        invoke("PressMouse");
    }
    
    /** 
     * Presses the specified mouse button at the center of the object, if the object is visible on the desktop.
     * @param mouseButton The number for the mouse button to be pressed
     * @example=
     * 
     *     MsuiaSpinner.pressMouse(int mouseButton)	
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
     *     MsuiaSpinner.pressMouse(int mouseButton, Point location)	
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
     *     MsuiaSpinner.pressMouse(int mouseButton, Point location, ModifierKey modifier)	
     */
    public void pressMouse(int mouseButton, Point location, ModifierKey modifier)
    {
        invoke("PressMouse", Integer.valueOf(mouseButton), location, modifier);
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @example=
     * 
     *     MsuiaSpinner.releaseMouse()	
     */
    public void releaseMouse()
    {
        // Counterpart of pressMouse. Use the same button and, where one was given, the same
        // modifier keys.
        invoke("ReleaseMouse");
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @param button Which mouse button to be released
     * @example=
     * 
     *     MsuiaSpinner.releaseMouse(int button)	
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
     *     MsuiaSpinner.releaseMouse(int button, Point pos)	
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
     *     MsuiaSpinner.releaseMouse(int button, Point pos, ModifierKey modifier)	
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
     *     MsuiaSpinner.pressKeys(String keystrokes)	
     */
    public void pressKeys(String keystrokes)
    {
        // Sends key downs only. Pair it with releaseKeys on the same keystrokes.
        invoke("PressKeys", keystrokes);
    }
    
    /** 
     * Sends keystrokes to the object.
     * @param keystrokes The key sequence to be sent to the application.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSpinner.pressKeys(String keystrokes, boolean ensureForeground)	
     */
    public void pressKeys(String keystrokes, boolean ensureForeground)
    {
        // ensureForeground is boxed as a Boolean and placed after the keystrokes.
        invoke("PressKeys", keystrokes, Boolean.valueOf(ensureForeground));
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @example=
     * 
     *     MsuiaSpinner.releaseKeys(String keystrokes)	
     */
    public void releaseKeys(String keystrokes)
    {
        // Counterpart of pressKeys. Pass the same keystrokes string to lift what was pressed.
        invoke("ReleaseKeys", keystrokes);
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSpinner.releaseKeys(String keystrokes, boolean ensureForeground)	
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
     *     MsuiaSpinner.typeKeys(String keystrokes)	
     */
    public void typeKeys(String keystrokes)
    {
        // Unlike pressKeys, this includes the release, so no releaseKeys call is needed
        // afterwards.
        invoke("TypeKeys", keystrokes);
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys, with the specified inter keystroke delay time.
     * @param keystrokes The key sequence to be sent to the object.
     * @param delay The inter keystroke delay time in milliseconds.
     * @example=
     * 
     *     MsuiaSpinner.typeKeys(String keystrokes, int delay)	
     */
    public void typeKeys(String keystrokes, int delay)
    {
        // delay is boxed as an Integer with no sign or range check here. A negative value is
        // passed as given.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay));
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys.
     * @param keystrokes The key sequence to be sent to the object.
     * @param delay The inter keystroke delay time in milliseconds.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaSpinner.typeKeys(String keystrokes, int delay, boolean ensureForeground)	
     */
    public void typeKeys(String keystrokes, int delay, boolean ensureForeground)
    {
        // The argument order keystrokes, delay, ensureForeground extends the two shorter overloads
        // by adding trailing arguments only.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay), Boolean.valueOf(ensureForeground));
    }
    
}
