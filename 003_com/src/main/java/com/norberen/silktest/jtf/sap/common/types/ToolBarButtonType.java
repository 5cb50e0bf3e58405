package com.norberen.silktest.jtf.sap.common.types;

/**
 * The ToolBarButtonType enumeration contains values that specify the type of a toolbar button.
 */
public enum ToolBarButtonType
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
     * The button is one of a group of buttons.
     */
    GROUP,

    /**
     * The button is a separator.
     */
    SEPARATOR,
}
