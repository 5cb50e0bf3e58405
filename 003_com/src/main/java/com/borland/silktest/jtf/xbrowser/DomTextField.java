/*
 * Reads and writes a text input element: setText runs the SetText operation, while getText
 * overrides DomElement's operation-based version with a read of the Text property.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class DomTextField extends DomElement
{
   protected DomTextField(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void setText(String value)
   {
	   invoke("SetText", value);
   }
   
   public String getText()
   {
       return (String)getProperty("Text");
   }
}
