package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The ViewingMode enumeration contains values that specify how a flow document reader shows its content.
 */
public enum ViewingMode
{
    /**
     * The content is shown one page at a time.
     */
    PAGE,

    /**
     * The content is shown two pages at a time.
     */
    TWOPAGE,

    /**
     * The content is shown in one scrollable view.
     */
    SCROLL,
}
