/*
 * Collects option names as public string constants, each holding the same text as its field name,
 * grouped by comments into wait, replay, miscellaneous, cross-browser, image, WPF and Java
 * sections plus blocks of deprecated names. The class has no state and no methods, so callers
 * refer to these constants instead of typing the strings. Several names, such as the cross-browser
 * sync keys and the record keys, are also declared with identical values in AgentOptions, so the
 * constants from both classes compare equal as strings.
 */
package com.borland.silktest.jtf.common;

public class CommonOptions {
    // Wait for object behavior
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF";
    /**
     * Each _RETRY key is a different string from its base key, so a value stored under
     * OPT_WAIT_RESOLVE_OBJDEF is not found under OPT_WAIT_RESOLVE_OBJDEF_RETRY; each key of a pair
     * is set and read on its own.
     */
    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF";
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY";
    public static final String OPT_WAIT_ACTIVE_OBJDEF = "OPT_WAIT_ACTIVE_OBJDEF";
    public static final String OPT_WAIT_ACTIVE_OBJDEF_RETRY = "OPT_WAIT_ACTIVE_OBJDEF_RETRY";

    //Replay
    public static final String OPT_KILL_HANGING_APPS = "OPT_KILL_HANGING_APPS";
    public static final String OPT_REPLAY_HIGHLIGHT = "OPT_REPLAY_HIGHLIGHT";
    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE";
    public static final String OPT_KEYBOARD_INPUT_DELAY = "OPT_KEYBOARD_INPUT_DELAY";
    public static final String OPT_MOUSE_INPUT_DELAY = "OPT_MOUSE_INPUT_DELAY";

    //Various
    public static final String OPT_MATCH_ITEM_CASE = "OPT_MATCH_ITEM_CASE";
    public static final String OPT_CLOSE_CONFIRM_BUTTONS = "OPT_CLOSE_CONFIRM_BUTTONS";
    public static final String OPT_CLOSE_DIALOG_KEYS = "OPT_CLOSE_DIALOG_KEYS";
    public static final String OPT_CLOSE_WINDOW_BUTTONS = "OPT_CLOSE_WINDOW_BUTTONS";
    public static final String OPT_CLOSE_WINDOW_MENUS = "OPT_CLOSE_WINDOW_MENUS";
    public static final String OPT_CLOSE_WINDOW_TIMEOUT = "OPT_CLOSE_WINDOW_TIMEOUT";
    public static final String OPT_CLOSE_WINDOW_POLL_INTERVAL = "OPT_CLOSE_WINDOW_POLL_INTERVAL";
    public static final String OPT_POST_REPLAY_DELAY = "OPT_POST_REPLAY_DELAY";
    /**
     * OPT_APPREADY_RETRY further down is deprecated while this timeout key is not; the two strings
     * differ, so a value stored under one is never found under the other.
     */
    public static final String OPT_APPREADY_TIMEOUT = "OPT_APPREADY_TIMEOUT";

    // Cross-Browser
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE";
    /**
     * Same text as AgentOptions.OPT_XBROWSER_SYNC_TIMEOUT, so either constant can be used as the
     * key for the same entry.
     */
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT";
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS";

    // Image: Bitmap, Screen capture
    public static final String OPT_BITMAP_MATCH_COUNT = "OPT_BITMAP_MATCH_COUNT";
    public static final String OPT_BITMAP_MATCH_INTERVAL = "OPT_BITMAP_MATCH_INTERVAL";
    public static final String OPT_BITMAP_MATCH_TIMEOUT = "OPT_BITMAP_MATCH_TIMEOUT";
    public static final String OPT_BITMAP_PIXEL_TOLERANCE = "OPT_BITMAP_PIXEL_TOLERANCE";

    // WPF
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";

    // Java
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES";
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";
    public static final String OPT_ENABLE_ACCESSIBILITY = "OPT_ENABLE_ACCESSIBILITY";

    /* Deprecated arguments */
    @Deprecated
    public static final String OPT_VERIFY_ENABLED_OBJDEF = "OPT_VERIFY_ENABLED_OBJDEF";
    /**
     * Deprecated names keep their values, so existing callers still compile and still match stored
     * keys; the annotation only makes the compiler warn where they are used.
     */
    @Deprecated
    public static final String OPT_VERIFY_ACTIVE_OBJDEF = "OPT_VERIFY_ACTIVE_OBJDEF";
    @Deprecated
    public static final String OPT_VERIFY_UNIQUE = "OPT_VERIFY_UNIQUE";
    @Deprecated
    public static final String OPT_RECORDING_MODE = "OPT_RECORDING_MODE";

    // record options
    @Deprecated
    public static final String OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS = "OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS";
    /**
     * The record keys here are deprecated, but AgentOptions declares the same strings without the
     * annotation, so code that uses AgentOptions gets no deprecation warning for them.
     */
    @Deprecated
    public static final String OPT_RECORD_SCROLLBAR_ABSOLUT = "OPT_RECORD_SCROLLBAR_ABSOLUT";
    @Deprecated
    public static final String OPT_RECORD_MOUSE_CLICK_RADIUS = "OPT_RECORD_MOUSE_CLICK_RADIUS";
    @Deprecated
    public static final String OPT_ALTERNATE_RECORD_BREAK = "OPT_ALTERNATE_RECORD_BREAK";
    @Deprecated
    public static final String OPT_ITEM_RECORD = "OPT_ITEM_RECORD";
    @Deprecated
    public static final String OPT_RECORD_MOUSEMOVES = "OPT_RECORD_MOUSEMOVES";
    @Deprecated
    public static final String OPT_RECORD_MOUSEMOVE_DELAY = "OPT_RECORD_MOUSEMOVE_DELAY";

    @Deprecated
    public static final String OPT_LOG_LEVEL_TECHDOMAIN = "OPT_LOG_LEVEL_TECHDOMAIN";
    @Deprecated
    public static final String OPT_APPREADY_RETRY = "OPT_APPREADY_RETRY";

    //Java Agent related
    @Deprecated
    public static final String OPT_CUSTOM_ATTRIBUTES = "OPT_CUSTOM_ATTRIBUTES";
    @Deprecated
    public static final String OPT_HANG_APP_TIME_OUT = "OPT_HANG_APP_TIME_OUT";


    /**
     * The constructor is private, so the class cannot be instantiated from outside and is used
     * only through its static constants.
     */
    private CommonOptions() {
    }
}
