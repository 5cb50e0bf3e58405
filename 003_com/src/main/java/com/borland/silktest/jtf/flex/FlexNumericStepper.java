package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Flex numericStepper.
 * 
 * <br/><br/>
 * This is a descendant of the FlexObject class
 */
public class FlexNumericStepper extends FlexObject 
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexNumericStepper(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/**
	 * Change the value of the numeric stepper.
	 * 
	 * @param value
	 */
	public void change(double value)
	{
		// Change sends a number and the control is given that value directly; input below sends
		// raw text as if typed.
		invoke("Change", value);
	}
	
	/**
	 * Input a value as if the value is entered
	 * into the numeric stepper.
	 * 
	 * @param value
	 */
	public void input(String value)
	{
		// The text is forwarded untouched; no parsing or range check against minimum or maximum
		// happens here.
		invoke("Input", value);
	}
	
	/**
	 * Select part of the value in the text area.
	 * 
	 * @param beginIndex
	 * @param endIndex
	 */
	public void selectText(int beginIndex, int endIndex)
	{
		// Both indices are forwarded unchecked, and no order or range is enforced on this side.
		invoke("SelectText", beginIndex, endIndex);
	}
	
	/**
	 * Types a key
	 * 
	 * @param keyCode code of the key to type
	 */
	public void type(String keyCode)
	{
		invoke("Type", keyCode); 
	}
	
	/**
	 * Type a key
	 * 
	 * @param keyCode code of the key to press
	 * @param keyModifier to be pressed along with the key
	 */
	public void type(String keyCode, ModifierKey keyModifier)
	{
		// This uses the same "Type" operation as the one-argument form and adds only the modifier.
		invoke("Type", keyCode, keyModifier);
	}
	
	/**
	 * The color of text in a control.
	 */
	public Color getColor()
	{
		return (Color)getProperty("color");
	}
	
	/**
	 * The color of text when the control is disabled.
	 */
	public Color getDisabledColor()
	{
		return (Color)getProperty("disabledColor");
	}
	
	/**
	 * The RGB values for the fill colors of the control.
	 * 
	 * Specify the fill color value as an unsigned integer (0xRRGGBB), 
	 * where RR, GG, and BB each consist of two hexadecimal digits that specify the offset of a color component. 
	 * The three components must be specified in the following order: red, green, and blue. 
	 */
	public List<Color> getFillColors()
	{
		return (List<Color>)getProperty("fillColors");
	}
	
	/**
	 * The font family of text in a control.
	 */
	public String getFontFamily()
	{
		return (String)getProperty("fontFamily");
	}
	
	/**
	 * The size of the text in a control, in pixels.
	 */
	public double getFontSize()
	{
		return (Double)getProperty("fontSize");
	}
	
	/**
	 * The font style of the text in a control: "normal" or "italic".
	 */
	public String getFontStyle()
	{
		return (String)getProperty("fontStyle");
	}
	
	/**
	 * The weight of the text in a control: "normal" or "bold".
	 */
	public String getFontWeight()
	{
		return (String)getProperty("fontWeight");
	}
	
	/**
	 * Maximum value.	
	 */
	public double getMaximum()
	{
		// The value is unboxed to double, so a null or non-Double property throws at this line;
		// getMinimum, getNextValue and getStepSize behave the same way.
		return (Double)getProperty("maximum");
	}
	
	/**
	 * Minimum value.	
	 */
	public double getMinimum()
	{
		return (Double)getProperty("minimum");
	}
	
	/**
	 * Next value.	
	 */
	public double getNextValue()
	{
		return (Double)getProperty("nextValue");
	}
	
	/**
	 * Previous value.
	 */
	public double getPreviousValue()
	{
		return (Double)getProperty("previousValue");
	}
	
	/**
	 * Step size of value change for each button press.
	 */
	public double getStepSize()
	{
		return (Double)getProperty("stepSize");
	}
	
	/**
	 * Aligns text with the left, right, or center of a control.
	 */
	public String getTextAlign()
	{
		return (String)getProperty("textAlign");
	}
	
	/**
	 * The decoration of the text in a control: "none" or "underline".
	 */
	public String getTextDecoration()
	{
		return (String)getProperty("textDecoration");
	}
	
	/**
	 * The indentation from the left margin to the beginning of the first character in the paragraph.
	 */
	public int getTextIndent()
	{
		return (Integer)getProperty("textIndent");
	}

	/**
	 * Current value.
	 */
	@Override
	public Double getValue()
	{
		// This overrides the inherited getValue with a boxed Double. A null value is therefore
		// returned as null instead of throwing, as the double getters above do.
		return (Double)getProperty("value");
	}
	
}
