package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The support object class SapBarChart
 */
@SuppressWarnings({ "checkstyle:overloadmethodsdeclarationorder", "PMD.ExcessivePublicCount" })
public class SapBarChart extends SapShell implements ISapContextMenuable
{
	// Protected, so instances are made only by code in this package or by a subclass; both
	// arguments go unchanged to SapShell.
	protected SapBarChart(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}
	
	/**
	 * Returns the number of bars
	 *
	 * @param  chartId  Chart index
	 * @return  Number of bars
	 */
	public int barCount(int chartId)
	{
		// The (int) cast unboxes an Integer, so a null result throws NullPointerException and any
		// other boxed type throws ClassCastException here.
		return (int) invoke("BarCount", chartId);
	}
	
	/**
	 * Returns the content of a bar
	 *
	 * @param  chartId  The Chart index
	 * @param  barId  The Bar index
	 * @param  textId  The text index
	 * @return  The content of a bar
	 */
	public String getBarContent(int chartId, int barId, int textId)
	{
		// The three indexes go positionally as chart, bar, text; all are int, so swapping barId
		// and textId still compiles and quietly reads another value.
		return (String) invoke("GetBarContent", chartId, barId, textId);
	}
	
	/**
	 * Returns the content of the grid line
	 *
	 * @param  chartId  Chart index
	 * @param  gridLineId  Grid index
	 * @param  textId  The text index
	 * @return  The content of the grid line
	 */
	public String getGridLineContent(int chartId, int gridLineId, int textId)
	{
		// Same positional order as getBarContent, with the grid line index in the middle; no index
		// is range-checked here.
		return (String) invoke("GetGridLineContent", chartId, gridLineId, textId);
	}
	
	/**
	 * The number of lines
	 *
	 * @param  chartId  The Chart index
	 * @return  The number of lines
	 */
	public int gridCount(int chartId)
	{
		return (int) invoke("GridCount", chartId);
	}
	
	/**
	 * Returns the number of links
	 *
	 * @param  chartId  The Chart index
	 * @return  Number of links
	 */
	public int linkCount(int chartId)
	{
		return (int) invoke("LinkCount", chartId);
	}
	
	/**
	 * Sends data to the control
	 *
	 * @param  data  Value
	 */
	public void sendData(String data)
	{
		// The string is handed over unchanged; its format is not checked before the call.
		invoke("SendData", data);
	}
	
	/**
	 * Returns a textual representation of the bar chart
	 *
	 * @return  Bar chart description
	 */
	public String getAccessibilityDescription()
	{
		return (String) getProperty("AccessibilityDescription");
	}
	
	/**
	 * Returns the number of charts
	 *
	 * @return  Chart count
	 */
	public int getChartCount()
	{
		// The chartId arguments of the other methods are not compared against this count, so an
		// out-of-range chart index is left to the control.
		return (int) getProperty("ChartCount");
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
		// Each of these three overrides forwards one string under a different method name, and
		// that name alone decides whether the string is read as a function code, a path or a menu
		// text.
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
