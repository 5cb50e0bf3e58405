/*
 * Drives a picture control through inherited calls: each action sends a fixed method-name string
 * and its arguments to invoke, and each getter reads a named property through getProperty and
 * casts the result. The class holds no state, so every call reaches the control at the moment it
 * is made.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapPicture
extends
SapShell
implements ISapContextMenuable
{
    /**
     * Protected, so only code in this package or a subclass can construct it; the handle and
     * desktop go unchanged to SapShell.
     */
    protected SapPicture(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    public void click() {
        invoke("Click");
    }
    public void clickControlArea (int x, int y) {
        invoke("ClickControlArea",x, y);
    }
    /**
     * Coordinates are not checked here and go in the order x then y, so clickPictureArea(10, 20)
     * sends ClickPictureArea with 10 and then 20.
     */
    public void clickPictureArea (int x, int y) {
        invoke("ClickPictureArea",x, y);
    }
    public void contextMenu (int x, int y) {
        invoke("ContextMenu",x, y);
    }
    public void doubleClick() {
        invoke("DoubleClick");
    }
    public void doubleClickControlArea (int x, int y) {
        invoke("DoubleClickControlArea",x, y);
    }
    public void doubleClickPictureArea (int x, int y) {
        invoke("DoubleClickPictureArea",x, y);
    }
    public SapContextMenu getCurrentContextMenu() {
        // A reference cast lets null through, so this returns null when the property is null, and
        // throws ClassCastException if the property holds another type.
        return (com.norberen.silktest.jtf.sap.SapContextMenu) this.getProperty("CurrentContextMenu");
    }
    public String getDisplayMode() {
        return (String) this.getProperty("DisplayMode");
    }
    public String getIcon() {
        return (String) this.getProperty("Icon");
    }

    public String getUrl() {
        return (String) this.getProperty("Url");
    }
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
