/*
 * Scans the arguments for one option and turns its value into a port checked by PortValidator.
 */
package com.borland.util;

/**
 * Reads a port from command line arguments of the form <code>-name=port</code>, e.g.
 * <code>-infoServicePort=22901</code>.
 */
public class PortCommandLineArgParser {

    /**
     * @param args the command line arguments, may be null
     * @param argumentName the name without the leading dash, e.g. "infoServicePort"
     * @return the port of the last argument with that name, or null if there is none
     * @throws IllegalArgumentException if the value is not a valid port
     */
    public Integer parse(String[] args, String argumentName) {
        Integer port = null;
        if (args == null) {
            return port;
        }
        // The match is a case-sensitive prefix; an argument without the '=' does not match.
        String prefix = "-" + argumentName + "=";
        for (String arg : args) {
            if (arg != null && arg.startsWith(prefix)) {
                // Spaces after the '=' are trimmed, so "-infoServicePort= 22901" gives 22901.
                String value = arg.substring(prefix.length()).trim();
                try {
                    // Each matching argument overwrites the previous result, but each is also
                    // validated. An invalid earlier one therefore throws even if a later one is
                    // valid, and "-infoServicePort=0" throws as out of range.
                    port = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(String.format("Invalid port number '%s'", value), e);
                }
                if (!new PortValidator().isValidPort(port)) {
                    throw new IllegalArgumentException(String.format("Invalid port number '%d'", port));
                }
            }
        }
        return port;
    }
}
