/*
 * Drives a text box through named edit and selection operations and reads back its read-only flag
 * and text as properties.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLTextBox extends SLBase
{
	protected SLTextBox( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void clear()
	{
		invoke( "Clear" );
	}

	public void setPosition( int position )
	{
		invoke( "SetPosition", position );
	}

	public void setSelection( int startPosition, int length )
	{
		invoke( "SetSelection", startPosition, length );
	}

	public void setText( String value )
	{
		invoke( "SetText", value );
	}

	public boolean isReadOnly()
	{
		return getProperty( "IsReadOnly" );
	}

	/**
	 * Overrides the inherited getText to read the Text property directly through getProperty.
	 */
	@Override
	public String getText()
	{
		return getProperty( "Text" );
	}

}
