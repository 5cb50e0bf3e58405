package com.norberen.silktest.jtf.sap.common.types;

/**
 * The TableSelectionType enumeration contains values that specify how the rows or columns of a table are selected.
 */
public enum TableSelectionType
{
    /**
     * Nothing can be selected.
     */
    NONE,

    /**
     * One row or column can be selected.
     */
    SINGLE,

    /**
     * Several rows or columns can be selected.
     */
    MULTIPLE,
}
