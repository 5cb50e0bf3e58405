package com.borland.silktest.jtf.common;

/**
 * Groups the option names used with setOption and getOption, as in the embedded Chrome example
 * below. Every constant's string equals its field name, so the literal and the constant are
 * interchangeable; a new key should keep that pattern. These are compile-time constants, so code
 * compiled against them inlines the string, and changing a value needs that code recompiled. The
 * value types named in each comment are not enforced by this class. setOption takes the value as
 * Object, so passing an Integer where a Boolean is expected still compiles.
 */
public class CommonOptions {

    /**
     * Option name constant for the agent's compatibility setting.
     * Option value must be of type String.
     */
    public static final String OPT_COMPATIBILITY = "OPT_COMPATIBILITY";

    /**
     * Option name constant for the replay mode.
     * Option value must be of type ReplayMode.
     */
    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE";

    /**
     * Option name constant for the ensureActiveObjdef option. If enabled, an exception
     * will be thrown during replay in case the active obj def is in an unexpected state.
     * Option value must be of type Boolean.
     */
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF";

    /**
     * Option name constant for the amount of time the agent waits for the application
     * to become ready.
     * Option value must be of type Integer.
     */
    public static final String OPT_APPREADY_TIMEOUT = "OPT_APPREADY_TIMEOUT";

    /**
     * Buttons the agent uses to close windows.
     */
    public static final String OPT_CLOSE_WINDOW_BUTTONS = "OPT_CLOSE_WINDOW_BUTTONS";

    /**
     * Buttons the agent uses to close confirmation dialogs.
     */
    public static final String OPT_CLOSE_CONFIRM_BUTTONS = "OPT_CLOSE_CONFIRM_BUTTONS";

    /**
     * Keys the agent uses to close dialogs.
     */
    public static final String OPT_CLOSE_DIALOG_KEYS = "OPT_CLOSE_DIALOG_KEYS";

    /**
     * If enabled, removes the focus from the active object before text is captured.
     * Option value must be of type Boolean.
     */
    public static final String OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT = "OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT";

    /**
     * Like every key here, the string is identical to the field name. Keep both in step when
     * renaming, since callers may pass the literal string instead of the constant.
     */
    public static final String OPT_OBJECT_ENABLED_TIMEOUT = "OPT_OBJECT_ENABLED_TIMEOUT";

    /**
     * Option name constant that allows the Agent to kill the application processes
     * if a hang occurs during a replay.
     * Option value must be of type Boolean.
     */
    public static final String OPT_KILL_HANGING_APPS = "OPT_KILL_HANGING_APPS";

    /**
     * Option name constant that specifies the amount of time that the agent
     * waits for a response before concluding that the application hung.
     * Option value must be of type Integer.
     */
    public static final String OPT_HANG_APP_TIME_OUT = "OPT_HANG_APP_TIME_OUT";

    /**
     * Option name constant that specifies which mode to use in order to log TrueLog
     * screenshot; Global; Local
     * Option value must be of type com.borland.silktest.jtf.common.TruelogScreenshotMode.
     */
    public static final String OPT_TRUELOG_SCREENSHOT_MODE = "OPT_TRUELOG_SCREENSHOT_MODE";

    /**
     * Option name constant that specifies the delay for mouse operations such as
     * mouse_click.
     * Option value must be of type Integer.
     */
    public static final String OPT_MOUSE_INPUT_DELAY = "OPT_MOUSE_INPUT_DELAY";

    /**
     * Option name constant that specifies the delay after keyboard
     * and mouse actions in milliseconds (an integer).
     * Option value must be of type Integer.
     */
    public static final String OPT_POST_REPLAY_DELAY = "OPT_POST_REPLAY_DELAY";
    
    /**
     * Option name constant that specifies the delay after taking a TrueLog screenshot.
     * Option value must be of type Integer.
     */
    public static final String OPT_TRUELOG_SCREENSHOT_DELAY = "OPT_TRUELOG_SCREENSHOT_DELAY";

    /**
     * Option name constant that specifies the delay for keyboard operations such as
     * keyboard input.
     * Option value must be of type Integer.
     */
    public static final String OPT_KEYBOARD_INPUT_DELAY = "OPT_KEYBOARD_INPUT_DELAY";

    /**
     * Option name constant indicating whether or not to highlight objects during replay operations.
     * Option value must be of type Boolean.
     */
    public static final String OPT_REPLAY_HIGHLIGHT = "OPT_REPLAY_HIGHLIGHT";

    /**
     * Defines the number of times to match two images before they are accepted as being different.
     * Option value must be of type Integer.
     */
    public static final String OPT_BITMAP_MATCH_COUNT = "OPT_BITMAP_MATCH_COUNT";

    /**
     * Defines the time interval between matching two images before they are accepted as being different.
     * Option value must be of type Integer.
     */
    public static final String OPT_BITMAP_MATCH_INTERVAL = "OPT_BITMAP_MATCH_INTERVAL";

    /**
     * Defines the time to match two images before they are accepted as being different.
     * Option value must be of type Integer.
     */
    public static final String OPT_BITMAP_MATCH_TIMEOUT =
                                                        "OPT_BITMAP_MATCH_TIMEOUT";

    /**
     * Defines how many pixel values are allowed to be out of range before determining that two images
     * do not match.
     * Option value must be of type Integer.
     */
    public static final String OPT_BITMAP_PIXEL_TOLERANCE =
                                                          "OPT_BITMAP_PIXEL_TOLERANCE";

    /**
     * Option name constant for the synchronization timeout.
     * Option value must be of type Integer.
     */
    public static final String OPT_SYNC_TIMEOUT = "OPT_SYNC_TIMEOUT";

    /**
     * If enabled, objects inside iframes are recognized during automation.
     * Option value must be of type Boolean.
     */
    public static final String OPT_XBROWSER_ENABLE_IFRAME_SUPPORT = "OPT_XBROWSER_ENABLE_IFRAME_SUPPORT";

    /**
     * Classes that are treated as transparent during object recognition.
     * Option value must be of type String.
     */
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES";

    /**
     * Enables the calculation of a smart click position for browser elements.
     * Option value must be of type Boolean.
     */
    public static final String OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION = "OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION";

    /**
     * Synchronization mode used for browser replay.
     */
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE";

    /**
     * Synchronization time in milliseconds.
     * <p/>
     * See OPT_XBROWSER_SYNC_MODE
     * <p/>
     * Option value must be of type Integer.
     */
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT";

    /**
     * Timer synchronization mode used for browser replay.
     * <p/>
     * See OPT_XBROWSER_SYNC_MODE
     */
    public static final String OPT_XBROWSER_TIMER_SYNC_MODE = "OPT_XBROWSER_TIMER_SYNC_MODE";

    /**
     * URLs that are excluded from synchronization.
     * Option value must be of type String.
     */
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS";

    /**
     * A boolean argument you can use to enable or disable logging warning messages when synchronizing
     * client-side objects.
     * Option value must be of type Boolean.
     */
    public static final String OPT_XBROWSER_SYNC_WARNING_ENABLED = "OPT_XBROWSER_SYNC_WARNING_ENABLED";

    /**
     * Warning time in milliseconds
     * Option value must be of type Integer.
     */
    public static final String OPT_XBROWSER_SYNC_WARNING_TIME = "OPT_XBROWSER_SYNC_WARNING_TIME";

    /**
     * A string representing the maximum allowed dimensions of a full-page screenshot.
     * Option value must be of type String.
     */
    public static final String OPT_XBROWSER_BITMAP_MAX_FULLPAGE_DIMENSION = "OPT_XBROWSER_BITMAP_MAX_FULLPAGE_DIMENSION";

    /**
     * Boolean value to include input fields that are hidden.
     *  Option value must be of type Boolean.
     */
    public static final String OPT_XBROWSER_FIND_HIDDEN_INPUT_FIELDS = "OPT_XBROWSER_FIND_HIDDEN_INPUT_FIELDS";

    /**
     * Boolean value to find visible children of hidden parent elements.
     *  Option value must be of type Boolean.
     */
    public static final String OPT_XBROWSER_FIND_VISIBLE_CHILDREN_OF_HIDDEN_PARENTS = "OPT_XBROWSER_FIND_VISIBLE_CHILDREN_OF_HIDDEN_PARENTS";

    /**
     * Comma-separated list of iFrames which should be included in the element finding algorithm.
     * <p/>
     * See OPT_XBROWSER_EXCLUDE_IFRAMES
     * <p/>
     *  Option value must be of type String.
     */
    public static final String OPT_XBROWSER_INCLUDE_IFRAMES = "OPT_XBROWSER_INCLUDE_IFRAMES";

    /**
     *  Comma-separated list of iFrames which should be excluded from the element finding algorithm.
     *
     *
     *  Option value must be of type String.
     *  See OPT_XBROWSER_INCLUDE_IFRAMES
     *
     */
    public static final String OPT_XBROWSER_EXCLUDE_IFRAMES = "OPT_XBROWSER_EXCLUDE_IFRAMES";

    /**
     * Enables support for embedded Chrome.
     * <code>Agent.setOption("OPT_ENABLE_EMBEDDED_CHROME_SUPPORT", false);</code>
     * Option value must be of type Boolean.
     */
    public static final String OPT_ENABLE_EMBEDDED_CHROME_SUPPORT = "OPT_ENABLE_EMBEDDED_CHROME_SUPPORT";

    /**
     * If enabled, Firefox is treated as a single window application.
     *
     * Option value must be of type Boolean.
     */
    public static final String OPT_FIREFOX_SINGLE_WINDOW_MODE = "OPT_FIREFOX_SINGLE_WINDOW_MODE";

    /**
     * RUMBA technology: objects excluded for the given application.
     * Option value must be of type String.
     */
    public static final String OPT_RUMBA_EXCLUDE_OBJECTS = "OPT_RUMBA_EXCLUDE_OBJECTS";

    /**
     * List of custom WPF class names.
     * Option value must be of type String.
     */
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";

    /**
     * If enabled, items of WPF objects are prefilled.
     * Option value must be of type Boolean.
     */
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";

    /**
     * If enabled, locator attributes are compared case sensitively.
     * Option value must be of type Boolean.
     */
    public static final String OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE = "OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE";

    /**
     * If enabled the case in item names is considered when comparing item names.
     * Option value must be of type Boolean.
     */
    public static final String OPT_MATCH_ITEM_CASE = "OPT_MATCH_ITEM_CASE";

    /**
     * Enables fallback support for mobile web views.
     * Option value must be of type Boolean.
     */
    public static final String OPT_ENABLE_MOBILE_WEBVIEW_FALLBACK_SUPPORT = "OPT_ENABLE_MOBILE_WEBVIEW_FALLBACK_SUPPORT";

    /**
     * Defines the amount of time to wait for an object definition to be resolved.
     * Option value must be of type Integer.
     */
    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF";

    /**
     * Defines the retry interval while waiting for an object definition to be resolved.
     * Option value must be of type Integer.
     */
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY";

    /**
     * Menu items the agent uses to close windows.
     */
    public static final String OPT_CLOSE_WINDOW_MENUS = "OPT_CLOSE_WINDOW_MENUS";
    
    /**
     * Defines the amount of time to keep trying to close a window.
     * Option value must be of type Integer.
     */
    public static final String OPT_CLOSE_WINDOW_TIMEOUT = "OPT_CLOSE_WINDOW_TIMEOUT";

    /**
     * Defines the time between attempts to close a window.
     * Option value must be of type Integer.
     */
    public static final String OPT_CLOSE_WINDOW_POLL_INTERVAL = "OPT_CLOSE_WINDOW_POLL_INTERVAL";
    
    /**
     * Enables accessibility support.
     * Option value must be of type Boolean.
     */
    public static final String OPT_ENABLE_ACCESSIBILITY = "OPT_ENABLE_ACCESSIBILITY";

    /**
     * The class holds only static constants and no instance is ever needed. Making the only
     * constructor private blocks instantiation from other classes. It also blocks subclassing from
     * outside this class, because a subclass would have to call a constructor it cannot reach.
     */
    private CommonOptions() {
    }
}
