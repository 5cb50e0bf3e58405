package com.borland.silktest.jtf.flex.common.types;

/**
 * The FlexScrollDirection enumeration contains values that specify the direction of a scroll.
 */
public enum FlexScrollDirection
{
    /**
     * The scroll goes from left to right or from right to left.
     */
    HORIZONTAL,

    /**
     * The scroll goes from top to bottom or from bottom to top.
     */
    VERTICAL,
}
