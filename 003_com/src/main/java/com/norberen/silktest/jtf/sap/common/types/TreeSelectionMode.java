package com.norberen.silktest.jtf.sap.common.types;

/**
 * The TreeSelectionMode enumeration contains values that specify what can be selected in a tree.
 */
public enum TreeSelectionMode
{
    /**
     * One node can be selected.
     */
    SINGLENODE,

    /**
     * Several nodes can be selected.
     */
    MULTIPLENODES,

    /**
     * One item can be selected.
     */
    SINGLEITEM,

    /**
     * Several items can be selected.
     */
    MULTIPLEITEMS,
}
