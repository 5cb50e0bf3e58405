package com.borland.silktest.jtf.common;

/**
 * Currently supported operating systems.
 */
public enum OperationSystem {

    /**
     * Microsoft Windows.
     */
    Windows,
    /**
     * Google Android.
     */
    Android
}
