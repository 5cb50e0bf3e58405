package com.borland.util;

import java.util.Map;

public class EnvironmentUtil {
    /**
     * Gets a pair combining the name and value of the specified environment variable.
     * Matching is performed in a case-insensitive manner.
     * @param environmentVariableName    Name of environment variable
     * @param path  New path added to environment variable
     * @param replacePathValue  true if you want to fully replace the environment variable value with {@code path}.
     *                          false if you want to append the path {@code path}, separated by ';' in case the environment variable has a non-empty value.
     * @return a Pair which stores both the name and value of the environment variable
     */
    public static Pair<String, String> getEnvironmentVariableWithValue(String environmentVariableName, String path, boolean replacePathValue) {
        Map<String,String> variables = System.getenv();
        String pathValue = "";
        // The keys are scanned instead of calling get, so that the lookup ignores case. The
        // matching key replaces the given name, so the returned pair uses the spelling the
        // environment actually has. If nothing matches, the given name is kept and the old value
        // is "".
        for (String envName : variables.keySet()) {
            if (envName.equalsIgnoreCase(environmentVariableName)) {
                environmentVariableName = envName;
                pathValue = variables.get(envName);
                break;
            }
        }
        
        if (replacePathValue) {
            pathValue = path;
        } else {
            if (pathValue == null) {
                pathValue = "";
            }
            // A ';' is added only between a non-empty old value and the new path. For example,
            // "C:\a" plus "C:\b" gives "C:\a;C:\b", "C:\a;" does not get a second ';', and ""
            // gives just "C:\b".
            if (!pathValue.isEmpty() && !pathValue.endsWith(";")) {
                pathValue += ";";
            }
            pathValue += path;
        }

        return new Pair<>(environmentVariableName, pathValue);
    }
}
