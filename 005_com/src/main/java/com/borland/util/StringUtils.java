/*
 * Collects null-aware emptiness and quote checks plus counting, joining and tokenizing helpers.
 * isNotEmpty builds on isNullOrEmpty, and the array join delegates to the Iterable one.
 */
package com.borland.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/**
 * String helpers used throughout the library. Only static members.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true if the text is null or has no characters
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * @return true if the text has at least one character
     */
    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /**
     * @return true if the text starts and ends with a double quote, e.g. <code>"a b"</code>
     */
    public static boolean isQuoted(String text) {
        // Needs at least two characters, so a lone double quote does not count as quoted even
        // though it both starts and ends with one.
        return text != null && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"");
    }

    /**
     * Removes a leading and a trailing double quote. Each is removed on its own, so a text with
     * only an opening quote loses that one, e.g. <code>"a b</code> gives <code>a b</code>.
     */
    public static String removeQuotes(String text) {
        // The text must not be null. A lone double quote becomes empty: the first step strips it
        // and leaves nothing for the second.
        String result = text;
        if (result.startsWith("\"")) {
            result = result.substring(1);
        }
        if (result.endsWith("\"")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * @return how often the character occurs in the text
     */
    public static int numberOfOccurrences(String text, char character) {
        int count = 0;
        // The text must not be null; an empty text gives 0.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == character) {
                count++;
            }
        }
        return count;
    }

    /**
     * Joins the string forms of the elements, putting the separator between them.
     */
    public static String join(Iterable<?> elements, String separator) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // The flag puts the separator only between elements: [a, b, c] with ", " gives "a, b, c",
        // a single element gives it alone, and none gives "". A null element is appended as
        // "null".
        for (Object element : elements) {
            if (!first) {
                result.append(separator);
            }
            result.append(element);
            first = false;
        }
        return result.toString();
    }

    /**
     * Joins the string forms of the elements, putting the separator between them.
     */
    public static String join(Object[] elements, String separator) {
        // A null array throws from Arrays.asList.
        return join(Arrays.asList(elements), separator);
    }

    /**
     * Splits the text at any of the delimiter characters, as {@link StringTokenizer} does: empty
     * tokens are skipped.
     *
     * @param returnDelimiters if true, each delimiter is returned as a token of its own
     */
    public static String[] tokenize(String text, String delimiters, boolean returnDelimiters) {
        List<String> tokens = new ArrayList<String>();
        // Runs of delimiters yield no empty tokens: "a,,b" with "," gives [a, b], or [a, ",", ",",
        // b] when delimiters are returned.
        StringTokenizer tokenizer = new StringTokenizer(text, delimiters, returnDelimiters);
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens.toArray(new String[tokens.size()]);
    }
}
