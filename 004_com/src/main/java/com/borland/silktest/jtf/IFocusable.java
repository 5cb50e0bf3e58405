/*
 * Lets callers ask whether a test object has the keyboard focus and give it the focus.
 */
package com.borland.silktest.jtf;

/**
 * A test object that can hold the keyboard focus.
 */
public interface IFocusable {

    boolean isFocused();

    void setFocus();
}
