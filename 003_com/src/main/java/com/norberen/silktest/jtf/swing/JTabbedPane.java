package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

/**
 * getTabIndex and getTabTitle pass the raw title or index. isTabEnabled and select instead wrap
 * text or an index in an ItemIdentifier before the call.
 */
public class JTabbedPane extends JComponent
{
	protected JTabbedPane(JtfObjectHandle handle, Desktop desktop)
	{
		super(handle, desktop);
	}

	/** Gets the index of the tab with specified text. */
	public int getTabIndex(String title)
	{
		//	Integer GetTabIndex (String title)
		return (java.lang.Integer)invoke("GetTabIndex", title);
	}

	/**  Gets the text used for the specified tab. */
	public String getTabTitle(int index)
	{
		//	String GetTabTitle (Integer index)
		return (java.lang.String)invoke("GetTabTitle", index);
	}

	/** Returns true if the specified tab is enabled, else false.  */
	public boolean isTabEnabled(ItemIdentifier tab)
	{
		//	Boolean IsTabEnabled (ItemIdentifier tab)
		return (java.lang.Boolean)invoke("IsTabEnabled", tab);
	}

	/**
	 * Wraps the text so the target receives an ItemIdentifier, as in the overload above.
	 */
	public boolean isTabEnabled(String tabText)
	{
		//	Boolean IsTabEnabled (String tabText)
		return (java.lang.Boolean)invoke("IsTabEnabled", new ItemIdentifier(tabText));
	}

	/**
	 * The int constructor marks this as an index, not as tab text.
	 */
	public boolean isTabEnabled(int tabIndex)
	{
		//	Boolean IsTabEnabled (Integer tabIndex)
		return (java.lang.Boolean)invoke("IsTabEnabled", new ItemIdentifier(tabIndex));
	}

	/**
	 * Selects a tab. The text and index forms below wrap their argument the same way.
	 */
	public void select(ItemIdentifier tab)
	{
		//	Select (ItemIdentifier tab)
		invoke("Select", tab);
	}

	public void select(String tabText)
	{
		//	Select (String tabText)
		invoke("Select", new ItemIdentifier(tabText));
	}

	public void select(int tabIndex)
	{
		//	Select (Integer tabIndex)
		invoke("Select", new ItemIdentifier(tabIndex));
	}

	/** Tab Control Property. */
	public ItemIdentifier getSelectedTab()
	{
		//	ItemIdentifier SelectedTab (not settable)
		return (ItemIdentifier)getProperty("SelectedTab");
	}

	/** Tab Control Property. */
	public int getTabCount()
	{
		//	Integer TabCount (not settable)
		return (java.lang.Integer)getProperty("TabCount");
	}

	/** Tab Control Property. */
	public int getTabRunCount()
	{
		//	Integer TabRunCount (not settable)
		return (java.lang.Integer)getProperty("TabRunCount");
	}


}
