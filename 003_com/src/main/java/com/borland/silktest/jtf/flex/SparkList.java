package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

import java.util.List;

/**
 * Represents a Spark list object.
 */

public class SparkList extends SparkListBase {

    // constructor
    protected SparkList(JtfObjectHandle handle, Desktop desktop) {
        // The constructor is protected, so instances come only from subclasses or classes in this
        // package.
        super(handle, desktop);
    }

    //  Flex hook methods
    /** {@linksource SparkList.selectIndex()}
     * Select or deselect the item identified by the given index
     * @param itemIndex
     */
    public void selectIndex(int itemIndex) {
        // The same request is sent whether the item ends up selected or deselected. This class
        // does not track which happens.
        invoke("SelectIndex", itemIndex);
    }
    /** {@linksource SparkList.selectIndex()}
     * Select or deselect the item identified by the given index
     * @param itemIndex
     * @param triggerEvent
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent) {
        invoke("SelectIndex", itemIndex, triggerEvent);
    }
    /** {@linksource SparkList.selectIndex()}
     * Select or deselect the item identified by the given index
     * @param itemIndex
     * @param triggerEvent
     * @param keyModifier
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        // The argument order is index, trigger event, modifier. The shorter overloads omit
        // arguments rather than sending defaults.
        invoke("SelectIndex", itemIndex, triggerEvent, keyModifier);
    }
    
    // Flex properties
    /** {@linksource SparkList.GetAllowMultipleSelection()}
     * Get true if you can select multiple items from this list-based control; otherwise, false.
     * @return boolean
     */
    public boolean isAllowMultipleSelection() {
        // The value is unboxed, so a null or non-Boolean result throws.
        return (boolean) this.getProperty("allowMultipleSelection");
    }
    /** {@linksource SparkList.GetDragEnabled()}
     * Get true if this list-based control is a drag initiator object; otherwise, false.
     * @return boolean
     */
    public boolean isDragEnabled() {
        return (boolean) this.getProperty("dragEnabled");
    }
    /** {@linksource SparkList.GetDragMoveEnabled()}
     * Get true if drop operations can move items out of this list-based control; otherwise, false.
     * @return boolean
     */
    public boolean isDragMoveEnabled() {
        return (boolean) this.getProperty("dragMoveEnabled");
    }
    /** {@linksource SparkList.GetDropEnabled()}
     * Get true if this list-based control is a drop target; otherwise, false.
     * @return boolean
     */
    public boolean isDropEnabled() {
        return (boolean) this.getProperty("dropEnabled");
    }
    /** {@linksource SparkList.GetSelectedIndices()}
     * Get a list of integers that specify which rows are selected in a list.
     * @return List of Integer
     */
    @SuppressWarnings("unchecked")
    public List<Integer> getSelectedIndices() {
        // The list cast is unchecked. A non-Integer element fails only when read, and a null
        // element throws on unboxing.
        return (List<Integer>) this.getProperty("selectedIndices");
    }
    /** {@linksource SparkList.GetSelectedItems()}
     * Get the labels of all the selected items in a list or a list-based control
     * @return List of String
     */
    @SuppressWarnings("unchecked")
    public List<String> getSelectedItems() {
        // The list cast is unchecked, so a non-String element fails only when it is read.
        return (List<String>) this.getProperty("selectedItems");
    }
    
}
