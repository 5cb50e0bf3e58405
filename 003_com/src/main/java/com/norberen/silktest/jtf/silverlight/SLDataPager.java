/*
 * Moves a data pager between pages and reads its current page and page count, forwarding each call
 * by name to invoke or getProperty.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLDataPager extends SLBase {
	protected SLDataPager(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void moveToFirstPage() {
		this.invoke("MoveToFirstPage");
	}

	public void moveToLastPage() {
		this.invoke("MoveToLastPage");
	}

	public void moveToNextPage() {
		this.invoke("MoveToNextPage");
	}

	/**
	 * target is sent as given; it is not checked against getPageCount here.
	 */
	public void moveToPage(int target) {
		this.invoke("MoveToPage", target);
	}

	public void moveToPreviousPage() {
		this.invoke("MoveToPreviousPage");
	}

	/**
	 * The reply is unboxed to int, so a null reply throws NullPointerException.
	 */
	public int getCurrentPage() {
		return (Integer)this.getProperty("CurrentPage");
	}

	public int getPageCount() {
		return (Integer)this.getProperty("PageCount");
	}
}
