/*
 * Exposes a header item as a TestObject that does no work of its own: each method forwards a fixed
 * name string and the caller's arguments to the inherited invoke or getProperty, then casts
 * whatever comes back to the declared return type. Actions such as clicks, key presses and the
 * move, resize and rotate requests go through invoke, while values such as the bounding rectangle,
 * enabled state and supported patterns go through getProperty. The class declares no fields, so
 * every getter asks anew and nothing is cached between calls. The only state is the parent handle
 * and Desktop handed to TestObject at construction.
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

import java.util.List;

/**
 * The mouse and keyboard methods further down carry no logic; each sends its arguments under a
 * name such as "Click" or "TypeKeys" and returns nothing.
 */
public class MsuiaHeaderItem extends TestObject implements IClickable, IKeyable
{
    /**
     * Protected, so instances are made by subclasses or code in this package; no argument is
     * checked here and both go straight to TestObject.
     */
    protected MsuiaHeaderItem(JtfObjectHandle parentHandle, Desktop desktop)
    {
        super(parentHandle, desktop);
    }

    public TestObject fromHandle(int hwnd)
    {
        // The result is cast to TestObject, so a reply of any other type throws
        // ClassCastException, while null passes through unchanged to the caller.
        return (TestObject) invoke("FromHandle", hwnd);
    }

    public TestObject fromPoint(Point pt)
    {
        return (TestObject) invoke("FromPoint", pt);
    }

    public Point getClickablePoint()
    {
        return (Point) invoke("GetClickablePoint");
    }

    public void invoke()
    {
        // Passing the String "Invoke" selects the inherited named-call form, so this no-argument
        // method does not call itself.
        invoke("Invoke");
    }

    public void msuiaMove(double x, double y)
    {
        // Both doubles are sent unrounded and unchecked, and nothing here reads canMove before
        // sending the request.
        invoke("MsuiaMove", x, y);
    }

    public void msuiaResize(double width, double height)
    {
        invoke("MsuiaResize", width, height);
    }

    public void msuiaRotate(double degrees)
    {
        invoke("MsuiaRotate", degrees);
    }

    public void openContextMenu(Point pos)
    {
        invoke("OpenContextMenu", pos);
    }

    public void setFocus()
    {
        invoke("SetFocus");
    }

    public String getAcceleratorKey()
    {
        return (String) getProperty("AcceleratorKey");
    }

    public String getAccessKey()
    {
        return (String) getProperty("AccessKey");
    }

    public String getAutomationId()
    {
        return (String) getProperty("AutomationId");
    }

    public Rect getBoundingRectangle()
    {
        return (Rect) getProperty("BoundingRectangle");
    }

    public boolean canMove()
    {
        // Casting Object to boolean unboxes through Boolean: a Boolean reply yields its value,
        // null throws NullPointerException and any other type throws ClassCastException. The same
        // applies to every boolean and int getter in this class.
        return (boolean) getProperty("CanMove");
    }

    public boolean canResize()
    {
        return (boolean) getProperty("CanResize");
    }

    public boolean canRotate()
    {
        return (boolean) getProperty("CanRotate");
    }

    public String getClassName()
    {
        return (String) getProperty("ClassName");
    }

    public String getControlType()
    {
        return (String) getProperty("ControlType");
    }

    public TestObject getFocusedElement()
    {
        return (TestObject) getProperty("FocusedElement");
    }

    public String getFrameworkId()
    {
        return (String) getProperty("FrameworkId");
    }

    public boolean hasKeyboardFocus()
    {
        return (boolean) getProperty("HasKeyboardFocus");
    }

    public String getHelpText()
    {
        return (String) getProperty("HelpText");
    }

    public boolean isContentElement()
    {
        return (boolean) getProperty("IsContentElement");
    }

    public boolean isControlElement()
    {
        return (boolean) getProperty("IsControlElement");
    }

    public boolean isEnabled()
    {
        return (boolean) getProperty("IsEnabled");
    }

    public boolean isKeyboardFocusable()
    {
        return (boolean) getProperty("IsKeyboardFocusable");
    }

    public boolean isOffscreen()
    {
        return (boolean) getProperty("IsOffscreen");
    }

    public boolean isPassword()
    {
        return (boolean) getProperty("IsPassword");
    }

    public boolean isRequiredForForm()
    {
        return (boolean) getProperty("IsRequiredForForm");
    }

    public String getItemStatus()
    {
        return (String) getProperty("ItemStatus");
    }

    public String getItemType()
    {
        return (String) getProperty("ItemType");
    }

    public TestObject getLabeledBy()
    {
        return (TestObject) getProperty("LabeledBy");
    }

    public String getLocalizedControlType()
    {
        return (String) getProperty("LocalizedControlType");
    }

    public String getName()
    {
        return (String) getProperty("Name");
    }

    public int getNativeWindowHandle()
    {
        // The cast from Object to int accepts only an Integer; a Long or Short reply throws
        // ClassCastException rather than being narrowed or widened.
        return (int) getProperty("NativeWindowHandle");
    }

    public OrientationType getOrientation()
    {
        return (OrientationType) getProperty("Orientation");
    }

    public int getProcessId()
    {
        return (int) getProperty("ProcessId");
    }

    @SuppressWarnings("unchecked")
	public List<String> getSupportedMethods()
    {
        // This unchecked cast only verifies that the reply is a List; element types are not
        // checked, so a non-String entry fails later, where it is read as a String.
        return (List<String>) getProperty("SupportedMethods");
    }

    @SuppressWarnings("unchecked")
	public List<String> getSupportedPatterns()
    {
        return (List<String>) getProperty("SupportedPatterns");
    }

    @SuppressWarnings("unchecked")
	public List<String> getSupportedProperties()
    {
        return (List<String>) getProperty("SupportedProperties");
    }

    public void click()
    {
        // The click overloads differ only in how many arguments they send; this one sends none
        // after the name, so no default button or position is filled in here.
        invoke("Click");
    }

    public void click(int button)
    {
        invoke("Click", button);
    }

    public void click(int button, Point pos)
    {
        invoke("Click", button, pos);
    }

    public void click(int button, Point pos, ModifierKey modifiers)
    {
        invoke("Click", button, pos, modifiers);
    }

    public void doubleClick()
    {
        invoke("DoubleClick");
    }

    public void doubleClick(int button)
    {
        invoke("DoubleClick", button);
    }

    public void doubleClick(int button, Point pos)
    {
        invoke("DoubleClick", button, pos);
    }

    public void doubleClick(int button, Point pos, ModifierKey modifiers)
    {
        invoke("DoubleClick", button, pos, modifiers);
    }

    public void mouseMove()
    {
        invoke("MouseMove");
    }

    public void mouseMove(Point pos)
    {
        invoke("MouseMove", pos);
    }

    public void pressMouse()
    {
        // Press and release are separate calls and this class records nothing about what is held
        // down, so nothing here ever releases a button on the caller's behalf.
        invoke("PressMouse");
    }

    public void pressMouse(int button)
    {
        invoke("PressMouse", button);
    }

    public void pressMouse(int button, Point pos)
    {
        invoke("PressMouse", button, pos);
    }

    public void pressMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("PressMouse", button, pos, modifiers);
    }

    public void releaseMouse()
    {
        invoke("ReleaseMouse");
    }

    public void releaseMouse(int button)
    {
        invoke("ReleaseMouse", button);
    }

    public void releaseMouse(int button, Point pos)
    {
        invoke("ReleaseMouse", button, pos);
    }

    public void releaseMouse(int button, Point pos, ModifierKey modifiers)
    {
        invoke("ReleaseMouse", button, pos, modifiers);
    }

    public void pressKeys(String keys)
    {
        invoke("PressKeys", keys);
    }

    public void pressKeys(String keys, boolean ensureFocus)
    {
        // ensureFocus is forwarded exactly as given; the one-argument form omits it altogether
        // rather than sending a default value.
        invoke("PressKeys", keys, ensureFocus);
    }

    public void releaseKeys(String keys)
    {
        invoke("ReleaseKeys", keys);
    }

    public void releaseKeys(String keys, boolean ensureFocus)
    {
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    public void typeKeys(String keys)
    {
        invoke("TypeKeys", keys);
    }

    public void typeKeys(String keys, int delay)
    {
        // delay goes through with no range check, so zero or negative values reach the call
        // unchanged.
        invoke("TypeKeys", keys, delay);
    }

    public void typeKeys(String keys, int delay, boolean ensureFocus)
    {
        invoke("TypeKeys", keys, delay, ensureFocus);
    }
}
