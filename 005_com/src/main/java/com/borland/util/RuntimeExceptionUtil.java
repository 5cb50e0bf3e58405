/*
 * Lets checked throwables escape through methods without a throws clause. The compiler cannot see
 * that it never returns, so callers that need a value add an unreachable return after it.
 */
package com.borland.util;

/**
 * Rethrows throwables without checked-exception declarations.
 */
public final class RuntimeExceptionUtil {

    private RuntimeExceptionUtil() {
    }

    /**
     * Throws the throwable itself if it is a RuntimeException or an Error, else wrapped in a
     * RuntimeException. Never returns normally.
     */
    public static void throwRuntimeException(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        // A null argument also ends here, as a RuntimeException with a null cause.
        throw new RuntimeException(throwable);
    }
}
