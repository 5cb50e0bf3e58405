package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Point;
import com.norberen.silktest.jtf.wpf.common.types.Orientation;
import com.norberen.silktest.jtf.wpf.common.types.ScrollDestination;

/**
 * WPF framework element adding coordinate conversion, size, name and scrolling on top of WPFBase.
 */
public class WPFFrameworkElement extends WPFBase implements IWPFScrollable
{

    /**
     * Constructor.
     * @param handle The object handle
     * @param parent The parent
    */
    protected WPFFrameworkElement(JtfObjectHandle handle, Desktop parent)
    {
        super(handle, parent);
    }

    /**
     * Translates the point passed in point from screen coordinates to coordinates relative to the element's origin.
     * @param point A coordinate point relative to the upper-left corner of the screen. 
     * @return A coordinate point that represents point in the element's coordinate system.
     */
    public Point pointFromScreen(Point point)
    {
        // Converts screen coordinates to coordinates relative to this element; pointToScreen
        // converts in the other direction.
        return (Point) invoke("PointFromScreen", point);
    }

    /**
     * Translates the point passed in point from the element's coordinates to coordinates that are relative to the screen.
     * @param point A point that represents the X,Y coordinates that are relative to the element's origins. For example, this point might represent the upper-left corner of any particular element.
     * @return A coordinate point relative to the upper-left corner of the screen.
     */
    public Point pointToScreen(Point point)
    {
        return (Point) invoke("PointToScreen", point);
    }

    /**
     * Gets the rendered height of this element.
     * @return The rendered height of the element in units of 1/96th of an inch. Default value is 0.
     */
    public double getActualHeight()
    {
        // The cast needs a Double; an Integer result throws ClassCastException rather than
        // widening. At 96 units per inch, a height of 144 is 1.5 inches.
        return (double) getProperty("ActualHeight");
    }

    /**
     * Gets the rendered width of this element.
     * @return The rendered width of the element in units of 1/96th of an inch. Default value is 0.
     */
    public double getActualWidth()
    {
        return (double) getProperty("ActualWidth");
    }

    /**
     * The identifying name of the element.
     * @return The name of the element.
     */
    public String getName()
    {
        // A missing name comes back as null without failing the cast.
        return (String) getProperty("Name");
    }

    /**
     * Gets the maximum scroll position in orientation.
     * @param orientation Either the *X* or *Y* orientation.
     * @return The maximum scroll position and therefore the scroll range.
     */
    @Override
    public double getMaximumScrollPosition(Orientation orientation)
    {
        // The maximum depends on the orientation passed, so X and Y must be queried separately.
        return (double) invoke("GetMaximumScrollPosition", orientation);
    }

    /**
     * Gets the current scroll position in orientation.
     * @param orientation Either the *X* or *Y* orientation.
     * @return The current scroll position in the requested orientation.
     */
    @Override
    public double getScrollPosition(Orientation orientation)
    {
        return (double) invoke("GetScrollPosition", orientation);
    }

    /**
     * Scrolls the specified element according to the specified target position (for instance, ScrollDestinationTop) of either the main element or the sub element.
     * @param destination Indicates a ScrollDestination, for instance, ScrollDestinationTop.
     */
    @Override
    public void scroll(ScrollDestination destination)
    {
        invoke("Scroll", destination);
    }

    /**
     * Scrolls the element by specifying the pixel position in the orientation.
     * @param offset Indicates the position of the scroll bar (in pixels).
     * @param orientation Sets the orientation of the element. Use the values defined by the Orientation enumeration.
     */
    @Override
    public void scrollToPosition(double offset, Orientation orientation)
    {
        // offset is sent before orientation, matching the parameter order; swapping them changes
        // the call.
        invoke("ScrollToPosition", offset, orientation);
    }
}
