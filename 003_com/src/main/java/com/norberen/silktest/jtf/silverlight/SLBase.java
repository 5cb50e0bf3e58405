/*
 * Base class for the controls in this package: it extends TestObject and implements the focus,
 * click and key interfaces. Each interface call is sent by name through invoke, and each identity
 * value is read through getProperty. Every overload sends only the arguments it was given, so the
 * shorter forms leave button, point and modifier to the receiving side rather than filling in
 * defaults here. Subclasses add control-specific members on the same pattern.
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

public class SLBase extends TestObject implements IFocusable, IClickable, IKeyable {
	/**
	 * Protected, so only subclasses or code in this package can create one.
	 */
	protected SLBase(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public String getAutomationId() {
		return (String)this.getProperty("AutomationId");
	}

	public String getClassName() {
		return (String)this.getProperty("ClassName");
	}

	/**
	 * The reply is unboxed, so a null property value throws NullPointerException.
	 */
	public boolean isEnabled() {
		return (Boolean)this.getProperty("IsEnabled");
	}

	public String getName() {
		return (String)this.getProperty("Name");
	}

	/**
	 * Focus is read through invoke, while enabled state is read as a property.
	 */
	public boolean isFocused() {
		return (Boolean)this.invoke("IsFocused");
	}

	public void setFocus() {
		this.invoke("SetFocus");
	}

	public void click() {
		this.invoke("Click");
	}

	/**
	 * The click overloads grow one argument at a time (button, then point, then modifier), and
	 * each sends exactly those arguments to Click.
	 */
	public void click(int button) {
		this.invoke("Click", button);
	}

	public void click(int button, Point point) {
		this.invoke("Click", button, point);
	}

	public void click(int button, Point point, ModifierKey modifier) {
		this.invoke("Click", button, point, modifier);
	}

	/**
	 * Mirrors the click overloads, sending the same argument sequences under DoubleClick.
	 */
	public void doubleClick() {
		this.invoke("DoubleClick");
	}

	public void doubleClick(int button) {
		this.invoke("DoubleClick", button);
	}

	public void doubleClick(int button, Point point) {
		this.invoke("DoubleClick", button, point);
	}

	public void doubleClick(int button, Point point, ModifierKey modifier) {
		this.invoke("DoubleClick", button, point, modifier);
	}

	public void mouseMove() {
		this.invoke("MouseMove");
	}

	public void mouseMove(Point point) {
		this.invoke("MouseMove", point);
	}

	/**
	 * The press and release overloads take the same arguments as click, under their own member
	 * names.
	 */
	public void pressMouse() {
		this.invoke("PressMouse");
	}

	public void pressMouse(int button) {
		this.invoke("PressMouse", button);
	}

	public void pressMouse(int button, Point point) {
		this.invoke("PressMouse", button, point);
	}

	public void pressMouse(int button, Point point, ModifierKey modifier) {
		this.invoke("PressMouse", button, point, modifier);
	}

	public void releaseMouse() {
		this.invoke("ReleaseMouse");
	}

	public void releaseMouse(int button) {
		this.invoke("ReleaseMouse", button);
	}

	public void releaseMouse(int button, Point point) {
		this.invoke("ReleaseMouse", button, point);
	}

	public void releaseMouse(int button, Point point, ModifierKey modifier) {
		this.invoke("ReleaseMouse", button, point, modifier);
	}

	public void pressKeys(String keys) {
		this.invoke("PressKeys", keys);
	}

	/**
	 * validate is sent as a second argument; the one-argument form leaves it out entirely rather
	 * than sending false.
	 */
	public void pressKeys(String keys, boolean validate) {
		this.invoke("PressKeys", keys, validate);
	}

	public void releaseKeys(String keys) {
		this.invoke("ReleaseKeys", keys);
	}

	public void releaseKeys(String keys, boolean validate) {
		this.invoke("ReleaseKeys", keys, validate);
	}

	public void typeKeys(String keys) {
		this.invoke("TypeKeys", keys);
	}

	/**
	 * waitTime is passed unchanged as an int; no unit or range is set here.
	 */
	public void typeKeys(String keys, int waitTime) {
		this.invoke("TypeKeys", keys, waitTime);
	}

	public void typeKeys(String keys, int waitTime, boolean validate) {
		this.invoke("TypeKeys", keys, waitTime, validate);
	}
}
