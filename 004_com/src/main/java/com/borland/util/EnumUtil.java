/*
 * Turns a stored constant name back into its enum constant.
 */
package com.borland.util;

/**
 * Helpers for enumerations.
 */
public class EnumUtil {

    /**
     * Converts a stored value to its enum constant. The value is the constant's name(); an
     * unknown value throws IllegalArgumentException.
     */
    public static <E extends Enum<E>> E convertEnumValue(Class<E> enumClass, String value) {
        // The match is exact and case-sensitive: "Medium" gives ReplaySpeed.Medium, while "medium"
        // throws.
        return Enum.valueOf(enumClass, value);
    }
}
