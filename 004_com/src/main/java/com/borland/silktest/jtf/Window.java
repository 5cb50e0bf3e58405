package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * The Window object represents a top-level window in an application.
 */
public class Window extends BaseGuiTestObject implements IMoveable {

    /**
     * Instances are made only through this constructor or subclasses, since it is protected; the
     * handle identifies the window on the agent side.
     */
    protected Window(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }

    /**
     * @return The executable name of the application owning this window.
     * (Note: not the application under test name).
     */
    public String getApplication() {
        // getProperty returns Object, so a non-String value throws ClassCastException here.
        return  (String) getProperty("Application"); //$NON-NLS-1$
    }

    /**
     * Close this object.
     */
    @Override
    public void close() {
        invoke("Close"); //$NON-NLS-1$
    }

    /**
     * Close this object synchronously.
     */
    @Override
    public void closeSynchron() {
        invoke("CloseSynchron"); //$NON-NLS-1$
    }

    /**
     * Close this object synchronously.
     * @param closeConfirm Whether a confirmation is handled.
     */
    @Override
    public void closeSynchron(boolean closeConfirm) {
        // Passes the flag as a call argument; the no-argument overload sends none.
        invoke("CloseSynchron", closeConfirm); //$NON-NLS-1$
    }

    /**
     * Return the list of windows that can be closed.
     *
     * @return List of IMoveable objects.
     */
    @Override
    public List<IMoveable> getCloseWindows() {
        // Unchecked cast: element types are not checked here, only when an element is used as
        // IMoveable.
        return (List<IMoveable>)invoke("GetCloseWindows"); //$NON-NLS-1$
    }

    /**
     * Get the TestObject that owns the keyboard focus.
     *
     * @return The TestObject that has the focus.
     */
    @Override
    public TestObject getFocus() {
        return (TestObject)invoke("GetFocus"); //$NON-NLS-1$
    }

    /**
     * Return the object for the next window that will be closed.
     * @return The next IMoveable object to close.
     */
    @Override
    public IMoveable getNextCloseWindow() {
        return (IMoveable)invoke("GetNextCloseWindow"); //$NON-NLS-1$
    }

    /**
     * @return True if the window is active, False otherwise.
     */
    @Override
    public boolean isActive() {
        // Unboxing throws NullPointerException if the call returns null, and ClassCastException if
        // it returns anything other than Boolean.
        return ((Boolean) invoke("IsActive")).booleanValue(); //$NON-NLS-1$
    }

    /**
     * Maximize the window.
    */
    @Override
    public void maximize() {
        invoke("Maximize");  //$NON-NLS-1$
    }

    /**
     * Minimize the window.
     */
    @Override
    public void minimize() {
        invoke("Minimize"); //$NON-NLS-1$
    }
    
    /**
     * Move the window to the specified location.
     *
     * @param pos Destination point.
     */
    @Override
    public void move(Point pos) {
        invoke("Move", pos); //$NON-NLS-1$
    }

    /**
     * Restore the window.
     */
    @Override
    public void restore() {
        invoke("Restore"); //$NON-NLS-1$
    }

    /**
     * Set the Window to be the active window.
     */
    @Override
    public void setActive() {
        invoke("SetActive"); //$NON-NLS-1$
    }

    /**
     * Resize the window.
     *
     * @param width Requested width of the window in pixels.
     * @param height Requested height of the window in pixels.
     */
    @Override
    public void size(int width, int height) {
        invoke("Size", width, height); //$NON-NLS-1$
    }

    /**
     * @return The window state.
     */
    @Override
    public int getWindowState() {
        // Cast to Integer, then auto-unboxed to int; a null property value throws
        // NullPointerException.
        return  (Integer) getProperty("WindowState"); //$NON-NLS-1$
    }

}
