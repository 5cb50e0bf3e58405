/*
 * Drives a vertical scroll bar by a step amount, to either end or to an exact position, and reads
 * back its bounds and current position as properties.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

public class SLVerticalScrollBar extends SLBase
{
	protected SLVerticalScrollBar( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void scroll( ScrollAmount scrollAmount )
	{
		invoke( "Scroll", scrollAmount );
	}

	public void scrollToMaximum()
	{
		invoke( "ScrollToMaximum" );
	}

	public void scrollToMinimum()
	{
		invoke( "ScrollToMinimum" );
	}

	/**
	 * The position is passed as given; getMinimum and getMaximum read the bounds a caller can
	 * check it against first.
	 */
	public void scrollToPosition( double position )
	{
		invoke( "ScrollToPosition", position );
	}

	public double getMaximum()
	{
		return getProperty( "Maximum" );
	}

	public double getMinimum()
	{
		return getProperty( "Minimum" );
	}

	public double getScrollPosition()
	{
		return getProperty( "ScrollPosition" );
	}

}
