package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridCellState enumeration contains values that specify whether a grid cell is enabled.
 */
public enum GridCellState
{
    /**
     * The cell is enabled.
     */
    ENABLED,

    /**
     * The cell is disabled.
     */
    DISABLED,
}
