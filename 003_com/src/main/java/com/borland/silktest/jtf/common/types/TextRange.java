/*
 * Pairs a start and an end TextPosition without checking their order or whether they are null.
 * Equality and hashing defer to TextPosition's own equals and hashCode.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

/**
 * An immutable range of text between two positions.
 */
public class TextRange implements Serializable {
    private static final long serialVersionUID = 1L;

    private final TextPosition mStart;
    private final TextPosition mEnd;

    public TextRange(TextPosition start, TextPosition end) {
        this.mStart = start;
        this.mEnd = end;
    }

    public TextPosition getStart() {
        return this.mStart;
    }

    public TextPosition getEnd() {
        return this.mEnd;
    }

    @Override
    public String toString() {
        // Shows each position through its own toString, or as null.
        return String.format("(start: %s, end: %s)", mStart, mEnd);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null position contributes 0, matching equals, which treats two null positions as
        // equal.
        result = prime * result + ((mStart == null) ? 0 : mStart.hashCode());
        result = prime * result + ((mEnd == null) ? 0 : mEnd.hashCode());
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
        TextRange other = (TextRange)obj;
        return (mStart == null ? other.mStart == null : mStart.equals(other.mStart))
                && (mEnd == null ? other.mEnd == null : mEnd.equals(other.mEnd));
    }
}
