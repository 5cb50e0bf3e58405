/*
 * Exposes an image as a TestObject that forwards every call: each method passes a fixed name and
 * the caller's arguments to the inherited invoke or getProperty and casts the reply. Besides the
 * usual clicks, key input and properties such as name, bounds and enabled state, it reads grid
 * placement through Row, Column, their spans and ContainingGrid, and fetches row and column header
 * items as lists. It has no no-argument invoke method and no move, resize or rotate requests. No
 * fields are declared, so each value is fetched afresh.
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
 * Mouse and key methods satisfy the implemented interfaces by forwarding only; none of them checks
 * that the image is enabled or on screen first.
 */
public class MsuiaImage extends TestObject implements IClickable, IKeyable
{
    /**
     * Protected, so callers outside this package get instances only through subclasses; the
     * arguments pass unchecked to TestObject.
     */
    protected MsuiaImage(JtfObjectHandle parentHandle, Desktop desktop)
    {
        super(parentHandle, desktop);
    }

    public TestObject fromHandle(int hwnd)
    {
        // hwnd is an int sent as given; a reply that is not a TestObject throws
        // ClassCastException.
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

    @SuppressWarnings("unchecked")
	public List<TestObject> getColumnHeaderItems()
    {
        // The unchecked cast checks only for a List; entries are not verified as TestObject until
        // a caller reads them.
        return (List<TestObject>) invoke("GetColumnHeaderItems");
    }

    @SuppressWarnings("unchecked")
	public List<TestObject> getRowHeaderItems()
    {
        return (List<TestObject>) invoke("GetRowHeaderItems");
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

    public String getClassName()
    {
        return (String) getProperty("ClassName");
    }

    public int getColumn()
    {
        // Column, ColumnSpan, Row and RowSpan are all unboxed from Object, so a null reply throws
        // NullPointerException rather than giving zero.
        return (int) getProperty("Column");
    }

    public int getColumnSpan()
    {
        return (int) getProperty("ColumnSpan");
    }

    public TestObject getContainingGrid()
    {
        // Returns whatever TestObject the property yields, or null if the reply is null; no lookup
        // is done here.
        return (TestObject) getProperty("ContainingGrid");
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

    public int getRow()
    {
        // Row and Column are read in separate calls, so two reads can reflect different moments if
        // the image moves between them.
        return (int) getProperty("Row");
    }

    public int getRowSpan()
    {
        return (int) getProperty("RowSpan");
    }

    @SuppressWarnings("unchecked")
	public List<String> getSupportedMethods()
    {
        // Entries are not checked as String at this cast; a wrong entry fails only when read.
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
        // Arguments go out in the order button, position, modifiers; the shorter overloads omit
        // the trailing ones rather than sending defaults.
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
        invoke("PressMouse");
    }

    public void pressMouse(int button)
    {
        // Each press is independent; nothing here remembers the pressed button, so the matching
        // releaseMouse must be sent by the caller.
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
        invoke("PressKeys", keys, ensureFocus);
    }

    public void releaseKeys(String keys)
    {
        invoke("ReleaseKeys", keys);
    }

    public void releaseKeys(String keys, boolean ensureFocus)
    {
        // ensureFocus is forwarded unchanged; the single-argument form sends no flag.
        invoke("ReleaseKeys", keys, ensureFocus);
    }

    public void typeKeys(String keys)
    {
        invoke("TypeKeys", keys);
    }

    public void typeKeys(String keys, int delay)
    {
        invoke("TypeKeys", keys, delay);
    }

    public void typeKeys(String keys, int delay, boolean ensureFocus)
    {
        // delay is not range-checked, so zero or negative values are sent as they are.
        invoke("TypeKeys", keys, delay, ensureFocus);
    }
}
