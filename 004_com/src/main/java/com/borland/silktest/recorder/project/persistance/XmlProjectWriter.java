/*
 * Writes a project context as a "recorderProject" DOM element with a fixed version attribute.
 * Child nodes are appended in a set order: application configurations, then actions, then agent
 * options, then two optional settings. Each configuration and action is handed to a new per-item
 * writer. Agent options are compared against the default map given to the constructor. The
 * base-state flag and replay speed are compared against a freshly built ProjectContext. Values
 * equal to their defaults are left out, so a reader must supply the same defaults.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.AgentOptions;
import com.borland.silktest.recorder.project.IProjectContext;
import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.ProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.ReplaySpeed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlProjectWriter extends AbstractXmlWriter<IProjectContext>
{
	/**
	 * Option name to default value; may be null, in which case every option's default is taken as
	 * null.
	 */
	private Map<String, Object> mOptionDefaultValues;

	public XmlProjectWriter(Map<String, Object> optionDefaultValues)
	{
		mOptionDefaultValues = optionDefaultValues;
	}

	@Override
	public void write(Document document, Node root, IProjectContext project)
	{
		// Children are appended in this order, so readers see configurations before actions,
		// options and settings.
		Element projectElement = addChild(document, root, "recorderProject");

		projectElement.setAttribute("version", "15.0");

		//application configurations

		appendApplicationConfigurations(document, projectElement, project);

		//actions
		appendActions(document, projectElement, project);

		//agent options
		appendAgentOptions(document, projectElement, project);

		//runBaseStateBeforeReplay
		if (project.runBaseStateBeforeReplay() != getDefaultRunBaseStateMode())
		{
			// Written only when the flag differs from a new ProjectContext's value; an absent
			// element means the default.
			addChildWithValue(document, projectElement, "runBaseStateBeforeReplay", Boolean.toString(project.runBaseStateBeforeReplay()));
		}

		//replaySpeed
		if (project.getReplaySpeed() != getDefaultReplaySpeed())
		{
			// Speed is stored by enum constant name, and only when not the default constant.
			addChildWithValue(document, projectElement, "replaySpeed", project.getReplaySpeed().name());
		}
	}

	private boolean getDefaultRunBaseStateMode()
	{
		// Defaults come from a new ProjectContext on every call, so they follow whatever its
		// constructor sets.
		return new ProjectContext().runBaseStateBeforeReplay();
	}

	private ReplaySpeed getDefaultReplaySpeed()
	{
		return new ProjectContext().getReplaySpeed();
	}

	private void appendAgentOptions(Document document, Element parent, IProjectContext project)
	{
		// Insertion-ordered map keeps the output in the order of AgentOptions.allOptions.
		Map<String, Object> options = new LinkedHashMap<String, Object>();
		for (String optionName : AgentOptions.allOptions)
		{
			Object optionValue = project.getOption(optionName);
			if (!isDefaultValue(optionName, optionValue))
			{
				options.put(optionName, optionValue);
			}
		}

		// Unlike actions, the agentOptions element is always added, even when every option is
		// default and the map is empty.
		Element optionsElement = addChild(document, parent, "agentOptions");

		appendMapValue(document, optionsElement, options);
	}

	private void appendActions(Document document, Element parent, IProjectContext project)
	{
		List<IRecorderAction> actions = project.getActions();

		if (actions.isEmpty())
		{
			// An empty action list produces no actions element at all.
			return;
		}

		Element actionsElement = addChild(document, parent, "actions");

		for (IRecorderAction action : actions)
		{
			new XmlActionWriter().write(document, actionsElement, action);
		}
	}

	private void appendApplicationConfigurations(Document document, Element parent, IProjectContext project)
	{
		for (RecorderApplicationConfiguration appConfig : project.getApplicationConfigurations())
		{
			// Configurations go directly under the project element, with no wrapper element.
			new XmlApplicationConfigurationWriter().write(document, parent, appConfig);
		}
	}

	private boolean isDefaultValue(String optionName, Object optionValue)
	{
		// Example: default null and value null gives true; default 5 and value 5 gives true via
		// equals; default null and value 5 gives false.
		Object defaultValue = mOptionDefaultValues != null ? mOptionDefaultValues.get(optionName) : null;

		if (defaultValue == null)
		{
			return optionValue == null ? true : false;
		}

		return defaultValue.equals(optionValue);
	}
}
