package com.borland.silktest.jtf;

/**
 * A base state brings the application under test into a known state before a test runs.
 */
public interface IBaseState {

    /**
     * Executes the base state on the given desktop.
     *
     * @param desktop the desktop to execute on
     * @return the object that has the focus once the base state has run
     */
    <T extends TestObject> T execute(Desktop desktop);
}
