package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.types.JtfApplicationConfiguration;
import com.borland.silktest.jtf.internal.Agent;
import com.borland.silktest.jtf.internal.BaseStateUtil;
import com.borland.silktest.jtf.internal.ClassPathProjectContextSource;
import com.borland.silktest.recorder.project.Configuration;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBaseStateType;
import com.borland.silktest.recorder.project.persistance.IProjectContextSource;
import com.borland.silktest.recorder.project.persistance.ProjectSerializer;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * <a>This class provides mobile base state</a>
 * functionality to automate tests of mobile applications
 * <p/>
 *
 * @jtf.keywords
 */
public class MobileBaseState implements IBaseState {

    /**
     * Default for the device name constructor; the settings file constructor replaces it with the
     * locator from the file.
     */
    private String locator = "//MobileDevice";
    /**
     * Stays this empty configuration when no configuration in the settings file carries base state
     * info; the device name is then read from and written to it.
     */
    private JtfApplicationConfiguration applicationConfiguration = JtfApplicationConfiguration.createEmptyApplicationConfiguration();
    /**
     * Every configuration is sent to the agent on execute, not only the one that is run.
     */
    private Collection<JtfApplicationConfiguration> allApplicationConfigurations = new ArrayList<JtfApplicationConfiguration>();
    /**
     * Insertion order is kept. setOption replaces values read from the file under the same name.
     */
    private Map<String, Object> options = new LinkedHashMap<String, Object>();

    /**
     * Constructs a MobileBaseState. Tries to read the base state from 'silk4j.settings' file in the classpath.
     *
     * If the 'silk4j.settings' does not exist or does not contain mobile base state information, an exception is thrown.
     */
    public MobileBaseState() {
        this(new ClassPathProjectContextSource("silk4j.settings"));
    }
    
    /**
     * Constructs a MobileBaseState. Tries to read the base state from supplied settings file for the given application.
     * 
     * @param silk4jSettingsFile The silk4jSettingsFile from which the base state is used.
     *
     * If the settings file does not exist or does not contain mobile base state information, an exception is thrown.
     */    
    public MobileBaseState(File silk4jSettingsFile) {
        this(BaseStateUtil.getFileProjectContextSource(silk4jSettingsFile));
    }
    
    /**
     * Constructs a MobileBaseState used for simplified scripting.
     *
     * @param mobileDeviceName Specifies the device to connect.
     */
    public MobileBaseState(String mobileDeviceName) {
        // With this constructor the one configuration is both the one run and the only one
        // registered.
        applicationConfiguration = JtfApplicationConfiguration.createMobileApplicationConfiguration(mobileDeviceName);
        allApplicationConfigurations.add(applicationConfiguration);
    }
    
    private MobileBaseState(IProjectContextSource settingsFileSource) {
        if (settingsFileSource.getStream() == null) {
            throw new RuntimeException(MessageFormat.format(Messages.BaseState_FileNotFound, settingsFileSource.getName()));
        }
        IProjectContext project = new ProjectSerializer().loadProject(settingsFileSource, Collections.EMPTY_MAP);
        
        List<RecorderApplicationConfiguration> applicationConfigurations = project.getApplicationConfigurations();
        // A null or empty list fails before the base state info is checked.
        if (applicationConfigurations == null || applicationConfigurations.isEmpty()) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_NoAppConfigInFile, settingsFileSource.getName()));
        }
        if (!project.hasBaseStateInfo()) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_NoInformationInFile, settingsFileSource.getName()));
        }
        RecorderBaseStateInfo baseStateInfo = project.getBaseStateInfo();
        if (baseStateInfo.getType() != RecorderBaseStateType.Mobile) {
            throw new IllegalArgumentException(MessageFormat.format(Messages.BaseState_TypeNotSupported, settingsFileSource.getName(), getClass().getName()));
        }
        locator = baseStateInfo.getLocator();
        // If several configurations carry base state info, the last one in the list is the one
        // run.
        for (RecorderApplicationConfiguration appConfig : project.getApplicationConfigurations()) {
            JtfApplicationConfiguration jtfAppConfig = AppConfigConverter.toJtfAppConfig(appConfig);
            allApplicationConfigurations.add(jtfAppConfig);
            if (appConfig.hasBaseStateInfo()) {
                //our baseState is connected to a mobile application configuration thats why 
                //we need to know which JtfApplicationConfiguration to execute at playback
                //and which JtfApplicationConfiguration to just add to the agent
                applicationConfiguration = jtfAppConfig;
            }
        }

        // File options are put in first, so later setOption calls override them.
        options.putAll(project.getOptions());
        //override with the configuration from the system property
        Configuration configuration = BaseStateUtil.getConfigurationFromSystemProperty();
        // The device name from the system property is set on the selected configuration, even when
        // the file provides its own.
        if (configuration != null && configuration.getMobileDeviceName() != null) {
            this.setMobileDeviceName(configuration.getMobileDeviceName());
        }        
    }    
    
    /**
     * Executes MobileBaseState
     *
     * @param desktop desktop in which the execution should be done.
     */
    @Override
    public <T extends TestObject> T execute(Desktop desktop) {
        Agent agent = desktop.getAgent();
        // Configurations and options are sent to the agent again on every execute, before the base
        // state runs.
        agent.addApplicationConfigurations(allApplicationConfigurations);
        agent.setOptions(options);
        return agent.executeMobileBaseState(this, locator, desktop);
    }

    /**
     * @return the Android emulator name
     */
    public String getMobileDeviceName() {
        return applicationConfiguration.getMobileDeviceName();
    }

    /**
     * Sets a value to Android emulator property.
     *
     * @param mobileDeviceName the name of the Android emulator
     */
    public void setMobileDeviceName(String mobileDeviceName) {
        applicationConfiguration.setMobileDeviceName(mobileDeviceName);
    }
    
    /**
     * Sets an option for this BaseState.
     * @param optionName the option to set
     * @param optionValue the value to set
     *
     */    
    public void setOption(String optionName, Object optionValue) {
        options.put(optionName, optionValue);
    }

    /**
     * @return the connection string of the device, which is its mobile device name
     */
    public String getConnectionString() {
        return getMobileDeviceName();
    }

    public String getLocator() {
        return locator;
    }

}
