/*
 * Drives a calendar control by name. Setters pass date strings and the selection interval through
 * invoke, and getters read named properties and cast them to String or int. Dates travel as plain
 * strings and are neither parsed nor checked here, so their format is whatever the control
 * accepts. Context-menu items are chosen by function code, position or text.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.CalendarCellType;

public class SapCalendar extends SapShell implements ISapContextMenuable {
 
  /**
   * Protected, so only subclasses or classes in this package can create one from a handle and
   * desktop.
   */
  protected SapCalendar(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  /**
   * The arguments go positionally: cell type enum, row, column, start date string, end date
   * string. The enum is handed over as the Java value with no conversion here.
   */
  public void contextMenu(CalendarCellType contextMenuId, int contextMenuCellRow, int contextMenuCellColumn, String startDate, String endDate) {
    invoke("ContextMenu",contextMenuId,contextMenuCellRow,contextMenuCellColumn,startDate,endDate);
  }
  public void setFirstVisibleDate(String firstVisibleDate) {
    invoke("SetFirstVisibleDate",firstVisibleDate);
  }
  public void setFocusDate(String focusDate) {
    invoke("SetFocusDate",focusDate);
  }
  public void setSelectionInterval(String interval) {
    invoke("SetSelectionInterval",interval);
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  /**
   * The day, month, week and year getters unbox an Integer property, so a null result throws
   * NullPointerException rather than reading as zero.
   */
  public int getDay() {
    return (Integer)getProperty("Day");
  }
  public String getEndSelection() {
    return (String)getProperty("EndSelection");
  }
  public String getFirstVisibleDate() {
    return (String)getProperty("FirstVisibleDate");
  }
  public String getLastVisibleDate() {
    return (String)getProperty("LastVisibleDate");
  }
  public int getMonth() {
    return (Integer)getProperty("Month");
  }
  /**
   * Returns the interval as one string, the same type setSelectionInterval takes, while start and
   * end are also readable separately.
   */
  public String getSelectionInterval() {
    return (String)getProperty("SelectionInterval");
  }
  public String getStartSelection() {
    return (String)getProperty("StartSelection");
  }
  public int getWeek() {
    return (Integer)getProperty("Week");
  }
  public int getYear() {
    return (Integer)getProperty("Year");
  }
  
  public  void selectContextMenuItem(String functionCode) {
    invoke("SelectContextMenuItem",functionCode);
  }
  public  void selectContextMenuItemByPosition(String positionDescription) {
    invoke("SelectContextMenuItemByPosition",positionDescription);
  }
  public  void selectContextMenuItemByText(String text) {
    invoke("SelectContextMenuItemByText",text);
  }
}
