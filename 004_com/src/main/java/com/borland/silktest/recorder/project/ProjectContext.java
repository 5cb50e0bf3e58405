/*
 * Holds an editable recorder project: application configurations, of which at most one may carry
 * base state, an ordered action list with a separate selection, agent options, replay settings and
 * a dirty flag. Most mutators set the dirty flag, and only save and load clear it, with
 * persistence handed to ProjectSerializer. Project type, browser switching and configuration
 * changes all work on the first configuration in the list that has base state.
 */
package com.borland.silktest.recorder.project;

import com.borland.silktest.recorder.project.persistance.ProjectSerializer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectContext
implements IProjectContext, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Order matters: getApplicationConfigurationWithBaseState returns the first entry with base
	 * state, and updateBaseStateInfo puts its replacement at index 0.
	 */
	private final List<RecorderApplicationConfiguration> applicationConfigurations = new ArrayList<RecorderApplicationConfiguration>();
	private List<IRecorderAction> actions = new ArrayList<IRecorderAction>();
	private List<IRecorderAction> selectedActions = new ArrayList<IRecorderAction>();
	private String fileLocation;
	private boolean dirty = false;
	/**
	 * Insertion order is kept, so getOptions lists options in the order they were first set.
	 */
	private final Map<String, Object> agentOptions = new LinkedHashMap<String, Object>();
	/**
	 * A new project runs base state before replay and replays at Fast speed until these are
	 * changed.
	 */
	private boolean runBaseStateBeforeRecordAndReplay = true;
	private ReplaySpeed replaySpeed = ReplaySpeed.Fast;

	public ProjectContext() { }

	public ProjectContext(Map<String, Object> options) {
		this.setOptions(options);
	}

	/**
	 * Adding each configuration marks the project dirty, so this constructor yields a dirty
	 * project whenever the list is non-empty, while setOptions leaves the flag alone.
	 */
	public ProjectContext(List<RecorderApplicationConfiguration> applicationConfigurations, Map<String, Object> options) {
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			this.addApplicationConfiguration(applicationConfiguration);
		}
		this.setOptions(options);
	}

	public void addApplicationConfiguration(RecorderApplicationConfiguration applicationConfiguration) {
		// Keeps at most one base state: a second configuration with base state throws
		// IllegalStateException before anything is added or marked dirty.
		if (applicationConfiguration.hasBaseStateInfo()) {
			if (this.getBaseStateInfo() != null) {
				throw new IllegalStateException("The project/script already contains a base state.");
			}
		}
		markAsDirty();
		applicationConfigurations.add(applicationConfiguration);
	}

	public void setApplicationConfigurations(List<RecorderApplicationConfiguration> applicationConfigs) {
		// The old list is cleared before any base-state check, so the new list is checked only
		// against itself; if it holds two base states, the exception leaves the configurations
		// added before it in place.
		this.applicationConfigurations.clear();
		markAsDirty();
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigs) {
			addApplicationConfiguration(applicationConfiguration);
		}
	}

	public void removeOption(String optionName) {
		if (agentOptions.containsKey(optionName)) {
			agentOptions.remove(optionName);
			markAsDirty();
		}
	}

	@Override
	public void setOption(String optionName, Object optionValue) {
		// Marks dirty only on a real change, using the null-aware equals below; setting an absent
		// key to null counts as a change, but setting it to null again does not.
		if (!agentOptions.containsKey(optionName) || !equals(agentOptions.get(optionName), optionValue)) {
			agentOptions.put(optionName, optionValue);
			markAsDirty();
		}
	}

	private boolean equals(Object o1, Object o2) {
		if (o1 != null) {
			return o1.equals(o2);
		} else if (o2 == null) {
			return true;
		}
		return false;
	}

	@Override
	public Object getOption(String optionName) {
		return agentOptions.get(optionName);
	}

	@Override
	public Map<String, Object> getOptions() {
		// Returns a read-only view, so later option changes show through it.
		return Collections.unmodifiableMap(agentOptions);
	}

	public void setActions(List<IRecorderAction> actions) {
		markAsDirty();
		// Copies the caller's list so later changes to that list do not reach the project.
		this.actions = new ArrayList<IRecorderAction>(actions);
	}

	public void addActions(List<IRecorderAction> actionList) {
		markAsDirty();
		this.actions.addAll(actionList);
	}

	/**
	 * Selection changes never mark the project dirty.
	 */
	public void setSelectedActions(List<IRecorderAction> currentActions) {
		this.selectedActions = new ArrayList<IRecorderAction>(currentActions);
	}

	@Override
	public List<IRecorderAction> getSelectedActions() {
		return Collections.unmodifiableList(selectedActions);
	}

	public void clearActions() {
		markAsDirty();
		this.actions.clear();
	}

	@Override
	public List<RecorderApplicationConfiguration> getApplicationConfigurations() {
		return Collections.unmodifiableList(applicationConfigurations);
	}

	@Override
	public boolean hasApplicationConfigurations() {
		return applicationConfigurations.isEmpty() == false;
	}

	@Override
	public boolean hasBaseStateInfo() {
		if (getApplicationConfigurationWithBaseState() != null) {
			return true;
		}
		return false;
	}

	@Override
	public RecorderBaseStateInfo getBaseStateInfo() {
		RecorderApplicationConfiguration baseStateApplicationConfiguration = getApplicationConfigurationWithBaseState();
		return baseStateApplicationConfiguration != null ? baseStateApplicationConfiguration.getBaseStateInfo() : null;
	}

	public void updateBaseStateInfo(RecorderBaseStateInfo newBaseStateInfo) {
		RecorderApplicationConfiguration applicationConfigurationWithBaseState = getApplicationConfigurationWithBaseState();
		if (applicationConfigurationWithBaseState == null) {
			throw new IllegalStateException("Cannot update base state if no base state is defined");
		}
		markAsDirty();
		RecorderApplicationConfiguration applicationConfigurationWithNewBaseState = RecorderApplicationConfiguration
				.copyWithNewBaseStateInfo(applicationConfigurationWithBaseState, newBaseStateInfo);
		applicationConfigurations.remove(applicationConfigurationWithBaseState);
		// The replacement is moved to the front, so [A, B(base), C] becomes [B', A, C].
		applicationConfigurations.add(0, applicationConfigurationWithNewBaseState);
	}

	@Override
	public RecorderApplicationConfiguration getApplicationConfigurationWithBaseState() {
		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			if (applicationConfiguration.hasBaseStateInfo()) {
				return applicationConfiguration;
			}
		}
		return null;
	}

	public void removeCurrentActions() {
		// Deletes the currently selected actions; the selection list itself is left as it was.
		deleteActions(selectedActions);
	}

	@Override
	public boolean hasActions() {
		return !actions.isEmpty();
	}

	@Override
	public List<IRecorderAction> getActions() {
		return Collections.unmodifiableList(actions);
	}

	@Override
	public String getFileLocation() {
		return fileLocation != null ? fileLocation : "";
	}

	@Override
	public String getName() {
		// Without a saved location the name is the untitled message; otherwise it is the file name
		// without its directory.
		return (fileLocation == null) ? Messages.ProjectContext_UntitledScript : new File(fileLocation).getName();
	}

	@Override
	public boolean isDirty() {
		return dirty;
	}

	public void save(String file, Map<String, Object> optionDefaultValues) {
		// Location and dirty flag change only after saveProject returns, so if saving throws they
		// keep their old values.
		new ProjectSerializer().saveProject(this, file, optionDefaultValues);
		this.fileLocation = file;
		this.dirty = false;
	}

	public static ProjectContext load(String file, Map<String, Object> optionDefaultValues) {
		ProjectContext project = new ProjectSerializer().loadProject(file, optionDefaultValues);
		// The loaded project is bound to its file and starts clean, whatever the serializer left
		// in the flag.
		project.fileLocation = file;
		project.dirty = false;
		return project;
	}

	public void markAsDirty() {
		dirty = true;
	}

	public void moveActions(List<IRecorderAction> actionsToMove, int offset) {
		if (actionsToMove.isEmpty()) {
			return;
		}

		// A positive offset moves the block down and any other offset moves it up; nothing moves
		// if the block already touches that end. Only the block's last or first element is
		// checked, so the block is expected in list order.
		if (offset > 0) {
			boolean isLastAction = actions.indexOf(actionsToMove.get(actionsToMove.size() - 1)) >= actions.size() - 1; // Last
																														// action
			if (isLastAction) {
				return;
			}
		} else {
			boolean isFirstAction = actions.indexOf(actionsToMove.get(0)) == 0; // First
																				// action
			if (isFirstAction) {
				return;
			}
		}

		markAsDirty();

		// Moving down works from the end of the block so each action passes the ones not yet
		// moved: moving [b, c] in [a, b, c, d] by 1 handles c to give [a, b, d, c], then b to give
		// [a, d, b, c].
		for (int i = 0; i < actionsToMove.size(); i++) {
			IRecorderAction actionToMove;

			if (offset > 0) {
				actionToMove = actionsToMove.get(actionsToMove.size() - i - 1);
			} else {
				actionToMove = actionsToMove.get(i);
			}

			// indexOf finds the first equal element, so an action present twice moves by its first
			// occurrence.
			int actionIndex = actions.indexOf(actionToMove);

			actions.remove(actionIndex);
			actions.add(actionIndex + offset, actionToMove);
		}
	}

	public void insertAction(int position, IRecorderAction action) {
		markAsDirty();
		actions.add(position, action);
	}

	public void appendActions(List<IRecorderAction> newActions) {
		markAsDirty();
		actions.addAll(newActions);

		// The selection becomes the last appended action, or empty when nothing was appended.
		if (newActions.isEmpty()) {
			setSelectedActions(Collections.<IRecorderAction>emptyList());
		} else {
			IRecorderAction lastAction = newActions.get(newActions.size() - 1);
			setSelectedActions(Arrays.asList(lastAction));
		}
	}

	public void deleteActions(List<IRecorderAction> actionsToDelete) {
		markAsDirty();
		// removeAll drops every element equal to one in the argument, and the flag is set even
		// when nothing matched.
		actions.removeAll(actionsToDelete);
	}

	@Override
	public boolean runBaseStateBeforeReplay() {
		return runBaseStateBeforeRecordAndReplay;
	}

	public void setRunBaseStateBeforeRecordAndReplay(boolean runBaseStateBeforeRecordAndReplay) {
		markAsDirty();
		this.runBaseStateBeforeRecordAndReplay = runBaseStateBeforeRecordAndReplay;
	}
	
	@Override
	public ReplaySpeed getReplaySpeed() {
		return replaySpeed;
	}
	
	public void setReplaySpeed(ReplaySpeed replaySpeed) {
		// Only a different speed marks dirty, but the value is assigned either way.
		if (this.replaySpeed != replaySpeed) {
			markAsDirty();
		}
		this.replaySpeed = replaySpeed;
	}

	public void setOptions(Map<String, Object> options) {
		// putAll does not mark dirty, so the constructors load options without making the project
		// dirty.
		this.agentOptions.putAll(options);
	}

	@Override
	public boolean isBrowserProject() {
		if (this.getType() == RecorderBaseStateType.Browser) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isMobileProject() {
		if (this.getType() == RecorderBaseStateType.Mobile) {
			return true;
		}
		
		return false;
	}

	@Override
	public RecorderBaseStateType getType() {
		// Without base state this is null, so isBrowserProject and isMobileProject both return
		// false.
		return hasBaseStateInfo() ? this.getBaseStateInfo().getType() : null;
	}
	
	@Override
	public void applyConfiguration(Configuration configuration) {
		if(!hasBaseStateInfo()) {
			throw new IllegalStateException("cannot apply configuration to a project without base state");
		}
		
		// A base state that is neither browser nor mobile passes through both branches unchanged.
		if(isBrowserProject()) {
			if(configuration.getBrowserType() == null) {
				throw new IllegalStateException("cannot apply configuration without browser type to a browser project");
			}
			
			changeBrowser(configuration.getBrowserType(), configuration.getMobileDeviceName());
		} else if(isMobileProject()) {
			// Configuration defaults its device name to an empty string, so only an explicit null
			// is rejected here.
			if(configuration.getMobileDeviceName() == null) {
				throw new IllegalStateException("cannot apply configuration without mobile device name to a mobile project");
			}
			
			final RecorderApplicationConfiguration appConfigWithBaseStateInfo = getApplicationConfigurationWithBaseState();
			appConfigWithBaseStateInfo.setMobileDeviceName(configuration.getMobileDeviceName());
		}
	}

	@Override
	public void changeBrowser(RecorderBrowserType browserType, String mobileDeviceName) {
		final RecorderApplicationConfiguration appConfigWithBaseStateInfo = getApplicationConfigurationWithBaseState();
		
		if (appConfigWithBaseStateInfo == null) {
			throw new IllegalStateException("cannot switch browser if there is no base state information");
		}

		// Switching browser clears both patterns and points the base state at a browser
		// application with an empty executable; both getBaseStateInfo calls reach the
		// configuration found above.
		appConfigWithBaseStateInfo.setBrowserType(browserType);
		appConfigWithBaseStateInfo.setMobileDeviceName(mobileDeviceName);
		appConfigWithBaseStateInfo.setCommandLinePattern("");
		appConfigWithBaseStateInfo.setModuleNamePattern("");
		this.getBaseStateInfo().setExecutable("");
		this.getBaseStateInfo().setLocator("//BrowserApplication");
	}
}
