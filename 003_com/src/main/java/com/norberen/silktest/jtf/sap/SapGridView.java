/*
 * Wraps a grid view control for tests, addressing each cell by an int row and a column given by
 * its string name rather than an index. Actions such as clicks, edits, key presses and toolbar
 * presses forward to invoke. Per-cell, per-column and per-toolbar-button queries also go through
 * invoke, with their keys as arguments. Grid-wide state such as counts, the current cell and the
 * selection is read with getProperty. Results are cast to the declared type, including enums and
 * unchecked List<String> casts, so a mismatch shows up as ClassCastException at the call or when a
 * list element is first used.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.GridCellState;
import com.norberen.silktest.jtf.sap.common.types.GridCellType;
import com.norberen.silktest.jtf.sap.common.types.GridColumnSortType;
import com.norberen.silktest.jtf.sap.common.types.GridColumnTotalType;
import com.norberen.silktest.jtf.sap.common.types.GridSelectionMode;
import com.norberen.silktest.jtf.sap.common.types.GridToolbarButtonType;

public class SapGridView extends SapShell implements ISapContextMenuable {
 
  /**
   * Protected, so only subclasses or classes in this package can create one from a handle and
   * desktop.
   */
  protected SapGridView(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  public void clearSelection() {
    invoke("ClearSelection");
  }
  /**
   * Row and column name are passed unchanged, with no bounds or name check here. The same pair
   * addresses a cell in every per-cell method below.
   */
  public void click(int row, String column) {
    invoke("Click",row,column);
  }
  /**
   * Passes no coordinates, so the target is the control's current cell. The setCurrentCell,
   * setCurrentCellRow and setCurrentCellColumn methods are how this class changes that cell.
   */
  public void clickCurrentCell() {
    invoke("ClickCurrentCell");
  }
  public void contextMenu() {
    invoke("ContextMenu");
  }
  public void deselectColumn(String column) {
    invoke("DeselectColumn",column);
  }
  public void doubleClick(int row, String column) {
    invoke("DoubleClick",row,column);
  }
  public void doubleClickCurrentCell() {
    invoke("DoubleClickCurrentCell");
  }
  /**
   * The cell geometry and length getters unbox an Integer result, so a null answer throws
   * NullPointerException.
   */
  public int getCellHeight(int row, String column) {
    return (Integer)invoke("GetCellHeight",row,column);
  }
  public String getCellIcon(int row, String column) {
    return (String)invoke("GetCellIcon",row,column);
  }
  public int getCellLeft(int row, String column) {
    return (Integer)invoke("GetCellLeft",row,column);
  }
  public int getCellMaxLength(int row, String column) {
    return (Integer)invoke("GetCellMaxLength",row,column);
  }
  /**
   * The result is cast directly to the GridCellState enum, with no conversion from another
   * representation here.
   */
  public GridCellState getCellState(int row, String column) {
    return (GridCellState)invoke("GetCellState",row,column);
  }
  public String getCellTooltip(int row, String column) {
    return (String)invoke("GetCellTooltip",row,column);
  }
  public int getCellTop(int row, String column) {
    return (Integer)invoke("GetCellTop",row,column);
  }
  public GridCellType getCellType(int row, String column) {
    return (GridCellType)invoke("GetCellType",row,column);
  }
  public String getCellValue(int row, String column) {
    return (String)invoke("GetCellValue",row,column);
  }
  public int getCellWidth(int row, String column) {
    return (Integer)invoke("GetCellWidth",row,column);
  }
  public String getColumnDataType(String column) {
    return (String)invoke("GetColumnDataType",column);
  }
  public int getColumnPosition(String column) {
    return (Integer)invoke("GetColumnPosition",column);
  }
  public GridColumnSortType getColumnSortType(String column) {
    return (GridColumnSortType)invoke("GetColumnSortType",column);
  }
  /**
   * An unchecked cast: only the List type is checked at the cast, so a non-String element fails
   * later when it is read as a String.
   */
  public java.util.List<String> getColumnTitles(String column) {
    return (java.util.List<String>)invoke("GetColumnTitles",column);
  }
  public String getColumnTooltip(String column) {
    return (String)invoke("GetColumnTooltip",column);
  }
  public GridColumnTotalType getColumnTotalType(String column) {
    return (GridColumnTotalType)invoke("GetColumnTotalType",column);
  }
  public String getDisplayedColumnTitle(String column) {
    return (String)invoke("GetDisplayedColumnTitle",column);
  }
  public int getRowTotalLevel(int row) {
    return (Integer)invoke("GetRowTotalLevel",row);
  }
  /**
   * Toolbar queries address a button by int position, while pressToolbarButton and
   * pressToolbarContextButton take a string id. getToolbarButtonId returns that id for a given
   * position.
   */
  public String getToolbarButtonIcon(int buttonpos) {
    return (String)invoke("GetToolbarButtonIcon",buttonpos);
  }
  public String getToolbarButtonId(int buttonpos) {
    return (String)invoke("GetToolbarButtonId",buttonpos);
  }
  public String getToolbarButtonText(int buttonpos) {
    return (String)invoke("GetToolbarButtonText",buttonpos);
  }
  public String getToolbarButtonTooltip(int buttonpos) {
    return (String)invoke("GetToolbarButtonTooltip",buttonpos);
  }
  public GridToolbarButtonType getToolbarButtonType(int buttonpos) {
    return (GridToolbarButtonType)invoke("GetToolbarButtonType",buttonpos);
  }
  /**
   * Returns a position, the same kind of int the buttonpos queries take.
   */
  public int getToolbarFocusButton() {
    return (Integer)invoke("GetToolbarFocusButton");
  }
  /**
   * The boolean queries unbox a Boolean, so a null answer throws NullPointerException rather than
   * reading as false.
   */
  public  boolean hasCellF4Help(int row, String column) {
    return (Boolean)invoke("HasCellF4Help",row,column);
  }
  public  boolean isCellChangeable(int row, String column) {
    return (Boolean)invoke("IsCellChangeable",row,column);
  }
  public  boolean isCellCheckBoxChecked(int row, String column) {
    return (Boolean)invoke("IsCellCheckBoxChecked",row,column);
  }
  public  boolean isCellHotspot(int row, String column) {
    return (Boolean)invoke("IsCellHotspot",row,column);
  }
  public  boolean isCellSymbol(int row, String column) {
    return (Boolean)invoke("IsCellSymbol",row,column);
  }
  public  boolean isCellTotalExpander(int row, String column) {
    return (Boolean)invoke("IsCellTotalExpander",row,column);
  }
  public  boolean isColumnFiltered(String column) {
    return (Boolean)invoke("IsColumnFiltered",column);
  }
  public  boolean isColumnKey(String column) {
    return (Boolean)invoke("IsColumnKey",column);
  }
  public  boolean isToolbarButtonChecked(int buttonpos) {
    return (Boolean)invoke("IsToolbarButtonChecked",buttonpos);
  }
  public  boolean isToolbarButtonEnabled(int buttonpos) {
    return (Boolean)invoke("IsToolbarButtonEnabled",buttonpos);
  }
  public  boolean isTotalRowExpanded(int row) {
    return (Boolean)invoke("IsTotalRowExpanded",row);
  }
  /**
   * The new value is always sent as a String, whatever data type getColumnDataType reports for the
   * column.
   */
  public void modifyCell(int row, String column, String value) {
    invoke("ModifyCell",row,column,value);
  }
  /**
   * Check boxes have their own setter that takes a boolean, instead of the string value modifyCell
   * takes.
   */
  public void modifyCheckBox(int row, String column, boolean selected) {
    invoke("ModifyCheckBox",row,column,selected);
  }
  public void pressButton(int row, String column) {
    invoke("PressButton",row,column);
  }
  public void pressButtonCurrentCell() {
    invoke("PressButtonCurrentCell");
  }
  public void pressColumnHeader(String column) {
    invoke("PressColumnHeader",column);
  }
  public void pressEnter() {
    invoke("PressEnter");
  }
  public void pressF1() {
    invoke("PressF1");
  }
  public void pressF4() {
    invoke("PressF4");
  }
  public void pressToolbarButton(String id) {
    invoke("PressToolbarButton",id);
  }
  public void pressToolbarContextButton(String id) {
    invoke("PressToolbarContextButton",id);
  }
  public void pressTotalRow(int row, String column) {
    invoke("PressTotalRow",row,column);
  }
  public void pressTotalRowCurrentCell() {
    invoke("PressTotalRowCurrentCell");
  }
  public void selectAll() {
    invoke("SelectAll");
  }
  public void selectColumn(String column) {
    invoke("SelectColumn",column);
  }
  /**
   * Sent with no arguments, and separate from the selecting methods, none of which call it.
   */
  public void selectionChanged() {
    invoke("SelectionChanged");
  }
  public void selectToolbarMenuItem(String id) {
    invoke("SelectToolbarMenuItem",id);
  }
  /**
   * Takes a List<String>, the same shape getColumnOrder returns, and passes it as it stands.
   */
  public void setColumnOrder(java.util.List<String> columns) {
    invoke("SetColumnOrder",columns);
  }
  public void setColumnWidth(String column, int width) {
    invoke("SetColumnWidth",column,width);
  }
  public void setCurrentCell(int row, String column) {
    invoke("SetCurrentCell",row,column);
  }
  public void setCurrentCellColumn(String column) {
    invoke("SetCurrentCellColumn",column);
  }
  public void setCurrentCellRow(int row) {
    invoke("SetCurrentCellRow",row);
  }
  public void setFirstVisibleColumn(String column) {
    invoke("SetFirstVisibleColumn",column);
  }
  public void setFirstVisibleRow(int row) {
    invoke("SetFirstVisibleRow",row);
  }
  /**
   * Rows go as one string, the same type getSelectedRows returns, unlike the List<String> used for
   * selected columns and cells.
   */
  public void setSelectedRows(String rows) {
    invoke("SetSelectedRows",rows);
  }
  /**
   * Grid-wide counts and positions below are unboxed Integers, so a null property throws
   * NullPointerException.
   */
  public int getColumnCount() {
    return (Integer)getProperty("ColumnCount");
  }
  public java.util.List<String> getColumnOrder() {
    return (java.util.List<String>)getProperty("ColumnOrder");
  }
  public String getCurrentCellColumn() {
    return (String)getProperty("CurrentCellColumn");
  }
  public int getCurrentCellRow() {
    return (Integer)getProperty("CurrentCellRow");
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  public String getFirstVisibleColumn() {
    return (String)getProperty("FirstVisibleColumn");
  }
  public int getFirstVisibleRow() {
    return (Integer)getProperty("FirstVisibleRow");
  }
  public int getFrozenColumnCount() {
    return (Integer)getProperty("FrozenColumnCount");
  }
  public int getRowCount() {
    return (Integer)getProperty("RowCount");
  }
  /**
   * An unchecked list cast, as with getColumnTitles, so element types are only checked when the
   * elements are read.
   */
  public java.util.List<String> getSelectedCells() {
    return (java.util.List<String>)getProperty("SelectedCells");
  }
  public java.util.List<String> getSelectedColumns() {
    return (java.util.List<String>)getProperty("SelectedColumns");
  }
  public String getSelectedRows() {
    return (String)getProperty("SelectedRows");
  }
  /**
   * Cast straight to the GridSelectionMode enum.
   */
  public GridSelectionMode getSelectionMode() {
    return (GridSelectionMode)getProperty("SelectionMode");
  }
  public int getToolbarButtonCount() {
    return (Integer)getProperty("ToolbarButtonCount");
  }
  public int getVisibleRowCount() {
    return (Integer)getProperty("VisibleRowCount");
  }
  
  /**
   * The three context-menu selectors differ only in how the item is named: function code, position
   * description or visible text.
   */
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
