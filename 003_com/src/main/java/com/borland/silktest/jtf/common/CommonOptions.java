package com.borland.silktest.jtf.common;

/**
 * Contains Options that are available for all techdomains. Techdomains could have additional
 * techdomain-specific options
 */
public class CommonOptions
{
    /**
     * Defines if objectdefinitions shall be enabled befor any actions are invoked on them.
     */
    public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF";

    /**
     * When trying to match an objectdefinition, how long shall the tool wait until the match
     * succeeds?
     */
    public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF";

    /**
     * How often shall the test attempt to match the objectdefinition before failing
     */
    public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY";

    /**
     * When trying to match an
     * {@link CommonOptions#OPT_ENSURE_ACTIVE_OBJDEF},
     * this is the ammount of time that is waited for the match to succeed.
     */
    public static final String OPT_WAIT_ACTIVE_OBJDEF = "OPT_WAIT_ACTIVE_OBJDEF";

    /**
     * How often shall the test attempt to match the activeObjectDefinition using
     * {@link #OPT_WAIT_ACTIVE_OBJDEF} before failing
     */
    public static final String OPT_WAIT_ACTIVE_OBJDEF_RETRY = "OPT_WAIT_ACTIVE_OBJDEF_RETRY";

    /**
     * If set to TRUE, a process or window will be killed when silktest attempts to close it.
     * If FALSE, we will just leave it open.
     */
    public static final String OPT_KILL_HANGING_APPS = "OPT_KILL_HANGING_APPS";

    /**
     * Shall recorded actions be displayed visually while replaying
     */
    public static final String OPT_REPLAY_HIGHLIGHT = "OPT_REPLAY_HIGHLIGHT";

    /**
     * Shall SilkTest use Mouse or Typekeys for clicks - APPLICATION_STATE, USER32_SENDINPUT
     */
    public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE";

    /**
     * How long shall SilkTest pause between keystrokes when using
     * typekeys
     */
    public static final String OPT_KEYBOARD_INPUT_DELAY = "OPT_KEYBOARD_INPUT_DELAY";

    /**
     * How long shall SilkTest pause between mouse actoins
     */
    public static final String OPT_MOUSE_INPUT_DELAY = "OPT_MOUSE_INPUT_DELAY";

    /**
     * Shall the tool match listitems case sensitively?
     */
    public static final String OPT_MATCH_ITEM_CASE = "OPT_MATCH_ITEM_CASE";

    /**
     * Shall the tool attempt to close confirmation dialogs by clicking buttons?
     */
    public static final String OPT_CLOSE_CONFIRM_BUTTONS = "OPT_CLOSE_CONFIRM_BUTTONS";

    /**
     * Shall the tool attempt to close Dialogs by pressing Escape or Alt-F4.
     */
    public static final String OPT_CLOSE_DIALOG_KEYS = "OPT_CLOSE_DIALOG_KEYS";

    /**
     * Shall the tool attempt to get the windows to close by clicking titlebar close buttons
     * and yes buttons, etc
     */
    public static final String OPT_CLOSE_WINDOW_BUTTONS = "OPT_CLOSE_WINDOW_BUTTONS";

    /**
     * If this option is enabled, the tool will select the menu item by the item path whenever
     * attempting to close a window.
     */
    public static final String OPT_CLOSE_WINDOW_MENUS = "OPT_CLOSE_WINDOW_MENUS";

    /**
     * When attempting to close a window, the tool will wait at least this many milliseconds for
     * the window to be killed.  if the window does not close in this time frame, it will fail.
     */
    public static final String OPT_CLOSE_WINDOW_TIMEOUT = "OPT_CLOSE_WINDOW_TIMEOUT";

    /**
     * If confirmation for window closing is enabled, every xxx milliseconds the tool will use
     * the available close methods to attempt to close the window
     */
    public static final String OPT_CLOSE_WINDOW_POLL_INTERVAL = "OPT_CLOSE_WINDOW_POLL_INTERVAL";

    /**
     * Shall there be a delay after replaying an action.
     */
    public static final String OPT_POST_REPLAY_DELAY = "OPT_POST_REPLAY_DELAY";

    /**
     * Limit for the AppReady algorithm
     */
    public static final String OPT_APPREADY_TIMEOUT = "OPT_APPREADY_TIMEOUT";

    /**
     * XBrowser Synchronization mode
     */
    public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE";

    /**
     * XBrowser Synchronization Timeout
     */
    public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT";

    /**
     * XBrowser Synchronization URLs to exclude (regex)
     */
    public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS";

    /**
     * The number of times that a bitmap match should be computed
     */
    public static final String OPT_BITMAP_MATCH_COUNT = "OPT_BITMAP_MATCH_COUNT";

    /**
     * Defines the time span between the repeated matches of a bitmap
     */
    public static final String OPT_BITMAP_MATCH_INTERVAL = "OPT_BITMAP_MATCH_INTERVAL";

    /**
     * The time in ms how long to wait for a bitmap match
     */
    public static final String OPT_BITMAP_MATCH_TIMEOUT = "OPT_BITMAP_MATCH_TIMEOUT";

    /**
     * The threshold of color differences between two pixels until they are not considered to be
     * the same pixel any more
     */
    public static final String OPT_BITMAP_PIXEL_TOLERANCE = "OPT_BITMAP_PIXEL_TOLERANCE";

    /**
     * A semicolon separated list of userdefined class names with an additional capital W / G by a dot
     * (e.g. my.own.class.Button.G;my.third.class.Liste.W)
     * Marks custom classes as works clients (W) or GUI Controls (G)
     */
    public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";

    /**
     * A semicolon separated list of userdefined class names (e.g. my.own.class.button;my.third.class.Liste)
     * Marks custom classes as transparent
     */
    public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES";

    /**
     * Option to configure whether the technology domain shall create all possible
     * objectdefinitions prior to creating the locator expression
     */
    public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";

    /**
     * This class holds only constants; the private constructor stops instances and subclasses.
     * Each key's string equals its field name, and code matching on the string depends on that
     * text, not on the field.
     */
    private CommonOptions()
    {
    }

    /**
     * The deprecated keys below keep their public values, so code naming them still compiles but
     * gets a deprecation warning.
     */
    @Deprecated
    public static final String OPT_VERIFY_ENABLED_OBJDEF = "OPT_VERIFY_ENABLED_OBJDEF";

    @Deprecated
    public static final String OPT_VERIFY_ACTIVE_OBJDEF = "OPT_VERIFY_ACTIVE_OBJDEF";

    @Deprecated
    public static final String OPT_VERIFY_UNIQUE = "OPT_VERIFY_UNIQUE";

    /**
     * This and every other key with RECORD in its name is deprecated; none of the active keys
     * above has RECORD in its name.
     */
    @Deprecated
    public static final String OPT_RECORDING_MODE = "OPT_RECORDING_MODE";

    /**
     * The value is only wrapped onto the next line; it still equals the field name.
     */
    @Deprecated
    public static final String OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS =
        "OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS";

    @Deprecated
    public static final String OPT_RECORD_SCROLLBAR_ABSOLUT = "OPT_RECORD_SCROLLBAR_ABSOLUT";

    /**
     * pixel radius within which two mouse click actions are interpreted
     * to.
     */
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

    /**
     * This key is deprecated, while OPT_APPREADY_TIMEOUT above stays active.
     */
    @Deprecated
    public static final String OPT_APPREADY_RETRY = "OPT_APPREADY_RETRY";

    @Deprecated
    public static final String OPT_CUSTOM_ATTRIBUTES = "OPT_CUSTOM_ATTRIBUTES";

    /**
     * This key is deprecated; OPT_KILL_HANGING_APPS above is a separate key and is not.
     */
    @Deprecated
    public static final String OPT_HANG_APP_TIME_OUT = "OPT_HANG_APP_TIME_OUT";
}
