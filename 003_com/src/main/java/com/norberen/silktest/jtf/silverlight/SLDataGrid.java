/*
 * Drives a data grid: scrolling, bringing rows or cells into view, selecting whole rows or single
 * cells, and reading rows, headers and selection. Row and column can each be an ItemIdentifier, a
 * String or an int. Every overload wraps String and int arguments in an ItemIdentifier and
 * forwards to one of three remote members (ScrollIntoView, Select or SelectCell), so the overloads
 * differ only in the Java types they accept. ItemIdentifier arguments go through unchanged, and
 * the optional ModifierKey always comes last.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

public class SLDataGrid extends SLBase {
	protected SLDataGrid(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void scrollHorizontal(ScrollAmount amount) {
		this.invoke("ScrollHorizontal", amount);
	}

	/**
	 * Row only: the call carries one identifier and no column.
	 */
	public void scrollIntoView(ItemIdentifier row) {
		this.invoke("ScrollIntoView", row);
	}

	/**
	 * Both identifiers are forwarded as given, row first and then column.
	 */
	public void scrollIntoView(ItemIdentifier row, ItemIdentifier column) {
		this.invoke("ScrollIntoView", row, column);
	}

	/**
	 * The column text is wrapped, so scrollIntoView(r, "Price") sends r and
	 * ItemIdentifier("Price").
	 */
	public void scrollIntoView(ItemIdentifier row, String column) {
		this.invoke("ScrollIntoView", row, new ItemIdentifier(column));
	}

	public void scrollIntoView(ItemIdentifier row, int column) {
		this.invoke("ScrollIntoView", row, new ItemIdentifier(column));
	}

	/**
	 * The String row is wrapped into ItemIdentifier(row); the String and int overloads below apply
	 * the same wrapping to each argument.
	 */
	public void scrollIntoView(String row) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row));
	}

	public void scrollIntoView(String row, ItemIdentifier column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), column);
	}

	public void scrollIntoView(String row, String column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void scrollIntoView(String row, int column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void scrollIntoView(int row) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row));
	}

	public void scrollIntoView(int row, ItemIdentifier column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), column);
	}

	public void scrollIntoView(int row, String column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	/**
	 * Both ints are wrapped, so scrollIntoView(3, 1) sends ItemIdentifier(3) and
	 * ItemIdentifier(1).
	 */
	public void scrollIntoView(int row, int column) {
		this.invoke("ScrollIntoView", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void scrollVertical(ScrollAmount amount) {
		this.invoke("ScrollVertical", amount);
	}

	/**
	 * Row selection uses the same Select member for every row type.
	 */
	public void select(ItemIdentifier row) {
		this.invoke("Select", row);
	}

	/**
	 * The modifier goes as a second argument; the one-argument form sends none.
	 */
	public void select(ItemIdentifier row, ModifierKey selectIncremental) {
		this.invoke("Select", row, selectIncremental);
	}

	public void select(String row) {
		this.invoke("Select", new ItemIdentifier(row));
	}

	public void select(String row, ModifierKey selectIncremental) {
		this.invoke("Select", new ItemIdentifier(row), selectIncremental);
	}

	public void select(int row) {
		this.invoke("Select", new ItemIdentifier(row));
	}

	public void select(int row, ModifierKey selectIncremental) {
		this.invoke("Select", new ItemIdentifier(row), selectIncremental);
	}

	/**
	 * Cell selection takes row then column, with the same wrapping as scrollIntoView.
	 */
	public void selectCell(ItemIdentifier row, ItemIdentifier column) {
		this.invoke("SelectCell", row, column);
	}

	/**
	 * The modifier is the third argument after row and column.
	 */
	public void selectCell(ItemIdentifier row, ItemIdentifier column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", row, column, selectIncremental);
	}

	public void selectCell(ItemIdentifier row, String column) {
		this.invoke("SelectCell", row, new ItemIdentifier(column));
	}

	public void selectCell(ItemIdentifier row, String column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", row, new ItemIdentifier(column), selectIncremental);
	}

	public void selectCell(ItemIdentifier row, int column) {
		this.invoke("SelectCell", row, new ItemIdentifier(column));
	}

	public void selectCell(ItemIdentifier row, int column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", row, new ItemIdentifier(column), selectIncremental);
	}

	public void selectCell(String row, ItemIdentifier column) {
		this.invoke("SelectCell", new ItemIdentifier(row), column);
	}

	public void selectCell(String row, ItemIdentifier column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), column, selectIncremental);
	}

	public void selectCell(String row, String column) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void selectCell(String row, String column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column), selectIncremental);
	}

	public void selectCell(String row, int column) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void selectCell(String row, int column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column), selectIncremental);
	}

	public void selectCell(int row, ItemIdentifier column) {
		this.invoke("SelectCell", new ItemIdentifier(row), column);
	}

	public void selectCell(int row, ItemIdentifier column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), column, selectIncremental);
	}

	public void selectCell(int row, String column) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	public void selectCell(int row, String column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column), selectIncremental);
	}

	public void selectCell(int row, int column) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column));
	}

	/**
	 * For example, selectCell(0, "Name", m) sends ItemIdentifier(0), ItemIdentifier("Name") and m.
	 */
	public void selectCell(int row, int column, ModifierKey selectIncremental) {
		this.invoke("SelectCell", new ItemIdentifier(row), new ItemIdentifier(column), selectIncremental);
	}

	public void setHorizontalScrollPercent(double percent) {
		this.invoke("SetHorizontalScrollPercent", percent);
	}

	public void setVerticalScrollPercent(double percent) {
		this.invoke("SetVerticalScrollPercent", percent);
	}

	/**
	 * The reply is unboxed, so a null reply throws NullPointerException.
	 */
	public boolean canSelectMultiple() {
		return (Boolean)this.getProperty("CanSelectMultiple");
	}

	/**
	 * Read afresh on each call, so the count follows changes in the grid.
	 */
	public int getColumnCount() {
		return (Integer)this.getProperty("ColumnCount");
	}

	/**
	 * Raw List cast: the SLHeaderItem element type is not checked until an element is read.
	 */
	public List<SLHeaderItem> getColumnHeaders() {
		return (List)this.getProperty("ColumnHeaders");
	}

	public List<String> getColumnHeaderTexts() {
		return (List)this.getProperty("ColumnHeaderTexts");
	}

	public boolean isHorizontallyScrollable() {
		return (Boolean)this.getProperty("HorizontallyScrollable");
	}

	public double getHorizontalScrollPercent() {
		return (Double)this.getProperty("HorizontalScrollPercent");
	}

	public int getRowCount() {
		return (Integer)this.getProperty("RowCount");
	}

	/**
	 * Raw List cast, as with the headers: a wrong element type surfaces only on access.
	 */
	public List<SLDataGridRow> getRows() {
		return (List)this.getProperty("Rows");
	}

	public List<String> getRowTexts() {
		return (List)this.getProperty("RowTexts");
	}

	/**
	 * The reply is cast directly to SLDataGridCell with no lookup of its own.
	 */
	public SLDataGridCell getSelectedCell() {
		return (SLDataGridCell)this.getProperty("SelectedCell");
	}

	public String getSelectedCellText() {
		return (String)this.getProperty("SelectedCellText");
	}

	public SLDataGridRow getSelectedRow() {
		return (SLDataGridRow)this.getProperty("SelectedRow");
	}

	/**
	 * Raw cast; the list holds whatever the SelectedRows property returns.
	 */
	public List<SLDataGridRow> getSelectedRows() {
		return (List)this.getProperty("SelectedRows");
	}

	public String getSelectedRowText() {
		return (String)this.getProperty("SelectedRowText");
	}

	public List<String> getSelectedRowTexts() {
		return (List)this.getProperty("SelectedRowTexts");
	}

	public boolean isVerticallyScrollable() {
		return (Boolean)this.getProperty("VerticallyScrollable");
	}

	public double getVerticalScrollPercent() {
		return (Double)this.getProperty("VerticalScrollPercent");
	}
}
