/*
 * Adds window handling to FlexApplication for a native WindowedApplication. Application properties
 * such as applicationID and autoExit sit beside the same window properties and IMoveable
 * operations that FlexWindow has. Every method forwards once to the inherited invoke or
 * getProperty under a fixed native name and keeps no state. Boxed replies are unboxed, so null
 * throws NullPointerException and a wrong type throws ClassCastException.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * 
 * NATIVECLASS: WindowedApplication
 *
 */
public class FlexWindowedApplication extends FlexApplication implements IMoveable {
	protected FlexWindowedApplication(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	//
	// Property: alwaysInFront
	//
	public boolean isAlwaysInFront() {
		return (Boolean) getProperty("alwaysInFront");
	}

	//
	// Property: applicationID
	//
	public String getApplicationID() {
		// The application id is returned as a String; null passes through unchanged.
		return (String) getProperty("applicationID");
	}

	//
	// Property: autoExit
	//
	public boolean isAutoExit() {
		// autoExit is only read here; this class has no setter for it.
		return (Boolean) getProperty("autoExit");
	}

	//
	// Property: closed
	//
	public boolean isClosed() {
		return (Boolean) getProperty("closed");
	}

	//
	// Property: maxHeight
	//
	public double getMaxHeight() {
		return (Double) getProperty("maxHeight");
	}

	//
	// Property: maximizable
	//
	public boolean isMaximizable() {
		return (Boolean) getProperty("maximizable");
	}

	//
	// Property: maxWidth
	//
	public double getMaxWidth() {
		return (Double) getProperty("maxWidth");
	}

	//
	// Property: minHeight
	//
	public double getMinHeight() {
		return (Double) getProperty("minHeight");
	}

	//
	// Property: minimizable
	//
	public boolean isMinimizable() {
		return (Boolean) getProperty("minimizable");
	}

	//
	// Property: minWidth
	//
	public double getMinWidth() {
		return (Double) getProperty("minWidth");
	}

	//
	// Property: resizable
	//
	public boolean isResizable() {
		// The extra space before the cast has no effect; the Boolean reply is unboxed like the
		// others.
		return  (Boolean) getProperty("resizable");
	}

	//
	// Property: showStatusBar
	//
	public boolean isShowStatusBar() {
		return (Boolean) getProperty("showStatusBar");
	}

	//
	// Property: status
	//
	public String getStatus() {
		return (String) getProperty("status");
	}

	//
	// Property: systemChrome
	//
	public String getSystemChrome() {
		return (String) getProperty("systemChrome");
	}

	//
	// Property: title
	//
	public String getTitle() {
		return  (String) getProperty("title");
	}

	//
	// Property: transparent
	//
	public boolean isTransparent() {
		return (Boolean) getProperty("transparent");
	}
	
	// 
	// Property: WindowState
	//
	@Override
	public int getWindowState() {
		// The name is WindowState with a capital W, and it has to match the native property
		// exactly.
		return (Integer) getProperty("WindowState");
	}

	 
	//
	// Implementation for IMoveable
	//
	@Override
	public void close() {
		invoke("Close");
	}

	@Override
	public void closeSynchron() {
		invoke("CloseSynchron");
	}

	@Override
	public void closeSynchron(boolean closeConfirmation) {
		// closeConfirmation is sent only by this overload; the no-argument closeSynchron sends
		// nothing.
		invoke("CloseSynchron", closeConfirmation);
	}

	@Override
	public TestObject getFocus() {
		// A null reply passes through the TestObject cast.
		return (TestObject) invoke("GetFocus");
	}

	@Override
	public boolean isActive() {
		return (Boolean) invoke("IsActive");
	}

	@Override
	public void maximize() {
		invoke("Maximize");
	}

	@Override
	public void minimize() {
		invoke("Minimize");
	}

	@Override
	public void move(Point location) {
		invoke("Move",location);
	}

	@Override
	public void restore() {
		invoke("Restore");
	}

	@Override
	public void setActive() {
		invoke("SetActive");
	}

	@Override
	public void size(int width, int height) {
		// Width then height, as ints; the native Size receives them in that order.
		invoke("Size",width,height);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IMoveable> getCloseWindows() {
		// List.class.cast checks only that the reply is a List; element types go unchecked, and
		// the raw result is why the unchecked suppression is needed. Null is returned as is.
		return List.class.cast(invoke("GetCloseWindows"));
	}
	
	@Override
	public IMoveable getNextCloseWindow() {
		// Class.cast behaves like a plain cast: null passes, and a non-IMoveable reply throws
		// ClassCastException.
		return IMoveable.class.cast(invoke("GetNextCloseWindow"));
	}
}
