/*
 * Wraps a network plan control whose nodes and links are read by numeric id plus a text id, with
 * getNodeCount and getLinkCount giving how many there are. sendData pushes a raw string, and
 * context-menu items are chosen by function code, position or text.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapNetPlan extends SapShell implements ISapContextMenuable {
 
  protected SapNetPlan(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  /**
   * Link id and then text id are passed positionally, with no range check against getLinkCount
   * here.
   */
  public String getLinkContent(int linkId, int textId) {
    return (String)invoke("GetLinkContent",linkId,textId);
  }
  /**
   * Same shape as getLinkContent, with a node id in place of the link id.
   */
  public String getNodeContent(int nodeId, int textId) {
    return (String)invoke("GetNodeContent",nodeId,textId);
  }
  public void sendData(String data) {
    invoke("SendData",data);
  }
  public String getAccessibilityDescription() {
    return (String)getProperty("AccessibilityDescription");
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  /**
   * The counts are unboxed Integers, so a null property throws NullPointerException.
   */
  public int getLinkCount() {
    return (Integer)getProperty("LinkCount");
  }
  public int getNodeCount() {
    return (Integer)getProperty("NodeCount");
  }
  public int getWindowHandle() {
    return (Integer)getProperty("WindowHandle");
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
