package com.borland.silktest.jtf.msuia.common.types;

/**
 * The OrientationType enumeration contains values that specify the orientation of a slider or spinner.
 *
 */
public enum OrientationType
{
    /**
     * The control does not have orientation.
     */
    NONE,

    /**
     * The control has a horizontal orientation.
     */
    HORIZONTAL,

    /**
     * The control has a vertical orientation.
     */

    VERTICAL,
}
