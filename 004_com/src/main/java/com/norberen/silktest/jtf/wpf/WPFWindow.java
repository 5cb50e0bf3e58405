package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IMoveable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * Top-level WPF window adding window management (activate, close, move, resize, state) to the
 * content-control behaviour.
 */
public class WPFWindow extends WPFContentControl implements IMoveable
{

    /**
     * Constructor.
     * @param handle The object handle
     * @param parent The parent
    */
    protected WPFWindow(JtfObjectHandle handle, Desktop parent)
    {
        super(handle, parent);
    }

    /**
     * Activates the aut-window (brings it to the front and applies focus).
     * @return True if the window was activated, false if the window has already been active.
     */
    public boolean activate()
    {
        // false does not mean failure; it means the window was already active.
        return (boolean) invoke("Activate");
    }

    /**
     * Accesses an assembly.
     * @param fullAssemblyName The file name (including path) of the assembly.
     */
    public void loadAssembly(String fullAssemblyName)
    {
        // The assembly name is forwarded unchanged; no check is made here that the file exists.
        invoke("LoadAssembly", fullAssemblyName);
    }

    /**
     * Returns the title text of the aut-window.
     * @return The windows title text.
     */
    public String getTitle()
    {
        return (String) getProperty("Title");
    }

    /**
     * Sends a close message to the window closing the inherent application.
     */
    @Override
    public void close()
    {
        invoke("Close");
    }

    /**
     * Sends a close message to the window closing the inherent application.
     */
    @Override
    public void closeSynchron()
    {
        invoke("CloseSynchron");
    }

    /**
     * Sends a close message to the window closing the inherent application.
     * @param closeConfirm Specify whether a dialog that appears after closing an application needs to be confirmed.
     */
    @Override
    public void closeSynchron(boolean closeConfirm)
    {
        // closeConfirm is the only difference from the overload above, which sends no argument.
        invoke("CloseSynchron", closeConfirm);
    }

    /**
     * Retrieves all window objects that can be closed by sending a close message to the specified window.
     * @return All window objects that can be closed.
     */
    @Override
    public List<IMoveable> getCloseWindows()
    {
        // The list cast is unchecked because of generic erasure: element types are not verified
        // here, so a wrong element fails only where it is used.
        return (List<IMoveable>) invoke("GetCloseWindows");
    }

    /**
     * Determines which object currently has the input focus.
     * @return The control with the input focus.
     */
    @Override
    public TestObject getFocus()
    {
        // Any TestObject may come back, not only children of this window.
        return (TestObject) invoke("GetFocus");
    }

    /**
     * Gets the next window that can be closed by closing this window.
     * @return The next window that will be closed.
     */
    @Override
    public IMoveable getNextCloseWindow()
    {
        return (IMoveable) invoke("GetNextCloseWindow");
    }

    /**
     * Returns whether the window is active.
     * @return True if the window is active; false otherwise.
     */
    @Override
    public boolean isActive()
    {
        return (boolean) invoke("IsActive");
    }

    /**
     * Maximizes the aut-window.
     */
    @Override
    public void maximize()
    {
        invoke("Maximize");
    }

    /**
     * Minimizes the aut-window.
     */
    @Override
    public void minimize()
    {
        invoke("Minimize");
    }

    /**
     * Moves a movable object, such as a Window, to a new location on the screen.
     * @param pos The new position of the top left corner in relation to the upper left corner of the screen.
     */
    @Override
    public void move(Point pos)
    {
        invoke("Move", pos);
    }

    /**
     * Restores a minimized or maximized aut-window to normal size.
     */
    @Override
    public void restore()
    {
        invoke("Restore");
    }

    /**
     * Activates the aut-window (brings it to the front) without applying focus to it.
     */
    @Override
    public void setActive()
    {
        invoke("SetActive");
    }

    /**
     * Resizes the aut-window.
     * @param width The new width.
     * @param height The new height.
     */
    @Override
    public void size(int width, int height)
    {
        // width and height are forwarded in that order without validation.
        invoke("Size", width, height);
    }

    /**
     * Returns the current state of the aut-window.
     * @return The window status value that specifies how the aut-window is to be displayed.
     */
    @Override
    public int getWindowState()
    {
        // The state is a bare int; unboxing throws if the property comes back null.
        return (int) getProperty("WindowState");
    }
}
