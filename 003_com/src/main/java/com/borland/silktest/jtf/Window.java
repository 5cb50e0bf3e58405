/*
 * Wraps a top-level window. Each overridden method forwards a fixed action name, plus any
 * arguments, to invoke and casts the result. Only getWindowState reads a property.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

@SuppressWarnings("unchecked")
public class Window extends BaseGuiTestObject implements IMoveable {
	
	protected Window(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}
	
	@Override
	public void close() {
		invoke("Close");
	}
	
	@Override
	public void closeSynchron() {
		invoke("CloseSynchron");
	}
	
	/**
	 * closeConfirm is simply appended; the no-argument form sends CloseSynchron with no flag at
	 * all.
	 */
	@Override
	public void closeSynchron(boolean closeConfirm) {
		invoke("CloseSynchron", closeConfirm);
	}
	
	@Override
	public List<IMoveable> getCloseWindows() {
		return (List<IMoveable>) invoke("GetCloseWindows");
	}
	
	@Override
	public TestObject getFocus() {
		return (TestObject) invoke("GetFocus");
	}
	
	@Override
	public IMoveable getNextCloseWindow() {
		return (IMoveable) invoke("GetNextCloseWindow");
	}
	
	@Override
	public boolean isActive() {
		return (boolean) invoke("IsActive");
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
	public void move(Point pos) {
		invoke("Move", pos);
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
		invoke("Size", width, height);
	}
	
	/**
	 * The WindowState property is unboxed to int, so a null value throws NullPointerException.
	 */
	@Override
	public int getWindowState() {
		return (int) this.getProperty("WindowState");
	}
}
