/*
 * Rebuilds a RecorderApplicationConfiguration from an applicationConfiguration element and is the
 * counterpart of XmlApplicationConfigurationWriter. It reads the module-name and command-line
 * patterns, the mobile device name, an optional browser type and the tech domains, which are
 * normalised according to the file version. If a baseStateInfo child is present, it is read and
 * its subtype (browser, mobile or plain) is chosen from the values already read. The version,
 * taken from the project root, is given at construction and only affects the tech-domain handling.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.ApplicationConfigurationTypeUtil;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBrowserBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBrowserType;
import com.borland.silktest.recorder.project.RecorderMobileBaseStateInfo;
import com.borland.util.EnumUtil;
import com.borland.util.Pattern;
import com.borland.util.StringUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads <code>RecorderApplicationConfiguration</code> from an XML document.
 
 */
public class XmlApplicationConfigurationReader extends AbstractXmlReader<RecorderApplicationConfiguration>
{
    /**
     * The root's version attribute, or "" when that attribute is missing.
     */
    private final String version;

    public XmlApplicationConfigurationReader(String version)
    {
        this.version = version;
    }

    @Override
    public RecorderApplicationConfiguration read(Node root)
    {
        Element applicationConfigurationElement = (Element) root;

        // Missing children give "", so Pattern always receives non-null text.
        Pattern moduleNamePattern = new Pattern(getChildValueByTagName(applicationConfigurationElement, "moduleNamePattern"));
        Pattern commandLinePattern = new Pattern(getChildValueByTagName(applicationConfigurationElement, "commandLinePattern"));
        String mobileDeviceName = getChildValueByTagName(applicationConfigurationElement, "mobileDeviceName");
        // null when the browserType element is missing or empty.
        RecorderBrowserType browserType = parseBrowserType(getChildValueByTagName(applicationConfigurationElement, "browserType"));
        // LinkedHashSet keeps document order and drops repeated domains.
        Set<String> techDomains = new LinkedHashSet<String>();
        for (Node techDomainElement : getChildrenByTagName(applicationConfigurationElement, "techDomain"))
        {
        	techDomains.add(getText(techDomainElement));
        }
        techDomains = convertTechDomains(techDomains);

        RecorderBaseStateInfo baseStateInfo = null;

        Element baseStateInfoElement = getChildByTagName(applicationConfigurationElement, "baseStateInfo");
        if (baseStateInfoElement != null)
        {
            // Common properties
            String logicalName = getChildValueByTagName(baseStateInfoElement, "logicalName");
            String className = getChildValueByTagName(baseStateInfoElement, "className");
            String executable = getChildValueByTagName(baseStateInfoElement, "executable");
            String commandLineArguments = getChildValueByTagName(baseStateInfoElement, "commandLineArguments");
            String workingDirectory = getChildValueByTagName(baseStateInfoElement, "workingDirectory");
            String locator = getChildValueByTagName(baseStateInfoElement, "locator");

            // Browser specific properties
            Element urlElement = getChildByTagName(baseStateInfoElement, "url");
            // Unlike the other fields, url tells an absent element (null) apart from a present
            // one. Even an empty <url/> makes the base state a browser one.
            String url = urlElement != null ? getText(urlElement) : null;
            // A browser type at the configuration level takes precedence. The one inside
            // baseStateInfo is used only as a fallback, and it is then also passed to
            // RecorderApplicationConfiguration.parse.
            if (browserType == null)
            {
            	browserType = parseBrowserType(getChildValueByTagName(baseStateInfoElement, "browserType"));
            }

            // Create the correct instance depending on the base state type
            boolean isBrowserBaseState = url != null || browserType != null || ApplicationConfigurationTypeUtil.isBrowserModuleNamePattern(moduleNamePattern);

            // Browser wins over mobile: a url, a browser type or a browser module pattern gives a
            // browser base state even when mobileDeviceName is set. A mobile base state keeps only
            // the locator.
            if (isBrowserBaseState)
            {
                baseStateInfo = new RecorderBrowserBaseStateInfo(logicalName, className, executable, moduleNamePattern, commandLineArguments,
                        commandLinePattern, workingDirectory, locator, url);
            }
            else if (!StringUtils.isNullOrEmpty(mobileDeviceName))
            {
                baseStateInfo = new RecorderMobileBaseStateInfo(locator);
            }
            else
            {
                baseStateInfo = new RecorderBaseStateInfo(logicalName, className, executable, moduleNamePattern, commandLineArguments, commandLinePattern,
                        workingDirectory, locator);
            }
        }

        // The patterns are handed back as strings.
        return RecorderApplicationConfiguration.parse(moduleNamePattern.toString(), commandLinePattern.toString(), mobileDeviceName, browserType, techDomains, baseStateInfo);
    }
    
    /**
     * Empty text means no browser type. Any non-empty text goes to EnumUtil.convertEnumValue, and
     * nothing here catches what it throws.
     */
    private RecorderBrowserType parseBrowserType(String browserTypeString)
    {
    	if (StringUtils.isNullOrEmpty(browserTypeString))
    	{
    		return null;
    	}
    	
    	// If the parsing fails we seriously have a problem with the file we're loading. Therefore no exception mapping here!
    	return EnumUtil.convertEnumValue(RecorderBrowserType.class, browserTypeString);
    }
    
    /**
     * Example: version "1.0" with domains {"A", "B"} gives {"Auto"}. Any other version with no
     * domains gives {"Auto"}. Any other version with {"A"} keeps {"A"}. The empty set is changed
     * in place and then returned.
     */
    private Set<String> convertTechDomains(Set<String> techDomains)
    {
    	// Files of version 1.0 always use Auto
    	if (version.equals("1.0"))
    	{
    		Set<String> converted = new LinkedHashSet<String>();
    		converted.add("Auto");
    		return converted;
    	}
    	
    	// Default to Auto when no tech domain is given
    	if (techDomains.isEmpty())
    	{
    		techDomains.add("Auto");
    	}
    	return techDomains;
    }
}
