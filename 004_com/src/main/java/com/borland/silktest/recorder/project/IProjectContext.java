package com.borland.silktest.recorder.project;

import java.util.List;
import java.util.Map;

/**
 * A project's configurations, actions, options and base state, plus browser or device switching.
 */
public interface IProjectContext {

	List<IRecorderAction> getSelectedActions();
	
	List<RecorderApplicationConfiguration> getApplicationConfigurations();
	
	boolean hasApplicationConfigurations();
	
	boolean hasBaseStateInfo();
	
	/**
	 * Base state of the configuration returned by getApplicationConfigurationWithBaseState.
	 */
	RecorderBaseStateInfo getBaseStateInfo();
	
	/**
	 * Returns the {@link RecorderApplicationConfiguration} that defines the base state.
	 * Returns null if no base state defined
	 */
	RecorderApplicationConfiguration getApplicationConfigurationWithBaseState();

	boolean hasActions();

	List<IRecorderAction> getActions();

	String getFileLocation();

	String getName();
	
	boolean isDirty();

	Object getOption(String optionName);

	void setOption(String optionName, Object optionValue);

	Map<String, Object> getOptions();

	boolean runBaseStateBeforeReplay();
	
	/**
	 * Returns the replay speed for the project.
	 */
	ReplaySpeed getReplaySpeed();

	boolean isMobileProject();

	boolean isBrowserProject();
	
	RecorderBaseStateType getType();

	/**
	 * Points the base-state configuration at another browser and device.
	 */
	void changeBrowser(RecorderBrowserType browser, String mobileDeviceName);
	
	/**
	 * Applies a Configuration from ConfigurationNameParser to the base-state configuration.
	 */
	void applyConfiguration(Configuration configuration);
}
