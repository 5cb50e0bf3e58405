/*
 * Wraps a list box control for test scripts. Each action method sends a named operation and its
 * arguments through the inherited invoke, and each getter reads a named property through the
 * inherited getProperty. The String and int select overloads first wrap their argument in an
 * ItemIdentifier, so all six select variants reach the same "Select" operation. The class keeps no
 * state of its own; the handle and Desktop from the constructor go straight to SLBase.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.msuia.common.types.ScrollAmount;

import java.util.List;

public class SLListBox extends SLBase
{
	/**
	 * Protected, so only code in this package or a subclass can build one; both arguments pass
	 * unchanged to SLBase.
	 */
	protected SLListBox( JtfObjectHandle handle, Desktop context )
	{
		super( handle, context );
	}

	public void deselectAll()
	{
		invoke( "DeselectAll" );
	}

	public void scrollHorizontal( ScrollAmount scrollAmount )
	{
		invoke( "ScrollHorizontal", scrollAmount );
	}

	public void scrollVertical( ScrollAmount scrollAmount )
	{
		invoke( "ScrollVertical", scrollAmount );
	}

	public void select( ItemIdentifier item )
	{
		invoke( "Select", item );
	}

	/**
	 * The modifier key goes as a second argument after the item identifier, in that order.
	 */
	public void select( ItemIdentifier item, ModifierKey modifiers )
	{
		invoke( "Select", item, modifiers );
	}

	/**
	 * Wrapping the text in an ItemIdentifier makes this call send the same operation as
	 * select(ItemIdentifier).
	 */
	public void select( String itemText )
	{
		invoke( "Select", new ItemIdentifier( itemText ) );
	}

	public void select( String itemText, ModifierKey modifiers )
	{
		invoke( "Select", new ItemIdentifier( itemText ), modifiers );
	}

	/**
	 * Java picks the int constructor of ItemIdentifier here, so the index is never turned into
	 * text first.
	 */
	public void select( int itemIndex )
	{
		invoke( "Select", new ItemIdentifier( itemIndex ) );
	}

	public void select( int itemIndex, ModifierKey modifiers )
	{
		invoke( "Select", new ItemIdentifier( itemIndex ), modifiers );
	}

	public void selectAll()
	{
		invoke( "SelectAll" );
	}

	public void setHorizontalScrollPercent( double scrollPercentage )
	{
		invoke( "SetHorizontalScrollPercent", scrollPercentage );
	}

	public void setVerticalScrollPercent( double scrollPercentage )
	{
		invoke( "SetVerticalScrollPercent", scrollPercentage );
	}

	public boolean canSelectMultiple()
	{
		// The property value is unboxed into boolean, so a null result would throw
		// NullPointerException.
		return getProperty( "CanSelectMultiple" );
	}

	public boolean isHorizontallyScrollable()
	{
		return getProperty( "HorizontallyScrollable" );
	}

	public double getHorizontalScrollPercent()
	{
		return getProperty( "HorizontalScrollPercent" );
	}

	public List<SLListItem> getItems()
	{
		return getProperty( "Items" );
	}

	public List<String> getItemTexts()
	{
		return getProperty( "ItemTexts" );
	}

	/**
	 * Returns a primitive int, so unlike getSelectedItem this getter can never hand back null.
	 */
	public int getSelectedIndex()
	{
		return getProperty( "SelectedIndex" );
	}

	public List<Integer> getSelectedIndices()
	{
		return getProperty( "SelectedIndices" );
	}

	public SLListItem getSelectedItem()
	{
		return getProperty( "SelectedItem" );
	}

	public List<SLListItem> getSelectedItems()
	{
		return getProperty( "SelectedItems" );
	}

	public String getSelectedItemText()
	{
		return getProperty( "SelectedItemText" );
	}

	public List<String> getSelectedItemTexts()
	{
		return getProperty( "SelectedItemTexts" );
	}

	public boolean isVerticallyScrollable()
	{
		return getProperty( "VerticallyScrollable" );
	}

	public double getVerticalScrollPercent()
	{
		return getProperty( "VerticalScrollPercent" );
	}

}
