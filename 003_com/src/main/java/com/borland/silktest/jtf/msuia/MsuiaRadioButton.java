/*
 * Wraps a radio button as a test object that holds no state itself, using the handle and desktop
 * stored in TestObject. Every action becomes one inherited invoke call and every property one
 * getProperty call, each under a fixed string name, and the result is cast to the declared type.
 * Selection is handled by select, addToSelection and removeFromSelection, while isSelected and
 * getSelectionContainer read the outcome back. Mouse and key methods implement IClickable and
 * IKeyable by forwarding each overload's arguments unchanged.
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
* Class representing a UIA extension for the radio button test object.
*/
public class MsuiaRadioButton extends TestObject implements IClickable, IKeyable
{
    /**
     * Protected, so only subclasses or same-package code create these; both arguments are handed
     * to TestObject for later calls.
     */
    protected MsuiaRadioButton(JtfObjectHandle jtfObjectHandle, Desktop desktop)
	{
		super(jtfObjectHandle, desktop);
	}
	
	/**
	 * Sends an argument-free request; this class does not read isSelected before or after, so
	 * checking the result is up to the caller.
	 */
	public void addToSelection()
	{
		invoke("AddToSelection");
	}	
	/**
	 * A null invoke result passes through as null; any other non-TestObject result throws
	 * ClassCastException.
	 */
	public TestObject fromHandle(int hwnd)
	{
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
	public void openContextMenu(Point pos)
	{
		invoke("OpenContextMenu", pos);
	}
	public void removeFromSelection()
	{
		invoke("RemoveFromSelection");
	}
	/**
	 * The select, addToSelection and removeFromSelection calls are each sent as a separate named
	 * call, and nothing here decides which suits a radio button.
	 */
	public void select()
	{
		invoke("Select");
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
	/**
	 * Unboxing a null Boolean throws NullPointerException, so a missing value is never read as
	 * false; every boolean getter in this class shares this.
	 */
	public boolean hasKeyboardFocus()
	{
		return ((Boolean) (getProperty("HasKeyboardFocus"))).booleanValue();
	}
	public String getHelpText()
	{
		return (String) getProperty("HelpText");
	}
	public boolean isContentElement()
	{
		return ((Boolean) (getProperty("IsContentElement"))).booleanValue();
	}
	
	public boolean isControlElement()
	{
		return ((Boolean) (getProperty("IsControlElement"))).booleanValue();
	}
	public boolean isEnabled()
	{
		return ((Boolean) (getProperty("IsEnabled"))).booleanValue();
	}
	public boolean isKeyboardFocusable()
	{
		return ((Boolean) (getProperty("IsKeyboardFocusable"))).booleanValue();
	}
	public boolean isOffscreen()
	{
		return ((Boolean) (getProperty("IsOffscreen"))).booleanValue();
	}
	public boolean isPassword()
	{
		return ((Boolean) (getProperty("IsPassword"))).booleanValue();
	}
	public boolean isRequiredForForm()
	{
		return ((Boolean) (getProperty("IsRequiredForForm"))).booleanValue();
	}
	/**
	 * Reads the state back after select or removeFromSelection; no value is cached, so each call
	 * asks again through getProperty.
	 */
	public boolean isSelected()
	{
		return ((Boolean) (getProperty("IsSelected"))).booleanValue();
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
	/**
	 * Auto-unboxing from Integer throws on null instead of returning 0.
	 */
	public int getNativeWindowHandle()
	{
		return (Integer) getProperty("NativeWindowHandle");
	}
	public OrientationType getOrientation()
	{
		return (OrientationType) getProperty("Orientation");
	}
	public int getProcessId()
	{
		return (Integer) getProperty("ProcessId");
	}
	/**
	 * The cast returns null when the property is null and throws ClassCastException when it is not
	 * a TestObject.
	 */
	public TestObject getSelectionContainer()
	{
		return (TestObject) getProperty("SelectionContainer");
	}	
	/**
	 * The List<String> cast is unchecked because of erasure, so wrongly typed elements fail only
	 * when read.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getSupportedMethods()
	{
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
		
	//IClickable methods
	public void click()
	{
		// No default button, point or modifier is supplied; click() sends "Click" alone and
		// click(b, p, m) sends all three values.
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
	/**
	 * This object records no pressed button, so the caller pairs each PressMouse with a
	 * ReleaseMouse.
	 */
	public void pressMouse()
	{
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
	
	//IKeyable methods
	public void pressKeys(String keys)
	{
		// Pressed keys are not tracked here, and the caller must release them.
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
		invoke("ReleaseKeys", keys, ensureFocus);
	}
	public void typeKeys(String keys)
	{
		invoke("TypeKeys", keys);
	}
	/**
	 * The timeout is forwarded as given; its unit and limits are not set in this class.
	 */
	public void typeKeys(String keys, int timeout)
	{
		invoke("TypeKeys", keys, timeout);
	}
	public void typeKeys(String keys, int timeout, boolean ensureFocus)
	{
		invoke("TypeKeys", keys, timeout, ensureFocus);		
	}
}
