/*
 * Drives a slider by fixed small or large steps, by an exact value or to either end, and reads
 * back its bounds, step sizes and current value as properties.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLSlider extends SLBase
{
	protected SLSlider( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void decreaseLarge()
	{
		invoke( "DecreaseLarge" );
	}

	public void decreaseSmall()
	{
		invoke( "DecreaseSmall" );
	}

	public void increaseLarge()
	{
		invoke( "IncreaseLarge" );
	}

	public void increaseSmall()
	{
		invoke( "IncreaseSmall" );
	}

	public void setValue( double value )
	{
		invoke( "SetValue", value );
	}

	public void setValueToMaximum()
	{
		invoke( "SetValueToMaximum" );
	}

	public void setValueToMinimum()
	{
		invoke( "SetValueToMinimum" );
	}

	public double getLargeChange()
	{
		return getProperty( "LargeChange" );
	}

	public double getMaximum()
	{
		return getProperty( "Maximum" );
	}

	public double getMinimum()
	{
		return getProperty( "Minimum" );
	}

	public double getSmallChange()
	{
		return getProperty( "SmallChange" );
	}

	/**
	 * The return type stays boxed Double, so a null property value reaches the caller instead of
	 * failing on unboxing as the double getters above would.
	 */
	@Override
	public Double getValue()
	{
		return getProperty( "Value" );
	}

}
