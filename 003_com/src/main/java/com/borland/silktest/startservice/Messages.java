/*
 * Holds localized message strings as public static fields. The static block fills them from the
 * messages bundle through initializeMessages when the class is loaded.
 */
package com.borland.silktest.startservice;

import com.borland.util.tiger.NLS;

/**
 * Internationalized strings.
 */
public class Messages extends NLS {

    /**
     * Base name of the resource bundle that initializeMessages loads.
     */
    private static final String BUNDLE_NAME = "com.borland.silktest.startservice.messages";

    public static String RmiUtil_AgentNotRunning;
    public static String RmiUtil_VersionMismatch;
    public static String StartService_Aborted;
    public static String StartService_EnvNotSet;
    public static String StartService_ExeNotFound;
    public static String StartService_Interrupted;
    public static String StartService_IoError;
    public static String StartService_Timeout;
    public static String StartupException_AppNotStarted;
    public static String StartupException_ExeNotStarted;

    static {
        initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor prevents instances, so the fields are only used statically.
     */
    private Messages() {
    }
}
