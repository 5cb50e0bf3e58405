package com.borland.silktest.jtf.msuia.common.types;

/**
 * Ordinals rise with capability: NONE is 0, SINGLE 1, MULTIPLE 2.
 */
public enum SupportedTextSelection {
    /// <summary>
    /// No text selection on this UI Automation element.
    /// </summary>
    NONE,

    /// <summary>
    /// A single region of text can be selected on this UI Automation element.
    /// </summary>
    SINGLE,

    /// <summary>
    /// Multiple regions of text can be selected on this UI Automation element.
    /// </summary>
    MULTIPLE,
	
}
