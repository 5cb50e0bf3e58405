/*
 * Writes a project as a recorderProject element with version 12.0 and its children in a fixed
 * order: application configurations, actions, agentOptions, the base-state flag and the replay
 * speed. Agent options equal to the defaults given to the constructor are left out.
 * XmlProjectReader lays stored options over the same kind of default map, so the omitted ones come
 * back.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.AgentOptions;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlProjectWriter extends AbstractXmlWriter<IProjectContext> {
	
	/**
	 * Used only to decide which options can be omitted.
	 */
	private Map<String, Object> mOptionDefaultValues;

	public XmlProjectWriter(Map<String, Object> optionDefaultValues) {
		super();
		mOptionDefaultValues = optionDefaultValues;
	}
	
	@Override
	public void write(Document document, Node root, IProjectContext project) {
		Element projectElement = (Element)addChild(document, root, "recorderProject");
		// XmlProjectReader passes this value to each application configuration reader.
		projectElement.setAttribute("version", "12.0");
		appendApplicationConfigurations(document, projectElement, project);
		appendActions(document, projectElement, project);
		appendAgentOptions(document, projectElement, project);
		addChildWithValue(document, projectElement, "runBaseStateBeforeRecordAndReplay", Boolean.toString(project.runBaseStateBeforeRecordAndReplay()));
		// name() gives the form that ReplaySpeed.valueOf parses back.
		addChildWithValue(document, projectElement, "replaySpeed", project.getReplaySpeed().name());
	}
	
	private void appendAgentOptions(Document document, Element parent, IProjectContext project) {
		Map<String, Object> options = new LinkedHashMap<String, Object>();
		// Only the names in AgentOptions.allOptions are checked; the agentOptions element is
		// written even when every option is a default.
		for (String optionName : AgentOptions.allOptions) {
			Object optionValue = project.getOption(optionName);
			if (! isDefaultValue(optionName, optionValue)) {
				options.put(optionName, optionValue);
			}
		}
		Element optionsElement = (Element)addChild(document, parent, "agentOptions");
		appendMapValue(document, optionsElement, options);
	}
	
	private void appendActions(Document document, Element parent, IProjectContext project) {
		Element actionsElement = (Element)addChild(document, parent, "actions");
		for (IRecorderAction action : project.getActions()) {
			new XmlActionWriter().write(document, actionsElement, action);
		}
	}

	private void appendApplicationConfigurations(Document document, Element parent, IProjectContext project) {
		for (RecorderApplicationConfiguration appConfig : project.getApplicationConfigurations()) {
			// Each configuration is added directly under the project element, with no wrapper,
			// which is where the reader looks for them.
			new XmlApplicationConfigurationWriter().write(document, parent, appConfig);
		}
	}
	
	/**
	 * A null default matches only a null value; otherwise equals decides. E.g. default 5 with
	 * value 5 is omitted, and default null with value 3 is written.
	 */
	private boolean isDefaultValue(String optionName, Object optionValue) {
		Object defaultValue = mOptionDefaultValues.get(optionName);
		if (defaultValue == null) {
			if (optionValue == null) {
				return true;
			}
			return false;
		}
		return defaultValue.equals(optionValue);
	}
	
}
