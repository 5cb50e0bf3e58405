/*
 * Represents a Silverlight element as a TestObject whose actions and queries are all forwarded by
 * name. Action methods pass invoke a fixed method name plus their own arguments in the order
 * received, and getters read a named property through getProperty and cast it. The class holds no
 * state of its own, and shorter overloads send fewer arguments rather than filling in defaults.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

public class SLBase extends TestObject implements IFocusable, IClickable, IKeyable{

	/**
	 * Protected, so only subclasses and classes in this package can construct one; both arguments
	 * go straight to TestObject.
	 */
	protected SLBase(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	/**
	 * The generic cast is unchecked, so Java does not verify element types here; an element that
	 * is not an SLBase fails with ClassCastException only when it is read as one. A null result
	 * passes through as null.
	 */
	public List<SLBase> getRawChildren() {
		return (List<SLBase>)invoke("GetRawChildren");
	}

	/**
	 * Sends automationControlType as the single argument to the same GetRawChildren call, with the
	 * same unchecked element type.
	 */
	public List<SLBase> getRawChildren(String automationControlType) {
		return (List<SLBase>)invoke("GetRawChildren", automationControlType);
	}

	public String getAutomationId() {
		return (String)this.getProperty("AutomationId");
	}

	public String getClassName() {
		return (String)this.getProperty("ClassName");
	}

	/**
	 * Reads IsEnabled; unboxing the result throws NullPointerException if the property is null and
	 * ClassCastException if it is not a Boolean.
	 */
	public boolean isEnabled() {
		return (boolean)this.getProperty("IsEnabled");
	}

	public String getName() {
		return (String)this.getProperty("Name");
	}

	/**
	 * Focus is obtained by invoking IsFocused rather than reading a property, so each call asks
	 * anew; the unboxing rules match isEnabled.
	 */
	@Override
	public boolean isFocused() {
		return (boolean)invoke("IsFocused");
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
	 * No record is kept of which buttons are down; each press and release is sent on its own.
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

	/**
	 * delay is not range-checked here, so zero or negative values are forwarded as given.
	 */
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

	@Override
	public void typePasswordKeys(String keys, int delay) {
		this.invoke("TypePasswordKeys", keys, delay);
	}

	@Override
	public void typePasswordKeys(String keys, int delay, boolean ensureFocus) {
		this.invoke("TypePasswordKeys", keys, delay, ensureFocus);
	}

}
