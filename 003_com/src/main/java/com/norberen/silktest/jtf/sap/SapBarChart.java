/*
 * Wraps a bar chart control as a test object. Each method forwards a fixed method or property
 * name, with its arguments in order, to the inherited invoke or getProperty, then casts the answer
 * to the declared Java type. Chart-scoped calls take the chart id first, followed by a bar or grid
 * line id and a text id where needed. Context-menu items are chosen by function code, position or
 * text.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapBarChart extends SapShell implements ISapContextMenuable {
 
  /**
   * Protected, so only subclasses or classes in this package can build one from a handle and
   * desktop.
   */
  protected SapBarChart(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  /**
   * Unboxes the Integer answer, so a null result throws NullPointerException and a non-Integer one
   * throws ClassCastException.
   */
  public int barCount(int chartId) {
    return (Integer)invoke("BarCount",chartId);
  }
  public String getBarContent(int chartId, int barId, int textId) {
    return (String)invoke("GetBarContent",chartId,barId,textId);
  }
  public String getGridLineContent(int chartId, int gridLineId, int textId) {
    return (String)invoke("GetGridLineContent",chartId,gridLineId,textId);
  }
  public int gridCount(int chartId) {
    return (Integer)invoke("GridCount",chartId);
  }
  public int linkCount(int chartId) {
    return (Integer)invoke("LinkCount",chartId);
  }
  public void sendData(String data) {
    invoke("SendData",data);
  }
  public String getAccessibilityDescription() {
    return (String)getProperty("AccessibilityDescription");
  }
  public int getChartCount() {
    return (Integer)getProperty("ChartCount");
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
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
