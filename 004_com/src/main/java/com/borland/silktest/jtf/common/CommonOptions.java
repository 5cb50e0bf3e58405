/*
 * Collects option names as public string constants, each holding exactly its own identifier as its
 * value, so a name can be compared as text as well as referenced in code. The class has no state
 * or behaviour, and its private constructor keeps it a holder of names only. The //$NON-NLS-1$
 * markers tell Eclipse string externalization to leave these literals untranslated, since
 * translating one would change its value.
 */
package com.borland.silktest.jtf.common;

/**
 * Only a private constructor is declared, so no instance can be created and no class outside this
 * one can extend it.
 */
public class CommonOptions {

    /**
     * These are compile-time constants, so other classes that use them get the text copied in when
     * they are compiled; changing a value means those classes must be recompiled to see it.
     */
    public static final String OPT_APPREADY_TIMEOUT = "OPT_APPREADY_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_BITMAP_MATCH_COUNT = "OPT_BITMAP_MATCH_COUNT"; //$NON-NLS-1$
    public static final String OPT_BITMAP_MATCH_INTERVAL = "OPT_BITMAP_MATCH_INTERVAL"; //$NON-NLS-1$
    public static final String OPT_BITMAP_MATCH_TIMEOUT = "OPT_BITMAP_MATCH_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_BITMAP_PIXEL_TOLERANCE = "OPT_BITMAP_PIXEL_TOLERANCE"; //$NON-NLS-1$
    /**
     * Constants are kept in alphabetical order by name; a new option goes at its sorted position
     * with a value equal to its own name, like every other entry here.
     */
    public static final String OPT_CLOSE_CONFIRM_BUTTONS = "OPT_CLOSE_CONFIRM_BUTTONS"; //$NON-NLS-1$
    public static final String OPT_CLOSE_DIALOG_KEYS = "OPT_CLOSE_DIALOG_KEYS"; //$NON-NLS-1$
    public static final String OPT_CLOSE_WINDOW_BUTTONS = "OPT_CLOSE_WINDOW_BUTTONS"; //$NON-NLS-1$
    public static final String OPT_CLOSE_WINDOW_MENUS = "OPT_CLOSE_WINDOW_MENUS"; //$NON-NLS-1$
    public static final String OPT_CLOSE_WINDOW_POLL_INTERVAL = "OPT_CLOSE_WINDOW_POLL_INTERVAL"; //$NON-NLS-1$
    public static final String OPT_CLOSE_WINDOW_TIMEOUT = "OPT_CLOSE_WINDOW_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_COMPATIBILITY = "OPT_COMPATIBILITY"; //$NON-NLS-1$
    public static final String OPT_ENABLE_ACCESSIBILITY = "OPT_ENABLE_ACCESSIBILITY"; //$NON-NLS-1$
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF"; //$NON-NLS-1$
    public static final String OPT_HANG_APP_TIME_OUT = "OPT_HANG_APP_TIME_OUT"; //$NON-NLS-1$
    public static final String OPT_KEYBOARD_INPUT_DELAY = "OPT_KEYBOARD_INPUT_DELAY"; //$NON-NLS-1$
    public static final String OPT_KILL_HANGING_APPS = "OPT_KILL_HANGING_APPS"; //$NON-NLS-1$
    public static final String OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE = "OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE"; //$NON-NLS-1$
    public static final String OPT_MATCH_ITEM_CASE = "OPT_MATCH_ITEM_CASE"; //$NON-NLS-1$
    public static final String OPT_MOUSE_INPUT_DELAY = "OPT_MOUSE_INPUT_DELAY"; //$NON-NLS-1$
    public static final String OPT_OBJECT_ENABLED_TIMEOUT = "OPT_OBJECT_ENABLED_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_POST_REPLAY_DELAY = "OPT_POST_REPLAY_DELAY"; //$NON-NLS-1$
    public static final String OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT = "OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT"; //$NON-NLS-1$
    public static final String OPT_REPLAY_HIGHLIGHT = "OPT_REPLAY_HIGHLIGHT"; //$NON-NLS-1$
    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE"; //$NON-NLS-1$
    public static final String OPT_RUMBA_EXCLUDE_OBJECTS = "OPT_RUMBA_EXCLUDE_OBJECTS"; //$NON-NLS-1$
    public static final String OPT_SYNC_TIMEOUT = "OPT_SYNC_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES"; //$NON-NLS-1$
    public static final String OPT_TRUELOG_SCREENSHOT_DELAY = "OPT_TRUELOG_SCREENSHOT_DELAY"; //$NON-NLS-1$
    public static final String OPT_TRUELOG_SCREENSHOT_MODE = "OPT_TRUELOG_SCREENSHOT_MODE"; //$NON-NLS-1$
    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF"; //$NON-NLS-1$
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY"; //$NON-NLS-1$
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES"; //$NON-NLS-1$
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS"; //$NON-NLS-1$
    public static final String OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION = "OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION"; //$NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS"; //$NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE"; //$NON-NLS-1$
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT"; //$NON-NLS-1$
    public static final String OPT_XBROWSER_TIMER_SYNC_MODE = "OPT_XBROWSER_TIMER_SYNC_MODE"; //$NON-NLS-1$

    /**
     * Never called from within the class; it exists only so the implicit public constructor is not
     * generated.
     */
    private CommonOptions() {
        // Do not instantiate.
    }

}
