package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The CalendarSelectionMode enumeration contains values that specify which dates can be selected in a calendar.
 */
public enum CalendarSelectionMode
{
    /**
     * No date can be selected.
     */
    NONE,

    /**
     * One date can be selected.
     */
    SINGLEDATE,

    /**
     * One range of dates can be selected.
     */
    SINGLERANGE,

    /**
     * Several ranges of dates can be selected.
     */
    MULTIPLERANGE,
}
