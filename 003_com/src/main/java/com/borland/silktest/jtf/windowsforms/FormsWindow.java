/*
 * Gives this window type its own class; it adds no members and passes the handle and desktop
 * straight to the Window constructor.
 */
package com.borland.silktest.jtf.windowsforms;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Window;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class FormsWindow extends Window
{
   protected FormsWindow(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }   
}
