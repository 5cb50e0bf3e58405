/*
 * Click and long-click operations, each with and without a target Point.
 */
package com.norberen.silktest.jtf.mobile;

import com.borland.silktest.jtf.common.types.Point;

public interface IMobileClickable {

    void click();
    void click(Point position);

    void longClick();
    void longClick(Point position);
}
