/*
 * Gives a browser test object its mouse and keyboard actions by turning each action method into a
 * call of the inherited invoke with a capitalized action name and the caller's arguments, passed
 * through unchanged and in order. The one state query, isVisible, reads a property through the
 * inherited getProperty instead. No fields are kept here; the handle and desktop go straight to
 * the superclass, and every result comes back from those inherited calls.
 */
package com.borland.silktest.jtf.xbrowser;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Implements IClickable and IKeyable purely by forwarding, so the subclasses inherit all of these
 * input actions and declare only their own extra ones.
 */
public class BrowserObject extends TestObject implements IClickable, IKeyable
{
	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected BrowserObject(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	public void setFocus()
	{
		invoke("SetFocus");
	}

	/**
	 * The property value is cast to Boolean and auto-unboxed, so a null value throws
	 * NullPointerException and a non-Boolean one throws ClassCastException instead of yielding
	 * false.
	 */
	public boolean isVisible()
	{
		return (java.lang.Boolean)getProperty("Visible");
	}

	/**
	 * Within the click, doubleClick, pressMouse and releaseMouse families, every overload sends
	 * the same action name. Overloads differ only in how many trailing arguments (button, pos,
	 * modifiers) they forward, and omitted ones are simply not sent rather than filled in with
	 * defaults here.
	 */
	@Override
	public void click()
	{
		invoke("Click");
	}

	@Override
	public void click(int button)
	{
		invoke("Click", button);
	}

	@Override
	public void click(int button, com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("Click", button, pos);
	}

	@Override
	public void click(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers)
	{
		invoke("Click", button, pos, modifiers);
	}

	@Override
	public void doubleClick()
	{
		invoke("DoubleClick");
	}

	@Override
	public void doubleClick(int button)
	{
		invoke("DoubleClick", button);
	}

	@Override
	public void doubleClick(int button, com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("DoubleClick", button, pos);
	}

	@Override
	public void doubleClick(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers)
	{
		invoke("DoubleClick", button, pos, modifiers);
	}

	/**
	 * Without a Point, no argument is sent. With one, the Point is the only argument.
	 */
	@Override
	public void mouseMove()
	{
		invoke("MouseMove");
	}

	@Override
	public void mouseMove(com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("MouseMove", pos);
	}

	@Override
	public void pressMouse()
	{
		invoke("PressMouse");
	}

	@Override
	public void pressMouse(int button)
	{
		invoke("PressMouse", button);
	}

	@Override
	public void pressMouse(int button, com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("PressMouse", button, pos);
	}

	@Override
	public void pressMouse(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers)
	{
		invoke("PressMouse", button, pos, modifiers);
	}

	@Override
	public void releaseMouse()
	{
		invoke("ReleaseMouse");
	}

	@Override
	public void releaseMouse(int button)
	{
		invoke("ReleaseMouse", button);
	}

	@Override
	public void releaseMouse(int button, com.borland.silktest.jtf.common.types.Point pos)
	{
		invoke("ReleaseMouse", button, pos);
	}

	@Override
	public void releaseMouse(int button, com.borland.silktest.jtf.common.types.Point pos, com.borland.silktest.jtf.common.types.ModifierKey modifiers)
	{
		invoke("ReleaseMouse", button, pos, modifiers);
	}

	/**
	 * The keys string is forwarded unchanged. Any ensureFocus or delay argument follows it in
	 * parameter order, so typeKeys(keys, delay, ensureFocus) sends exactly three arguments.
	 */
	@Override
	public void pressKeys(String keys)
	{
		invoke("PressKeys", keys);
	}

	@Override
	public void pressKeys(String keys, boolean ensureFocus)
	{
		invoke("PressKeys", keys, ensureFocus);
	}

	@Override
	public void releaseKeys(String keys)
	{
		invoke("ReleaseKeys", keys);
	}

	@Override
	public void releaseKeys(String keys, boolean ensureFocus)
	{
		invoke("ReleaseKeys", keys, ensureFocus);
	}

	@Override
	public void typeKeys(String keys)
	{
		invoke("TypeKeys", keys);
	}

	@Override
	public void typeKeys(String keys, int delay)
	{
		invoke("TypeKeys", keys, delay);
	}

	@Override
	public void typeKeys(String keys, int delay, boolean ensureFocus)
	{
		invoke("TypeKeys", keys, delay, ensureFocus);
	}

	/**
	 * Takes the same argument shapes as typeKeys but under its own action name. Nothing here masks
	 * or alters the keys before they are forwarded.
	 */
	@Override
	public void typePasswordKeys(String keys)
	{
		invoke("TypePasswordKeys", keys);
	}

	@Override
	public void typePasswordKeys(String keys, int delay)
	{
		invoke("TypePasswordKeys", keys, delay);
	}

	@Override
	public void typePasswordKeys(String keys, int delay, boolean ensureFocus)
	{
		invoke("TypePasswordKeys", keys, delay, ensureFocus);
	}

}
