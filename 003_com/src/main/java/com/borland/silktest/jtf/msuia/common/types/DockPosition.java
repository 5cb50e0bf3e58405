package com.borland.silktest.jtf.msuia.common.types;

/**
 * The DockPosition enum contains reserved values used to specify docking position.
 */
public enum DockPosition
{
    /**
     * Element is docked to the top of the container.
     */
    TOP,

    /**
     * Element is docked to the left of the container.
     */
    LEFT,

    /**
     * Element is docked to the bottom of the container.
     */
    BOTTOM,

    /**
     * Element is docked to the right of the container.
     */
    RIGHT,

    /**
     * Element fills out the container.
     */
    FILL,

    /**
     * Element is not docked.
     */
    NONE,
}
