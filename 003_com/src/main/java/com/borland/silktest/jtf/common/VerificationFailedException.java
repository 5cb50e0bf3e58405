/*
 * Unchecked. The actual path and content are fixed at construction and are not checked, so either
 * may be null and is returned as given.
 */
package com.borland.silktest.jtf.common;

/**
 * Thrown when a verification fails. It holds the path and the content of what was actually
 * found, so a caller can keep or compare them.
 */
public class VerificationFailedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final String mActualPath;
    private final String mActualContent;

    public VerificationFailedException(String message, String actualPath, String actualContent) {
        super(message);
        this.mActualPath = actualPath;
        this.mActualContent = actualContent;
    }

    public String getActualPath() {
        return mActualPath;
    }

    public String getActualContent() {
        return mActualContent;
    }
}
