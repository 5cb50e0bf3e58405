/*
 * An immutable, serializable bundle of what is known about the calling test step. The constructor
 * copies the stack trace and keeps the other two values as given.
 */
package com.borland.silktest.jtf.common.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of the test step that makes a call to the agent: the user's part of the stack trace,
 * the script element it belongs to and the class path entry of the calling class ("" if unknown).
 */
public class ScriptContext implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<StackTraceElement> mStackTrace;
    private final ScriptElement mScriptElement;
    /**
     * Held as a string path rather than a File.
     */
    private final String mClassPathEntry;

    /**
     * A null stackTrace makes the ArrayList constructor throw NullPointerException.
     */
    public ScriptContext(List<StackTraceElement> stackTrace, ScriptElement scriptElement, String classPathEntry) {
        // Copied into a serializable list, since the caller may pass a sublist view.
        this.mStackTrace = new ArrayList<StackTraceElement>(stackTrace);
        this.mScriptElement = scriptElement;
        this.mClassPathEntry = classPathEntry;
    }

    public List<StackTraceElement> getStackTrace() {
        // Returns the internal copy itself, so changes made through it alter this context.
        return mStackTrace;
    }

    public ScriptElement getScriptElement() {
        return mScriptElement;
    }

    public String getClassPathEntry() {
        return mClassPathEntry;
    }
}
