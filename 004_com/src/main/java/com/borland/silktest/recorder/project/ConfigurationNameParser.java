/*
 * Splits a configuration name on a space-dash-space separator: a single part is matched whole as a
 * browser name; otherwise the first part becomes the mobile device name and a third part, if
 * present, the browser, so A - B - C yields device A and a browser found in C.
 */
package com.borland.silktest.recorder.project;

public class ConfigurationNameParser {
	
	public static Configuration parseFromConfigurationName(String configurationName) {
		final Configuration configuration = new Configuration();
		
		final String[] parts = configurationName.split(" - ");
		
		if(parts.length > 1) {
			// mobile
			configuration.setMobileDeviceName(parts[0].trim());
			
			if(parts.length > 2) {
				// browser
				configuration.setBrowserType(getBrowserTypeFromDisplayName(parts[2].trim()));
			}
		} else {
			// web
			configuration.setBrowserType((getBrowserTypeFromDisplayName(configurationName)));
		}
		
		return configuration;
	}
	
	private static RecorderBrowserType getBrowserTypeFromDisplayName(String browserDisplayName) {
		for(RecorderBrowserType browserType : RecorderBrowserType.values()) {
			// Matches by case-insensitive substring in declaration order, so the first type whose
			// display name occurs in the text wins; no match throws IllegalArgumentException.
			if(browserDisplayName.toLowerCase().contains(browserType.getDisplayName().toLowerCase())) {
				return browserType;
			}
		}
		
		throw new IllegalArgumentException("Cannot find a browser type for '" + browserDisplayName + "'");
	}
}
