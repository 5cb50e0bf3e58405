package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.flex.common.types.FlexTriggerEvent;

/**
 * Represents a Flex button bar object.
 */

public class SparkButtonBar extends SparkListBase {

    // constructor
    protected SparkButtonBar(JtfObjectHandle handle, Desktop desktop) {
        // The constructor is protected, so instances come only from subclasses or classes in this
        // package.
        super(handle, desktop);
    }

    // Flex hook method
    /** {@linksource SparkButtonBar.SelectIndex()}
     * Select the item specified by index
     * @param itemIndex
     */
    public void selectIndex(int itemIndex) {
        // Each overload sends only its own arguments, so an omitted trigger event or modifier is
        // absent from the call rather than defaulted. itemIndex is not range-checked here.
        invoke("SelectIndex", itemIndex);
    }
    /** {@linksource SparkButtonBar.SelectIndex()}
     * Select the item specified by index
     * @param itemIndex
     * @param triggerEvent
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent) {
        invoke("SelectIndex", itemIndex, triggerEvent);
    }
    /** {@linksource SparkButtonBar.SelectIndex()}
     * Select the item specified by index
     * @param itemIndex
     * @param triggerEvent
     * @param keyModifier
     */
    public void selectIndex(int itemIndex, FlexTriggerEvent triggerEvent, ModifierKey keyModifier) {
        // The argument order is index, trigger event, modifier. Keep that order if another
        // overload is added.
        invoke("SelectIndex", itemIndex, triggerEvent, keyModifier);
    }
    
    
}
