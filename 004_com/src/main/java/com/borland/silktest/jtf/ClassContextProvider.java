/*
 * Walks the current thread's stack from the innermost frame outward and skips every frame whose
 * class name starts with a listed prefix. The first remaining class is then mapped to the file of
 * its code source.
 */
package com.borland.silktest.jtf;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.Optional;

/**
 * Finds the class that called into the JTF API, that is the nearest caller on the stack that is
 * neither JTF, JUnit nor JDK code, and the class path entry (directory or jar) it was loaded from.
 */
public class ClassContextProvider {

    /**
     * Each prefix ends with a dot, so it matches a package and its subpackages, such as jtf.dll,
     * but not a package that only begins with the same letters.
     */
    private static final String[] FRAMEWORK_PACKAGES = {
        "com.borland.silktest.jtf.", "com.norberen.silktest.jtf.", "org.junit.", "junit.framework.",
        "java.", "javax.", "jdk.", "sun."
    };

    /**
     * @return the class path entry of the calling class, or null if there is no calling class or
     *         its entry is not a file
     */
    public File getClassPathEntryOfCallingClass() {
        // RETAIN_CLASS_REFERENCE is needed for getDeclaringClass to work; this provider's own
        // frames are skipped by the first prefix.
        Optional<Class<?>> callingClass = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
                        .filter(clazz -> !isFrameworkClass(clazz.getName()))
                        .findFirst());
        return callingClass.isPresent() ? getClassPathEntry(callingClass.get()) : null;
    }

    private boolean isFrameworkClass(String className) {
        for (String packagePrefix : FRAMEWORK_PACKAGES) {
            if (className.startsWith(packagePrefix)) {
                return true;
            }
        }
        return false;
    }

    private File getClassPathEntry(Class<?> clazz) {
        CodeSource codeSource = clazz.getProtectionDomain().getCodeSource();
        URL location = (codeSource != null) ? codeSource.getLocation() : null;
        // Bootstrap classes have no code source, and classes loaded from a non-file URL have no
        // file, so both cases give null.
        if (location == null || !"file".equals(location.getProtocol())) {
            return null;
        }
        try {
            // For example file:/work/tests.jar gives that jar, and a classes directory URL gives
            // the directory.
            return new File(location.toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }
}
