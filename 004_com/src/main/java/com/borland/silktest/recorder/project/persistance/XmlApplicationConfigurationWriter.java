/*
 * Writes one applicationConfiguration element under the given root. Null or empty values produce
 * no element, because addChildWithValue skips them. The tech domains are left out when the set is
 * exactly {"Auto"}, which XmlApplicationConfigurationReader restores as its default. A base state
 * adds its common fields, and browser base states also add url.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBaseStateType;
import com.borland.silktest.recorder.project.RecorderBrowserBaseStateInfo;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes <code>RecorderApplicationConfiguration</code> to an XML document.
 
 */
public class XmlApplicationConfigurationWriter extends AbstractXmlWriter<RecorderApplicationConfiguration>
{
    @Override
    public void write(Document document, Node root, RecorderApplicationConfiguration appConfig)
    {
        // Appended as the root's last child, so configurations appear in the order this method is
        // called.
        Element appConfigElement = addChild(document, root, "applicationConfiguration");
        addChildWithValue(document, appConfigElement, "moduleNamePattern", appConfig.getModuleNamePattern());
        addChildWithValue(document, appConfigElement, "commandLinePattern", appConfig.getCommandLinePattern());
        addChildWithValue(document, appConfigElement, "mobileDeviceName", appConfig.getMobileDevicePattern());
        if (appConfig.getBrowserType() != null)
        {
        	// name() writes the enum constant's name, which the reader converts back through
        	// EnumUtil.
        	addChildWithValue(document, appConfigElement, "browserType", appConfig.getBrowserType().name());
        }
        
        Set<String> techDomains = appConfig.getTechDomains();
        // Example: {"Auto"} writes nothing, {"Auto", "X"} writes two techDomain elements, and an
        // empty set writes nothing. In both cases where nothing is written, the reader rebuilds
        // {"Auto"}.
        if (!(techDomains.size() == 1 && techDomains.iterator().next().equals("Auto")))
        {
            for (String techDomain : techDomains)
			{
            	addChildWithValue(document, appConfigElement, "techDomain", techDomain);
			}
        }

        RecorderBaseStateInfo baseStateInfo = appConfig.getBaseStateInfo();
        if (baseStateInfo != null)
        {
            // The baseStateInfo element is written even when every field is empty, so the reader
            // still creates a base state.
            Element baseStateInfoElement = addChild(document, appConfigElement, "baseStateInfo");

            // Common properties
            addChildWithValue(document, baseStateInfoElement, "logicalName", baseStateInfo.getLogicalName());
            // The reader looks these up by name, so the order of these children does not matter.
            addChildWithValue(document, baseStateInfoElement, "executable", baseStateInfo.getExecutable());
            addChildWithValue(document, baseStateInfoElement, "commandLineArguments", baseStateInfo.getCommandLineArguments());
            addChildWithValue(document, baseStateInfoElement, "workingDirectory", baseStateInfo.getWorkingDirectory());
            addChildWithValue(document, baseStateInfoElement, "className", baseStateInfo.getClassName());
            addChildWithValue(document, baseStateInfoElement, "locator", baseStateInfo.getLocator());

            // Additional properties for Browser base state
            if (baseStateInfo.getType() == RecorderBaseStateType.Browser)
            {
                // This cast relies on the Browser type being reported only by
                // RecorderBrowserBaseStateInfo. An empty url is skipped, so the reader detects a
                // browser base state again only through browserType or the module pattern.
                RecorderBrowserBaseStateInfo browserInfo = (RecorderBrowserBaseStateInfo) baseStateInfo;
                addChildWithValue(document, baseStateInfoElement, "url", browserInfo.getUrl());
            }
        }
    }
}
