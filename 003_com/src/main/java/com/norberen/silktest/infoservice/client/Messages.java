/*
 * Public static message strings for PortRegistryClient failures, which that class formats with
 * MessageFormat; the static block hands the bundle name and this class to NLS.initializeMessages.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.tiger.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.norberen.silktest.infoservice.client.messages"; //$NON-NLS-1$

    public static String PortRegistryClient_FailedToRetrievePort;

    public static String PortRegistryClient_FailedToRegister;

    public static String PortRegistryClient_FailedToUnregister;

    public static String PortRegistryClient_FailedToConnect;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
