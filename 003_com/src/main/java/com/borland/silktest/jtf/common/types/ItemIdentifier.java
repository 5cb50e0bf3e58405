/*
 * Names one item in an item path by text, by index, or by both, and renders it in the same textual
 * form that path strings use. Identity for equals and hashCode is the pair of index and text, with
 * a null text allowed.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;

public class ItemIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;

    private int mIndex = -1;
    private String mText;
    
    public ItemIdentifier(final String text, final int index) {
        this.mText = text;
        this.mIndex = index;
    }

    /**
     * Leaves the text null, so the item is addressed by index alone; new ItemIdentifier(-1) is the
     * case toString reports as [Empty].
     */
    public ItemIdentifier(final int index) {
        this.mIndex = index;
    }
    
    /**
     * Index 0 means no index, so toString prints the bare text.
     */
    public ItemIdentifier(final String text) {
        this(text, 0);
    }
    

    public int getIndex() {
        return mIndex;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        
        if (getIndex() == -1 && getText() == null) {
            return "[Empty]";
        }
        
        if (getText() == null) {
            return "[" + getIndex() + "]";
        }
        // A nonzero index is appended in brackets: text "item" with index 2 gives item[2].
        if (getIndex() != 0) {
            return getText()+ "[" + getIndex() + "]";
        }
        return getText();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mIndex;
        result = prime * result + ((mText == null) ? 0 : mText.hashCode());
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
        ItemIdentifier other = (ItemIdentifier)obj;
        if (mIndex != other.mIndex) {
            return false;
        }
        if (mText == null) {
            if (other.mText != null) {
                return false;
            }
        } else if (!mText.equals(other.mText)) {
            return false;
        }
        return true;
    }
}
