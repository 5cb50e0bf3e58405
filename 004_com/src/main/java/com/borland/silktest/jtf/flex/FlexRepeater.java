/*
 * Exposes a native Repeater control to tests. getValues and the property getters read data through
 * the inherited invoke and getProperty, and the IClickable and IKeyable overloads forward mouse
 * and key actions under fixed native names. Collection results use unchecked casts, so the element
 * types of List<List<String>> and List<String> are not verified when the value is returned. Scalar
 * getters unbox their reply, so a null property throws NullPointerException. Each getter makes its
 * own call, so reading count, firstVisibleRow and lastVisibleRow one after another does not give a
 * single snapshot.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * 
 * NATIVECLASS: Repeater
 *
 */
public class FlexRepeater extends TestObject implements IClickable, IKeyable {
	/**
	 * Only passes handle and desktop to TestObject; this class keeps no fields of its own.
	 */
	protected FlexRepeater(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	//
	// Method: GetValues 
	//
	@SuppressWarnings("unchecked")
	public List<List<String>> getValues(int start, int length) {
		// start and length are forwarded without range checks, so a negative or oversized value
		// reaches the native GetValues unchanged. Only the outer List type is checked at runtime;
		// a non-List row or a non-String cell surfaces as ClassCastException only when that
		// element is read as such.
		return (List<List<String>>) invoke("GetValues", start, length); 
	}

	// 
	// Property: automationClassName
	//
	public String getAutomationClassName() {
		return (String) getProperty("automationClassName");
	}

	// 
	// Property: automationIndex
	//
	public String getAutomationIndex() {
		// automationIndex is typed as String, not int, so a numeric reply throws
		// ClassCastException here.
		return (String) getProperty("automationIndex");
	}

	// 
	// Property: automationName
	//
	public String getAutomationName() {
		return (String) getProperty("automationName");
	}

	// 
	// Property: className
	//
	public String getClassName() {
		return (String) getProperty("className");
	}

	// 
	// Property: columnNames
	//
	@SuppressWarnings("unchecked")
	public List<String> getColumnNames() {
		// The cast is unchecked: only the List type is checked, and a non-String element fails
		// later, where it is used as a String.
		return (List<String>) getProperty("columnNames");
	}

	// 
	// Property: count
	//
	public int getCount()  {
		// count, like the other int getters, needs an Integer reply; a null reply throws
		// NullPointerException during unboxing.
		return (Integer) getProperty("count");
	}

	// 
	// Property: firstVisibleRow
	//
	public int getFirstVisibleRow() {
		return (Integer) getProperty("firstVisibleRow");
	}

	// 
	// Property: id
	//
	public String getId() {
		// Returns null as is if the native id is null; no unboxing happens for String getters.
		return (String) getProperty("id");
	}

	// 
	// Property: lastVisibleRow
	//
	public int getLastVisibleRow() {
		return (Integer) getProperty("lastVisibleRow");
	}

	// 
	// Property: numColumns
	//
	public int getNumColumns() {
		return (Integer) getProperty("numColumns");
	}

	// 
	// Property: numRows
	//
	public int getNumRows() {
		return (Integer) getProperty("numRows");
	}

	// 
	// Property: recycleChildren
	//
	public boolean isRecycleChildren() {
		// A null reply throws NullPointerException rather than reading as false.
		return (Boolean) getProperty("recycleChildren");
	}

	// 
	// Property: startingIndex
	//
	public int getStartingIndex() {
		return (Integer) getProperty("startingIndex");
	}
	
	
	//
	// Implementation of IClickable
	//
	@Override
	public void click() {
		// The click overloads differ only in how many arguments they send to the native Click; no
		// defaults are filled in here.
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
		// Arguments keep the order button, offset, mKeys; changing it alters what the native call
		// receives.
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
		// The offset is forwarded as given, null included.
		invoke("MouseMove", offset);
	}

	@Override
	public void pressMouse() {
		invoke("PressMouse");
	}

	@Override
	public void pressMouse(int button) {
		invoke("PressMouse", button);
	}

	@Override
	public void pressMouse(int button, Point offset) {
		invoke("PressMouse", button, offset);
	}

	@Override
	public void pressMouse(int button, Point offset, ModifierKey mKeys) {
		invoke("PressMouse", button, offset, mKeys);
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
		invoke("ReleaseMouse", button, offset, mKeys);
	}

	//
	// Implementation of IKeybable
	//
	@Override
	public void pressKeys(String keySpec) {
		// keySpec is not parsed here; any syntax errors appear only in the native call.
		invoke("PressKeys", keySpec);
	}

	@Override
	public void pressKeys(String keySpec, boolean ensureFocus) {
		invoke("PressKeys", keySpec, ensureFocus);
	}
	
	@Override
	public void releaseKeys(String keySpec) {
		invoke("ReleaseKeys", keySpec );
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
		// typeDelay is forwarded unchecked, so zero or a negative value reaches the native
		// TypeKeys.
		invoke("TypeKeys", text, typeDelay);
	}

	@Override
	public void typeKeys(String text, int typeDelay, boolean ensureFocus) {
		invoke("TypeKeys", text, typeDelay, ensureFocus);
	}

	@Override
	public void typePasswordKeys(String encrypted) {
		// The encrypted string is passed through without decryption or validation.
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
