/*
 * Wraps a constant parameter value; constValue returns the string unchanged.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

public class ParamConst
{
	private String mConstValue;
	
	public ParamConst(String value)
	{
		mConstValue = value;
	}

	public String constValue()
	{
		return mConstValue;
	}
}
