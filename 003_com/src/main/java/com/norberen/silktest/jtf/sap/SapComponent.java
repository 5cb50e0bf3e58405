/*
 * A test object for a SAP control. It adds a context-menu trigger, read-only accessors for
 * accessibility texts, tooltips, icon, geometry and change state, and the IFocusable pair. Each
 * accessor reads one named property through getProperty and casts it, while focus is queried and
 * set through invoke.
 */
package com.norberen.silktest.jtf.sap;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SapComponent extends TestObject implements IFocusable {
   
  /**
   * Protected, so only subclasses or classes in this package can create one.
   */
  protected SapComponent(JtfObjectHandle handle, Desktop desktop) {
    super(handle,desktop);
  }
  
  public void showContextMenu() {
    invoke("ShowContextMenu");
  }
  public String getAccessibilityText() {
    return (String)getProperty("AccessibilityText");
  }
  public String getAccessibilityTextOnRequest() {
    return (String)getProperty("AccessibilityTextOnRequest");
  }
  public String getAccessibilityTooltip() {
    return (String)getProperty("AccessibilityTooltip");
  }
  /**
   * The boolean getters unbox the property, so a null value throws NullPointerException instead of
   * reading as false.
   */
  public  boolean isChangeable() {
    return (Boolean)getProperty("Changeable");
  }
  public String getDefaultTooltip() {
    return (String)getProperty("DefaultTooltip");
  }
  public int getHeight() {
    return (Integer)getProperty("Height");
  }
  public String getIconName() {
    return (String)getProperty("IconName");
  }
  public  boolean isSymbolFont() {
    return (Boolean)getProperty("IsSymbolFont");
  }
  /**
   * Left and Top are read from properties separate from ScreenLeft and ScreenTop, and no
   * conversion between the two pairs happens here.
   */
  public int getLeft() {
    return (Integer)getProperty("Left");
  }
  public  boolean isModified() {
    return (Boolean)getProperty("Modified");
  }
  public String getName() {
    return (String)getProperty("Name");
  }
  public int getScreenLeft() {
    return (Integer)getProperty("ScreenLeft");
  }
  public int getScreenTop() {
    return (Integer)getProperty("ScreenTop");
  }
  public String getTooltip() {
    return (String)getProperty("Tooltip");
  }
  public int getTop() {
    return (Integer)getProperty("Top");
  }
  public int getWidth() {
    return (Integer)getProperty("Width");
  }
  /**
   * Queried through invoke as a method call, while every other boolean in this class is a property
   * read.
   */
  @Override
  public  boolean isFocused() {
    return (Boolean)invoke("IsFocused");
  }
  @Override
  public  void setFocus() {
    invoke("SetFocus");
  }
}
