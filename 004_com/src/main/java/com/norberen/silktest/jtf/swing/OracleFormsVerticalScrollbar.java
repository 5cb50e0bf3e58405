package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.types.Range;

/**
 * The vertical scroll bar of an Oracle Forms control. Each member forwards to the same-named call
 * on the scroll bar.
 */
public class OracleFormsVerticalScrollbar extends AWTComponent implements IOracleFormsScroller {

	protected OracleFormsVerticalScrollbar(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

	@Override
	public void page(int pageCount) {
		this.invoke("Page", pageCount);
	}

	@Override
	public void scrollTo(int position) {
		this.invoke("ScrollTo", position);
	}

	@Override
	public void scrollToMax() {
		this.invoke("ScrollToMax");
	}

	@Override
	public void scrollToMin() {
		this.invoke("ScrollToMin");
	}

	@Override
	public void step(int stepCount) {
		this.invoke("Step", stepCount);
	}

	@Override
	public int getPageSize() {
		return (int)this.getProperty("PageSize");
	}

	@Override
	public int getPosition() {
		return (int)this.getProperty("Position");
	}

	@Override
	public Range getRange() {
		return (Range)this.getProperty("Range");
	}

	@Override
	public int getStepSize() {
		return (int)this.getProperty("StepSize");
	}

}
