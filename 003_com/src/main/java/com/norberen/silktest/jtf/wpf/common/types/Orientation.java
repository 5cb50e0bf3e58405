package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The Orientation enumeration contains values that specify the orientation of a control or of a scroll.
 */
public enum Orientation
{
    /**
     * The horizontal (X) orientation.
     */
    HORIZONTAL,

    /**
     * The vertical (Y) orientation.
     */
    VERTICAL,
}
