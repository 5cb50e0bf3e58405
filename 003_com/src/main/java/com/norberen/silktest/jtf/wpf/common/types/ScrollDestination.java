package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The ScrollDestination enumeration contains values that specify the target position of a scroll.
 */
public enum ScrollDestination
{
    /**
     * Scrolls to the top.
     */
    TOP,

    /**
     * Scrolls to the bottom.
     */
    BOTTOM,

    /**
     * Scrolls to the left end.
     */
    LEFT,

    /**
     * Scrolls to the right end.
     */
    RIGHT,
}
