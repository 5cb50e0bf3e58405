/*
 * Builds a ProjectContext from a project DOM element by walking its direct child elements by name
 * and collecting their values into locals. Only after the loop are the values applied to the
 * project, so the order of the child elements does not matter. Application configurations go to a
 * reader that is given the root's version attribute, and actions go to an action reader. Stored
 * options are laid over the default option map given to the constructor.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.ProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.ReplaySpeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlProjectReader extends AbstractXmlReader<ProjectContext> {
	/**
	 * Default value per option name; the map passed in is kept, not copied, and is the base that
	 * stored options override.
	 */
	private Map<String, Object> mOptionDefaultValues;

	public XmlProjectReader(Map<String, Object> optionDefaultValues) {
		super();
		mOptionDefaultValues = optionDefaultValues;
	}

	@Override
	public ProjectContext read(Node root) {
		Element projectElement = (Element)root;
		String version = projectElement.getAttribute("version");

		ProjectContext project = new ProjectContext();
		List<RecorderApplicationConfiguration> applicationConfigurations = new ArrayList<RecorderApplicationConfiguration>();
		List<IRecorderAction> actions = Collections.emptyList();
		Map<String, Object> deserializedOptions = Collections.<String, Object> emptyMap();
		Boolean runBaseStateBeforeRecordAndReplay = null;
		ReplaySpeed replaySpeed = null;

		// Unknown child names are skipped; a repeated element replaces the earlier value, but
		// every applicationConfiguration is kept, in document order.
		for (Element child : toElementList(projectElement.getChildNodes())) {
			if (child.getNodeName().equals("applicationConfiguration")) {
				RecorderApplicationConfiguration applicationConfiguration = new XmlApplicationConfigurationReader(version).read(child);
				applicationConfigurations.add(applicationConfiguration);
			} else if (child.getNodeName().equals("actions")) {
				actions = readActions(child);
			} else if (child.getNodeName().equals("agentOptions")) {
				deserializedOptions = readMapValue(child);
			} else if (child.getNodeName().equals("runBaseStateBeforeRecordAndReplay")) {
				// Boolean.valueOf yields true only for "true" in any case; any other text gives
				// false.
				runBaseStateBeforeRecordAndReplay = Boolean.valueOf(getText(child));
			} else if (child.getNodeName().equals("replaySpeed")) {
				// Needs the exact constant name, as XmlProjectWriter writes with name(); other
				// text throws IllegalArgumentException.
				replaySpeed = ReplaySpeed.valueOf(getText(child));
			}
		}

		for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations) {
			project.addApplicationConfiguration(applicationConfiguration);
		}
		project.setActions(actions);
		// Copying keeps the shared defaults unchanged; e.g. defaults {a=1, b=2} with stored {b=5}
		// gives {a=1, b=5}.
		Map<String, Object> options = new LinkedHashMap<String, Object>(mOptionDefaultValues);
		options.putAll(deserializedOptions);
		project.initOptionsMap(options);
		if (runBaseStateBeforeRecordAndReplay != null) {
			project.setRunBaseStateBeforeRecordAndReplay(runBaseStateBeforeRecordAndReplay);
		}
		if (replaySpeed != null) {
			project.setReplaySpeed(replaySpeed);
		}
		return project;
	}

	private List<IRecorderAction> readActions(Element parent) {
		List<IRecorderAction> actions = new ArrayList<IRecorderAction>();
		// getElementsByTagName searches all descendants, not only direct children; each action
		// gets a new reader.
		for (Element actionElement : toElementList(parent.getElementsByTagName("action"))) {
			actions.add(new XmlActionReader().read(actionElement));
		}
		return actions;
	}

}
