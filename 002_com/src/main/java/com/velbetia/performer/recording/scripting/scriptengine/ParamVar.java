/*
 * Wraps a Handle for a variable parameter; varHandle returns the stored reference.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

public class ParamVar
{
	private Handle mVarHandle;
	
	public ParamVar(Handle value)
	{
		mVarHandle = value;
	}
	
	public Handle varHandle()
	{
		return mVarHandle;
	}
}
