/*
 * A value type over four ints stored as passed. Width and height are not checked, so negative or
 * zero sizes are kept.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

/**
 * An immutable rectangle given by its upper left corner, its width and its height.
 */
public class Rect implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;

    public Rect(int x, int y, int width, int height) {
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getX() {
        return this.mX;
    }

    public int getY() {
        return this.mY;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    @Override
    public String toString() {
        // For example (x: 10, y: 20, width: 100, height: 50).
        return String.format("(x: %s, y: %s, width: %s, height: %s)", mX, mY, mWidth, mHeight);
    }

    @Override
    public int hashCode() {
        // Folds in each field as result = 31 * result + field, wrapping on int overflow. For
        // Rect(0, 0, 0, 0) the steps give 31, 961, 29791 and 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + mX;
        result = prime * result + mY;
        result = prime * result + mWidth;
        result = prime * result + mHeight;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Rect other = (Rect)obj;
        return mX == other.mX && mY == other.mY && mWidth == other.mWidth && mHeight == other.mHeight;
    }
}
