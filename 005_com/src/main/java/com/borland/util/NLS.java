/*
 * Message classes call initializeMessages from their static initializer, so setPreferredLocale
 * affects only classes initialized after it runs. Each call resolves the locale once and loads a
 * properties-only bundle through the message class's own class loader. It then writes one value
 * into every eligible static field by reflection.
 */
package com.borland.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the message classes: fills their static String fields from a properties bundle whose
 * keys are the field names. The bundle is looked up for the preferred locale (see
 * {@link #setPreferredLocale(Locale)}), else for the default locale, and falls back to the base
 * bundle. A key missing from the bundle leaves a text naming the key and the bundle.
 */
public abstract class NLS {

    /**
     * Null until set, then used by every message class initialized afterwards.
     */
    private static volatile Locale sPreferredLocale;

    protected NLS() {
    }

    /**
     * Sets the locale of the message classes that are loaded after this call.
     *
     * @param locale the locale; null means the default locale
     */
    public static void setPreferredLocale(Locale locale) {
        sPreferredLocale = locale;
    }

    /**
     * Assigns every static, non-final String field of the class the bundle value of its name.
     *
     * @param bundleName base name of the bundle, e.g. "com.example.messages"
     * @param clazz the message class
     */
    public static void initializeMessages(String bundleName, Class<?> clazz) {
        // The locale is read once per call; a later change does not reach fields already filled.
        Locale locale = sPreferredLocale != null ? sPreferredLocale : Locale.getDefault();
        ResourceBundle bundle = null;
        try {
            // The no-fallback control keeps the lookup from switching to the default locale when
            // the requested one has no files. It still walks the parent chain: de_CH tries de_CH,
            // then de, then the base bundle. Only .properties files are considered, not class
            // bundles.
            bundle = ResourceBundle.getBundle(bundleName, locale, clazz.getClassLoader(),
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        } catch (MissingResourceException e) {
            // no bundle at all: every field gets the "missing" text below
        }
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Final fields are skipped because reflection cannot set static finals. Instance
            // fields and fields of other types are left untouched, and getDeclaredFields excludes
            // inherited ones.
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getType() != String.class) {
                continue;
            }
            String key = field.getName();
            String value = bundle != null && bundle.containsKey(key) ? bundle.getString(key)
                    : "NLS missing message: " + key + " in: " + bundleName;
            try {
                // setAccessible lets private message fields be written; the null target is right
                // for static fields.
                field.setAccessible(true);
                field.set(null, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot set message field " + key, e);
            }
        }
    }
}
