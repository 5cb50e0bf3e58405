/*
 * Holds string keys for agent options as public static final constants. Block comments group them
 * into general, WPF, XBrowser, bitmap, custom control and image keys, with a few ungrouped keys
 * between the groups. Every value is spelled exactly like its own field name, so a key string maps
 * back to its constant by name. Because these are compile-time constants, they are inlined into
 * the classes that reference them, so a changed value only takes effect there after those classes
 * are recompiled.
 */
package com.borland.silktest.recorder.project;

/**
 * Names of the agent options.
 * 
 */
public class AgentOptionsNames
{
	/* General Options */
	public static final String OPT_ALTERNATE_RECORD_BREAK = "OPT_ALTERNATE_RECORD_BREAK";
	/**
	 * The general block is kept in ASCII order of the key text, where '_' sorts after letters.
	 * That is why OPT_RECORDING_MODE comes before OPT_RECORD_ENUMERATION. OPT_APPREADY_TIMEOUT
	 * shares this key's prefix but is declared further down among the ungrouped keys, outside this
	 * ordered block.
	 */
	public static final String OPT_APPREADY_RETRY = "OPT_APPREADY_RETRY";
	public static final String OPT_CLOSE_CONFIRM_BUTTONS = "OPT_CLOSE_CONFIRM_BUTTONS";
	public static final String OPT_CLOSE_DIALOG_KEYS = "OPT_CLOSE_DIALOG_KEYS";
	public static final String OPT_CLOSE_WINDOW_BUTTONS = "OPT_CLOSE_WINDOW_BUTTONS";
	public static final String OPT_CLOSE_WINDOW_MENUS = "OPT_CLOSE_WINDOW_MENUS";
	public static final String OPT_CLOSE_WINDOW_POLL_INTERVAL = "OPT_CLOSE_WINDOW_POLL_INTERVAL";
	public static final String OPT_CLOSE_WINDOW_TIMEOUT = "OPT_CLOSE_WINDOW_TIMEOUT";
	public static final String OPT_COMPATIBILITY = "OPT_COMPATIBILITY";
	public static final String OPT_CUSTOM_ATTRIBUTES = "OPT_CUSTOM_ATTRIBUTES";
	public static final String OPT_HANG_APP_TIME_OUT = "OPT_HANG_APP_TIME_OUT";
	public static final String OPT_HIERARCHIC_CA = "OPT_HIERARCHIC_CA";
	public static final String OPT_HIERARCHIC_OA = "OPT_HIERARCHIC_OA";
	public static final String OPT_ITEM_RECORD = "OPT_ITEM_RECORD";
	public static final String OPT_KEYBOARD_INPUT_DELAY = "OPT_KEYBOARD_INPUT_DELAY";
	public static final String OPT_KILL_HANGING_APPS = "OPT_KILL_HANGING_APPS";
	public static final String OPT_LOCATOR_RECORDING_ON_CLICK = "OPT_LOCATOR_RECORDING_ON_CLICK";
	public static final String OPT_LOG_LEVEL_TECHDOMAIN = "OPT_LOG_LEVEL_TECHDOMAIN";
	public static final String OPT_MATCH_ITEM_CASE = "OPT_MATCH_ITEM_CASE";
	public static final String OPT_MOUSE_INPUT_DELAY = "OPT_MOUSE_INPUT_DELAY";
	public static final String OPT_PAUSE_TRUELOG = "OPT_PAUSE_TRUELOG";
	public static final String OPT_POST_REPLAY_DELAY = "OPT_POST_REPLAY_DELAY";
	public static final String OPT_RECORDING_ANALOG = "OPT_RECORDING_ANALOG";
	public static final String OPT_RECORDING_MODE = "OPT_RECORDING_MODE";
	/**
	 * OPT_RECORD_ENUMERATION is a prefix of OPT_RECORD_ENUMERATION_STEPS, so only whole-string
	 * comparison tells the two keys apart; matching by prefix would conflate them.
	 */
	public static final String OPT_RECORD_ENUMERATION = "OPT_RECORD_ENUMERATION";
	public static final String OPT_RECORD_ENUMERATION_STEPS = "OPT_RECORD_ENUMERATION_STEPS";
	public static final String OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS = "OPT_RECORD_LISTVIEW_SELECT_BY_TYPEKEYS";
	public static final String OPT_RECORD_MOUSEMOVES = "OPT_RECORD_MOUSEMOVES";
	public static final String OPT_RECORD_MOUSEMOVE_DELAY = "OPT_RECORD_MOUSEMOVE_DELAY";
	public static final String OPT_RECORD_OBJECTMAPS = "OPT_RECORD_OBJECTMAPS";
	public static final String OPT_RECORD_SCREEN_VERIFICATIONS = "OPT_RECORD_SCREEN_VERIFICATIONS";
	public static final String OPT_RECORD_SCROLLBAR_ABSOLUT = "OPT_RECORD_SCROLLBAR_ABSOLUT";
	public static final String OPT_REPLAY_HIGHLIGHT = "OPT_REPLAY_HIGHLIGHT";
	public static final String OPT_REPLAY_MODE = "OPT_REPLAY_MODE";
	public static final String OPT_REPLAY_SCREEN_VERIFICATIONS = "OPT_REPLAY_SCREEN_VERIFICATIONS";
	public static final String OPT_RUMBA_EXCLUDE_OBJECTS = "OPT_RUMBA_EXCLUDE_OBJECTS";
	public static final String OPT_SCREENSHOT_MODE = "OPT_SCREENSHOT_MODE";
	public static final String OPT_SCREENSHOT_SPY_ACTIVITY_DELAY = "OPT_SCREENSHOT_SPY_ACTIVITY_DELAY";
	public static final String OPT_SCREENSHOT_STEPS = "OPT_SCREENSHOT_STEPS";
	/**
	 * A separate key from OPT_XBROWSER_SYNC_TIMEOUT in the XBrowser group, although both end in
	 * SYNC_TIMEOUT.
	 */
	public static final String OPT_SYNC_TIMEOUT = "OPT_SYNC_TIMEOUT";
	public static final String OPT_TRANSPARENT_CLASSES = "OPT_TRANSPARENT_CLASSES";
	public static final String OPT_TRUELOG_FILEPATH = "OPT_TRUELOG_FILEPATH";
	public static final String OPT_TRUELOG_INITSTRING = "OPT_TRUELOG_INITSTRING";
	public static final String OPT_TRUELOG_KEEP_SCREENSHOT_FILES = "OPT_TRUELOG_KEEP_SCREENSHOT_FILES";
	public static final String OPT_TRUELOG_MODE = "OPT_TRUELOG_MODE";
	public static final String OPT_TRUELOG_SCREENSHOT_DELAY = "OPT_TRUELOG_SCREENSHOT_DELAY";
	public static final String OPT_TRUELOG_SCREENSHOT_MODE = "OPT_TRUELOG_SCREENSHOT_MODE";
	public static final String OPT_USE_ANSICALL = "OPT_USE_ANSICALL";
	public static final String OPT_VERIFY_ACTIVE_OBJDEF = "OPT_VERIFY_ACTIVE_OBJDEF";
	public static final String OPT_VERIFY_ENABLED_OBJDEF = "OPT_VERIFY_ENABLED_OBJDEF";
	public static final String OPT_VERIFY_UNIQUE = "OPT_VERIFY_UNIQUE";
	/**
	 * OPT_WAIT_RESOLVE_OBJDEF is a prefix of the following OPT_WAIT_RESOLVE_OBJDEF_RETRY, so again
	 * only exact matching separates them.
	 */
	public static final String OPT_WAIT_RESOLVE_OBJDEF = "OPT_WAIT_RESOLVE_OBJDEF";
	public static final String OPT_WAIT_RESOLVE_OBJDEF_RETRY = "OPT_WAIT_RESOLVE_OBJDEF_RETRY";
	/* End General Options */
	
	/* WPF Options */
	public static final String OPT_WPF_CHECK_DISPATCHER_FOR_IDLE = "OPT_WPF_CHECK_DISPATCHER_FOR_IDLE";
	public static final String OPT_WPF_CUSTOM_CLASSES = "OPT_WPF_CUSTOM_CLASSES";
	/**
	 * All WPF keys share the OPT_WPF_ prefix, and OPT_WPF_PREFILL_ITEMS is a prefix of
	 * OPT_WPF_PREFILL_ITEMS_EXCLUDE_APPLICATIONS on the next line.
	 */
	public static final String OPT_WPF_PREFILL_ITEMS = "OPT_WPF_PREFILL_ITEMS";
	public static final String OPT_WPF_PREFILL_ITEMS_EXCLUDE_APPLICATIONS = "OPT_WPF_PREFILL_ITEMS_EXCLUDE_APPLICATIONS";
	/* End WPF Options */
	
	/* XBrowser Options */
	public static final String OPT_XBROWSER_TIME_WARP_MODE = "OPT_XBROWSER_TIME_WARP_MODE";
	/**
	 * Unlike the general block, the XBrowser keys are not in alphabetical order. A new key here
	 * has no ordering to follow, so check for duplicates by searching the whole class.
	 */
	public static final String OPT_XBROWSER_SYNC_MODE = "OPT_XBROWSER_SYNC_MODE";
	public static final String OPT_XBROWSER_SYNC_TIMEOUT = "OPT_XBROWSER_SYNC_TIMEOUT";
	public static final String OPT_XBROWSER_SYNC_FLAGS = "OPT_XBROWSER_SYNC_FLAGS";
	public static final String OPT_XBROWSER_SYNC_EXCLUDE_URLS = "OPT_XBROWSER_SYNC_EXCLUDE_URLS";
	/**
	 * The five OPT_XBROWSER_LOCATOR_ keys share that prefix, and the two blacklist keys differ
	 * only in VALUE versus NAME.
	 */
	public static final String OPT_XBROWSER_LOCATOR_USE_ADDITIONAL_ATTRIBUTES = "OPT_XBROWSER_LOCATOR_USE_ADDITIONAL_ATTRIBUTES";
	public static final String OPT_XBROWSER_LOCATOR_NAME_USE_CLASS = "OPT_XBROWSER_LOCATOR_NAME_USE_CLASS";
	public static final String OPT_XBROWSER_LOCATOR_MAX_ATTRIBUTE_VALUE_LENGTH = "OPT_XBROWSER_LOCATOR_MAX_ATTRIBUTE_VALUE_LENGTH";
	public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_VALUE_BLACKLIST";
	public static final String OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST = "OPT_XBROWSER_LOCATOR_ATTRIBUTE_NAME_BLACKLIST";
	public static final String OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION = "OPT_XBROWSER_ENABLE_SMART_CLICK_POSITION";
	public static final String OPT_XBROWSER_RECORD_LOWLEVEL = "OPT_XBROWSER_RECORD_LOWLEVEL";
	public static final String OPT_XBROWSER_ENABLE_JAVASCRIPT_ERRORLOGGING = "OPT_XBROWSER_ENABLE_JAVASCRIPT_ERRORLOGGING";
	public static final String OPT_XBROWSER_ENABLE_JAVASCRIPT_INJECTION = "OPT_XBROWSER_ENABLE_JAVASCRIPT_INJECTION";
	public static final String OPT_XBROWSER_TIMER_SYNC_MODE = "OPT_XBROWSER_TIMER_SYNC_MODE";
	/* End XBrowser Options */
	
	public static final String OPT_APPREADY_TIMEOUT = "OPT_APPREADY_TIMEOUT";
	/**
	 * These ungrouped keys follow no ordering. OPT_ENSURE_ACTIVE_OBJDEF and the general
	 * OPT_VERIFY_ACTIVE_OBJDEF are distinct keys despite their shared ACTIVE_OBJDEF suffix.
	 */
	public static final String OPT_OBJECT_ENABLED_TIMEOUT = "OPT_OBJECT_ENABLED_TIMEOUT";
	public static final String OPT_ENSURE_ACTIVE_OBJDEF = "OPT_ENSURE_ACTIVE_OBJDEF";
	public static final String OPT_ENABLE_ACCESSIBILITY = "OPT_ENABLE_ACCESSIBILITY";
	public static final String OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT = "OPT_REMOVE_FOCUS_ON_CAPTURE_TEXT";
	public static final String OPT_RECORD_IMAGE_CLICK = "OPT_RECORD_IMAGE_CLICK";
	public static final String OPT_RECORD_TEXT_CLICK = "OPT_RECORD_TEXT_CLICK";
	
	/* Bitmap options */
	public static final String OPT_BITMAP_MATCH_COUNT = "OPT_BITMAP_MATCH_COUNT";
	/**
	 * Three of the four bitmap keys share the OPT_BITMAP_MATCH_ prefix and differ only in COUNT,
	 * INTERVAL and TIMEOUT.
	 */
	public static final String OPT_BITMAP_MATCH_INTERVAL = "OPT_BITMAP_MATCH_INTERVAL";
	public static final String OPT_BITMAP_MATCH_TIMEOUT = "OPT_BITMAP_MATCH_TIMEOUT";
	public static final String OPT_BITMAP_PIXEL_TOLERANCE = "OPT_BITMAP_PIXEL_TOLERANCE";
	/* End Bitmap options */
	
	/* Custom Control Options */
	public static final String OPT_CUSTOM_CONTROLS = "OPT_CUSTOM_CONTROLS";
	/**
	 * OPT_CUSTOM_CONTROLS is a prefix of this key, and both begin like the general
	 * OPT_CUSTOM_ATTRIBUTES, so only whole-string comparison keeps the three apart.
	 */
	public static final String OPT_CUSTOM_CONTROLS_FILEPATH = "OPT_CUSTOM_CONTROLS_FILEPATH";
	/* End Custom Control Options */
	
	public static final String OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE = "OPT_LOCATOR_ATTRIBUTES_CASE_SENSITIVE";
	
	/* Image Options */
	public static final String OPT_IMAGE_ASSET_DEFAULT_ACCURACY = "OPT_IMAGE_ASSET_DEFAULT_ACCURACY";
	/**
	 * The two accuracy keys share both prefix and suffix and differ only in ASSET versus
	 * VERIFICATION.
	 */
	public static final String OPT_IMAGE_VERIFICATION_DEFAULT_ACCURACY = "OPT_IMAGE_VERIFICATION_DEFAULT_ACCURACY";
	/* End Image Options */
	
	public static final String OPT_ASSET_NAMESPACE = "OPT_ASSET_NAMESPACE";
}
