/*
 * Declares option-name string constants, each equal to its field name, and gathers all twenty-two
 * of them in declaration order in allOptions. formatCustomAttributes turns a comma-separated user
 * string into a list: it trims the text, rewrites every comma and the whitespace after it as ", ",
 * splits on that separator and passes the pieces to removeEmptyElements to drop empty entries. The
 * class keeps no state, so its methods can be called in any order.
 */
package com.borland.silktest.recorder.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Strings representing the agent options that the script can use.
 *
 */
public class AgentOptions {
    public static final String OPT_ALTERNATE_RECORD_BREAK = "OPT_ALTERNATE_RECORD_BREAK";
    public static final String OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS = "OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS";
    public static final String OPT_RECORD_SCROLLBAR_ABSOLUT = "OPT_RECORD_SCROLLBAR_ABSOLUT";
    public static final String OPT_ITEM_RECORD = "OPT_ITEM_RECORD";
    public static final String OPT_RECORD_MOUSEMOVES = "OPT_RECORD_MOUSEMOVES";
    public static final String OPT_RECORD_MOUSEMOVE_DELAY = "OPT_RECORD_MOUSEMOVE_DELAY";
    public static final String OPT_CUSTOM_ATTRIBUTES = "OPT_CUSTOM_ATTRIBUTES";

    // Java options
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES";

    // Cross-Browser options
    public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST";
    public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST";
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS";
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE";
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT";

    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE";
    public static final String OPT_XBROWSER_RECORD_LOWLEVEL = "OPT_XBROWSER_RECORD_LOWLEVEL";
    public static final String OPT_XBROWSER_LOCATOR_MAX_ATTRIBUTE_VALUE_LENGTH = "OPT_XBROWSER_LOCATOR_MAX_ATTRIBUTE_VALUE_LENGTH";

    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF";
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY";
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF";

    // WPF
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";

    // Java
    public static final String OPT_ENABLE_ACCESSIBILITY = "OPT_ENABLE_ACCESSIBILITY";

    /**
     * A constant declared above is part of this list only if it is also added here; the array
     * currently holds exactly the twenty-two fields above, in the same order, with no duplicates.
     */
    public static final String[] allOptions = {OPT_ALTERNATE_RECORD_BREAK,
            OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS,
            OPT_RECORD_SCROLLBAR_ABSOLUT,
            OPT_ITEM_RECORD,
            OPT_RECORD_MOUSEMOVES,
            OPT_RECORD_MOUSEMOVE_DELAY,
            OPT_CUSTOM_ATTRIBUTES,
            OPT_TRANSPARENT_CLASSES,
            OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST,
            OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST,
            OPT_XBROWSER_SYNC_EXCLUDE_URLS,
            OPT_XBROWSER_SYNC_MODE,
            OPT_XBROWSER_SYNC_TIMEOUT,
            OPT_REPLAY_MODE,
            OPT_XBROWSER_RECORD_LOWLEVEL,
            OPT_XBROWSER_LOCATOR_MAX_ATTRIBUTE_VALUE_LENGTH,
            OPT_WAIT_RESOLVE_OBJDEF,
            OPT_WAIT_RESOLVE_OBJDEF_RETRY,
            OPT_ENSURE_ACTIVE_OBJDEF,
            OPT_WPF_CUSTOM_CLASSES,
            OPT_WPF_PREFILL_ITEMS,
            OPT_ENABLE_ACCESSIBILITY
    };

    /**
     * Formats a string of comma separated user options into a list.
     *
     * @return a list with one option at each index
     */
    public static List<String> formatCustomAttributes(String customAttributes) {
        // remove leading/trailing whitespace, replace white space after each comma with a single space
        customAttributes = customAttributes.trim().replaceAll(",\\p{Space}*", ", ");
        // Example: "  a ,b,,  c " trims to "a ,b,,  c" and is rewritten to "a , b, , c";
        // whitespace before a comma is kept, so that entry later comes out as "a ". A null
        // argument throws NullPointerException at trim(), and an all-whitespace string becomes
        // empty here.
        if (customAttributes.isEmpty()) {
            // Returns an immutable empty list, while the other branch returns a modifiable
            // ArrayList.
            return Collections.emptyList();
        } else {
            // Splitting "a , b, , c" on ", " gives ["a ", "b", "", "c"]; String.split drops only
            // trailing empty strings, so leading and middle empties from doubled commas reach the
            // filter below.
            List<String> attributes = Arrays.asList(customAttributes.split(", "));
            return removeEmptyElements(attributes);
        }
    }

    /**
     * Removes empty attributes from a given list of attributes.
     *
     * @param attributes the list of attributes to be validated
     * @return list with no empty elements
     */
    private static List<String> removeEmptyElements(List<String> attributes) {
        // Copies into a new list rather than removing from the input, since Arrays.asList returns
        // a fixed-size list that does not support removal; order is preserved, so the example
        // yields ["a ", "b", "c"].
        List<String> attributesList = new ArrayList<>();
        for (String attribute : attributes) {
            if (!attribute.isEmpty()) {
                attributesList.add(attribute);
            }
        }
        return attributesList;
    }
}
