package com.borland.silktest.jtf.win32;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

import java.util.Date;

/**
 * This class is used to work with the MonthCalendar control in the Win32 object
 * extension.
 */
public class MonthCalendar extends Control {

	protected MonthCalendar(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}


    /**
	 * Extends the selection of a month calendar.
     *
     * @param calendarDt  The date to extend the selection to.
     */
    public void extendSelect(Date calendarDt) {
		// The Date goes out unchanged, with no null check here.
		invoke("ExtendSelect", calendarDt);
    }


	/**
	 * Opens the months menu.
	 */
    public void openMonthMenu() {
		invoke("OpenMonthMenu");
    }


	/**
	 * Selects the specified date.
     * 
     * @param calendarDt The date to select.
     */
    public void select(Date calendarDt) {
		invoke("Select", calendarDt);
    }


    /**
	 * Selects a next month from the current month.
	 *
	 * @param expYear The expected year for the next month.
	 * @param expMonth The expected month for the next month.
	 */
    public void selectNextMonth(int expYear, int expMonth) {
		// Year and month are sent as given, with no range check here. They are the expected result
		// of the move and are not computed here.
		invoke("SelectNextMonth", expYear, expMonth);
    }


    /**
	 * Selects a previous month from the current month.
	 *
	 * @param expYear The expected year for the previous month.
	 * @param expMonth The expected month for the previous month.
	 */
    public void selectPreviousMonth(int expYear, int expMonth) {
		invoke("SelectPreviousMonth", expYear, expMonth);
    }


	/**
	 * Selects the "today" date.
	 */
    public void selectToday() {
		// No date argument is sent, so which day counts as today is left to the invoked operation.
		invoke("SelectToday");
	}

}
