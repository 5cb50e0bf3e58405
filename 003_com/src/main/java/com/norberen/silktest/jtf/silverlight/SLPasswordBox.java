/*
 * Drives a password box: it clears the box, sets the caret position, the selection and the text
 * through named operations via invoke, and reads back only the read-only flag; unlike the text box
 * classes it has no text getter.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLPasswordBox extends SLBase
{
	protected SLPasswordBox( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void clear()
	{
		invoke( "Clear" );
	}

	public void setPosition( int index )
	{
		invoke( "SetPosition", index );
	}

	public void setSelection( int startPosition, int length )
	{
		invoke( "SetSelection", startPosition, length );
	}

	public void setText( String text )
	{
		invoke( "SetText", text );
	}

	public boolean isReadOnly()
	{
		return getProperty( "IsReadOnly" );
	}

}
