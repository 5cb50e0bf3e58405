/*
 * Declares the mouse actions of a test object. Click, double click, press and release each come as
 * a chain of overloads that add, in order, a button number, a position and modifier keys, while
 * mouseMove takes only an optional position.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.types.ModifierKey;
import com.borland.silktest.jtf.common.types.Point;

/**
 * A test object that can be clicked and moved over with the mouse.
 */
public interface IClickable {

    void click();

    void click(int button);

    void click(int button, Point pos);

    void click(int button, Point pos, ModifierKey modifiers);

    void doubleClick();

    void doubleClick(int button);

    void doubleClick(int button, Point pos);

    void doubleClick(int button, Point pos, ModifierKey modifiers);

    void mouseMove();

    void mouseMove(Point pos);

    void pressMouse();

    void pressMouse(int button);

    void pressMouse(int button, Point pos);

    void pressMouse(int button, Point pos, ModifierKey modifiers);

    void releaseMouse();

    void releaseMouse(int button);

    void releaseMouse(int button, Point pos);

    void releaseMouse(int button, Point pos, ModifierKey modifiers);
}
