/*
 * Unchecked, so callers of the info service client need not declare it. The two-argument form
 * keeps the underlying failure as the cause.
 */
package com.norberen.silktest.infoservice.client;

/**
 * Thrown when the info service cannot be reached or rejects a request.
 */
public class InfoserviceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InfoserviceException(final String message) {
        super(message);
    }

    public InfoserviceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
