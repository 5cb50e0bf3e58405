/*
 * Builds the file-system paths for mobile tools, Appium, Node, Android tools, web drivers and
 * screencast apps under one installation root. Most path methods start from
 * getWorkingDirectoryPath, which prefers the open agent home from FileUtils and falls back to the
 * directory stored by setWorkingDirectory, throwing when neither is set. Platform-specific paths
 * insert "windows" or "osx", with a "64" suffix for 64-bit web drivers. One lazily created
 * instance is shared through getInstance, and it holds the fallback directory, so
 * setWorkingDirectory must be called on that instance before any lookup when no agent home exists.
 */
package com.borland.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Provides a central place to manage <em>Mobile Tools</em> installations.
 */
public class MobileToolsDirectoryUtil {

    /**
     * Relative to the installation root; getSeleniumStandaloneServerJarPath joins it with
     * getWorkingDirectoryPath.
     */
    public static final String MOBILE_SELENIUM_STANDALONE_SERVER_PATH = "Mobile/common/SeleniumStandaloneServer";
    public static final String SELENIUM_SERVER_STANDALONE_JAR_PREFIX = "selenium-server-standalone-";
    /**
     * Fallback root, null until setWorkingDirectory is called; read only when the open agent home
     * is null or empty.
     */
    private String workingDirectoryPath;

    private static MobileToolsDirectoryUtil instance;
        
    /**
     * Created on the first call and returned on every later one, so the working directory set on
     * it is seen by all callers.
     */
    public static MobileToolsDirectoryUtil getInstance() {
        if (instance == null) {
            instance = new MobileToolsDirectoryUtil();
        }
        return instance;
    }

    
    public File getSilkTestJREBinInstallDirectory() {
        File jreBinInstallDirectory = new File(getSilkTestJREInstallDirectory(), "bin");
        return jreBinInstallDirectory;
    }

    /**
     * Uses FileUtils.getOpenAgentHomeWithCheck instead of getWorkingDirectoryPath, so the
     * working-directory fallback does not apply to the JRE paths.
     */
    public File getSilkTestJREInstallDirectory() {
        return new File(FileUtils.getOpenAgentHomeWithCheck(), "jre");
    }
    
    public String getLibIMobileDevicePathOnMac() {
        return String.format("%s/Mobile/osx/libimobiledevice", getWorkingDirectoryPath());
    }
    
    /**
     * A non-empty SILKTEST_ANDROID_HOME wins and yields the absolute path of its platform-tools
     * child. Otherwise the bundled tools are used, always from the non-64 platform folder, e.g.
     * root/Mobile/osx/AndroidTools/platform-tools on macOS.
     */
    public String getAndroidDebugToolsPath() {
        String customAndroidDebugToolspath = System.getenv("SILKTEST_ANDROID_HOME");
        if (!StringUtils.isNullOrEmpty(customAndroidDebugToolspath)) {
            return new File(customAndroidDebugToolspath, "platform-tools").getAbsolutePath();
        } else {
            return String.format("%s/Mobile/%s/AndroidTools/platform-tools", 
                    getWorkingDirectoryPath(), 
                    getPlatformSpecificAppiumSubDirectoryPath()
                    );
        }       
    }
    
    /**
     * The empty prefix leaves only "(.*)" after the fixed name, so every
     * selenium-server-standalone jar in the folder is a candidate.
     */
    public String getSeleniumStandaloneServerJarPath() {
        return getSeleniumStandaloneServerJarPath("");
    }
        
    /**
     * Dots in the prefix are escaped so they match only a literal dot: "3.141" becomes "3\.141",
     * giving the pattern selenium-server-standalone-3\.141(.*)\.jar. The pattern and folder go to
     * FileUtils.getFileWithHighestVersionNumber.
     */
    public String getSeleniumStandaloneServerJarPath(String versionPrefix) {
        File baseDir = new File(getWorkingDirectoryPath(), MOBILE_SELENIUM_STANDALONE_SERVER_PATH);
        
        // escape . in version prefix since it is used in regex
        String versionRegexPrefix = versionPrefix.replace(".", "\\.");
        
        File seleniumServerJar = FileUtils.getFileWithHighestVersionNumber(baseDir, Pattern.compile("selenium-server-standalone-" + versionRegexPrefix + "(.*)\\.jar"));
        
        // No matching jar is turned into an unchecked exception that names the searched folder.
        if (seleniumServerJar == null) {
            throw new RuntimeException("Cannot not find selenium standalone server in '" + baseDir + "'");
        }
        return seleniumServerJar.getAbsolutePath();
    }

    /**
     * Stored without checks; it takes effect only while the open agent home is null or empty.
     */
    public void setWorkingDirectory(String path) {
        workingDirectoryPath = path;
    }
    
    /**
     * Order matters: the open agent home always overrides a stored working directory, and only
     * when both are null or empty does this throw.
     */
    protected String getWorkingDirectoryPath() { 
        String silkTestHome = FileUtils.getOpenAgentHome();
        if (StringUtils.isNullOrEmpty(silkTestHome)) {
            if (StringUtils.isNullOrEmpty(workingDirectoryPath)) {
                throw new RuntimeException("OPEN_AGENT_HOME and no working directory set.");
            } else {
                silkTestHome = workingDirectoryPath;                
            }
        }
        return silkTestHome;
    }

    private String getPlatformSpecificAppiumSubDirectoryPath() {
        return getPlatformSpecificAppiumSubDirectoryPath(false);
    }

    /**
     * Any system that is not macOS gets "windows". Example: macOS with is64bit true gives "osx64";
     * Windows with false gives "windows".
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
     * Returns the Appium base directory, which looks like
     * {OPEN_AGENT_HOME}/Mobile/common/Appium
     */
    public String getAppiumBaseDirectoryPath(boolean useUnstableAppium) {
        // The flag picks the sibling folder AppiumUnstable instead of Appium; both sit under
        // Mobile/common regardless of platform.
        String silkTestPath = getWorkingDirectoryPath();
        String appiumDirectoryName = useUnstableAppium ? "AppiumUnstable" : "Appium";
        return String.format("%s/Mobile/common/%s", silkTestPath, appiumDirectoryName);
    }
       
    /**
     * Always the non-64 platform folder, e.g. root/Mobile/windows/Node.
     */
    private String getNodeDirectoryPath() {
        String silkTestPath = getWorkingDirectoryPath();
        String nodeDirectorySubPath = getPlatformSpecificAppiumSubDirectoryPath();
        return String.format("%s/Mobile/%s/Node", silkTestPath, nodeDirectorySubPath);
    }

    /**
     * Gets the Node.js executable path.
     * @return path to node
     */
    public String getAppiumNodeExecutablePath() {
        String nodeDirectoryPath = getNodeDirectoryPath();
        // The executable name comes from SystemUtil for "node" and is appended to the Node folder
        // with a forward slash.
        String nodeExecutableName  = SystemUtil.getPlatformIndependentToolName("node");
        return String.format("%s/%s", nodeDirectoryPath, nodeExecutableName);
    }

    /**
     * Gets the directory path that is used as ANDROID_HOME for Appium.
     * @return directory as absolute path
     */
    public String getAppiumAndroidHomeDirectoryPath() {
        String silkTestPath = getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = getPlatformSpecificAppiumSubDirectoryPath();
        String androidHomePath = String.format("%s/Mobile/%s/AndroidTools", silkTestPath, platformSpecificSubDirectoryPath);
        // Made absolute, unlike most paths here, which stay relative if the root is relative.
        return new File(androidHomePath).getAbsolutePath();
    }

    public String getAppiumIosWebKitDebugProxyLauncherFilePathOnMac(boolean useUnstableAppium) {
        String appiumBaseDirectoryPath = getAppiumBaseDirectoryPath(useUnstableAppium);
        return String.format("%s/bin/ios-webkit-debug-proxy-launcher.js", appiumBaseDirectoryPath);
    }

    /**
     * Example: root set to R, standard edition, is64bit true on Windows gives
     * R/WebDrivers/windows64.
     */
    public String getWebDriversPlatformDependentDirectoryPath(boolean is64bit) {
        String silkTestPath = getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = getPlatformSpecificAppiumSubDirectoryPath(is64bit);
        return String.format("%s/%s/%s", silkTestPath, getWebDriversSubDirectoryName(), platformSpecificSubDirectoryPath);
    }

    private String getWebDriversSubDirectoryName() {
        // The edition decides the top folder, WebDriversSWD or WebDrivers, for both driver and
        // config paths.
        if (EditionUtil.isWebDriverEdition()) {
            return "WebDriversSWD";
        }
        return "WebDrivers";
    }

    public String getSpecificWebDriversDirectoryPath(String browserName, boolean is64bit) {
        String webDriversPlatformPath = getWebDriversPlatformDependentDirectoryPath(is64bit);
        return String.format("%s/%s", webDriversPlatformPath, browserName);
    }

    /**
     * The 32-bit path is always first and added even if it does not exist; the 64-bit path follows
     * only on a 64-bit OS and only if that directory exists, so the list has one or two entries.
     */
    public List<String> getAllWebDriversDirectoryPathsForBrowser(String browserName) {
        List<String> paths = new ArrayList<>(2);
        String normalPath = getSpecificWebDriversDirectoryPath(browserName, false);
        paths.add(normalPath);

        if (SystemUtil.is64BitOS()) {
            String x64Path = getSpecificWebDriversDirectoryPath(browserName, true);
            if (new File(x64Path).exists()) {
                paths.add(x64Path);
            }
        }
        return paths;
    }

    public List<String> getAllChromeWebDriversDirectoryPaths() {
        return getAllWebDriversDirectoryPathsForBrowser("Chrome");
    }

    public List<String> getAllEdgeWebDriversDirectoryPaths() {
        return getAllWebDriversDirectoryPathsForBrowser("Edge");
    }

    public List<String> getAllGeckoWebDriversDirectoryPaths() {
        return getAllWebDriversDirectoryPathsForBrowser("Gecko");
    }

    /**
     * Config lives under Common, so it has no platform or bitness part.
     */
    public String getWebDriversConfigDirectoryPath() {
        String silkTestPath = getWorkingDirectoryPath();
        return String.format("%s/%s/Common/Config", silkTestPath, getWebDriversSubDirectoryName());
    }

    public String getEdgeWebDriverConfigDirectoryPath() {
        String webDriversConfigPath = getWebDriversConfigDirectoryPath();
        return String.format("%s/Edge", webDriversConfigPath);
    }

    public String getChromeWebDriverConfigDirectoryPath() {
        String webDriversConfigPath = getWebDriversConfigDirectoryPath();
        return String.format("%s/Chrome", webDriversConfigPath);
    }

    /**
     * The APK sits under Mobile/common, the same on every platform.
     */
    public String getAndroidScreenCastApkPath() {
        String silkTestPath = getWorkingDirectoryPath();
        return String.format(
                "%s/Mobile/common/AndroidScreenCast/%s",
                silkTestPath,
                getAndroidScreencastAppName()
        );
    }

    private String getAndroidScreencastAppName() {
        return "screencast.apk";
    }

    /**
     * Points to the executable inside the app bundle under Mobile/osx, not to the bundle folder.
     */
    public String getIosScreencastAppPath() {
        String silkTestPath = getWorkingDirectoryPath();
        return String.format(
                "%s/Mobile/osx/Screencast/%s",
                silkTestPath,
                getIosScreencastAppName()
        );
    }

    public String getIosScreencastAppName() {
        return "SilkScreencast.app/Contents/MacOS/SilkScreencast";
    }
}
