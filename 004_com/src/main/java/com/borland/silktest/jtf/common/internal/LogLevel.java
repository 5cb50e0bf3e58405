/*
 * Three severity levels, whose ordinals grow from Info to Error.
 */
package com.borland.silktest.jtf.common.internal;

/**
 * The level of a message written to the log. Enum constants are serialized by name.
 */
public enum LogLevel {
    Info,
    Warning,
    Error;
}
