package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;
import com.borland.silktest.jtf.common.types.Rect;

import java.util.List;

/**
 * Each method forwards to invoke or getProperty, naming the target member by a string literal.
 * That literal must match the target's member name exactly; the Java method name does not matter.
 */
public class JList extends JComponent
{
	/**
	 * Protected, so only subclasses or code in this package create instances. The handle and
	 * desktop are passed on unchanged.
	 */
	protected JList(JtfObjectHandle handle, Desktop desktop)
	{
		// Every forwarded call in this class goes through the superclass, which receives both
		// values here.
		super(handle, desktop);
	}

	/** Clicks the item at the specified index or with the specified item identifier. */
	public void clickItem(ItemIdentifier item)
	{
		//	ClickItem (ItemIdentifier item)
		invoke("ClickItem", item);
	}

	/** Clicks the item at the specified index or with the specified item identifier. */
	public void clickItem(ItemIdentifier item, int button)
	{
		//	ClickItem (ItemIdentifier item, Integer button)
		invoke("ClickItem", item, button);
	}

	/** Clicks the item at the specified index or with the specified item identifier. */
	public void clickItem(ItemIdentifier item, int button, Point position)
	{
		//	ClickItem (ItemIdentifier item, Integer button, Point position)
		invoke("ClickItem", item, button, position);
	}

	/** Clicks the item at the specified index or with the specified item identifier. */
	public void clickItem(ItemIdentifier item, int button, Point position, ModifierKey modifiers)
	{
		//	ClickItem (ItemIdentifier item, Integer button, Point position, ModifierKey modifiers)
		invoke("ClickItem", item, button, position, modifiers);
	}

	/** Clicks on the item with the specified text. */
	public void clickItem(String itemText)
	{
		//	ClickItem (String itemText)
		invoke("ClickItem", new ItemIdentifier(itemText));
	}

	/** Clicks on the item with the specified text. */
	public void clickItem(String itemText, int button)
	{
		//	ClickItem (String itemText, Integer button)
		invoke("ClickItem", new ItemIdentifier(itemText), button);
	}

	/** Clicks on the item with the specified text. */
	public void clickItem(String itemText, int button, Point position)
	{
		//	ClickItem (String itemText, Integer button, Point position)
		invoke("ClickItem", new ItemIdentifier(itemText), button, position);
	}

	/** Clicks on the item with the specified text. */
	public void clickItem(String itemText, int button, Point position, ModifierKey modifiers)
	{
		//	ClickItem (String itemText, Integer button, Point position, ModifierKey modifiers)
		invoke("ClickItem", new ItemIdentifier(itemText), button, position, modifiers);
	}

	/** Clicks on the item at the specified index. */
	public void clickItem(int itemIndex)
	{
		//	ClickItem (Integer itemIndex)
		invoke("ClickItem", new ItemIdentifier(itemIndex));
	}

	/** Clicks on the item at the specified index. */
	public void clickItem(int itemIndex, int button)
	{
		//	ClickItem (Integer itemIndex, Integer button)
		invoke("ClickItem", new ItemIdentifier(itemIndex), button);
	}

	/** Clicks on the item at the specified index. */
	public void clickItem(int itemIndex, int button, Point position)
	{
		//	ClickItem (Integer itemIndex, Integer button, Point position)
		invoke("ClickItem", new ItemIdentifier(itemIndex), button, position);
	}

	/** Clicks on the item at the specified index. */
	public void clickItem(int itemIndex, int button, Point position, ModifierKey modifiers)
	{
		//	ClickItem (Integer itemIndex, Integer button, Point position, ModifierKey modifiers)
		invoke("ClickItem", new ItemIdentifier(itemIndex), button, position, modifiers);
	}

	/** Deselects an item from a multiple selection list box. */
	public void deselect(ItemIdentifier item)
	{
		//	Deselect (ItemIdentifier item)
		invoke("Deselect", item);
	}

	/** Deselects an item from a multiple selection list box. */
	public void deselect(String itemText)
	{
		//	Deselect (String itemText)
		invoke("Deselect", new ItemIdentifier(itemText));
	}

	/** Deselects an item from a multiple selection list box. */
	public void deselect(int itemIndex)
	{
		//	Deselect (Integer itemIndex)
		invoke("Deselect", new ItemIdentifier(itemIndex));
	}

	/**  Deselects all selected items from a multiple selection list box. */
	public void deselectAll()
	{
		//	DeselectAll (void)
		invoke("DeselectAll");
	}

	/** Double-clicks the item at the specified index or with the specified item identifier. */
	public void doubleClickItem(ItemIdentifier item)
	{
		//	DoubleClickItem (ItemIdentifier item)
		invoke("DoubleClickItem", item);
	}

	/** Double-clicks the item at the specified index or with the specified item identifier. */
	public void doubleClickItem(ItemIdentifier item, int button)
	{
		//	DoubleClickItem (ItemIdentifier item, Integer button)
		invoke("DoubleClickItem", item, button);
	}

	/** Double-clicks the item at the specified index or with the specified item identifier. */
	public void doubleClickItem(ItemIdentifier item, int button, Point position)
	{
		//	DoubleClickItem (ItemIdentifier item, Integer button, Point position)
		invoke("DoubleClickItem", item, button, position);
	}

	/** Double-clicks the item at the specified index or with the specified item identifier. */
	public void doubleClickItem(ItemIdentifier item, int button, Point position, ModifierKey modifiers)
	{
		//	DoubleClickItem (ItemIdentifier item, Integer button, Point position, ModifierKey modifiers)
		invoke("DoubleClickItem", item, button, position, modifiers);
	}

	/** Double-clicks the item with the specified text. */
	public void doubleClickItem(String itemText)
	{
		//	DoubleClickItem (String itemText)
		invoke("DoubleClickItem", new ItemIdentifier(itemText));
	}

	/** Double-clicks the item with the specified text. */
	public void doubleClickItem(String itemText, int button)
	{
		//	DoubleClickItem (String itemText, Integer button)
		invoke("DoubleClickItem", new ItemIdentifier(itemText), button);
	}

	/** Double-clicks the item with the specified text. */
	public void doubleClickItem(String itemText, int button, Point position)
	{
		//	DoubleClickItem (String itemText, Integer button, Point position)
		invoke("DoubleClickItem", new ItemIdentifier(itemText), button, position);
	}

	/**  Double-clicks the item with the specified text. */
	public void doubleClickItem(String itemText, int button, Point position, ModifierKey modifiers)
	{
		//	DoubleClickItem (String itemText, Integer button, Point position, ModifierKey modifiers)
		invoke("DoubleClickItem", new ItemIdentifier(itemText), button, position, modifiers);
	}

	/** Double-clicks the item at the specified index. */
	public void doubleClickItem(int itemIndex)
	{
		//	DoubleClickItem (Integer itemIndex)
		invoke("DoubleClickItem", new ItemIdentifier(itemIndex));
	}

	/** Double-clicks the item at the specified index. */
	public void doubleClickItem(int itemIndex, int button)
	{
		//	DoubleClickItem (Integer itemIndex, Integer button)
		invoke("DoubleClickItem", new ItemIdentifier(itemIndex), button);
	}

	/** Double-clicks the item at the specified index. */
	public void doubleClickItem(int itemIndex, int button, Point position)
	{
		//	DoubleClickItem (Integer itemIndex, Integer button, Point position)
		invoke("DoubleClickItem", new ItemIdentifier(itemIndex), button, position);
	}

	/** Double-clicks the item at the specified index. */
	public void doubleClickItem(int itemIndex, int button, Point position, ModifierKey modifiers)
	{
		//	DoubleClickItem (Integer itemIndex, Integer button, Point position, ModifierKey modifiers)
		invoke("DoubleClickItem", new ItemIdentifier(itemIndex), button, position, modifiers);
	}

	/** Gets the index of the item in list box with matching text. */
	public int findItem(String itemText)
	{
		//	Integer FindItem (String itemText)
		return (java.lang.Integer)invoke("FindItem", itemText);
	}

	/** Gets the text of the item at the specified index. */
	public String getItem(int index)
	{
		//	String GetItem (Integer index)
		return (java.lang.String)invoke("GetItem", index);
	}

	/** Gets the bounding rectangle of the item at the specified index or with the specified item identifier. */
	public Rect getItemRect(ItemIdentifier item)
	{
		//	Rect GetItemRect (ItemIdentifier item)
		return (Rect)invoke("GetItemRect", item);
	}

	/** Gets the bounding rectangle of the item with the specified text. */
	public Rect getItemRect(String itemText)
	{
		//	Rect GetItemRect (String itemText)
		return (Rect)invoke("GetItemRect", new ItemIdentifier(itemText));
	}

	/** Gets the bounding rectangle of the item at the specified index. */
	public Rect getItemRect(int itemIndex)
	{
		//	Rect GetItemRect (Integer itemIndex)
		return (Rect)invoke("GetItemRect", new ItemIdentifier(itemIndex));
	}

	/** Gets the value of the item at the specified index or with the specified item identifier. */
	public Object getItemValue(ItemIdentifier item)
	{
		//	Variant GetItemValue (ItemIdentifier item)
		return (java.lang.Object)invoke("GetItemValue", item);
	}

	/** Gets the value of the item with the specified text. */
	public Object getItemValue(String itemText)
	{
		//	Variant GetItemValue (String itemText)
		return (java.lang.Object)invoke("GetItemValue", new ItemIdentifier(itemText));
	}

	/** Gets the value of the item at the specified index. */
	public Object getItemValue(int itemIndex)
	{
		//	Variant GetItemValue (Integer itemIndex)
		return (java.lang.Object)invoke("GetItemValue", new ItemIdentifier(itemIndex));
	}

	/** Scrolls a list into view with the specified item at the top. */
	public void scrollItemIntoView(ItemIdentifier item)
	{
		//	ScrollItemIntoView (ItemIdentifier item)
		invoke("ScrollItemIntoView", item);
	}

	/** Scrolls a list into view with the specified item at the top. */
	public void scrollItemIntoView(String itemText)
	{
		//	ScrollItemIntoView (String itemText)
		invoke("ScrollItemIntoView", new ItemIdentifier(itemText));
	}

	/** Scrolls a list into view with the specified item at the top. */
	public void scrollItemIntoView(int itemIndex)
	{
		//	ScrollItemIntoView (Integer itemIndex)
		invoke("ScrollItemIntoView", new ItemIdentifier(itemIndex));
	}

	/** Selects an item from a single selection list box. */
	public void select(ItemIdentifier item)
	{
		//	Select (ItemIdentifier item)
		invoke("Select", item);
	}

	/** Selects an item from a single selection list box. */
	public void select(String itemText)
	{
		//	Select (String itemText)
		invoke("Select", new ItemIdentifier(itemText));
	}

	/** Selects an item from a single selection list box. */
	public void select(int itemIndex)
	{
		//	Select (Integer itemIndex)
		invoke("Select", new ItemIdentifier(itemIndex));
	}

	/** Selects all items from a multiple selection list box. */
	public void selectAll()
	{
		//	SelectAll (void)
		invoke("SelectAll");
	}

	/** Selects a contiguous range from a multiple selection list box. */
	public void selectRange(ItemIdentifier fromElement, ItemIdentifier toElement)
	{
		//	SelectRange (ItemIdentifier fromElement, ItemIdentifier toElement)
		invoke("SelectRange", fromElement, toElement);
	}

	/**
	 * Overloads of selectRange cover every pairing of ItemIdentifier, text and index for the two
	 * ends. Each one converts a text or index argument to an ItemIdentifier, so SelectRange always
	 * gets two ItemIdentifiers in from, to order.
	 */
	public void selectRange(ItemIdentifier fromElement, String toElementText)
	{
		//	SelectRange (ItemIdentifier fromElement, String toElementText)
		invoke("SelectRange", fromElement, new ItemIdentifier(toElementText));
	}

	/**
	 * An int goes through the int ItemIdentifier constructor and a String through the String one.
	 * So 3 and "3" are distinct identifiers: an index and a text.
	 */
	public void selectRange(ItemIdentifier fromElement, int toElementIndex)
	{
		//	SelectRange (ItemIdentifier fromElement, Integer toElementIndex)
		invoke("SelectRange", fromElement, new ItemIdentifier(toElementIndex));
	}

	/**
	 * Only the from end is converted here; toElement is passed as given.
	 */
	public void selectRange(String fromElementText, ItemIdentifier toElement)
	{
		//	SelectRange (String fromElementText, ItemIdentifier toElement)
		invoke("SelectRange", new ItemIdentifier(fromElementText), toElement);
	}

	/**
	 * Both ends are wrapped as text identifiers, one new ItemIdentifier each.
	 */
	public void selectRange(String fromElementText, String toElementText)
	{
		//	SelectRange (String fromElementText, String toElementText)
		invoke("SelectRange", new ItemIdentifier(fromElementText), new ItemIdentifier(toElementText));
	}

	/**
	 * The from end is matched by text and the to end by index, so one range can mix both kinds.
	 */
	public void selectRange(String fromElementText, int toElementIndex)
	{
		//	SelectRange (String fromElementText, Integer toElementIndex)
		invoke("SelectRange", new ItemIdentifier(fromElementText), new ItemIdentifier(toElementIndex));
	}

	/**
	 * The index is wrapped, while toElement is passed through unchanged.
	 */
	public void selectRange(int fromElementIndex, ItemIdentifier toElement)
	{
		//	SelectRange (Integer fromElementIndex, ItemIdentifier toElement)
		invoke("SelectRange", new ItemIdentifier(fromElementIndex), toElement);
	}

	/**
	 * The from end is an index and the to end is text; the argument order is kept.
	 */
	public void selectRange(int fromElementIndex, String toElementText)
	{
		//	SelectRange (Integer fromElementIndex, String toElementText)
		invoke("SelectRange", new ItemIdentifier(fromElementIndex), new ItemIdentifier(toElementText));
	}

	/**
	 * Both indices are passed in the order given. Nothing here checks that fromElementIndex is at
	 * most toElementIndex or that either is within getItemCount, so that is left to the target.
	 */
	public void selectRange(int fromElementIndex, int toElementIndex)
	{
		//	SelectRange (Integer fromElementIndex, Integer toElementIndex)
		invoke("SelectRange", new ItemIdentifier(fromElementIndex), new ItemIdentifier(toElementIndex));
	}

	/**  List Box Property. */
	public int getItemCount()
	{
		//	Integer ItemCount (not settable)
		return (java.lang.Integer)getProperty("ItemCount");
	}

	/**  List Box Property. */
	public List<ItemIdentifier> getItems()
	{
		//	List Items (not settable)
		return (java.util.List)getProperty("Items");
	}

	/**  List Box Property. */
	public int getSelectedIndex()
	{
		//	Integer SelectedIndex (not settable)
		return (java.lang.Integer)getProperty("SelectedIndex");
	}

	/**  List Box Property. */
	public List<Integer> getSelectedIndices()
	{
		//	List SelectedIndices (not settable)
		return (java.util.List)getProperty("SelectedIndices");
	}

	/**  List Box Property. */
	public ItemIdentifier getSelectedItem()
	{
		//	ItemIdentifier SelectedItem (not settable)
		return (ItemIdentifier)getProperty("SelectedItem");
	}

	/** List Box Property. */
	public List<ItemIdentifier> getSelectedItems()
	{
		//	List SelectedItems (not settable)
		return (java.util.List)getProperty("SelectedItems");
	}


}
