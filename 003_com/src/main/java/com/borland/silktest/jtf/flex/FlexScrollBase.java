package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents flex scroll base.
 * 
 * <br/><br/>
 * This is a descendant of the FlexObject class
 */
public class FlexScrollBase extends FlexObject
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexScrollBase(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/**
	 * Scrolls with the mouse wheel.
	 */
	public void mouseScroll()
	{
		// This form sends no amount, leaving the distance to the control.
		invoke("MouseScroll"); 
	}
	
	/**
	 * Scrolls with the mouse wheel the given amount.
	 * 
	 * @param amount
	 */
	public void mouseScroll(int amount)
	{
		// The amount is forwarded unchecked; its sign and unit are not interpreted here.
		invoke("MouseScroll", amount); 
	}

}
