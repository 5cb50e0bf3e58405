/*
 * Drives a spin control that steps through a list of items. It moves down or up by one or by a
 * given number of steps, and selects an item by identifier, text or position. The String and int
 * overloads of select and setSelectedItem wrap their argument in a new ItemIdentifier, so all
 * three forms reach the same Select operation or SelectedItem property. Reads go through
 * getProperty, with the result cast to the declared type.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Control;
import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

public class DomainUpDown extends Control
{
   protected DomainUpDown(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void decrement()
   {
	   invoke("Decrement");
   }
   
   /**
    * The step count is passed as given; this class does not check it for zero or negative values.
    */
   public void decrement(int steps)
   {
	   invoke("Decrement", steps);
   }
   
   public void increment()
   {
	   invoke("Increment");
   }
   
   public void increment(int steps)
   {
	   invoke("Increment", steps);
   }
   
   public void select(ItemIdentifier item)
   {
	   invoke("Select", item);
   }
   
   /**
    * A String builds an ItemIdentifier from text while the int overload builds one from a
    * position, so select("3") and select(3) send different identifiers.
    */
   public void select(String item)
   {
	   invoke("Select", new ItemIdentifier(item));
   }
   
   public void select(int pos)
   {
	   invoke("Select", new ItemIdentifier(pos));
   }
   
   public int getItemCount()
   {
       return (Integer)getProperty("ItemCount");
   }
   
   public java.util.List<ItemIdentifier> getItems()
   {
       return (java.util.List<ItemIdentifier>)getProperty("Items");
   }
   
   public int getSelectedIndex()
   {
       return (Integer)getProperty("SelectedIndex");
   }
   
   /**
    * setSelectedIndex writes the SelectedIndex property, while setSelectedItem(int) wraps the
    * position in an ItemIdentifier and writes SelectedItem instead.
    */
   public void setSelectedIndex(int pos)
   {
       setProperty("SelectedIndex", pos);
   }
   
   public ItemIdentifier getSelectedItem()
   {
       return (ItemIdentifier)getProperty("SelectedItem");
   }
   
   public void setSelectedItem(ItemIdentifier selectedItem)
   {
       setProperty("SelectedItem", selectedItem);
   }
   
   public void setSelectedItem(String selectedItem)
   {
       setProperty("SelectedItem", new ItemIdentifier(selectedItem));
   }
   
   public void setSelectedItem(int pos)
   {
       setProperty("SelectedItem", new ItemIdentifier(pos));
   }
   
   public boolean isWrapAround()
   {
       return (Boolean)getProperty("WrapAround");
   }
}
