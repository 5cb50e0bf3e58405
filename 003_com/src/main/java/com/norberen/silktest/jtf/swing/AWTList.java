package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.List.
 */
public class AWTList extends AWTComponent  {
     /**
      * Protected, like the other wrappers; the handle and desktop go unchanged to AWTComponent.
      */
     protected AWTList(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Deselects an item in the list by specifying the text of the item.
      *
      * @param item The text of the item to deselect.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void deselect(ItemIdentifier item) {
         // The identifier overload passes item through without wrapping. The text and index
         // overloads below build an equivalent ItemIdentifier first.
         invoke("Deselect", item);
     }


     /**
      * Deselects an item in the list by specifying the text of the item.
      *
      * @param itemText The text of the item to deselect.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void deselect(String itemText) {
         invoke("Deselect", new ItemIdentifier(itemText));
     }


     /**
      * Deselects an item in the list by specifying the 1-based index of the item.
      *
      * @param itemIndex The 1-based index of the item to deselect.
      * @throws OutOfBoundsException The specified list item was not found.
      */
     public void deselect(int itemIndex) {
         invoke("Deselect", new ItemIdentifier(itemIndex));
     }


     /**
      * Deselects all of the items in the list.
      */
     public void deselectAll() {
         invoke("DeselectAll");
     }


     /**
      * Double-clicks on the specified item in the list.
      *
      * @param item The text of the item to click.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void doubleClickItem(ItemIdentifier item) {
         invoke("DoubleClickItem", item);
     }


     /**
      * Same as doubleClickItem(ItemIdentifier), but modifiers is sent as a second argument after
      * the item.
      */
     public void doubleClickItem(ItemIdentifier item, ModifierKey modifiers) {
         invoke("DoubleClickItem", item, modifiers);
     }


     /**
      * Double-clicks on the specified item in the list.
      *
      * @param itemText The text of the item to click.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void doubleClickItem(String itemText) {
         invoke("DoubleClickItem", new ItemIdentifier(itemText));
     }


     /**
      * The text is wrapped so the remote side gets the same identifier-then-modifier pair as the
      * overload above.
      */
     public void doubleClickItem(String itemText, ModifierKey modifiers) {
         invoke("DoubleClickItem", new ItemIdentifier(itemText), modifiers);
     }


     /**
      * Double-clicks the item with the specified 1-based index on the list.
      *
      * @param itemIndex The 1-based index of the item to click.
      * @throws OutOfBoundsException The specified list item was not found.
      */
     public void doubleClickItem(int itemIndex) {
         invoke("DoubleClickItem", new ItemIdentifier(itemIndex));
     }


     /**
      * itemIndex is 1-based, as for doubleClickItem(int).
      */
     public void doubleClickItem(int itemIndex, ModifierKey modifiers) {
         invoke("DoubleClickItem", new ItemIdentifier(itemIndex), modifiers);

     }


     /**
      * Retrieves the text of the item with the specified index.
      *
      * @param index The 1-based index of the item.
      * @return The text of the list item with the specified index.
     */
     public String getItem(int index) {
         // Sends the raw int, not an ItemIdentifier, unlike select(int) and deselect(int).
         return (String) invoke("GetItem", index);
     }


     /**
      * Selects an item in the list by specifying the text of the item.
      *
      * @param item The text of the item to select.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void select(ItemIdentifier item) {
         invoke("Select", item);
     }


     /**
      * Selects an item in the list by specifying the text of the item.
      *
      * @param itemText The text of the item to select.
      * @throws OutOfBoundsException The specified item was not found in the list.
      */
     public void select(String itemText) {
         invoke("Select", new ItemIdentifier(itemText));
     }


     /**
      * Selects an item in the list by specifying the 1-based index of the item.
      *
      * @param itemIndex The 1-based index of the item to select.
      * @throws OutOfBoundsException The specified list item was not found.
      */
     public void select(int itemIndex) {
         invoke("Select", new ItemIdentifier(itemIndex));
     }


     /**
      * Selects all of the items in the list.
      */
     public void selectAll() {
         invoke("SelectAll");
     }


     /**
      * Selects the items starting from the item specified by the <code>fromElement</code> parameter to the item specified by the <code>toElement</code> parameter.
      */
     public void selectRange(ItemIdentifier fromElement, ItemIdentifier toElement) {
         // Both ends are sent in from-to order. Nothing here checks that from comes before to or
         // that both exist.
         invoke("SelectRange", fromElement, toElement);
     }


     /**
      * The eight overloads that follow only turn a text or 1-based index end into an
      * ItemIdentifier. Example: selectRange(2, "Delta") sends ItemIdentifier(2),
      * ItemIdentifier("Delta"), exactly as the two-identifier form would.
      */
     public void selectRange(ItemIdentifier fromElement, String toElementText) {
         invoke("SelectRange", fromElement, new ItemIdentifier(toElementText));
     }


     public void selectRange(ItemIdentifier fromElement, int toElementIndex) {
         invoke("SelectRange", fromElement, new ItemIdentifier(toElementIndex));
     }


     public void selectRange(String fromElementText, ItemIdentifier toElement) {
         invoke("SelectRange", new ItemIdentifier(fromElementText), toElement);
     }


     public void selectRange(String fromElementText, String toElementText) {
         invoke("SelectRange", new ItemIdentifier(fromElementText), new ItemIdentifier(toElementText));
     }


     public void selectRange(String fromElementText, int toElementIndex) {
         invoke("SelectRange", new ItemIdentifier(fromElementText), new ItemIdentifier(toElementIndex));
     }


     public void selectRange(int fromElementIndex, ItemIdentifier toElement) {
         invoke("SelectRange", new ItemIdentifier(fromElementIndex), toElement);
     }


     public void selectRange(int fromElementIndex, String toElementText) {
         invoke("SelectRange", new ItemIdentifier(fromElementIndex), new ItemIdentifier(toElementText));
     }


     public void selectRange(int fromElementIndex, int toElementIndex) {
         invoke("SelectRange", new ItemIdentifier(fromElementIndex), new ItemIdentifier(toElementIndex));
     }


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the number of items in the list. (read-only)
      */
     public int getItemCount() {
         return (Integer) getProperty("ItemCount");
     }


     /**
      * Returns the items of the list. (read-only)
      */
     public List<ItemIdentifier> getItems() {
         return (List<ItemIdentifier>) getProperty("Items");
     }


     /**
      * Returns true if the list box allows multiple selections. (read-only)
      */
     public boolean isMultipleMode() {
         return (Boolean) getProperty("MultipleMode");
     }


     /**
      * Returns the index of the first selected item. (read-only)
      */
     public int getSelectedIndex() {
         // Gives only the first selected index. When isMultipleMode is true, use
         // getSelectedIndices to see all of them.
         return (Integer) getProperty("SelectedIndex");
     }


     /**
      * @return A list of selected indices.
      */
     public List<Integer> getSelectedIndices() {
         // Unchecked cast; an element that is null or not an Integer fails only when unboxed or
         // read.
         return (List<Integer>) getProperty("SelectedIndices");
     }


     /**
      * Returns the first selected item. (read-only)
      */
     public ItemIdentifier getSelectedItem() {
         // Returns only the first selected item; getSelectedItems returns the full set.
         return (ItemIdentifier) getProperty("SelectedItem");
     }


     /**
      * @return The collection of selected items.
      */
     public List<ItemIdentifier> getSelectedItems() {
         return (List<ItemIdentifier>) getProperty("SelectedItems");
     }


}
