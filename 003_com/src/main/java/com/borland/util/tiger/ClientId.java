package com.borland.util.tiger;

/**
 * Identifies the kind of client.
 */
public enum ClientId {

    /**
     * The constant names are the identifiers themselves, so renaming one changes what name() and
     * valueOf() use.
     */
    Silk4J, Silk4NetVB, Silk4NetCSharp, SilkTestClassic, Workbench, StandaloneRecorder, Other;

}
