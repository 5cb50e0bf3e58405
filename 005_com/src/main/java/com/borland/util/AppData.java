/*
 * Builds per-user Silk Test directory paths from the APPDATA and LOCALAPPDATA environment
 * variables. The local paths use LOCALAPPDATA when it was set at class initialization and fall
 * back to APPDATA otherwise. Example: APPDATA=D:\Data gives getSilkTestPath() =
 * "D:\Data\Silk\SilkTest\".
 */
package com.borland.util;

import java.io.File;

public class AppData
{
    public static final String SILKTEST_INFOSERVICE_DYNAMIC_PORT_FILE = "infoServiceListeningPort";

    private AppData()
    {
    }

    public static final String SILKTEST_APPDATA_SUBDIRECTORY = File.separator + "Silk" + File.separator + "SilkTest" + File.separator;
    private static final String APPDATA = "APPDATA";
    private static final String LOCALAPPDATA = "LOCALAPPDATA";
    /**
     * The variable is chosen once at class load; setting LOCALAPPDATA later does not change it.
     */
    private static final String CORRECTED_LOCAL_APP_DATA = (System.getenv(LOCALAPPDATA) != null) ? LOCALAPPDATA : APPDATA;

    public static String getPath()
    {
        return System.getenv(APPDATA);
    }
    
    public static String getLocalPath()
    {
        return System.getenv(CORRECTED_LOCAL_APP_DATA);
    }
    
    public static String getLocalSilkTestPath()
    {
        return System.getenv(CORRECTED_LOCAL_APP_DATA) + SILKTEST_APPDATA_SUBDIRECTORY;
    }

    public static String getSilkTestPath()
    {
        return System.getenv(APPDATA) + SILKTEST_APPDATA_SUBDIRECTORY;
    }

    public static String getSilkTestSubPath()
    {
        return SILKTEST_APPDATA_SUBDIRECTORY;
    }
}
