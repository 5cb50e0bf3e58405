/*
 * Names the two mobile operating systems, Android and iOS, as enum constants.
 */
package com.norberen.silktest.jtf.mobile.common.types;

/**
 * The operating system of a mobile device.
 */
public enum MobileOperatingSystem {
    ANDROID,
    IOS;
}
