package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * This container is used to repeat content of TestObject according to specified data.
 */
public class FlexRepeater extends TestObject implements IClickable, IKeyable  
{
	
	/**
	 * Constructor.
	 * 
	 * @param handle handle for this object
	 * @param desktop desktop to be used
	 */
	protected FlexRepeater(JtfObjectHandle handle, Desktop desktop)
	{
		// This class extends TestObject directly, not FlexObject. It therefore has its own copies
		// of the automation getters and implements every IClickable and IKeyable method itself.
		super(handle, desktop);
	}

	/**
	 * Text values of the objects in the repeater. First parameter specifies the startingIndex, the second specifies the endingIndex.
	 * 
	 * @param startingIndex
	 * @param endingIndex
	 * @return list of repeated items
	 */
	public List<List<String>> getValues(int startingIndex, int endingIndex)
	{
		// This cast is unchecked, so a wrong element type fails only when a caller reads an
		// element. The indices are forwarded with no ordering check.
		return (List<List<String>>)invoke("GetValues", startingIndex, endingIndex);
	}
	
	/**
	 * Automation class name for automated object.
	 */
	public String getAutomationClassName()
	{
		return (String)getProperty("automationClassName");
	}
	
	/**
	 * Automation index value for automated object.
	 */
	public String getAutomationIndex()
	{
		return (String)getProperty("automationIndex");
	}
	
	/**
	 * Automation name value for automated object.
	 */
	public String getAutomationName()
	{
		return (String)getProperty("automationName");
	}

	/**
	 * The name of the ActionScript class that Flex uses to create this display object.
	 */
	public String getClassName()
	{
		return (String)getProperty("className");
	}
	
	/**
	 * The captions of dataProvider child elements (one-dimensional array of stack objects) or rows (two-dimensional array of stack objects).
	 */
	public List<String> getColumnNames()
	{
		return (List<String>)getProperty("columnNames");
	}

	/**
	 * The number of items the repeater creates from its data provider.
	 */
	public int getCount()
	{
		// The count is unboxed to int; a null value throws instead of reading as zero.
		return (Integer)getProperty("count");
	}
	
	/**
	 * First visible row: The row number of the first visible item.
	 */
	public int getFirstVisibleRow()
	{
		return (Integer)getProperty("firstVisibleRow");
	}
	
	/**
	 * The ID of this repeater object.
	 */
	public String getId()
	{
		return (String)getProperty("id");
	}

	/**
	 * Last Visible row: The row number of the last visible item.
	 */
	public int getLastVisibleRow()
	{
		return (Integer)getProperty("lastVisibleRow");
	}
	
	/**
	 * Returns the number of columns when showing the objects in the repeater.
	 */
	public int getNumColumns()
	{
		return (Integer)getProperty("numColumns");
	}
	
	/**
	 * Returns the number of rows when showing the objects in the repeater.
	 */
	public int getNumRows()
	{
		return (Integer)getProperty("numRows");
	}
	
	/**
	 * Indicates if the repeater should reuse existing test objects.
	 */
	public boolean isRecycleChildren()
	{
		// A null value throws on Boolean unboxing.
		return (Boolean)getProperty("recycleChildren");
	}

	/**
	 * Index of the first item to display.
	 */
	public int getStartingIndex()
	{
		return (Integer)getProperty("startingIndex");
	}

	
	/**
	 * Each click overload sends "Click" with its arguments in the declared order: button, then
	 * position, then modifiers. The shorter forms omit the trailing arguments rather than sending
	 * defaults.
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
	public void click(int button, Point pos)
	{
		invoke("Click", button, pos);
	}

	@Override
	public void click(int button, Point pos, ModifierKey modifiers)
	{
		invoke("Click", button, pos, modifiers);
	}

	/**
	 * The DoubleClick overloads follow the same argument pattern as click.
	 */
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
	public void doubleClick(int button, Point pos)
	{
		invoke("DoubleClick", button, pos);
	}

	@Override
	public void doubleClick(int button, Point pos, ModifierKey modifiers)
	{
		invoke("DoubleClick", button, pos, modifiers);
	}

	@Override
	public void mouseMove()
	{
		invoke("MouseMove");
	}

	@Override
	public void mouseMove(Point pos)
	{
		invoke("MouseMove", pos);
	}

	/**
	 * PressMouse and ReleaseMouse are separate operations, each with the same button, position and
	 * modifier pattern as click.
	 */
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
	public void pressMouse(int button, Point pos)
	{
		invoke("PressMouse", button, pos);
	}

	@Override
	public void pressMouse(int button, Point pos, ModifierKey modifiers)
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
	public void releaseMouse(int button, Point pos)
	{
		invoke("ReleaseMouse", button, pos);
	}

	@Override
	public void releaseMouse(int button, Point pos, ModifierKey modifiers)
	{
		invoke("ReleaseMouse", button, pos, modifiers);
	}

	/**
	 * The one-argument form sends no ensureFocus value, rather than a default of true or false.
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

	/**
	 * The delay is forwarded as a plain int; its unit is not set or checked here.
	 */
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
	
}
