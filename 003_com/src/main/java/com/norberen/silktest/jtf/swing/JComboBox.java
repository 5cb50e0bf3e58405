package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;

import java.util.List;

/**
 * Wrapper base class for JtfObject types which inherit from javax.swing.JComboBox.
 */
public class JComboBox extends JComponent {
    /**
     * Protected; the handle and desktop go unchanged to JComponent.
     */
    protected JComboBox(JtfObjectHandle handle, Desktop desktop) {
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
        // Autoboxing sends the same Integer as the explicit Object casts in the AWT wrappers. It
        // is not wrapped in an ItemIdentifier.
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
        // Wrapping makes text, index and identifier selections all send one ItemIdentifier
        // argument.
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
     * Returns true if the combo box is editable, otherwise false is returned.
     */
    public boolean isEditable() {
        // Unboxed; a null property throws NullPointerException.
        return (Boolean) this.getProperty("Editable");
    }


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
        // Unchecked cast; a wrong element type surfaces only where the element is read.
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
        // A null result passes the cast, so callers should check for it when nothing may be
        // selected.
        return (ItemIdentifier) getProperty("SelectedItem");
    }


}
