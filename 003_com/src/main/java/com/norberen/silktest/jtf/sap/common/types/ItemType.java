package com.norberen.silktest.jtf.sap.common.types;

/**
 * The ItemType enumeration contains values that specify the type of a tree item.
 */
public enum ItemType
{
    /**
     * The item is text.
     */
    TEXT,

    /**
     * The item is an image.
     */
    IMAGE,

    /**
     * The item is a check box.
     */
    CHECKBOX,

    /**
     * The item is a button.
     */
    BUTTON,

    /**
     * The item is a link.
     */
    LINK,
}
