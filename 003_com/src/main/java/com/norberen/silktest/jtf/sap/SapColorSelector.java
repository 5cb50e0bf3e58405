/*
 * Wraps a color selector whose only actions are changing the selected index through invoke and
 * handling its context menu by function code, position or text.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapColorSelector extends SapShell implements ISapContextMenuable {
 
  protected SapColorSelector(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  /**
   * The index is passed unchecked, so any range limit comes from the control, not from this
   * method.
   */
  public void changeSelection(int index) {
    invoke("ChangeSelection",index);
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  
  public  void selectContextMenuItem(String functionCode) {
    invoke("SelectContextMenuItem",functionCode);
  }
  public  void selectContextMenuItemByPosition(String positionDescription) {
    invoke("SelectContextMenuItemByPosition",positionDescription);
  }
  public  void selectContextMenuItemByText(String text) {
    invoke("SelectContextMenuItemByText",text);
  }
}
