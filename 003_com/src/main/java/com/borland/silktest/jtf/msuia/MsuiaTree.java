/*
 * Exposes a tree control reached through MSUIA as a test object. Each public method hands a fixed
 * operation or property name string and its own arguments to the inherited invoke or getProperty,
 * then casts the returned Object to the declared type. Actions go through invoke: scrolling,
 * focus, the context menu, lookup by handle or point, and the mouse and key members that
 * IClickable and IKeyable require. Read-only state goes through getProperty. No fields are
 * declared here, so nothing is cached between calls in this class.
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
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

/**
 * Class which provides access to properties and actions of an MSUIA tree object type.
 * 
 */
public class MsuiaTree extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected, so only subclasses and code in this package can create instances. The handle and
	 * desktop go straight to TestObject, which every invoke and getProperty call below depends on.
	 */
	protected MsuiaTree(JtfObjectHandle objectHandle, Desktop desktop)
	{
		super(objectHandle, desktop);
	}
	
// Silk4J method wrappers
	
	public TestObject fromHandle(final int hwnd) {
		// The int handle is autoboxed to Integer before reaching invoke. The cast lets a null
		// result through as null, while a result of any other class throws ClassCastException
		// here.
		return (TestObject)invoke("FromHandle", hwnd);
	}	
	
	public TestObject fromPoint(final Point pt) {
		return (TestObject)invoke("FromPoint", pt);
	}
	
	public Point getClickablePoint() {
		return (Point)invoke("GetClickablePoint");
	}
	
	public List<TestObject> getSelection() {
		// The unchecked cast only verifies that the result is a List. Because of erasure, an
		// element that is not a TestObject fails later, at the point where a caller reads it as
		// one.
		return (List<TestObject>)invoke("GetSelection");
	}
	
	public void openContextMenu(final Point pos) {
		invoke("OpenContextMenu", pos);
	}
	
	public void scroll(final ScrollAmount horizontalAmount, final ScrollAmount verticalAmount) {
		// Both amounts go in one call, horizontal first. scrollHorizontal and scrollVertical below
		// send a single amount under their own operation names instead.
		invoke("Scroll", horizontalAmount, verticalAmount);
	}
	
	public void scrollHorizontal(final ScrollAmount amount) {
		invoke("ScrollHorizontal", amount);
	}
	
	public void scrollVertical(final ScrollAmount amount) {
		invoke("ScrollVertical", amount);
	}
	
	public void setFocus() {
		invoke("SetFocus");
	}
	
	public void setScrollPercent(final double horizontalPercent, final double verticalPercent) {
		// Both doubles are boxed to Double and sent in horizontal, vertical order. No range check
		// happens here, so a value such as 150.0 or -1.0 reaches invoke unchanged.
		invoke("SetScrollPercent", horizontalPercent, verticalPercent);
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
	
	public boolean canSelectMultiple() {
		// The (Boolean) cast is followed by unboxing, so a null property value throws
		// NullPointerException rather than yielding false. The same holds for every boolean, int
		// and double getter in this class.
		return (Boolean)getProperty("CanSelectMultiple");
	}
	
	public String getClassName() {
		return (String)getProperty("ClassName");
	}
	
	public String getControlType() {
		return (String)getProperty("ControlType");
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
	
	public boolean isHorizontallyScrollable() {
		return (Boolean)getProperty("HorizontallyScrollable");
	}
	
	public double getHorizontalScrollPercent() {
		// The result is cast to Double before unboxing. If the property comes back as Integer 50,
		// the cast throws ClassCastException rather than widening to 50.0.
		return (Double)getProperty("HorizontalScrollPercent");
	}
	
	public double getHorizontalViewSize() {
		return (Double)getProperty("HorizontalViewSize");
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
	
	public boolean isSelectionRequired() {
		return (Boolean)getProperty("IsSelectionRequired");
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
		// The result is unboxed from Integer, so the handle must fit the 32-bit int range, and a
		// Long result would fail the cast.
		return (Integer)getProperty("NativeWindowHandle");
	}
	
	public OrientationType getOrientation() {
		return (OrientationType)getProperty("Orientation");
	}
	
	public int getProcessId() {
		return (Integer)getProperty("ProcessId");
	}
	
	public List<String> getSupportedMethods() {
		// As with getSelection, this cast checks only the List itself. String elements are checked
		// when they are used.
		return (List<String>)getProperty("SupportedMethods");
	}
	
	public List<String> getSupportedPatterns() {
		return (List<String>)getProperty("SupportedPatterns");
	}
	
	public List<String> getSupportedProperties() {
		return (List<String>)getProperty("SupportedProperties");
	}
	
	public boolean isVerticallyScrollable() {
		return (Boolean)getProperty("VerticallyScrollable");
	}
	
	public double getVerticalScrollPercent() {
		return (Double)getProperty("VerticalScrollPercent");
	}
	
	public double getVerticalViewSize() {
		return (Double)getProperty("VerticalViewSize");
	}
	
// IClickable methods
	
	@Override
	public void click()
	{
		// Only the operation name is passed, so no button, position or modifiers are supplied from
		// this side. The longer overloads below append their arguments in parameter order.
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
		// All four arguments are forwarded in parameter order. A null pos or modifiers is passed
		// along unchanged, since nothing here checks them.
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
		// The keys string is forwarded without any parsing or validation on this side.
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
		// delay and ensureFocus follow keys in that order. The shorter overloads omit them
		// entirely rather than sending default values.
		invoke("TypeKeys", keys, delay, ensureFocus);
	}	
}
