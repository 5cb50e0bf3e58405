/*
 * Wraps a toolbar. Per-button queries take an int position, while selection actions take a String
 * id or text, so test code addresses the same buttons in two ways. Flags and counts come from int
 * properties. The context-menu members use the same four names and calls as in SapPicture, SapTree
 * and SapUserArea.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapToolbarControl
extends
SapShell
implements ISapContextMenuable
{
    protected SapToolbarControl(JtfObjectHandle handle, Desktop desktop) {
        super(handle, desktop);
    }
    /**
     * buttonPosition is forwarded unchanged, with no check against getButtonCount.
     */
    public String getButtonIcon (int buttonPosition) {
        return (String) invoke("GetButtonIcon",buttonPosition);
    }
    /**
     * The result is cast to ToolBarButtonType, so null passes through and any other type throws
     * ClassCastException.
     */
    public com.norberen.silktest.jtf.sap.common.types.ToolBarButtonType getButtonType (int buttonPosition) {
        return (com.norberen.silktest.jtf.sap.common.types.ToolBarButtonType) invoke("GetButtonType",buttonPosition);
    }
    public boolean isButtonChecked (int buttonPosition) {
        return (Boolean) invoke("IsButtonChecked",buttonPosition);
    }
    public boolean isButtonEnabled (int buttonPosition) {
        return (Boolean) invoke("IsButtonEnabled",buttonPosition);
    }
    /**
     * Selects by String id rather than by position; no conversion between ids and positions
     * happens in this class.
     */
    public void selectButton (String id) {
        invoke("SelectButton",id);
    }
    public void selectContextButton (String id) {
        invoke("SelectContextButton",id);
    }
    public void selectMenuItem (String id) {
        invoke("SelectMenuItem",id);
    }
    public void selectMenuItemByText (String text) {
        invoke("SelectMenuItemByText",text);
    }
    public int getButtonCount() {
        return (Integer) this.getProperty("ButtonCount");
    }
    /**
     * Returned as the raw int property, not a boolean, so any mapping to true or false is left to
     * the caller; unboxing a null value throws NullPointerException.
     */
    public int getChangeable() {
        return (Integer) this.getProperty("Changeable");
    }
    public com.norberen.silktest.jtf.sap.SapContextMenu getCurrentContextMenu() {
        return (com.norberen.silktest.jtf.sap.SapContextMenu) this.getProperty("CurrentContextMenu");
    }
    public int getDragDropSupported() {
        return (Integer) this.getProperty("DragDropSupported");
    }
    public int getFocusedButton() {
        return (Integer) this.getProperty("FocusedButton");
    }
    /**
     * Unboxed from an Integer property into int.
     */
    public int getWindowHandle() {
        return (Integer) this.getProperty("WindowHandle");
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
