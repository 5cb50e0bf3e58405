/*
 * Builds a tree of text nodes in which each node links up to its parent and the parent's child
 * list links down, and renders the subtree as nested braces. Because a node adds itself to its
 * parent during construction, children appear in the order they were created.
 */
package com.borland.silktest.jtf.common.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of the tree structure elements of a tree structured item (e.g. SWT.Tree, DOM structure)
 */
public class Node implements Serializable {
    private static final long serialVersionUID = -832348175200842576L;

    private final List<Node> mChildren  = new ArrayList<Node>();
    private final String mText;
    private final Node mParent;

    public Node(String text, Node parent) {
        this.mText = text;
        this.mParent = parent;

        if (this.mParent != null) {
            this.mParent.mChildren.add(this);
        }
    }

    public Node getParent() {
        return mParent;
    }

    public List<Node> getChildren() {
        return mChildren;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();

        result.append("{");
        // Output takes the form {"root":[{"a"},{"b"}]}; a leaf has no colon or brackets. Text must
        // be non-null here because escape calls replace on it.
        result.append('"' + escape(getText()) + '"');

        if (!getChildren().isEmpty()) {
            result.append(":[");

            Iterator<Node> it = getChildren().iterator();
            while (it.hasNext()) {
                Node child = it.next();

                result.append(child.toString());

                if (it.hasNext()) {
                    result.append(",");
                }
            }

            result.append("]");
        }
        result.append("}");

        return result.toString();
    }

    private String escape(String nodeText) {
        return nodeText.replace(":", "\\:");
    }
}
