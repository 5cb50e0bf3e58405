package com.borland.silktest.jtf.msuia.common.types;

/**
 * Constants are in alphabetical order, not by direction or size: LARGEDECREMENT has ordinal 0,
 * LARGEINCREMENT 1, NOAMOUNT 2, SMALLDECREMENT 3, SMALLINCREMENT 4. A higher ordinal does not mean
 * a larger or more positive scroll.
 */
public enum ScrollAmount {

    /// <summary>
    /// Scroll amount set to LargeDecrement directs the target container 
    /// to move in a discrete negative direction by a large, control-specific, increment.
    /// </summary>
    LARGEDECREMENT,

    /// <summary>
    /// Scroll amount set to LargeIncrement directs the target container 
    /// to move in a discrete positive direction by a large, control-specific, increment.
    /// </summary>
    LARGEINCREMENT,

    /// <summary>
    /// Scroll amount set to NoAmount directs the target container
    /// to not move. This value would be provided when there is a need to scroll only in one direction.
    /// </summary>
    /// <example>
    /// Horizontal scrolling is used and the user decides to use the Mouse Scroll wheel. 
    /// In this case, vertical scrolling should not happen and this value is provided 
    /// to motivate the target container to not move for this axis.
    /// </example>
    NOAMOUNT,

    /// <summary>
    /// Scroll amount set to SmallDecrement directs the target container 
    /// to move in a discrete negative direction by a small, control-specific, increment.
    /// </summary>
    SMALLDECREMENT,

    /// <summary>
    /// Scroll amount set to SmallIncrement directs the target container 
    /// to move in a discrete positive direction by a small, control-specific, increment.
    /// </summary>
    SMALLINCREMENT,
	
}
