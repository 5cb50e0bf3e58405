/*
 * Extends the inherited input actions with DOM-level mouse variants, attribute access,
 * highlighting and script execution on one element. Each is forwarded through invoke under a fixed
 * action name, with the caller's arguments in order. The query methods cast the untyped invoke
 * result to their declared return type.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class DomElement extends BrowserObject
{
	protected DomElement(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	public void domClick()
	{
		invoke("DomClick");
	}

	public void domClick(int button)
	{
		invoke("DomClick", button);
	}

	/**
	 * Unlike domDoubleClick, domClick stops at button and position and has no modifiers overload.
	 */
	public void domClick(int button, com.borland.silktest.jtf.common.types.Point pos)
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

	public void domDoubleClick(int button, com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("DomDoubleClick", button, pos);
	}

	public void domDoubleClick(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers)
	{
		invoke("DomDoubleClick", button, pos, modifiers);
	}

	public void domMouseMove()
	{
		invoke("DomMouseMove");
	}

	public void domMouseMove(com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("DomMouseMove", pos);
	}

	public void executeJavaScript(String code)
	{
		invoke("ExecuteJavaScript", code);
	}

	public void executeJavaScript(String code, String elementName)
	{
		invoke("ExecuteJavaScript", code, elementName);
	}

	/**
	 * Returned as Object without a cast, so the caller must cast the attribute value to whatever
	 * type it expects.
	 */
	public Object getDomAttribute(String attributeName)
	{
		return invoke("GetDomAttribute", attributeName);
	}

	/**
	 * The cast to List<String> is unchecked. A non-List result fails at the cast, but a non-String
	 * element only fails with ClassCastException when it is later read as a String.
	 */
	public java.util.List<String> getDomAttributeList()
	{
		return (java.util.List<String>) invoke("GetDomAttributeList");
	}

	public java.util.List<String> getDomAttributeList(boolean specifiedOnly)
	{
		return (java.util.List<String>) invoke("GetDomAttributeList", specifiedOnly);
	}

	public com.borland.silktest.jtf.common.types.Rect getHtmlRect()
	{
		return (com.borland.silktest.jtf.common.types.Rect) invoke("GetHtmlRect");
	}

	/**
	 * Replaces the inherited getText with a GetText action call. DomTextField overrides it again
	 * to read a property instead.
	 */
	@Override
	public String getText()
	{
		return (java.lang.String) invoke("GetText");
	}

	/**
	 * Both colour strings are forwarded exactly as given. unhighlight takes no arguments.
	 */
	public void highlight(String foregroundColor, String backgroundColor)
	{
		invoke("Highlight", foregroundColor, backgroundColor);
	}

	public void setDomAttribute(String attributeName, Object attributeValue)
	{
		invoke("SetDomAttribute", attributeName, attributeValue);
	}

	public void unhighlight()
	{
		invoke("Unhighlight");
	}

}
