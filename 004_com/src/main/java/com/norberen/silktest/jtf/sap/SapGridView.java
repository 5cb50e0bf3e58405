package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.GridCellState;
import com.norberen.silktest.jtf.sap.common.types.GridCellType;
import com.norberen.silktest.jtf.sap.common.types.GridColumnSortType;
import com.norberen.silktest.jtf.sap.common.types.GridColumnTotalType;
import com.norberen.silktest.jtf.sap.common.types.GridSelectionMode;
import com.norberen.silktest.jtf.sap.common.types.GridToolbarButtonType;

import java.util.List;

/**
 * The support object class SapGridView
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapGridView extends SapShell implements ISapContextMenuable
{
	// Protected, so instances come only from this package or a subclass; SapShell receives both
	// arguments unchanged.
	protected SapGridView(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Deselects all selected lines
	 */
	public void clearSelection()
	{
		invoke("ClearSelection");
	}
	
	/**
	 * Clicks the cell with the corresponding coordinates
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 */
	public void click(int row, String column)
	{
		// Rows count from 1, so 0 or a value above getRowCount is out of range, but nothing here
		// checks it. The column is a header text or ID string, not a position.
		invoke("Click", row, column);
	}
	
	/**
	 * Clicks the current cell
	 */
	public void clickCurrentCell()
	{
		invoke("ClickCurrentCell");
	}
	
	/**
	 * Starts the context menu
	 */
	public void contextMenu()
	{
		invoke("ContextMenu");
	}
	
	/**
	 * Event triggered when the current cell has been moved
	 */
	public void currentCellMoved()
	{
		// Takes no cell, so it cannot choose a target; it only raises the event, and
		// setCurrentCell is what moves the current cell.
		invoke("CurrentCellMoved");
	}
	
	/**
	 * Deletes lines
	 *
	 * @param  rows    Which lines must be deleted? String with row numbers separated with , ( "1,3")
	 */
	public void deleteRows(String rows)
	{
		// The row list string, for example "1,3", is passed unchanged and is not split or
		// validated here.
		invoke("DeleteRows", rows);
	}
	
	/**
	 * Deselects a column
	 *
	 * @param  column       Column name of the column to read (or the column ID-only when a non-existent column is referred to)
	 */
	public void deselectColumn(String column)
	{
		invoke("DeselectColumn", column);
	}
	
	/**
	 * Double-clicks the cell with the corresponding coordinates
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 */
	public void doubleClick(int row, String column)
	{
		invoke("DoubleClick", row, column);
	}
	
	/**
	 * Double-clicks the current cell
	 */
	public void doubleClickCurrentCell()
	{
		invoke("DoubleClickCurrentCell");
	}
	
	/**
	 * Duplicates the lines specified
	 *
	 * @param  rows    Which lines must be duplicated? String with row numbers separated with , ( "1,3")
	 */
	public void duplicateRows(String rows)
	{
		invoke("DuplicateRows", rows);
	}
	
	/**
	 * Requests the color of a cell
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 */
	public void getCellColor(int row, String column)
	{
		invoke("GetCellColor", row, column);
	}
	
	/**
	 * Returns the height of a cell like it is displayed inside the grid view
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Cell height
	 */
	public int getCellHeight(int row, String column)
	{
		// The cell geometry getters unbox an Integer, so a null result throws NullPointerException
		// at the cast.
		return (int) invoke("GetCellHeight", row, column);
	}
	
	/**
	 * Returns the icon ID of the cell specified
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Icon ID of the cell
	 */
	public String getCellIcon(int row, String column)
	{
		return (String) invoke("GetCellIcon", row, column);
	}
	
	/**
	 * Returns the left edge of a cell
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Cell left margin
	 */
	public int getCellLeft(int row, String column)
	{
		return (int) invoke("GetCellLeft", row, column);
	}
	
	/**
	 * Returns the maximum number of characters of the cell specified
	 *
	 * @param  row  Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Number of characters
	 */
	public int getCellMaxLength(int row, String column)
	{
		return (int) invoke("GetCellMaxLength", row, column);
	}
	
	/**
	 * Returns information which says whether a cell is enabled or disabled
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag says whether the cell is enabled or not
	 */
	public GridCellState getCellState(int row, String column)
	{
		// The enum cast requires the result to already be a GridCellState; a null result is
		// returned as null.
		return (GridCellState) invoke("GetCellState", row, column);
	}
	
	/**
	 * Reads the cell tooltip specified
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Tooltip of a cell
	 */
	public String getCellTooltip(int row, String column)
	{
		return (String) invoke("GetCellTooltip", row, column);
	}
	
	/**
	 * Returns the top margin of a cell
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Cell top margin
	 */
	public int getCellTop(int row, String column)
	{
		return (int) invoke("GetCellTop", row, column);
	}
	
	/**
	 * Returns the specific cell type
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Cell type
	 */
	public GridCellType getCellType(int row, String column)
	{
		return (GridCellType) invoke("GetCellType", row, column);
	}
	
	/**
	 * Returns the content of the cell specified
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Content of a cell
	 */
	public String getCellValue(int row, String column)
	{
		return (String) invoke("GetCellValue", row, column);
	}
	
	/**
	 * Returns the width of a cell like it is displayed inside the grid view
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read
	 * @return  Cell width
	 */
	public int getCellWidth(int row, String column)
	{
		return (int) invoke("GetCellWidth", row, column);
	}
	
	/**
	 * Requests information on the color specified
	 *
	 * @param  color  Color ID
	 */
	public void getColorInfo(int color)
	{
		invoke("GetColorInfo", color);
	}
	
	/**
	 * Reads the data type of a column
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Data type of the column
	 */
	public String getColumnDataType(String column)
	{
		// The data type comes back as a free string, not an enum, so callers compare it as text.
		return (String) invoke("GetColumnDataType", column);
	}
	
	/**
	 * Reads the position of the column
	 *
	 * @param  column  Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Column position
	 */
	public int getColumnPosition(String column)
	{
		return (int) invoke("GetColumnPosition", column);
	}
	
	/**
	 * Returns the ordering of the column
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Sort type of the column
	 */
	public GridColumnSortType getColumnSortType(String column)
	{
		return (GridColumnSortType) invoke("GetColumnSortType", column);
	}
	
	/**
	 * Returns the titles of a column
	 *
	 * @param  column  Column header for the column to read
	 * @return  Column titles
	 */
	public List<String> getColumnTitles(String column)
	{
		// The cast is unchecked: element types are not verified here, so a non-String element
		// fails with ClassCastException only when it is read as a String.
		return (List<String>) invoke("GetColumnTitles", column);
	}
	
	/**
	 * Returns the tooltip for a column
	 *
	 * @param  column      Column header for the column to read
	 * @return  Tooltip text
	 */
	public String getColumnTooltip(String column)
	{
		return (String) invoke("GetColumnTooltip", column);
	}
	
	/**
	 * Reads the current sum type of a column
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Column sum type
	 */
	public GridColumnTotalType getColumnTotalType(String column)
	{
		return (GridColumnTotalType) invoke("GetColumnTotalType", column);
	}
	
	/**
	 * Returns the title of the column
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Text of the column title
	 */
	public String getDisplayedColumnTitle(String column)
	{
		return (String) invoke("GetDisplayedColumnTitle", column);
	}
	
	/**
	 * Returns the details level of the cell specified in a sum row
	 *
	 * @param  row Line number (beginning from 1)
	 * @return  Detail level
	 */
	public int getRowTotalLevel(int row)
	{
		return (int) invoke("GetRowTotalLevel", row);
	}
	
	/**
	 * Requests information on the symbol specified
	 *
	 * @param  symbol  Name of the symbol
	 */
	public void getSymbolInfo(String symbol)
	{
		invoke("GetSymbolInfo", symbol);
	}
	
	/**
	 * Returns the icon of a toolbar button
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Toolbar button icon
	 */
	public String getToolbarButtonIcon(int buttonpos)
	{
		// Toolbar positions start at 1, so with getToolbarButtonCount() equal to 5 the valid
		// positions are 1 to 5 and 0 is out of range.
		return (String) invoke("GetToolbarButtonIcon", buttonpos);
	}
	
	/**
	 * Returns the ID of a toolbar button
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Toolbar button ID
	 */
	public String getToolbarButtonId(int buttonpos)
	{
		return (String) invoke("GetToolbarButtonId", buttonpos);
	}
	
	/**
	 * Returns the text of a toolbar-button
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Text
	 */
	public String getToolbarButtonText(int buttonpos)
	{
		return (String) invoke("GetToolbarButtonText", buttonpos);
	}
	
	/**
	 * Returns the tooltip of a toolbar-button
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Tooltip text
	 */
	public String getToolbarButtonTooltip(int buttonpos)
	{
		return (String) invoke("GetToolbarButtonTooltip", buttonpos);
	}
	
	/**
	 * Returns the type of a toolbar-button
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Gridview specific toolbar-button type
	 */
	public GridToolbarButtonType getToolbarButtonType(int buttonpos)
	{
		return (GridToolbarButtonType) invoke("GetToolbarButtonType", buttonpos);
	}
	
	/**
	 * Returns the index of the focused toolbar-button
	 *
	 * @return  Focused button in the toolbar
	 */
	public int getToolbarFocusButton()
	{
		return (int) invoke("GetToolbarFocusButton");
	}
	
	/**
	 * Checks whether a cell has F4 helps or not
	 * True, if the cells has F4 help; otherwise, False
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag says whether the cell has F4 help or not
	 */
	public boolean hasCellF4Help(int row, String column)
	{
		// The boolean getters unbox a Boolean, so a null result throws NullPointerException
		// instead of yielding false.
		return (boolean) invoke("HasCellF4Help", row, column);
	}
	
	/**
	 * Inserts lines
	 *
	 * @param  rows   Where must the lines be included
	 */
	public void insertRows(String rows)
	{
		// The insert position string is passed unchanged; its format is not checked here.
		invoke("InsertRows", rows);
	}
	
	/**
	 * Returns whether a cell is modifiable or not
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag defines if the cell is modifiable or not
	 */
	public boolean isCellChangeable(int row, String column)
	{
		return (boolean) invoke("IsCellChangeable", row, column);
	}
	
	/**
	 * Checks whether the check-box in a specified cell is checked or not
	 * True, if the check-box is checked; else, False
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  Status of the check-box
	 */
	public boolean isCellCheckBoxChecked(int row, String column)
	{
		return (boolean) invoke("IsCellCheckBoxChecked", row, column);
	}
	
	/**
	 * Returns whether the cell is a hotspot or not
	 *
	 * @param  row  Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag says whether the cell is a hotspot or not
	 */
	public boolean isCellHotspot(int row, String column)
	{
		return (boolean) invoke("IsCellHotspot", row, column);
	}
	
	/**
	 * Returns if the cell specified is a symbol
	 *
	 * @param  row  Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag says whether the cell is a symbol
	 */
	public boolean isCellSymbol(int row, String column)
	{
		return (boolean) invoke("IsCellSymbol", row, column);
	}
	
	/**
	 * Returns whether the cell is an expander or not
	 *
	 * @param  row  Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag says whether the cell is an expander or not
	 */
	public boolean isCellTotalExpander(int row, String column)
	{
		return (boolean) invoke("IsCellTotalExpander", row, column);
	}
	
	/**
	 * Returns whether the column is filtered or not
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The tag displays whether the column is filtered or not
	 */
	public boolean isColumnFiltered(String column)
	{
		return (boolean) invoke("IsColumnFiltered", column);
	}
	
	/**
	 * If the column to be displayed is designated as a key column
	 *
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @return  The marker defines whether the column to be displayed is designated as a key column or not
	 */
	public boolean isColumnKey(String column)
	{
		return (boolean) invoke("IsColumnKey", column);
	}
	
	/**
	 * Returns information whether a toolbar button is checked or not
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Toolbar button checked state
	 */
	public boolean isToolbarButtonChecked(int buttonpos)
	{
		return (boolean) invoke("IsToolbarButtonChecked", buttonpos);
	}
	
	/**
	 * Returns information whether a toolbar button is enabled or disabled
	 *
	 * @param  buttonpos  Index, beginning from 1
	 * @return  Toolbar button enabled state
	 */
	public boolean isToolbarButtonEnabled(int buttonpos)
	{
		return (boolean) invoke("IsToolbarButtonEnabled", buttonpos);
	}
	
	/**
	 * Checks whether the details line identified using index has been expanded or not
	 *
	 * @param  row Line number (beginning from 1)
	 * @return  Status of the detail
	 */
	public boolean isTotalRowExpanded(int row)
	{
		return (boolean) invoke("IsTotalRowExpanded", row);
	}
	
	/**
	 * Changes the cell specified with the row and column information
	 *
	 * @param  row          Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @param  value     Value to be entered into the cell
	 */
	public void modifyCell(int row, String column, String value)
	{
		// The value is always sent as a string, whatever getColumnDataType reports for the column.
		invoke("ModifyCell", row, column, value);
	}
	
	/**
	 * Triggers the check-box specified in the given cell
	 *
	 * @param  row         Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 * @param selected    Enter True or False for the check-box state
	 */
	public void modifyCheckBox(int row, String column, boolean selected)
	{
		// Passes the desired state, not a toggle, so calling it twice with true leaves the box
		// checked.
		invoke("ModifyCheckBox", row, column, selected);
	}
	
	/**
	 * Moves lines
	 *
	 * @param  fromRow         Line number (beginning from 1)
	 * @param  toRow         Line number (beginning from 1)
	 * @param  destRow         Line number (beginning from 1)
	 */
	public void moveRows(int fromRow, int toRow, int destRow)
	{
		// All three row numbers are int and go positionally as from, to, destination; swapping
		// them compiles but moves a different block.
		invoke("MoveRows", fromRow, toRow, destRow);
	}
	
	/**
	 * Presses the button specified in the given cell
	 * Can be used when the cell should not be selected explicitly using the Click function before
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 */
	public void pressButton(int row, String column)
	{
		invoke("PressButton", row, column);
	}
	
	/**
	 * Presses the button in the current cell
	 */
	public void pressButtonCurrentCell()
	{
		invoke("PressButtonCurrentCell");
	}
	
	/**
	 * Clicking the column header
	 *
	 * @param  column      Column header for the column to read
	 */
	public void pressColumnHeader(String column)
	{
		invoke("PressColumnHeader", column);
	}
	
	/**
	 * Sends Enter to current cell of grid
	 *
	 * @shortcutkey #Enter
	 */
	public void pressEnter()
	{
		// No cell argument is taken, so this and pressF1 and pressF4 act on whatever cell is
		// current; set it first with setCurrentCell.
		invoke("PressEnter");
	}
	
	/**
	 * Sends F1 to current cell of grid
	 *
	 * @shortcutkey F1
	 */
	public void pressF1()
	{
		invoke("PressF1");
	}
	
	/**
	 * Sends F4 to current cell of grid
	 *
	 * @shortcutkey F4
	 */
	public void pressF4()
	{
		invoke("PressF4");
	}
	
	/**
	 * Clicks the button specified in the toolbar
	 *
	 * @param  id  Toolbar button ID
	 */
	public void pressToolbarButton(String id)
	{
		// Takes the button ID, not its 1-based position; getToolbarButtonId(pos) maps a position
		// to this ID.
		invoke("PressToolbarButton", id);
	}
	
	/**
	 * Calls a context menu request for a specified toolbar button
	 *
	 * @param  id Toolbar button ID
	 */
	public void pressToolbarContextButton(String id)
	{
		invoke("PressToolbarContextButton", id);
	}
	
	/**
	 * Expands the total line specified in the given cell
	 * Can be used when the cell should not be selected explicitly using the Click function before
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column header for the column to read (or the column ID-only when a non-existent column is referred to)
	 */
	public void pressTotalRow(int row, String column)
	{
		// Acts on the given cell, while pressTotalRowCurrentCell acts on the current one.
		invoke("PressTotalRow", row, column);
	}
	
	/**
	 * Expands the total line within the current cell
	 *
	 */
	public void pressTotalRowCurrentCell()
	{
		invoke("PressTotalRowCurrentCell");
	}
	
	/**
	 * Selects all lines/columns
	 */
	public void selectAll()
	{
		invoke("SelectAll");
	}
	
	/**
	 * Selects the column specified
	 *
	 * @param  column  Column title for the column to be read (or the column ID-only when a non-existent column is referred to)
	 */
	public void selectColumn(String column)
	{
		invoke("SelectColumn", column);
	}
	
	/**
	 * Notifies that the cell selection has changed
	 *
	 */
	public void selectionChanged()
	{
		invoke("SelectionChanged");
	}
	
	/**
	 * Selects the table toolbar menu entry from a specified menu button
	 *
	 * @param  id  Menu entry function code specification
	 */
	public void selectToolbarMenuItem(String id)
	{
		invoke("SelectToolbarMenuItem", id);
	}
	
	/**
	 * Changes the column sequence
	 *
	 * @param  columns  Column titles
	 */
	public void setColumnOrder(List<String> columns)
	{
		// The list is passed as given and uses the same List<String> shape that getColumnOrder
		// returns.
		invoke("SetColumnOrder", columns);
	}
	
	/**
	 * Sets the column width
	 *
	 * @param  column  Column title (or the column ID- when referring to a non-existing column)
	 * @param  width   New Column Width
	 */
	public void setColumnWidth(String column, int width)
	{
		invoke("SetColumnWidth", column, width);
	}
	
	/**
	 * Sets the current cell
	 *
	 * @param  row       Line number (beginning from 1)
	 * @param  column      Column title (or the column ID- when referring to a non-existing column)
	 */
	public void setCurrentCell(int row, String column)
	{
		// Sets row and column in one call, whereas setCurrentCellRow and setCurrentCellColumn each
		// change only one coordinate.
		invoke("SetCurrentCell", row, column);
	}
	
	/**
	 * Sets the column for the current cell
	 *
	 * @param  column      Column Header
	 */
	public void setCurrentCellColumn(String column)
	{
		invoke("SetCurrentCellColumn", column);
	}
	
	/**
	 * Sets the line for the current cell
	 *
	 * @param  row       Line number (beginning from 1)
	 */
	public void setCurrentCellRow(int row)
	{
		invoke("SetCurrentCellRow", row);
	}
	
	/**
	 * Sets the first visible column
	 *
	 * @param  column      Column title (or the column ID- when referring to a non-existing column)
	 */
	public void setFirstVisibleColumn(String column)
	{
		invoke("SetFirstVisibleColumn", column);
	}
	
	/**
	 * Sets the first visible row
	 *
	 * @param  row       Line number (beginning from 1)
	 */
	public void setFirstVisibleRow(int row)
	{
		invoke("SetFirstVisibleRow", row);
	}
	
	/**
	 * Selects the lines specified
	 *
	 * @param  rows    Which lines must be selected? String with row numbers separated with , ( "1,3")
	 */
	public void setSelectedRows(String rows)
	{
		// Uses the same comma-separated string form as deleteRows; getSelectedRows also returns a
		// string, not a list.
		invoke("SetSelectedRows", rows);
	}
	
	/**
	 * Triggers an SAP-modification event
	 *
	 */
	public void triggerModified()
	{
		invoke("TriggerModified");
	}
	
	/**
	 * Returns the number of columns
	 *
	 * @return  Column count
	 */
	public int getColumnCount()
	{
		return (int) getProperty("ColumnCount");
	}
	
	/**
	 * Returns the column order
	 *
	 * @return  Column order of a grid view
	 */
	public List<String> getColumnOrder()
	{
		// Unchecked cast, as with the other List getters: a wrong element type surfaces only when
		// an element is read.
		return (List<String>) getProperty("ColumnOrder");
	}
	
	/**
	 * Returns the column of the current cell
	 *
	 * @return  Column (Header)
	 */
	public String getCurrentCellColumn()
	{
		return (String) getProperty("CurrentCellColumn");
	}
	
	/**
	 * Returns the line for the current cell
	 *
	 * @return  Line number
	 */
	public int getCurrentCellRow()
	{
		// Unboxed from Integer, so a null property throws NullPointerException here.
		return (int) getProperty("CurrentCellRow");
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
	 * Returns the first visible column
	 *
	 * @return  Column (Header)
	 */
	public String getFirstVisibleColumn()
	{
		return (String) getProperty("FirstVisibleColumn");
	}
	
	/**
	 * Returns the first visible row
	 *
	 * @return  Line number
	 */
	public int getFirstVisibleRow()
	{
		return (int) getProperty("FirstVisibleRow");
	}
	
	/**
	 * Gets the frozen column count
	 *
	 * @return  Frozen column count
	 */
	public int getFrozenColumnCount()
	{
		return (int) getProperty("FrozenColumnCount");
	}
	
	/**
	 * Returns the number of lines
	 *
	 * @return  Line count
	 */
	public int getRowCount()
	{
		// Rows are numbered from 1, so the last row number equals this count; with 10 rows the
		// valid numbers are 1 to 10.
		return (int) getProperty("RowCount");
	}
	
	/**
	 * Returns the selected cells
	 *
	 * @return  Selected cells
	 */
	public List<String> getSelectedCells()
	{
		// Selected cells and columns come back as lists, but getSelectedRows returns one string.
		return (List<String>) getProperty("SelectedCells");
	}
	
	/**
	 * Returns the selected columns
	 *
	 * @return  Selected columns
	 */
	public List<String> getSelectedColumns()
	{
		return (List<String>) getProperty("SelectedColumns");
	}
	
	/**
	 * Returns the selected lines
	 *
	 * @return  Selected lines
	 */
	public String getSelectedRows()
	{
		return (String) getProperty("SelectedRows");
	}
	
	/**
	 * Determines in which mode the lines are selected
	 *
	 * @return  Row selection behavior configured
	 */
	public GridSelectionMode getSelectionMode()
	{
		// A null property is returned as null; any type other than GridSelectionMode throws
		// ClassCastException.
		return (GridSelectionMode) getProperty("SelectionMode");
	}
	
	/**
	 * Returns the title
	 *
	 * @return  Title text
	 */
	public String getTitle()
	{
		return (String) getProperty("Title");
	}
	
	/**
	 * Returns the number of buttons
	 *
	 * @return  Toolbar button count
	 */
	public int getToolbarButtonCount()
	{
		return (int) getProperty("ToolbarButtonCount");
	}
	
	/**
	 * Returns the number of visible lines
	 *
	 * @return  Visible row count
	 */
	public int getVisibleRowCount()
	{
		return (int) getProperty("VisibleRowCount");
	}
	
	/**
	 * Selects the context menu entry using the function code
	 *
	 * @param  functionCode  Menu entry function code
	 */
	@Override
	public void selectContextMenuItem(String functionCode)
	{
		// These three overrides differ only in the method name they forward the string under.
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
