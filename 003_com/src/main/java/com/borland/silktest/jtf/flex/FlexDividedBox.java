package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * This element divides the application into horizontal or vertical sections. 
 */
public class FlexDividedBox extends FlexBox {

    /**
     * Used internally to initialize the object.
     */
    protected FlexDividedBox(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }

    /**
     * Dynamically repositions the boundaries between the edit area sections.  
     */
    public void dragged(int dividerIndex, double value) {
        // pressed, dragged and released each send one step with a divider index and a value.
        // Nothing here chains them into a full drag.
        invoke("Dragged", dividerIndex, value);
    }

    /**
     * Dynamically repositions the boundaries between the edit area sections.  
     */
    public void pressed(int dividerIndex, double value) {
        invoke("Pressed", dividerIndex, value);
    }

    /**
     * Dynamically repositions the boundaries between the edit area sections.  
     */
    public void released(int dividerIndex, double value) {
        invoke("Released", dividerIndex, value);
    }    /**
     * Returns True or False depending on whether the divided box resizes to fit its content. 
     */

    public boolean isResizeToContent() {
        // Unboxing throws NullPointerException when resizeToContent comes back null.
        return (Boolean) getProperty("resizeToContent");
    }
}
