package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.CalendarCellType;

/**
 * The support object class SapCalendar
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapCalendar extends SapShell implements ISapContextMenuable
{
	// Protected, so instances come only from this package or a subclass; the handle and desktop go
	// unchanged to SapShell.
	protected SapCalendar(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Opens a context menu for a cell
	 *
	 * @param  contextMenuId  Type of the cell
	 * @param  contextMenuCellRow  Selected row index
	 * @param  contextMenuCellColumn  Selected column index
	 * @param  startDate  Start date
	 * @param  endDate  End date
	 */
	public void contextMenu(CalendarCellType contextMenuId, int contextMenuCellRow, int contextMenuCellColumn, String startDate, String endDate)
	{
		// Five values go positionally: cell type, row, column, start date, end date. The dates are
		// plain strings and are not parsed or validated here.
		invoke("ContextMenu", contextMenuId, contextMenuCellRow, contextMenuCellColumn, startDate, endDate);
	}
	
	/**
	 * The first visible date is set in the calendar
	 *
	 * @param  firstVisibleDate  Date
	 */
	public void setFirstVisibleDate(String firstVisibleDate)
	{
		// The date string is passed unchanged; no format is enforced on this side.
		invoke("SetFirstVisibleDate", firstVisibleDate);
	}
	
	/**
	 * Sets the focus to the date specified (jumps to date)
	 *
	 * @param  focusDate  Date
	 */
	public void setFocusDate(String focusDate)
	{
		invoke("SetFocusDate", focusDate);
	}
	
	/**
	 * Changes the selection in the calendar
	 *
	 * @param  interval  Definition
	 */
	public void setSelectionInterval(String interval)
	{
		// The interval is one string, while getStartSelection and getEndSelection read the two
		// ends as separate properties.
		invoke("SetSelectionInterval", interval);
	}
	
	/**
	 * Contains the context menu object with which the context menu of an element can be processed
	 *
	 * @return  Current context menu
	 */
	public SapContextMenu getCurrentContextMenu()
	{
		return (SapContextMenu) getProperty("CurrentContextMenu");
	}
	
	/**
	 * Returns the day of the first date selected
	 *
	 * @return  Day of the month
	 */
	public int getDay()
	{
		// Day, month, week and year are unboxed from Integer, so a null property value throws
		// NullPointerException instead of returning a default.
		return (int) getProperty("Day");
	}
	
	/**
	 * Current end date of the selection
	 *
	 * @return  Date
	 */
	public String getEndSelection()
	{
		// Casting to String lets a null value through as null, unlike the int getters in this
		// class.
		return (String) getProperty("EndSelection");
	}
	
	/**
	 * Returns the first visible date
	 *
	 * @return  Date
	 */
	public String getFirstVisibleDate()
	{
		return (String) getProperty("FirstVisibleDate");
	}
	
	/**
	 * Returns the last visible date
	 *
	 * @return  Date
	 */
	public String getLastVisibleDate()
	{
		return (String) getProperty("LastVisibleDate");
	}
	
	/**
	 * Returns the month of the first date selected
	 *
	 * @return  Month
	 */
	public int getMonth()
	{
		return (int) getProperty("Month");
	}
	
	/**
	 * Returns the current selection
	 *
	 * @return  Selection
	 */
	public String getSelectionInterval()
	{
		return (String) getProperty("SelectionInterval");
	}
	
	/**
	 * Current start date of the selection
	 *
	 * @return  Date
	 */
	public String getStartSelection()
	{
		return (String) getProperty("StartSelection");
	}
	
	/**
	 * Returns the calendar week of the first date selected
	 *
	 * @return  Calendar week
	 */
	public int getWeek()
	{
		return (int) getProperty("Week");
	}
	
	/**
	 * Returns the year of the first date selected
	 *
	 * @return  Year
	 */
	public int getYear()
	{
		return (int) getProperty("Year");
	}
	
	/**
	 * Selects the context menu entry using the function code
	 *
	 * @param  functionCode  Menu entry function code
	 */
	@Override
	public void selectContextMenuItem(String functionCode)
	{
		// These overrides fulfil ISapContextMenuable; only the method name string differs between
		// them.
		invoke("SelectContextMenuItem", functionCode);
	}
	
	/**
	 * Selects the entry of the current context menu via the path description
	 *
	 * @param  positionDescription  Reference the menu using the path description
	 */
	@Override
	public void selectContextMenuItemByPosition(String positionDescription)
	{
		invoke("SelectContextMenuItemByPosition", positionDescription);
	}
	
	/**
	 * Selects the entry of the current context menu using the text
	 *
	 * @param  text  Reference the menu using the text
	 */
	@Override
	public void selectContextMenuItemByText(String text)
	{
		invoke("SelectContextMenuItemByText", text);
	}
}
