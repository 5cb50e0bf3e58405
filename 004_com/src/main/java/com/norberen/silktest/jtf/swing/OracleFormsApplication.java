/*
 * Adds nothing to OracleFormsContainer beyond a protected constructor that passes the handle and
 * desktop up.
 */
package com.norberen.silktest.jtf.swing;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

public class OracleFormsApplication extends OracleFormsContainer {

	protected OracleFormsApplication(JtfObjectHandle handle, Desktop desktop) {
		super(handle, desktop);
	}

}
