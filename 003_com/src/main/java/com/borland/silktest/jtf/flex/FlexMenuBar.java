package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Color;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Menu bar.
 * 
 * <br/><br/>
 * This is a descendant of the FlexObject class
 */
public class FlexMenuBar extends FlexObject 
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexMenuBar(JtfObjectHandle handle, Desktop desktop)
	{
		// The handle and desktop go up unchanged. This class keeps no state of its own, so every
		// getter reads the live control again on each call.
		super(handle, desktop);
	}

	/**
	 * Get the captions of dataProvider elements (one-dimensional array
	  of menu objects) or rows (two-dimensional array of menus).
	 * @param startRow start row of sub menu children.
	 * @param endRow end row of sub menu children.
	 * @return Strings.
	 */
	public List<List<String>> getValues(int startRow, int endRow)
	{
		// This cast is unchecked because generics are erased. A list holding non-String elements
		// only fails when a caller reads an element as a String. The row bounds are forwarded as
		// given, with no check that startRow is not greater than endRow.
		return (List<List<String>>)invoke("GetValues", startRow, endRow);
	}
	
	/**
	 * Closes an open menu.
	 */
	public void hide()
	{
		invoke("Hide"); 
	}
	
	/**
	 * Opens a menu and selects an item.
	 * @param itemRenderer The name of the menu item.
	 */
	public void show(String itemRenderer)
	{
		invoke("Show", itemRenderer); 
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
		// This uses the same "Type" operation as the one-argument overload and only adds the
		// modifier argument.
		invoke("Type", keyCode, keyModifier);
	}
	
	/**
	 * The color of the containing object.
	 */
	public Color getBackgroundColor()
	{
		return (Color)getProperty("backgroundColor");
	}
	
	/**
	 * The color of the text in a control.
	 */
	public Color getColor()
	{
		return (Color)getProperty("color");
	}
	
	/**
	 * The captions of dataProvider elements (one-dimensional array of menu objects).
	 */
	public List<String> getColumnNames()
	{
		return (List<String>)getProperty("columnNames");
	}
	
	/**
	 * The color of the text when the control is disabled.
	 */
	public Color getDisabledColor()
	{
		return (Color)getProperty("disabledColor");
	}
	
	/**
	 * The RGB values for the logical item fill color of the menu bar cells. 
	 * If the menu bar has only one item, the one element is repeated. 
	 * If the menu bar has more than one item, the two values are used in sequence and then repeat beginning with the first element.
	 * 
	 * Specify the fill color value as an unsigned integer (0xRRGGBB), 
	 * where RR, GG, and BB each consist of two hexadecimal digits that specify the offset of a color component. 
	 * The three components must be specified in the following order: red, green, and blue. 
	 * If fillColors is set, then it produces a solid fill. If not specified, the value is null, and the fillAlphas style property determines the item fill. 
	 * For more information , see flash.display.Graphics.beginFill().
	 */
	public List<Color> getFillColors()
	{
		// A null property passes through a reference cast unchanged, so this can return null,
		// unlike the primitive getters, which throw.
		return (List<Color>)getProperty("fillColors");
	}
	
	/**
	 * The first row of sub menu number to display.	
	 */
	public int getFirstVisibleRow()
	{
		// Unboxing to int throws NullPointerException if the property is null. The cast throws
		// ClassCastException if the value arrives as anything but an Integer.
		return (Integer)getProperty("firstVisibleRow");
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
		// This is cast to Double, not Integer, so even a whole-number size such as 12 must arrive
		// boxed as a Double.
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
	 * The last row of sub menu number to display.	
	 */
	public int getLastVisibleRow()
	{
		return (Integer)getProperty("lastVisibleRow");
	}
	
	/**
	 * The total number of child objects.
	 */
	public int getNumChildren()
	{
		// The same int unboxing applies here: a null count throws rather than returning 0.
		return (Integer)getProperty("numChildren");
	}
	
	/**
	 * Number of columns in sub menu.
	 */
	public int getNumColumns()
	{
		return (Integer)getProperty("numColumns");
	}
	
	/**
	 * Number of rows in sub menu.
	 */
	public int getNumRows()
	{
		return (Integer)getProperty("numRows");
	}
	
	/**
	 * The RGB value for rollover fill color of the item cell. 
	 */
	public Color getRollOverColor()
	{
		return (Color)getProperty("rollOverColor");
	}
	
	/**
	 * Selected item index.	
	 */
	public double getSelectedIndex()
	{
		// The selected index is read as a Double, unlike the Integer row and child counts in this
		// class, so a value sent as an Integer fails the cast.
		return (Double)getProperty("selectedIndex");
	}
	
	/**
	 * The RGB value for selection fill color of the item cell. If not specified, 
	 * the value is obtained from the themeColor style property. If themeColor is not specified, the default value is null.
	 */
	public Color getSelectionColor()
	{
		return (Color)getProperty("selectionColor");
	}
	
	/**
	 * Aligns text with the left, right, or center of a control.
	 */
	public String getTextAlign()
	{
		return (String)getProperty("textAlign");
	}
	
	/**
	 * One of the following: "normal" or "underline".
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

}
