/*
 * Typed wrapper for a Flex combo base handle; it inherits every operation from FlexObject, and its
 * protected constructor only forwards the handle and desktop.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents the base class for Flex controls that combine a text field with a drop-down list.
 */
public class FlexComboBase extends FlexObject {

    /**
     * Used internally to initialize the object.
     */
    protected FlexComboBase(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
