/*
 * A serializable pair of element type and method name, with one shared instance standing for the
 * unknown case.
 */
package com.borland.silktest.jtf.common.internal;

import java.io.Serializable;

/**
 * The element of a test script (test method, before or after method, constructor...) that a call
 * comes from, with the name of its method.
 */
public class ScriptElement implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stands for "no script element found". Callers compare against this instance by reference.
     */
    public static final ScriptElement UNKNOWN = new ScriptElement(ScriptElementType.Unknown, "");

    /**
     * Both fields are final, and equals is not overridden, so two elements with equal values are
     * still different objects.
     */
    private final ScriptElementType mType;
    private final String mName;

    public ScriptElement(ScriptElementType type, String name) {
        this.mType = type;
        this.mName = name;
    }

    public ScriptElementType getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }
}
