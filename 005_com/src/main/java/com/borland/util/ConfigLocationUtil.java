/*
 * Computes the per-user and all-users "conf" directories under the Silk\SilkTest subpath, and both
 * results end with a separator. The per-user root is APPDATA. The all-users root is the system
 * preference "common.application.data.path" under node "silktest" when it names an existing
 * directory. Otherwise it is /Applications on macOS, or ALLUSERSPROFILE on Windows. Any other
 * system throws UnsupportedOperatingSystemException.
 */
package com.borland.util;

import java.io.File;
import java.util.prefs.Preferences;

/**
 * Utility class to calculate the configuration file location of certain config files.
 */
public class ConfigLocationUtil
{
    private ConfigLocationUtil()
    {
    }

    /**
     * A relative path with a leading separator, e.g. "\Silk\SilkTest\conf" on Windows, appended to
     * whichever root is chosen.
     */
    private static final String SILKTEST_CONFIG_PATH = new File(AppData.getSilkTestSubPath(), "conf").toString();
    private static final String SILKTEST_PREFERENCES_REGISTRY_PATH = "silktest";
    private static final String SILKTEST_APPLICATION_DIRECTORY_ON_OSX = "/Applications";

    /**
     * @return the path of the configuration file for the current user
     */
    public static String getCurrentUserConfigDirectory()
    {
        return new File(AppData.getPath(), SILKTEST_CONFIG_PATH).toString() + File.separatorChar;
    }

    /**
     * @return the path of the configuration file for all users
     */
    public static String getAllUsersConfigDirectory()
    {
        return new File(getCommonApplicationDataDirectory(), SILKTEST_CONFIG_PATH).toString() + File.separatorChar;
    }

    private static String getCommonApplicationDataDirectory()
    {
        // The default value has length 0, so it fails isValidPath and the OS defaults are used.
        String commonApplicationDataDir = getSilkTestPreferences().get( "common.application.data.path", "" );

        if( isValidPath( commonApplicationDataDir ) )
        {
            return commonApplicationDataDir;
        }

        if( SystemUtil.isMacOs() )
        {
            return SILKTEST_APPLICATION_DIRECTORY_ON_OSX;
        }

        if( SystemUtil.isWindows() )
        {
            // getApplicationDataName adds an "Application Data" child only when APPDATA is unset
            // or empty; otherwise the all-users profile directory itself is the root.
            return new File( System.getenv( "ALLUSERSPROFILE" ), getApplicationDataName() ).toString();
        }

        throw new UnsupportedOperatingSystemException();
    }

    private static Preferences getSilkTestPreferences() {
        return Preferences.systemRoot().node(SILKTEST_PREFERENCES_REGISTRY_PATH);
    }

    private static boolean isValidPath( String commonApplicationDataDir )
    {
        if( commonApplicationDataDir.length() > 0 )
        {
            File commonAppData = new File( commonApplicationDataDir );
            // A path that exists but is a regular file is rejected as well.
            if( commonAppData.exists() && commonAppData.isDirectory() )
            {
                return true;
            }
        }
        return false;
    }

    private static String getApplicationDataName()
    {
        String userApplicationDataDir = AppData.getPath();

        if( userApplicationDataDir != null && userApplicationDataDir.length() != 0 )
        {
            return "";
        }
        else
        {
            return "Application Data";
        }
    }
}
