package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The TickPlacement enumeration contains values that specify where the tick marks of a slider are placed.
 */
public enum TickPlacement
{
    /**
     * No tick marks are shown.
     */
    NONE,

    /**
     * Tick marks are shown above or to the left of the track.
     */
    TOPLEFT,

    /**
     * Tick marks are shown below or to the right of the track.
     */
    BOTTOMRIGHT,

    /**
     * Tick marks are shown on both sides of the track.
     */
    BOTH,
}
