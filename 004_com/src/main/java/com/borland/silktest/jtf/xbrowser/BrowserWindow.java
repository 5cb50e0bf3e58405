/*
 * Adds window-level navigation and query actions to the inherited input actions, each forwarded
 * through invoke under a fixed action name.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class BrowserWindow extends BrowserObject
{
	protected BrowserWindow(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	public void back()
	{
		invoke("Back");
	}

	public void close()
	{
		invoke("Close");
	}

	public void executeJavaScript(String code)
	{
		invoke("ExecuteJavaScript", code);
	}

	public void forward()
	{
		invoke("Forward");
	}

	/**
	 * The invoke result is cast to Integer and unboxed, so a null or non-Integer result throws
	 * instead of returning a number.
	 */
	public int getBrowserMajorVersion()
	{
		return (java.lang.Integer) invoke("GetBrowserMajorVersion");
	}

	public com.borland.silktest.jtf.common.types.Rect getHtmlRect()
	{
		return (com.borland.silktest.jtf.common.types.Rect) invoke("GetHtmlRect");
	}

	public String getUrl()
	{
		return (java.lang.String) invoke("GetUrl");
	}

	public String getUserAgent()
	{
		return (java.lang.String) invoke("GetUserAgent");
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
	 * This overload sends bypassCache as an argument, while the no-argument reload sends none.
	 */
	public void reload(boolean bypassCache)
	{
		invoke("Reload", bypassCache);
	}

}
