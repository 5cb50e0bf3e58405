package com.borland.util.tiger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Constants to be used in applications to identify a specific locale.
 */
public class LocalizationConstants {

    /** The neutral locale, {@link Locale#ROOT}. */
    public static final Locale NEUTRAL_LOCALE = Locale.ROOT;

    /** All supported locales. */
    public static final List<Locale> SUPPORTED_LOCALES =
        Collections.unmodifiableList(Arrays.asList(NEUTRAL_LOCALE, Locale.JAPANESE));

    /** Hide constructor, so the class cannot be instantiated. */
    private LocalizationConstants() {
    }
}
