/*
 * Static-only helper whose single method delegates to com.borland.util.ReflectionHelper, so both
 * classes give the same answers.
 */
package com.borland.util.tiger;

/**
 * Class hierarchy checks; the same as {@link com.borland.util.ReflectionHelper}.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {
    }

    /**
     * @return true if superClass is a proper superclass of cls; a class is not derived from itself
     * @throws NullPointerException if an argument is null
     */
    public static boolean isDerivedFrom(Class<?> cls, Class<?> superClass) {
        // Pure delegation; argument checks and results are entirely the delegate's.
        return com.borland.util.ReflectionHelper.isDerivedFrom(cls, superClass);
    }
}
