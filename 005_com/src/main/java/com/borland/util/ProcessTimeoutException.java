/*
 * Builds its message from the executable, its arguments and the time-out, e.g. "'run.sh' with
 * arguments [-a, b] did not end within 30 seconds".
 */
package com.borland.util;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Thrown when a process does not end within its time-out.
 */
public class ProcessTimeoutException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ProcessTimeoutException(String executable, String[] arguments, int timeout, TimeUnit timeoutUnit) {
        super(String.format("'%s' with arguments %s did not end within %d %s", executable,
                Arrays.toString(arguments), timeout, timeoutUnit.name().toLowerCase()));
    }
}
