/*
 * Builds a ProjectContext from the project root element. A single pass over the root's element
 * children collects the application configurations, the actions, the agent options, the
 * run-base-state flag and the replay speed, skipping unknown tags. If actions, agentOptions,
 * runBaseStateBeforeReplay or replaySpeed appear more than once, the last one wins. The collected
 * values are then applied to the project, and the agent options are applied only when a default
 * option map was supplied.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.ProjectContext;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.ReplaySpeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads <code>ProjectContext</code> from an XML document.
 
 */
public class XmlProjectReader extends AbstractXmlReader<ProjectContext>
{
    /**
     * May be null; in that case the agent options in the file are read but never applied to the
     * project.
     */
    private Map<String, Object> mOptionDefaultValues;

    /**
     * Creates a new <code>XmlProjectReader</code> with the given options default values.
     * @param optionDefaultValues Default option values.
     */
    public XmlProjectReader(Map<String, Object> optionDefaultValues)
    {
        mOptionDefaultValues = optionDefaultValues;
    }

    @Override
    public ProjectContext read(Node root)
    {
        Element projectElement = (Element) root;
        // "" when the attribute is missing. A version of "1.0" changes how tech domains are read.
        String version = projectElement.getAttribute("version");

        ProjectContext project = new ProjectContext();
        List<RecorderApplicationConfiguration> applicationConfigurations = new ArrayList<RecorderApplicationConfiguration>();
        // Immutable empty defaults stand in for sections missing from the file, so setActions
        // always receives a list.
        List<IRecorderAction> actions = Collections.emptyList();
        Map<String, Object> deserializedAgentOptions = Collections.emptyMap();
        Boolean runBaseStateBeforeRecordAndReplay = null;
        ReplaySpeed replaySpeed = null;

        for (Element el : toElementList(projectElement.getChildNodes()))
        {
            // Application configurations
            if (el.getNodeName().equals("applicationConfiguration"))
            {
                // Every configuration is read with the same root version.
                RecorderApplicationConfiguration applicationConfiguration = new XmlApplicationConfigurationReader(version).read(el);
                applicationConfigurations.add(applicationConfiguration);
            }
            // Actions
            else if (el.getNodeName().equals("actions"))
            {
                actions = readActions(el);
            }
            // Agent options
            else if (el.getNodeName().equals("agentOptions"))
            {
                deserializedAgentOptions = readMapValue(el);
            }

            // RunBaseStateBeforeReplay
            else if (el.getNodeName().equals("runBaseStateBeforeReplay"))
            {
                // getText is not trimmed, so " true" or a text with a line break reads as false.
                runBaseStateBeforeRecordAndReplay = Boolean.valueOf(getText(el));
            }
            else if (el.getNodeName().equals("replaySpeed"))
            {
                // valueOf needs the exact constant name; whitespace or an unknown name throws
                // IllegalArgumentException.
                replaySpeed = ReplaySpeed.valueOf(getText(el));
            }
            // Unknown elements are ignored
        }

        // Application configurations
        for (RecorderApplicationConfiguration applicationConfiguration : applicationConfigurations)
        {
            // Configurations are added in document order.
            project.addApplicationConfiguration(applicationConfiguration);
        }

        // Actions
        project.setActions(actions);

        // Deserialized agent options
        if (mOptionDefaultValues != null)
        {
            // First set the default values and then apply the deserialized options
            project.setOptions(mOptionDefaultValues);
            project.setOptions(deserializedAgentOptions);
        }

        // Applied only when the element was present, so otherwise the project keeps whatever value
        // ProjectContext starts with.
        if (runBaseStateBeforeRecordAndReplay != null)
        {
            project.setRunBaseStateBeforeRecordAndReplay(runBaseStateBeforeRecordAndReplay);
        }

        if (replaySpeed != null)
        {
            project.setReplaySpeed(replaySpeed);
        }


        return project;
    }

    /**
     * Reads only direct action children, in document order, with a new XmlActionReader for each;
     * other child tags are ignored.
     */
    private List<IRecorderAction> readActions(Element parent)
    {
        List<IRecorderAction> actions = new ArrayList<IRecorderAction>();

        for (Element actionElement : getChildrenByTagName(parent, "action"))
        {
            actions.add(new XmlActionReader().read(actionElement));
        }

        return actions;
    }
}
