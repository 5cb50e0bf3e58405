/*
 * Declares four click kinds with no data or behaviour attached.
 */
package com.borland.silktest.jtf.common.types;

/**
 * The kind of click an image click performs.
 */
public enum ClickType {
    LeftClick,
    RightClick,
    MiddleClick,
    DoubleClick;
}
