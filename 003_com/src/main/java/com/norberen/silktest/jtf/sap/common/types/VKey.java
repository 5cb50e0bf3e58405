package com.norberen.silktest.jtf.sap.common.types;

/**
 * The VKey enumeration contains values that specify the virtual keys that can be sent to a SAP window.
 */
public enum VKey
{
    /**
     * The Enter key.
     */
    ENTER,

    /**
     * The F1 key.
     */
    F1,

    /**
     * The F2 key.
     */
    F2,

    /**
     * The F3 key.
     */
    F3,

    /**
     * The F4 key.
     */
    F4,

    /**
     * The F5 key.
     */
    F5,

    /**
     * The F6 key.
     */
    F6,

    /**
     * The F7 key.
     */
    F7,

    /**
     * The F8 key.
     */
    F8,

    /**
     * The F9 key.
     */
    F9,

    /**
     * The F10 key.
     */
    F10,

    /**
     * The F11 key.
     */
    F11,

    /**
     * The F12 key.
     */
    F12,
}
