/*
 * Typed wrapper for Spark range controls under SparkObject; it adds no members, and the protected
 * constructor forwards both arguments to SparkObject.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents the base class for Spark controls that select a value from a range (class Spark.Components.Supportclasses.Range).
 */
public class SparkRange extends SparkObject {

    /**
     * Used internally to initialize the object.
     */
    protected SparkRange(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
