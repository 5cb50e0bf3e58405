package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The CalendarDayOfWeek enumeration contains values that specify a day of the week.
 */
public enum CalendarDayOfWeek
{
    /**
     * Sunday.
     */
    SUNDAY,

    /**
     * Monday.
     */
    MONDAY,

    /**
     * Tuesday.
     */
    TUESDAY,

    /**
     * Wednesday.
     */
    WEDNESDAY,

    /**
     * Thursday.
     */
    THURSDAY,

    /**
     * Friday.
     */
    FRIDAY,

    /**
     * Saturday.
     */
    SATURDAY,
}
