/*
 * Introduces a distinct AWTContainer type for Oracle Forms objects; its protected constructor only
 * forwards the handle and the desktop.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Base class of the containers and controls of an Oracle Forms application.
 */
public class OracleFormsContainer extends AWTContainer {

	protected OracleFormsContainer(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

}
