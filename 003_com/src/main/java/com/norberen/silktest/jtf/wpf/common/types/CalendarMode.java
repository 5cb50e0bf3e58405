package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The CalendarMode enumeration contains values that specify what a calendar displays.
 */
public enum CalendarMode
{
    /**
     * The calendar displays a month.
     */
    MONTH,

    /**
     * The calendar displays a year.
     */
    YEAR,

    /**
     * The calendar displays a decade.
     */
    DECADE,
}
