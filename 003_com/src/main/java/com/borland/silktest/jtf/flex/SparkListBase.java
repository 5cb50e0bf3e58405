/*
 * Typed wrapper for Spark list controls, derived from SparkSkinnableContainerBase; it declares no
 * members of its own, and the protected constructor hands both arguments to the superclass.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents the base class for Spark controls that show a list of items (class Spark.Components.Supportclasses.ListBase).
 */
public class SparkListBase extends SparkSkinnableContainerBase {

    /**
     * Used internally to initialize the object.
     */
    protected SparkListBase(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
