/*
 * Wraps a chart control. valueChange sends one point edit, and the other methods read properties
 * or pick context-menu items, all by forwarding fixed names to invoke or getProperty.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.norberen.silktest.jtf.sap.common.types.ChartChangeFlag;

public class SapChart extends SapShell implements ISapContextMenuable {
 
  protected SapChart(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  /**
   * All eight arguments are passed positionally in exactly this order, so zValue follows id and
   * not yValue. Reordering the parameters here changes what the control receives.
   */
  public void valueChange(int series, int point, double xValue, double yValue, boolean dataChange, String id, double zValue, ChartChangeFlag changeFlag) {
    invoke("ValueChange",series,point,xValue,yValue,dataChange,id,zValue,changeFlag);
  }
  public String getAccessibilityDescription() {
    return (String)getProperty("AccessibilityDescription");
  }
  public SapContextMenu getCurrentContextMenu() {
    return (SapContextMenu)getProperty("CurrentContextMenu");
  }
  /**
   * The result is cast to Integer and unboxed, so a null property throws NullPointerException.
   */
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
