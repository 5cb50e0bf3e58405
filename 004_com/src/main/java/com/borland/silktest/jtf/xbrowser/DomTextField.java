/*
 * Specializes DomElement for text fields. setText goes through invoke, while getText and
 * isPassword read properties through getProperty rather than calling an action.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class DomTextField extends DomElement
{
	protected DomTextField(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	public void setText(String text)
	{
		invoke("SetText", text);
	}

	public boolean isPassword()
	{
		return (java.lang.Boolean)getProperty("IsPassword");
	}

	@Override
	public String getText()
	{
		return (java.lang.String)getProperty("Text");
	}

}
