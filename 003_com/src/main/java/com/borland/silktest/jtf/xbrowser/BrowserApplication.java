/*
 * Controls a browser application window and its tabs. It opens, closes and selects tabs, tests
 * whether a tab exists, reads the selected tab's index and name, counts tabs, and clears the
 * cache. Tab actions cast the result of invoke to BrowserWindow, so the caller gets an object for
 * further navigation calls. Overloads taking a String name or an int index wrap it in a new
 * ItemIdentifier, so the three forms of closeTab, existsTab and selectTab each reach one
 * operation.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Window;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

public class BrowserApplication extends Window
{
   protected BrowserApplication(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void clearCache()
   {
	   invoke("ClearCache");
   }
   
   /**
    * type is passed as a raw int; the no-argument overload sends ClearCache with no type at all.
    */
   public void clearCache(int type)
   {
	   invoke("ClearCache", type);
   }
   
   public void closeOtherTabs()
   {
	   invoke("CloseOtherTabs");
   }
   
   /**
    * With no argument, CloseTab receives no tab identifier, so which tab closes is decided by the
    * operation, not here.
    */
   public BrowserWindow closeTab()
   {
	   return (BrowserWindow)invoke("CloseTab");
   }
   
   public BrowserWindow closeTab(ItemIdentifier tab)
   {
	   return (BrowserWindow)invoke("CloseTab", tab);
   }
   
   public BrowserWindow closeTab(String tab)
   {
	   return (BrowserWindow)invoke("CloseTab", new ItemIdentifier(tab));
   }
   
   public BrowserWindow closeTab(int index)
   {
	   return (BrowserWindow)invoke("CloseTab", new ItemIdentifier(index));
   }
   
   public boolean existsTab(ItemIdentifier tab)
   {
	   // The Boolean result is unboxed, so a null reply throws NullPointerException.
	   return (Boolean)invoke("ExistsTab", tab);
   }
   
   public boolean existsTab(String tab)
   {
	   return (Boolean)invoke("ExistsTab", new ItemIdentifier(tab));
   }
   
   public boolean existsTab(int index)
   {
	   return (Boolean)invoke("ExistsTab", new ItemIdentifier(index));
   }
   
   public BrowserWindow getActiveTab()
   {
	   return (BrowserWindow)invoke("GetActiveTab");
   }
   
   public BrowserWindow getSelectedTab()
   {
	   return (BrowserWindow)invoke("GetSelectedTab");
   }
   
   /**
    * These tab queries run an operation through invoke on every call rather than reading a
    * property with getProperty.
    */
   public int getSelectedTabIndex()
   {
	   return (Integer)invoke("GetSelectedTabIndex");
   }
   
   public String getSelectedTabName()
   {
	   return (String)invoke("GetSelectedTabName");
   }
   
   public int getTabCount()
   {
	   return (Integer)invoke("GetTabCount");
   }
   
   public BrowserWindow openTab()
   {
	   return (BrowserWindow)invoke("OpenTab");
   }
   
   /**
    * The URL string is forwarded as is; the no-argument openTab sends no URL.
    */
   public BrowserWindow openTab(String url)
   {
	   return (BrowserWindow)invoke("OpenTab", url);
   }
   
   public BrowserWindow selectTab(ItemIdentifier tab)
   {
	   return (BrowserWindow)invoke("SelectTab", tab);
   }
   
   public BrowserWindow selectTab(String tab)
   {
	   return (BrowserWindow)invoke("SelectTab", new ItemIdentifier(tab));
   }
   
   public BrowserWindow selectTab(int index)
   {
	   return (BrowserWindow)invoke("SelectTab", new ItemIdentifier(index));
   }
}
