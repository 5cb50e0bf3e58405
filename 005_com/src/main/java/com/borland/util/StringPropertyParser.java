package com.borland.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringPropertyParser {
	private StringPropertyParser() {
	}

	/**
	 * Returns an insertion-ordered map. It is empty for null, for an empty string, or when no "="
	 * is present. Values cannot hold ";" but can hold "=": "a=b=c" maps a to "b=c". Keys are not
	 * trimmed. A repeated key takes the later value but keeps its first position.
	 */
	public static Map<String, String> Parse(String propertiesString) {
		Map<String, String> properties = new LinkedHashMap<String, String>();

		if (StringUtils.isNullOrEmpty(propertiesString)
				|| !propertiesString.contains("=")) {
			return properties;
		}

		if (StringUtils.isQuoted(propertiesString)) {
			propertiesString = StringUtils.removeQuotes(propertiesString);
		}

		String[] keyValuePairs = propertiesString.split(";");
		for (String keyValuePair : keyValuePairs) {
			int splitPos = keyValuePair.indexOf("=");
			// if splitPos is -1 (i.e. no = was found) this can be seen as a
			// special case to ignore the string (like that e.g. capabilities or
			// just the hostname can be specified in the connect string).
			if (splitPos >= 0) {
				// only the first "=" should split
				String connectionStringKey = keyValuePair.substring(0, splitPos);
				String connectionStringValue = keyValuePair
						.substring(splitPos + 1);
				// skip empty keys (what is a key without a name?) like e.g.
				// "=foo"
				if (connectionStringKey.trim().length() != 0) {
					properties.put(connectionStringKey, connectionStringValue);
				}
			}
		}
		return properties;
	}
}
