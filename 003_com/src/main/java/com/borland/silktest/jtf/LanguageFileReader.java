/*
 * Picks a locale from the language key of a language.properties file in the directory named by
 * OPEN_AGENT_HOME, and returns the JVM default locale when the variable, file or key is missing or
 * any exception occurs.
 */
package com.borland.silktest.jtf;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;

public class LanguageFileReader {

	public Locale getLocale() {

		try {

			String agentHomePath = System.getenv("OPEN_AGENT_HOME");
			if (agentHomePath == null) {
				return Locale.getDefault();
			}

			File languageFile = new File(agentHomePath, "language.properties");
			if (!languageFile.exists()) {
				return Locale.getDefault();
			}

			Properties languageProps = new Properties();
			languageProps.load(new FileInputStream(languageFile));

			String language = (String) languageProps.get("language");
			if (language == null) {
				return Locale.getDefault();
			}

			// A value such as de gives a locale with only the language set.
			return new Locale(language);

		} catch (Exception e) {
			return Locale.getDefault();
		}
	}
}
