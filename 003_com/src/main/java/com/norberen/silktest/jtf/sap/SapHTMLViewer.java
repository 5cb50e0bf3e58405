/*
 * Wraps an HTML viewer control. contextMenu and sapEvent are sent through invoke, while document
 * completeness, the window handle and the current context menu are read as properties.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapHTMLViewer extends SapShell implements ISapContextMenuable {
 
  protected SapHTMLViewer(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  public void contextMenu() {
    invoke("ContextMenu");
  }
  /**
   * The three strings go in the order frame name, post data, URL, so swapping parameters here
   * changes which value the control receives.
   */
  public void sapEvent(String frameName, String postData, String url) {
    invoke("SapEvent",frameName,postData,url);
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  /**
   * Unboxes a Boolean, so a null property throws NullPointerException rather than reading as
   * false.
   */
  public  boolean isDocumentComplete() {
    return (Boolean)getProperty("DocumentComplete");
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
