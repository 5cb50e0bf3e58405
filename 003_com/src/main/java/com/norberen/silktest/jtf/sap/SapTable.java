/*
 * Wraps a table control. Row and column actions and cell queries go through invoke with the method
 * name and indexes. Counts, the current cell, character geometry and selection modes are read as
 * properties. No bounds are checked here: indexes pass unchanged, so their validity against
 * getRowCount or getColumnCount is decided by the control.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

import java.util.List;

public class SapTable
extends
SapComponent
{
    protected SapTable(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    public void configureLayout() {
        invoke("ConfigureLayout");
    }
    public void deselectAllColumns() {
        invoke("DeselectAllColumns");
    }
    public void deselectColumn (int column) {
        invoke("DeselectColumn",column);
    }
    public void deselectRow (int row) {
        invoke("DeselectRow",row);
    }
    /**
     * The invoke result is cast to SapComponent. A null result comes back as null, and a result of
     * another type throws ClassCastException here.
     */
    public com.norberen.silktest.jtf.sap.SapComponent getCell (int row, int column) {
        return (com.norberen.silktest.jtf.sap.SapComponent) invoke("GetCell",row, column);
    }
    /**
     * The generic cast is unchecked, so the list's elements are not checked when this returns. A
     * ClassCastException can appear later, when an element is read as SapComponent.
     */
    public List<com.norberen.silktest.jtf.sap.SapComponent> getCellsForRow (int row) {
        return (List<com.norberen.silktest.jtf.sap.SapComponent>) invoke("GetCellsForRow",row);
    }
    public String getColumnTitle (int column) {
        return (String) invoke("GetColumnTitle",column);
    }
    public List<com.norberen.silktest.jtf.sap.SapComponent> getVisibleCellsForColumn (int column) {
        return (List<com.norberen.silktest.jtf.sap.SapComponent>) invoke("GetVisibleCellsForColumn",column);
    }
    /**
     * The permutation string is forwarded as given; its format is not parsed or checked in this
     * class.
     */
    public void reorderTable (String permutation) {
        invoke("ReorderTable",permutation);
    }
    public void selectAllColumns() {
        invoke("SelectAllColumns");
    }
    public void selectColumn (int column) {
        invoke("SelectColumn",column);
    }
    public void selectRow (int row) {
        invoke("SelectRow",row);
    }
    /**
     * The four Char getters unbox Integer properties. A null value throws NullPointerException.
     */
    public int getCharHeight() {
        return (Integer) this.getProperty("CharHeight");
    }
    public int getCharLeft() {
        return (Integer) this.getProperty("CharLeft");
    }
    public int getCharTop() {
        return (Integer) this.getProperty("CharTop");
    }
    public int getCharWidth() {
        return (Integer) this.getProperty("CharWidth");
    }
    public int getColumnCount() {
        return (Integer) this.getProperty("ColumnCount");
    }
    public com.norberen.silktest.jtf.sap.common.types.TableSelectionType getColumnSelectionMode() {
        return (com.norberen.silktest.jtf.sap.common.types.TableSelectionType) this.getProperty("ColumnSelectionMode");
    }
    public int getCurrentColumn() {
        return (Integer) this.getProperty("CurrentColumn");
    }
    public int getCurrentRow() {
        return (Integer) this.getProperty("CurrentRow");
    }
    public int getRowCount() {
        return (Integer) this.getProperty("RowCount");
    }
    public com.norberen.silktest.jtf.sap.common.types.TableSelectionType getRowSelectionMode() {
        return (com.norberen.silktest.jtf.sap.common.types.TableSelectionType) this.getProperty("RowSelectionMode");
    }
    public String getTableFieldName() {
        return (String) this.getProperty("TableFieldName");
    }
    /**
     * Read independently of getRowCount; the two values come from separate properties and are not
     * compared here.
     */
    public int getVisibleRowCount() {
        return (Integer) this.getProperty("VisibleRowCount");
    }
}
