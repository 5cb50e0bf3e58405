/*
 * Lets a test script close a window or move it to given coordinates through named operations sent
 * via invoke.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLWindow extends SLBase
{
	protected SLWindow( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void close()
	{
		invoke( "Close" );
	}

	public void move( double x, double y )
	{
		invoke( "Move", x, y );
	}

}
