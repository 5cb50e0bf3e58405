/*
 * Declares the actions on a window: moving, sizing, maximizing, minimizing, restoring, activating
 * and closing. It also declares queries for the window state, the focused object and the windows
 * that closing involves.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.types.Point;

import java.util.List;

/**
 * A window that can be moved, sized, activated and closed.
 */
public interface IMoveable {

    void close();

    void closeSynchron();

    void closeSynchron(boolean closeConfirm);

    List<IMoveable> getCloseWindows();

    TestObject getFocus();

    IMoveable getNextCloseWindow();

    int getWindowState();

    boolean isActive();

    void maximize();

    void minimize();

    void move(Point pos);

    void restore();

    void setActive();

    void size(int width, int height);
}
