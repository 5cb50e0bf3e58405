/*
 * Drives a checkbox element in a page through check, uncheck, toggle and undecided operations and
 * an int State property. isChecked runs an operation, while getState reads a property.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class DomCheckBox extends DomElement
{
   protected DomCheckBox(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void check()
   {
	   invoke("Check");
   }
   
   public boolean isChecked()
   {
	   return (Boolean)invoke("IsChecked");
   }
   
   /**
    * state is a raw int, sent to Select here and to the State property in setState; this class
    * does not define what each value means.
    */
   public void select(int state)
   {
	   invoke("Select", state);
   }
   
   public void setUndecided()
   {
	   invoke("SetUndecided");
   }
   
   public void toggle()
   {
	   invoke("Toggle");
   }
   
   public void uncheck()
   {
	   invoke("Uncheck");
   }
   
   public int getState()
   {
       return (Integer)getProperty("State");
   }
   
   public void setState(int state)
   {
       setProperty("State", state);
   }
}
