/*
 * Wraps a user-area component that only adds context-menu handling to SapComponent: one property
 * getter for the current menu and three forwarding selectors, by function code, position or text.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapUserArea
extends
SapComponent
implements ISapContextMenuable
{
    protected SapUserArea(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    /**
     * Returns null when the property is null, since reference casts let null through.
     */
    public SapContextMenu getCurrentContextMenu() {
        return (com.norberen.silktest.jtf.sap.SapContextMenu) this.getProperty("CurrentContextMenu");
    }
    /**
     * The function code is forwarded unchanged.
     */
    public void selectContextMenuItem (String functionCode) {
        invoke("SelectContextMenuItem",functionCode);
    }
    public void selectContextMenuItemByPosition (String positionDescription) {
        invoke("SelectContextMenuItemByPosition",positionDescription);
    }
    public void selectContextMenuItemByText (String text) {
        invoke("SelectContextMenuItemByText",text);
    }
}
