package com.norberen.silktest.jtf.sap.common.types;

/**
 * The GridToolbarButtonType enumeration contains values that specify the type of a grid toolbar button.
 */
public enum GridToolbarButtonType
{
    /**
     * The button is a push button.
     */
    BUTTON,

    /**
     * The button is a check box.
     */
    CHECKBOX,

    /**
     * The button opens a menu.
     */
    MENU,

    /**
     * The button is a push button with a menu.
     */
    BUTTONANDMENU,

    /**
     * The button is a separator.
     */
    SEPARATOR,
}
