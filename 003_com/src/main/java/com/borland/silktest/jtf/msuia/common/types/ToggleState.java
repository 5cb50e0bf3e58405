/*
 * Lists the three states a toggle can report: off, on, indeterminate.
 */
package com.borland.silktest.jtf.msuia.common.types;

public enum ToggleState {
	OFF,
	ON,
	INDETERMINATE
}
