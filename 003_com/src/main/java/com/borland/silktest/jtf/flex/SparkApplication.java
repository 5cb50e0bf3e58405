/*
 * Typed wrapper for a Spark application handle, placed under SparkSkinnableContainer in the
 * hierarchy; the constructor forwards both arguments unchanged.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Spark application (class Spark.Components.Application).
 */
public class SparkApplication extends SparkSkinnableContainer {

    /**
     * Used internally to initialize the object.
     */
    protected SparkApplication(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
