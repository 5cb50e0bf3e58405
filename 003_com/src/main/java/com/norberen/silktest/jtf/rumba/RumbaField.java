package com.norberen.silktest.jtf.rumba;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.rumba.common.types.RumbaCharacterAttribute;

import java.util.List;

/**
 * The rumba extension unique representation on an HLLAPI field within a {@link RumbaScreen}.<br>
 */
public class RumbaField extends RumbaObject {

	/**
	 * Protected, so instances are created by code in this package or by a subclass rather than by
	 * test code calling new. The handle and desktop go to the base class unchanged.
	 */
	protected RumbaField(final JtfObjectHandle handle, final Desktop desktop) {
		super(handle, desktop);
	}
	
	/**
	 * Returns a list of {@link RumbaCharacterAttribute}s representing the character attributes for each character in this field.
	 * @return
	 */
	public List<RumbaCharacterAttribute> getCharacterAttributes() {
		// The cast checks only that the result is a List. Because of erasure the element type is
		// not checked here, so a wrong element type shows up as a ClassCastException where an
		// element is first read as a RumbaCharacterAttribute.
		return (List<RumbaCharacterAttribute>)invoke("GetCharacterAttributes");
	}

	/**
	 * Represents the field's EndColumn property.
	 * <p>
	 * 		Returns an integer representing the ending column of the field.
	 * 		The column numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getEndColumn() {
		// The value is read through Integer unboxing. A null property value throws
		// NullPointerException and a non-integer value throws ClassCastException instead of giving
		// a default. The same holds for every int and boolean getter in this class.
		return (Integer)getProperty("EndColumn");
	}	

	/**
	 * Returns an integer specifying the line on which the field ends.
	 * <p>
	 * 	  The EndLine of a field is always the line on which the first character of the field appears.
	 *	  Note that fields cannot span across multiple lines. Because of this, the StartLine and EndLine property values are equal.
	 * The line numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getEndLine() {
		return (Integer)getProperty("EndLine");
	}	

	/**
	 * Return an integer specifying the position on the screen where the field ends.
	 * <p>
	 *		The positions are treated as a single array.
	 *		The first character of the first line on the screen is at position 1.
	 *		The last character of the first line on the screen is at position (Rumba Object: Screen object) ColumnCount.
	 *		The first character of the second line is then the next character after the last character of the first line.
	 * The EndColumn and EndPosition properties always have the same value for a field.
	 * The position numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getEndPosition() {
		// Positions count across the whole screen, line after line: position = (line - 1) *
		// ColumnCount + column. On an 80-column screen, line 2, column 5 is position 85.
		return (Integer)getProperty("EndPosition");
	}	

	/**
	 * Indicates if the field is hidden, typically by masking protected values.
	 * <p>
	 * 	A value of True for the Hidden property indicates that the attribute byte of the field is hidden for display on the PC GUI.
	 * In a 3270 screen, this byte is the one displayed before the first character of a field of protected data.
	 * A value of False indicates an unhidden field, as well as unprotected data.
	 * 
	 * </p>
	 * @return
	 */
	public boolean isHidden() {
		return (Boolean)getProperty("Hidden");
	}	

	/**
	 * Retruns an integer representing the Length of the field in characters.
	 * @return
	 */
	public int getLength() {
		return (Integer)getProperty("Length");
	}	
	
	/**
	 * Returns an integer specifying the column on which the field begins.
	 * <p>
	 * 	The StartColumn of a field is always the column on which the first character of data in the field appears, 
	 * which is the column immediately to the right of the attribute byte.
	 * The column numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getStartColumn() {
		return (Integer)getProperty("StartColumn");
	}	

	/**
	 * Returns an integer specifying the line on which the field begins.
	 * <p>
	 *		The StartLine of a field is always the line on which the first character of the field appears.
	 *		Note that fields cannot span across multiple lines.
	 *		Because of this, the StartLine and EndLine property values are equal.
	 * The line numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getStartLine() {
		return (Integer)getProperty("StartLine");
	}	

	/**
	 * Returns an integer specifying the position on the screen where the field begins.
	 * <p>
	 *		The positions are treated as a single array. 
	 *		The first character of the first line on the screen is at position 1. 
	 *		The last character of the first line on the screen is at position (Rumba Object: Screen object) ColumnCount.
	 *		The first character of the second line is then the next character after the last character of the first line.
	 * The StartColumn and StartPosition properties always have the same value for a field.
	 * The position numbers are one-based so the first character of a field is always 1.
	 * 
	 * </p>
	 * @return
	 */
	public int getStartPosition() {
		return (Integer)getProperty("StartPosition");
	}	

	/**
	 * Returns the field's text property
	 * @return
	 */
	@Override
	public String getText() {
		// Overrides the inherited getText so the value comes from the field's "Text" property. The
		// String cast passes a null value through unchanged.
		return (String)getProperty("Text");
	}
}
