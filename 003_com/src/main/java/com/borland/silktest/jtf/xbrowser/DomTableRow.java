/*
 * Gives access to the cells of a table row by identifier, text or position, along with the cell
 * count and the row's index. String and int lookups wrap their argument in a new ItemIdentifier
 * before calling GetCell, and cells come back cast to DomElement.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

public class DomTableRow extends DomElement
{
   protected DomTableRow(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public DomElement getCell(ItemIdentifier cell)
   {
	   return (DomElement)invoke("GetCell", cell);
   }
   
   public DomElement getCell(String cell)
   {
	   return (DomElement)invoke("GetCell", new ItemIdentifier(cell));
   }
   
   public DomElement getCell(int index)
   {
	   return (DomElement)invoke("GetCell", new ItemIdentifier(index));
   }
   
   public int getCellCount()
   {
	   return (Integer)invoke("GetCellCount");
   }
   
   public int getIndex()
   {
       // The property is requested as lowercase "index", passed exactly as written.
       return (Integer)getProperty("index");
   }
}
