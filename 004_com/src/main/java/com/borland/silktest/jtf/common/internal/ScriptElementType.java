/*
 * Kinds of script element, declared in a fixed order that sets each ordinal.
 */
package com.borland.silktest.jtf.common.internal;

public enum ScriptElementType {

    TestCase,
    BeforeMethod,
    AfterMethod,
    BeforeClassMethod,
    AfterClassMethod,
    Constructor,
    StaticInitializer,
    Unknown;
}
