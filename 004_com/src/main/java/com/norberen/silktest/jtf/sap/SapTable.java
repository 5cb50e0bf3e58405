package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.TableSelectionType;

import java.util.List;

/**
 * The support object class SapTable
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapTable extends SapComponent
{
	// Unlike the grid and chart classes, this one extends SapComponent and has no context menu
	// methods. Its constructor is protected, so only this package or a subclass creates instances.
	protected SapTable(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Configures the table layout
	 */
	public void configureLayout()
	{
		invoke("ConfigureLayout");
	}
	
	/**
	 * Deselects all columns
	 */
	public void deselectAllColumns()
	{
		invoke("DeselectAllColumns");
	}
	
	/**
	 * Deselect column
	 *
	 * @param  column  Column index
	 */
	public void deselectColumn(int column)
	{
		// Columns are addressed by int index here, while SapGridView names them by header string.
		invoke("DeselectColumn", column);
	}
	
	/**
	 * Deselect row
	 *
	 * @param  row  Row index
	 */
	public void deselectRow(int row)
	{
		invoke("DeselectRow", row);
	}
	
	/**
	 * Returns the object of the specified cell
	 *
	 * @param  row  Row index of the cell
	 * @param  column  Column index of the cell
	 */
	public SapComponent getCell(int row, int column)
	{
		// Returned as a SapComponent; a null result passes through, and any other type throws
		// ClassCastException.
		return (SapComponent) invoke("GetCell", row, column);
	}
	
	/**
	 * Returns a collection of cells related to the row index, visible in a row
	 *
	 * @param  row  Line index
	 */
	public List<SapComponent> getCellsForRow(int row)
	{
		// Unchecked cast: element types are not verified, so a wrong element fails only when it is
		// read.
		return (List<SapComponent>) invoke("GetCellsForRow", row);
	}
	
	/**
	 * Returns the column header for the specified column
	 *
	 * @param  column  Column index
	 */
	public String getColumnTitle(int column)
	{
		return (String) invoke("GetColumnTitle", column);
	}
	
	/**
	 * Returns the visible cells of a column
	 *
	 * @param  column  Column index
	 */
	public List<SapComponent> getVisibleCellsForColumn(int column)
	{
		return (List<SapComponent>) invoke("GetVisibleCellsForColumn", column);
	}
	
	/**
	 * Requests a new column sequence
	 *
	 * @param  permutation  Column permutation
	 */
	public void reorderTable(String permutation)
	{
		// The permutation string is passed unchanged; its format is not checked here.
		invoke("ReorderTable", permutation);
	}
	
	/**
	 * Selects all columns
	 */
	public void selectAllColumns()
	{
		invoke("SelectAllColumns");
	}
	
	/**
	 * Selects column
	 *
	 * @param  column  Column index
	 */
	public void selectColumn(int column)
	{
		invoke("SelectColumn", column);
	}
	
	/**
	 * Selects row
	 *
	 * @param  row  Row index
	 */
	public void selectRow(int row)
	{
		invoke("SelectRow", row);
	}
	
	/**
	 * Returns the height of a character
	 *
	 * @return  Character height
	 */
	public int getCharHeight()
	{
		// The character geometry getters unbox an Integer, so a null property throws
		// NullPointerException.
		return (int) getProperty("CharHeight");
	}
	
	/**
	 * Returns the left edge of a character
	 *
	 * @return  Character left margin
	 */
	public int getCharLeft()
	{
		return (int) getProperty("CharLeft");
	}
	
	/**
	 * Returns the top edge of a character
	 *
	 * @return  Character top margin
	 */
	public int getCharTop()
	{
		return (int) getProperty("CharTop");
	}
	
	/**
	 * Returns the width of a character
	 *
	 * @return  Character width
	 */
	public int getCharWidth()
	{
		return (int) getProperty("CharWidth");
	}
	
	/**
	 * Returns the number of columns
	 *
	 * @return  Column count
	 */
	public int getColumnCount()
	{
		// Index arguments to the other methods are not compared against this count or getRowCount.
		return (int) getProperty("ColumnCount");
	}
	
	/**
	 * Returns the selection mode configured for columns
	 *
	 * @return  Column selection mode
	 */
	public TableSelectionType getColumnSelectionMode()
	{
		// Row and column selection modes share the TableSelectionType enum; a null value is
		// returned as null.
		return (TableSelectionType) getProperty("ColumnSelectionMode");
	}
	
	/**
	 * Returns the current column in the table
	 *
	 * @return  Column index
	 */
	public int getCurrentColumn()
	{
		return (int) getProperty("CurrentColumn");
	}
	
	/**
	 * Returns the current line in the table
	 *
	 * @return  Line index
	 */
	public int getCurrentRow()
	{
		return (int) getProperty("CurrentRow");
	}
	
	/**
	 * Returns the number of lines
	 *
	 * @return  Line count
	 */
	public int getRowCount()
	{
		return (int) getProperty("RowCount");
	}
	
	/**
	 * Returns the selection mode configured for lines
	 *
	 * @return  Row selection mode
	 */
	public TableSelectionType getRowSelectionMode()
	{
		return (TableSelectionType) getProperty("RowSelectionMode");
	}
	
	/**
	 * Returns the name of the table field that corresponds to this control
	 *
	 * @return  Field name
	 */
	public String getTableFieldName()
	{
		return (String) getProperty("TableFieldName");
	}
	
	/**
	 * Determines the number of lines displayed in the table
	 *
	 * @return  Visible row count
	 */
	public int getVisibleRowCount()
	{
		return (int) getProperty("VisibleRowCount");
	}
}
