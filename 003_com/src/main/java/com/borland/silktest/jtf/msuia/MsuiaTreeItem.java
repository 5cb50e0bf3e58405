/*
 * Exposes a single tree item reached through MSUIA as a test object, using the same forwarding
 * scheme as MsuiaTree. Every method passes a fixed name string and its own arguments to the
 * inherited invoke or getProperty, then casts the result. The item-specific actions cover
 * selection (select, add, remove), expanding and collapsing, scrolling into view and invoking the
 * item. The matching getters report expand state, whether the item is selected and its selection
 * container. No fields are declared, so nothing is cached here between calls.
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
 * Class which provides access to properties and actions of an MSUIA tree item object type.
 * 
 */
public class MsuiaTreeItem extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected, so only subclasses and same-package code can construct an item. Both arguments
	 * pass unchanged to TestObject, on which every later call relies.
	 */
	protected MsuiaTreeItem(JtfObjectHandle objectHandle, Desktop desktop)
	{
		super(objectHandle, desktop);
	}
	
// Silk4J method wrappers
	
	public void addToSelection() {
		invoke("AddToSelection");
	}
	
	public void collapse() {
		// Collapse and Expand are separate operation names that take no arguments. The resulting
		// state can be read back through getExpandCollapseState.
		invoke("Collapse");
	}
	
	public void expand() {
		invoke("Expand");
	}
 
	public TestObject fromHandle(final int hwnd) {
		// The int handle is autoboxed to Integer. A null result passes the TestObject cast as
		// null, and any other class throws ClassCastException.
		return (TestObject)invoke("FromHandle", hwnd);
	}	
	
	public TestObject fromPoint(final Point pt) {
		return (TestObject)invoke("FromPoint", pt);
	}
	
	public Point getClickablePoint() {
		return (Point)invoke("GetClickablePoint");
	}
	
	/**
	 * This parameterless method overloads the inherited invoke. The call below has one String
	 * argument, so Java resolves it to the inherited form rather than back to this method. If that
	 * argument were dropped, the call would resolve to this method itself and recurse until
	 * StackOverflowError.
	 */
	public void invoke() {
		invoke("Invoke");
	}
	
	public void openContextMenu(final Point pos) {
		invoke("OpenContextMenu", pos);
	}
	
	public void removeFromSelection() {
		invoke("RemoveFromSelection");
	}
	
	public void scrollIntoView() {
		// No target offset or alignment is sent. The operation name is the only input.
		invoke("ScrollIntoView");
	}
	
	public void select() {
		invoke("Select");
	}
	
	public void setFocus() {
		invoke("SetFocus");
	}
	
// Silk4J properties
	
	public String getAcceleratorKey() {
		return (String)getProperty("AcceleratorKey");
	}
	
	public String getAccessKey() {
		return (String)getProperty("AccessKey");
	}
	
	public String getAutomationId() {
		return (String)getProperty("AutomationId");
	}
	
	public Rect getBoundingRectangle() {
		return (Rect)getProperty("BoundingRectangle");
	}
	
	public String getClassName() {
		return (String)getProperty("ClassName");
	}
	
	public String getControlType() {
		return (String)getProperty("ControlType");
	}
	
	public ExpandCollapseState getExpandCollapseState() {
		// Results cast to object types such as ExpandCollapseState, OrientationType or TestObject
		// are not unboxed, so a null property value is returned as null. The boolean and int
		// getters throw NullPointerException instead.
		return (ExpandCollapseState)getProperty("ExpandCollapseState");
	}
	
	public TestObject getFocusedElement() {
		return (TestObject)getProperty("FocusedElement");
	}
	
	public String getFrameworkId() {
		return (String)getProperty("FrameworkId");
	}
	
	public boolean hasKeyboardFocus() {
		return (Boolean)getProperty("HasKeyboardFocus");
	}
	
	public String getHelpText() {
		return (String)getProperty("HelpText");
	}
	
	public boolean isContentElement() {
		return (Boolean)getProperty("IsContentElement");
	}
	
	public boolean isControlElement() {
		return (Boolean)getProperty("IsControlElement");
	}
	
	public boolean isEnabled() {
		return (Boolean)getProperty("IsEnabled");
	}
	
	public boolean isKeyboardFocusable() {
		return (Boolean)getProperty("IsKeyboardFocusable");
	}
	
	public boolean isOffscreen() {
		return (Boolean)getProperty("IsOffscreen");
	}
	
	public boolean isPassword() {
		return (Boolean)getProperty("IsPassword");
	}
	
	public boolean isRequiredForForm() {
		return (Boolean)getProperty("IsRequiredForForm");
	}
	
	public boolean isSelected() {
		// This getter unboxes a Boolean. After select() a caller may expect true, but a null
		// property value throws NullPointerException here rather than returning false.
		return (Boolean)getProperty("IsSelected");
	}
	
	public String getItemStatus() {
		return (String)getProperty("ItemStatus");
	}
	
	public String getItemType() {
		return (String)getProperty("ItemType");
	}
	
	public TestObject getLabeledBy() {
		return (TestObject)getProperty("LabeledBy");
	}
	
	public String getLocalizedControlType() {
		return (String)getProperty("LocalizedControlType");
	}
	
	public String getName() {
		return (String)getProperty("Name");
	}
	
	public int getNativeWindowHandle() {
		// The value is unboxed from Integer, so it is limited to the int range, and a result of
		// another numeric class fails the cast.
		return (Integer)getProperty("NativeWindowHandle");
	}
	
	public OrientationType getOrientation() {
		return (OrientationType)getProperty("Orientation");
	}
	
	public int getProcessId() {
		return (Integer)getProperty("ProcessId");
	}
	
	public TestObject getSelectionContainer() {
		// The result is a plain TestObject. To use MsuiaTree methods on it, a caller must cast it,
		// and that cast throws ClassCastException if the object is of another class.
		return (TestObject)getProperty("SelectionContainer");
	}
	
	public List<String> getSupportedMethods() {
		// Only the List is checked by this unchecked cast. Because of erasure, non-String elements
		// surface when a caller reads them.
		return (List<String>)getProperty("SupportedMethods");
	}
	
	public List<String> getSupportedPatterns() {
		return (List<String>)getProperty("SupportedPatterns");
	}
	
	public List<String> getSupportedProperties() {
		return (List<String>)getProperty("SupportedProperties");
	}
	
// IClickable methods
	
	@Override
	public void click()
	{
		// Only the name is sent, with no button, position or modifiers. The overloads below append
		// those arguments in parameter order.
		invoke("Click");
	}
	
	@Override
	public void click(int button)
	{
		invoke("Click", button);
	}
	
	@Override
	public void click(int button, Point pos)
	{
		invoke("Click", button, pos);
	}
	
	@Override
	public void click(int button, Point pos, ModifierKey modifiers)
	{
		// Arguments are forwarded in parameter order, and null values for pos or modifiers are not
		// checked here.
		invoke("Click", button, pos, modifiers);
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
	public void doubleClick(int button, Point pos)
	{
		invoke("DoubleClick", button, pos);
	}
	
	@Override
	public void doubleClick(int button, Point pos, ModifierKey modifiers)
	{
		invoke("DoubleClick", button, pos, modifiers);
	}
	
	@Override
	public void mouseMove()
	{
		invoke("MouseMove");
	}
	
	@Override
	public void mouseMove(Point pos)
	{
		invoke("MouseMove", pos);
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
	public void pressMouse(int button, Point pos)
	{
		invoke("PressMouse", button, pos);
	}
	
	@Override
	public void pressMouse(int button, Point pos, ModifierKey modifiers)
	{
		invoke("PressMouse", button, pos, modifiers);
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
	public void releaseMouse(int button, Point pos)
	{
		invoke("ReleaseMouse", button, pos);
	}
	
	@Override
	public void releaseMouse(int button, Point pos, ModifierKey modifiers)
	{
		invoke("ReleaseMouse", button, pos, modifiers);
	}
	
// IKeyable methods
	
	@Override
	public void pressKeys(String keys)
	{
		// keys is passed through as given, with no parsing or validation in this class.
		invoke("PressKeys", keys);
	}
	
	@Override
	public void pressKeys(String keys, boolean ensureFocus)
	{
		invoke("PressKeys", keys, ensureFocus);
	}
	
	@Override
	public void releaseKeys(String keys)
	{
		invoke("ReleaseKeys", keys);
	}
	
	@Override
	public void releaseKeys(String keys, boolean ensureFocus)
	{
		invoke("ReleaseKeys", keys, ensureFocus);
	}
	
	@Override
	public void typeKeys(String keys)
	{
		invoke("TypeKeys", keys);
	}
	
	@Override
	public void typeKeys(String keys, int delay)
	{
		invoke("TypeKeys", keys, delay);
	}
	
	@Override
	public void typeKeys(String keys, int delay, boolean ensureFocus)
	{
		// delay and ensureFocus are appended after keys in that order. The shorter overloads leave
		// them out rather than supplying defaults.
		invoke("TypeKeys", keys, delay, ensureFocus);
	}	
}
