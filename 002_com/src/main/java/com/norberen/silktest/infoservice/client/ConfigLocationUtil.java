package com.norberen.silktest.infoservice.client;

import java.io.File;
import java.util.prefs.Preferences;

class ConfigLocationUtil {
    /**
     * Ends with a backslash so that callers can append a file name directly, as with
     * infoservice.properties.
     */
    private static final String SILKTEST_CONFIG_PATH = File.separator + "Silk" + File.separator + "SilkTest" + File.separator + "conf\\";
    private static final String SILKTEST_PREFERENCES_REGISTRY_PATH = "silktest";

    private ConfigLocationUtil() {
      // util class
    }

    //return the location where applications can store data shared between all users
    public static String getAllUsersConfigDirectory() {
        /*
         * Look at the system preferences for an override,
         * if not found use the ALLUSERSPROFILE location
         */
        return getCommonApplicationDataDirectory() + SILKTEST_CONFIG_PATH;
    }

    private static String getCommonApplicationDataDirectory() {
        // The override comes from the "silktest" node of the system preferences. The empty-string
        // default means no override is set.
        String commonApplicationDataDir = getSilkTestPreferences().get("common.application.data.path", "");
        if (isValidPath(commonApplicationDataDir)) {
            return commonApplicationDataDir;
        } else {
            // Used when the override is empty or does not name an existing directory.
            return System.getenv("ALLUSERSPROFILE") + getApplicationDataName();
        }
    }

    private static Preferences getSilkTestPreferences() {
        return Preferences.systemRoot().node(SILKTEST_PREFERENCES_REGISTRY_PATH);
    }

    /**
     * True only for a non-empty path that exists and is a directory. A regular file at that path
     * does not count.
     */
    private static boolean isValidPath(String commonApplicationDataDir) {
        if (commonApplicationDataDir.length() > 0) {
            File commonAppData = new File(commonApplicationDataDir);
            if (commonAppData.exists() && commonAppData.isDirectory()) {
                return true;
            }
        }
        return false;
    }

    //"Application Data" is appended only when APPDATA is not set
    private static String getApplicationDataName() {
        String userApplicationDataDir = getAppDataPath();
        if (userApplicationDataDir == null || userApplicationDataDir.length() == 0) {
            return "Application Data";
        }
        return "";
    }

    private static String getAppDataPath() {
        return System.getenv("APPDATA");
    }
}
