/*
 * Exposes the native window handle as an int; DllCall requires this of the first argument of an
 * in-process call.
 */
package com.borland.silktest.jtf;

/**
 * A test object backed by a native window.
 */
public interface INativeWindow {

    int getNativeHandle();
}
