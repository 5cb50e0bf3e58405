/*
 * Wraps a tree view control: it expands, collapses and selects nodes, and scrolls, through named
 * operations sent via invoke, and reads items, texts, paths and scroll state through getProperty.
 * Each String overload wraps its argument in a new ItemPath and then sends the same operation as
 * its ItemPath counterpart. Nodes are addressed by path rather than by index, and
 * getSelectedItemPath and getVisibleItemPaths return that same ItemPath type, so their results can
 * be fed back into expand, collapse or select.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

public class SLTreeView extends SLBase
{
	protected SLTreeView( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void collapse( ItemPath itemPath )
	{
		invoke( "Collapse", itemPath );
	}

	/**
	 * The string goes through the ItemPath constructor, so a path given as text and one given as
	 * an ItemPath reach the same "Collapse" operation.
	 */
	public void collapse( String itemPath )
	{
		invoke( "Collapse", new ItemPath( itemPath ) );
	}

	public void expand( ItemPath itemPath )
	{
		invoke( "Expand", itemPath );
	}

	public void expand( String itemPath )
	{
		invoke( "Expand", new ItemPath( itemPath ) );
	}

	/**
	 * Takes no path; the whole tree is expanded by one operation rather than by a loop of expand
	 * calls here.
	 */
	public void expandAll()
	{
		invoke( "ExpandAll" );
	}

	public void scrollHorizontal( ScrollAmount scrollAmount )
	{
		invoke( "ScrollHorizontal", scrollAmount );
	}

	public void scrollVertical( ScrollAmount scrollAmount )
	{
		invoke( "ScrollVertical", scrollAmount );
	}

	public void select( ItemPath itemPath )
	{
		invoke( "Select", itemPath );
	}

	public void select( String itemPath )
	{
		invoke( "Select", new ItemPath( itemPath ) );
	}

	public void setHorizontalScrollPercent( double scrollPercentage )
	{
		invoke( "SetHorizontalScrollPercent", scrollPercentage );
	}

	public void setVerticalScrollPercent( double scrollPercentage )
	{
		invoke( "SetVerticalScrollPercent", scrollPercentage );
	}

	public boolean isHorizontallyScrollable()
	{
		return getProperty( "HorizontallyScrollable" );
	}

	public double getHorizontalScrollPercent()
	{
		return getProperty( "HorizontalScrollPercent" );
	}

	public List<SLTreeViewItem> getRootItems()
	{
		return getProperty( "RootItems" );
	}

	public List<String> getRootItemTexts()
	{
		return getProperty( "RootItemTexts" );
	}

	public SLTreeViewItem getSelectedItem()
	{
		return getProperty( "SelectedItem" );
	}

	/**
	 * Returns the selection as an ItemPath, the type that select(ItemPath) accepts, so it can be
	 * passed back to reselect the same node.
	 */
	public ItemPath getSelectedItemPath()
	{
		return getProperty( "SelectedItemPath" );
	}

	public String getSelectedItemText()
	{
		return getProperty( "SelectedItemText" );
	}

	public boolean isVerticallyScrollable()
	{
		return getProperty( "VerticallyScrollable" );
	}

	public double getVerticalScrollPercent()
	{
		return getProperty( "VerticalScrollPercent" );
	}

	public List<ItemPath> getVisibleItemPaths()
	{
		return getProperty( "VisibleItemPaths" );
	}

}
