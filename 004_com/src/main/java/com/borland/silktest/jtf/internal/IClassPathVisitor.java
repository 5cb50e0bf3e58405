package com.borland.silktest.jtf.internal;

import java.io.File;
import java.net.URL;

/**
 * Visits the resources found by the {@link ClassPathScanner}.
 */
public interface IClassPathVisitor {

    /**
     * @param classPathEntry the class path entry (directory or jar) the resource belongs to
     * @param resource the resource
     */
    void accept(File classPathEntry, URL resource);
}
