package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridSelectionMode enumeration contains values that specify how the rows of a grid are selected.
 */
public enum GridSelectionMode
{
    /**
     * One row can be selected.
     */
    SINGLEROW,

    /**
     * Several rows can be selected.
     */
    MULTIPLEROWS,

    /**
     * Rows and columns can be selected.
     */
    ROWSANDCOLUMNS,

    /**
     * Any cells can be selected.
     */
    FREE,
}
