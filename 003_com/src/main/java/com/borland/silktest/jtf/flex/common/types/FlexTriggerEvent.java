package com.borland.silktest.jtf.flex.common.types;

/**
 * The FlexTriggerEvent enumeration contains values that specify which kind of user input triggers an action.
 */
public enum FlexTriggerEvent
{
    /**
     * The action is triggered by the mouse.
     */
    MOUSE,

    /**
     * The action is triggered by the keyboard.
     */
    KEYBOARD,
}
