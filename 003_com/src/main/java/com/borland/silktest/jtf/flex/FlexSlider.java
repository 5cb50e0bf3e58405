package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Flex slider.
 * 
 * <br/><br/>
 * This is a descendant of the FlexObject class
 */
public class FlexSlider extends FlexObject 
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexSlider(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/**
	 * Changes the value.
	 * 
	 * @param value 
	 */
	public void change(double value)
	{
		// Each Change overload adds one trailing argument. To set keyCode, a caller must also
		// supply thumbIndex, target and triggerEvent.
		invoke("Change", value);
	}
	
	/**
	 * Changes the value of a thumb.
	 * 
	 * @param value
	 * @param thumbIndex index of the thumb to change
	 */
	public void change(double value, int thumbIndex)
	{
		invoke("Change", value, thumbIndex);
	}
	
	/**
	 * Changes the value of a thumb.
	 * 
	 * @param value
	 * @param thumbIndex index of the thumb to change
	 * @param target if value = "track" target is the track, "thumb" is the thumb.
	 */
	public void change(double value, int thumbIndex, String target)
	{
		// The target is a free String; nothing here checks that it is "track" or "thumb".
		invoke("Change", value, thumbIndex, target);
	}
	
	/**
	 * Changes the value of a thumb.
	 * 
	 * @param value
	 * @param thumbIndex index of the thumb to change
	 * @param target if value = "track" target is the track, "thumb" is the thumb.
	 * @param triggerEvent the event that triggers the change
	 */
	public void change(double value, int thumbIndex, String target, FlexTriggerEvent triggerEvent)
	{
		invoke("Change", value, thumbIndex, target, triggerEvent);
	}
	
	/**
	 * Changes the value of a thumb.
	 * 
	 * @param value
	 * @param thumbIndex index of the thumb to change
	 * @param target if value = "track" target is the track, "thumb" is the thumb.
	 * @param triggerEvent the event that triggers the change
	 * @param keyCode
	 */
	public void change(double value, int thumbIndex, String target, FlexTriggerEvent triggerEvent, String keyCode)
	{
		invoke("Change", value, thumbIndex, target, triggerEvent, keyCode);
	}

	/**
	 * Decimal precision to use for data tips.
	 */
	public double getDataTipPrecision()
	{
		// The precision is read as a Double and unboxed, so a null value throws.
		return (Double)getProperty("dataTipPrecision");
	}
	
	/**
	 * Indicates the SliderDirection of the Slider, which can be SliderDirection.HORIZONTAL
	 * or SliderDirection.VERTICAL.
	 */
	public String getDirection()
	{
		// The direction comes back as a raw String, not an enum, so comparisons must match the
		// control's text exactly.
		return (String)getProperty("direction");
	}
	
	/**
	 * The RGB values for the logical item fill color of the slider cells.
	 * The first value is used for all evenly numbered indices, and the second value is used for all oddly numbered indices.
	 * For example, the first value is used for 0, 2, 4, and so forth. The second value is used for 1, 3, 5, and so forth
	 */
	public List<Color> getFillColors()
	{
		return (List<Color>)getProperty("fillColors");
	}
	
	/**
	 * Enables you to specify a list of labels.
	 */
	public List<String> getLabels()
	{
		return (List<String>)getProperty("labels");
	}
	
	/**
	 * Enables you to specify the styleName to use when specifically styling the text labels on the slider
	 */
	public String getLabelStyleName()
	{
		return (String)getProperty("labelStyleName");
	}
	
	/**
	 * A flag that controls when the Slider dispatches the change event.
	 */
	public boolean isLiveDragging()
	{
		return (Boolean)getProperty("liveDragging");
	}
	
	/**
	 * The maximum value of the Slider control.
	 */
	public double getMaximum()
	{
		return (Double)getProperty("maximum");
	}
	
	/**
	 * The minimum value of the Slider control.
	 */
	public double getMinimum()
	{
		return (Double)getProperty("minimum");
	}
	
	/**
	 * A flag that specifies whether data tips should be shown.
	 */
	public boolean isShowDataTip()
	{
		return (Boolean)getProperty("showDataTip");
	}
	
	/**
	 * Values at which to snap the Slider control's thumb. After the user releases the thumb, it snaps to the closest interval that is a multiple of this property's value, 
	 * offset by the minimum property value. If this value is 0, the thumb can be at any value within the range defined by the minimum and maximum properties.
	 */
	public double getSnapInterval()
	{
		// A value of 0 is returned as is; treating it as "no snapping" is left to the caller.
		return (Double)getProperty("snapInterval");
	}
	
	/**
	 * Number of thumbs to show on this slider.
	 */
	public int getThumbCount()
	{
		// The thumb count is unboxed to int; a null value throws.
		return (Integer)getProperty("thumbCount");
	}
	
	/**
	 * The color of tick marks.
	 */
	public Color getTickColor()
	{
		return (Color)getProperty("tickColor");
	}
	
	/**
	 * The length of tick marks, in pixels
	 */
	public double getTickLength()
	{
		return (Double)getProperty("tickLength");
	}
	
	/**
	 * The thickness of the tick marks, in pixels
	 */
	public double getTickThickness()
	{
		return (Double)getProperty("tickThickness");
	}
	
	/**
	 * The RGB values for the slider line.
	 * The two values create a gradient effect with the first value at the left and the last value at the right.
	 *  The valid range for each RGB value is 0x000000 to 0xFFFFFF. 
	 */
	public List<Color> getTrackColors()
	{
		return (List<Color>)getProperty("trackColors");
	}
	
	/**
	 * Value of the slider when the value has one thumb.
	 */
	@Override
	public Double getValue()
	{
		// This reads only the single "value" property. With more than one thumb, use getValues,
		// whose list holds one entry per thumb.
		return (Double)getProperty("value");
	}
	
	/**
	 * Array of thumb values for this slider.
	 */
	public List<Double> getValues()
	{
		// This cast is unchecked; a non-Double element fails only when a caller reads it as a
		// Double.
		return (List<Double>)getProperty("values");
	}
}
