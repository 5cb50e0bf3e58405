package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;

import java.util.List;

/**
 * Flex scrollBar.
 * 
 * <br/><br/>
 * This is a descendant of the FlexObject class
 */
public class FlexScrollBar extends FlexObject
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexScrollBar(JtfObjectHandle handle, Desktop desktop)
	{
		// This class extends FlexObject, not FlexScrollBase, so it has scroll but no mouseScroll.
		super(handle, desktop);
	}

	/**
	 * Scrolls the scroll bar to indicated scroll position.
	 * Adjusts the scroll bar's <code>scrollPosition</code>.
	 * 
	 * @param scrollPosition value of the scrollPosition scroll bar.
	 * @param direction direction of scroll; one of the tokens in {@link FlexScrollDirection}.
	 * @param detail of the scroll; one of the tokens in {@link FlexScrollDetail}.
	 */
	public void scroll(int scrollPosition, FlexScrollDirection direction, FlexScrollDetail detail)
	{
		// The position is an int here, while getScrollPosition returns a double. A fractional
		// position read back, such as 12.5, must be narrowed before it can be passed in.
		invoke("Scroll", scrollPosition, direction, detail); 
	}

	
	/**
	 * Colors of the logical item fill color of the scroll bar thumb.
	 * The valid range for each RGB value is 0x000000 to 0xFFFFFF. 
	 * If a single value is specified, the value is used for both colors and produces a solid fill instead of a gradient fill. 
	 */
	public List<Color> getFillColors()
	{
		return (List<Color>)getProperty("fillColors");
	}
	
	/**
	 * Amount to adjust the <code>scrollPosition</code> when the user clicks a scroll arrow button.
	 */
	public double getLineScrollSize()
	{
		return (Double)getProperty("lineScrollSize");
	}
	
	/**
	 * Amount to adjust the <code>scrollPosition</code> when the user clicks the track on either side of the thumb. 
	 * Also the amount to adjusts the <code>scrollPosition</code> when the user presses Page Up or Page Down.   
	 * If the value specified is 0, the scroll bar uses the <code>ScrollBar.lineScrollSize</code> property.
	 */
	public double getPageScrollSize()
	{
		// The raw value is returned. A value of 0 comes back as 0 and is not replaced by
		// getLineScrollSize on this side.
		return (Double)getProperty("pageScrollSize");
	}
	
	/**
	 * Number that indicates where to position the slider thumb, based on <code>minScrollPosition</code> and <code>maxScrollPosition</code> values.
	 */
	public double getScrollPosition()
	{
		return (Double)getProperty("scrollPosition");
	}
	
	/**
	 * Colors of the scroll bar track. 
	 * The valid range for each RGB value is 0x000000 to 0xFFFFFF. 
	 * If a single value is specified, the value is used for both colors and produces a solid fill instead of a gradient fill. 
	 */
	public List<Color> getTrackColors()
	{
		return (List<Color>)getProperty("trackColors");
	}

}
