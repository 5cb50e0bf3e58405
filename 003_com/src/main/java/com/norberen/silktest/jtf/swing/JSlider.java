package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Position, Minimum and Maximum are read as Integer and unboxed, so a null value throws
 * NullPointerException. setPosition forwards its argument without checking it against that range.
 */
public class JSlider extends JComponent
{
	/**
	 * Protected; only subclasses or this package create instances.
	 */
	protected JSlider(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/** Scrolls the slider to the given position. */
	public void setPosition(int position)
	{
		//	SetPosition (Integer position)
		invoke("SetPosition", position);
	}

	/** Slider Property. */
	public boolean isInverted()
	{
		//	Boolean Inverted (not settable)
		return (Boolean)getProperty("Inverted");
	}

	/** Slider Property. */
	public int getMaximum()
	{
		//	Integer Maximum (not settable)
		return (Integer)getProperty("Maximum");
	}

	/** Slider Property. */
	public int getMinimum()
	{
		//	Integer Minimum (not settable)
		return (Integer)getProperty("Minimum");
	}

	/** Slider Property. */
	public int getPosition()
	{
		//	Integer Position (not settable)
		return (Integer)getProperty("Position");
	}

}
