/*
 * Moves a grid splitter by a horizontal or vertical delta, each forwarded unchanged through
 * invoke.
 */
package com.norberen.silktest.jtf.silverlight;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class SLGridSplitter extends SLBase {
	protected SLGridSplitter(JtfObjectHandle obj, Desktop desktop) {
		super(obj, desktop);
	}

	public void moveHorizontal(double delta) {
		this.invoke("MoveHorizontal", delta);
	}

	public void moveVertical(double delta) {
		this.invoke("MoveVertical", delta);
	}
}
