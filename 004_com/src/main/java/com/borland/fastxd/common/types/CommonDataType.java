/*
 * Enum of parameter data types, each carrying the display name that getName returns; STRING is the
 * only value.
 */
package com.borland.fastxd.common.types;

/**
 * Data types of recorded action parameters.
 */
public enum CommonDataType
{
    STRING("String");

    private final String name;

    CommonDataType(String name)
    {
        this.name = name;
    }

    /**
     * Returns the name stored as a parameter's data type.
     */
    public String getName()
    {
        return name;
    }
}
