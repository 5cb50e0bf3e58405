package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridCellType enumeration contains values that specify the type of a grid cell.
 */
public enum GridCellType
{
    /**
     * The cell holds text.
     */
    NORMAL,

    /**
     * The cell is a button.
     */
    BUTTON,

    /**
     * The cell is a check box.
     */
    CHECKBOX,

    /**
     * The cell is a radio button.
     */
    RADIOBUTTON,

    /**
     * The cell offers a list of values.
     */
    VALUELIST,
}
