/*
 * Drives one grid row the way DataGridColumn drives a column, with height in place of width, and
 * also exposes the row's item count and its cell items. Every member forwards a fixed name to
 * invoke, getProperty or setProperty inherited from Item and casts what comes back.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Item;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

public class DataGridRow extends Item
{
   protected DataGridRow(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void resize(int height)
   {
	   invoke("Resize", height);
   }
   
   public void scrollIntoView()
   {
	   invoke("ScrollIntoView");
   }
   
   public void select()
   {
	   invoke("Select");
   }
   
   public void select(ModifierKey modifiers)
   {
	   invoke("Select", modifiers);
   }
   
   public int getHeight()
   {
       return (Integer)getProperty("Height");
   }
   
   public void setHeight(int height)
   {
       setProperty("Height", height);
   }
   
   public int getItemCount()
   {
       // ItemCount is read as its own property in a separate call, not derived from the size of
       // the list getItems returns.
       return (Integer)getProperty("ItemCount");
   }
   
   public java.util.List<DataGridItem> getItems()
   {
       // The list cast is unchecked, so a wrong element type only surfaces when an element is used
       // as a DataGridItem.
       return (java.util.List<DataGridItem>)getProperty("Items");
   }
}
