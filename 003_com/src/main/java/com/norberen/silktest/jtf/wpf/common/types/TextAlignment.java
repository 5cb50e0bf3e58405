package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The TextAlignment enumeration contains values that specify the horizontal alignment of text.
 */
public enum TextAlignment
{
    /**
     * The text is aligned to the left.
     */
    LEFT,

    /**
     * The text is aligned to the right.
     */
    RIGHT,

    /**
     * The text is centered.
     */
    CENTER,

    /**
     * The text is justified.
     */
    JUSTIFY,
}
