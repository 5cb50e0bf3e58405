/*
 * Wraps an office integration control that offers only context-menu handling: reading the current
 * menu as a property and selecting an item by function code, position or text through invoke.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapOfficeIntegration extends SapShell implements ISapContextMenuable {
 
  /**
   * Protected, so only this package or subclasses create instances from a handle and desktop.
   */
  protected SapOfficeIntegration(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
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
