/*
 * An unchecked exception carrying only a message, so it needs no throws clause on its way up.
 */
package com.borland.silktest.jtf.common.internal;

/**
 * Thrown when the TrueLog file cannot be written.
 */
public class CannotWriteTrueLogFileException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CannotWriteTrueLogFileException(String message) {
        super(message);
    }
}
