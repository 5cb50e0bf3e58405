package com.borland.util.tiger;

import java.io.File;
import java.util.prefs.Preferences;

/**
 * <code>ConfigLocationUtil</code> provides an utility class for utils related to getting the location of the specific
 * config files.
 */
public class ConfigLocationUtil {

    /**
     * Path of configuration files.
     */
    private static final String SILKTEST_CONFIG_PATH = "/Silk/SilkTest/conf/";

    /**
     * Location of SilkTest configuration data in the windows registry.
     */
    private static final String SILKTEST_PREFERENCES_REGISTRY_PATH = "silktest";

    /**
     * Hides constructor.
     */
    private ConfigLocationUtil() {
        // Do nothing.
    }

    /**
     * Retrieves the stored preferences for SilkTest.
     * 
     * @return system preferences node, never <code>null</code>.
     */
    private static Preferences getSilkTestPreferences() {
        // Uses the system root, not the user root, so the value is shared by all users of the
        // machine.
        return Preferences.systemRoot().node(SILKTEST_PREFERENCES_REGISTRY_PATH);
    }

    /**
     * Returns the directory where configuration files for the current user are stored, i.e. the value of the
     * <code>APPDATA</code> environment variable followed by <code>/Silk/SilkTest/conf/</code>.
     * <p>
     * The returned string will always end with a '/' character.
     * 
     * @return a directory name where user-specific config files should be stored
     */
    public static String getCurrentUserConfigDirectory() {
        // The constant starts and ends with '/', so the result always ends with '/' and is joined
        // to APPDATA without a separator of its own.
        return System.getenv("APPDATA") + SILKTEST_CONFIG_PATH;
    }

    /**
     * Returns the directory where configuration files for all users are stored, i.e. the common application data
     * directory followed by <code>/Silk/SilkTest/conf/</code>.
     * <p>
     * The returned string will always end with a '/' character.
     * 
     * @return a directory name where configuration files for all users files should be stored
     */
    public static String getAllUsersConfigDirectory() {
        return getCommonApplicationDataDirectory() + SILKTEST_CONFIG_PATH;
    }

    /**
     * Returns the directory where common application data is stored. If the
     * <code>common.application.data.path</code> key under the <code>silktest</code> preferences node names an existing
     * directory, that one is returned. Otherwise the value of the <code>ALLUSERSPROFILE</code> environment variable
     * followed by the application data name is returned.
     * 
     * @return a directory name where common application data is stored
     */
    private static String getCommonApplicationDataDirectory() {
        // An empty default lets isValidPath reject a missing key without touching the file system.
        String commonApplicationDataPath = getSilkTestPreferences().get("common.application.data.path", "");
        // The stored value is used only if it names an existing directory; otherwise the
        // environment decides.
        if (isValidPath(commonApplicationDataPath)) {
            return commonApplicationDataPath;
        }
        // Example: ALLUSERSPROFILE C:\ProgramData and APPDATA ending in \Roaming give
        // C:\ProgramData\Roaming, because the name keeps its leading backslash.
        return System.getenv("ALLUSERSPROFILE") + getApplicationDataName();
    }

    /**
     * Checks whether specified path is valid one.
     * 
     * @param path path to check
     * 
     * @return <code>true</code> if path is an existing directory, <code>false</code> otherwise
     */
    private static boolean isValidPath(String path) {
        // An empty path counts as invalid; empty is also what a missing preference key returns.
        if (path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    /**
     * Returns the last part of the current user's <code>APPDATA</code> path, starting with its last backslash, or
     * "Application Data" if <code>APPDATA</code> is not set.
     * 
     * @return application data physical name for current user
     */
    private static String getApplicationDataName() {
        String userApplicationDataPath = System.getenv("APPDATA");
        if (userApplicationDataPath == null || userApplicationDataPath.isEmpty()) {
            return "Application Data";
        } else {
            return userApplicationDataPath.substring(userApplicationDataPath.lastIndexOf('\\'));
        }
    }
}
