/*
 * Typed Item wrapper for one Windows Forms DataGrid cell; construction forwards the handle and
 * desktop to Item unchanged.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Item;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * A single cell of a DataGrid.
 */
public class DataGridItem extends Item
{
   protected DataGridItem(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
}
