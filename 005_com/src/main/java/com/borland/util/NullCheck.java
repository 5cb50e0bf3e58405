/*
 * Provides a null check that returns its argument, for use inside expressions and constructors.
 */
package com.borland.util;

/**
 * Argument checks.
 */
public final class NullCheck {

    private NullCheck() {
    }

    /**
     * @return the argument, so the check can be used inline
     * @throws NullPointerException if the argument is null
     */
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
        return object;
    }
}
