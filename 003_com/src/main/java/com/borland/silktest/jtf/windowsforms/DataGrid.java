/*
 * Wraps a grid control so test code can act on cells by column and row and read grid properties.
 * The actions are double-select, extend-select, multi-select, multi-unselect, select, scroll into
 * view and select all. Each action passes a fixed operation name and its arguments to the
 * inherited invoke. Each getter reads a named property through the inherited getProperty and casts
 * it to the declared type. The class has no fields of its own.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

public class DataGrid extends Control
{
   protected DataGrid(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   /**
    * Cell methods here take column first and row second and forward both unchanged, with no range
    * check in this class.
    */
   public void doubleSelectItem(int column, int row)
   {
	   invoke("DoubleSelectItem", column, row);
   }
   
   public void doubleSelectItem(int column, int row, ModifierKey modifiers)
   {
	   invoke("DoubleSelectItem", column, row, modifiers);
   }
   
   public void extendSelectItem(int column, int row)
   {
	   invoke("ExtendSelectItem", column, row);
   }
   
   public void multiSelectItem(int column, int row)
   {
	   invoke("MultiSelectItem", column, row);
   }
   
   public void multiUnselectItem(int column, int row)
   {
	   invoke("MultiUnselectItem", column, row);
   }
   
   public void scrollIntoView(int column, int row)
   {
	   invoke("ScrollIntoView", column, row);
   }
   
   public void selectAllItems()
   {
	   invoke("SelectAllItems");
   }
   
   public void selectItem(int column, int row)
   {
	   invoke("SelectItem", column, row);
   }
   
   public boolean isAllowsMultiSelect()
   {
       // The cast unboxes the result, so a null property value throws NullPointerException and a
       // value of another type throws ClassCastException.
       return (Boolean)getProperty("AllowsMultiSelect");
   }
   
   public int getColumnCount()
   {
       return (Integer)getProperty("ColumnCount");
   }
   
   public java.util.List<DataGridColumn> getColumnItems()
   {
       // The list cast is unchecked, so element types are only checked when an element is read as
       // a DataGridColumn.
       return (java.util.List<DataGridColumn>)getProperty("ColumnItems");
   }
   
   public java.util.List<DataGridItem> getItems()
   {
       return (java.util.List<DataGridItem>)getProperty("Items");
   }
   
   public int getRowCount()
   {
       return (Integer)getProperty("RowCount");
   }
   
   public java.util.List<DataGridRow> getRowItems()
   {
       return (java.util.List<DataGridRow>)getProperty("RowItems");
   }
   
   public java.util.List<DataGridItem> getSelectedItems()
   {
       return (java.util.List<DataGridItem>)getProperty("SelectedItems");
   }
}
