/*
 * Wraps a WPF calendar control. Selection and display-date actions go through invoke, and dates,
 * modes and flags are read back through getProperty with a cast to the expected type.
 * java.util.Date and List<Date> values are passed and returned with no conversion in this class.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.wpf.common.types.CalendarDayOfWeek;
import com.norberen.silktest.jtf.wpf.common.types.CalendarMode;
import com.norberen.silktest.jtf.wpf.common.types.CalendarSelectionMode;

import java.util.Date;
import java.util.List;

public class WPFCalendar extends WPFControl {

  protected WPFCalendar(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void selectDate(Date dateToSelect) {
    invoke("SelectDate", dateToSelect);
  }

  /**
   * The whole list is forwarded as one argument; an empty list is passed on unchanged.
   */
  public void selectDates(List<Date> dates) {
    invoke("SelectDates", dates);
  }

  public void selectRange(Date startDate, Date endDate) {
    invoke("SelectRange", startDate, endDate);
  }

  /**
   * extend is appended after the two dates; the two-argument overload leaves it out.
   */
  public void selectRange(Date startDate, Date endDate, boolean extend) {
    invoke("SelectRange", startDate, endDate, extend);
  }

  public void setDisplayDate(Date dateToDisplay) {
    invoke("SetDisplayDate", dateToDisplay);
  }

  /**
   * Unchecked cast: generics are erased, so a list holding non-Date elements is not caught here.
   * It fails only when an element is used as a Date.
   */
  public List<Date> getBlackoutDates() {
    return (List<Date>) getProperty("BlackoutDates");
  }

  public Date getDisplayDate() {
    return (Date) getProperty("DisplayDate");
  }

  public Date getDisplayDateEnd() {
    return (Date) getProperty("DisplayDateEnd");
  }

  public Date getDisplayDateStart() {
    return (Date) getProperty("DisplayDateStart");
  }

  public CalendarMode getDisplayMode() {
    return (CalendarMode) getProperty("DisplayMode");
  }

  public CalendarDayOfWeek getFirstDayOfWeek() {
    return (CalendarDayOfWeek) getProperty("FirstDayOfWeek");
  }

  /**
   * Unboxing cast: a null value throws NullPointerException.
   */
  public boolean isTodayHighlighted() {
    return (boolean) getProperty("IsTodayHighlighted");
  }

  public Date getSelectedDate() {
    return (Date) getProperty("SelectedDate");
  }

  /**
   * Unchecked cast like getBlackoutDates, with the same late failure on wrong element types.
   */
  public List<Date> getSelectedDates() {
    return (List<Date>) getProperty("SelectedDates");
  }

  public CalendarSelectionMode getSelectionMode() {
    return (CalendarSelectionMode) getProperty("SelectionMode");
  }
}
