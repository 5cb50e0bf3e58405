/*
 * Typed wrapper for a Flex box handle that adds nothing to FlexContainer; the protected
 * constructor just forwards the handle and parent desktop.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Flex box, a container that lays out its children in a single row or column.
 */
public class FlexBox extends FlexContainer {

    /**
     * Used internally to initialize the object.
     */
    protected FlexBox(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
