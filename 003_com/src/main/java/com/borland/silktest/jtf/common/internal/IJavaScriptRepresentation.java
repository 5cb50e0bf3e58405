/*
 * Both append forms return a representation, so calls can be chained, and addImports takes any
 * number of imports at once.
 */
package com.borland.silktest.jtf.common.internal;

import java.util.List;

/**
 * Script text plus the imports it needs.
 */
public interface IJavaScriptRepresentation {

    String getScript();

    List<IImport> getImports();

    IJavaScriptRepresentation append(IJavaScriptRepresentation otherScriptRepresentation);

    IJavaScriptRepresentation append(String scriptCode);

    void addImports(IImport... imports);
}
