package com.norberen.silktest.infoservice.client;

import com.borland.util.NLS;

/**
 * This class provides the text for the user interface.
 */
public class Messages extends NLS
{
    /**
     * Resource bundle base name. The static block below fills the public fields from it.
     */
    private static final String BUNDLE_NAME = "com.norberen.silktest.infoservice.client.messages"; //$NON-NLS-1$

    /** Text shown when failing to connect to the info service. */
    public static String PortRegistryClient_FailedToConnect;

    /** Text for the exception that is thrown if a register call was not successful. */
    public static String PortRegistryClient_FailedToRegister;

    /** Text for the exception that is thrown if an unregister call was not successful. */
    public static String PortRegistryClient_FailedToUnregister;

    /** Text for the exception that is thrown if a retrieve port call was not successful. */
    public static String PortRegistryClient_FailedToRetrievePort;
    /**
     * The fields stay unset until Messages is first loaded and this block has run.
     */
    static
    {
        // Initialize resource bundles.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Prevent utility class from being instantiated.
     */
    private Messages()
    {

    }
}
