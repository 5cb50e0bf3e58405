/*
 * Unchecked, so callers need not declare it. AgentTest shows remote failures arriving through the
 * message-and-cause form, with the original exception kept as the cause.
 */
package com.borland.silktest.jtf.common;

/**
 * Thrown when the agent cannot be reached, or can no longer be reached.
 */
public class AgentConnectionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AgentConnectionException() {
        super();
    }

    public AgentConnectionException(String message) {
        super(message);
    }

    public AgentConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
