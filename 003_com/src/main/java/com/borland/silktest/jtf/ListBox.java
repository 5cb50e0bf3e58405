/*
 * Wraps a list box. Each action method passes an action name and its arguments to the inherited
 * invoke, and each property accessor reads or writes a named property and casts the result. Items
 * given as text or as an int index are first wrapped in a new ItemIdentifier. That way every
 * overload of one action reaches invoke with the same argument types. The ModifierKey overloads
 * only append that value as a trailing argument.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemIdentifier;
import com.borland.silktest.jtf.common.types.ModifierKey;

import java.util.List;

public class ListBox extends Control {
    
	protected ListBox(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    
    /**
     * Base DoubleSelect form; the other five overloads differ only in how the item is given and
     * whether a ModifierKey follows it.
     */
    public void doubleSelect(ItemIdentifier item) {
        invoke("DoubleSelect", item);
    }
    
    public void doubleSelect(ItemIdentifier item, ModifierKey modifiers) {
        invoke("DoubleSelect", item, modifiers);
    }
    
    /**
     * Text such as "Apple" becomes new ItemIdentifier("Apple"), so this ends in the same invoke
     * call as the ItemIdentifier overload.
     */
    public void doubleSelect(String itemText) {
        invoke("DoubleSelect", new ItemIdentifier(itemText));
    }
    
    public void doubleSelect(String itemText, ModifierKey modifiers) {
        invoke("DoubleSelect", new ItemIdentifier(itemText), modifiers);
    }
    
    /**
     * No range check happens here; an index such as 2 is passed on as new ItemIdentifier(2).
     */
    public void doubleSelect(int itemIndex) {
        invoke("DoubleSelect", new ItemIdentifier(itemIndex));
    }
    
    public void doubleSelect(int itemIndex, ModifierKey modifiers) {
        invoke("DoubleSelect", new ItemIdentifier(itemIndex), modifiers);
    }
    
    /**
     * ExtendSelect, MultiSelect, MultiUnselect and Select each offer the same three ways of naming
     * one item, and none has a modifier variant.
     */
    public void extendSelect(ItemIdentifier item) {
        invoke("ExtendSelect", item);
    }
    
    public void extendSelect(String itemText) {
        invoke("ExtendSelect", new ItemIdentifier(itemText));
    }
    
    public void extendSelect(int itemIndex) {
        invoke("ExtendSelect", new ItemIdentifier(itemIndex));
    }
    
    public void multiSelect(ItemIdentifier item) {
        invoke("MultiSelect", item);
    }
    
    public void multiSelect(String itemText) {
        invoke("MultiSelect", new ItemIdentifier(itemText));
    }
    
    public void multiSelect(int itemIndex) {
        invoke("MultiSelect", new ItemIdentifier(itemIndex));
    }
    
    public void multiUnselect(ItemIdentifier item) {
        invoke("MultiUnselect", item);
    }
    
    public void multiUnselect(String itemText) {
        invoke("MultiUnselect", new ItemIdentifier(itemText));
    }
    
    public void multiUnselect(int itemIndex) {
        invoke("MultiUnselect", new ItemIdentifier(itemIndex));
    }
    
    public void select(ItemIdentifier item) {
        invoke("Select", item);
    }
    
    public void select(String itemText) {
        invoke("Select", new ItemIdentifier(itemText));
    }
    
    public void select(int itemIndex) {
        invoke("Select", new ItemIdentifier(itemIndex));
    }
    
    /**
     * The nine SelectRange overloads cover every pairing of ItemIdentifier, text and index for
     * begin and end, and wrap only the arguments that are not already ItemIdentifier objects;
     * selectRange(1, "Pear") sends new ItemIdentifier(1) and new ItemIdentifier("Pear").
     */
    public void selectRange(ItemIdentifier selectRangeBegin, ItemIdentifier selectRangeEnd) {
        invoke("SelectRange", selectRangeBegin, selectRangeEnd);
    }
    
    public void selectRange(ItemIdentifier selectRangeBegin, String selectRangeEndText) {
        invoke("SelectRange", selectRangeBegin, new ItemIdentifier(selectRangeEndText));
    }
    
    public void selectRange(ItemIdentifier selectRangeBegin, int selectRangeEndIndex) {
        invoke("SelectRange", selectRangeBegin, new ItemIdentifier(selectRangeEndIndex));
    }
    
    public void selectRange(String selectRangeBeginText, ItemIdentifier selectRangeEnd) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginText), selectRangeEnd);
    }
    
    public void selectRange(String selectRangeBeginText, String selectRangeEndText) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginText), new ItemIdentifier(selectRangeEndText));
    }
    
    public void selectRange(String selectRangeBeginText, int selectRangeEndIndex) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginText), new ItemIdentifier(selectRangeEndIndex));
    }
    
    public void selectRange(int selectRangeBeginIndex, ItemIdentifier selectRangeEnd) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginIndex), selectRangeEnd);
    }
    
    public void selectRange(int selectRangeBeginIndex, String selectRangeEndText) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginIndex), new ItemIdentifier(selectRangeEndText));
    }
    
    public void selectRange(int selectRangeBeginIndex, int selectRangeEndIndex) {
        invoke("SelectRange", new ItemIdentifier(selectRangeBeginIndex), new ItemIdentifier(selectRangeEndIndex));
    }
    
    /**
     * The value is cast to Boolean and unboxed, so a null property throws NullPointerException and
     * another type throws ClassCastException; getItemCount does the same with Integer.
     */
    public boolean isAllowsMultiSelect() {
        return ((java.lang.Boolean) this.getProperty("AllowsMultiSelect")).booleanValue();
    }
    
    public int getItemCount() {
        return ((Integer) this.getProperty("ItemCount")).intValue();
    }
    
    /**
     * Unchecked cast: element types are not verified here, so a wrong element type surfaces only
     * when an element is used as ItemIdentifier.
     */
    public List<ItemIdentifier> getItems() {
        return (List<ItemIdentifier>) this.getProperty("Items");
    }
    
    public List<Integer> getSelectedIndices() {
        return (List<Integer>) this.getProperty("SelectedIndices");
    }
    
    /**
     * Selection can be set by index list or by item list, and both paths write a property rather
     * than invoke an action.
     */
    public void setSelectedIndices(List<Integer> selectedIndices) {
        this.setProperty("SelectedIndices", selectedIndices);
    }
    
    public List<ItemIdentifier> getSelectedItems() {
        return (List<ItemIdentifier>) this.getProperty("SelectedItems");
    }
    
    public void setSelectedItems(List<ItemIdentifier> selectedItems) {
        this.setProperty("SelectedItems", selectedItems);
    }
}
