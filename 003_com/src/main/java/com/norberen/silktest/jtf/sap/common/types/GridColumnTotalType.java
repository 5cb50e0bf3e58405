package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridColumnTotalType enumeration contains values that specify the sum type of a grid column.
 */
public enum GridColumnTotalType
{
    /**
     * The column has no sum.
     */
    NONE,

    /**
     * The column shows the total of its values.
     */
    TOTAL,

    /**
     * The column shows the average of its values.
     */
    AVERAGE,

    /**
     * The column shows the minimum of its values.
     */
    MINIMUM,

    /**
     * The column shows the maximum of its values.
     */
    MAXIMUM,

    /**
     * The column shows the number of its values.
     */
    COUNT,
}
