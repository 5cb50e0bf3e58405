package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

/**
 * Implements IAWTScroller by forwarding each member to the same-named target call. Counts and
 * positions are passed unchanged, with no sign or range check. The Integer getters unbox, so a
 * null property value throws NullPointerException.
 */
public class JScrollBar extends JComponent implements IAWTScroller
{
	/**
	 * Protected; only subclasses or code in this package create it.
	 */
	protected JScrollBar(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/** Scrolls a page of the scrolled list in a forward direction. */
	@Override
	public void page(int pageCount)
	{
		//	Page (Integer pageCount)
		invoke("Page", pageCount);
	}

	/** Scrolls the scroll bar to the given position. */
	@Override
	public void scrollTo(int position)
	{
		//	ScrollTo (Integer position)
		invoke("ScrollTo", position);
	}

	/** Scrolls a step of the scrolled list in a forward direction. */
	@Override
	public void step(int stepCount)
	{
		//	Step (Integer stepCount)
		invoke("Step", stepCount);
	}

	/** Scroll Bar Property. */
	@Override
	public int getPageSize()
	{
		//	Integer PageSize (not settable)
		return (Integer)getProperty("PageSize");
	}

	/** Scroll Bar Property. */
	@Override
	public int getPosition()
	{
		//	Integer Position (not settable)
		return (Integer)getProperty("Position");
	}

	/** Scroll Bar Property. */
	@Override
	public Range getRange()
	{
		//	Range Range (not settable)
		return (Range)getProperty("Range");
	}

	/** Scroll Bar Property. */
	@Override
	public int getStepSize()
	{
		//	Integer StepSize (not settable)
		return (Integer)getProperty("StepSize");
	}

}
