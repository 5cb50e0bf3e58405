/*
 * Wraps a native DisplayObject as a test object; each public method forwards to the inherited
 * invoke or getProperty with a fixed native name and passes its arguments through unchanged, in
 * order. Property getters cast the returned Object to a boxed type and then unbox it, so a null
 * reply throws NullPointerException and a reply of another type throws ClassCastException. The
 * IClickable and IKeyable overloads with fewer parameters send fewer arguments; they fill in no
 * default values on the Java side.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * 
 * NATIVECLASS: DisplayObject
 *
 */
public class FlexDisplayObject extends TestObject implements IClickable, IKeyable {
	
	/**
	 * Protected, so instances are made from this package or from subclasses; handle and desktop go
	 * unchanged to TestObject.
	 */
	protected FlexDisplayObject(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	//
	// Method: GetStyle 
	//
	public String getStyle(String propertyName) {
		// The style name is the only argument of the native GetStyle call; a non-String reply
		// throws ClassCastException, while null is returned as is.
		return (String) invoke("GetStyle", propertyName); 
	}
	
	//
	// Method: ToString 
	//
	public String nativeToString() {
		// Kept apart from Object.toString: its name keeps it from overriding the Java method, and
		// every call makes the native ToString request.
		return (String) invoke("ToString"); 
	}
	

	// 
	// Property: alpha
	//
	public double getAlpha() {
		// The reply must be a Double; for example, a boxed Integer 1 throws ClassCastException
		// rather than widening to 1.0.
		return (Double) getProperty("alpha");
	}

	// 
	// Property: height
	//
	public double getHeight() {
		return (Double) getProperty("height");
	}

	// 
	// Property: mouseEnabled
	//
	public boolean isMouseEnabled() {
		// Boolean properties unbox the same way, so a null reply throws NullPointerException
		// instead of reading as false.
		return (Boolean) getProperty("mouseEnabled");
	}

	// 
	// Property: tabChildren
	//
	public boolean isTabChildren() {
		return (Boolean) getProperty("tabChildren");
	}

	// 
	// Property: tabEnabled
	//
	public boolean isTabEnabled() {
		return (Boolean) getProperty("tabEnabled");
	}

	// 
	// Property: tabIndex
	//
	public int getTabIndex() {
		// tabIndex must come back as an Integer; a Double reply such as 2.0 throws
		// ClassCastException and is not truncated.
		return (Integer) getProperty("tabIndex");
	}

	// 
	// Property: visible
	//
	public boolean isVisible() {
		return (Boolean) getProperty("visible");
	}

	// 
	// Property: width
	//
	public double getWidth() {
		return (Double) getProperty("width");
	}

	// 
	// Property: x
	//
	public double getX() {
		// x and y are read in two separate calls, so they are not fetched together as one
		// position.
		return (Double) getProperty("x");
	}

	// 
	// Property: y
	//
	public double getY() {
		return (Double) getProperty("y");
	}


	//
	// Implementation of IClickable
	//
	@Override
	public void click() {
		// The no-argument form sends no button, offset or modifiers.
		invoke("Click");
	}
	
	@Override
	public void click(int button) {
		invoke("Click", button);
	}
	
	@Override
	public void click(int button, Point offset) {
		invoke("Click", button, offset);
	}
	
	@Override
	public void click(int button, Point offset, ModifierKey mKeys) {
		// Arguments are passed by position as button, offset, mKeys; reordering them here changes
		// what the native call receives.
		invoke("Click", button, offset, mKeys);
	}
	
	@Override
	public void doubleClick() {
		invoke("DoubleClick");
	}
	
	@Override
	public void doubleClick(int button) {
		invoke("DoubleClick", button);
	}
	
	@Override
	public void doubleClick(int button, Point offset) {
		invoke("DoubleClick", button, offset);
	}
	
	@Override
	public void doubleClick(int button, Point offset, ModifierKey mKeys) {
		invoke("DoubleClick", button, offset, mKeys);
	}

	@Override
	public void mouseMove() {
		invoke("MouseMove");
	}
	
	@Override
	public void mouseMove(Point offset) {
		// A null offset is forwarded unchanged.
		invoke("MouseMove", offset);
	}
	
	@Override
	public void pressMouse() {
		invoke("PressMouse");
	}

	@Override
	public void pressMouse(int button) {
		invoke("PressMouse",button);
	}
	
	@Override
	public void pressMouse(int button, Point offset) {
		invoke("PressMouse",button, offset);
	}

	@Override
	public void pressMouse(int button, Point offset, ModifierKey mKeys) {
		invoke("PressMouse",button, offset, mKeys);
	}

	@Override
	public void releaseMouse() {
		invoke("ReleaseMouse");
	}
	
	@Override
	public void releaseMouse(int button) {
		invoke("ReleaseMouse", button);
	}
	
	@Override
	public void releaseMouse(int button, Point offset) {
		invoke("ReleaseMouse", button, offset);
	}
	
	@Override
	public void releaseMouse(int button, Point offset, ModifierKey mKeys) {
		invoke("ReleaseMouse",button, offset, mKeys);
	}

	//
	// Implementation of IKeybable
	//
	@Override
	public void pressKeys(String keySpec) {
		// keySpec is forwarded as is, with no parsing or validation in this class.
		invoke("PressKeys",keySpec);
	}

	@Override
	public void pressKeys(String keySpec, boolean ensureFocus) {
		// ensureFocus is sent only by this overload; the one-argument form omits it instead of
		// passing false.
		invoke("PressKeys",keySpec, ensureFocus);
	}
	
	@Override
	public void releaseKeys(String keySpec) {
		invoke("ReleaseKeys", keySpec);
	}

	@Override
	public void releaseKeys(String keySpec, boolean ensureFocus) {
		invoke("ReleaseKeys", keySpec, ensureFocus);
	}

	@Override
	public void typeKeys(String text) {
		invoke("TypeKeys", text);
	}
	
	@Override
	public void typeKeys(String text, int typeDelay) {
		invoke("TypeKeys", text, typeDelay);
	}

	@Override
	public void typeKeys(String text, int typeDelay, boolean ensureFocus) {
		invoke("TypeKeys", text, typeDelay, ensureFocus);
	}

	@Override
	public void typePasswordKeys(String encrypted) {
		// The encrypted text is passed through unchanged; nothing here decrypts or checks it.
		invoke("TypePasswordKeys", encrypted);
	}

	@Override
	public void typePasswordKeys(String encrypted, int typeDelay) {
		invoke("TypePasswordKeys", encrypted, typeDelay);
	}

	@Override
	public void typePasswordKeys(String encrypted, int typeDelay, boolean ensureFocus) {
		invoke("TypePasswordKeys", encrypted, typeDelay, ensureFocus);
	}
	
}
