/*
 * An immutable value object holding the display and field attributes of one screen character,
 * together with its line and column. RumbaScreen and RumbaField cast the results of their
 * GetCharacterAttributes calls to lists of this type. All fourteen fields are final and set once
 * in the constructor, and each getter returns its field unchanged. equals and hashCode both use
 * every field, so two instances match only when all fourteen values match; a null color matches
 * only another null color.
 */
package com.norberen.silktest.jtf.rumba.common.types;

import com.borland.silktest.jtf.common.types.Color;

import java.io.Serializable;

/**
 * RumbaCharacterAttribute contains the underlying Host Character attributes from a Host Screen.<br>
 * It contains Color, roperties like: hidden, inverse, bold etc.
 * <p>
 * The 3270 data stream uses only four attributes: AutoEnter, AutoSkip, Modified Data Tag (MDT) and Protect.
 * 5250 data stream uses the Protect, AutoEnter and Numeric attributes.
 * Other attributes such as ColumnSeparator, Hidden, and ReverseVideo are included because they are used by other terminal emulations.
 * </p>
 */
@SuppressWarnings("serial")
public class RumbaCharacterAttribute implements Serializable {

	private final boolean autoEnter;
	private final boolean autoSkip;
	
	/**
	 * May be null; equals and hashCode check for null before using this field.
	 */
	private final Color backgroundColor;

	private final boolean blinking;
	private final boolean bold;
	/**
	 * Column and line are stored as given, with no range check, so whether they count from zero or
	 * from one depends on whoever builds the instance.
	 */
	private final int column;
	private final boolean columnSeparator;

	private final boolean detectable;
	private final Color foregroundColor;
	
	private final boolean hidden;
	private final boolean protect;
	private final boolean reverseVideo;

	private final int line;
	private final boolean underlined;
	
	/**
	 * The parameter order differs from the field order: both colors come first, then column before
	 * line, then the ten flags. Because column and line are both int, passing them in the wrong
	 * order still compiles.
	 */
	public RumbaCharacterAttribute(
			final Color backgroundColor, 
			final Color foregroundColor, 
			final int column, 
			final int line,
			final boolean autoEnter, 
			final boolean autoSkip, 
			final boolean blinking, 
			final boolean bold, 
			final boolean columnSeparator, 
			final boolean detectable, 
			final boolean hidden, 
			final boolean protect, 
			final boolean reverseVideo, 
			final boolean underlined
	) {
	
		this.backgroundColor = backgroundColor;
		this.foregroundColor = foregroundColor;
		
		this.column = column;
		this.line = line;
		
		this.autoEnter = autoEnter;
		this.autoSkip = autoSkip;
		this.blinking = blinking;
		this.bold = bold;
		this.columnSeparator = columnSeparator;
		this.detectable = detectable;
		this.hidden = hidden;
		this.protect = protect;
		this.reverseVideo = reverseVideo;
		this.underlined = underlined;		
	}
	
	public boolean isAutoEnter() {
		return autoEnter;
	}
	public boolean isAutoSkip() {
		return autoSkip;
	}
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	public Color getForegroundColor() {
		return foregroundColor;
	}
	public boolean isBold() {
		return bold;
	}
	public boolean isBlinking() {
		return blinking;
	}
	public int getColumn() {
		return column;
	}	
	public boolean isColumnSeparator() {
		return columnSeparator;
	}
	public boolean isDetectable() {
		return detectable;
	}	
	public boolean isHidden() {
		return hidden;
	}
	public boolean isProtect() {
		return protect;
	}
	public boolean isReverseVideo() {
		return reverseVideo;
	}
	public int getLine() {
		return line;
	}	
	public boolean isUnderlined() {
		return underlined;
	}
	@Override
	public String toString() {
		// The output lists line before column, unlike the field order. A null color is written as
		// "null" by StringBuilder rather than causing an error.
		return new StringBuilder("[")
				.append("autoEnter: ").append(autoEnter).append(", ")
				.append("autoSkip: ").append(autoSkip).append(", ")
				.append("backgroundColor: ").append(backgroundColor).append(", ")
				.append("foregroundColor: ").append(foregroundColor).append(", ")
				.append("line: ").append(line).append(", ")
				.append("column: ").append(column).append(", ")
				.append("bold: ").append(bold).append(", ")
				.append("blinking: ").append(blinking).append(", ")
				.append("columnSeparator: ").append(columnSeparator).append(", ")
				.append("detectable: ").append(detectable).append(", ")
				.append("hidden: ").append(hidden).append(", ")
				.append("protect: ").append(protect).append(", ")
				.append("reverseVideo: ").append(reverseVideo).append(", ")
				.append("underlined: ").append(underlined).append("]")
				.toString();
	}
	@Override
	public int hashCode() {
		// Folds the fields with a multiplier of 31. Each boolean adds 1231 or 1237, matching
		// Boolean.hashCode, and a null color adds 0. Example: result starts at 1, autoEnter true
		// gives 31*1+1231 = 1262, and autoSkip false then gives 31*1262+1237 = 40359. Overflow
		// wraps silently, which is harmless for a hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + (autoEnter ? 1231 : 1237);
		result = prime * result + (autoSkip ? 1231 : 1237);
		result = prime * result
				+ ((backgroundColor == null) ? 0 : backgroundColor.hashCode());
		result = prime * result + (blinking ? 1231 : 1237);
		result = prime * result + (bold ? 1231 : 1237);
		result = prime * result + column;
		result = prime * result + (columnSeparator ? 1231 : 1237);
		result = prime * result + (detectable ? 1231 : 1237);
		result = prime * result
				+ ((foregroundColor == null) ? 0 : foregroundColor.hashCode());
		result = prime * result + (hidden ? 1231 : 1237);
		result = prime * result + (protect ? 1231 : 1237);
		result = prime * result + (reverseVideo ? 1231 : 1237);
		result = prime * result + line;
		result = prime * result + (underlined ? 1231 : 1237);
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes instead of using instanceof, so a subclass instance never equals
		// a base instance and equals stays symmetric.
		if (getClass() != obj.getClass())
			return false;
		RumbaCharacterAttribute other = (RumbaCharacterAttribute) obj;
		if (autoEnter != other.autoEnter)
			return false;
		if (autoSkip != other.autoSkip)
			return false;
		// Two null background colors count as equal; if only one side is null, the instances
		// differ.
		if (backgroundColor == null) {
			if (other.backgroundColor != null)
				return false;
		} else if (!backgroundColor.equals(other.backgroundColor))
			return false;
		if (blinking != other.blinking)
			return false;
		if (bold != other.bold)
			return false;
		if (column != other.column)
			return false;
		if (columnSeparator != other.columnSeparator)
			return false;
		if (detectable != other.detectable)
			return false;
		// Foreground color follows the same null rule as background color, keeping equals
		// consistent with hashCode.
		if (foregroundColor == null) {
			if (other.foregroundColor != null)
				return false;
		} else if (!foregroundColor.equals(other.foregroundColor))
			return false;
		if (hidden != other.hidden)
			return false;
		if (protect != other.protect)
			return false;
		if (reverseVideo != other.reverseVideo)
			return false;
		if (line != other.line)
			return false;
		if (underlined != other.underlined)
			return false;
		return true;
	}
}
