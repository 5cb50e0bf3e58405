/*
 * Holds a piece of generated script text together with the import statements it needs, and grows
 * by appending text or other representations. Appending another representation concatenates its
 * script and merges its imports, skipping any import already present, so the import list keeps
 * first-insertion order without duplicates. Equality and hashing cover both the script and the
 * ordered import list.
 */
package com.borland.silktest.jtf.common.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JavaScriptRepresentation implements IJavaScriptRepresentation {

    private final List<IImport> mImports = new ArrayList<IImport>();
    private String mScript;

    public JavaScriptRepresentation() {
        this("");
    }

    public JavaScriptRepresentation(String scriptCode) {
        // A null script becomes the empty string, so mScript is never null and the later
        // concatenation, hashCode and equals need no null checks.
        mScript = (scriptCode == null) ? "" : scriptCode;
    }

    public JavaScriptRepresentation(String scriptCode, IImport ... imports) {
        this(scriptCode);

        for (IImport importStatement : imports) {
            addImport(importStatement);
        }
    }

    private void addImport(final IImport importStatement) {
        // Duplicates are detected with the imports' equals; the first occurrence keeps its
        // position.
        if (!mImports.contains(importStatement)) {
            mImports.add(importStatement);
        }
    }

    @Override
    public String getScript() {
        return mScript;
    }

    @Override
    public List<IImport> getImports() {
        return Collections.unmodifiableList(mImports);
    }

    @Override
    public JavaScriptRepresentation append(final IJavaScriptRepresentation otherScriptRepresentation) {
        mScript += otherScriptRepresentation.getScript();
        mergeImports(otherScriptRepresentation);
        return this;
    }

    @Override
    public JavaScriptRepresentation append(String scriptCode) {
        mScript += scriptCode;
        return this;
    }

    private void mergeImports(final IJavaScriptRepresentation otherScriptRepresentation) {
        for (IImport importStatement : otherScriptRepresentation.getImports()) {
            addImport(importStatement);
        }
    }

    @Override
    public void addImports(IImport ... imports) {
        for (IImport importStatement : imports) {
            addImport(importStatement);
        }
    }

    @Override
    public String toString() {
        return mScript;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mImports.hashCode();
        result = prime * result + mScript.hashCode();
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
        JavaScriptRepresentation other = (JavaScriptRepresentation)obj;
        if (!mImports.equals(other.mImports)) {
            return false;
        }
        if (!mScript.equals(other.mScript)) {
            return false;
        }
        return true;
    }
}
