/*
 * Builds per-user and all-users configuration directory strings by appending one fixed
 * backslash-terminated subpath to a base directory. The all-users base is a system preference
 * value when it names an existing directory. Otherwise it is the ALLUSERSPROFILE environment value
 * plus an optional suffix.
 */
package com.borland.util;

import java.io.File;
import java.util.prefs.Preferences;

public class ConfigLocationUtil {
    private final static String SILKTEST_CONFIG_PATH =  AppData.getSilkTestSubPath() + "conf\\";
    private final static String SILKTEST_PREFERENCES_REGISTRY_PATH =  "silktest";

    private ConfigLocationUtil() {}

    public static String getCurrentUserConfigDirectory() {
        return AppData.getPath() + SILKTEST_CONFIG_PATH;
    }

    public static String getAllUsersConfigDirectory() {
        return getCommonApplicationDataDirectory() + SILKTEST_CONFIG_PATH;
    }

    private static String getCommonApplicationDataDirectory() {
        // The empty default makes a missing key fail the check below and fall through to the
        // environment.
        String commonApplicationDataDir = getSilkTestPreferences().get("common.application.data.path", "");
        if (isValidPath(commonApplicationDataDir)) {
            return commonApplicationDataDir;
        }
       // Suffix is empty when the per-user path is non-empty, otherwise "Application Data",
       // concatenated with no separator added.
       return System.getenv("ALLUSERSPROFILE") + getApplicationDataName();
    }

    private static Preferences getSilkTestPreferences() {
        return Preferences.systemRoot().node(SILKTEST_PREFERENCES_REGISTRY_PATH);
    }

    private static boolean isValidPath(String commonApplicationDataDir) {
        // Only a non-empty string naming an existing directory is accepted; a path to a plain file
        // is rejected.
        if (commonApplicationDataDir.length() > 0) {
            File commonAppData = new File(commonApplicationDataDir);
            if (commonAppData.exists() && commonAppData.isDirectory()) {
                return true;
            }
        }
        return false;
    }

    private static String getApplicationDataName() {
        String userApplicationDataDir = AppData.getPath();
        if (userApplicationDataDir != null && userApplicationDataDir.length() != 0) {
            return ""; 
        }
        return "Application Data";
    }
}
