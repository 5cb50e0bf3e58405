/*
 * Exposes a grid-shaped control as a TestObject whose members each forward a fixed string name,
 * plus any arguments, to the inherited invoke or getProperty and cast the result to the declared
 * return type. Actions such as scrolling, focusing and the IClickable and IKeyable overloads go
 * through invoke and return nothing. Getters read one named property each through getProperty. The
 * class keeps no fields, so every call reads or acts afresh, and two reads of the same property
 * may differ if the control changes in between. The casts decide how a call fails: a result of the
 * wrong type throws ClassCastException, and a null result for a primitive getter throws
 * NullPointerException on unboxing.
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
import com.borland.silktest.jtf.msuia.common.types.RowOrColumnMajor;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

/**
 * The IClickable and IKeyable methods only forward their arguments, so this class adds no checks
 * of its own on button numbers, points or key strings.
 */
public class MsuiaCalendar extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected, so only subclasses or code in this package can create instances; the handle and
	 * desktop go to TestObject unchanged and nothing is stored here.
	 */
	protected MsuiaCalendar(JtfObjectHandle sourceMap, Desktop desktop)
	{
		super(sourceMap, desktop);
	}

    /**
     * The result of invoke is cast to TestObject, so a return of any other type throws
     * ClassCastException here, while a null return passes through as null.
     */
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
     * The cast to List<TestObject> is unchecked, so a list holding other element types passes this
     * line and only fails with ClassCastException when an element is used as a TestObject.
     */
    public List<TestObject> getColumnHeaders()
    {
        return (List<TestObject>)invoke("GetColumnHeaders");
    }

    /**
     * Row is sent before column, so getItem(2, 5) passes 2 then 5 under the name GetItem; nothing
     * here checks them against getRowCount or getColumnCount.
     */
    public TestObject getItem(int row, int column)
    {
        return (TestObject)invoke("GetItem", row, column);
    }

    public List<TestObject> getRowHeaders()
    {
        return (List<TestObject>)invoke("GetRowHeaders");
    }

    public List<TestObject> getSelection()
    {
        return (List<TestObject>)invoke("GetSelection");
    }

    public void openContextMenu(Point posSpecified)
    {
        invoke("OpenContextMenu", posSpecified);
    }

    /**
     * The horizontal amount is sent first and the vertical amount second, the same split that
     * scrollHorizontal and scrollVertical send as two separate calls.
     */
    public void scroll(ScrollAmount horizontalAmount, ScrollAmount verticalAmount)
    {
        invoke("Scroll", horizontalAmount, verticalAmount);
    }

    public void scrollHorizontal(ScrollAmount scrollingOption)
    {
        invoke("ScrollHorizontal", scrollingOption);
    }

    public void scrollVertical(ScrollAmount scrollingOption)
    {
        invoke("ScrollVertical", scrollingOption);
    }

    public void setFocus()
    {
        invoke("SetFocus");
    }

    /**
     * Both values are passed unchanged with horizontal first, so setScrollPercent(0.0, 50.0) sends
     * 0.0 then 50.0; this method enforces no range.
     */
    public void setScrollPercent(double horizontalScrollingPercentage, double verticalScrollingPercentage)
    {
        invoke("SetScrollPercent", horizontalScrollingPercentage, verticalScrollingPercentage);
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
     * The Boolean result is unboxed, so a null property value throws NullPointerException instead
     * of reading as false.
     */
    public boolean canSelectMultiple()
    {
        return (Boolean)getProperty("CanSelectMultiple");
    }

    public String getClassName()
    {
        return (String)getProperty("ClassName");
    }

    /**
     * Unboxed from Integer like getRowCount. The two counts are separate property reads, so if the
     * control changes between the calls they can describe different moments.
     */
    public int getColumnCount()
    {
        return (Integer)getProperty("ColumnCount");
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

    public boolean hasKeyboardFocus()
    {
        return (Boolean)getProperty("HasKeyboardFocus");
    }

    public String getHelpText()
    {
        return (String)getProperty("HelpText");
    }

    public boolean isHorizontallyScrollable()
    {
        return (Boolean)getProperty("HorizontallyScrollable");
    }

    /**
     * Reads the quantity that setScrollPercent writes as its first argument; the Double is
     * unboxed, so a null result throws.
     */
    public double getHorizontalScrollPercent()
    {
        return (Double)getProperty("HorizontalScrollPercent");
    }

    public double getHorizontalViewSize()
    {
        return (Double)getProperty("HorizontalViewSize");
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

    public int getRowCount()
    {
        return (Integer)getProperty("RowCount");
    }

    public RowOrColumnMajor getRowOrColumnMajor()
    {
        return (RowOrColumnMajor)getProperty("RowOrColumnMajor");
    }

    /**
     * The cast to List<String> is unchecked, so element types are only checked when an element is
     * read as a String.
     */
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

    public boolean isVerticallyScrollable()
    {
        return (Boolean)getProperty("VerticallyScrollable");
    }

    public double getVerticalScrollPercent()
    {
        return (Double)getProperty("VerticalScrollPercent");
    }

    public double getVerticalViewSize()
    {
        return (Double)getProperty("VerticalViewSize");
    }

    /**
     * The click overloads differ only in how many arguments follow the name Click. This one sends
     * none, so this class chooses no button or position.
     */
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
     * Button, point and modifiers are sent in that order, so click(1, p, m) becomes Click with 1,
     * p and m.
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

    /**
     * Nothing in this class tracks which keys are held down, so matching a pressKeys call with
     * releaseKeys is left to the caller.
     */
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
     * Keys, keypressDelay and ensureTargetHasFocus are sent in that order. The delay is passed as
     * given, including zero or a negative value, because nothing here checks it.
     */
    @Override
    public void typeKeys(String keys, int keypressDelay, boolean ensureTargetHasFocus)
    {
        invoke("TypeKeys", keys, keypressDelay, ensureTargetHasFocus);
    }
}
