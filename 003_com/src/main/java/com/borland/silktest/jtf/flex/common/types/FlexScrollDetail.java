package com.borland.silktest.jtf.flex.common.types;

/**
 * The FlexScrollDetail enumeration contains values that specify how a scroll was done.
 */
public enum FlexScrollDetail
{
    /**
     * The scroll moves up by one line.
     */
    LINEUP,

    /**
     * The scroll moves down by one line.
     */
    LINEDOWN,

    /**
     * The scroll moves left by one line.
     */
    LINELEFT,

    /**
     * The scroll moves right by one line.
     */
    LINERIGHT,

    /**
     * The scroll moves up by one page.
     */
    PAGEUP,

    /**
     * The scroll moves down by one page.
     */
    PAGEDOWN,

    /**
     * The scroll moves left by one page.
     */
    PAGELEFT,

    /**
     * The scroll moves right by one page.
     */
    PAGERIGHT,

    /**
     * The scroll moves the thumb to a position.
     */
    THUMBPOSITION,
}
