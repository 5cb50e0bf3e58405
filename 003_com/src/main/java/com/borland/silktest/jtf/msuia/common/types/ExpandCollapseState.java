package com.borland.silktest.jtf.msuia.common.types;

/**
 * Constant order fixes ordinal(): COLLAPSED is 0 and LEAFNODE is 3, and reordering changes those
 * values.
 */
public enum ExpandCollapseState {
    /**
     * The UI Automation element is collapsed.
     */

    COLLAPSED,

    /**
     * The UI Automation element is expanded.
     */

    EXPANDED,

    /**
     * The UI Automation element is partially expanded.
     */

    PARTIALLYEXPANDED,

    /**
     * The UI Automation element is a leaf element and will never be expanded for more data.
     */

    LEAFNODE,
	
}
