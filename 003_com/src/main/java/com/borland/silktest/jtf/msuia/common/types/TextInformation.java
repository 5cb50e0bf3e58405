/*
 * Holds a piece of text together with its formatting attributes, with every attribute stored as a
 * String. An instance is filled in one of two ways: through the no-argument constructor followed
 * by setters, or through the varargs constructor, which parses "Name=Value" pairs and writes each
 * value into the matching private field by reflection. equals and hashCode both cover the same 31
 * instance fields, so two objects are equal only when the text and every attribute match exactly.
 * toString shows only the text, so objects that print the same may still be unequal.
 */
package com.borland.silktest.jtf.msuia.common.types;

import java.io.Serializable;
import java.lang.reflect.Field;

public class TextInformation implements Serializable {

	/**
	 * serial version id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The text content itself. It is the only value toString exposes, yet equals and hashCode
	 * treat it like any other attribute.
	 */
	private String mText;
	/**
	 * Attributes are kept as raw strings, not typed values, so sizes, colours and flags are stored
	 * and compared exactly as given: "12" and "12.0" are different font sizes here. Each field
	 * name without its leading "m" is the key the varargs constructor accepts.
	 */
	private String mAnimationStyle;
	private String mBackgroundColor;
	private String mBulletStyle;
	private String mCapStyle;
	private String mCulture;
	private String mFontName;
	private String mFontSize;
	private String mFontWeight;
	private String mForegroundColor;
	private String mHorizontalTextAlignment;
	private String mIndentationFirstLine;
	private String mIndentationLeading;
	private String mIndentationTrailing;
	/**
	 * The Is* flags are strings too, so their comparison is textual and case-sensitive: "True" and
	 * "true" make two objects unequal.
	 */
	private String mIsHidden;
	private String mIsItalic;
	private String mIsReadOnly;
	private String mIsSubscript;
	private String mIsSuperscript;
	private String mMarginBottom;
	private String mMarginLeading;
	private String mMarginTop;
	private String mMarginTrailing;
	private String mOutlineStyles;
	private String mOverlineColor;
	private String mOverlineStyle;
	private String mStrikethroughColor;
	private String mStrikethroughStyle;
	private String mTextFlowDirections;
	private String mUnderlineColor;
	private String mUnderlineStyle;

	/**
	 * Leaves every field null. Callers then set only the attributes they have, and unset ones stay
	 * null.
	 */
	public TextInformation()
	{
	}

	/**
	 * Each argument has the form "Name=Value" and sets the field "mName" via reflection.
	 */
	public TextInformation(String... args)
	{
		// The whole loop sits in one try block, so the first bad pair aborts construction with a
		// RuntimeException that wraps the cause. Pairs applied before it are lost with the
		// half-built object.
		try
		{
			// An empty argument list sets nothing and gives the same all-null object as the
			// no-argument constructor. A null array or a null element throws a
			// NullPointerException inside the try, which is wrapped like any other failure.
			for (String arg: args)
			{
				// split removes trailing empty strings and splits at every "=". So "FontSize=12"
				// gives ["FontSize", "12"], while "Text=a=b" keeps only "a" as the value. "Text="
				// yields a single element, so the keyValue[1] read below throws and the
				// constructor fails.
				String[] keyValue = arg.split("=");
				// The key is case-sensitive and gets an "m" prefixed, so "FontSize" maps to
				// mFontSize and "fontSize" raises NoSuchFieldException. If a key appears twice,
				// the later pair overwrites the earlier value.
				Field fld = this.getClass().getDeclaredField("m" + keyValue[0]);
				fld.setAccessible(true);
				// Every field this can reach is a String, so the value is stored unchanged with no
				// parsing or validation.
				fld.set(this, keyValue[1]);
			}
		}
		catch (Exception ex)
		{
			// The message names the runtime class, and the original exception is kept as the cause
			// for diagnosis.
			throw new RuntimeException("failed to construct " + this.getClass().getName(), ex);
		}
	}
	
	public String getText() {
		return mText;
	}

	/**
	 * The setters accept null. equals and hashCode treat null as an "unset" value that matches
	 * only another null.
	 */
	public void setText(String aText) {
		this.mText = aText;
	}

	public String getAnimationStyle() {
		return mAnimationStyle;
	}

	public void setAnimationStyle(String aAnimationStyle) {
		this.mAnimationStyle = aAnimationStyle;
	}

	public String getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(String aBackgroundColor) {
		this.mBackgroundColor = aBackgroundColor;
	}

	public String getBulletStyle() {
		return mBulletStyle;
	}

	public void setBulletStyle(String aBulletStyle) {
		this.mBulletStyle = aBulletStyle;
	}

	public String getCapStyle() {
		return mCapStyle;
	}

	public void setCapStyle(String aCapStyle) {
		this.mCapStyle = aCapStyle;
	}

	public String getCulture() {
		return mCulture;
	}

	public void setCulture(String aCulture) {
		this.mCulture = aCulture;
	}

	public String getFontName() {
		return mFontName;
	}

	public void setFontName(String aFontName) {
		this.mFontName = aFontName;
	}

	public String getFontSize() {
		return mFontSize;
	}

	public void setFontSize(String aFontSize) {
		this.mFontSize = aFontSize;
	}

	public String getFontWeight() {
		return mFontWeight;
	}

	public void setFontWeight(String aFontWeight) {
		this.mFontWeight = aFontWeight;
	}

	public String getForegroundColor() {
		return mForegroundColor;
	}

	public void setForegroundColor(String aForegroundColor) {
		this.mForegroundColor = aForegroundColor;
	}

	public String getHorizontalTextAlignment() {
		return mHorizontalTextAlignment;
	}

	public void setHorizontalTextAlignment(String aHorizontalTextAlignment) {
		this.mHorizontalTextAlignment = aHorizontalTextAlignment;
	}

	public String getIndentationFirstLine() {
		return mIndentationFirstLine;
	}

	public void setIndentationFirstLine(String aIndentationFirstLine) {
		this.mIndentationFirstLine = aIndentationFirstLine;
	}

	public String getIndentationLeading() {
		return mIndentationLeading;
	}

	public void setIndentationLeading(String aIndentationLeading) {
		this.mIndentationLeading = aIndentationLeading;
	}

	public String getIndentationTrailing() {
		return mIndentationTrailing;
	}

	public void setIndentationTrailing(String aIndentationTrailing) {
		this.mIndentationTrailing = aIndentationTrailing;
	}

	public String getIsHidden() {
		return mIsHidden;
	}

	public void setIsHidden(String aIsHidden) {
		this.mIsHidden = aIsHidden;
	}

	public String getIsItalic() {
		return mIsItalic;
	}

	public void setIsItalic(String aIsItalic) {
		this.mIsItalic = aIsItalic;
	}

	public String getIsReadOnly() {
		return mIsReadOnly;
	}

	public void setIsReadOnly(String aIsReadOnly) {
		this.mIsReadOnly = aIsReadOnly;
	}

	public String getIsSubscript() {
		return mIsSubscript;
	}

	public void setIsSubscript(String aIsSubscript) {
		this.mIsSubscript = aIsSubscript;
	}

	public String getIsSuperscript() {
		return mIsSuperscript;
	}

	public void setIsSuperscript(String aIsSuperscript) {
		this.mIsSuperscript = aIsSuperscript;
	}

	public String getMarginBottom() {
		return mMarginBottom;
	}

	public void setMarginBottom(String aMarginBottom) {
		this.mMarginBottom = aMarginBottom;
	}

	public String getMarginLeading() {
		return mMarginLeading;
	}

	public void setMarginLeading(String aMarginLeading) {
		this.mMarginLeading = aMarginLeading;
	}

	public String getMarginTop() {
		return mMarginTop;
	}

	public void setMarginTop(String aMarginTop) {
		this.mMarginTop = aMarginTop;
	}

	public String getMarginTrailing() {
		return mMarginTrailing;
	}

	public void setMarginTrailing(String aMarginTrailing) {
		this.mMarginTrailing = aMarginTrailing;
	}

	public String getOutlineStyles() {
		return mOutlineStyles;
	}

	public void setOutlineStyles(String aOutlineStyles) {
		this.mOutlineStyles = aOutlineStyles;
	}

	public String getOverlineColor() {
		return mOverlineColor;
	}

	public void setOverlineColor(String aOverlineColor) {
		this.mOverlineColor = aOverlineColor;
	}

	public String getOverlineStyle() {
		return mOverlineStyle;
	}

	public void setOverlineStyle(String aOverlineStyle) {
		this.mOverlineStyle = aOverlineStyle;
	}

	public String getStrikethroughColor() {
		return mStrikethroughColor;
	}

	public void setStrikethroughColor(String aStrikethroughColor) {
		this.mStrikethroughColor = aStrikethroughColor;
	}

	public String getStrikethroughStyle() {
		return mStrikethroughStyle;
	}

	public void setStrikethroughStyle(String aStrikethroughStyle) {
		this.mStrikethroughStyle = aStrikethroughStyle;
	}

	public String getTextFlowDirections() {
		return mTextFlowDirections;
	}

	public void setTextFlowDirections(String aTextFlowDirections) {
		this.mTextFlowDirections = aTextFlowDirections;
	}

	public String getUnderlineColor() {
		return mUnderlineColor;
	}

	public void setUnderlineColor(String aUnderlineColor) {
		this.mUnderlineColor = aUnderlineColor;
	}

	public String getUnderlineStyle() {
		return mUnderlineStyle;
	}

	public void setUnderlineStyle(String aUnderlineStyle) {
		this.mUnderlineStyle = aUnderlineStyle;
	}

	/**
	 * Returns only the text and ignores all formatting, so it returns null when no text has been
	 * set.
	 */
	public String toString() {
		return this.getText();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the usual 31-multiplier scheme starting from 1, with a null field contributing 0.
		// For example, if the first field is null the result becomes 31*1+0 = 31, and if the next
		// has hash h it becomes 31*31+h = 961+h. Int overflow simply wraps around.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((this.mAnimationStyle == null) ? 0 : this.mAnimationStyle
						.hashCode());
		result = prime
				* result
				+ ((this.mBackgroundColor == null) ? 0 : this.mBackgroundColor
						.hashCode());
		result = prime
				* result
				+ ((this.mBulletStyle == null) ? 0 : this.mBulletStyle
						.hashCode());
		result = prime
				* result
				+ ((this.mCapStyle == null) ? 0 : this.mCapStyle.hashCode());
		result = prime * result
				+ ((this.mCulture == null) ? 0 : this.mCulture.hashCode());
		result = prime * result
				+ ((this.mFontName == null) ? 0 : this.mFontName.hashCode());
		result = prime * result
				+ ((this.mFontSize == null) ? 0 : this.mFontSize.hashCode());
		result = prime
				* result
				+ ((this.mFontWeight == null) ? 0 : this.mFontWeight.hashCode());
		result = prime
				* result
				+ ((this.mForegroundColor == null) ? 0 : this.mForegroundColor
						.hashCode());
		result = prime
				* result
				+ ((this.mHorizontalTextAlignment == null) ? 0
						: this.mHorizontalTextAlignment.hashCode());
		result = prime
				* result
				+ ((this.mIndentationFirstLine == null) ? 0
						: this.mIndentationFirstLine.hashCode());
		result = prime
				* result
				+ ((this.mIndentationLeading == null) ? 0
						: this.mIndentationLeading.hashCode());
		result = prime
				* result
				+ ((this.mIndentationTrailing == null) ? 0
						: this.mIndentationTrailing.hashCode());
		result = prime * result
				+ ((this.mIsHidden == null) ? 0 : this.mIsHidden.hashCode());
		result = prime * result
				+ ((this.mIsItalic == null) ? 0 : this.mIsItalic.hashCode());
		result = prime
				* result
				+ ((this.mIsReadOnly == null) ? 0 : this.mIsReadOnly.hashCode());
		result = prime
				* result
				+ ((this.mIsSubscript == null) ? 0 : this.mIsSubscript
						.hashCode());
		result = prime
				* result
				+ ((this.mIsSuperscript == null) ? 0 : this.mIsSuperscript
						.hashCode());
		result = prime
				* result
				+ ((this.mMarginBottom == null) ? 0 : this.mMarginBottom
						.hashCode());
		result = prime
				* result
				+ ((this.mMarginLeading == null) ? 0 : this.mMarginLeading
						.hashCode());
		result = prime
				* result
				+ ((this.mMarginTop == null) ? 0 : this.mMarginTop.hashCode());
		result = prime
				* result
				+ ((this.mMarginTrailing == null) ? 0 : this.mMarginTrailing
						.hashCode());
		result = prime
				* result
				+ ((this.mOutlineStyles == null) ? 0 : this.mOutlineStyles
						.hashCode());
		result = prime
				* result
				+ ((this.mOverlineColor == null) ? 0 : this.mOverlineColor
						.hashCode());
		result = prime
				* result
				+ ((this.mOverlineStyle == null) ? 0 : this.mOverlineStyle
						.hashCode());
		result = prime
				* result
				+ ((this.mStrikethroughColor == null) ? 0
						: this.mStrikethroughColor.hashCode());
		result = prime
				* result
				+ ((this.mStrikethroughStyle == null) ? 0
						: this.mStrikethroughStyle.hashCode());
		// The text is mixed in at its alphabetical position among the attributes, not first.
		// Reordering these steps would change the hash values but keep them consistent with
		// equals.
		result = prime * result
				+ ((this.mText == null) ? 0 : this.mText.hashCode());
		result = prime
				* result
				+ ((this.mTextFlowDirections == null) ? 0
						: this.mTextFlowDirections.hashCode());
		result = prime
				* result
				+ ((this.mUnderlineColor == null) ? 0 : this.mUnderlineColor
						.hashCode());
		result = prime
				* result
				+ ((this.mUnderlineStyle == null) ? 0 : this.mUnderlineStyle
						.hashCode());
		// The result depends on exactly the fields equals compares. A field added to the class
		// must be added both here and in equals, or equal objects could hash differently.
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object aObj) {
		// Identity shortcut; it also avoids comparing all 31 fields when an object is compared
		// with itself.
		if (this == aObj)
			return true;
		if (aObj == null)
			return false;
		// Requires the exact same runtime class, so a subclass instance is never equal to a plain
		// TextInformation. This keeps equals symmetric.
		if (getClass() != aObj.getClass())
			return false;
		TextInformation other = (TextInformation) aObj;
		// Each attribute follows the same pattern: two nulls match, null against non-null fails,
		// and otherwise String.equals decides case-sensitively. The first mismatch returns false
		// at once, so later fields are not checked.
		if (this.mAnimationStyle == null) {
			if (other.mAnimationStyle != null)
				return false;
		} else if (!this.mAnimationStyle.equals(other.mAnimationStyle))
			return false;
		if (this.mBackgroundColor == null) {
			if (other.mBackgroundColor != null)
				return false;
		} else if (!this.mBackgroundColor.equals(other.mBackgroundColor))
			return false;
		if (this.mBulletStyle == null) {
			if (other.mBulletStyle != null)
				return false;
		} else if (!this.mBulletStyle.equals(other.mBulletStyle))
			return false;
		if (this.mCapStyle == null) {
			if (other.mCapStyle != null)
				return false;
		} else if (!this.mCapStyle.equals(other.mCapStyle))
			return false;
		if (this.mCulture == null) {
			if (other.mCulture != null)
				return false;
		} else if (!this.mCulture.equals(other.mCulture))
			return false;
		if (this.mFontName == null) {
			if (other.mFontName != null)
				return false;
		} else if (!this.mFontName.equals(other.mFontName))
			return false;
		if (this.mFontSize == null) {
			if (other.mFontSize != null)
				return false;
		} else if (!this.mFontSize.equals(other.mFontSize))
			return false;
		if (this.mFontWeight == null) {
			if (other.mFontWeight != null)
				return false;
		} else if (!this.mFontWeight.equals(other.mFontWeight))
			return false;
		if (this.mForegroundColor == null) {
			if (other.mForegroundColor != null)
				return false;
		} else if (!this.mForegroundColor.equals(other.mForegroundColor))
			return false;
		if (this.mHorizontalTextAlignment == null) {
			if (other.mHorizontalTextAlignment != null)
				return false;
		} else if (!this.mHorizontalTextAlignment
				.equals(other.mHorizontalTextAlignment))
			return false;
		if (this.mIndentationFirstLine == null) {
			if (other.mIndentationFirstLine != null)
				return false;
		} else if (!this.mIndentationFirstLine
				.equals(other.mIndentationFirstLine))
			return false;
		if (this.mIndentationLeading == null) {
			if (other.mIndentationLeading != null)
				return false;
		} else if (!this.mIndentationLeading.equals(other.mIndentationLeading))
			return false;
		if (this.mIndentationTrailing == null) {
			if (other.mIndentationTrailing != null)
				return false;
		} else if (!this.mIndentationTrailing
				.equals(other.mIndentationTrailing))
			return false;
		if (this.mIsHidden == null) {
			if (other.mIsHidden != null)
				return false;
		} else if (!this.mIsHidden.equals(other.mIsHidden))
			return false;
		if (this.mIsItalic == null) {
			if (other.mIsItalic != null)
				return false;
		} else if (!this.mIsItalic.equals(other.mIsItalic))
			return false;
		if (this.mIsReadOnly == null) {
			if (other.mIsReadOnly != null)
				return false;
		} else if (!this.mIsReadOnly.equals(other.mIsReadOnly))
			return false;
		if (this.mIsSubscript == null) {
			if (other.mIsSubscript != null)
				return false;
		} else if (!this.mIsSubscript.equals(other.mIsSubscript))
			return false;
		if (this.mIsSuperscript == null) {
			if (other.mIsSuperscript != null)
				return false;
		} else if (!this.mIsSuperscript.equals(other.mIsSuperscript))
			return false;
		if (this.mMarginBottom == null) {
			if (other.mMarginBottom != null)
				return false;
		} else if (!this.mMarginBottom.equals(other.mMarginBottom))
			return false;
		if (this.mMarginLeading == null) {
			if (other.mMarginLeading != null)
				return false;
		} else if (!this.mMarginLeading.equals(other.mMarginLeading))
			return false;
		if (this.mMarginTop == null) {
			if (other.mMarginTop != null)
				return false;
		} else if (!this.mMarginTop.equals(other.mMarginTop))
			return false;
		if (this.mMarginTrailing == null) {
			if (other.mMarginTrailing != null)
				return false;
		} else if (!this.mMarginTrailing.equals(other.mMarginTrailing))
			return false;
		if (this.mOutlineStyles == null) {
			if (other.mOutlineStyles != null)
				return false;
		} else if (!this.mOutlineStyles.equals(other.mOutlineStyles))
			return false;
		if (this.mOverlineColor == null) {
			if (other.mOverlineColor != null)
				return false;
		} else if (!this.mOverlineColor.equals(other.mOverlineColor))
			return false;
		if (this.mOverlineStyle == null) {
			if (other.mOverlineStyle != null)
				return false;
		} else if (!this.mOverlineStyle.equals(other.mOverlineStyle))
			return false;
		if (this.mStrikethroughColor == null) {
			if (other.mStrikethroughColor != null)
				return false;
		} else if (!this.mStrikethroughColor.equals(other.mStrikethroughColor))
			return false;
		if (this.mStrikethroughStyle == null) {
			if (other.mStrikethroughStyle != null)
				return false;
		} else if (!this.mStrikethroughStyle.equals(other.mStrikethroughStyle))
			return false;
		// Objects with identical text but any differing formatting attribute are unequal, even
		// though their toString output is the same.
		if (this.mText == null) {
			if (other.mText != null)
				return false;
		} else if (!this.mText.equals(other.mText))
			return false;
		if (this.mTextFlowDirections == null) {
			if (other.mTextFlowDirections != null)
				return false;
		} else if (!this.mTextFlowDirections.equals(other.mTextFlowDirections))
			return false;
		if (this.mUnderlineColor == null) {
			if (other.mUnderlineColor != null)
				return false;
		} else if (!this.mUnderlineColor.equals(other.mUnderlineColor))
			return false;
		if (this.mUnderlineStyle == null) {
			if (other.mUnderlineStyle != null)
				return false;
		} else if (!this.mUnderlineStyle.equals(other.mUnderlineStyle))
			return false;
		// Reached only after all 31 fields have matched, which is the same field set hashCode
		// combines.
		return true;
	}
}
