/*
 * Unchecked and without message or cause, so it passes up through callers without throws clauses.
 */
package com.borland.silk.keyworddriven.internal;

/**
 * Thrown when the replay of a keyword-driven test is aborted.
 */
public class KeywordReplayAbortedException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public KeywordReplayAbortedException()
    {
        super();
    }
}
