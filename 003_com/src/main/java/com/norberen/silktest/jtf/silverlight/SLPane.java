/*
 * Wraps a scrollable pane: scrolling by step or by percentage goes out as named operations through
 * invoke, and the scrollable flags and current percentages come back through getProperty.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

public class SLPane extends SLBase
{
	protected SLPane( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void scrollHorizontal( ScrollAmount scrollAmount )
	{
		invoke( "ScrollHorizontal", scrollAmount );
	}

	public void scrollVertical( ScrollAmount scrollAmount )
	{
		invoke( "ScrollVertical", scrollAmount );
	}

	/**
	 * No range check is done here; the double goes unchanged to the operation.
	 */
	public void setHorizontalScrollPercent( double value )
	{
		invoke( "SetHorizontalScrollPercent", value );
	}

	public void setVerticalScrollPercent( double value )
	{
		invoke( "SetVerticalScrollPercent", value );
	}

	public boolean isHorizontallyScrollable()
	{
		return getProperty( "HorizontallyScrollable" );
	}

	public double getHorizontalScrollPercent()
	{
		return getProperty( "HorizontalScrollPercent" );
	}

	public boolean isVerticallyScrollable()
	{
		return getProperty( "VerticallyScrollable" );
	}

	public double getVerticalScrollPercent()
	{
		return getProperty( "VerticalScrollPercent" );
	}

}
