package com.norberen.silktest.jtf.sap.common.types;

/**
 * The TreeType enumeration contains values that specify the kind of a tree.
 */
public enum TreeType
{
    /**
     * The tree shows one text per node.
     */
    SIMPLE,

    /**
     * The tree shows several items per node in a list.
     */
    LIST,

    /**
     * The tree shows its items in columns.
     */
    COLUMN,
}
