/*
 * Wraps a handle to the top-level Flex application object; all behaviour comes from FlexContainer,
 * and the constructor only forwards its arguments.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Flex application, the container of all other elements of the application.
 */
public class FlexApplication extends FlexContainer {

    /**
     * Used internally to initialize the object.
     */
    protected FlexApplication(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
