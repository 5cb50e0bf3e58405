/*
 * Holds a recorder project in memory: its application configurations, its recorded actions and a
 * name-to-value map of agent options, read through unmodifiable views. The first application
 * configuration that carries base state information decides the project type (browser or mobile),
 * and the public changeBrowser overloads edit that one. applyConfiguration instead walks every
 * configuration with base state and computes a new connection string for each from the given
 * Configuration. It then switches the configuration's browser, optionally setting its viewport,
 * or, for mobile, replaces its connection string. Both applyConfiguration overloads and
 * changeBrowser throw IllegalStateException when no configuration has base state.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.ConnectionString;
import com.borland.util.ConnectionStringMerger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The project context represents the in-memory model of the current project.
 */
public class ProjectContext implements IProjectContext, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Final and edited in place: setApplicationConfigurations clears and refills it, so views
	 * already returned by getApplicationConfigurations show the change.
	 */
	protected final List<RecorderApplicationConfiguration> applicationConfigurations = new ArrayList<RecorderApplicationConfiguration>();
	/**
	 * Not final: setActions swaps in a fresh copy, so a view returned earlier by getActions keeps
	 * showing the old actions.
	 */
	protected List<IRecorderAction> actions = new ArrayList<IRecorderAction>();
	/**
	 * Insertion order is kept, and a replaced value keeps its original position.
	 */
	protected final Map<String, Object> agentOptions = new LinkedHashMap<String, Object>();

	private boolean useCurrentlyHookedApplications = false;

	public ProjectContext() {
	}

	public ProjectContext(final Map<String, Object> options) {
		this.setOptions(options);
	}

	public ProjectContext(final List<RecorderApplicationConfiguration> applicationConfigurations, final Map<String, Object> options) {
		// A null list fails here with NullPointerException, before any options are merged.
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			addApplicationConfiguration(applicationConfiguration);
		}
		setOptions(options);
	}

	public void addApplicationConfiguration(RecorderApplicationConfiguration applicationConfiguration) {
		this.applicationConfigurations.add(applicationConfiguration);
	}

	public void setApplicationConfigurations(List<RecorderApplicationConfiguration> applicationConfigs) {
		applicationConfigurations.clear();
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigs) {
			addApplicationConfiguration(applicationConfiguration);
		}
	}

	public void removeOption(final String optionName) {
		// Removing an absent name leaves the map unchanged.
		if (this.agentOptions.containsKey(optionName)) {
			this.agentOptions.remove(optionName);
		}
	}

	public void setOption(final String optionName, final Object optionValue) {
		// Writes only when the name is new or the value differs under the null-safe comparison
		// below; a name already mapped to null, given null again, is left untouched.
		if (!this.agentOptions.containsKey(optionName) || !equals(this.agentOptions.get(optionName), optionValue)) {
			this.agentOptions.put(optionName, optionValue);
		}
	}

	/**
	 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise equals
	 * on the first argument decides.
	 */
	protected boolean equals(Object o1, Object o2) {
		if (o1 != null) {
			return o1.equals(o2);
		} else {
			return o2 == null;
		}
	}

	public Object getOption(final String optionName) {
		return this.agentOptions.get(optionName);
	}

	public Map<String, Object> getOptions() {
		// A read-only view, not a copy: later setOption and removeOption calls show through it.
		return Collections.unmodifiableMap(this.agentOptions);
	}

	public void setActions(List<IRecorderAction> actions) {
		// Copies the argument, so the caller's list can change afterwards without affecting the
		// project.
		this.actions = new ArrayList<IRecorderAction>(actions);
	}

	public void clearActions() {
		setActions(Collections.<IRecorderAction> emptyList());
	}

	// ********************************************************************
	// From IProjectContext interface
	// ********************************************************************

	public List<RecorderApplicationConfiguration> getApplicationConfigurations() {
		return Collections.unmodifiableList(this.applicationConfigurations);
	}

	public boolean hasApplicationConfigurations() {
		return !this.applicationConfigurations.isEmpty();
	}

	public boolean hasBaseStateInfo() {
		return getApplicationConfigurationWithBaseState() != null;
	}

	public RecorderBaseStateInfo getBaseStateInfo() {
		RecorderApplicationConfiguration baseStateApplicationConfiguration = getApplicationConfigurationWithBaseState();
		return baseStateApplicationConfiguration != null ? baseStateApplicationConfiguration.getBaseStateInfo() : null;
	}

	/**
	 * Returns only the first match in list order; later configurations with base state are reached
	 * only through getAllApplicationConfigurationsWithBaseState and applyConfiguration.
	 */
	public RecorderApplicationConfiguration getApplicationConfigurationWithBaseState() {
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			if (applicationConfiguration.hasBaseStateInfo()) {
				return applicationConfiguration;
			}
		}
		return null;
	}

	public boolean hasActions() {
		return !this.actions.isEmpty();
	}

	public List<IRecorderAction> getActions() {
		return Collections.unmodifiableList(this.actions);
	}

	public void setOptions(Map<String, Object> options) {
		// Merges into the existing options instead of replacing them, so names absent from the
		// argument keep their values.
		this.agentOptions.putAll(options);
	}

	// =========================================================================
	// BaseState info related
	// =========================================================================

	public boolean isBrowserProject() {
		return getType() == RecorderBaseStateType.Browser;
	}

	public boolean isMobileProject() {
		return getType() == RecorderBaseStateType.Mobile;
	}

	public RecorderBaseStateType getType() {
		// Null when no configuration has base state, so isBrowserProject and isMobileProject are
		// then both false.
		return hasBaseStateInfo() ? getBaseStateInfo().getType() : null;
	}

	public void applyConfiguration(Configuration configuration) {
		if (!hasBaseStateInfo()) {
			throw new IllegalStateException("cannot apply configuration to a project without base state");
		}

		// Unlike changeBrowser, which edits only the first base-state configuration, this updates
		// every one of them.
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			if(!applicationConfiguration.hasBaseStateInfo()) {
				continue;
			}
			String newConnectionString = getUpdatedConnectionString(configuration, applicationConfiguration);

			RecorderBaseStateType type = applicationConfiguration.getBaseStateInfo().getType();
			if (type == RecorderBaseStateType.Browser) {
				// Without a browser type, browser configurations are left untouched, but mobile
				// ones still get the new connection string.
				if(configuration.getBrowserType() == null) {
					continue;
				}
				changeBrowser(configuration.getBrowserType(), newConnectionString, applicationConfiguration);
			} else if (type == RecorderBaseStateType.Mobile) {
				applicationConfiguration.setConnectionString(newConnectionString);
			}
		}
	}

	public void applyConfiguration(Configuration configuration, int viewportWidth, int viewportHeight) {
		if (!hasBaseStateInfo()) {
			throw new IllegalStateException("cannot apply configuration to a project without base state");
		}

		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {

			if (!applicationConfiguration.hasBaseStateInfo()) {
				continue;
			}
			String newConnectionString = getUpdatedConnectionString(configuration, applicationConfiguration); 

			RecorderBaseStateType type = applicationConfiguration.getBaseStateInfo().getType();
			if (type == RecorderBaseStateType.Browser) {
				// With no browser to switch to, only the viewport changes, and only when both
				// sizes are non-zero; for example, 1280 by 0 leaves the stored viewport as it was.
				if (null == configuration || configuration.getBrowserType() == null) {
					if (0 != viewportWidth && 0 != viewportHeight) {
						setViewport(viewportWidth, viewportHeight, applicationConfiguration);
					}
					continue;
				}
				// Switches the browser and then always sets the viewport, even to 0 by 0.
				changeBrowser(configuration.getBrowserType(), newConnectionString, viewportWidth, viewportHeight, applicationConfiguration);
			} else if (type == RecorderBaseStateType.Mobile) {
				applicationConfiguration.setConnectionString(newConnectionString);
			}
		}
	}

	private String getUpdatedConnectionString(Configuration configuration, RecorderApplicationConfiguration applicationConfiguration) {
		// A null configuration yields an empty connection string instead of a merge.
		if (null == configuration) {
			return ""; //$NON-NLS-1$
		} else if (hasBrowserTypeInAppConfig(applicationConfiguration) && !isSameBrowserType(configuration, applicationConfiguration)) {
			return configuration.getConnectionString();
		}
		// Otherwise (same browser type, or no browser type stored) the stored string and the
		// requested one are merged, with the stored string passed first.
		ConnectionStringMerger connectionStringMerger = new ConnectionStringMerger();
		ConnectionString merged = connectionStringMerger.mergeConnectionStrings(new ConnectionString(applicationConfiguration.getConnectionString()),
				(new ConnectionString(configuration.getConnectionString())));
		return merged.getRawConnectionString();
	}

	private boolean hasBrowserTypeInAppConfig(RecorderApplicationConfiguration applicationConfiguration) {
		return applicationConfiguration.getBrowserType() != null;
	}

	private boolean isSameBrowserType(Configuration configuration, RecorderApplicationConfiguration applicationConfiguration) {
		// Compares by reference; a null stored type never counts as the same, even when the
		// requested type is also null.
		return (applicationConfiguration.getBrowserType() != null && applicationConfiguration.getBrowserType() == configuration.getBrowserType());
	}

	public void changeBrowser(RecorderBrowserType browserType, String connectionString) {
		RecorderApplicationConfiguration appConfigWithBaseStateInfo = getApplicationConfigurationWithBaseState();
		changeBrowser(browserType, connectionString, appConfigWithBaseStateInfo);
	}


	public void changeBrowser(RecorderBrowserType browserType, String connectionString, int viewportWidth, int viewportHeight) {
		RecorderApplicationConfiguration appConfigWithBaseStateInfo = getApplicationConfigurationWithBaseState();
		changeBrowser(browserType, connectionString, viewportWidth, viewportHeight, appConfigWithBaseStateInfo);
	}

	private void changeBrowser(RecorderBrowserType browserType, String connectionString, RecorderApplicationConfiguration appConfigWithBaseStateInfo) {
		// The public overloads pass the first base-state configuration, which is null when none
		// exists.
		if (appConfigWithBaseStateInfo == null) {
			throw new IllegalStateException("cannot switch browser if there is no base state information");
		}

		appConfigWithBaseStateInfo.setBrowserType(browserType);
		appConfigWithBaseStateInfo.setConnectionString(connectionString);
		// Clears the launch settings tied to an executable and points the locator at the browser
		// application, leaving browser type and connection string to describe the base state.
		appConfigWithBaseStateInfo.setCommandLinePattern("");
		appConfigWithBaseStateInfo.setModuleNamePattern("");
		appConfigWithBaseStateInfo.getBaseStateInfo().setExecutable("");
		appConfigWithBaseStateInfo.getBaseStateInfo().setCommandLineArguments("");
		appConfigWithBaseStateInfo.getBaseStateInfo().setLocator("//BrowserApplication");
	}

	private void changeBrowser(RecorderBrowserType browserType, String connectionString, int viewportWidth, int viewportHeight,
			RecorderApplicationConfiguration appConfigWithBaseStateInfo) {
		changeBrowser(browserType, connectionString, appConfigWithBaseStateInfo);
		setViewport(viewportWidth, viewportHeight, appConfigWithBaseStateInfo);
	}

	private void setViewport(int viewportWidth, int viewportHeight, RecorderApplicationConfiguration appConfigWithBaseStateInfo) {
		// The configuration's base state must be a browser one, otherwise the cast throws
		// ClassCastException; applyConfiguration calls this only for the Browser type.
		RecorderBrowserBaseStateInfo browserBaseStateInfo = (RecorderBrowserBaseStateInfo) appConfigWithBaseStateInfo.getBaseStateInfo();
		browserBaseStateInfo.setViewportWidth(viewportWidth);
		browserBaseStateInfo.setViewportHeight(viewportHeight);
	}

	public List<RecorderApplicationConfiguration> getAllApplicationConfigurationsWithBaseState() {
		// Builds a new list on each call, so the caller can change it without touching the
		// project's own list.
		List<RecorderApplicationConfiguration> baseStates = new ArrayList<RecorderApplicationConfiguration>();
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			if (applicationConfiguration.hasBaseStateInfo()) {
				baseStates.add(applicationConfiguration);
			}
		}
		return baseStates;
	}

	public void setUseCurrentlyHookedApplications(boolean recordActions) {
		this.useCurrentlyHookedApplications = recordActions;
	}

	public boolean isUseCurrentlyHookedApplications() {
		return this.useCurrentlyHookedApplications;
	}

}
