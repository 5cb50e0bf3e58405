/*
 * Lists the three kinds of base state, and the mobile base state info reports Mobile as its type.
 */
package com.borland.silktest.recorder.project;

//-------------------------------------------------------------------------------------------------
/**
 * Base state type enumeration.
 */
public enum RecorderBaseStateType
{
    Windows, Browser, Mobile;
}
