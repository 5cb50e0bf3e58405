/*
 * Wraps a select element of a browser page as a DomElement and adds one operation, choosing an
 * option by its text through the remote Select call.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

/**
 * A list box (select) element.
 */
public class DomListBox extends DomElement
{
   protected DomListBox(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void select(String item)
   {
	   // Like the other String overloads, the option text is sent as an ItemIdentifier.
	   invoke("Select", new ItemIdentifier(item));
   }
}
