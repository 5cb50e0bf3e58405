/*
 * Gives a test object its text, value and generic operations. Each method forwards a fixed name to
 * invoke or getProperty from AbstractTestObject and casts the returned Object to the declared
 * type. Overloads of one operation differ only by appending optional arguments such as a timeout,
 * a region or a color.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;

/**
 * Suppresses the warnings raised by casting Object results to generic List types in getChildren,
 * getDynamicMethodList and getPropertyList.
 */
@SuppressWarnings("unchecked")
public class TestObject extends AbstractTestObject {
	
	protected TestObject(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	public String getText() {
		return (String) this.getProperty("Text");
	}
	
	public Object getValue() {
		return this.getProperty("Value");
	}
	
	public String captureBitmap(String fileName) {
		return (String) invoke("CaptureBitmap", fileName);
	}
	
	public String captureBitmap(String fileName, Rect region) {
		return (String) invoke("CaptureBitmap", fileName, region);
	}
	
	/**
	 * The result is cast to boolean and unboxed, so a null result throws NullPointerException
	 * rather than yielding false.
	 */
	public boolean exists(String locator) {
		return (boolean) invoke("Exists", locator);
	}
	
	public boolean exists(String locator, int timeout) {
		return (boolean) invoke("Exists", locator, timeout);
	}
	
	public List<TestObject> getChildren() {
		return (List<TestObject>) invoke("GetChildren");
	}
	
	public List<String> getDynamicMethodList() {
		return (List<String>) invoke("GetDynamicMethodList");
	}
	
	/**
	 * The result is cast to TestObject, so an object of another class fails here with
	 * ClassCastException.
	 */
	public TestObject getParent() {
		return (TestObject) invoke("GetParent");
	}
	
	public List<String> getPropertyList() {
		return (List<String>) this.invoke("GetPropertyList");
	}
	
	public Rect getRect() {
		return (Rect) invoke("GetRect");
	}
	
	public Rect getRect(boolean absoluteCoordinates) {
		return (Rect) invoke("GetRect", absoluteCoordinates);
	}
	
	public void highlightObject() {
		invoke("HighlightObject");
	}
	
	public void highlightObject(int timeout) {
		invoke("HighlightObject", timeout);
	}
	
	public void highlightObject(int timeout, Color color) {
		invoke("HighlightObject", timeout, color);
	}
	
	/**
	 * Both lists are forwarded unchanged in a single InvokeMethods call, and the result comes back
	 * uncast as Object for the caller to interpret.
	 */
	public Object invokeMethods(List<String> names, List<List<Object>> parameters) {
		return invoke("InvokeMethods", names, parameters);
	}
	
	public void waitForChildDisappearance(String locator) {
		invoke("WaitForChildDisappearance", locator);
	}
	
	public void waitForChildDisappearance(String locator, int timeout) {
		invoke("WaitForChildDisappearance", locator, timeout);
	}
	
	public void waitForDisappearance() {
		invoke("WaitForDisappearance");
	}
	
	public void waitForDisappearance(int timeout) {
		invoke("WaitForDisappearance", timeout);
	}
	
	public void waitForObject(String locator) {
		invoke("WaitForObject", locator);
	}
	
	public void waitForObject(String locator, int timeout) {
		invoke("WaitForObject", locator, timeout);
	}
	
	/**
	 * expectedValue is typed Object, so values of any property type pass through without
	 * conversion; the timeout overload only appends the int.
	 */
	public void waitForProperty(String propertyName, Object expectedValue) {
		invoke("WaitForProperty", propertyName, expectedValue);
	}
	
	public void waitForProperty(String propertyName, Object expectedValue, int timeout) {
		invoke("WaitForProperty", propertyName, expectedValue, timeout);
	}
}
