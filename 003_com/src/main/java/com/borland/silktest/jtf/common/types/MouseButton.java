package com.borland.silktest.jtf.common.types;

/**
 * The map of the relevant mouse buttons
 * 
 */
public final class MouseButton {

    /**
     * The left mouse button
     */
    public static final int LEFT = 1;

    /**
     * The right mouse button
     */
    public static final int RIGHT = 2;

    /**
     * The center (e.g. wheel) mouse button
     */
    public static final int CENTER = 3;

    /**
     * First extension button of mouse (may not exist for some mice)
     */
    public static final int EXT1 = 4;

    /**
     * Second extension button of mouse (may not exist for some mice)
     */
    public static final int EXT2 = 5;

}
