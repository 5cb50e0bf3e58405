/*
 * Immutable pair of integer minimum and maximum with value equality; the constructor stores any
 * pair as given, including a minimum above the maximum.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

public class Range implements Serializable {
    private static final long serialVersionUID = -7163579599536540616L;

    private final int mMin;
    private final int mMax;

    public Range(final int minimum, final int maximum) {
        this.mMin = minimum;
        this.mMax = maximum;
    }

    public int getMax() {
        return this.mMax;
    }

    public int getMin() {
        return this.mMin;
    }

    @Override
    public String toString() {
        // Formats as, for example, (min: 1, max: 5).
        return String.format("(min: %s, max: %s)", mMin, mMax);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes max before min: Range(1, 5) gives 31 * (31 + 5) + 1 = 1117.
        result = prime * result + mMax;
        result = prime * result + mMin;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Range other = (Range)obj;
        // Two ranges are equal only when both bounds match.
        if (mMax != other.mMax) {
            return false;
        }
        if (mMin != other.mMin) {
            return false;
        }
        return true;
    }
}
