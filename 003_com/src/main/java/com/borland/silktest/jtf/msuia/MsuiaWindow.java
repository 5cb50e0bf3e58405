/*
 * Wraps a window for UI automation tests as typed Java methods, each of which forwards to the
 * inherited invoke or getProperty call with a fixed operation or property name plus the caller's
 * arguments. Action methods pass their arguments through unchanged. Property getters cast the
 * returned Object to the declared type, so a value of the wrong type fails at the cast rather than
 * later. The class declares no fields, so every result comes straight from the forwarded call. The
 * mouse and keyboard sections supply the actions named by IClickable and IKeyable.
 */
package com.borland.silktest.jtf.msuia;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.Window;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;
import com.borland.silktest.jtf.msuia.common.types.DockPosition;
import com.borland.silktest.jtf.msuia.common.types.OrientationType;
import com.borland.silktest.jtf.msuia.common.types.WindowInteractionState;
import com.borland.silktest.jtf.msuia.common.types.WindowVisualState;

import java.util.List;

public class MsuiaWindow extends Window implements IClickable, IKeyable {

	/**
	 * Protected, so instances can be created only by subclasses or by code in this package; the
	 * handle and desktop go unchanged to the Window constructor.
	 */
	protected MsuiaWindow(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	// Methods

	public TestObject fromHandle(int hwnd) {
		// The hwnd integer is forwarded as is, and the Object result is cast to TestObject, so a
		// result of any other type throws ClassCastException here.
		return (TestObject) invoke("FromHandle", hwnd);
	}

	public TestObject fromPoint(Point pt) {
		return (TestObject) invoke("FromPoint", pt);
	}

	public Point getClickablePoint() {
		return (Point) invoke("GetClickablePoint");
	}
	
	public void msuiaMove(double x, double y) {
		// The coordinates are doubles and are forwarded without any range or sign check on this
		// side.
		invoke("MsuiaMove", x, y);
	}

	public void msuiaResize(double width, double height) {
		invoke("MsuiaResize", width, height);
	}

	public void msuiaRotate(double degrees) {
		invoke("MsuiaRotate", degrees);
	}

	public void setDockPosition(DockPosition dockPosition) {
		invoke("SetDockPosition", dockPosition);
	}

	public void setWindowVisualState(WindowVisualState state) {
		invoke("SetWindowVisualState", state);
	}

	public boolean waitForInputIdle(int milliseconds) {
		// The cast Boolean is unboxed on return, so a null result throws NullPointerException
		// instead of yielding false.
		return (Boolean) invoke("WaitForInputIdle", milliseconds);
	}

	// Properties

	public String getAcceleratorKey() {
		return (String) getProperty("AcceleratorKey");
	}

	public String getAccessKey() {
		return (String) getProperty("AccessKey");
	}

	public String getAutomationId() {
		return (String) getProperty("AutomationId");
	}

	public Rect getBoundingRectangle() {
		return (Rect) getProperty("BoundingRectangle");
	}

	public boolean canMaximize() {
		// Every boolean property getter below unboxes a Boolean in the same way, so a null
		// property value surfaces as NullPointerException.
		return (Boolean) getProperty("CanMaximize");
	}

	public boolean canMinimize() {
		return (Boolean) getProperty("CanMinimize");
	}

	public boolean canMove() {
		return (Boolean) getProperty("CanMove");
	}

	public boolean canResize() {
		return (Boolean) getProperty("CanResize");
	}
	
	public boolean canRotate() {
		return (Boolean) getProperty("CanRotate");
	}

	public String getClassName() {
		return (String) getProperty("ClassName");
	}

	public String getControlType() {
		return (String) getProperty("ControlType");
	}

	public DockPosition getDockPosition() {
		// The enum is obtained only by casting, so the property value must already be a
		// DockPosition instance; a String or ordinal number would fail with ClassCastException.
		return (DockPosition) getProperty("DockPosition");
	}

	public TestObject getFocusedElement() {
		return (TestObject) getProperty("FocusedElement");
	}

	public String getFrameworkId() {
		return (String) getProperty("FrameworkId");
	}

	public boolean hasKeyboardFocus() {
		return (Boolean) getProperty("HasKeyboardFocus");
	}

	public String getHelpText() {
		return (String) getProperty("HelpText");
	}

	public boolean isContentElement() {
		return (Boolean) getProperty("IsContentElement");
	}

	public boolean isControlElement() {
		return (Boolean) getProperty("IsControlElement");
	}

	public boolean isEnabled() {
		return (Boolean) getProperty("IsEnabled");
	}

	public boolean isKeyboardFocusable() {
		return (Boolean) getProperty("IsKeyboardFocusable");
	}

	public boolean isModal() {
		return (Boolean) getProperty("IsModal");
	}

	public boolean isOffscreen() {
		return (Boolean) getProperty("IsOffscreen");
	}

	public boolean isPassword() {
		return (Boolean) getProperty("IsPassword");
	}

	public boolean isRequiredForForm() {
		return (Boolean) getProperty("IsRequiredForForm");
	}
	
	public String getItemStatus() {
		return (String) getProperty("ItemStatus");
	}

	public String getItemType() {
		return (String) getProperty("ItemType");
	}

	public TestObject getLabeledBy() {
		return (TestObject) getProperty("LabeledBy");
	}

	public String getLocalizedControlType() {
		return (String) getProperty("LocalizedControlType");
	}

	public String getName() {
		return (String) getProperty("Name");
	}

	public int getNativeWindowHandle() {
		// Casting Object to int unboxes through Integer: a null value throws NullPointerException,
		// and a value of another boxed type, for example a Long, throws ClassCastException.
		return (int) getProperty("NativeWindowHandle");
	}

	public OrientationType getOrientation() {
		return (OrientationType) getProperty("Orientation");
	}

	public int getProcessId() {
		// Follows the same unboxing rule as getNativeWindowHandle.
		return (int) getProperty("ProcessId");
	}

	@SuppressWarnings("unchecked")
	public List<String> getSupportedMethods() {
		// The unchecked cast only checks that the value is a List. Its elements are not checked,
		// so a non-String element fails only later, when it is read as a String.
		return (List<String>) getProperty("SupportedMethods");
	}

	@SuppressWarnings("unchecked")
	public List<String> getSupportedPatterns() {
		return (List<String>) getProperty("SupportedPatterns");
	}

	@SuppressWarnings("unchecked")
	public List<String> getSupportedProperties() {
		return (List<String>) getProperty("SupportedProperties");
	}

	public WindowInteractionState getWindowInteractionState() {
		return (WindowInteractionState) getProperty("WindowInteractionState");
	}

	public WindowVisualState getWindowVisualState() {
		return (WindowVisualState) getProperty("WindowVisualState");
	}	

	// IClickable interface

	public void click() {
		// Each mouse action has overloads that differ only in how many arguments they forward. An
		// omitted button, position or modifier set is simply not sent, rather than filled with a
		// default here.
		invoke("Click");
	}
	
	public void click(int button) {
		invoke("Click", button);
	}

	public void click(int button, Point pos) {
		// The position is forwarded as a Point, and the button is an int that is not validated on
		// this side.
		invoke("Click", button, pos);
	}

	public void click(int button, Point pos, ModifierKey modifiers) {
		invoke("Click", button, pos, modifiers);
	}

	public void doubleClick() {
		invoke("DoubleClick");
	}
	
	public void doubleClick(int button) {
		invoke("DoubleClick", button);
	}

	public void doubleClick(int button, Point pos) {
		invoke("DoubleClick", button, pos);
	}

	public void doubleClick(int button, Point pos, ModifierKey modifiers) {
		invoke("DoubleClick", button, pos, modifiers);
	}

	public void mouseMove() {
		invoke("MouseMove");
	}
	
	public void mouseMove(Point pos) {
		invoke("MouseMove", pos);
	}

	public void pressMouse() {
		invoke("PressMouse");
	}
	
	public void pressMouse(int button) {
		invoke("PressMouse", button);
	}

	public void pressMouse(int button, Point pos) {
		invoke("PressMouse", button, pos);
	}

	public void pressMouse(int button, Point pos, ModifierKey modifiers) {
		invoke("PressMouse", button, pos, modifiers);
	}

	public void releaseMouse() {
		invoke("ReleaseMouse");
	}
	
	public void releaseMouse(int button) {
		invoke("ReleaseMouse", button);
	}

	public void releaseMouse(int button, Point pos) {
		invoke("ReleaseMouse", button, pos);
	}

	public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
		invoke("ReleaseMouse", button, pos, modifiers);
	}
	
	// IKeyable interface

	public void pressKeys(String keys) {
		// The keys string is forwarded unchanged. The ensureFocus variant adds that flag as one
		// extra argument to the same operation name.
		invoke("PressKeys", keys);
	}

	public void pressKeys(String keys, boolean ensureFocus) {
		invoke("PressKeys", keys, ensureFocus);  
	}

	public void releaseKeys(String keys) {
		// Mirrors pressKeys. Calling releaseKeys after pressKeys with the same string is the way
		// to hold keys and let them go again.
		invoke("ReleaseKeys", keys);
	}

	public void releaseKeys(String keys, boolean ensureFocus) {
		invoke("ReleaseKeys", keys, ensureFocus);  
	}

	public void typeKeys(String keys) {
		invoke("TypeKeys", keys);
	}

	/**
	 * The delay is forwarded as a plain int with no unit conversion or check here. The
	 * three-argument overload appends ensureFocus after it, in that order.
	 */
	public void typeKeys(String keys, int delay) {
		invoke("TypeKeys", keys, delay);  
	}

	public void typeKeys(String keys, int delay, boolean ensureFocus) {
		invoke("TypeKeys", keys, delay, ensureFocus);  
	}
}
