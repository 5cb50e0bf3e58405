package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.CalendarDayOfWeek;
import com.norberen.silktest.jtf.wpf.common.types.CalendarMode;
import com.norberen.silktest.jtf.wpf.common.types.CalendarSelectionMode;

import java.util.Date;
import java.util.List;

/**
 * Date values and lists of them are handed to invoke as they are, and this class makes no copy and
 * no null check.
 */
public class WPFToolkitCalendar extends WPFControl {

    protected WPFToolkitCalendar(JtfObjectHandle pObjHandle, Desktop pTopLevelHandle) {
        super(pObjHandle, pTopLevelHandle);
    }

    /**
	 * Selects the specified date.
	 * 
	 * @param dateToSelect A System.DateTime object containing the date you want to select.
	 */
	public void selectDate(Date dateToSelect)
	{
		invoke("SelectDate", dateToSelect);
	}
	
	
	/**
	 * Selects the specified dates.
	 * 
	 * @param dates A List<DateTime> object containing the dates you want to select.
	 */
	public void selectDates(List<Date> dates)
	{
		// A null or empty list is not rejected here and is forwarded unchanged.
		invoke("SelectDates", dates);
	}
	
	
	/**
	 * Selects the specified range of dates.
	 * 
	 * @param startDate A System.DateTime object containing the start date of the range you want to select.
	 * @param endDate A System.DateTime object containing the end date of the range you want to select.
	 */
	public void selectRange(Date startDate, Date endDate)
	{
		invoke("SelectRange", startDate, endDate);
	}
	
	
	/**
	 * Selects the specified range of dates.
	 * 
	 * @param startDate A System.DateTime object containing the start date of the range you want to select.
	 * @param endDate A System.DateTime object containing the end date of the range you want to select.
	 * @param extend Whether the selection is extended.
	 */
	public void selectRange(Date startDate, Date endDate, boolean extend)
	{
		// This overload uses the same member name as the two-argument one, and only the extra
		// extend flag tells the calls apart. Nothing here checks the order of startDate and
		// endDate.
		invoke("SelectRange", startDate, endDate, extend);
	}
	
	
	/**
	 * Sets the displayed date on the Calendar control.
	 * 
	 * @param dateToDisplay A System.DateTime object containing the date you want to display on the Calendar control.
	 */
	public void setDisplayDate(Date dateToDisplay)
	{
		invoke("SetDisplayDate", dateToDisplay);
	}
	
	/**
	 * Gets a list of dates that cannot be selected.
	 */
	@SuppressWarnings("unchecked")
	public List<Date> getBlackoutDates()
	{
		// This is an unchecked cast. The list itself is checked but its elements are not, so a
		// non-Date element fails only when it is read as a Date.
		return (List<Date>) getProperty("BlackoutDates");
	}
	
	
	/**
	 * Gets the date to be shown on the Calendar control.
	 */
	public Date getDisplayDate()
	{
		return (Date) getProperty("DisplayDate");
	}
	
	
	/**
	 * Gets the end date of the range of supported dates.
	 */
	public Date getDisplayDateEnd()
	{
		return (Date) getProperty("DisplayDateEnd");
	}
	
	
	/**
	 * Gets the start date of the range of supported dates.
	 */
	public Date getDisplayDateStart()
	{
		return (Date) getProperty("DisplayDateStart");
	}
	
	
	/**
	 * Gets the display mode of the Calendar.
	 */
	public CalendarMode getDisplayMode()
	{
		return (CalendarMode) getProperty("DisplayMode");
	}
	
	
	/**
	 * Gets the first day of the week.
	 */
	public CalendarDayOfWeek getFirstDayOfWeek()
	{
		return (CalendarDayOfWeek) getProperty("FirstDayOfWeek");
	}
	
	
	/**
	 * Gets a value that indicates whether the current date is
	 * highlighted. (True if the current date is highlighted; otherwise,
	 * false.)
	 */
	public boolean isTodayHighlighted()
	{
		// Unboxing a null Boolean throws NullPointerException rather than giving false.
		return (Boolean) getProperty("IsTodayHighlighted");
	}
	
	
	/**
	 * Gets the currently selected date.
	 */
	public Date getSelectedDate()
	{
		// A null result is returned as null, so callers see null when no date is selected.
		return (Date) getProperty("SelectedDate");
	}
	
	
	/**
	 * Gets a collection of the currently selected dates in the Calendar.
	 */
	@SuppressWarnings("unchecked")
	public List<Date> getSelectedDates()
	{
		return (List<Date>) getProperty("SelectedDates");
	}
	
	
	/**
	 * Gets a value that indicates the current selection mode for the Calendar.
	 */
	public CalendarSelectionMode getSelectionMode()
	{
		return (CalendarSelectionMode) getProperty("SelectionMode");
	}
}
