package com.norberen.silktest.jtf.sap.common.types;

/**
 * The CalendarCellType enumeration contains values that specify the type of a calendar cell.
 */
public enum CalendarCellType
{
    /**
     * The cell shows a day.
     */
    DAY,

    /**
     * The cell shows a week.
     */
    WEEK,

    /**
     * The cell shows a month.
     */
    MONTH,

    /**
     * The cell shows a year.
     */
    YEAR,
}
