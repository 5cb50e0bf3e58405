/*
 * Root of the Spark wrappers, derived from FlexObject; it adds no behaviour and only forwards the
 * handle and desktop.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents the base class for Spark controls.
 */
public class SparkObject extends FlexObject {

    /**
     * Used internally to initialize the object.
     */
    protected SparkObject(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
