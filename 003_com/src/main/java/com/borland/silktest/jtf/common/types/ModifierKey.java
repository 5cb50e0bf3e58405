/*
 * Stores keys as bits: shift is 1, control is 2 and alt is 4. The constructor is private, so
 * values come only from the constants and from or, and mKeys stays within 0..7.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

/**
 * The modifier keys held down during a mouse action. Only one ModifierKey is sent with an action,
 * so a combination is one value holding several keys, for example
 * {@code ModifierKey.CONTROL.or(ModifierKey.SHIFT)}.
 */
public final class ModifierKey implements Serializable {
    private static final long serialVersionUID = 1L;

    /** No modifier key. */
    public static final ModifierKey NONE = new ModifierKey(0);
    /** The shift key. */
    public static final ModifierKey SHIFT = new ModifierKey(1);
    /** The control key. */
    public static final ModifierKey CONTROL = new ModifierKey(2);
    /** The alt key. */
    public static final ModifierKey ALT = new ModifierKey(4);

    private final int mKeys;

    private ModifierKey(int keys) {
        this.mKeys = keys;
    }

    /**
     * @return a value holding the keys of this value and of the given one
     */
    public ModifierKey or(ModifierKey other) {
        // A bitwise OR, so order and repeats do not matter: CONTROL.or(SHIFT) holds 3, and
        // SHIFT.or(SHIFT) equals SHIFT.
        return new ModifierKey(mKeys | other.mKeys);
    }

    @Override
    public String toString() {
        if (mKeys == 0) {
            return "NONE";
        }
        StringBuilder result = new StringBuilder();
        if ((mKeys & SHIFT.mKeys) != 0) {
            result.append("+SHIFT");
        }
        if ((mKeys & CONTROL.mKeys) != 0) {
            result.append("+CONTROL");
        }
        if ((mKeys & ALT.mKeys) != 0) {
            result.append("+ALT");
        }
        // Drops the leading plus sign. A nonzero value has at least one of the three bits, so the
        // builder is never empty here. For 3 the text is SHIFT+CONTROL, always in the order shift,
        // control, alt.
        return result.substring(1);
    }

    @Override
    public int hashCode() {
        return mKeys;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is final, so instanceof matches only ModifierKey values, and equality and
        // hashCode both come from the bits alone.
        return (obj instanceof ModifierKey) && ((ModifierKey)obj).mKeys == mKeys;
    }
}
