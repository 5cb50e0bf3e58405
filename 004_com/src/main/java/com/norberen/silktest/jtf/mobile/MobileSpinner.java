package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

import java.util.List;

public class MobileSpinner extends MobileObject {

	protected MobileSpinner(JtfObjectHandle objectHandle, Desktop desktop) {
		super(objectHandle, desktop);
	}

	/** Selects the specified item in the mobile spinner.
	*
	* The item may be identified by text or as a zero-based index value.
	*/
	public void select(ItemIdentifier item) { invoke("Select", item); }

	/**
	 * The text is wrapped in an ItemIdentifier, so this sends the same Select action as
	 * select(ItemIdentifier).
	 */
	public void select(String itemText)   {
		invoke("Select", new ItemIdentifier(itemText));
	}

	/**
	 * The index is zero-based: select(0) picks the first item.
	 */
	public void select(int itemIndex)   {
		invoke("Select", new ItemIdentifier(itemIndex));
	}


	/** Returns a list of all items in the mobile spinner.
	 *
	 * This is useful when you wish to verify that the spinner contains all of the expected items in the correct order.
	 */
	@SuppressWarnings("unchecked")
	public List<ItemIdentifier> getItems() { return (List<ItemIdentifier>) getProperty("Items"); }

	/**  Returns the item in the mobile spinner that is currently selected. */
	public ItemIdentifier getSelectedItem() { return (ItemIdentifier) getProperty("SelectedItem"); }

	
	
}
