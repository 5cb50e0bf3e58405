package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.Messages;
import com.borland.silktest.recorder.project.Configuration;
import com.borland.silktest.recorder.project.ConfigurationNameParser;
import com.borland.silktest.recorder.project.persistance.FileProjectContextSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.MessageFormat;

public class BaseStateUtil {

	public static FileProjectContextSource getFileProjectContextSource(File silk4jSettingsFile) {
		try {
			return new FileProjectContextSource(silk4jSettingsFile);					
		} catch (FileNotFoundException e) {
			// Turns the checked FileNotFoundException into an unchecked exception whose message
			// includes the absolute path.
			throw new RuntimeException(MessageFormat.format(Messages.BaseState_FileNotFound, silk4jSettingsFile.getAbsolutePath()));
		}
	}

	public static Configuration getConfigurationFromSystemProperty() {
   	 	// Returns null when silktest.configurationName is not set; otherwise it returns the parsed
   	 	// configuration.
   	 	String configurationName = System.getProperty("silktest.configurationName");
        if (configurationName != null) {
        	return ConfigurationNameParser.parseFromConfigurationName(configurationName);
        }
        
        return null;
	}
	
}
