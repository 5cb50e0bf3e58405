/*
 * Drives a rich text box through named operations for editing and selection, and reads the
 * selected text and full text back as properties.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLRichTextBox extends SLBase
{
	protected SLRichTextBox( JtfObjectHandle handle, Desktop context )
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

	public String getSelectedText()
	{
		return getProperty( "SelectedText" );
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
