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

///<summary>
/// Represents an MSUIA separator.
///</summary>
public class MsuiaSeparator extends TestObject implements IClickable, IKeyable
{

    /**
     * Protected, so construction happens only from subclasses or this package. Both arguments go
     * to TestObject as given, without checks.
     */
    protected MsuiaSeparator(JtfObjectHandle objectHandle, Desktop parent)
    {
        // Must stay first, as Java requires. This class holds no fields, so everything later
        // depends only on what TestObject keeps from these two arguments.
        super(objectHandle, parent);
    }

    ///<summary>
    /// Returns the TestObject that matches the specified native window handle, as an object of the appropriate class.
    ///</summary>
    ///<param name="hwnd">A native window handle for the object to return.</param>
    ///<returns>The object that has a native window handle matching the specified hwnd value.</returns>
    public TestObject fromHandle(int hwnd)
    {
        // Lookup is selected by the literal "FromHandle", not the Java name, so keep the string's
        // exact spelling. Null passes through the cast; a non-TestObject result throws
        // ClassCastException.
        return (TestObject)this.invoke("FromHandle",hwnd);
    }

    ///<summary>
    /// Returns the TestObject that is located at the specified coordinates, as an object of the appropriate class.
    ///</summary>
    ///<param name="pt">A Point coordinate pair, expressed in pixels relative to the upper-left corner of the desktop, that specifies the location on the screen for the object to return.</param>
    ///<returns>The object that exists at the specified point and the first match in Z-order.</returns>
    public TestObject fromPoint(Point pt)
    {
        // pt is desktop-relative here, while every click and mouse overload in this class takes
        // element-relative points.
        return (TestObject)this.invoke("FromPoint",pt);
    }

    ///<summary>
    /// Returns the coordinates of the default point-of-click location.
    ///</summary>
    ///<returns>The coordinates of the default point-of-click location.</returns>
    public Point getClickablePoint()
    {
        // Reading the point performs no click. A result of another type fails at this cast.
        return (Point)this.invoke("GetClickablePoint");
    }

    ///<summary>
    /// Displays the context menu of the element.
    ///</summary>
    ///<param name="pos">A Point value that specifies the position of the context menu relative to the upper-left corner of the element. If this parameter is omitted, the method uses the default point-of-click location.</param>
    public void openContextMenu(Point pos)
    {
        // No pos-free overload exists here. The argument is forwarded unchanged.
        this.invoke("OpenContextMenu",pos);
    }

    ///<summary>
    /// Sets the input focus on the element.
    ///</summary>
    public void setFocus()
    {
        // A separator offers this and the ensureFocus flags on key methods as the two ways to
        // direct focus.
        this.invoke("SetFocus");
    }

    ///<summary>
    /// Gets the value of the AcceleratorKey property of this object.
    ///</summary>
    public String getAcceleratorKey()
    {
        // A separator has no range members: there is no setRangeValue, Minimum, Maximum,
        // RangeValue, LargeChange or SmallChange in this class. String getters cast rather than
        // unbox, so null comes back as null.
        return (String)this.getProperty("AcceleratorKey");
    }

    ///<summary>
    /// Gets the value of the AccessKey property of this object.
    ///</summary>
    public String getAccessKey()
    {
        return (String)this.getProperty("AccessKey");
    }

    ///<summary>
    /// Gets the value of the AutomationId property of this object.
    ///</summary>
    public String getAutomationId()
    {
        return (String)this.getProperty("AutomationId");
    }

    ///<summary>
    /// Gets the value of the BoundingRectangle property of this object.
    ///</summary>
    public Rect getBoundingRectangle()
    {
        // Nothing is cached in this class; each call returns whatever getProperty yields at that
        // moment.
        return (Rect)this.getProperty("BoundingRectangle");
    }

    ///<summary>
    /// Gets the value of the ClassName property of this object.
    ///</summary>
    public String getClassName()
    {
        return (String)this.getProperty("ClassName");
    }

    ///<summary>
    /// Gets the value of the ControlType property of this object.
    ///</summary>
    public String getControlType()
    {
        return (String)this.getProperty("ControlType");
    }

    ///<summary>
    /// Gets the value of the FocusedElement property of this object.
    ///</summary>
    public TestObject getFocusedElement()
    {
        // May name an element other than this separator; null is passed through.
        return (TestObject)this.getProperty("FocusedElement");
    }

    ///<summary>
    /// Gets the value of the FrameworkId property of this object.
    ///</summary>
    public String getFrameworkId()
    {
        return (String)this.getProperty("FrameworkId");
    }

    ///<summary>
    /// Gets the value of the HasKeyboardFocus property of this object.
    ///</summary>
    public boolean hasKeyboardFocus()
    {
        // Unboxing throws NullPointerException on a null result and ClassCastException on a
        // non-Boolean. A missing value is an exception, never false.
        return ((Boolean)this.getProperty("HasKeyboardFocus")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the HelpText property of this object.
    ///</summary>
    public String getHelpText()
    {
        return (String)this.getProperty("HelpText");
    }

    ///<summary>
    /// Gets the value of the IsContentElement property of this object.
    ///</summary>
    public boolean isContentElement()
    {
        return ((Boolean)this.getProperty("IsContentElement")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsControlElement property of this object.
    ///</summary>
    public boolean isControlElement()
    {
        return ((Boolean)this.getProperty("IsControlElement")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsEnabled property of this object.
    ///</summary>
    public boolean isEnabled()
    {
        // Same unboxing rule as hasKeyboardFocus. Check it before mouse or key input if a disabled
        // separator should be skipped rather than driven.
        return ((Boolean)this.getProperty("IsEnabled")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsKeyboardFocusable property of this object.
    ///</summary>
    public boolean isKeyboardFocusable()
    {
        return ((Boolean)this.getProperty("IsKeyboardFocusable")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsOffscreen property of this object.
    ///</summary>
    public boolean isOffscreen()
    {
        return ((Boolean)this.getProperty("IsOffscreen")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsPassword property of this object.
    ///</summary>
    public boolean isPassword()
    {
        return ((Boolean)this.getProperty("IsPassword")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the IsRequiredForForm property of this object.
    ///</summary>
    public boolean isRequiredForForm()
    {
        return ((Boolean)this.getProperty("IsRequiredForForm")).booleanValue();
    }

    ///<summary>
    /// Gets the value of the ItemStatus property of this object.
    ///</summary>
    public String getItemStatus()
    {
        return (String)this.getProperty("ItemStatus");
    }

    ///<summary>
    /// Gets the value of the ItemType property of this object.
    ///</summary>
    public String getItemType()
    {
        return (String)this.getProperty("ItemType");
    }

    ///<summary>
    /// Gets the value of the LabeledBy property of this object.
    ///</summary>
    public TestObject getLabeledBy()
    {
        // Cast only, so a separator with no labelling element gives null.
        return (TestObject)this.getProperty("LabeledBy");
    }

    ///<summary>
    /// Gets the value of the LocalizedControlType property of this object.
    ///</summary>
    public String getLocalizedControlType()
    {
        return (String)this.getProperty("LocalizedControlType");
    }

    ///<summary>
    /// Gets the value of the Name property of this object.
    ///</summary>
    public String getName()
    {
        return (String)this.getProperty("Name");
    }

    ///<summary>
    /// Gets the value of the NativeWindowHandle property of this object.
    ///</summary>
    public int getNativeWindowHandle()
    {
        // Comes back as an int, the type fromHandle accepts, so the two round-trip without
        // conversion. Null throws on unboxing.
        return ((Integer)this.getProperty("NativeWindowHandle")).intValue();
    }

    ///<summary>
    /// Gets the value of the Orientation property of this object.
    ///</summary>
    public OrientationType getOrientation()
    {
        // Cast, not unboxed, so null passes through to the caller.
        return (OrientationType)this.getProperty("Orientation");
    }

    ///<summary>
    /// Gets the value of the ProcessId property of this object.
    ///</summary>
    public int getProcessId()
    {
        // Null or a non-Integer throws rather than yielding 0.
        return ((Integer)this.getProperty("ProcessId")).intValue();
    }

    ///<summary>
    /// Gets the value of the SupportedMethods property of this object.
    ///</summary>
    public List<String> getSupportedMethods()
    {
        // Erasure means only the List type is checked here. A non-String element surfaces as
        // ClassCastException when the caller reads it, not at this line.
        return (List<String>)this.getProperty("SupportedMethods");
    }

    ///<summary>
    /// Gets the value of the SupportedPatterns property of this object.
    ///</summary>
    public List<String> getSupportedPatterns()
    {
        return (List<String>)this.getProperty("SupportedPatterns");
    }

    ///<summary>
    /// Gets the value of the SupportedProperties property of this object.
    ///</summary>
    public List<String> getSupportedProperties()
    {
        return (List<String>)this.getProperty("SupportedProperties");
    }

    ///<summary>
    /// Clicks the primary mouse button at the default point-of-click location of the object.
    ///</summary>
    public void click()
    {
        // No button or point is sent. Those defaults are chosen by the target, not in Java.
        this.invoke("Click");
    }

    ///<summary>
    /// Clicked the specified mouse button at the default point-of-click location of the object.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    public void click(int button)
    {
        // Values other than the documented 0, 1 and 2 are forwarded without a check.
        this.invoke("Click",button);
    }

    ///<summary>
    /// Clicks the specified mouse button at a specified location.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pos">A Point value that specifies the position of the click relative to the upper-left corner of the element. For some elements, this parameter is optional. If you do not supply it for these types of elements SilkTest clicks the center of the element. For all other elements, if you do not supply this parameter, SilkTest uses the default point-of-click location defined in the Agent Options dialog box. You must supply the pos parameter for the following types of elements:  The combo box or combo box list portion of an Extjs ComboBox. A custom element mapped to one of the following standard elements: SelectList, ExtendedSelectList, TextList, or StaticText. (Classes that extend these classes cannot use the default, pt parameter.)  You also use the pos parameter to precisely specify a different point of click for the following type of element:  Image.</param>
    public void click(int button, Point pos)
    {
        // pos is relative to the separator's upper-left corner.
        this.invoke("Click",button,pos);
    }

    ///<summary>
    /// Clicks the specified mouse button at a specified location while holding down a specified keyboard key.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pos">A Point value that specifies the position of the click relative to the upper-left corner of the element. For some elements, this parameter is optional. If you do not supply it for these types of elements SilkTest clicks the center of the element. For all other elements, if you do not supply this parameter, SilkTest uses the default point-of-click location defined in the Agent Options dialog box. You must supply the pos parameter for the following types of elements:  The combo box or combo box list portion of an Extjs ComboBox. A custom element mapped to one of the following standard elements: SelectList, ExtendedSelectList, TextList, or StaticText. (Classes that extend these classes cannot use the default, pt parameter.)  You also use the pos parameter to precisely specify a different point of click for the following type of element:  Image.</param>
    ///<param name="modifiers">A keyboard key or combination of keys to hold down when performing the action. The string values for special keys are listed in Constants in the SilkTest Language Reference.</param>
    public void click(int button, Point pos, ModifierKey modifiers)
    {
        // Positional arguments: keep the order button, point, modifiers to match "Click".
        this.invoke("Click",button,pos,modifiers);
    }

    ///<summary>
    /// Double-clicks the primary mouse button at the default point- of-click location of the object.
    ///</summary>
    public void doubleClick()
    {
        // A single call for the double click. Two consecutive click calls are separate calls, not
        // a double click.
        this.invoke("DoubleClick");
    }

    ///<summary>
    /// Double-clicks the specified mouse button at the default point- of-click location of the object.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    public void doubleClick(int button)
    {
        this.invoke("DoubleClick",button);
    }

    ///<summary>
    /// Double-clicks the specified mouse button at a specified location.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">A Point value that specifies the position of the click relative to the upper-left corner of the image element.</param>
    public void doubleClick(int button, Point pt)
    {
        // pt is element-relative, like pos in click.
        this.invoke("DoubleClick",button,pt);
    }

    ///<summary>
    /// Double-clicks the specified mouse button at a specified location while holding down a specified keyboard key.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">A Point value that specifies the position of the click relative to the upper-left corner of the image element.</param>
    ///<param name="modifiers">A keyboard key or combination of keys to hold down when performing the action. The string values for special keys are listed in Constants in the SilkTest Language Reference.</param>
    public void doubleClick(int button, Point pt, ModifierKey modifiers)
    {
        this.invoke("DoubleClick",button,pt,modifiers);
    }

    ///<summary>
    /// Moves the mouse pointer to the default point-of-click location of the object.
    ///</summary>
    public void mouseMove()
    {
        // Only moves the pointer; no button changes state.
        this.invoke("MouseMove");
    }

    ///<summary>
    /// Moves the mouse pointer to the specified point of the object.
    ///</summary>
    ///<param name="pos">A Point value that specifies the position to be moved to relative to the upper-left corner of the element. If this parameter is omitted, the agent uses the default point-of-click location.</param>
    public void mouseMove(Point pos)
    {
        this.invoke("MouseMove",pos);
    }

    ///<summary>
    /// Presses and holds the primary mouse button on the default point- of-click location of the object.
    ///</summary>
    public void pressMouse()
    {
        // Leaves the primary button held until a matching releaseMouse.
        this.invoke("PressMouse");
    }

    ///<summary>
    /// Presses and holds the specified mouse button on the default point-of-click location of the object.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    public void pressMouse(int button)
    {
        this.invoke("PressMouse",button);
    }

    ///<summary>
    /// Presses and holds the specified mouse button at the specified location of the object.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">The coordinates of the point on which to press the mouse button. Use a Point value that specifies pixel coordinates. If pt is omitted, the default point-of-click location defined in the Agent Options dialog box is used.</param>
    public void pressMouse(int button, Point pt)
    {
        // A press at one pt and a release at another make a drag.
        this.invoke("PressMouse",button,pt);
    }

    ///<summary>
    /// Presses and holds the specified mouse button at the specified location of the object, while holding down the specified keyboard modifier keys.
    ///</summary>
    ///<param name="button">The mouse button to press. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">The coordinates of the point on which to press the mouse button. Use a Point value that specifies pixel coordinates. If pt is omitted, the default point-of-click location defined in the Agent Options dialog box is used.</param>
    ///<param name="modifiers">A keyboard key or combination of keys to hold down when performing the action. The string values for special keys are listed in Constants in the SilkTest Language Reference.</param>
    public void pressMouse(int button, Point pt, ModifierKey modifiers)
    {
        this.invoke("PressMouse",button,pt,modifiers);
    }

    ///<summary>
    /// Releases the primary mouse button on the object.
    ///</summary>
    public void releaseMouse()
    {
        // Releases button 0 only. A button pressed with the int overload needs the matching int
        // release.
        this.invoke("ReleaseMouse");
    }

    ///<summary>
    /// Releases the specified mouse button on the object.
    ///</summary>
    ///<param name="button">The mouse button to release. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    public void releaseMouse(int button)
    {
        this.invoke("ReleaseMouse",button);
    }

    ///<summary>
    /// Releases the specified mouse button at the specified location on the object.
    ///</summary>
    ///<param name="button">The mouse button to release. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">The coordinates of the point on which to release the mouse button. Use a Point value that specifies pixel coordinates. If pt is omitted, the default point-of-click location defined in the Agent Options dialog box is used.</param>
    public void releaseMouse(int button, Point pt)
    {
        this.invoke("ReleaseMouse",button,pt);
    }

    ///<summary>
    /// Releases the specified mouse button at the specified location on the object, while holding down the specified keyboard modifier keys.
    ///</summary>
    ///<param name="button">The mouse button to release. Specify 0 for the primary button (default), 1 for the middle button, or 2 for the secondary button.</param>
    ///<param name="pt">The coordinates of the point on which to release the mouse button. Use a Point value that specifies pixel coordinates. If pt is omitted, the default point-of-click location defined in the Agent Options dialog box is used.</param>
    ///<param name="modifiers">A keyboard key or combination of keys to hold down when performing the action. The string values for special keys are listed in Constants in the SilkTest Language Reference.</param>
    public void releaseMouse(int button, Point pt, ModifierKey modifiers)
    {
        this.invoke("ReleaseMouse",button,pt,modifiers);
    }

    ///<summary>
    /// Presses and holds the specified keyboard key or combination of keys.
    ///</summary>
    ///<param name="keys">The keyboard key to be held or, if you want more than one key held down at the same time, a comma-delimited string of keyboard keys and modifier keys. These are listed in Constants in the SilkTest Language Reference.</param>
    public void pressKeys(String keys)
    {
        // Keys remain held after return until releaseKeys gets the same key string.
        this.invoke("PressKeys",keys);
    }

    ///<summary>
    /// Presses and holds the specified keyboard key or combination of keys.
    ///</summary>
    ///<param name="keys">The keyboard key to be held or, if you want more than one key held down at the same time, a comma-delimited string of keyboard keys and modifier keys. These are listed in Constants in the SilkTest Language Reference.</param>
    ///<param name="ensureFocus">Determines if the window containing the object is brought into focus before performing the action.</param>
    public void pressKeys(String keys, boolean ensureFocus)
    {
        this.invoke("PressKeys",keys,ensureFocus);
    }

    ///<summary>
    /// Releases (lets up on) a previously held keyboard or mouse key.
    ///</summary>
    ///<param name="keys">The keyboard key to be released or, if you want to release more than one key at a time, a comma-delimited string of keyboard or mouse keys. These are listed in Constants in the SilkTest Language Reference.</param>
    public void releaseKeys(String keys)
    {
        // Releases only what is named in keys; nothing else held is affected by this call.
        this.invoke("ReleaseKeys",keys);
    }

    ///<summary>
    /// Releases (lets up on) a previously held keyboard or mouse key.
    ///</summary>
    ///<param name="keys">The keyboard key to be released or, if you want to release more than one key at a time, a comma-delimited string of keyboard or mouse keys. These are listed in Constants in the SilkTest Language Reference.</param>
    ///<param name="ensureFocus">Determines if the window containing the object is brought into focus before performing the action.</param>
    public void releaseKeys(String keys, boolean ensureFocus)
    {
        this.invoke("ReleaseKeys",keys,ensureFocus);
    }

    ///<summary>
    /// Simulates the typing of the specified string.
    ///</summary>
    ///<param name="str">The string to type into the element.</param>
    public void typeKeys(String str)
    {
        // Sends neither delay nor focus flag, leaving both to the target's defaults.
        this.invoke("TypeKeys",str);
    }

    ///<summary>
    /// Simulates the typing of the specified string.
    ///</summary>
    ///<param name="str">The string to type into the element.</param>
    ///<param name="delay">The time in seconds to wait between typed keystrokes. This value typically is used to simulate the delay between characters typed by a user. Default=0.</param>
    public void typeKeys(String str, int delay)
    {
        // delay counts whole seconds between keystrokes. Three plain characters with delay 1 wait
        // through 2 gaps, about 2 s.
        this.invoke("TypeKeys",str,delay);
    }

    ///<summary>
    /// Simulates the typing of the specified string.
    ///</summary>
    ///<param name="str">The string to type into the element.</param>
    ///<param name="delay">The time in seconds to wait between typed keystrokes. This value typically is used to simulate the delay between characters typed by a user. Default=0.</param>
    ///<param name="ensureFocus">Determines if the object is brought into focus before simulating the typing of the string. If omitted, SilkTest uses the default ensureFocus value defined in the Agent Options dialog box.</param>
    public void typeKeys(String str, int delay, boolean ensureFocus)
    {
        // Only this overload sends ensureFocus. The shorter ones take the target's default.
        this.invoke("TypeKeys",str,delay,ensureFocus);
    }

}
