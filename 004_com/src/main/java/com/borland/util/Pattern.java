/*
 * Wraps a user-written name pattern as plain serializable text; nothing here interprets or matches
 * it.
 */
package com.borland.util;

import java.io.Serializable;

/**
 * A name pattern as the user wrote it, for example the module name pattern of an application
 * configuration ("*\\firefox.exe").
 */
public class Pattern implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String rawPattern;

    public Pattern(String rawPattern) {
        // Nothing is checked, so null and empty patterns are kept exactly as given.
        this.rawPattern = rawPattern;
    }

    /**
     * Returns the pattern text exactly as given (may be null).
     */
    public String getRawPattern() {
        return rawPattern;
    }

    /**
     * The raw pattern, so a pattern can be handed on wherever its text is expected.
     */
    @Override
    public String toString() {
        // A null raw pattern makes toString return null too.
        return rawPattern;
    }
}
