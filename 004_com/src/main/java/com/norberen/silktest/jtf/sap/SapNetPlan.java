package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The support object class SapNetPlan
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapNetPlan extends SapShell implements ISapContextMenuable
{
	// Protected, so instances come only from this package or a subclass.
	protected SapNetPlan(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Returns the content of the specified link
	 *
	 * @param  linkId Link index
	 * @param  textId Text index
	 * @return  Content of the link requested
	 */
	public String getLinkContent(int linkId, int textId)
	{
		// Link and text indexes go positionally and are both int, so swapping them compiles but
		// reads another value.
		return (String) invoke("GetLinkContent", linkId, textId);
	}
	
	/**
	 * Returns the content of the specified node
	 *
	 * @param  nodeId Node index
	 * @param  textId Text index
	 * @return  Content of the node requested
	 */
	public String getNodeContent(int nodeId, int textId)
	{
		// Node indexes are not checked against getNodeCount here.
		return (String) invoke("GetNodeContent", nodeId, textId);
	}
	
	/**
	 * Sends data to the control
	 *
	 * @param  data  Value
	 */
	public void sendData(String data)
	{
		// The string is passed unchanged, with no format check on this side.
		invoke("SendData", data);
	}
	
	/**
	 * Returns a textual representation of the object
	 *
	 * @return  Description
	 */
	public String getAccessibilityDescription()
	{
		return (String) getProperty("AccessibilityDescription");
	}
	
	/**
	 * Contains the context menu object with which the context menu of an element can be processed
	 *
	 * @return  Current context menu
	 */
	public SapContextMenu getCurrentContextMenu()
	{
		return (SapContextMenu) getProperty("CurrentContextMenu");
	}
	
	/**
	 * Returns the number of links
	 *
	 * @return  Link count
	 */
	public int getLinkCount()
	{
		// Counts are unboxed from Integer; a null property throws NullPointerException.
		return (int) getProperty("LinkCount");
	}
	
	/**
	 * Returns the number of nodes
	 *
	 * @return  Node count
	 */
	public int getNodeCount()
	{
		return (int) getProperty("NodeCount");
	}
	
	/**
	 * Returns the window handle on the Windows platform
	 *
	 * @return  Window handle
	 */
	public int getWindowHandle()
	{
		// The handle is unboxed to int, so a null or non-Integer value fails at this cast.
		return (int) getProperty("WindowHandle");
	}
	
	/**
	 * Selects the context menu entry using the function code
	 *
	 * @param  functionCode  Menu entry function code
	 */
	@Override
	public void selectContextMenuItem(String functionCode)
	{
		// The three context menu overrides differ only in the method name string.
		invoke("SelectContextMenuItem", functionCode);
	}
	
	/**
	 * Selects the entry of the current context menu via the path description
	 *
	 * @param  positionDescription  Reference the menu using the path description
	 */
	@Override
	public void selectContextMenuItemByPosition(String positionDescription)
	{
		invoke("SelectContextMenuItemByPosition", positionDescription);
	}
	
	/**
	 * Selects the entry of the current context menu using the text
	 *
	 * @param  text  Reference the menu using the text
	 */
	@Override
	public void selectContextMenuItemByText(String text)
	{
		invoke("SelectContextMenuItemByText", text);
	}
}
