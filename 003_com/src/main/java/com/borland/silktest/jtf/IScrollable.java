/*
 * Gives access to the two scroll bars, one for each direction.
 */
package com.borland.silktest.jtf;

/**
 * A test object that has scroll bars.
 */
public interface IScrollable {

    HorizontalScrollBar getHorizontalBar();

    VerticalScrollBar getVerticalBar();
}
