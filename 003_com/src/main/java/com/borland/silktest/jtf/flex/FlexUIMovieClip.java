package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;

/**
 * The UIMovieClip class is the lowest subclass of the UIComponent class to leverage Flex styles and the Flex component life cycle.
 * As the base class for all Flex components, this class is useful if you want to include animation or vector graphics without creating new components from the UIComponent class.
 * 
 * <br/><br/>
 * This is a descendant of the FlexDisplayObject class
 */
public class FlexUIMovieClip extends FlexDisplayObject 
{

	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexUIMovieClip(JtfObjectHandle handle, Desktop desktop)
	{
		// This class extends FlexDisplayObject directly, beside FlexObject, and repeats
		// FlexObject's focus methods and getters. A change to one copy is not picked up by the
		// other.
		super(handle, desktop);
	}

	/**
	 * Selects next control in tab order.  If last control, selects the first.
	 */
	public void changeFocus()
	{
		// Unlike FlexObject, this class has no Move methods; it offers focus operations only.
		invoke("ChangeFocus");
	}

	/**
	 * Selects the next control in the tab order, or the first control when reaching the last control in the tab order.
	 * @param isShiftState Indicate that end reached while shift key is pressed.	
	 */
	public void changeFocus(boolean isShiftState)
	{
		invoke("ChangeFocus", isShiftState);
	}
	
	/**
	 * Changing the focus with the specified keys.
	 *  
	 * @param isShiftState
	 * @param keyModifiers
	 */
	public void changeFocus(boolean isShiftState, String keyModifiers)
	{
		// keyModifiers is a plain String and is forwarded without any type check.
		invoke("ChangeFocus", isShiftState, keyModifiers);
	}
	
	/**
	 * Moves the system focus to this control.
	 */
	public void setFocus()
	{
		invoke("SetFocus");
	}
	
	/**
	 * Automation class name for automated object
	 */
	public String getAutomationClassName()
	{
		// The automation class name, index and name are all read as Strings, with no numeric
		// index.
		return (String)getProperty("automationClassName");
	}
	
	/**
	 * Automation index value
	 */
	public String getAutomationIndex()
	{
		return (String)getProperty("automationIndex");
	}
	
	/**
	 * Automation name value
	 */
	public String getAutomationName()
	{
		return (String)getProperty("automationName");
	}
	
	/**
	 * The name of the ActionScript class that Flex uses to create this display object.
	 */
	public String getClassName()
	{
		return (String)getProperty("className");
	}
	
	/**
	 * The current view state of the component.
	 */
	public String getCurrentState()
	{
		return (String)getProperty("currentState");
	}
	
	/**
	 * Indicates whether the control is enabled for user interaction. 
	 * By default, all controls are enabled. 
	 * Setting this property to false prevents user interactivity for the control 
	 * and sets the control's alpha style to 0.5. 
	 * Most controls specify an additional style to map <code>alpha</code> to <code>disabledAlpha</code>.
	 */
	public boolean isEnabled()
	{
		// Boolean unboxing throws NullPointerException if "enabled" comes back null;
		// isFocusEnabled and isUseHandCursor share this.
		return (Boolean)getProperty("enabled");
	}

	/**
	 * Provides the color for the component border when the component has an error
	 */
	public Color getErrorColor()
	{
		return (Color)getProperty("errorColor");
	}
	
	/**
	 * Provides text for the validation error border around the component.
	 */
	public String getErrorString()
	{
		return (String)getProperty("errorString");
	}
	
	/**
	 * A flag indicating whether this control can receive focus via the mouse or program control.
	 */
	public boolean isFocusEnabled()
	{
		return (Boolean)getProperty("focusEnabled");
	}
	
	/**
	 * Specifies the ID of the object so you can refer to it directly in ActionScript. 
	 * The id property is the name that you uses in binding expressions and in ActionScript code 
	 * to refer to the object, which is not necessarily the object's name.
	 */
	public String getId()
	{
		return (String)getProperty("id");
	}
	
	/**
	 * Number of automation children.
	 */
	public int getNumAutomationChildren()
	{
		// A null count throws on unboxing to int rather than reading as zero.
		return (Integer)getProperty("numAutomationChildren");
	}
	
	/**
	 * Number, expressed as a percentage of the height of the object's parent, to assign to the object's height. 
	 * Flex sets the value of this property automatically when you use the percentHeight attribute in MXML 
	 * or when you set the scale factor in ActionScript.
	 * 
	 * For more information, see the Flex 4 documentation.
	 */
	public double getPercentHeight()
	{
		// Percentages and scales arrive as Double and unbox to double; a null value throws.
		return (Double)getProperty("percentHeight");
	}
	
	/**
	 * Number, expressed as a percentage of the width of the object's parent, to assign to the object's width. 
	 * Flex sets the value of this property automatically when you use the percentWidth attribute in MXML 
	 * or when you set the scale factor in ActionScript.
	 * 
	 * For more information, see the Flex 4 documentation.
	 */
	public double getPercentWidth()
	{
		return (Double)getProperty("percentWidth");
	}

	/**
	 * Specifies the scaling factor along the object's x axis, relative to the parent. 
	 * The value 1 is normal size. 
	 * A value of .5 is half of normal size and a value of 1.5 is 50 percent larger than normal size.
	 */
	public double getScaleX()
	{
		return (Double)getProperty("scaleX");
	}

	/**
	 * Specifies the scaling factor along the object's y axis, relative to the parent. 
	 * 1 = normal size, 0.5 = 1/2 size, 1.5 = 50% larger, and so on.
	 */
	public double getScaleY()
	{
		return (Double)getProperty("scaleY");
	}

	/**
	 * The RGB value that is used for a variety of color-related properties if those properties are not explicitly specified. 
	 * This property does not force its value on properties that are undefined.
	 * For example, styleName = "myFancyColors" specifies a style sheet definition, with the intent to specify color properties using the type selector. 
	 * However, the style instance belongs to a particular component instance that can have any theme color in the wider context, and the theme is not used. 
	 * For more information on styles and themes, see Using Flex 4.
	 * 
	 * The valid range is <code>0x000000</code> to <code>0xFFFFFF</code>. The default value is <code>undefined</code>, which means the default value is not used. 
	 * To see the dependency of properties on this property, see the Flex 4 Style Explorer.
	 * 
	 * This property always returns the value that was most recently set. 
	 * Even if the value was changed to an invalid or null value, then it returns what that value was.
	 */
	public Color getThemeColor()
	{
		// A null theme colour passes the cast and is returned as null.
		return (Color)getProperty("themeColor");
	}

	/**
	 * Text to display in a ToolTip. 
	 * If the toolTip contains HTML-formatted text, it should be a <code>&lt;body&gt;</code> element, 
	 * as in <code>toolTip="&lt;body&gt;&lt;font color="#ff0000"&gt;This is a red ToolTip!</code>.
	 */
	public String getToolTip()
	{
		return (String)getProperty("toolTip");
	}
	
	/**
	 * A flag that indicates whether to display a hand cursor when the mouse is over one of the components in the item renderer. 
	 * If this flag is set to false, the default arrow cursor does display when the mouse is over the label field for the button.
	 */
	public boolean isUseHandCursor()
	{
		return (Boolean)getProperty("useHandCursor");
	}
}
