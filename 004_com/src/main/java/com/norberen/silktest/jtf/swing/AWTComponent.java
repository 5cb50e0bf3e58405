/*
 * Represents an AWT component as a TestObject, adding context-menu, scroll-into-view and
 * native-handle access to the mouse, keyboard and focus members. Every method either sends a fixed
 * method name and its arguments through invoke or reads a named property through getProperty and
 * casts it, so the class keeps no state of its own. Property names here, such as Enabled, differ
 * from the IsEnabled read by SLBase, so a name cannot be copied between the two wrappers.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.INativeWindow;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class AWTComponent extends TestObject implements IFocusable, INativeWindow, IClickable, IKeyable{

	/**
	 * Protected, so construction is limited to subclasses and this package; both arguments pass to
	 * TestObject unchanged.
	 */
	protected AWTComponent(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	public void openContextMenu() {
		this.invoke("OpenContextMenu");
	}

	/**
	 * Forwards pos as the only argument; the no-argument form sends none.
	 */
	public void openContextMenu(Point pos) {
		this.invoke("OpenContextMenu", pos);
	}

	public void scrollIntoView() {
		this.invoke("ScrollIntoView");
	}

	public String getAccessibleName() {
		return (String)this.getProperty("AccessibleName");
	}

	public String getAccessibleRole() {
		return (String)this.getProperty("AccessibleRole");
	}

	/**
	 * The value is cast to the framework's Color type, not java.awt.Color; a value of any other
	 * type throws ClassCastException.
	 */
	public Color getBackground() {
		return (Color)this.getProperty("Background");
	}

	public String getCursor() {
		return (String)this.getProperty("Cursor");
	}

	/**
	 * Reads the Enabled property; casting to boolean unboxes, so a null value throws
	 * NullPointerException and a non-Boolean throws ClassCastException.
	 */
	public boolean isEnabled() {
		return (boolean)this.getProperty("Enabled");
	}

	public boolean isFocusable() {
		return (boolean)this.getProperty("Focusable");
	}

	public String getFont() {
		return (String)this.getProperty("Font");
	}

	public Color getForeground() {
		return (Color)this.getProperty("Foreground");
	}

	/**
	 * Height and Width are separate property reads, so a size built from both can mix values if
	 * the component resizes between the two calls.
	 */
	public int getHeight() {
		return (int)this.getProperty("Height");
	}

	public String getName() {
		return (String)this.getProperty("Name");
	}

	public int getWidth() {
		return (int)this.getProperty("Width");
	}

	/**
	 * Invoked as a method on each call rather than read as a property.
	 */
	@Override
	public boolean isFocused() {
		return (boolean)this.invoke("IsFocused");
	}

	@Override
	public void setFocus() {
		this.invoke("SetFocus");
	}

	/**
	 * The handle is unboxed to int, so a value that is not an Integer, such as a Long, throws
	 * ClassCastException.
	 */
	@Override
	public int getNativeHandle() {
		return (int)this.getProperty("NativeHandle");
	}

	@Override
	public void click() {
		this.invoke("Click");
	}

	@Override
	public void click(int button) {
		this.invoke("Click", button);
	}

	@Override
	public void click(int button, Point pos) {
		this.invoke("Click", button, pos);
	}

	@Override
	public void click(int button, Point pos, ModifierKey modifiers) {
		this.invoke("Click", button, pos, modifiers);
	}

	@Override
	public void doubleClick() {
		this.invoke("DoubleClick");
	}

	@Override
	public void doubleClick(int button) {
		this.invoke("DoubleClick", button);
	}

	@Override
	public void doubleClick(int button, Point pos) {
		this.invoke("DoubleClick", button, pos);
	}

	@Override
	public void doubleClick(int button, Point pos, ModifierKey modifiers) {
		this.invoke("DoubleClick", button, pos, modifiers);
	}

	@Override
	public void mouseMove() {
		this.invoke("MouseMove");
	}

	@Override
	public void mouseMove(Point pos) {
		this.invoke("MouseMove", pos);
	}

	/**
	 * No record is kept of pressed buttons; each press and release is sent independently.
	 */
	@Override
	public void pressMouse() {
		this.invoke("PressMouse");
	}

	@Override
	public void pressMouse(int button) {
		this.invoke("PressMouse", button);
	}

	@Override
	public void pressMouse(int button, Point pos) {
		this.invoke("PressMouse", button, pos);
	}

	@Override
	public void pressMouse(int button, Point pos, ModifierKey modifiers) {
		this.invoke("PressMouse", button, pos, modifiers);
	}

	@Override
	public void releaseMouse() {
		this.invoke("ReleaseMouse");
	}

	@Override
	public void releaseMouse(int button) {
		this.invoke("ReleaseMouse", button);
	}

	@Override
	public void releaseMouse(int button, Point pos) {
		this.invoke("ReleaseMouse", button, pos);
	}

	@Override
	public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
		this.invoke("ReleaseMouse", button, pos, modifiers);
	}

	@Override
	public void pressKeys(String keys) {
		this.invoke("PressKeys", keys);
	}

	@Override
	public void pressKeys(String keys, boolean ensureFocus) {
		this.invoke("PressKeys", keys, ensureFocus);
	}

	@Override
	public void releaseKeys(String keys) {
		this.invoke("ReleaseKeys", keys);
	}

	@Override
	public void releaseKeys(String keys, boolean ensureFocus) {
		this.invoke("ReleaseKeys", keys, ensureFocus);
	}

	@Override
	public void typeKeys(String keys) {
		this.invoke("TypeKeys", keys);
	}

	@Override
	public void typeKeys(String keys, int delay) {
		this.invoke("TypeKeys", keys, delay);
	}

	/**
	 * delay and ensureFocus are forwarded unchanged, with no range check on delay.
	 */
	@Override
	public void typeKeys(String keys, int delay, boolean ensureFocus) {
		this.invoke("TypeKeys", keys, delay, ensureFocus);
	}

	@Override
	public void typePasswordKeys(String keys) {
		this.invoke("TypePasswordKeys", keys);
	}

	@Override
	public void typePasswordKeys(String keys, int delay) {
		this.invoke("TypePasswordKeys", keys, delay);
	}

	@Override
	public void typePasswordKeys(String keys, int delay, boolean ensureFocus) {
		this.invoke("TypePasswordKeys", keys, delay, ensureFocus);
	}

}
