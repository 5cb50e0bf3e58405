/*
 * Names one item by text, by position index, or by both, with equality and hashing over the two
 * fields so identifiers can be compared and used as keys. Text-only identifiers get index 0, and
 * toString writes the same shape that ConvertItemPath produces, without escaping slashes.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

public class ItemIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts at -1, but every constructor assigns it, so -1 only appears when it is passed in.
     */
    private int mIndex = -1;
    private String mText;

    public ItemIdentifier(String text, int index) {
        this.mText = text;
        this.mIndex = index;
    }

    public ItemIdentifier(int index) {
        this.mIndex = index;
    }

    public ItemIdentifier(String text) {
        this(text, 0);
    }

    public int getIndex() {
        return this.mIndex;
    }

    public String getText() {
        return this.mText;
    }

    public boolean isEmpty() {
        // Only an index of -1 together with null text counts as empty, e.g. new
        // ItemIdentifier(-1).
        if((getIndex() == -1) && (getText() == null)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        if(isEmpty()) {
            return "[Empty]"; //$NON-NLS-1$
        }
        if(getText() == null) {
            return new StringBuilder("[").append(getIndex()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // As in path text, index 0 is not shown: ("Save", 0) prints "Save".
        if(getIndex() != 0) {
            return new StringBuilder(String.valueOf(getText())).append("[").append(getIndex()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return getText();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.mIndex;
        result = prime * result + (this.mText == null ? 0 : this.mText.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        final ItemIdentifier other = (ItemIdentifier) obj;
        if(this.mIndex != other.mIndex) {
            return false;
        }
        if(this.mText == null) {
            if(other.mText != null) {
                return false;
            }
        } else if(!this.mText.equals(other.mText)) {
            return false;
        }
        return true;
    }

}
