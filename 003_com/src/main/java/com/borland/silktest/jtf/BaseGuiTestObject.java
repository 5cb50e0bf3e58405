package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;

/**
 * Test object for base clases that commonly don't have own qualified rules and names. For example Container, Window,
 * View etc.
 */
public class BaseGuiTestObject extends GuiTestObject implements IScrollable
{
    protected BaseGuiTestObject(final JtfObjectHandle handle, final Desktop desktop)
    {
        // The handle must be non-null. The superclass chain rejects null with
        // NullPointerException.
        super(handle, desktop);
    }

    /**
     * Opens a context menu for the object.
     */
    public void openContextMenu()
    {
        invoke("OpenContextMenu");
    }

    /**
     * Opens a context menu for the object using the coordinates specified in the point parameter.
     *
     * @param point Screen coordinates of the point where to open a context menu.
     */
    public void openContextMenu(final Point point)
    {
        // The point is in screen coordinates, not relative to the object.
        invoke("OpenContextMenu", point);
    }

    /**
     * This method return the horizontal scroll bar of the object
     *
     * @return a <code>HorizontalScrollBar</code> TestObject.
     */
    @Override
    public HorizontalScrollBar getHorizontalBar()
    {
        // The cast fails with ClassCastException if the agent returns another test object type. A
        // null result is passed through.
        return (HorizontalScrollBar)invoke("GetHorizontalBar");
    }

    /**
     * This method return the vertical scroll bar of the object
     *
     * @return a <code>VerticalScrollBar</code> TestObject.
     */
    @Override
    public VerticalScrollBar getVerticalBar()
    {
        return (VerticalScrollBar)invoke("GetVerticalBar");
    }
}
