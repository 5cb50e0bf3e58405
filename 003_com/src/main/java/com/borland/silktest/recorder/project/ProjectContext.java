/*
 * Holds one recorder project in memory: an ordered list of recorded actions, the current
 * selection, application configurations, agent options and replay settings. Most mutators set the
 * dirty flag, and save and load clear it once ProjectSerializer has written or built the project,
 * so isDirty reports changes since then. At most one configuration may carry base-state info.
 * addApplicationConfiguration enforces this for the constructor and setApplicationConfigurations,
 * and updateBaseStateInfo swaps that one configuration for another. List and map getters return
 * unmodifiable views, while setters that take lists copy them.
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

public class ProjectContext implements IProjectContext, Serializable {
    private static final long serialVersionUID = 1L;
    private final List<RecorderApplicationConfiguration> applicationConfigurations;
    private List<IRecorderAction> actions;
    /**
     * Current selection. Setting it does not mark the project dirty, and removeCurrentActions
     * deletes these actions from the action list without clearing it.
     */
    private List<IRecorderAction> selectedActions;
    private String fileLocation;
    private boolean dirty;
    private final Map<String, Object> agentOptions;
    private boolean runBaseStateBeforeRecordAndReplay;
    private ReplaySpeed replaySpeed;

    public ProjectContext() {
        this.applicationConfigurations = new ArrayList<RecorderApplicationConfiguration>();
        this.actions = new ArrayList<IRecorderAction>();
        this.selectedActions = new ArrayList<IRecorderAction>();
        this.dirty = false;
        agentOptions = new LinkedHashMap<String, Object>();
        runBaseStateBeforeRecordAndReplay = true;
        replaySpeed = ReplaySpeed.Fast;
    }

    /**
     * Each configuration goes through addApplicationConfiguration, so a second base state throws
     * IllegalStateException and a non-empty list leaves the new project dirty.
     */
    public ProjectContext(List<RecorderApplicationConfiguration> baseStates, Map<String, Object> options) {
        this();
        for (RecorderApplicationConfiguration baseStateRunConfiguration : baseStates) {
            addApplicationConfiguration(baseStateRunConfiguration);
        }
        agentOptions.putAll(options);
    }

    public void addApplicationConfiguration(RecorderApplicationConfiguration applicationConfiguration) {
        if (applicationConfiguration.hasBaseStateInfo() && getBaseStateInfo() != null) {
            throw new IllegalStateException("The project/script already contains a base state."); //$NON-NLS-1$
        }
        markAsDirty();
        applicationConfigurations.add(applicationConfiguration);
    }

    public void setApplicationConfigurations(List<RecorderApplicationConfiguration> applicationConfigurations) {
        // Clearing first lets the base-state check see only the incoming configurations. If two of
        // them carry base state, the second throws after the earlier ones have already been added.
        this.applicationConfigurations.clear();
        for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
            addApplicationConfiguration(applicationConfiguration);
        }
    }

    public void removeOption(String name) {
        if (agentOptions.containsKey(name)) {
            agentOptions.remove(name);
            markAsDirty();
        }
    }

    public void setOption(String name, Object value) {
        // Writes and marks dirty only for a new key or a changed value. For example, setting a
        // present key to an equal value, or a null-valued key to null, changes nothing.
        if (!agentOptions.containsKey(name) || !equals(agentOptions.get(name), value)) {
            agentOptions.put(name, value);
            markAsDirty();
        }
    }

    /**
     * Null-aware comparison: two nulls are equal, a null and a non-null are not, and otherwise
     * o1.equals(o2) decides.
     */
    private boolean equals(Object o1, Object o2) {
        if (o1 != null) {
            return o1.equals(o2);
        }
        if (o2 == null) {
            return true;
        }
        return false;
    }

    public Object getOption(String name) {
        return agentOptions.get(name);
    }

    public Map<String, Object> getOptions() {
        return Collections.unmodifiableMap(agentOptions);
    }

    public void setActions(List<IRecorderAction> actions) {
        markAsDirty();
        this.actions = new ArrayList<IRecorderAction>(actions);
    }

    public void addActions(List<IRecorderAction> actions) {
        markAsDirty();
        this.actions.addAll(actions);
    }

    public void setSelectedActions(List<IRecorderAction> actions) {
        this.selectedActions = new ArrayList<IRecorderAction>(actions);
    }

    public List<IRecorderAction> getSelectedActions() {
        return Collections.unmodifiableList(selectedActions);
    }

    public void clearActions() {
        markAsDirty();
        this.actions.clear();
    }

    public List<RecorderApplicationConfiguration> getApplicationConfigurations() {
        return Collections.unmodifiableList(applicationConfigurations);
    }

    public boolean hasApplicationConfigurations() {
        return !applicationConfigurations.isEmpty();
    }

    public boolean hasBaseStateInfo() {
        if (getApplicationConfigurationWithBaseState() != null) {
            return true;
        }
        return false;
    }

    public RecorderBaseStateInfo getBaseStateInfo() {
        RecorderApplicationConfiguration baseStateApplicationConfiguration = getApplicationConfigurationWithBaseState();
        return baseStateApplicationConfiguration != null ? baseStateApplicationConfiguration.getBaseStateInfo() : null;
    }

    public void updateBaseStateInfo(RecorderBaseStateInfo baseStateInfo) {
        RecorderApplicationConfiguration applicationConfigurationWithBaseState = getApplicationConfigurationWithBaseState();
        if (applicationConfigurationWithBaseState == null) {
            throw new IllegalStateException("Cannot update base state if no base state is defined"); //$NON-NLS-1$
        }
        markAsDirty();
        RecorderApplicationConfiguration applicationConfigurationWithNewBaseState = new RecorderApplicationConfiguration(
                                                                                                                        applicationConfigurationWithBaseState, baseStateInfo);
        // Removal by equals and insertion at index 0 move the rebuilt base-state configuration to
        // the front whatever its old position; for example, [X, B, Y] becomes [B', X, Y].
        applicationConfigurations.remove(applicationConfigurationWithBaseState);
        applicationConfigurations.add(0, applicationConfigurationWithNewBaseState);
    }

    private RecorderApplicationConfiguration getApplicationConfigurationWithBaseState() {
        for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
            if (applicationConfiguration.hasBaseStateInfo()) {
                return applicationConfiguration;
            }
        }
        return null;
    }

    /**
     * Remove selected elements from actions
     */
    public void removeCurrentActions() {
        deleteActions(selectedActions);
    }

    public boolean hasActions() {
        return !actions.isEmpty();
    }

    public List<IRecorderAction> getActions() {
        return Collections.unmodifiableList(actions);
    }

    public String getFileLocation() {
        return fileLocation != null ? fileLocation : ""; //$NON-NLS-1$
    }

    public String getName() {
        // Shows only the last path segment; for example, "scripts/login.xml" gives "login.xml".
        return fileLocation == null ? Messages.ProjectContext_UntitledScript : new File(fileLocation).getName();
    }

    public boolean isDirty() {
        return dirty;
    }

    public void save(String file, Map<String, Object> optionsDefaultValues) {
        // Location and dirty flag change only after saveProject returns, so an exception from it
        // leaves both as they were.
        new ProjectSerializer().saveProject(this, file, optionsDefaultValues);
        fileLocation = file;
        dirty = false;
    }

    public static ProjectContext load(String file, Map<String, Object> optionsDefaultValues) {
        ProjectContext project = new ProjectSerializer().loadProject(file, optionsDefaultValues);
        // Clears any dirty flag set while the serializer built the project, so a freshly loaded
        // project counts as unchanged.
        project.fileLocation = file;
        project.dirty = false;
        return project;
    }

    public void markAsDirty() {
        dirty = true;
    }

    /**
     * Shifts each action by offset positions, keeping their relative order; the edge checks and
     * the processing order assume actionsToMove is in project order. Nothing moves and dirty stays
     * unchanged if the last action is already at the end (offset > 0) or the first is already at
     * the start (offset <= 0).
     */
    public void moveActions(List<IRecorderAction> actionsToMove, int offset) {
        if (actionsToMove.isEmpty()) {
            return;
        }
        if (offset > 0) {
            boolean isLastAction = actions.indexOf(actionsToMove.get(actionsToMove.size() - 1)) >= actions.size() - 1;
            if (isLastAction) {
                return;
            }
        } else {
            boolean isFirstAction = actions.indexOf(actionsToMove.get(0)) == 0;
            if (isFirstAction) {
                return;
            }
        }
        markAsDirty();
        // Moving down handles the last action first, and moving up handles the first action first.
        // For example, moving [B, C] by 1 in [A, B, C, D] puts C at index 3, giving [A, B, D, C],
        // then B at index 2, giving [A, D, B, C].
        for (int i = 0; i < actionsToMove.size(); i++) {
            IRecorderAction actionToMove;
            if (offset > 0) {
                actionToMove = actionsToMove.get(actionsToMove.size() - i - 1);
            } else {
                actionToMove = actionsToMove.get(i);
            }
            int actionIndex = actions.indexOf(actionToMove);
            actions.remove(actionIndex);
            // Only the edge itself is checked, so an offset that carries an action past either end
            // makes add throw IndexOutOfBoundsException.
            actions.add(actionIndex + offset, actionToMove);
        }
    }

    public void insertAction(int insertIndex, IRecorderAction action) {
        markAsDirty();
        actions.add(insertIndex, action);
    }

    public void appendActions(List<IRecorderAction> newActions) {
        markAsDirty();
        actions.addAll(newActions);
        // The selection becomes just the last appended action, or empty when nothing was appended;
        // the project is marked dirty either way.
        if (newActions.isEmpty()) {
            setSelectedActions(Collections.<IRecorderAction> emptyList());
        } else {
            IRecorderAction lastAction = newActions.get(newActions.size() - 1);
            setSelectedActions(Arrays.<IRecorderAction> asList(lastAction));
        }
    }

    public void deleteActions(List<IRecorderAction> actionsToDelete) {
        markAsDirty();
        actions.removeAll(actionsToDelete);
    }

    public boolean runBaseStateBeforeRecordAndReplay() {
        return runBaseStateBeforeRecordAndReplay;
    }

    public void setRunBaseStateBeforeRecordAndReplay(boolean runBaseStateBeforeRecordAndReplay) {
        markAsDirty();
        this.runBaseStateBeforeRecordAndReplay = runBaseStateBeforeRecordAndReplay;
    }

    public ReplaySpeed getReplaySpeed() {
        return replaySpeed;
    }

    public void setReplaySpeed(ReplaySpeed replaySpeed) {
        // Unlike the other setters, changing the replay speed does not mark the project dirty.
        this.replaySpeed = replaySpeed;
    }

    public void initOptionsMap(Map<String, Object> agentOptions) {
        // Replaces all options without marking the project dirty, unlike setOption and
        // removeOption.
        this.agentOptions.clear();
        this.agentOptions.putAll(agentOptions);
    }
}
