/*
 * Exposes an expandable selection control as a TestObject whose members forward a fixed string
 * name and any arguments to the inherited invoke or getProperty, casting each result. collapse and
 * expand are sent through invoke, and their outcome can be read back with getExpandCollapseState.
 * setValue sends a string, and getSelection returns the selected items as TestObjects. No fields
 * are kept, so every getter reflects a new read. Primitive getters unbox their results, so a null
 * value throws NullPointerException and a value of the wrong type throws ClassCastException.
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
import com.borland.silktest.jtf.msuia.common.types.ExpandCollapseState;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;

import java.util.List;

/**
 * Shares the forwarding shape and the IClickable and IKeyable overloads of the other wrappers
 * here, and adds expand, collapse, setValue and the ExpandCollapseState and IsReadOnly reads.
 */
public class MsuiaComboBox extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected; arguments go to TestObject unchanged and nothing is stored in this class.
	 */
	protected MsuiaComboBox(JtfObjectHandle sourceMap, Desktop desktop)
	{
		super(sourceMap, desktop);
	}

    /**
     * Collapse and expand are separate named calls with no state check here, so calling collapse
     * on a control that is already collapsed still sends Collapse.
     */
    public void collapse()
    {
        invoke("Collapse");
    }

    public void expand()
    {
        invoke("Expand");
    }

    public TestObject fromHandle(int nativeWindowHandle)
    {
        return (TestObject)invoke("FromHandle", nativeWindowHandle);
    }

    public TestObject fromPoint(Point screenRelativeLocation)
    {
        return (TestObject)invoke("FromPoint", screenRelativeLocation);
    }

    public Point getClickablePoint()
    {
        return (Point)invoke("GetClickablePoint");
    }

    /**
     * The cast to List<TestObject> is unchecked, so a wrong element type is only caught when an
     * element is used.
     */
    public List<TestObject> getSelection()
    {
        return (List<TestObject>)invoke("GetSelection");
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
     * The string is sent unchanged, including null. Nothing here checks isReadOnly first, so a
     * caller that cares must read that property itself.
     */
    public void setValue(String val)
    {
        invoke("SetValue", val);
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

    /**
     * Unboxed Boolean, so a null property value throws NullPointerException rather than returning
     * false.
     */
    public boolean canSelectMultiple()
    {
        return (Boolean)getProperty("CanSelectMultiple");
    }

    public String getClassName()
    {
        return (String)getProperty("ClassName");
    }

    public String getControlType()
    {
        return (String)getProperty("ControlType");
    }

    /**
     * The result is cast with no unboxing, so null passes through. Read it after expand or
     * collapse to confirm the change.
     */
    public ExpandCollapseState getExpandCollapseState()
    {
        return (ExpandCollapseState)getProperty("ExpandCollapseState");
    }

    public TestObject getFocusedElement()
    {
        return (TestObject)getProperty("FocusedElement");
    }

    public String getFrameworkId()
    {
        return (String)getProperty("FrameworkId");
    }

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

    /**
     * Unboxed Boolean; setValue does not consult this value before sending its string.
     */
    public boolean isReadOnly()
    {
        return (Boolean)getProperty("IsReadOnly");
    }

    public boolean isRequiredForForm()
    {
        return (Boolean)getProperty("IsRequiredForForm");
    }

    public boolean isSelectionRequired()
    {
        return (Boolean)getProperty("IsSelectionRequired");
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
     * Unboxed from Integer into the int type that fromHandle takes, so the value can be passed
     * straight back to it.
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
     * Sends button, point and modifiers in that order, so click(1, p, m) becomes Click with 1, p
     * and m.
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

    /**
     * The focus flag follows the key string as the second argument; nothing here records which
     * keys were pressed earlier.
     */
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
     * Keys, keypressDelay and ensureTargetHasFocus are forwarded in that order, and the delay is
     * passed as given without any range check.
     */
    @Override
    public void typeKeys(String keys, int keypressDelay, boolean ensureTargetHasFocus)
    {
        invoke("TypeKeys", keys, keypressDelay, ensureTargetHasFocus);
    }
}
