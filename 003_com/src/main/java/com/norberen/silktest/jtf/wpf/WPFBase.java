/*
 * Wraps a WPF control handle as a TestObject and exposes context-menu, focus, mouse and keyboard
 * actions plus two property reads. Every method forwards to the inherited invoke or getProperty.
 * Each call passes a member name string, then the Java arguments in their declared order, so a
 * signature and its name string must change together. No state is kept here: the handle and
 * desktop go straight to TestObject, and WPFFrameworkElement builds on this class.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.IClickable;
import com.borland.silktest.jtf.IFocusable;
import com.borland.silktest.jtf.IKeyable;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.ItemPath;
import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

public class WPFBase extends TestObject implements IFocusable, IClickable, IKeyable {

  /**
   * Protected, so only subclasses or code in this package can create instances. Both arguments go
   * unchanged to TestObject.
   */
  protected WPFBase(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void bringIntoView() {
    invoke("BringIntoView");
  }

  public void openContextMenu() {
    invoke("OpenContextMenu");
  }

  public void openContextMenu(Point pos) {
    invoke("OpenContextMenu", pos);
  }

  public void openContextMenuSelect(ItemPath item) {
    invoke("OpenContextMenuSelect", item);
  }

  public void openContextMenuSelect(ItemPath item, Point pos) {
    invoke("OpenContextMenuSelect", item, pos);
  }

  /**
   * String form of the call above: the text is wrapped in a new ItemPath. So
   * openContextMenuSelect("Copy") sends the same call as openContextMenuSelect(new
   * ItemPath("Copy")).
   */
  public void openContextMenuSelect(String item) {
    invoke("OpenContextMenuSelect", new ItemPath(item));
  }

  public void openContextMenuSelect(String item, Point pos) {
    invoke("OpenContextMenuSelect", new ItemPath(item), pos);
  }

  /**
   * The cast to primitive boolean unboxes the returned Object. A null property value throws
   * NullPointerException, and a non-Boolean value throws ClassCastException.
   */
  public boolean isEnabled() {
    return (boolean) this.getProperty("IsEnabled");
  }

  /**
   * A null ToolTip comes back as null, since a String cast does not unbox; a non-String value
   * throws ClassCastException.
   */
  public String getToolTip() {
    return (String) this.getProperty("ToolTip");
  }

  /**
   * Reads focus through invoke of IsFocused rather than through getProperty, then unboxes the
   * Boolean, so a null result throws NullPointerException.
   */
  @Override
  public boolean isFocused() {
    return ((Boolean) this.invoke("IsFocused")).booleanValue();
  }

  @Override
  public void setFocus() {
    this.invoke("SetFocus");
  }

  @Override
  public void click() {
    this.invoke("Click");
  }

  /**
   * The button number is forwarded as a raw int with no range check here. The longer overloads
   * append pos and then modifiers in that order.
   */
  @Override
  public void click(int button) {
    this.invoke("Click", button);
  }

  @Override
  public void click(int button, Point pos) {
    this.invoke("Click", button, pos);
  }

  @Override
  public void click(int button, Point pos, ModifierKey modifiers) {
    this.invoke("Click", button, pos, modifiers);
  }

  @Override
  public void doubleClick() {
    this.invoke("DoubleClick");
  }

  @Override
  public void doubleClick(int button) {
    this.invoke("DoubleClick", button);
  }

  @Override
  public void doubleClick(int button, Point pos) {
    this.invoke("DoubleClick", button, pos);
  }

  @Override
  public void doubleClick(int button, Point pos, ModifierKey modifiers) {
    this.invoke("DoubleClick", button, pos, modifiers);
  }

  @Override
  public void mouseMove() {
    this.invoke("MouseMove");
  }

  @Override
  public void mouseMove(Point pos) {
    this.invoke("MouseMove", pos);
  }

  @Override
  public void pressMouse() {
    this.invoke("PressMouse");
  }

  @Override
  public void pressMouse(int button) {
    this.invoke("PressMouse", button);
  }

  @Override
  public void pressMouse(int button, Point pos) {
    this.invoke("PressMouse", button, pos);
  }

  @Override
  public void pressMouse(int button, Point pos, ModifierKey modifiers) {
    this.invoke("PressMouse", button, pos, modifiers);
  }

  @Override
  public void releaseMouse() {
    this.invoke("ReleaseMouse");
  }

  @Override
  public void releaseMouse(int button) {
    this.invoke("ReleaseMouse", button);
  }

  @Override
  public void releaseMouse(int button, Point pos) {
    this.invoke("ReleaseMouse", button, pos);
  }

  @Override
  public void releaseMouse(int button, Point pos, ModifierKey modifiers) {
    this.invoke("ReleaseMouse", button, pos, modifiers);
  }

  /**
   * The one-argument form sends no ensureFocus flag at all, leaving its default to the invoked
   * member; the two-argument form appends the flag after keys.
   */
  @Override
  public void pressKeys(String keys) {
    this.invoke("PressKeys", keys);
  }

  @Override
  public void pressKeys(String keys, boolean ensureFocus) {
    this.invoke("PressKeys", keys, ensureFocus);
  }

  @Override
  public void releaseKeys(String keys) {
    this.invoke("ReleaseKeys", keys);
  }

  @Override
  public void releaseKeys(String keys, boolean ensureFocus) {
    this.invoke("ReleaseKeys", keys, ensureFocus);
  }

  /**
   * The longer overloads append delay and then ensureFocus after keys, in the order the TypeKeys
   * member receives them.
   */
  @Override
  public void typeKeys(String keys) {
    this.invoke("TypeKeys", keys);
  }

  @Override
  public void typeKeys(String keys, int delay) {
    this.invoke("TypeKeys", keys, delay);
  }

  @Override
  public void typeKeys(String keys, int delay, boolean ensureFocus) {
    this.invoke("TypeKeys", keys, delay, ensureFocus);
  }
}
