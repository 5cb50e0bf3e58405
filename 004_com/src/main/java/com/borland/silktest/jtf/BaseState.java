package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.BrowserType;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.jtf.internal.Agent;
import com.borland.silktest.jtf.internal.BaseStateUtil;
import com.borland.silktest.jtf.internal.ClassPathProjectContextSource;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBaseStateType;
import com.borland.silktest.recorder.project.persistance.IProjectContextSource;
import com.borland.silktest.recorder.project.persistance.ProjectSerializer;
import com.borland.util.FileUtils;
import com.borland.util.StringUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds either one configuration built from an executable or all configurations read from a
 * settings file. The selected configuration is the same object that sits in the collection sent to
 * the agent.
 */
public class BaseState implements IBaseState {
    /**
     * Defines the name of the configuration name System property.
     */
    public static final String CONFIGURATION_NAME_SYSTEM_PROPERTY = "silktest.configurationName";
    private String mExecutable;
    private String mCommandLineArguments;
    private String mWorkingDirectory;
    private String mLocator;
    /**
     * Starts as an empty configuration, so the delegating getters work even if init finds no
     * configuration with base state info.
     */
    private JtfApplicationConfiguration mApplicationConfiguration = JtfApplicationConfiguration.createEmptyApplicationConfiguration();
    /**
     * Every configuration here is sent to the agent in preExecuteBaseState.
     */
    private Collection<JtfApplicationConfiguration> mAllApplicationConfigurations = new ArrayList<JtfApplicationConfiguration>();
    /**
     * Insertion order is kept. Later putAll or setOption calls overwrite earlier values for the
     * same key.
     */
    private Map<String, Object> mOptions = new LinkedHashMap<String, Object>();

    /**
     * Initializes the BaseState instance.
     * @param executable BaseState executable, including the path of the executable.
     * @param locator BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     * @param techDomains Supported tech domains.
     */
    public BaseState(String executable, String locator, TechDomain... techDomains) {
        this(executable, null, locator, techDomains);
    }

    /**
     * Initializes the BaseState instance.
     * @param executable BaseState executable, including the path of the executable.
     * @param locator BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     */
    public BaseState(String executable, String locator) {
        // Passes an empty array rather than null, so the target constructor never gets a null
        // varargs array.
        this(executable, locator, new TechDomain[0]);
    }

    /**
     * Initializes the BaseState instance.
     * @param executable BaseState executable, including the path of the executable.
     * @param commandLineArguments Base state command line arguments.
     * @param locator BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     * @param techDomains Supported tech domains.
     */
    public BaseState(String executable, String commandLineArguments, String locator, TechDomain... techDomains) {
        mApplicationConfiguration = JtfApplicationConfiguration.createDesktopApplicationConfiguration(
                createExecutablePatternFromExecutable(executable), commandLineArguments, techDomains
        );
        // The selected configuration is added by reference, so later pattern setters also change
        // what the agent receives.
        mAllApplicationConfigurations.add(mApplicationConfiguration);

        setCommandLineArguments(commandLineArguments);
        setLocator(locator);
        setExecutable(executable);

        // A silk4j.settings class path resource is read here only for its options, and only when
        // present. Its configurations and base state are ignored by this constructor.
        IProjectContextSource defaultSettingsFileSource = new ClassPathProjectContextSource("silk4j.settings");
        if (defaultSettingsFileSource.getStream() != null) {
            IProjectContext project = new ProjectSerializer().loadProject(defaultSettingsFileSource, Collections.EMPTY_MAP);
            mOptions.putAll(project.getOptions());
        }
    }

    /**
     * Initializes the BaseState instance.
     * @param executable BaseState executable, including the path of the executable.
     * @param commandLineArguments Base state command line arguments.
     * @param locator BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     */
    public BaseState(String executable, String commandLineArguments, String locator) {
        this(executable, commandLineArguments, locator, new TechDomain[0]);
    }

    /**
     * Creates executable pattern based on the selected executable.
     */
    private String createExecutablePatternFromExecutable(String executable) {
        // A null or empty executable yields an empty pattern, which
        // completeApplicationConfiguration treats as missing.
        return StringUtils.isNullOrEmpty(executable) ? "" : new StringBuilder("*").append(File.separator).append(FileUtils.getName(executable)).toString();
    }

    /**
     * Initializes the BaseState instance from the 'silk4j.settings' file.
     */
    public BaseState() {
        // The name is resolved as a class path resource, not as a file in the working directory.
        this("silk4j.settings");
    }

    /**
     * Initializes the BaseState instance from the given Silk file.
     *
     * @param silk4jSettingsFile Silk settings file with a valid baseState defined.
     */
    public BaseState(File silk4jSettingsFile) {
        // Use this constructor for a settings file given by file system path.
        this(BaseStateUtil.getFileProjectContextSource(silk4jSettingsFile));
    }

    /**
     * Initializes the BaseState instance from the file stored as a {@link ClassLoader} resource.
     *
     * @param silk4jFile Silk settings file name.
     */
    public BaseState(String silk4jFile) {
        this(new ClassPathProjectContextSource(silk4jFile));
    }

    private BaseState(IProjectContextSource settingsFileSource) {
        // Fails before parsing, naming the source, when it cannot be opened.
        if (settingsFileSource.getStream() == null) {
            throw new RuntimeException(MessageFormat.format(Messages.BaseState_FileNotFound, settingsFileSource.getName()));
        }
        IProjectContext project = new ProjectSerializer().loadProject(settingsFileSource, Collections.EMPTY_MAP);
        List<RecorderApplicationConfiguration> applicationConfigurations = project.getApplicationConfigurations();
        // Checks run in order: a readable source, at least one configuration, base state info,
        // then a Windows base state type.
        if (applicationConfigurations == null || applicationConfigurations.isEmpty()) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_NoAppConfigInFile, settingsFileSource.getName()));
        }
        if (!project.hasBaseStateInfo()) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_NoInformationInFile, settingsFileSource.getName()));
        }
        RecorderBaseStateInfo baseStateInfo = project.getBaseStateInfo();
        // Only Windows base states are accepted. The message names the runtime class via
        // getClass().
        if (baseStateInfo.getType() != RecorderBaseStateType.Windows) {
           throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_TypeNotSupported, settingsFileSource.getName(), getClass().getName()));
        }
        init(project);
    }

    /**
     * Package-private. It skips every check made by the private constructor.
     */
    BaseState(IProjectContext projectContext) {
        init(projectContext);
    }

    /** Reads the values from the project context and sets them as instance variables. */
    private void init(IProjectContext project) {
        RecorderApplicationConfiguration appConfigWithBaseState = getApplicationConfigurationWithBaseState(project);
        RecorderBaseStateInfo recorderBaseStateInfo = appConfigWithBaseState.getBaseStateInfo();
        // All configurations are kept. If several carry base state info, the last becomes
        // selected, while the base state values are taken from the first.
        for (RecorderApplicationConfiguration appConfig : project.getApplicationConfigurations()) {
            JtfApplicationConfiguration jtfAppConfig = AppConfigConverter.toJtfAppConfig(appConfig);
            mAllApplicationConfigurations.add(jtfAppConfig);
            if (appConfig.hasBaseStateInfo()) {
                mApplicationConfiguration = jtfAppConfig;
            }
        }

        // Empty values from the file are stored as null, the same as an absent argument in the
        // executable-based constructors.
        setCommandLineArguments(recorderBaseStateInfo.getCommandLineArguments().isEmpty() ? null : recorderBaseStateInfo.getCommandLineArguments());
        setLocator(recorderBaseStateInfo.getLocator());
        // Storing null instead of "" lets getWorkingDirectory fall back to the executable's parent
        // directory.
        setWorkingDirectory(recorderBaseStateInfo.getWorkingDirectory().isEmpty() ? null : recorderBaseStateInfo.getWorkingDirectory());
        setExecutable(recorderBaseStateInfo.getExecutable().isEmpty() ? null : recorderBaseStateInfo.getExecutable());
        // File options go in last here. setOption calls made afterwards still override them.
        mOptions.putAll(project.getOptions());
    }

    private RecorderApplicationConfiguration getApplicationConfigurationWithBaseState(IProjectContext project) {
        for (RecorderApplicationConfiguration applicationConfiguration : project.getApplicationConfigurations()) {
            if (applicationConfiguration.hasBaseStateInfo()) {
                return applicationConfiguration;
            }
        }
        return null;
    }

    /**
     * @return BaseState executable including the path of the executable.
     */
    public String getExecutable() {
        return this.mExecutable;
    }
    /**
     * @param executable BaseState executable including the path of the executable.
     */
    public void setExecutable(String executable) {
        this.mExecutable = executable;
    }

    public String getMobileDeviceName() {
        return mApplicationConfiguration.getMobileDeviceName();
    }

    public void setMobileDeviceName(String mobileDeviceName) {
        mApplicationConfiguration.setMobileDeviceName(mobileDeviceName);
    }

    /**
     * @return BaseState command line arguments.
     */
    public String getCommandLineArguments() {
        return this.mCommandLineArguments;
    }
    /**
     * @param commandLineArguments BaseState command line arguments.
     */
    public void setCommandLineArguments(String commandLineArguments) {
        this.mCommandLineArguments = commandLineArguments;
    }

    /**
     * @return Module name pattern of base state.
     */
    public String getExecutablePattern() {
        return mApplicationConfiguration.getModuleNamePattern();
    }

    /**
     * @param executablePattern Module name pattern of base state.
     */
    public void setExecutablePattern(String executablePattern) {
        mApplicationConfiguration.setModuleNamePattern(executablePattern);
    }

    /**
     * @return Command line pattern of base state.
     */
    public String getCommandLinePattern() {
        return mApplicationConfiguration.getCommandLinePattern();
    }

    /**
     * @param commandLinePattern Command line pattern of base state.
     */
    public void setCommandLinePattern(String commandLinePattern) {
        mApplicationConfiguration.setCommandLinePattern(commandLinePattern);
    }

    /**
     * @return BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     */
    public String getLocator() {
        return mLocator;
    }

    /**
     * @param locator BaseState process window handle or locator. For example, Parent.Window() or "page dialog".
     */
    public void setLocator(String locator) {
        this.mLocator = locator;
    }

    /**
     * Gives the working directory of the base state application. Returns the <code>executable</code>'s parent directory if the working directory was not set.
     *
     * @return Working directory of the base state application.
     */
    public String getWorkingDirectory() {
        // An explicit working directory wins. The executable-based constructors never set one, so
        // they rely on the fallback.
        if (mWorkingDirectory != null) {
            return mWorkingDirectory;
        } else if (mExecutable != null) {
            // A bare name such as "tool.exe" has no parent, so this returns null.
            return new File(mExecutable).getParent();
        }
        return null;
    }

    /**
     * @param workingDirectory BaseState working directory.
     */
    public void setWorkingDirectory(String workingDirectory) {
        mWorkingDirectory = workingDirectory;
    }

    /**
     * Sets an option to be transferred to the agent with the value.
     *
     * @param optionName The options name.
     * @param optionValue The value of the option.
     */
    public void setOption(String optionName, Object optionValue){
        // Overwrites any value of the same name from a settings file. Options reach the agent only
        // when execute runs.
        mOptions.put(optionName, optionValue);
    }

    /**
     * @return  A collection of tech domains, which shall be initialized on the agent.
     */
    public Set<TechDomain> getTechDomains() {
        // Always returns a new set, which callers may modify freely: the domains of the selected
        // configuration in their order, or only the "Auto" domain if it has none.
        Set<TechDomain> techDomains = new LinkedHashSet<TechDomain>(mApplicationConfiguration.getTechDomains());
        return techDomains.isEmpty() ? new HashSet<TechDomain>(Arrays.asList(new TechDomain[] { new TechDomain("Auto")})) : techDomains;
    }
    /**
     * Executes the base state. First transfers the application configurations and options to the agent,
     * then executes the base state on the given <code>desktop</code>.
     *
     * @param desktop Desktop on which the base state shall be started.
     * @return Window or page to which focus was put by the base state, as given by the <code>locator</code>.
     */
    @Override
    public <T extends TestObject> T execute(Desktop desktop) {
        // Must run first: it fills in missing patterns and pushes configurations and options to
        // the agent before executeBaseState.
        preExecuteBaseState(desktop);
        Agent agent = desktop.getAgent();
        return agent.executeBaseState(this, desktop);
    }

    /**
     * Initializes the remote agent before execution of the base state.
     */
    void preExecuteBaseState(Desktop desktop) {
        Agent agent = desktop.getAgent();
        // Patterns are completed before the configurations are sent, so the agent receives the
        // filled-in values.
        completeApplicationConfiguration();
        // add app configs
        agent.addApplicationConfigurations(mAllApplicationConfigurations);
        // set options
        agent.setOptions(mOptions);
    }

    /**
     * Completes application configuration with base state pattern values if they are missing.
     */
    private void completeApplicationConfiguration() {
        // Only empty patterns are filled; patterns set explicitly or read from a file are kept.
        // The command-line pattern stays null if no arguments were given.
        if (StringUtils.isNullOrEmpty(mApplicationConfiguration.getCommandLinePattern())) {
            mApplicationConfiguration.setCommandLinePattern(mCommandLineArguments);
        }
        if (StringUtils.isNullOrEmpty(mApplicationConfiguration.getModuleNamePattern())) {
            // Derived from the current executable. After setBrowserType clears the executable, the
            // pattern stays empty.
            mApplicationConfiguration.setModuleNamePattern(createExecutablePatternFromExecutable(mExecutable));
        }
    }

    /**
     * Returns the value of browser type.
     */
    BrowserType getBrowserType() {
        return mApplicationConfiguration.getBrowserType();
    }

    /**
     * Sets the browser type and resets base state settings to defaults.
     */
    void setBrowserType(BrowserType browserType) {
        // Resets the executable, arguments and both patterns. The mobile device name and working
        // directory are left unchanged.
        mApplicationConfiguration.setBrowserType(browserType);
        // reset browser type dependent config
        setExecutable(null);
        setCommandLineArguments(null);
        // Empty rather than null, so completeApplicationConfiguration regenerates it from the
        // executable on the next run.
        setExecutablePattern("");
        setCommandLinePattern("");
    }
}
