package com.borland.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Provides access to the versionInfo.properties file, which contains the
 * product information like a name and the version.
 */
public class VersionInfoProperties {

    public static final String VERSION_INFO_PROPERTIES_FILENAME = "versionInfo.properties";
    public static final String VERSION_NAME = "versionName";
    public static final String VERSION_NUMBER = "versionNumber";
    public static final String EDITION = "edition";
    public static final String BMC_EDITION_IDENTIFIER = "BMC";
    public static final String STANDARD_EDITION_IDENTIFIER = "Standard";
    public static final String WEBDRIVER_EDITION_IDENTIFIER = "WebDriver";
    /**
     * The default has four fields so that getVersionNumber(int) also works when no file was read.
     */
    public static final String DEFAULT_VERSION_STRING = "0.0.0.0";

    /**
     * Determines where versionInfo.properties can be found.
     */
    public enum VersionInfoSource {

        // Located in OPENAGENT_HOME
        OpenAgentHome,

        //Derived, not defined value. Still from OPENAGENT_HOME, but dependent on build module selected
        DevOpenAgentHome,
    }

    /**
     * versionNumber contains the product's version in a format like
     * "8.5.0.xxxxx", the digits of which correspond to the product's major,
     * minor, patch number, and build number.
     */
    private String mVersionNumber = DEFAULT_VERSION_STRING;

    /**
     * versionName contains the product's version string.
     */
    private String mVersionName = "";
    /**
     * edition specifies the edition. Possible values are: Standard, BMC, WebDriver
     */
    private static String mEdition = STANDARD_EDITION_IDENTIFIER;

    /**
     * Creates a new instance initialized from the versionInfo.properties file:
     * 
     * <pre>
     * String version = getVersionInfo().getVersionName();
     * </pre>
     * 
     * @return the version info
     */
    public static VersionInfoProperties getVersionInfo() {
        return getVersionInfo(true);
    }

    /**
     * Creates a new instance initialized from the versionInfo.properties file:
     * 
     * <pre>
     * String version = getVersionInfo().getVersionName();
     * </pre>
     * 
     * @param useMacFallback set if the current directory should be used on
     * non-Windows systems when OPENAGENT_HOME is not set
     * @return the version info
     */
    public static VersionInfoProperties getVersionInfo(boolean useMacFallback) {
        // Always reads the file. The flag only controls the "." fallback when OPENAGENT_HOME is
        // not set.
        return new VersionInfoProperties(true, useMacFallback);
    }

    /**
     * @return An instance of the VersionInfoProperties which is initialized with the version info that is specified via OPENAGENT_HOME/versionInfo.properties file.
     */
    public static VersionInfoProperties getVersionInfoFromOpenAgentHome() {
        return getVersionInfoFromOpenAgentHome(false);
    }

    /**
     * @param useDevBuild passed on to FileUtils.getOpenAgentHome to determine the directory
     * @return An instance of the VersionInfoProperties which is initialized with the version info that is specified via OPENAGENT_HOME/versionInfo.properties file.
     */
    public static VersionInfoProperties getVersionInfoFromOpenAgentHome(boolean useDevBuild) {
        String openAgentHome = FileUtils.getOpenAgentHome(useDevBuild);
        // Reads straight from that directory, with no "." fallback.
        return new VersionInfoProperties(openAgentHome);
    }


    /**
     * create a version info object without the information from the version file
     *
     * @return an empty version info
     */
    public static VersionInfoProperties createEmptyVersionInfo() {
        // Reads no file, so the version number and name keep their defaults.
        return new VersionInfoProperties(false, false);
    }

    /**
     * Creates a new instance initialized from the versionInfo.properties file in OPENAGENT_HOME;
     * without the file the defaults are kept.
     */
    public VersionInfoProperties() {
        this(true, false);
    }

    /**
     * Constructs a VersionInfoProperties given the specified configuration
     * properties.
     * 
     * @param readVersionInfo Specifies whether version information should be
     *        read from versionInfo.properties
     * @param macFallback set if the current directory should be used on
     * non-Windows systems when OPENAGENT_HOME is not set
     */
    protected VersionInfoProperties(boolean readVersionInfo, boolean macFallback) {
        if (readVersionInfo) {
            retrieveVersionInfo(macFallback);
        }
    }

    /**
     * Checks if the version info is properly initialized or "empty"
     * @return true if empty
     */
    public boolean isEmpty() {
        // The fields are compared by identity with the initial constants. The result is true only
        // while nothing has been assigned, and a file that holds the same text still counts as
        // loaded. mEdition is static, so another instance's load or setEdition also affects this
        // result.
        return mVersionNumber == DEFAULT_VERSION_STRING && StringUtils.isNullOrEmpty(mVersionName) && mEdition == STANDARD_EDITION_IDENTIFIER;
    }

    /**
     * Constructs a VersionInfoProperties given the specified configuration
     * properties.
     * @param versionInfoLocation Path to the versionInfo file
     */
    private VersionInfoProperties(String versionInfoLocation) {
        // Reads only from the given directory. A missing directory or file keeps the defaults.
        retrieveVersionInfoFromLocation(versionInfoLocation);
    }

    /**
     * Reads the version number, version name and edition from the given stream.
     * Read errors are ignored.
     * 
     * @param versionInfoFileStream stream over the version info properties
     */
    protected void processVersionInfoFile(InputStream versionInfoFileStream) {
        
        //process version info stream into a properties object and populate values
        Properties versionInfo = new Properties();
        try {
            // Only IOException is swallowed. A missing property or an unknown edition throws a
            // RuntimeException out of this method. The number is set first, so if the name is
            // missing, the number is already changed while the name and edition keep their
            // previous values.
            versionInfo.load(versionInfoFileStream);
            setVersionNumber(getVersionProperty(versionInfo, VERSION_NUMBER));
            mVersionName = getVersionProperty(versionInfo, VERSION_NAME);
            setEdition(getVersionProperty(versionInfo, EDITION));
        } catch (IOException ex) {
            // can't do anything locally. Caller checks if the info has been initialized properly, and will
            // handle it.
        }

    }

    /**
     * Returns an input stream over the versionInfo.properties file if found,
     * null otherwise.
     * 
     * @return An input stream over the versionInfo.properties file if found,
     *         null otherwise.
     */
    protected static InputStream getVersionInfoInputStream() {

        return getVersionInfoInputStreamFromLocation(FileUtils.getOpenAgentHome());
    }

    /**
     * Returns an InputStream over the VERSION_INFO_PROPERTIES_FILENAME if found, null otherwise. 
     * @param versionInfoDir Path to directory
     * @return InputStream handler to the VERSION_INFO_PROPERTIES_FILENAME file
     */
    protected static InputStream getVersionInfoInputStreamFromLocation(String versionInfoDir) {

        // A null directory gives a null stream, so the caller keeps the defaults.
        if (versionInfoDir == null) {
            return null;
        }

        try {
            return new FileInputStream(new File(versionInfoDir, VERSION_INFO_PROPERTIES_FILENAME));
        } catch (FileNotFoundException ex) {
            // A missing file also gives null rather than an exception.
            return null;
        }
    }

    /**
     * Retrieves the version from the version file if found. If the version
     * file is not found, the default values are kept.
     * 
     * @param macFallback set if the current directory should be used on
     * non-Windows systems when OPENAGENT_HOME is not set
     */
    protected void retrieveVersionInfo(boolean macFallback) {
        String openAgentHome = FileUtils.getOpenAgentHome();

        // if openAgentHome is empty or null and this is not windows, this might
        // be in development mode where HOME/versionInfo.properties is not yet
        // available
        boolean isMacDevCase = macFallback
                && StringUtils.isNullOrEmpty(openAgentHome)
                && !SystemUtil.isWindows();
        // The fallback is used only when it is requested, OPENAGENT_HOME is null or empty, and the
        // OS is not Windows.
        if (isMacDevCase) {
            openAgentHome = ".";
        }
        retrieveVersionInfoFromLocation(openAgentHome);
    }

    /**
     * Retrieves the version from the version file if found. If the version
     * file is not found, the default values are kept.
     *
     * @param versionFileLocation Specifies locaton where the version file should be located
     */
    protected void retrieveVersionInfoFromLocation(String versionFileLocation) {

        InputStream versionInfoFileStream = getVersionInfoInputStreamFromLocation(versionFileLocation);
        if (versionInfoFileStream != null) {
            try {
                // The stream is closed in the finally block even when processing throws a
                // RuntimeException.
                processVersionInfoFile(versionInfoFileStream);
            } finally {
                try {
                    versionInfoFileStream.close();
                } catch (IOException ex) {
                    // can't do anything locally. Caller checks if the info has been initialized properly, and will
                    // handle it.
                }
            }
        }

    }

    /**
     * @param versionInfo the loaded properties
     * @param key the property name
     * @return the property value; a RuntimeException is thrown if it is missing
     */
    private String getVersionProperty(Properties versionInfo, String key) {
        String property = versionInfo.getProperty(key);
        if (property == null) {
            // The message names the missing key.
            throw new RuntimeException("missing property \"" + key + "\"");
        }
        return property;
    }

    /**
     * Returns the first <code>parts</code> dot-separated fields of the version
     * number. The version number must consist of exactly four fields, otherwise
     * a RuntimeException is thrown.
     * 
     * @param parts Number of parts of the version string (1 to 4)
     * @return Selected form of the version
     */
    public String getVersionNumber(int parts) {
        // parts must be 1 to 4, otherwise an IllegalArgumentException is thrown. The stored number
        // must have exactly four fields. For example, "8.5.0.1234" with 2 gives "8.5", while "8.5"
        // throws. Because split drops trailing empty strings, "1.2.3." has three fields and
        // throws.
        if (parts > 0 && parts <= 4) {
            String[] splittedVersionNumber = getVersionNumber().split("\\.");
            if (splittedVersionNumber.length != 4) {
                throw new RuntimeException("illegal version number");
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < parts; i++) {
                if (i > 0) {
                    sb.append(".");
                }
                sb.append(splittedVersionNumber[i]);
            }
            return sb.toString();
        } else {
            throw new IllegalArgumentException("parts");
        }
    }

    /**
     * Get Version String
     * 
     * @return Version string
     */
    public String getVersionName() {
        return mVersionName;
    }

    /**
     * Returns versionNumber.
     * 
     * @return mVersionNumber
     */
    public String getVersionNumber() {
        return mVersionNumber;
    }

    /**
     * This method is a shortcut that returns the product version (<major
     * version>.<minor version>). The product version without the patch number
     * and build number parts of version number. Each call invokes
     * getVersionNumber(int parts), which calls getVersionNumber().
     * 
     * @return The product version.
     */
    public String getProductVersion() {
        // For example, "8.5.0.1234" gives "8.5". A number without four fields throws.
        return getVersionNumber(2);
    }

    /**
     * Set version number.
     * 
     * @param versionNumber the version number
     */
    protected void setVersionNumber(String versionNumber) {
        mVersionNumber = versionNumber;
    }

    /**
     * Get the edition.
     * @return The edition.
     */
    public String getEdition() {
        return mEdition;
    }

    /**
     * Sets the edition.
     *
     * @param edition An edition identifier.
     */
    public void setEdition(String edition) {
        // overwrite the edition if the environment variable is set
        if (System.getenv("SILK_WEBDRIVER_EDITION") != null) {
            edition = WEBDRIVER_EDITION_IDENTIFIER;
        }

        // Validation runs before assignment, so an invalid value leaves the previous edition in
        // place. null is rejected. The check ignores case and the value is stored as given, so
        // "bmc" is accepted and kept in lower case. The is*Edition checks also ignore case.
        validateEditionIdentfier(edition);
        // mEdition is static, so this changes the edition reported by every instance.
        mEdition = edition;
    }

    /**
     * Validate GenericAgent edition identifier.
     * 
     * @param edition edition identifier to check
     */
    protected static void validateEditionIdentfier(String edition) {
        if (!STANDARD_EDITION_IDENTIFIER.equalsIgnoreCase(edition)
                && !BMC_EDITION_IDENTIFIER.equalsIgnoreCase(edition)
                && !WEBDRIVER_EDITION_IDENTIFIER.equalsIgnoreCase(edition)) {
            throw new RuntimeException("illegal edition identifier: " + edition);
        }
    }

    /**
     * Get string representation of this version info.
     * 
     * @return A string representation of this version info.
     */
    @Override
    public String toString() {
        return MessageFormat.format(
                "Version number: {0}, Version name: Silk Test {1}, Edition: {2} ",
                getVersionNumber(), getVersionName(), getEdition());
    }

    /**
     * Returns as boolean whether the property edition contains "BMC". The
     * property edition is set based on the content of the VersionInfo.properties
     * file.
     * 
     * @return As boolean whether the property edition contains "BMC", or false if
     *         there is no property edition.
     */
    protected boolean isBmcEdition() {
        return BMC_EDITION_IDENTIFIER.equalsIgnoreCase(getEdition());
    }

    /**
     * Returns as boolean whether the property edition contains "Standard". The
     * property edition is set based on the content of the VersionInfo.properties
     * file.
     * 
     * @return As boolean whether the property edition contains "Standard", or
     * false if there is no property edition.
     */
    protected boolean isStandardEdition() {
        return STANDARD_EDITION_IDENTIFIER.equalsIgnoreCase(getEdition());
    }
    
    /**
     * Returns as boolean whether the property edition contains "WebDriver". The
     * property edition is set based on the content of the VersionInfo.properties
     * file.
     * 
     * @return As boolean whether the property edition contains "WebDriver", or
     * false if there is no property edition.
     */
    protected boolean isWebDriverEdition() {
        return WEBDRIVER_EDITION_IDENTIFIER.equalsIgnoreCase(getEdition());
    }

}
