package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * The divider getters unbox Integer properties, so a null value throws NullPointerException.
 * setPosition passes its argument unchecked against the minimum and maximum divider locations.
 */
public class JSplitPane extends JComponent
{
	/**
	 * Protected; only subclasses or this package construct it.
	 */
	protected JSplitPane(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/** Scrolls the split bar to the given position. */
	public void setPosition(int position)
	{
		//	SetPosition (Integer position)
		invoke("SetPosition", position);
	}

	/** SplitPane Property. */
	public int getDividerLocation()
	{
		//	Integer DividerLocation (not settable)
		return (Integer)getProperty("DividerLocation");
	}

	/** SplitPane Property. */
	public int getDividerSize()
	{
		//	Integer DividerSize (not settable)
		return (Integer)getProperty("DividerSize");
	}

	/** SplitPane Property. */
	public int getMaximumDividerLocation()
	{
		//	Integer MaximumDividerLocation (not settable)
		return (Integer)getProperty("MaximumDividerLocation");
	}

	/**SplitPane Property. */
	public int getMinimumDividerLocation()
	{
		//	Integer MinimumDividerLocation (not settable)
		return (Integer)getProperty("MinimumDividerLocation");
	}

}
