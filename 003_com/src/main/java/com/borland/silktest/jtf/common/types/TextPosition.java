/*
 * Immutable line and column pair identifying a position in text, with value equality; no range
 * check is made on either number.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

public class TextPosition implements Serializable {
    private static final long serialVersionUID = 4057159529510947640L;

    private final int mLine;
    private final int mColumn;

    public TextPosition(int line, int column) {
        this.mLine = line;
        this.mColumn = column;
    }

    public int getColumn() {
        return this.mColumn;
    }

    public int getLine() {
        return this.mLine;
    }

    @Override
    public String toString() {
        // Formats as, for example, (line: 4, column: 7).
        return String.format("(line: %s, column: %s)", mLine, mColumn);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mColumn;
        result = prime * result + mLine;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TextPosition other = (TextPosition)obj;
        // Both column and line must match for equality.
        if (mColumn != other.mColumn) {
            return false;
        }
        if (mLine != other.mLine) {
            return false;
        }
        return true;
    }
}
