/*
 * Typed wrapper that places drop-down Spark lists under SparkList so they inherit its operations;
 * construction only forwards the handle and desktop.
 */
package com.borland.silktest.jtf.flex;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.JtfObjectHandle;

/**
 * Represents the base class for Spark lists that open a drop-down list of items.
 */
public class SparkDropDownListBase extends SparkList {

    /**
     * Used internally to initialize the object.
     */
    protected SparkDropDownListBase(JtfObjectHandle objectHandle, Desktop parent) {
        super(objectHandle, parent);
    }
}
