/*
 * Declares keyboard input as overloads that add a delay and an ensureFocus flag. The password
 * forms have defaults that pass their arguments to invoke under the name TypePasswordKeys.
 */
package com.borland.silktest.jtf;

/**
 * A test object that takes keyboard input.
 */
public interface IKeyable {

    void pressKeys(String keys);

    void pressKeys(String keys, boolean ensureFocus);

    void releaseKeys(String keys);

    void releaseKeys(String keys, boolean ensureFocus);

    void typeKeys(String keys);

    void typeKeys(String keys, int delay);

    void typeKeys(String keys, int delay, boolean ensureFocus);

    /**
     * Types the encrypted password keys. Implementers without their own form send "TypePasswordKeys".
     */
    default void typePasswordKeys(String keys) {
        ((AbstractTestObject) this).invoke("TypePasswordKeys", keys);
    }

    /**
     * Like the one-argument form, this casts this to AbstractTestObject, so any other implementer
     * must override it or get a ClassCastException.
     */
    default void typePasswordKeys(String keys, int delay) {
        ((AbstractTestObject) this).invoke("TypePasswordKeys", keys, delay);
    }

    /**
     * Passes keys, delay and ensureFocus to invoke in that order.
     */
    default void typePasswordKeys(String keys, int delay, boolean ensureFocus) {
        ((AbstractTestObject) this).invoke("TypePasswordKeys", keys, delay, ensureFocus);
    }
}
