/*
 * Drives one grid column: resizing it to a given width or automatically, scrolling it into view,
 * and selecting it, optionally with modifier keys. Actions go through invoke with a fixed
 * operation name, while width goes through the Width property.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Item;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;

public class DataGridColumn extends Item
{
   protected DataGridColumn(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void autoResize()
   {
	   invoke("AutoResize");
   }
   
   /**
    * resize sends the Resize operation, whereas setWidth writes the Width property, so these are
    * two separate paths for the same int.
    */
   public void resize(int width)
   {
	   invoke("Resize", width);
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
   
   public int getWidth()
   {
       return (Integer)getProperty("Width");
   }
   
   public void setWidth(int width)
   {
       setProperty("Width", width);
   }
}
