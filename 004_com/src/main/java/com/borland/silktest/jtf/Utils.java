/*
 * Holds static helpers; sleep turns the checked InterruptedException into a restored interrupt
 * flag, so callers need no catch.
 */
package com.borland.silktest.jtf;

/**
 * Small helpers shared by the jtf classes.
 */
public class Utils {

    /**
     * Sleeps for the given number of milliseconds. An interrupt ends the sleep early and leaves
     * the thread's interrupt flag set for the caller.
     *
     * @param milliseconds the time to sleep
     */
    public static void sleep(int milliseconds) {
        try {
            // A negative value makes Thread.sleep throw IllegalArgumentException, which is not
            // caught here.
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
