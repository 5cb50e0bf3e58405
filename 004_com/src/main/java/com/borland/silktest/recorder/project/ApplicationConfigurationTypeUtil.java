/*
 * Detects whether a module name pattern names a browser executable by comparing its file-name
 * part, with any directory part dropped by File.getName, case-insensitively against each browser
 * type's executable name; the first match wins, and null, empty or unmatched patterns give null.
 */
package com.borland.silktest.recorder.project;

import com.borland.util.Pattern;
import com.borland.util.StringUtils;

import java.io.File;

public class ApplicationConfigurationTypeUtil {

	public static boolean isBrowserModuleNamePattern(Pattern moduleNamePattern) {
		if (calculateBrowserType(moduleNamePattern.getRawPattern()) != null) {
			return true;
		}
		return false;
	}

	public static RecorderBrowserType calculateBrowserType(String moduleNamePattern) {
		if (!(StringUtils.isNullOrEmpty(moduleNamePattern))) {
			for (RecorderBrowserType browserType : RecorderBrowserType.values()) {
				if (browserType.getExecutableName().equalsIgnoreCase(new File(moduleNamePattern).getName())) {
					return browserType;
				}
			}
		}
		return null;
	}
}
