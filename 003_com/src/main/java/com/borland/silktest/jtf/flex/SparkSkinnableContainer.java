/*
 * Typed wrapper for skinnable Spark containers, derived from SparkSkinnableContainerBase and
 * itself the parent of SparkApplication; construction forwards the handle and desktop unchanged.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents a Spark container with a skin (class Spark.Components.SkinnableContainer).
 */
public class SparkSkinnableContainer extends SparkSkinnableContainerBase {

    /**
     * Used internally to initialize the object.
     */
    protected SparkSkinnableContainer(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
