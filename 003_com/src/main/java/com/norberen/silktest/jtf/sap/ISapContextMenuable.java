package com.norberen.silktest.jtf.sap;

/**
 * A SAP control whose context menu entries can be selected.
 */
public interface ISapContextMenuable {

  /**
   * Selects the context menu entry using the function code.
   *
   * @param functionCode Menu entry function code
   */
  void selectContextMenuItem(String functionCode);

  /**
   * Selects the entry of the current context menu via the path description.
   *
   * @param positionDescription Reference the menu using the path description
   */
  void selectContextMenuItemByPosition(String positionDescription);

  /**
   * Selects the entry of the current context menu using the text.
   *
   * @param text Reference the menu using the text
   */
  void selectContextMenuItemByText(String text);
}
