/*
 * Exposes a toggleable control as a TestObject that forwards each call by string name to the
 * inherited invoke or getProperty and casts the result. Actions such as toggle, setFocus and the
 * mouse and keyboard overloads go through invoke. State such as ToggleState or IsEnabled is read
 * through getProperty each time it is requested, because the class holds no fields. After toggle,
 * a following getToggleState is a fresh read of whatever the control then reports. Primitive
 * getters unbox their result, so a null property throws NullPointerException and a mismatched type
 * throws ClassCastException.
 */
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
import com.borland.silktest.jtf.msuia.common.types.ToggleState;

import java.util.List;

/**
 * Built in the same forwarding shape as MsuiaCalendar but without row, column, scroll or selection
 * members; it adds toggle and getToggleState.
 */
public class MsuiaCheckBox extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected; the handle and desktop are handed to TestObject unchanged and no field is set
	 * here.
	 */
	protected MsuiaCheckBox(JtfObjectHandle sourceMap, Desktop desktop)
	{
		super(sourceMap, desktop);
	}

    public TestObject fromHandle(int nativeWindowHandle)
    {
        return (TestObject)invoke("FromHandle", nativeWindowHandle);
    }

    /**
     * The point is passed as given and the result is cast to TestObject, so a return of another
     * type throws ClassCastException.
     */
    public TestObject fromPoint(Point screenRelativeLocation)
    {
        return (TestObject)invoke("FromPoint", screenRelativeLocation);
    }

    /**
     * The result is cast to Point with no unboxing, so a null return passes through as null.
     */
    public Point getClickablePoint()
    {
        return (Point)invoke("GetClickablePoint");
    }

    public void openContextMenu(Point posSpecified)
    {
        invoke("OpenContextMenu", posSpecified);
    }

    public void setFocus()
    {
        invoke("SetFocus");
    }

    /**
     * Sends Toggle with no argument, so this method does not choose the resulting state; read
     * getToggleState afterwards to learn which state the control ended in.
     */
    public void toggle()
    {
        invoke("Toggle");
    }

    public String getAcceleratorKey()
    {
        return (String)getProperty("AcceleratorKey");
    }

    public String getAccessKey()
    {
        return (String)getProperty("AccessKey");
    }

    public String getAutomationId()
    {
        return (String)getProperty("AutomationId");
    }

    public Rect getBoundingRectangle()
    {
        return (Rect)getProperty("BoundingRectangle");
    }

    public String getClassName()
    {
        return (String)getProperty("ClassName");
    }

    public String getControlType()
    {
        return (String)getProperty("ControlType");
    }

    public TestObject getFocusedElement()
    {
        return (TestObject)getProperty("FocusedElement");
    }

    public String getFrameworkId()
    {
        return (String)getProperty("FrameworkId");
    }

    /**
     * Unboxed Boolean. setFocus asks for focus through invoke, while this method only reads the
     * current value.
     */
    public boolean hasKeyboardFocus()
    {
        return (Boolean)getProperty("HasKeyboardFocus");
    }

    public String getHelpText()
    {
        return (String)getProperty("HelpText");
    }

    public boolean isContentElement()
    {
        return (Boolean)getProperty("IsContentElement");
    }

    public boolean isControlElement()
    {
        return (Boolean)getProperty("IsControlElement");
    }

    public boolean isEnabled()
    {
        return (Boolean)getProperty("IsEnabled");
    }

    public boolean isKeyboardFocusable()
    {
        return (Boolean)getProperty("IsKeyboardFocusable");
    }

    public boolean isOffscreen()
    {
        return (Boolean)getProperty("IsOffscreen");
    }

    public boolean isPassword()
    {
        return (Boolean)getProperty("IsPassword");
    }

    public boolean isRequiredForForm()
    {
        return (Boolean)getProperty("IsRequiredForForm");
    }

    public String getItemStatus()
    {
        return (String)getProperty("ItemStatus");
    }

    public String getItemType()
    {
        return (String)getProperty("ItemType");
    }

    public TestObject getLabeledBy()
    {
        return (TestObject)getProperty("LabeledBy");
    }

    public String getLocalizedControlType()
    {
        return (String)getProperty("LocalizedControlType");
    }

    public String getName()
    {
        return (String)getProperty("Name");
    }

    /**
     * Unboxed from Integer, so the handle is a Java int here, the same type that fromHandle
     * accepts.
     */
    public int getNativeWindowHandle()
    {
        return (Integer)getProperty("NativeWindowHandle");
    }

    public OrientationType getOrientation()
    {
        return (OrientationType)getProperty("Orientation");
    }

    public int getProcessId()
    {
        return (Integer)getProperty("ProcessId");
    }

    public List<String> getSupportedMethods()
    {
        return (List<String>)getProperty("SupportedMethods");
    }

    public List<String> getSupportedPatterns()
    {
        return (List<String>)getProperty("SupportedPatterns");
    }

    public List<String> getSupportedProperties()
    {
        return (List<String>)getProperty("SupportedProperties");
    }

    /**
     * The result is cast to ToggleState with no unboxing, so a null result is returned as null
     * instead of throwing.
     */
    public ToggleState getToggleState()
    {
        return (ToggleState)getProperty("ToggleState");
    }

    @Override
    public void click()
    {
        invoke("Click");
    }

    @Override
    public void click(int button)
    {
        invoke("Click", button);
    }

    @Override
    public void click(int button, Point point)
    {
        invoke("Click", button, point);
    }

    /**
     * Button, point and modifiers are sent in that order under the name Click; the shorter
     * overloads send only the leading arguments.
     */
    @Override
    public void click(int button, Point point, ModifierKey modifiers)
    {
        invoke("Click", button, point, modifiers);
    }

    @Override
    public void doubleClick()
    {
        invoke("DoubleClick");
    }

    @Override
    public void doubleClick(int button)
    {
        invoke("DoubleClick", button);
    }

    @Override
    public void doubleClick(int button, Point point)
    {
        invoke("DoubleClick", button, point);
    }

    @Override
    public void doubleClick(int button, Point point, ModifierKey modifiers)
    {
        invoke("DoubleClick", button, point, modifiers);
    }

    @Override
    public void mouseMove()
    {
        invoke("MouseMove");
    }

    @Override
    public void mouseMove(Point point)
    {
        invoke("MouseMove", point);
    }

    @Override
    public void pressMouse()
    {
        invoke("PressMouse");
    }

    @Override
    public void pressMouse(int button)
    {
        invoke("PressMouse", button);
    }

    @Override
    public void pressMouse(int button, Point point)
    {
        invoke("PressMouse", button, point);
    }

    @Override
    public void pressMouse(int button, Point point, ModifierKey modifiers)
    {
        invoke("PressMouse", button, point, modifiers);
    }

    @Override
    public void releaseMouse()
    {
        invoke("ReleaseMouse");
    }

    @Override
    public void releaseMouse(int button)
    {
        invoke("ReleaseMouse", button);
    }

    @Override
    public void releaseMouse(int button, Point point)
    {
        invoke("ReleaseMouse", button, point);
    }

    @Override
    public void releaseMouse(int button, Point point, ModifierKey modifiers)
    {
        invoke("ReleaseMouse", button, point, modifiers);
    }

    @Override
    public void pressKeys(String keys)
    {
        invoke("PressKeys", keys);
    }

    /**
     * ensureTargetHasFocus is forwarded as the second argument. The one-argument overload sends no
     * flag at all rather than a default value.
     */
    @Override
    public void pressKeys(String keys, boolean ensureTargetHasFocus)
    {
        invoke("PressKeys", keys, ensureTargetHasFocus);
    }

    @Override
    public void releaseKeys(String keys)
    {
        invoke("ReleaseKeys", keys);
    }

    @Override
    public void releaseKeys(String keys, boolean ensureTargetHasFocus)
    {
        invoke("ReleaseKeys", keys, ensureTargetHasFocus);
    }

    @Override
    public void typeKeys(String keys)
    {
        invoke("TypeKeys", keys);
    }

    @Override
    public void typeKeys(String keys, int keypressDelay)
    {
        invoke("TypeKeys", keys, keypressDelay);
    }

    /**
     * Keys, delay and focus flag are sent in that order with no checks, so a zero or negative
     * keypressDelay goes through unchanged.
     */
    @Override
    public void typeKeys(String keys, int keypressDelay, boolean ensureTargetHasFocus)
    {
        invoke("TypeKeys", keys, keypressDelay, ensureTargetHasFocus);
    }
}
