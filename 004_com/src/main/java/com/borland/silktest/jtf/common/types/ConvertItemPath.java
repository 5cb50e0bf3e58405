/*
 * Converts an ItemPath to and from slash-separated text in which each segment is a name, a name
 * with a bracketed index, or a bracketed index alone, and a slash inside a name is written as a
 * backslash followed by a slash. Formatting escapes each segment and then joins the segments.
 * Parsing first splits on unescaped slashes, then unescapes each piece and reads its optional
 * trailing index, so escaped slashes survive the split.
 */
package com.borland.silktest.jtf.common.types;

import com.borland.silktest.jtf.common.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ConvertItemPath {

    private static final Pattern INDEX_PATTERN = Pattern.compile("(.*?)(\\[(-?\\d+)\\]$)?"); //$NON-NLS-1$

    public static String toString(ItemPath path) {
        final StringBuilder sb = new StringBuilder();

        // An ItemPath with no segments becomes "/", which fromString reads back as an empty path.
        if(path.getSegments().size() == 0) {
            // returns "/" for the root ItemPath
            return "/"; //$NON-NLS-1$
        }

        for(final ItemIdentifier segment : path.getSegments()) {
            sb.append("/"); //$NON-NLS-1$
            sb.append(itemToString(segment));
        }

        return sb.toString();
    }

    private static String itemToString(ItemIdentifier item) {
        final StringBuilder sb = new StringBuilder();

        final String text = escapeSlash(item.getText());
        final Integer index = item.getIndex();

        if(text != null) {
            sb.append(text);
            // An index of 0 is left out, so ("Open", 0) gives "Open" and ("Open", 2) gives
            // "Open[2]".
            if(index != 0) {
                sb.append("["); //$NON-NLS-1$
                sb.append(index);
                sb.append("]"); //$NON-NLS-1$
            }
        } else {
            // With no text only the index is written, e.g. "[3]".
            sb.append ("[" + item.getIndex() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return sb.toString();
    }

    private static String escapeSlash(String s) {
        if(s == null) {
            return s;
        }

        return s.replace("/", "\\/"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static String unescapeSlash(String s) {
        if(s == null) {
            return null;
        }

        return s.replace("\\/", "/"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public static ItemPath fromString(String s) {
        if(s == null) {
            throw new IllegalArgumentException(Messages.ConvertItemPath_InputNotNull);
        }

        if(s.isEmpty()) {
            throw new IllegalArgumentException(Messages.ConvertItemPath_InputNotEmpty);
        }

        // allow optional leading slash
        if(!s.startsWith("/")) { //$NON-NLS-1$
            // A leading slash is optional: "File/Open" and "/File/Open" parse the same.
            s = "/" + s; //$NON-NLS-1$
        }

        // An empty segment such as the one in "/a//b" is rejected rather than skipped.
        if(s.contains("//")) { //$NON-NLS-1$
            throw new IllegalArgumentException(Messages.ConvertItemPath_InvalidDoubleSlash);
        }

        final List<ItemIdentifier> segments = new ArrayList<ItemIdentifier>();
        // A trailing slash yields no extra segment: "/a/" tokenizes to just "a", and "/" to an
        // empty list.
        final List<String> items = tokenize(s.substring(1)); //skip first slash
        for(final String item : items) {
            final ItemIdentifier itemIdentifier = itemFromString(item);
            segments.add(itemIdentifier);
        }

        return new ItemPath(segments.toArray(new ItemIdentifier[segments.size()]));
    }

    private static ItemIdentifier itemFromString(String item) {
        item = unescapeSlash(item);
        // The pattern matches any input: group 1 takes the text reluctantly and group 3 the digits
        // of a final [n], so "Open[2]" gives "Open" and 2, "[3]" gives an empty name and 3, and
        // "A[x]" keeps the whole text as the name.
        final Matcher matcher = INDEX_PATTERN.matcher(item);
        matcher.matches();
        final String name = matcher.group(1);
        final String indexStr = matcher.group(3);
        if(indexStr == null) {
            return new ItemIdentifier(name);
        }

        // A number outside int range makes Integer.valueOf throw NumberFormatException.
        final int index = Integer.valueOf(indexStr);
        if(name.isEmpty()) {
            return new ItemIdentifier(index);
        } else {
            return new ItemIdentifier(name, index);
        }
    }

    /**
     * Split the ItemPath by '/' unless '/' is escaped as '\/'
     */
    private static List<String> tokenize(String s) {
        final List<String> result = new ArrayList<String>();
        int nextItemStartPos = 0;
        for(int i = 0; i < s.length(); i++) {
            final char current = s.charAt(i);
            if(current == '/') {
                // Only the single character before the slash is checked, so a slash right after a
                // backslash stays in the item text.
                if(i <= 0 || s.charAt(i - 1) == '\\') {
                    // escaped slash, part of the item text
                } else {
                    // found item separator
                    result.add(s.substring(nextItemStartPos, i));
                    nextItemStartPos = i + 1;
                }
            }
        }
        // add the last item
        if(nextItemStartPos < s.length()) {
            result.add(s.substring(nextItemStartPos, s.length()));
        }
        return result;
    }
}
