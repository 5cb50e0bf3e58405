/*
 * Immutable pair of integer x and y coordinates with value equality.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

public class Point implements Serializable {
    private static final long serialVersionUID = 5710109706959237065L;

    private final int mXPos;
    private final int mYPos;

    public Point(int x, int y) {
        this.mXPos = x;
        this.mYPos = y;
    }

    public int getX() {
        return this.mXPos;
    }

    public int getY() {
        return this.mYPos;
    }

    @Override
    public String toString() {
        // Formats as, for example, (x: 2, y: 3).
        return String.format("(x: %s, y: %s)", mXPos, mYPos);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Mixes x then y with the prime: Point(2, 3) hashes to 31 * (31 + 2) + 3 = 1026, while
        // Point(3, 2) gives 1056, so swapped coordinates usually hash apart.
        result = prime * result + mXPos;
        result = prime * result + mYPos;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Point other = (Point)obj;
        // Both coordinates must match; the class check above means a subclass instance never
        // equals a Point.
        if ((other.mXPos != this.mXPos) || (other.mYPos != this.mYPos)) {
            return false;
        }
        return true;
    }
}
