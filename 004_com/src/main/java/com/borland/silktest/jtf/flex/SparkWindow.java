/*
 * Wraps a native SparkWindow, inheriting container behavior from SparkSkinnableContainer and
 * adding window properties, stateChange and the IMoveable operations. Each method is a single
 * forwarding call to the inherited invoke or getProperty under a fixed native name, so no window
 * state is cached and each read is a new request. Boxed replies are unboxed, so a null value
 * throws NullPointerException and a mismatched type throws ClassCastException.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Spark Window
 * 
 * NATIVECLASS: SparkWindow
 * 
 */
public class SparkWindow extends SparkSkinnableContainer implements IMoveable {
	protected SparkWindow(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	
	//
	// Method: StateChange 
	//

	public void stateChange(String windowState) {
		// windowState is passed through unchecked; this class defines no list of valid state
		// strings.
		invoke("StateChange", windowState); 
	}

	// 
	// Property: alwaysInFront
	//
	public boolean isAlwaysInFront() {
		return (Boolean) getProperty("alwaysInFront");
	}

	// 
	// Property: closed
	//
	public boolean isClosed() {
		return (Boolean) getProperty("closed");
	}

	// 
	// Property: isAIRWindow
	//
	public boolean isAIRWindow() {
		// Reads a property literally named isAIRWindow; the getter name repeats it rather than
		// dropping the is prefix.
		return (Boolean) getProperty("isAIRWindow");
	}
	
	// 
	// Property: maxHeight
	//
	public double getMaxHeight() {
		// The limits are doubles, while size takes ints, so they need converting before any
		// comparison.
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
		return (Boolean) getProperty("resizable");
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
		return (String) getProperty("title");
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
		// The property is looked up as WindowState, capitalised, and the int comes from unboxing
		// an Integer reply.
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
		// The confirmation flag is sent only by this overload; the no-argument form sends no flag.
		invoke("CloseSynchron",closeConfirmation);
	}

	@Override
	public TestObject getFocus() {
		// The cast lets null through; a reply that is not a TestObject throws ClassCastException.
		return (TestObject) invoke("GetFocus");
	}

	@Override
	public boolean isActive() {
		// Obtained by invoking IsActive rather than reading a property; a null reply fails during
		// unboxing.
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
		invoke("Move", location);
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
		// Sent as width then height; both are ints, so fractional sizes cannot be requested.
		invoke("Size", width, height);
	}


	@Override
	@SuppressWarnings("unchecked")
	public List<IMoveable> getCloseWindows() {
		// Unchecked cast: only the List itself is checked, and non-IMoveable elements fail later,
		// where they are used.
		return (List<IMoveable>) invoke("GetCloseWindows"); 
	}
	
	
	@Override
	public IMoveable getNextCloseWindow() {
		// Returns null unchanged when the reply is null.
		return (IMoveable) invoke("GetNextCloseWindow"); 
	}
	
}
