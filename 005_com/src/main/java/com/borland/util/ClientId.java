package com.borland.util;

/**
 * Ordinals follow declaration order, so inserting a constant before the end shifts the ordinals of
 * the ones after it.
 */
public enum ClientId
{
    /** 
     * SilkTest Java SDK
     */
    Silk4J,
    /**
     * SilkTest .Net SDK with VB
     */
    Silk4NetVB,
    /**
     * SilkTest .Net SDK with C#
     */
    Silk4NetCSharp,
    /**
     * SilkTest Classic SDK with 4Test
     */
    SilkTestClassic,
    /**
     * SilkTest Workbench Visual Tester
     */
    WorkbenchVT,
    /**
     * SilkTest Workbench Object Recognition Browser
     */
    StandaloneRecorder,
    /**
     * SilkWebDriver with Java
     */
    SilkWebDriver,
    /**
     * SilkTest Workbench in script mode
     */
    WorkbenchScript,
    /**
     * Any other client
     */
    Other,
    /**
     * SilkWebDriver with TestNG
     */
    SilkWebDriverTestNG
}
