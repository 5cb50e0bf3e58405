package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDetail;
import com.borland.silktest.jtf.flex.common.types.FlexScrollDirection;

/**
 * Can be used to enter/show more than a single line of text.
 * 
 * <br/><br/>
 * This is a descendant of the FlexScrollBase class
 */
public class FlexTextArea extends FlexScrollBase
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexTextArea(JtfObjectHandle handle, Desktop desktop)
	{
		// This class extends FlexScrollBase, so mouseScroll is available alongside its own scroll
		// method.
		super(handle, desktop);
	}

	/**
	 * Input string into the text area.
	 * 
	 * @param text
	 */
	public void input(String text)
	{
		invoke("Input", text);
	}
	
	/**
	 * Scrolls the text area.
	 * 
	 * @param position scroll position
	 * @param direction direction of the scroll
	 * @param detail detail of the scroll
	 */
	public void scroll(int position, FlexScrollDirection direction, FlexScrollDetail detail)
	{
		// The arguments are in the same order as FlexScrollBar.scroll: position, direction,
		// detail.
		invoke("Scroll", position, direction, detail); 
	}
	
	/**
	 * Select part of the value in the text area.
	 * 
	 * @param beginIndex
	 * @param endIndex
	 */
	public void selectText(int beginIndex, int endIndex)
	{
		// The indices are forwarded unchecked; getSelectionBeginIndex and getSelectionEndIndex
		// read the resulting selection back.
		invoke("SelectText", beginIndex, endIndex);
	}

	/**
	 * Types a key.
	 * 
	 * @param keyCode code of the key to type
	 */
	public void type(String keyCode)
	{
		invoke("Type", keyCode); 
	}
	
	/**
	 * Types a key.
	 * 
	 * @param keyCode code of the key to press
	 * @param keyModifier to be pressed along with the key
	 */
	public void type(String keyCode, ModifierKey keyModifier)
	{
		invoke("Type", keyCode, keyModifier);
	}
	
	/**
	 * The color of the text in the control.
	 */
	public Color getColor()
	{
		return (Color)getProperty("color");
	}
	
	/**
	 * Color of the text in the control when it is disabled.
	 */
	public Color getDisabledColor()
	{
		return (Color)getProperty("disabledColor");
	}
	
	/**
	 * Specifies whether to visually treat the text as a password, in which all characters are displayed as asterisks.
	 * Changing this property does not cause the text to be cleared
	 */
	public boolean isDisplayAsPassword()
	{
		// A null value throws on Boolean unboxing, as in isEditable and isWordWrap.
		return (Boolean)getProperty("displayAsPassword");
	}
	
	/**
	 * Specifies whether the text area is editable.
	 * If false, the text area is selectable.
	 * If both editable and selectable are false, then any text in the text field is not selectable.
	 */
	public boolean isEditable()
	{
		return (Boolean)getProperty("editable");
	}
	
	/**
	 * The font family of text in the control.
	 */
	public String getFontFamily()
	{
		return (String)getProperty("fontFamily");
	}
	
	/**
	 * The size of the text in the control, in pixels.
	 */
	public double getFontSize()
	{
		return (Double)getProperty("fontSize");
	}
	
	/**
	 * The font style of the text in the control: "normal" or "italic".
	 */
	public String getFontStyle()
	{
		return (String)getProperty("fontStyle");
	}
	
	/**
	 * The weight of the text in the control: "normal" or "bold".
	 */
	public String getFontWeight()
	{
		return (String)getProperty("fontWeight");
	}
	
	/**
	 * The horizontal scroll policy for the TextArea's internal TextField.
	 * This value determines whether to display a horizontal scrollbar in the TextArea control.
	 */
	public String getHorizontalScrollPolicy()
	{
		return (String)getProperty("horizontalScrollPolicy");
	}
	
	/**
	 * The text of the TextArea control if the text contains HTML markup. 
	 * TextArea attempts to display HTML as formatted text.
	 */
	public String getHtmlText()
	{
		return (String)getProperty("htmlText");
	}
	
	/**
	 * Number of characters in the TextArea control.
	 */
	public double getLength()
	{
		// The length is read as a Double, while maxChars and the selection indices are read as
		// Integer. Mixing them in one comparison needs a conversion.
		return (Double)getProperty("length");
	}
	
	/**
	 * The maximum number of characters that the TextArea control contains. A value of 0 
	 * allows the TextArea to store an unlimited number of characters.
	 */
	public int getMaxChars()
	{
		// A value of 0 is returned unchanged and means no limit. A check such as length greater
		// than maxChars must treat 0 specially, or a 500-character text would wrongly count as
		// over the limit.
		return (Integer)getProperty("maxChars");
	}
	
	/**
	 * The set of characters that the TextArea can contain, as entered by a user.
	 */
	public String getRestrict()
	{
		return (String)getProperty("restrict");
	}
	
	/**
	 * Character index of the start of the selected text.
	 */
	public int getSelectionBeginIndex()
	{
		// The index is unboxed to int; a null value throws.
		return (Integer)getProperty("selectionBeginIndex");
	}
	
	/**
	 * Character index of the end of the selected text. 
	 */
	public int getSelectionEndIndex()
	{
		return (Integer)getProperty("selectionEndIndex");
	}
	
	
	/**
	 * String of the current text of the TextArea control.
	 */
	@Override
	public String getText()
	{
		// This overrides getText with the raw "text" property. A null value passes the cast and is
		// returned as null.
		return (String)getProperty("text");
	}
	
	/**
	 * Specifies whether to wrap the text field horizontally.
	 * If the value is 'true' the content wraps horizontally and a horizontal scroll bar is not shown.
	 * 
	 * If the value is 'false' the text does not wrap and a horizontal ScrollBar is shown if the TextArea's horizontalScrollPolicy value is not set to <code>ScrollPolicy#OFF</code>.
	 */
	public boolean isWordWrap()
	{
		return (Boolean)getProperty("wordWrap");
	}

}
