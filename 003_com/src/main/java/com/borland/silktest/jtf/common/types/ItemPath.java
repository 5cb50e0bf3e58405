/*
 * Represents a path of item identifiers, built either from segments or by parsing a
 * slash-separated string, with toString producing the string form that parsing accepts. The string
 * conversion lives in ConvertItemPath; this class stores the segment list and compares paths
 * segment by segment in order.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ItemPath implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ItemIdentifier> mSegments = new ArrayList<ItemIdentifier>();

    public ItemPath(String stringRepresentation) {
        // Parsing rejects null, empty or double-slash input with IllegalArgumentException;
        // "a/b[2]" yields segments a (index 0) and b (index 2).
        this.mSegments = parse(stringRepresentation);
    }

    public ItemPath(ItemIdentifier ... segments) {
        // Copies the varargs array into a new list, so later changes to the caller's array do not
        // affect this path.
        this.mSegments = new ArrayList<ItemIdentifier>(Arrays.asList(segments));
    }

    private List<ItemIdentifier> parse(String string) {
        final ItemPath itemPath = ConvertItemPath.fromString(string);
        return itemPath.getSegments();
    }

    public List<ItemIdentifier> getSegments() {
        return Collections.unmodifiableList(mSegments);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mSegments == null) ? 0 : mSegments.hashCode());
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
        ItemPath other = (ItemPath)obj;
        if (mSegments == null) {
            if (other.mSegments != null) {
                return false;
            }
        } else if (!mSegments.equals(other.mSegments)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return ConvertItemPath.toString(this);
    }
}
