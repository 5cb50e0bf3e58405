/*
 * Lists the four orientations a display can have; declaration order sets each ordinal.
 */
package com.norberen.silktest.jtf.mobile.common.types;

public enum DisplayOrientation {
    NATURAL,
    LEFT,
    UPSIDEDOWN,
    RIGHT;
}
