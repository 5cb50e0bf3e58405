/*
 * Static helpers for base-state setup: opening a settings file as a project context source,
 * turning tech domains into their names, and reading a configuration named by a system property.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.Messages;
import com.borland.silktest.jtf.common.TechDomain;
import com.borland.silktest.recorder.project.Configuration;
import com.borland.silktest.recorder.project.ConfigurationNameParser;
import com.borland.silktest.recorder.project.persistance.FileProjectContextSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.LinkedHashSet;
import java.util.Set;

public class BaseStateUtil {

	public static FileProjectContextSource getFileProjectContextSource(File silk4jSettingsFile) {
		try {
			return new FileProjectContextSource(silk4jSettingsFile);					
		} catch (FileNotFoundException e) {
			// A missing file becomes an unchecked exception whose localized message carries the
			// absolute path, so callers need no checked handling.
			throw new RuntimeException(MessageFormat.format(Messages.BaseState_FileNotFound, silk4jSettingsFile.getAbsolutePath()));
		}
	}

	/**
	 * @return the names of the tech domains in the given order; none for null
	 */
	public static Set<String> convertTechDomains(TechDomain[] techDomains) {
		// A LinkedHashSet keeps the array's order and drops repeated names.
		Set<String> techDomainNames = new LinkedHashSet<String>();
		if (techDomains != null) {
			for (TechDomain techDomain : techDomains) {
				techDomainNames.add(techDomain.getName());
			}
		}
		return techDomainNames;
	}

	public static Configuration getConfigurationFromSystemProperty() {
   	 	// Returns null when silktest.configurationName is unset; otherwise ConfigurationNameParser
   	 	// turns the name into a Configuration.
   	 	String configurationName = System.getProperty("silktest.configurationName");
        if (configurationName != null) {
        	return ConfigurationNameParser.parseFromConfigurationName(configurationName);
        }
        
        return null;
	}
	
}
