package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.ChartChangeFlag;

/**
 * The support object class SapChart
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapChart extends SapShell implements ISapContextMenuable
{
	// Protected, so instances are created only from this package or a subclass.
	protected SapChart(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Changes the component value
	 * ChangeFlag displays one aspect that is being changed
	 *
	 * @param  series   Index of the data series
	 * @param  point   Index of the point in the data series
	 * @param  xValue   New x-value
	 * @param  yValue   New Y value
	 * @param  dataChange   Whether the data is changed
	 * @param  id   Identifier
	 * @param  zValue   New z value
	 * @param  changeFlag  Aspect to be modified
	 */
	public void valueChange(int series, int point, double xValue, double yValue, boolean dataChange, String id, double zValue, ChartChangeFlag changeFlag)
	{
		// Eight arguments go positionally, and zValue comes after id, not after yValue. xValue,
		// yValue and zValue are all double, so a mix-up compiles and silently changes other
		// coordinates.
		invoke("ValueChange", series, point, xValue, yValue, dataChange, id, zValue, changeFlag);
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
	 * Returns the window handle on the Windows platform
	 *
	 * @return  Window handle
	 */
	public int getWindowHandle()
	{
		// Unboxed from Integer, so a null or non-Integer handle fails at this cast.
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
		// The three context menu overrides differ only in the method name string they pass.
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
