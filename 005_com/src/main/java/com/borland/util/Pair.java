/*
 * Holds two values of independent types in final fields, fixed at construction.
 */
package com.borland.util;

/**
 * Two values that belong together.
 *
 * @param <A> type of the first value
 * @param <B> type of the second value
 */
public class Pair<A, B> {

    private final A mFirst;
    private final B mSecond;

    public Pair(A first, B second) {
        mFirst = first;
        mSecond = second;
    }
}
