package com.borland.silktest.jtf.common.internal;

/**
 * An import statement that a generated script needs. Imports are kept free of duplicates by
 * equals.
 */
public interface IImport {
}
