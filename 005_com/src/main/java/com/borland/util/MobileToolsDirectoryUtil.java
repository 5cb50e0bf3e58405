package com.borland.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Resolves paths to bundled mobile and WebDriver tools under one root directory. Every getter
 * except getSilkTestJREBinInstallDirectory goes through getWorkingDirectoryPath, so a non-empty
 * agent home always wins over a directory passed to setWorkingDirectory.
 */
public class MobileToolsDirectoryUtil {
    public static final String MOBILE_SELENIUM_STANDALONE_SERVER_PATH = "Mobile/common/SeleniumStandaloneServer";
    public static final String SELENIUM_SERVER_STANDALONE_JAR_PREFIX = "selenium-server-standalone-";

    private static MobileToolsDirectoryUtil instance;
    private String workingDirectoryPath;

    /**
     * Creates the shared instance on the first call. Later calls return the same object, so a
     * working directory set on it is seen by every caller.
     */
    public static MobileToolsDirectoryUtil getInstance() {
        if (instance == null) {
            instance = new MobileToolsDirectoryUtil();
        }

        return instance;
    }

    /**
     * Uses the checked agent home lookup and has no fallback to the working directory set on this
     * object.
     */
    public File getSilkTestJREBinInstallDirectory() {
        File jreDirectory = new File(FileUtils.getOpenAgentHomeWithCheck(), "jre");
        return new File(jreDirectory, "bin");
    }

    /**
     * @return the path to the location of the unzipped libimobiledevice on Mac OS.
     */
    public String getLibIMobileDevicePathOnMac() {
        return String.format("%s/Mobile/osx/libimobiledevice", this.getWorkingDirectoryPath());
    }

    /**
     * @return the path to the location of the unzipped platform-tools that containing adb.
     */
    public String getAndroidDebugToolsPath() {
        // When this environment variable is non-empty it replaces the bundled location entirely,
        // and only platform-tools is appended. For example, C:\sdk gives the absolute path
        // C:\sdk\platform-tools.
        String customAndroidDebugToolspath = System.getenv("SILKTEST_ANDROID_HOME");
        if (!StringUtils.isNullOrEmpty(customAndroidDebugToolspath)) {
            return new File(customAndroidDebugToolspath, "platform-tools").getAbsolutePath();
        }

        // The platform part is always the 32-bit name, for example
        // <home>/Mobile/windows/AndroidTools/platform-tools.
        return String.format("%s/Mobile/%s/AndroidTools/platform-tools",
                this.getWorkingDirectoryPath(), this.getPlatformSpecificAppiumSubDirectoryPath());
    }

    /**
     * Returns the path to the Selenium standalone server jar file.
     *
     * @return Path of standalone server jar.
     */
    public String getSeleniumStandaloneServerJarPath() {
        // An empty prefix matches every version, so the highest-versioned jar in the folder is
        // chosen.
        return getSeleniumStandaloneServerJarPath("");
    }

    /**
     * Returns the path to the Selenium standalone server jar file with the specified version prefix.
     *
     * @param versionPrefix Version prefix
     * @return Path of standalone server jar matching with version prefix.
     */
    public String getSeleniumStandaloneServerJarPath(String versionPrefix) {
        File serverDir = new File(this.getWorkingDirectoryPath(), MOBILE_SELENIUM_STANDALONE_SERVER_PATH);
        // Only dots are escaped, and other regex characters in the prefix pass through as written.
        // For example, prefix 3.1 gives the pattern selenium-server-standalone-3\.1(.*)\.jar,
        // which does not match 3x1.
        String versionRegexPrefix = versionPrefix.replace(".", "\\.");
        File seleniumServerJar = FileUtils.getFileWithHighestVersionNumber(
                serverDir, Pattern.compile(SELENIUM_SERVER_STANDALONE_JAR_PREFIX + versionRegexPrefix + "(.*)\\.jar"));

        // Fails instead of returning null, so callers always get an existing jar path.
        if (seleniumServerJar == null) {
            throw new RuntimeException("Cannot not find selenium standalone server" + " in '" + serverDir + "'");
        }

        return seleniumServerJar.getAbsolutePath();
    }

    public void setWorkingDirectory(String workingDirectory) {
        this.workingDirectoryPath = workingDirectory;
    }

    /**
     * @return The parent directory of the Mobile directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    protected String getWorkingDirectoryPath() {
        // The stored working directory is used only when the agent home is null or empty. If both
        // are unset, this throws.
        String silkTestHome = FileUtils.getOpenAgentHome();

        if (StringUtils.isNullOrEmpty(silkTestHome)) {
            if (StringUtils.isNullOrEmpty(this.workingDirectoryPath)) {
                throw new RuntimeException("OPEN_AGENT_HOME and no working directory set.");
            }

            silkTestHome = this.workingDirectoryPath;
        }

        return silkTestHome;
    }

    /**
     * @return Sub-Directory path for the current platform only, might be windows or osx.
     */
    private String getPlatformSpecificAppiumSubDirectoryPath() {
        return this.getPlatformSpecificAppiumSubDirectoryPath(false);
    }

    /**
     * Any OS other than macOS maps to windows. The 64-bit flag appends 64, giving windows64 or
     * osx64.
     */
    private String getPlatformSpecificAppiumSubDirectoryPath(boolean is64bit) {
        String subDirectoryPath = "windows";

        if (SystemUtil.isMacOs()) {
            subDirectoryPath = "osx";
        }

        if (is64bit) {
            subDirectoryPath += "64";
        }

        return subDirectoryPath;
    }

    /**
     * @return the path to Appium's base directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public String getAppiumBaseDirectoryPath(boolean useUnstableAppium) {
        String silkTestPath = this.getWorkingDirectoryPath();

        String appiumDirectoryName = useUnstableAppium ? "AppiumUnstable" : "Appium";

        return String.format("%s/Mobile/common/%s", silkTestPath, appiumDirectoryName);
    }

    /**
     * @return the path to Appium's included node directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    private String getNodeDirectoryPath() {
        String silkTestPath = this.getWorkingDirectoryPath();
        String nodeDirectorySubPath = this.getPlatformSpecificAppiumSubDirectoryPath();

        return String.format("%s/Mobile/%s/Node", silkTestPath, nodeDirectorySubPath);
    }

    /**
     * @return the path to Appium's included node executable.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public String getAppiumNodeExecutablePath() {
        String nodeDirectoryPath = this.getNodeDirectoryPath();

        String nodeExecutableName = SystemUtil.getPlatformIndependentToolName("node");
        return String.format("%s/%s", nodeDirectoryPath, nodeExecutableName);
    }

    /**
     * @return the path to the Android home directory to be used with Appium.  Use OPEN_AGENT_HOME
     * if available otherwise use default working directory path.
     */
    public String getAppiumAndroidHomeDirectoryPath() {
        String silkTestPath = this.getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = this.getPlatformSpecificAppiumSubDirectoryPath();

        // Made absolute, unlike most getters here, which return the formatted string as is and so
        // stay relative when the root is relative.
        String androidHomePath = String.format("%s/Mobile/%s/AndroidTools", silkTestPath, platformSpecificSubDirectoryPath);

        File androidHomeDirectory = new File(androidHomePath);
        return androidHomeDirectory.getAbsolutePath();
    }

    public String getAppiumIosWebKitDebugProxyLauncherFilePathOnMac(boolean useUnstableAppium) {
        String appiumBaseDirectoryPath = this.getAppiumBaseDirectoryPath(useUnstableAppium);
        return String.format("%s/bin/ios-webkit-debug-proxy-launcher.js", appiumBaseDirectoryPath);
    }

    /**
     * @return the path to the PLATFORM dependent WebDrivers directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public String getWebDriversPlatformDependentDirectoryPath(boolean is64bit) {
        String silkTestPath = this.getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = this.getPlatformSpecificAppiumSubDirectoryPath(is64bit);

        // For example, <home>/WebDrivers/windows64 for 64 bit, or under WebDriversSWD in the
        // WebDriver edition.
        return String.format("%s/%s/%s", silkTestPath, this.getWebDriversSubDirectoryName(), platformSpecificSubDirectoryPath);
    }

    /**
     * @return the sub-directory name containing WebDrivers related stuff
     */
    private String getWebDriversSubDirectoryName() {
        if (EditionUtil.isWebDriverEdition()) {
            return "WebDriversSWD";
        }

        return "WebDrivers";
    }

    /**
     * @param browserName The name of the browser.
     * @param is64bit     System is 64 Bit or 32 Bit
     * @return the path to the given browser's driver directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public String getSpecificWebDriversDirectoryPath(String browserName, boolean is64bit) {
        String webDriversPlatformPath = this.getWebDriversPlatformDependentDirectoryPath(is64bit);

        return String.format("%s/%s", webDriversPlatformPath, browserName);
    }

    /**
     * @return the list of paths to the given browser's driver directories.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public List<String> getAllWebDriversDirectoryPathsForBrowser(String browserName) {
        // The 32-bit path is always the first element and is added whether or not it exists. The
        // list holds one or two entries.
        ArrayList<String> paths = new ArrayList<String>(2);

        paths.add(this.getSpecificWebDriversDirectoryPath(browserName, false));

        // Always add 64bit version if available
        if (SystemUtil.is64BitOS()) {
            String x64Path = this.getSpecificWebDriversDirectoryPath(browserName, true);
            // The 64-bit path is added only when the OS reports 64 bit and the directory is
            // present on disk.
            if (new File(x64Path).exists()) {
                paths.add(x64Path);
            }
        }

        return paths;
    }

    /**
     * @return the list of paths to be considered as possible locations for the
     * Chrome browser driver directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public List<String> getAllChromeWebDriversDirectoryPaths() {
        return this.getAllWebDriversDirectoryPathsForBrowser("Chrome");
    }

    /**
     * @return the list of paths to be considered as possible locations for the
     * Edge browser driver directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public List<String> getAllEdgeWebDriversDirectoryPaths() {
        return this.getAllWebDriversDirectoryPathsForBrowser("Edge");
    }

    /**
     * @return the list of paths to be considered as possible locations for the
     * Gecko browser driver directory.  Use OPEN_AGENT_HOME if available
     * otherwise use default working directory path.
     */
    public List<String> getAllGeckoWebDriversDirectoryPaths() {
        return this.getAllWebDriversDirectoryPathsForBrowser("Gecko");
    }

    /**
     * @return the path to the directory containing browser driver configuration
     * information, such as ports, default service URL, etc.  Use OPEN_AGENT_HOME if
     * available otherwise use default working directory path.
     */
    public String getWebDriversConfigDirectoryPath() {
        String silkTestPath = this.getWorkingDirectoryPath();

        // The config directory has no platform sub-directory and is shared by both bitnesses, for
        // example <home>/WebDrivers/Common/Config.
        return String.format("%s/%s/Common/Config", silkTestPath, this.getWebDriversSubDirectoryName());
    }

    /**
     * @return the path to the Edge browser driver configuration directory.  Use OPEN_AGENT_HOME
     * if available otherwise use default working directory path.
     */
    public String getEdgeWebDriverConfigDirectoryPath() {
        String webDriversConfigPath = this.getWebDriversConfigDirectoryPath();

        return String.format("%s/Edge", webDriversConfigPath);
    }

    /**
     * @return the path to the Chrome browser driver configuration directory.  Use OPEN_AGENT_HOME
     * if available otherwise use default working directory path.
     */
    public String getChromeWebDriverConfigDirectoryPath() {
        String webDriversConfigPath = this.getWebDriversConfigDirectoryPath();

        return String.format("%s/Chrome", webDriversConfigPath);
    }

    /**
     * @return the path to the Android ScreenCast APK.
     */
    public String getAndroidScreenCastApkPath() {
        String silkTestPath = this.getWorkingDirectoryPath();

        return String.format("%s/Mobile/common/AndroidScreenCast/%s", silkTestPath, this.getAndroidScreencastAppName());
    }

    /**
     * @return the file name of the Android ScreenCast APK.
     */
    private String getAndroidScreencastAppName() {
        return "screencast.apk";
    }

    /**
     * @return the path to the iOS ScreenCast app on Mac systems.
     */
    public String getIosScreencastAppPath() {
        String silkTestPath = this.getWorkingDirectoryPath();

        return String.format("%s/Mobile/osx/Screencast/%s", silkTestPath, this.getIosScreencastAppName());
    }

    /**
     * @return the file name of the iOS ScreenCast app (actually the executable of that app) on the Mac Systems.
     */
    public String getIosScreencastAppName() {
        // This path is relative to the Screencast folder and points at the executable inside the
        // app bundle.
        return "SilkScreencast.app/Contents/MacOS/SilkScreencast";
    }
}
