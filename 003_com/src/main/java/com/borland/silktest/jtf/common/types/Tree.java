/*
 * Holds the root nodes in their given order, and toString joins the node texts with commas inside
 * brackets.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The items of a tree structured control as a list of root {@link Node}s.
 */
public class Tree implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<Node> mRoots = new ArrayList<Node>();

    public Tree(List<Node> roots) {
        // The roots are copied into a list of its own, so later changes to the passed list are not
        // seen. A null list throws.
        this.mRoots.addAll(roots);
    }

    public List<Node> getRoots() {
        // Returns the internal list itself, so changes made through it alter this tree.
        return mRoots;
    }

    @Override
    public String toString() {
        // The roots as their Node texts in a list, for example [{"a":[{"b"}]},{"c"}].
        StringBuilder result = new StringBuilder("[");
        Iterator<Node> it = mRoots.iterator();
        while (it.hasNext()) {
            result.append(it.next().toString());
            if (it.hasNext()) {
                result.append(",");
            }
        }
        // A tree without roots prints as [].
        return result.append("]").toString();
    }
}
