/*
 * Static-only helper that throws NullPointerException for null arguments and otherwise returns
 * them, so checks fit inside expressions.
 */
package com.borland.util.tiger;

/**
 * Argument checks.
 */
public final class NullCheck {

    /**
     * Private constructor, so the class is never instantiated.
     */
    private NullCheck() {
    }

    /**
     * @return the argument, so the check can be used inline
     * @throws NullPointerException if the argument is null
     */
    public static <T> T checkNotNull(T object) {
        // Delegates with a null message, so the thrown exception carries no message.
        return checkNotNull(object, null);
    }

    /**
     * @param message the message of the exception
     * @return the argument, so the check can be used inline
     * @throws NullPointerException with the message if the argument is null
     */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
