package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The TextWrapping enumeration contains values that specify whether text wraps when it reaches the edge of its box.
 */
public enum TextWrapping
{
    /**
     * The text does not wrap.
     */
    NOWRAP,

    /**
     * The text wraps.
     */
    WRAP,

    /**
     * The text wraps, but a word longer than the line overflows the edge.
     */
    WRAPWITHOVERFLOW,
}
