/*
 * Defines the string keys of the agent options a project stores, gathers every one of them in
 * allOptions, and turns a comma-separated text of custom attributes into a list of attribute
 * names. Each key's value equals its constant's name.
 */
package com.borland.silktest.recorder.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AgentOptions {
    public static final String OPT_ALTERNATE_RECORD_BREAK = "OPT_ALTERNATE_RECORD_BREAK"; // $NON-NLS-1$
    public static final String OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS = "OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS"; // $NON-NLS-1$
    public static final String OPT_RECORD_SCROLLBAR_ABSOLUT = "OPT_RECORD_SCROLLBAR_ABSOLUT"; // $NON-NLS-1$
    public static final String OPT_ITEM_RECORD = "OPT_ITEM_RECORD"; // $NON-NLS-1$
    public static final String OPT_RECORD_MOUSEMOVES = "OPT_RECORD_MOUSEMOVES"; // $NON-NLS-1$
    public static final String OPT_RECORD_MOUSEMOVE_DELAY = "OPT_RECORD_MOUSEMOVE_DELAY"; // $NON-NLS-1$
    public static final String OPT_CUSTOM_ATTRIBUTES = "OPT_CUSTOM_ATTRIBUTES"; // $NON-NLS-1$
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT"; // $NON-NLS-1$
    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE"; // $NON-NLS-1$
    public static final String OPT_XBROWSER_RECORD_LOWLEVEL = "OPT_XBROWSER_RECORD_LOWLEVEL"; // $NON-NLS-1$
    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF"; // $NON-NLS-1$
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY"; // $NON-NLS-1$
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF"; // $NON-NLS-1$
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";// $NON-NLS-1$
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";// $NON-NLS-1$

    /**
     * Holds all twenty keys declared above, in declaration order; a key added above must also be
     * added here for code that iterates over this array to see it.
     */
    public static final String[] allOptions = new String[] { OPT_ALTERNATE_RECORD_BREAK,
        OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS, OPT_RECORD_SCROLLBAR_ABSOLUT, OPT_ITEM_RECORD, OPT_RECORD_MOUSEMOVES,
        OPT_RECORD_MOUSEMOVE_DELAY, OPT_CUSTOM_ATTRIBUTES, OPT_TRANSPARENT_CLASSES,
        OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST, OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST,
        OPT_XBROWSER_SYNC_EXCLUDE_URLS, OPT_XBROWSER_SYNC_MODE, OPT_XBROWSER_SYNC_TIMEOUT, OPT_REPLAY_MODE,
        OPT_XBROWSER_RECORD_LOWLEVEL, OPT_WAIT_RESOLVE_OBJDEF, OPT_WAIT_RESOLVE_OBJDEF_RETRY,
        OPT_ENSURE_ACTIVE_OBJDEF, OPT_WPF_CUSTOM_CLASSES, OPT_WPF_PREFILL_ITEMS };

    /**
     * Splits a comma-separated attribute text into names. A null argument throws
     * NullPointerException at trim. Empty or all-whitespace text returns an immutable empty list,
     * and any other text returns a new ArrayList.
     */
    public static List<String> formatCustomAttributes(String allAllowedCustomAttributes) {
        // Rewrites every comma and the whitespace after it as a single ", " so that one split
        // works, but whitespace before a comma is kept. For example, "a,,b ,c" becomes "a, , b ,
        // c", which splits into "a", "", "b " and "c".
        allAllowedCustomAttributes = allAllowedCustomAttributes.trim().replaceAll(",\\p{Space}*", ", "); // $NON-NLS-1$ // $NON-NLS-2$
        if (allAllowedCustomAttributes.isEmpty()) {
            return Collections.emptyList();
        } else {
            // Drops the empty entries, so the example above yields "a", "b " and "c"; String.split
            // has already removed trailing empty strings.
            return removeEmptyElements(Arrays.asList(allAllowedCustomAttributes.split(", "))); // $NON-NLS-1$
        }
    }

    /**
     * Copies the non-empty strings into a new list in their original order, leaving the argument
     * unchanged.
     */
    private static List<String> removeEmptyElements(List<String> list) {
        List<String> ret = new ArrayList<String>();
        for (String all : list) {
            if (!all.isEmpty()) {
                ret.add(all);
            }
        }
        return ret;
    }
}
