package com.norberen.silktest.jtf.sap.common.types;

/**
 * The ChartChangeFlag enumeration contains values that specify which aspect of a chart value is modified.
 */
public enum ChartChangeFlag
{
    /**
     * The x value is modified.
     */
    XVALUE,

    /**
     * The y value is modified.
     */
    YVALUE,

    /**
     * The z value is modified.
     */
    ZVALUE,
}
