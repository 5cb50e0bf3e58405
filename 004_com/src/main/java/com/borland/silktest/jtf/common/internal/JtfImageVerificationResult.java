/*
 * An immutable, serializable answer whose three final fields are set once by the constructor and
 * only read afterwards.
 */
package com.borland.silktest.jtf.common.internal;

import java.io.Serializable;

/**
 * The agent's answer to an image verification: whether it passed and, if not, why and what was
 * actually found.
 */
public class JtfImageVerificationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean mSuccess;
    private final String mErrorMessage;
    private final JtfAssetFile mActualVerification;

    /**
     * The constructor accepts any combination of values, so a reader checks isSuccess before
     * relying on the other two.
     */
    public JtfImageVerificationResult(boolean success, String errorMessage, JtfAssetFile actualVerification) {
        this.mSuccess = success;
        this.mErrorMessage = errorMessage;
        this.mActualVerification = actualVerification;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public JtfAssetFile getActualVerification() {
        return mActualVerification;
    }
}
