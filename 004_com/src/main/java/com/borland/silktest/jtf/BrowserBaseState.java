package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.IBrowserType;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.internal.BaseStateUtil;
import com.borland.silktest.jtf.internal.ClassPathProjectContextSource;
import com.borland.silktest.recorder.project.Configuration;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.RecorderBaseStateType;
import com.borland.silktest.recorder.project.RecorderBrowserBaseStateInfo;
import com.borland.silktest.recorder.project.persistance.IProjectContextSource;
import com.borland.silktest.recorder.project.persistance.ProjectSerializer;
import com.borland.util.StringUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Start Browser base state for web testing.
 *
 * @jtf.keywords
 */
public class BrowserBaseState implements IBaseState {
    /**
     * Holds every launch setting except the URL, which is kept on its own in mUrl and read by the
     * agent through getUrl.
     */
    private final BaseState mBaseStateInfo;
    private String mUrl;
    /**
     * The browser base state read from a settings file, with its named viewport; null for a base
     * state built from code.
     */
    private RecorderBrowserBaseStateInfo mRecorderBaseStateInfo;
    private int mViewportWidth;
    private int mViewportHeight;

    /**
     * Constructs a base state from the settings in the default {@code silk4j.settings} file
     * in the classpath.
     * If no such file was found then an exception will be thrown.
     */
    public BrowserBaseState() {
        // Goes through the String constructor, so the default file is looked up on the classpath
        // and not in the working directory.
        this("silk4j.settings");
    }

    /**
     * Constructs a BaseState specifying all parameters.
     * @deprecated use instead
     * {@link BrowserBaseState#BrowserBaseState(BrowserType, String, String)}
     * @param browserType the type of the browser
     * @param url the URL of the web page that will be loaded when the browser is started
     * @param techDomains additional tech domains to use
     */
    @Deprecated
    public BrowserBaseState(BrowserType browserType, String url, TechDomain... techDomains) {
        this(browserType, url, "", techDomains);        
    }
    
    /**
     * Constructs a BaseState.
     * @param browserType the type of the browser
     * @param url the URL of the web page that will be loaded when the browser is started
     */
    public BrowserBaseState(BrowserType browserType, String url) {
        // An explicit empty array with an empty locator picks the four-argument BrowserType
        // overload, which applies the browser type.
        this(browserType, url, "", new TechDomain[0]);
    }    
    
    /**
     * Constructs a BaseState specifying all parameters.
     * @deprecated use instead
     * {@link BrowserBaseState#BrowserBaseState(BrowserType, String, String)}
     * @param browserType the type of the browser
     * @param url the URL of the web page that will be loaded when the browser is started
     * @param locator the Agent locator where this window should be placed in the Local Declarations tab
     * @param techDomains additional tech domains to use
     */
    @Deprecated
    public BrowserBaseState(BrowserType browserType, String url, String locator, TechDomain... techDomains) {
        // Chains with an empty executable first, because this(...) must be the first statement;
        // the browser type can only be applied afterwards.
        this("", url, locator, techDomains);
        // A null browser type is rejected here, while setBrowserType on its own ignores null
        // without complaint.
        if (browserType == null) {
            throw new RuntimeException(Messages.BaseState_NoBrowserTypeSpecified);
        }
        setBrowserType(browserType);
    }    
    
    /**
     * Constructs a BaseState.
     * @param browserType the type of the browser
     * @param url the URL of the web page that will be loaded when the browser is started
     * @param locator the Agent locator where this window should be placed in the Local Declarations tab
     */
    public BrowserBaseState(BrowserType browserType, String url, String locator) {
        this(browserType, url, locator, new TechDomain[0]);
    }    
    
    /**
     * Constructs a BaseState.
     * @deprecated use instead
     * {@link BrowserBaseState#BrowserBaseState(BrowserType, String)}
     * @param executable the target of the executable to be started by Silk4J
     * @param techDomains additional tech domains to use
     * @param url the URL of the web page that will be loaded when the browser is started
     */
    @Deprecated
    public BrowserBaseState(String executable, String url, TechDomain... techDomains) {
        this(executable, url, "", techDomains);
    }   
    
    /**
     * Constructs a BaseState.
     * @param executable the target of the executable to be started by Silk4J
     * @param url the URL of the web page that will be loaded when the browser is started
     */
    public BrowserBaseState(String executable, String url) {
        this(executable, url, new TechDomain[0]);
    }    
    
    /**
     * Constructs a BaseState.
     * @deprecated use instead
     * {@link BrowserBaseState#BrowserBaseState(String, String, String)}
     * @param executable the target of the executable to be started by Silk4J
     * @param techDomains additional tech domains to use
     * @param url the URL of the web page that will be loaded when the browser is started
     * @param locator the Agent locator where this window should be placed in the Local Declarations tab
     */
    @Deprecated
    public BrowserBaseState(String executable, String url, String locator, TechDomain... techDomains) {
        // The tech domains are kept only with xBrowser among them; otherwise the default Auto is used.
        mBaseStateInfo = new BaseState(executable, locator, Arrays.asList(techDomains).contains(TechDomain.XBROWSER) ? techDomains : new TechDomain[0]);
        mUrl = url;
    }  
    
    /**
     * Constructs a BaseState.
     * @param executable the target of the executable to be started by Silk4J
     * @param url the URL of the web page that will be loaded when the browser is started
     * @param locator the Agent locator where this window should be placed in the Local Declarations tab
     */
    public BrowserBaseState(String executable, String url, String locator) {
        this(executable, url, locator, new TechDomain[0]);
    }    

    /**
     * Constructs a base state from the settings in the given settings file.
     * If no such file was found then an exception will be thrown.
     *
     * @param silk4jSettingsFile a settings file
     */
    public BrowserBaseState(File silk4jSettingsFile) {
        this(BaseStateUtil.getFileProjectContextSource(silk4jSettingsFile));
    }

    /**
     * Constructs a base state from the settings in the given {@code silk4jSettingsFile} file in the classpath.
     * If no such file was found then an exception will be thrown.
     * 
     * @param silk4jSettingsFile path to a settings file (usually {@code silk4j.settings})
     */
    public BrowserBaseState(String silk4jSettingsFile) {
        this(new ClassPathProjectContextSource(silk4jSettingsFile));
    }

    /**
     * Shared by the File and classpath constructors. A missing stream is reported with the source
     * name before any loading is attempted.
     */
    private BrowserBaseState(IProjectContextSource settingsFileSource) {
        if (settingsFileSource.getStream() == null) {
            throw new RuntimeException(MessageFormat.format(Messages.BaseState_FileNotFound, settingsFileSource.getName()));
        }
        // No extra values are passed to the serializer; an empty map is supplied.
        IProjectContext project = new ProjectSerializer().loadProject(settingsFileSource, Collections.EMPTY_MAP);

        // Both checks must pass before the cast below, which relies on the base state type being
        // Browser.
        if (!project.hasBaseStateInfo()) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_NoInformationInFile, settingsFileSource.getName()));
        }
        if (project.getBaseStateInfo().getType() != RecorderBaseStateType.Browser) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_TypeNotSupported, settingsFileSource.getName(), getClass().getName()));
        }
        RecorderBrowserBaseStateInfo browserBaseStateInfo = (RecorderBrowserBaseStateInfo) project.getBaseStateInfo();

        // The settings object is built from the whole project, while the URL is taken from the
        // browser-specific info.
        mBaseStateInfo = new BaseState(project);
        mUrl = browserBaseStateInfo.getUrl();
        mRecorderBaseStateInfo = browserBaseStateInfo;

        // A configuration given by system property overrides the file, but only when it names a
        // browser type; otherwise the browser type and the device name from the file are kept.
        Configuration configuration = BaseStateUtil.getConfigurationFromSystemProperty();
        if (configuration != null && configuration.getBrowserType() != null) {
            // Maps between the two enums by constant name; valueOf throws IllegalArgumentException
            // if BrowserType has no constant of that name.
            this.setBrowserType(BrowserType.valueOf(configuration.getBrowserType().name()));
            // The device name is taken from the configuration as it is, even when it is null.
            mBaseStateInfo.setMobileDeviceName(configuration.getMobileDeviceName());
        }
    }

    /**
     * Gets the browser type.
     * @return the browser type that was most recently set.
     */
    public BrowserType getBrowserType() {
        return mBaseStateInfo.getBrowserType();
    }

    /**
     * Read by the agent connection by reflection.
     */
    private IBrowserType getIBrowserType() {
        return getBrowserType();
    }

    /**
     * Read by the agent connection by reflection.
     * @return the base state read from a settings file, or null
     */
    private RecorderBrowserBaseStateInfo getBaseStateInfo() {
        return mRecorderBaseStateInfo;
    }

    /**
     * Gets the connection string of the device the browser runs on, which is its mobile device name.
     * @return the mobile device name, or null or empty for a desktop browser
     */
    public String getConnectionString() {
        return getMobileDeviceName();
    }

    /**
     * Gets the width of the browser viewport, used when the base state names no viewport.
     * @return the viewport width in pixels; 0 leaves the browser's size
     */
    public int getViewportWidth() {
        return mViewportWidth;
    }

    /**
     * Gets the height of the browser viewport, used when the base state names no viewport.
     * @return the viewport height in pixels; 0 leaves the browser's size
     */
    public int getViewportHeight() {
        return mViewportHeight;
    }

    /**
     * Gets the url of the web page that will be loaded when the browser is started.
     * @return the url of the web page that will be loaded when the browser is started
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Sets the url of the web page that will be loaded when the browser is started.
     * @param url the url of the webpage to set
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Gets the commandLineArguments attribute.
     * @return the current command line arguments
     */
    public String getCommandLineArguments() {
        return mBaseStateInfo.getCommandLineArguments();
    }

    /**
     * Gets the commandLinePattern attribute.
     * @return the most recently set command line pattern
     */
    public String getCommandLinePattern() {
        return mBaseStateInfo.getCommandLinePattern();
    }

    /**
     * Gets the target of the executable to be started by Silk4J.
     * @return the target of the executable to be started by Silk4J
     */
    public String getExecutable() {
        return mBaseStateInfo.getExecutable();
    }

    /**
     * Sets the target of the executable to be started by Silk4J.
     * @param executable the target of the executable to be started by Silk4J
     */
    public void setExecutable(String executable) {
        mBaseStateInfo.setExecutable(executable);
    }

    /**
     * Gets the executable pattern.
     * @return the most recently set executable pattern
     */
    public String getExecutablePattern() {
        return mBaseStateInfo.getExecutablePattern();
    }

    /**
     * Gets the locator.
     * @return the most recently set locator
     */
    public String getLocator() {
        return mBaseStateInfo.getLocator();
    }

    public void setLocator(String locator) {
        mBaseStateInfo.setLocator(locator);
    }

    /**
     * Gets the Tech Domains used in this BaseState.
     * @return the Tech Domains used in this BaseState.
     * @deprecated
     */
    @Deprecated
    public Set<TechDomain> getTechDomains() {
        return mBaseStateInfo.getTechDomains();
    }

    /**
     * Gets the working directory.
     * @return the current working directory
     */
    public String getWorkingDirectory() {
        return mBaseStateInfo.getWorkingDirectory();
    }

    /**
     * Sets the browser type.
     * @param browserType the browser type to set
     */
    public void setBrowserType(BrowserType browserType) {
        // Null is ignored, so the browser type set before stays in place.
        if (browserType != null) {
            mBaseStateInfo.setBrowserType(browserType);
        }
    }

    /**
     * Sets the command line arguments.
     * @param commandLineArguments the arguments that should be used as the command line to start the application
     */
    public void setCommandLineArguments(String commandLineArguments) {
        mBaseStateInfo.setCommandLineArguments(commandLineArguments);
    }

    /**
     * Sets the command line pattern.
     * @param commandLinePattern the pattern that should be used to identify the window when attaching to the application
     */
    public void setCommandLinePattern(String commandLinePattern) {
        mBaseStateInfo.setCommandLinePattern(commandLinePattern);
    }

    /**
     * Sets the executable pattern.
     * @param executablePattern the pattern that should be used to identify the window when attaching to the application
     */
    public void setExecutablePattern(String executablePattern) {
        mBaseStateInfo.setExecutablePattern(executablePattern);
    }

    /**
     * Sets the working directory.
     * @param workingDirectory the working directory that should be used when starting the application
     */
    public void setWorkingDirectory(String workingDirectory) {
        mBaseStateInfo.setWorkingDirectory(workingDirectory);
    }

    /**
     * Sets an option for this BaseState.
     * @param optionName the option to set
     * @param optionValue the value to set
     *
     */
    public void setOption(String optionName, Object optionValue) {
        mBaseStateInfo.setOption(optionName, optionValue);
    }

    /**
     * Executes the base state.
     * @param desktop the desktop to execute on
     */
    @Override
    public <T extends TestObject> T execute(Desktop desktop) {
        // Runs the preparation step on the base state before the agent starts the browser; the
        // agent receives this object and reads the URL and settings from it.
        mBaseStateInfo.preExecuteBaseState(desktop);
        return desktop.getAgent().executeBrowserBaseState(this, desktop);
    }

    /**
     * Gets the mobileDeviceName attribute to start mobile devices in an emulator.
     *
     * @return the most recently set mobile device
     */
    public String getMobileDeviceName() {
        return mBaseStateInfo.getMobileDeviceName();
    }
    
    /**
     * Gets a flag for this BaseState that indicates whether it is a mobile browser or a desktop browser.
     *
     * @return true if you set the mobileDeviceName attribute to a valid device name
     */
    public boolean isMobileBrowser() {
        // A null or empty device name both mean a desktop browser.
        return !StringUtils.isNullOrEmpty(getMobileDeviceName());
    }     
    
    /**
     * Sets the mobileDeviceName attribute to 
     * start mobile Device in an emulator.
     * @param mobileDeviceName the device you wish use
     */
    public void setMobileDeviceName(String mobileDeviceName) {
        mBaseStateInfo.setMobileDeviceName(mobileDeviceName);
    }    
    
}
