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
 * Same forwarding pattern as the other wrappers in this package, where each name string decides
 * what is reached. This class adds a grid view through getItem, getRowCount and getColumnCount.
 */
public class MsuiaStatusBar extends TestObject implements IClickable, IKeyable {
    /**
     * You do not need to create an MsuiaStatusBar object directly.
     */
    protected MsuiaStatusBar(JtfObjectHandle objRef, Desktop desktop) {
        // Protected, so only this package and subclasses construct it. No fields are kept, and the
        // handle and desktop go straight to TestObject.
        super(objRef, desktop);
    }


    /** 
     * Retrieves the testobject corresponding to the specified handle.
     * @param H The handle of the testobject to retrieve.
     * @return The testobject from the given handle.
     * @example=
     * 
     *     MsuiaStatusBar.fromHandle(int H)	
     */
    public TestObject fromHandle(int H)
    {
        // H is boxed before sending. A null result survives the cast, while any non-TestObject
        // result throws ClassCastException.
        return (TestObject)invoke("FromHandle", Integer.valueOf(H));
    }
    
    /** 
     * Retrieves the weakest child testobject residing at the given point.
     * @param Pt The point at which to get the testobject.
     * @return The weakest child testobject at the specified location.
     * @example=
     * 
     *     MsuiaStatusBar.fromPoint(Point Pt)	
     */
    public TestObject fromPoint(Point Pt)
    {
        // The object found at Pt may be a child item rather than this status bar. Pt is passed on
        // as given.
        return (TestObject)invoke("FromPoint", Pt);
    }
    
    /** 
     * Retrieves window press point for left mouse button click
     * @return The dialog point to click to select the object.
     * @example=
     * 
     *     MsuiaStatusBar.getClickablePoint()	
     */
    public Point getClickablePoint()
    {
        // null comes back as null, and any non-Point result throws ClassCastException.
        return (Point)invoke("GetClickablePoint");
    }
    
    /** 
     * Retrieves the indicated item in the control.
     * @param Row The number of the row to get the item from.
     * @param Column The number of the column to get the item from.
     * @return The item at the indicated position.
     * @example=
     * 
     *     MsuiaStatusBar.getItem(int Row, int Column)	
     */
    public TestObject getItem(int Row, int Column)
    {
        // Row goes before Column, and swapping them still compiles because both are int. Neither
        // is checked here against getRowCount or getColumnCount before boxing.
        return (TestObject)invoke("GetItem", Integer.valueOf(Row), Integer.valueOf(Column));
    }
    
    /** 
     * Displays the control's context menu.
     * @param pos The position of the object's context menu to open.
     * @example=
     * 
     *     MsuiaStatusBar.openContextMenu(Point pos)	
     */
    public void openContextMenu(Point pos)
    {
        // Whatever Point is given, null included, is passed through.
        invoke("OpenContextMenu", pos);
    }
    
    /** 
     * Moves keyboard focus to the control.
     * @example=
     * 
     *     MsuiaStatusBar.setFocus()	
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
     *     MsuiaStatusBar.getAcceleratorKey()	
     */
    public String getAcceleratorKey()
    {
        // The name string must match the property exactly. The String cast lets null through.
        return (String)getProperty("AcceleratorKey");
    }
    
    /** 
     * The underlying IUIAutomation AccessKey property.
     * @return The underlying IUIAutomation AccessKey property.
     * @example=
     * 
     *     MsuiaStatusBar.getAccessKey()	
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
     *     MsuiaStatusBar.getAutomationId()	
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
     *     MsuiaStatusBar.getBoundingRectangle()	
     */
    public Rect getBoundingRectangle()
    {
        // Rect cast: null passes through, and any other type throws ClassCastException.
        return (Rect)getProperty("BoundingRectangle");
    }
    
    /** 
     * The underlying IUIAutomation ClassName property.
     * @return The underlying IUIAutomation ClassName property.
     * @example=
     * 
     *     MsuiaStatusBar.getClassName()	
     */
    public String getClassName()
    {
        return (String)getProperty("ClassName");
    }
    
    /** 
     * The underlying IUIAutomation ColumnCount property.
     * @return The underlying IUIAutomation ColumnCount property.
     * @example=
     * 
     *     MsuiaStatusBar.getColumnCount()	
     */
    public int getColumnCount()
    {
        // Auto-unboxed from Integer, so a null value throws NullPointerException. This is the
        // bound to respect for the Column argument of getItem.
        return (Integer)getProperty("ColumnCount");
    }
    
    /** 
     * The underlying IUIAutomation ControlType property.
     * @return The underlying IUIAutomation ControlType property.
     * @example=
     * 
     *     MsuiaStatusBar.getControlType()	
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
     *     MsuiaStatusBar.getFocusedElement()	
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
     *     MsuiaStatusBar.getFrameworkId()	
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
     *     MsuiaStatusBar.hasKeyboardFocus()	
     */
    public boolean hasKeyboardFocus()
    {
        // Cast to Boolean and then auto-unboxed. A null value throws NullPointerException instead
        // of reading as false. All boolean getters in this class share this rule.
        return (Boolean)getProperty("HasKeyboardFocus");
    }
    
    /** 
     * The underlying IUIAutomation HelpText property.
     * @return The underlying IUIAutomation HelpText property.
     * @example=
     * 
     *     MsuiaStatusBar.getHelpText()	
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
     *     MsuiaStatusBar.isContentElement()	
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
     *     MsuiaStatusBar.isControlElement()	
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
     *     MsuiaStatusBar.isEnabled()	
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
     *     MsuiaStatusBar.isKeyboardFocusable()	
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
     *     MsuiaStatusBar.isOffscreen()	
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
     *     MsuiaStatusBar.isPassword()	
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
     *     MsuiaStatusBar.isRequiredForForm()	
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
     *     MsuiaStatusBar.getItemStatus()	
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
     *     MsuiaStatusBar.getItemType()	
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
     *     MsuiaStatusBar.getLabeledBy()	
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
     *     MsuiaStatusBar.getLocalizedControlType()	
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
     *     MsuiaStatusBar.getName()	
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
     *     MsuiaStatusBar.getNativeWindowHandle()	
     */
    public int getNativeWindowHandle()
    {
        // A null value throws NullPointerException on unboxing, and a Long throws
        // ClassCastException rather than being narrowed.
        return (Integer)getProperty("NativeWindowHandle");
    }
    
    /** 
     * The underlying IUIAutomation Orientation property.
     * @return The underlying IUIAutomation Orientation property.
     * @example=
     * 
     *     MsuiaStatusBar.getOrientation()	
     */
    public OrientationType getOrientation()
    {
        // A type other than OrientationType throws ClassCastException, while null passes through.
        return (OrientationType)getProperty("Orientation");
    }
    
    /** 
     * The underlying IUIAutomation ProcessID property.
     * @return The underlying IUIAutomation ProcessID property.
     * @example=
     * 
     *     MsuiaStatusBar.getProcessId()	
     */
    public int getProcessId()
    {
        // The string is "ProcessId", though the doc comment spells ProcessID. Only the string is
        // sent.
        return (Integer)getProperty("ProcessId");
    }
    
    /** 
     * The underlying IUIAutomation RowCount property.
     * @return The underlying IUIAutomation RowCount property.
     * @example=
     * 
     *     MsuiaStatusBar.getRowCount()	
     */
    public int getRowCount()
    {
        // Auto-unboxed from Integer, with the same null rule as getColumnCount. This is the bound
        // to respect for the Row argument of getItem.
        return (Integer)getProperty("RowCount");
    }
    
    /** 
     * Get the method names supported by the object.
     * @return The method names supported by the object
     * @example=
     * 
     *     MsuiaStatusBar.getSupportedMethods()	
     */
    public List<String> getSupportedMethods()
    {
        // Unchecked cast: a non-String element fails with ClassCastException only when read. The
        // pattern and property lists below behave the same.
        return (List<String>)getProperty("SupportedMethods");
    }
    
    /** 
     * Get the pattern names supported by the object.
     * @return The pattern names supported by the object
     * @example=
     * 
     *     MsuiaStatusBar.getSupportedPatterns()	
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
     *     MsuiaStatusBar.getSupportedProperties()	
     */
    public List<String> getSupportedProperties()
    {
        return (List<String>)getProperty("SupportedProperties");
    }
    
    /** 
     * Clicks the mouse (the left button, if multiple) once on the object at the center.
     * @example=
     * 
     *     MsuiaStatusBar.click()	
     */
    public void click()
    {
        // No button or position is sent. The overloads below add button, position and modifier in
        // that fixed order.
        invoke("Click");
    }
    
    /** 
     * Clicks the mouse on the object at the center.
     * @param button Which mouse button to be clicked
     * @example=
     * 
     *     MsuiaStatusBar.click(int button)	
     */
    public void click(int button)
    {
        // button is boxed and sent without any range check.
        invoke("Click", Integer.valueOf(button));
    }
    
    /** 
     * Clicks the mouse on the object at a specified location.
     * @param button Which mouse button to be clicked
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaStatusBar.click(int button, Point pos)	
     */
    public void click(int button, Point pos)
    {
        // A null pos is sent as null and is not replaced with the center here.
        invoke("Click", Integer.valueOf(button), pos);
    }
    
    /** 
     * Clicks the mouse on the object at a specified location while a modifier key (or keys) is held down.
     * @param button Which mouse button to be pressed
     * @param pos The location on the object where the mouse is clicked. This is relative to the top left corner of the object.
     * @param modifier The modifier key or keys used with this action.
     * @example=
     * 
     *     MsuiaStatusBar.click(int button, Point pos, ModifierKey modifier)	
     */
    public void click(int button, Point pos, ModifierKey modifier)
    {
        // modifier always comes last and is forwarded as given.
        invoke("Click", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Double-clicks the mouse (the left button, if multiple) on the object at the center.
     * @example=
     * 
     *     MsuiaStatusBar.doubleClick()	
     */
    public void doubleClick()
    {
        // Mirrors the click overloads, under the name DoubleClick.
        invoke("DoubleClick");
    }
    
    /** 
     * Double-clicks the mouse on the object at the center.
     * @param button Which mouse button to be dbl-clicked
     * @example=
     * 
     *     MsuiaStatusBar.doubleClick(int button)	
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
     *     MsuiaStatusBar.doubleClick(int button, Point pos)	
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
     *     MsuiaStatusBar.doubleClick(int button, Point pos, ModifierKey modifier)	
     */
    public void doubleClick(int button, Point pos, ModifierKey modifier)
    {
        invoke("DoubleClick", Integer.valueOf(button), pos, modifier);
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @example=
     * 
     *     MsuiaStatusBar.mouseMove()	
     */
    public void mouseMove()
    {
        // With no point, where the pointer goes is left to the call.
        invoke("MouseMove");
    }
    
    /** 
     * Moves the mouse to a point relative to the object.
     * @param pos The location on the object where the mouse is moved to. This is relative to the top left corner of the object.
     * @example=
     * 
     *     MsuiaStatusBar.mouseMove(Point pos)	
     */
    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }
    
    /** 
     * Presses the mouse at the center of the object, if the object is visible on the desktop.
     * @example=
     * 
     *     MsuiaStatusBar.pressMouse()	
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
     *     MsuiaStatusBar.pressMouse(int mouseButton)	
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
     *     MsuiaStatusBar.pressMouse(int mouseButton, Point location)	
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
     *     MsuiaStatusBar.pressMouse(int mouseButton, Point location, ModifierKey modifier)	
     */
    public void pressMouse(int mouseButton, Point location, ModifierKey modifier)
    {
        invoke("PressMouse", Integer.valueOf(mouseButton), location, modifier);
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @example=
     * 
     *     MsuiaStatusBar.releaseMouse()	
     */
    public void releaseMouse()
    {
        // Counterpart of pressMouse. Match the button and any modifier keys.
        invoke("ReleaseMouse");
    }
    
    /** 
     * Releases the mouse button at the center location of the object, if the object is visible.
     * @param button Which mouse button to be released
     * @example=
     * 
     *     MsuiaStatusBar.releaseMouse(int button)	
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
     *     MsuiaStatusBar.releaseMouse(int button, Point pos)	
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
     *     MsuiaStatusBar.releaseMouse(int button, Point pos, ModifierKey modifier)	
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
     *     MsuiaStatusBar.pressKeys(String keystrokes)	
     */
    public void pressKeys(String keystrokes)
    {
        // Key downs only. Pair with releaseKeys on the same keystrokes.
        invoke("PressKeys", keystrokes);
    }
    
    /** 
     * Sends keystrokes to the object.
     * @param keystrokes The key sequence to be sent to the application.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaStatusBar.pressKeys(String keystrokes, boolean ensureForeground)	
     */
    public void pressKeys(String keystrokes, boolean ensureForeground)
    {
        // ensureForeground is boxed and placed after the keystrokes.
        invoke("PressKeys", keystrokes, Boolean.valueOf(ensureForeground));
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @example=
     * 
     *     MsuiaStatusBar.releaseKeys(String keystrokes)	
     */
    public void releaseKeys(String keystrokes)
    {
        // Counterpart of pressKeys. Pass the same keystrokes string to lift the pressed keys.
        invoke("ReleaseKeys", keystrokes);
    }
    
    /** 
     * Send key ups to a object.
     * @param keystrokes The key or keys to release.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaStatusBar.releaseKeys(String keystrokes, boolean ensureForeground)	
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
     *     MsuiaStatusBar.typeKeys(String keystrokes)	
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
     *     MsuiaStatusBar.typeKeys(String keystrokes, int delay)	
     */
    public void typeKeys(String keystrokes, int delay)
    {
        // delay is boxed as an Integer, with no sign or range check here.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay));
    }
    
    /** 
     * Sends the specified key combinations to the object, including the release of the keys.
     * @param keystrokes The key sequence to be sent to the object.
     * @param delay The inter keystroke delay time in milliseconds.
     * @param ensureForeground Ensure that the object is in the foreground before interacting.
     * @example=
     * 
     *     MsuiaStatusBar.typeKeys(String keystrokes, int delay, boolean ensureForeground)	
     */
    public void typeKeys(String keystrokes, int delay, boolean ensureForeground)
    {
        // keystrokes, delay and ensureForeground keep the same order as the shorter overloads,
        // with only trailing arguments added.
        invoke("TypeKeys", keystrokes, Integer.valueOf(delay), Boolean.valueOf(ensureForeground));
    }
    
}
