package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

import java.util.List;

/**
 * Wrapper base class for JtfObject types which inherit from java.awt.Choice.
 */
public class AWTChoice extends AWTComponent  {
     /**
      * Protected, so only subclasses or code in this package create the wrapper. The handle and
      * desktop go unchanged to the base class, which does the actual remote calls.
      */
     protected AWTChoice(JtfObjectHandle handle, Desktop desktop) {
         super(handle, desktop);
     }


        ///////////////////////////////////////////////////////////////////
        // Methods
        ///////////////////////////////////////////////////////////////////


     /**
      * Retrieves the text of the item with the specified index.
      *
      * @param index The 1-based index of the item.
      * @return The text of the list item with the specified index.
      */
     public String getItem(int index) {
         // The index goes across as a plain boxed Integer, not wrapped in an ItemIdentifier as in
         // select(int). Any 1-based handling happens on the receiving side.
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
         // Wrapping the text makes this overload send the same argument type as
         // select(ItemIdentifier). The remote "Select" then sees one shape for text, index and
         // identifier alike.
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


        ///////////////////////////////////////////////////////////////////
        // Properties
        ///////////////////////////////////////////////////////////////////


     /**
      * Returns the number of items in the list. (read-only)
      */
     public int getItemCount() {
         // Unboxing throws NullPointerException if the property comes back null, and
         // ClassCastException if it is not an Integer.
         return (Integer) getProperty("ItemCount");
     }


     /**
      * Returns the items of the list. (read-only)
      */
     public List<ItemIdentifier> getItems() {
         // Unchecked cast: element types are not verified here, so a wrong element only fails
         // where it is read.
         return (List<ItemIdentifier>) getProperty("Items");
     }


     /**
      * Returns the selected index. (read-only)
      */
     public int getSelectedIndex() {
         return (Integer) getProperty("SelectedIndex");
     }


     /**
      * Returns the selected item. (read-only)
      */
     public ItemIdentifier getSelectedItem() {
         return (ItemIdentifier) getProperty("SelectedItem");
     }


}
