package com.norberen.silktest.jtf.wpf.common.types;

/**
 * The CharacterCasing enumeration contains values that specify how the case of typed characters is changed.
 */
public enum CharacterCasing
{
    /**
     * The case is not changed.
     */
    NORMAL,

    /**
     * Characters are changed to lower case.
     */
    LOWER,

    /**
     * Characters are changed to upper case.
     */
    UPPER,
}
