/*
 * Builds the filesystem paths of bundled mobile and browser tooling beneath one base directory:
 * Appium, Node, Android tools, web drivers, screencast apps and the Selenium server jar. Most
 * getters go through getWorkingDirectoryPath, which prefers the open-agent home from FileUtils and
 * falls back to a path given to setWorkingDirectory, so that setter must be called first whenever
 * FileUtils returns no home. Platform-dependent paths insert a "windows" or "osx" segment,
 * optionally suffixed "64". Callers share one instance through getInstance, so a working directory
 * set by one caller applies to every caller.
 */
package com.borland.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MobileToolsDirectoryUtil
{
    private static final String AGENT_PLUGINS_SUBPATH = "agent/plugins";

    private static MobileToolsDirectoryUtil instance;
    /**
     * Fallback base directory, read only when FileUtils gives a null or empty open-agent home.
     */
    private String workingDirectoryPath;

    public static MobileToolsDirectoryUtil getInstance()
    {
        if (instance == null)
        {
            instance = new MobileToolsDirectoryUtil();
        }

        return instance;
    }

    public String getOpenAgentPluginDirectoryFor(String pluginPart)
    {
        // Uses getOpenAgentHomeWithCheck rather than getWorkingDirectoryPath, so a working
        // directory set here does not affect plugin lookup; the agent/plugins folder is then
        // passed to PluginDirectoryResolver along with the requested part.
        File agentPluginDirectory = new File(FileUtils.getOpenAgentHomeWithCheck(), AGENT_PLUGINS_SUBPATH);
        return PluginDirectoryResolver.getDirectoryForPlugin(agentPluginDirectory, pluginPart);
    }

    public String getLibIMobileDevicePathOnMac()
    {
        return String.format("%s/Mobile/osx/libimobiledevice", getWorkingDirectoryPath());
    }

    public String getAndroidDebugToolsPath()
    {
        // we allow the exe path to be set by an environment variable
        String customAndroidDebugToolspath = System.getenv("SILKTEST_ANDROID_HOME");
        // A non-empty variable replaces the bundled tools: set to /sdk, the result is the absolute
        // path of /sdk/platform-tools.
        if (!StringUtils.isNullOrEmpty(customAndroidDebugToolspath))
        {
            return new File(customAndroidDebugToolspath, "platform-tools").getAbsolutePath();
        }

        // Otherwise returns a path such as <home>/Mobile/windows/AndroidTools/platform-tools, as
        // formatted and not made absolute.
        return String.format("%s/Mobile/%s/AndroidTools/platform-tools", getWorkingDirectoryPath(), getPlatformSpecificAppiumSubDirectoryPath());
    }

    public String getSeleniumStandaloneServerJarPath()
    {
        File baseDir = new File(getWorkingDirectoryPath(), "Mobile/common/SeleniumStandaloneServer");

        // FileUtils picks among the jars in baseDir whose names match
        // selenium-server-standalone-<anything>.jar; a null result becomes a RuntimeException that
        // names the directory.
        File seleniumServerJar = FileUtils.getFileWithHighestVersionNumber(baseDir, java.util.regex.Pattern.compile("selenium-server-standalone-(.*)\\.jar"));
        if (seleniumServerJar == null)
        {
            throw new RuntimeException("Cannot not find selenium standalone server in '" + baseDir + "'");
        }

        return seleniumServerJar.getAbsolutePath();
    }

    public void setWorkingDirectory(String path)
    {
        this.workingDirectoryPath = path;
    }

    /**
     * Throws a RuntimeException when neither source yields a non-empty path, so every getter built
     * on this method fails the same way.
     */
    private String getWorkingDirectoryPath()
    {
        String silkTestHome = FileUtils.getOpenAgentHome();
        if (StringUtils.isNullOrEmpty(silkTestHome))
        {
            // we always need a working directory
            // we have not found it via environeble variable OPEN_AGENT_HOME
            if (StringUtils.isNullOrEmpty(this.workingDirectoryPath))
            {
                throw new RuntimeException("OPEN_AGENT_HOME and no working directory set.");
            }

            // we have not found it via environeble variable OPEN_AGENT_HOME
            // but we can try to set it in client code
            silkTestHome = workingDirectoryPath;
        }

        return silkTestHome;
    }

    private String getPlatformSpecificAppiumSubDirectoryPath()
    {
        return getPlatformSpecificAppiumSubDirectoryPath(false);
    }

    /**
     * Any OS that SystemUtil does not report as macOS gets "windows", and the flag appends "64",
     * giving "windows64" or "osx64"; the no-argument overload always passes false.
     */
    private String getPlatformSpecificAppiumSubDirectoryPath(boolean is64bit)
    {
        String subDirectoryPath = "windows";

        if (SystemUtil.isMacOs())
        {
            subDirectoryPath = "osx";
        }

        if (is64bit == true)
        {
            subDirectoryPath += "64";
        }

        return subDirectoryPath;
    }

    public String getAppiumBaseDirectoryPath(boolean useUnstableAppium)
    {
        String silkTestPath = getWorkingDirectoryPath();
        // The flag selects one of two side-by-side Appium installs, for example
        // <home>/Mobile/common/AppiumUnstable.
        String appiumDirectoryName = useUnstableAppium ? "AppiumUnstable" : "Appium";
        return String.format("%s/Mobile/common/%s", silkTestPath, appiumDirectoryName);
    }

    private String getNodeDirectoryPath()
    {
        String silkTestPath = getWorkingDirectoryPath();
        String nodeDirectorySubPath = getPlatformSpecificAppiumSubDirectoryPath();
        return String.format("%s/Mobile/%s/Node", silkTestPath, nodeDirectorySubPath);
    }

    public String getAppiumNodeExecutablePath()
    {
        String nodeDirectoryPath = getNodeDirectoryPath();
        String nodeExecutableName = SystemUtil.getPlatformIndependentToolName("node");
        return String.format("%s/%s", nodeDirectoryPath, nodeExecutableName);
    }

    public String getAppiumAndroidHomeDirectoryPath()
    {
        String silkTestPath = getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = getPlatformSpecificAppiumSubDirectoryPath();
        String androidHomePath = String.format("%s/Mobile/%s/AndroidTools", silkTestPath, platformSpecificSubDirectoryPath);
        // Unlike most getters here, this one makes the path absolute, resolving it against the
        // process's current directory if the base is relative.
        return new File(androidHomePath).getAbsolutePath();
    }

    public String getAppiumIosWebKitDebugProxyLauncherFilePathOnMac(boolean useUnstableAppium)
    {
        String appiumBaseDirectoryPath = getAppiumBaseDirectoryPath(useUnstableAppium);

        return String.format("%s/bin/ios-webkit-debug-proxy-launcher.js", appiumBaseDirectoryPath);
    }

    public String getWebDriversPlatformDependentDirectoryPath(boolean is64bit)
    {
        String silkTestPath = getWorkingDirectoryPath();
        String platformSpecificSubDirectoryPath = getPlatformSpecificAppiumSubDirectoryPath(is64bit);
        return String.format("%s/WebDrivers/%s", silkTestPath, platformSpecificSubDirectoryPath);
    }

    public String getSpecificWebDriversDirectoryPath(String browserName, boolean is64bit)
    {
        String webDriversPlatformPath = getWebDriversPlatformDependentDirectoryPath(is64bit);
        return String.format("%s/%s", webDriversPlatformPath, browserName);
    }

    public List<String> getAllWebDriversDirectoryPathsForBrowser(String browserName)
    {
        // The 32-bit path always comes first and is added without checking that it exists.
        ArrayList<String> paths = new ArrayList<String>(2);

        paths.add(getSpecificWebDriversDirectoryPath(browserName, false));
        // The 64-bit directory is added only on a 64-bit OS and only if it exists on disk; for
        // Chrome on 64-bit Windows with both present, this gives <home>/WebDrivers/windows/Chrome
        // and then <home>/WebDrivers/windows64/Chrome.
        if (SystemUtil.is64BitOS())
        {
            String x64Path = getSpecificWebDriversDirectoryPath(browserName, true);
            if (new File(x64Path).exists())
            {
                paths.add(x64Path);
            }
        }

        return paths;
    }

    public List<String> getAllChromeWebDriversDirectoryPaths()
    {
        return getAllWebDriversDirectoryPathsForBrowser("Chrome");
    }

    public List<String> getAllEdgeWebDriversDirectoryPaths()
    {
        return getAllWebDriversDirectoryPathsForBrowser("Edge");
    }
    
    public List<String> getAllGeckoWebDriversDirectoryPaths()
    {
        return getAllWebDriversDirectoryPathsForBrowser("Gecko");
    }

    public String getWebDriversConfigDirectoryPath()
    {
        String silkTestPath = getWorkingDirectoryPath();
        // Config directories are shared across platforms, so no windows or osx segment is
        // inserted.
        return String.format("%s/WebDrivers/Common/Config", silkTestPath);
    }

    public String getEdgeWebDriverConfigDirectoryPath()
    {
        String webDriversConfigPath = getWebDriversConfigDirectoryPath();
        return String.format("%s/Edge", webDriversConfigPath);
    }

    public String getChromeWebDriverConfigDirectoryPath()
    {
        String webDriversConfigPath = getWebDriversConfigDirectoryPath();
        return String.format("%s/Chrome", webDriversConfigPath);
    }

    public String getAndroidScreenCastApkPath()
    {
        String silkTestPath = getWorkingDirectoryPath();
        return String.format("%s/Mobile/common/AndroidScreenCast/%s", silkTestPath, getAndroidScreencastAppName());
    }

    private String getAndroidScreencastAppName()
    {
        return "screencast.apk";
    }

    public String getIosScreencastAppPath()
    {
        String silkTestPath = getWorkingDirectoryPath();

        // Points at the executable inside the app bundle rather than the bundle directory, under
        // the osx tree.
        return String.format("%s/Mobile/osx/Screencast/%s", silkTestPath, getIosScreencastAppName());
    }

    public String getIosScreencastAppName()
    {
        return "SilkScreencast.app/Contents/MacOS/SilkScreencast";
    }
}
