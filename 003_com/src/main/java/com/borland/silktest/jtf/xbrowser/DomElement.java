/*
 * Adds page-element operations to BrowserObject: DOM-level clicks and mouse moves, running script
 * against the element, reading and writing DOM attributes, reading text, and toggling a highlight.
 * Every method forwards a fixed operation name to invoke. The domClick overloads stop at a Point,
 * while domDoubleClick also accepts a ModifierKey. DomCheckBox, DomTableRow and DomTextField build
 * on this class, and DomTextField replaces getText with a property read.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class DomElement extends BrowserObject
{
   protected DomElement(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void domClick()
   {
	   invoke("DomClick");
   }
   
   public void domClick(int button)
   {
	   invoke("DomClick", button);
   }
   
   public void domClick(int button, Point pos)
   {
	   invoke("DomClick", button, pos);
   }
   
   public void domDoubleClick()
   {
	   invoke("DomDoubleClick");
   }
   
   public void domDoubleClick(int button)
   {
	   invoke("DomDoubleClick", button);
   }
   
   public void domDoubleClick(int button, Point pos)
   {
	   invoke("DomDoubleClick", button, pos);
   }
   
   public void domDoubleClick(int button, Point pos, ModifierKey modifiers)
   {
	   invoke("DomDoubleClick", button, pos, modifiers);
   }
   
   public void domMouseMove()
   {
	   invoke("DomMouseMove");
   }
   
   public void domMouseMove(Point pos)
   {
	   invoke("DomMouseMove", pos);
   }
   
   public void executeJavaScript(String script)
   {
	   invoke("ExecuteJavaScript", script);
   }
   
   /**
    * methodName is sent to ExecuteJavaScript as a second argument after the script.
    */
   public void executeJavaScript(String script, String methodName)
   {
	   invoke("ExecuteJavaScript", script, methodName);
   }
   
   /**
    * The result of invoke is returned uncast, so callers must check its runtime type themselves.
    */
   public Object getDomAttribute(String attributeName)
   {
	   return invoke("GetDomAttribute", attributeName);
   }
   
   public java.util.List<String> getDomAttributeList()
   {
	   return (java.util.List<String>)invoke("GetDomAttributeList");
   }
   
   /**
    * returnAll is forwarded as given; the no-argument overload sends no flag.
    */
   public java.util.List<String> getDomAttributeList(boolean returnAll)
   {
	   return (java.util.List<String>)invoke("GetDomAttributeList", returnAll);
   }
   
   public String getText()
   {
       return (String)invoke("GetText");
   }
   
   /**
    * Both colors are passed as strings without parsing; unhighlight takes no arguments.
    */
   public void highlight(String foregroundColor, String backgroundColor)
   {
	   invoke("Highlight", foregroundColor, backgroundColor);
   }
   
   public void setDomAttribute(String attributeName, Object newValue)
   {
       invoke("SetDomAttribute", attributeName, newValue);
   }
   
   public void unhighlight()
   {
	   invoke("Unhighlight");
   }
}
