package com.borland.silktest.jtf.msuia.common.types;

/**
 * Keep names and order: ROWMAJOR has ordinal 0, COLUMNMAJOR 1, INDETERMINATE 2, and name() returns
 * these spellings.
 */
public enum RowOrColumnMajor {
	/// <summary>
    /// Items are sequenced in a row-major order, that is, traversing the items 
    /// goes left to right and then top to bottom.
    /// </summary>
    ROWMAJOR,

    /// <summary>
    /// Items are sequenced in a column-major order, that is, traversing the items 
    /// goes top to bottom and then left to right.
    /// </summary>

    COLUMNMAJOR,

    /// <summary>
    /// There is no clear row-major or column-major order.
    /// </summary>
    INDETERMINATE,
	
}
