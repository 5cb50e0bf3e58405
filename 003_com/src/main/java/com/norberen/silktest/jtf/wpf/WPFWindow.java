package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Most IMoveable members here go through invoke rather than getProperty, even state queries such
 * as IsActive. Only Title and WindowState are read as properties.
 */
public class WPFWindow extends WPFContentControl implements IMoveable {

    protected WPFWindow(JtfObjectHandle pObjHandle, Desktop pTopLevelHandle) {
        super(pObjHandle, pTopLevelHandle);
    }

    /**
	 * Activates an object. Return true if success or false if not.
	 */
	public boolean activate()
	{
		// The result is unboxed to boolean, so a null result throws NullPointerException instead
		// of reporting failure as false.
		return (Boolean) invoke("Activate");
	}
	
	
	/**
	 * Get the title Window/Dialog.
	 */
	public String getTitle()
	{
		return (String) getProperty("Title");
	}
	
	/**
	 * Close Window, Dialog or MenuItem.
	 */
	@Override
	public void close()
	{
		invoke("Close");
	}
	
	
	/**
	 * Close Window or Dialog synchronously, so script execution waits until the resource is closed.
	 * If you do not want to close a resource synchronously, call the Close() method.
	 */
	@Override
	public void closeSynchron()
	{
		invoke("CloseSynchron");
	}
	
	
	/**
	 * Close Window or Dialog synchronously, so script execution waits until the resource is closed.
	 * If you do not want to close a resource synchronously, call the Close() method.
	 */
	@Override
	public void closeSynchron(boolean closeConfirm)
	{
		// This overload shares its member name with the no-argument one, and closeConfirm is the
		// only argument sent.
		invoke("CloseSynchron", closeConfirm);
	}
	
	
	/**
	 * Return list of Windows that may be closed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<IMoveable> getCloseWindows()
	{
		// This is an unchecked cast, so element types are not verified until each element is used
		// as an IMoveable.
		return (List<IMoveable>) invoke("GetCloseWindows");
	}
	
	
	/**
	 * Return focused object.
	 */
	@Override
	public TestObject getFocus()
	{
		return (TestObject) invoke("GetFocus");
	}
	
	
	/**
	 * Return the next available Window (if any) to be closed.
	 */
	@Override
	public IMoveable getNextCloseWindow()
	{
		return (IMoveable) invoke("GetNextCloseWindow");
	}
	
	/**
	 * Return true if window is active
	 */
	@Override
	public boolean isActive()
	{
		return (Boolean) invoke("IsActive");
	}
	
	
	/**
	 * Maximize Window or Dialog.
	 */
	@Override
	public void maximize()
	{
		invoke("Maximize");
	}
	
	
	/**
	 * Minimize Window or Dialog.
	 */
	@Override
	public void minimize()
	{
		invoke("Minimize");
	}
	
	
	/**
	 * Move Window or Dialog to specified position.
	 * 
	 * @param pos The new position the Window or Dialog is move to.
	 */
	@Override
	public void move(Point pos)
	{
		invoke("Move", pos);
	}
	
	
	/**
	 * Restore Window, Dialog.
	 */
	@Override
	public void restore()
	{
		invoke("Restore");
	}
	
	
	/**
	 * Set Window or Dialog active.
	 */
	@Override
	public void setActive()
	{
		invoke("SetActive");
	}
	
	
	/**
	 * Set the size of Window or Dialog.
	 * 
	 * @param width New width.
	 * @param height New height.
	 */
	@Override
	public void size(int width, int height)
	{
		invoke("Size", width, height);
	}
	
	/**
	 * Get the WindowState.
	 */
	@Override
	public int getWindowState()
	{
		// The state comes back as a raw int, and no mapping to named states happens here.
		return (Integer) getProperty("WindowState");
	}
	
}
