package com.borland.silktest.jtf.common;

/**
 * Whether a log message written to the TrueLog comes with a screenshot.
 */
public enum TruelogScreenshotMode {
    /** No screenshot. */
    None,
    /** A screenshot of the desktop. */
    Desktop;
}
