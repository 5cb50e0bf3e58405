package com.borland.silktest.jtf.common.types;

import com.borland.silktest.jtf.common.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides all functionality for converting an {@link ItemPath} into its string representation and vice
 * versa.
 */
class ConvertItemPath {

    /**
     * Group 1 is the lazily matched name, and group 3 is an optional trailing bracketed integer.
     * "Item[2]" gives "Item" and "2". "[-1]" gives "" and "-1". "a[b]" gives "a[b]" and no index.
     */
    private static final Pattern INDEX_PATTERN = Pattern.compile("(.*?)(\\[(-?\\d+)\\]$)?");
    
    /**
     * Provides the string representation of the path. Those strings can be used by the method
     * {@link #fromString(String)} to generate an identical path.
     * 
     * @param path The {@link ItemPath} to convert.
     * @return The string presentation of the {@code path}.
     */
    public static String toString(final ItemPath path) {
        final StringBuffer sb = new StringBuffer();

        // An empty path is written as "/", which fromString parses back into zero segments.
        if (path.getSegments().size() == 0) {
            return "/";
        }
        for (ItemIdentifier segment : path.getSegments()) {
            sb.append("/");
            sb.append(itemToString(segment));
            
        }
        return sb.toString();
    }
    
    private static String itemToString(ItemIdentifier item) {
        
        final StringBuilder sb = new StringBuilder();
        
        final String text = escapeSlash(item.getText());
        final Integer index = item.getIndex();
        
        if (text != null) {
            sb.append(text);
            // Index 0 is the default for text items, so it is left out. ("item", 0) gives "item"
            // and ("item", 2) gives "item[2]".
            if (index.intValue() != 0) {
                sb.append("[").append(index).append("]");
            }
        } else {
            // An item without text keeps only its index, for example "[3]".
            sb.append("[" + item.getIndex() + "]");
        }
        return sb.toString();
    }

    private static String escapeSlash(final String s) {
        if (s == null) {
            return s;
        }
        // Slashes inside the text are escaped so tokenize does not split on them: "a/b" becomes
        // "a\/b".
        return s.replace("/", "\\/");
    }

    private static String unescapeSlash(final String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\\/", "/");
    }

    /**
     * Generates an {@link ItemPath} from its string representation. A leading slash is added if missing.
     * <p>
     * See {@link #toString(ItemPath)} for details on the string presentation.
     * </p>
     * 
     * @param itemPathString The string representation which identifies an {@link ItemPath}.
     * @return The identified {@link ItemPath}
     */
    public static ItemPath fromString(final String itemPathString) {
        
        if (itemPathString == null) {
            throw new IllegalArgumentException(Messages.ConvertItemPath_InputNotNull);
        }
        if (itemPathString.isEmpty()) {
            throw new IllegalArgumentException(Messages.ConvertItemPath_InputNotEmpty);
        }

        String internalItemPathString = itemPathString;
        // Relative input is accepted, so "a/b" is handled as "/a/b".
        if (!itemPathString.startsWith("/")) {
            internalItemPathString = "/" + itemPathString;
        }

        // An empty segment is rejected rather than parsed as an empty item.
        if (internalItemPathString.contains("//")) {
            throw new IllegalArgumentException(Messages.ConvertItemPath_InvalidDoubleSlash);
        }

        final List<ItemIdentifier> segments = new ArrayList<ItemIdentifier>();

        final List<String> items = tokenize(internalItemPathString.substring(1));

        for (String item : items) {
            final ItemIdentifier itemIdentifier = itemFromString(item);
            segments.add(itemIdentifier);
        }

        return new ItemPath(segments.toArray(new ItemIdentifier[segments.size()]));
    }

    private static ItemIdentifier itemFromString(String item) {
        String itemName = unescapeSlash(item);

        final Matcher matcher = INDEX_PATTERN.matcher(itemName);
        matcher.matches();

        final String name = matcher.group(1);
        final String indexStr = matcher.group(3);

        if (indexStr == null) {
            return new ItemIdentifier(name);
        }

        // An index too large for an int makes Integer.valueOf throw NumberFormatException.
        final int index = Integer.valueOf(indexStr);

        // A bare "[n]" yields an index-only item with null text.
        if (name.isEmpty()) {
            return new ItemIdentifier(index);
        }
        return new ItemIdentifier(name, index);
    }

    private static List<String> tokenize(final String itemPathString) {
        final List<String> result = new ArrayList<String>();
        int nextItemStartPos = 0;

        for (int i = 0; i < itemPathString.length(); i++) {
            char current = itemPathString.charAt(i);

            // A slash preceded by a backslash belongs to the text. For example, "a\/b/c" splits
            // into "a\/b" and "c".
            if ((current == '/') && (i > 0) && (itemPathString.charAt(i - 1) != '\\')) {
                result.add(itemPathString.substring(nextItemStartPos, i));
                nextItemStartPos = i + 1;
            }
        }

        // The text after the last separator becomes the final item, and a trailing slash adds no
        // empty item.
        if (nextItemStartPos < itemPathString.length()) {
            result.add(itemPathString.substring(nextItemStartPos, itemPathString.length()));
        }

        return result;
    }
}
