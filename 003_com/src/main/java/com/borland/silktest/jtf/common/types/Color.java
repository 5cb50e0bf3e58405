/*
 * Holds three int parts exactly as given; the constructor does not check their range. equals and
 * hashCode both use all three parts.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

/**
 * An immutable RGB colour. Two colours are equal when their red, green and blue parts are equal.
 */
public class Color implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int mRed;
    private final int mGreen;
    private final int mBlue;

    public Color(int red, int green, int blue) {
        this.mRed = red;
        this.mGreen = green;
        this.mBlue = blue;
    }

    public int getRed() {
        return this.mRed;
    }

    public int getGreen() {
        return this.mGreen;
    }

    public int getBlue() {
        return this.mBlue;
    }

    @Override
    public String toString() {
        // Prints the parts by name, for example (red: 255, green: 0, blue: 0).
        return String.format("(red: %s, green: %s, blue: %s)", mRed, mGreen, mBlue);
    }

    @Override
    public int hashCode() {
        // Folds in each part as result = 31 * result + part. For (0, 0, 0) the steps are 1, 31,
        // 961 and 29791, so black hashes to 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + mRed;
        result = prime * result + mGreen;
        result = prime * result + mBlue;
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
        Color other = (Color)obj;
        return mRed == other.mRed && mGreen == other.mGreen && mBlue == other.mBlue;
    }
}
