/*
 * Wraps a remote window as a test object: each method sends a fixed member name and its arguments
 * through the inherited invoke or getProperty, then casts the reply to the declared Java type. No
 * state is kept here, so every read goes back to the application and two calls in a row can see
 * different values. Methods that return primitives unbox the reply, so a null reply throws
 * NullPointerException and a reply of another type throws ClassCastException.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;
import com.norberen.silktest.jtf.sap.common.types.VKey;

import java.util.List;

public class SapWindow extends SapComponent implements IMoveable {
	/**
	 * Protected, so instances come from subclasses or from code in this package; the handle and
	 * desktop go straight to the parent.
	 */
	protected SapWindow(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	/**
	 * The key is the only argument; the Boolean reply is unboxed, so a null reply throws
	 * NullPointerException.
	 */
	public boolean isVkeyAllowed(VKey vKey) {
		return (Boolean)this.invoke("IsVkeyAllowed", vKey);
	}

	public void jumpBackward() {
		this.invoke("JumpBackward");
	}

	public void jumpForward() {
		this.invoke("JumpForward");
	}

	public void resizeWorkingPane(int width, int height, boolean refreshOnlySetAttr) {
		this.invoke("ResizeWorkingPane", width, height, refreshOnlySetAttr);
	}

	public void resizeWorkingPaneEx(int width, int height, boolean refreshOnlySetAttr) {
		this.invoke("ResizeWorkingPaneEx", width, height, refreshOnlySetAttr);
	}

	public void sendVKey(VKey vKey) {
		this.invoke("SendVKey", vKey);
	}

	public void tabBackward() {
		this.invoke("TabBackward");
	}

	public void tabForward() {
		this.invoke("TabForward");
	}

	public boolean isButtonbarVisible() {
		return (Boolean)this.getProperty("ButtonbarVisible");
	}

	/**
	 * The reply is cast, not converted: a focused element that comes back as any other type fails
	 * here with ClassCastException.
	 */
	public SapComponent getGuiFocus() {
		return (SapComponent)this.getProperty("GuiFocus");
	}

	public boolean isStatusbarVisible() {
		return (Boolean)this.getProperty("StatusbarVisible");
	}

	public SapComponent getSystemFocus() {
		return (SapComponent)this.getProperty("SystemFocus");
	}

	public boolean isTitlebarVisible() {
		return (Boolean)this.getProperty("TitlebarVisible");
	}

	public boolean isToolbarVisible() {
		return (Boolean)this.getProperty("ToolbarVisible");
	}

	/**
	 * The handle arrives as an Integer and is unboxed into a 32-bit int.
	 */
	public int getWindowHandle() {
		return (Integer)this.getProperty("WindowHandle");
	}

	public int getWorkingPaneHeight() {
		return (Integer)this.getProperty("WorkingPaneHeight");
	}

	public int getWorkingPaneWidth() {
		return (Integer)this.getProperty("WorkingPaneWidth");
	}

	public void close() {
		this.invoke("Close");
	}

	public void closeSynchron() {
		this.invoke("CloseSynchron");
	}

	/**
	 * Uses the same member name as the no-argument form but adds the confirm flag as a second
	 * argument.
	 */
	public void closeSynchron(boolean confirm) {
		this.invoke("CloseSynchron", confirm);
	}

	/**
	 * Raw List cast: element types are not checked here, so an element that is not an IMoveable
	 * fails only when a caller reads it as one.
	 */
	public List<IMoveable> getCloseWindows() {
		return (List)this.invoke("GetCloseWindows");
	}

	public TestObject getFocus() {
		return (TestObject)this.invoke("GetFocus");
	}

	public IMoveable getNextCloseWindow() {
		return (IMoveable)this.invoke("GetNextCloseWindow");
	}

	/**
	 * Read through invoke, while the visibility flags above are read as properties.
	 */
	public boolean isActive() {
		return (Boolean)this.invoke("IsActive");
	}

	public void maximize() {
		this.invoke("Maximize");
	}

	public void minimize() {
		this.invoke("Minimize");
	}

	public void move(Point point) {
		this.invoke("Move", point);
	}

	public void restore() {
		this.invoke("Restore");
	}

	public void setActive() {
		this.invoke("SetActive");
	}

	/**
	 * Width goes first and height second, in that order.
	 */
	public void size(int width, int height) {
		this.invoke("Size", width, height);
	}

	/**
	 * The state comes back as a bare int with no mapping to named states.
	 */
	public int getWindowState() {
		return (Integer)this.getProperty("WindowState");
	}
}
