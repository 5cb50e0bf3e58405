/*
 * Represents an AWT menu element as a TestObject that supports focus, mouse and keyboard actions
 * only, with no property getters. Each method sends a fixed method name and its arguments through
 * invoke in the order received, so the class holds no state. Its mouse and keyboard members match
 * AWTComponent's, but it neither extends that class nor implements INativeWindow, so code typed
 * against AWTComponent cannot take one.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class AWTMenuComponent extends TestObject implements IFocusable, IClickable, IKeyable {

	/**
	 * Protected, so only subclasses and this package can construct one; both arguments go straight
	 * to TestObject.
	 */
	protected AWTMenuComponent(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	/**
	 * Focus comes from invoking IsFocused on each call; the result is unboxed, so a null value
	 * throws NullPointerException and a non-Boolean throws ClassCastException.
	 */
	@Override
	public boolean isFocused() {
		return (boolean)this.invoke("IsFocused");
	}

	@Override
	public void setFocus() {
		this.invoke("SetFocus");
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

	/**
	 * Button, position and modifiers are forwarded in that order; the shorter overloads send fewer
	 * arguments rather than filling in defaults.
	 */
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
	 * Presses and releases are sent independently; this class records no button state between
	 * them.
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

	/**
	 * ensureFocus is sent as a second argument; the one-argument form omits it rather than sending
	 * false.
	 */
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

	@Override
	public void typeKeys(String keys, int delay, boolean ensureFocus) {
		this.invoke("TypeKeys", keys, delay, ensureFocus);
	}

	@Override
	public void typePasswordKeys(String keys) {
		this.invoke("TypePasswordKeys", keys);
	}

	/**
	 * Uses the TypePasswordKeys name; delay is forwarded without any range check.
	 */
	@Override
	public void typePasswordKeys(String keys, int delay) {
		this.invoke("TypePasswordKeys", keys, delay);
	}

	@Override
	public void typePasswordKeys(String keys, int delay, boolean ensureFocus) {
		this.invoke("TypePasswordKeys", keys, delay, ensureFocus);
	}

}
