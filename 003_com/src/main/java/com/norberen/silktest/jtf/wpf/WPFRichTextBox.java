/*
 * Rich text box wrapper that adds clear, selection and text-setting actions and reads of caret and
 * selection state. Each method is one invoke or getProperty call.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFRichTextBox extends WPFTextBoxBase {

  protected WPFRichTextBox(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  public void clear() { invoke("Clear"); }

  /**
   * start and length are forwarded as is: select(2, 3) sends start 2 and length 3.
   * getSelectionStart and getSelectionLength read those values back.
   */
  public void select(int start, int length) { invoke("Select", start, length); }
  public void setText(String text) { invoke("SetText", text); }

  public int getCaretIndex() { return (int) getProperty("CaretIndex");   }
  public String getSelectedText() { return (String) getProperty("SelectedText"); }
  public int getSelectionLength() { return (int) getProperty("SelectionLength"); }
  public int getSelectionStart() { return (int) getProperty("SelectionStart"); }
}
