/*
 * Holds the user-facing message strings as public static fields, read by base states, the desktop
 * and others, often as MessageFormat patterns filled with a settings file name. The static
 * initializer hands the bundle name and this class to the NLS helper when the class loads.
 */
package com.borland.silktest.jtf;

import com.borland.util.NLS;

public class Messages extends NLS {
    /**
     * The bundle name given to the NLS helper; changing it changes which resource bundle is
     * loaded.
     */
    private static final String BUNDLE_NAME = "com.borland.silktest.jtf.messages"; //$NON-NLS-1$

    public static String AbstractTestObject_RegionParameterMismatch;
    public static String Agent_PortNotAccessible;
    public static String Agent_RemoteAgentNotAvailable;
    public static String Agent_RmiPortLookupFailed;
    public static String Agent_VersionMismatch;
    public static String Agent_NotAccessibleAnymore;
    public static String Agent_LocalMachineVersionMismatch;
    public static String Agent_RemoteMachineVersionMismatch;
    /**
     * Formatted by the base state constructors with the settings source name.
     */
    public static String BaseState_FileNotFound;
    public static String BaseState_NoInformationInFile;
    public static String BaseState_NoAppConfigInFile;
    /**
     * Formatted with two arguments: the settings source name, then the base state class name.
     */
    public static String BaseState_TypeNotSupported;
    public static String BaseState_NoBrowserTypeSpecified;
    public static String Verification_Failure;
    public static String DllCallFirstArgNoNativeWindow;
    public static String DllCallNoDllName;
    public static String JUnitVersionMismatch;
    public static String TrueLogFileExtensionError;
    public static String TrueLogFileIsEmptyError;
    public static String Playback_NoImageAsset;
    public static String Playback_UnknownVerifyAssetError;


    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor stops instances being made; callers read the static fields only.
     */
    private Messages() {
    }
}
