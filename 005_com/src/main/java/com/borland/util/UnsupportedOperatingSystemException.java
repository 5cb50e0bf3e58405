/*
 * Names the current operating system, from the os.name system property, in its message when
 * constructed.
 */
package com.borland.util;

/**
 * Thrown when a function is not available on the operating system the code runs on.
 */
public class UnsupportedOperatingSystemException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnsupportedOperatingSystemException() {
        super("Unsupported operating system: " + System.getProperty("os.name"));
    }
}
