/*
 * Read-only view of a recorder project: its recorded and selected actions, application
 * configurations and base state, agent options by name, replay settings, file location and
 * unsaved-changes flag.
 */
package com.borland.silktest.recorder.project;

import java.util.List;
import java.util.Map;

public interface IProjectContext {
    List<IRecorderAction> getSelectedActions();

    List<RecorderApplicationConfiguration> getApplicationConfigurations();

    boolean hasApplicationConfigurations();

    boolean hasBaseStateInfo();

    RecorderBaseStateInfo getBaseStateInfo();

    boolean hasActions();

    List<IRecorderAction> getActions();

    String getFileLocation();

    String getName();

    boolean isDirty();

    Object getOption(String name);

    Map<String, Object> getOptions();

    boolean runBaseStateBeforeRecordAndReplay();

    ReplaySpeed getReplaySpeed();
}
