/*
 * Shared paging layer for the document viewer wrappers. Page navigation goes through invoke,
 * paging state is read through getProperty, and getText is overridden to read the Text property.
 */
package com.norberen.silktest.jtf.wpf;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class WPFDocumentViewerBase extends WPFControl {

  protected WPFDocumentViewerBase(JtfObjectHandle handle, Desktop desktop) {
    super(handle, desktop);
  }

  /**
   * Unlike the other predicates here, this one calls invoke because it needs the page number. The
   * result is unboxed, so null throws NullPointerException.
   */
  public boolean canGoToPage(int pageNumber) {
    return (boolean) invoke("CanGoToPage", pageNumber);
  }

  public void firstPage() {
    invoke("FirstPage");
  }

  public void goToPage(int pageNumber) {
    invoke("GoToPage", pageNumber);
  }

  public void lastPage() {
    invoke("LastPage");
  }

  public void nextPage() {
    invoke("NextPage");
  }

  public void previousPage() {
    invoke("PreviousPage");
  }

  public boolean canGoToNextPage() {
    return (boolean) getProperty("CanGoToNextPage");
  }

  public boolean canGoToPreviousPage() {
    return (boolean) getProperty("CanGoToPreviousPage");
  }

  /**
   * The (int) cast unboxes an Integer; any other numeric type throws ClassCastException rather
   * than converting.
   */
  public int getMasterPageNumber() {
    return (int) getProperty("MasterPageNumber");
  }

  public int getPageCount() {
    return (int) getProperty("PageCount");
  }

  @Override
  public String getText() {
    return (String) getProperty("Text");
  }
}
