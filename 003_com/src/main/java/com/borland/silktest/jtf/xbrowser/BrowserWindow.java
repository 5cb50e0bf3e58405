/*
 * Drives one browser window or tab: back, forward, navigate to a URL, reload, close, run a script,
 * and read the current URL and user agent. Each method sends a fixed operation name to the
 * inherited invoke, and string results are cast from what invoke returns.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class BrowserWindow extends BrowserObject
{
   protected BrowserWindow(JtfObjectHandle objectHandle, Desktop desktop)
   {
      super(objectHandle, desktop);
   }
   
   public void back()
   {
	   invoke("Back");
   }
   
   public void close()
   {
	   invoke("Close");
   }
   
   public void executeJavaScript(String script)
   {
	   invoke("ExecuteJavaScript", script);
   }
   
   public void forward()
   {
	   invoke("Forward");
   }
   
   public String getUrl()
   {
	   return (String)invoke("GetUrl");
   }
   
   public String getUserAgent()
   {
	   return (String)invoke("GetUserAgent");
   }
   
   public void navigate(String url)
   {
	   invoke("Navigate", url);
   }
   
   public void reload()
   {
	   invoke("Reload");
   }
   
   /**
    * reload(true) sends the flag explicitly; the no-argument overload sends no flag at all rather
    * than false.
    */
   public void reload(boolean ignoreCache)
   {
	   invoke("Reload", ignoreCache);
   }
}
