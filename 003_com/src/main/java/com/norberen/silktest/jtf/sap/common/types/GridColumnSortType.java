package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridColumnSortType enumeration contains values that specify how a grid column is sorted.
 */
public enum GridColumnSortType
{
    /**
     * The column is not sorted.
     */
    NONE,

    /**
     * The column is sorted in ascending order.
     */
    ASCENDING,

    /**
     * The column is sorted in descending order.
     */
    DESCENDING,
}
