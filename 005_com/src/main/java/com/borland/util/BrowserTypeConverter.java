/*
 * Maps a constant of one enum to the constant of the same name in another enum by name lookup,
 * passing null through.
 */
package com.borland.util;

/**
 * Converts between the browser type enums of the different layers, which name the same browsers
 * with the same constants.
 */
public final class BrowserTypeConverter {

    private BrowserTypeConverter() {
    }

    /**
     * @param browserType the browser type to convert, may be null
     * @param targetType the enum to convert to
     * @return the constant of the target enum with the same name, or null for null
     * @throws IllegalArgumentException if the target enum has no constant of that name
     */
    public static <T extends Enum<T>> T convert(Enum<?> browserType, Class<T> targetType) {
        if (browserType == null) {
            return null;
        }
        // Matches by name() alone, so a source constant named X becomes targetType's X; ordinals
        // and the source enum class play no part.
        return Enum.valueOf(targetType, browserType.name());
    }
}
