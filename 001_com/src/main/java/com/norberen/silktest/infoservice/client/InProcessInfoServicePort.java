package com.norberen.silktest.infoservice.client;

import com.borland.util.PortValidator;

/**
 * Sets the valid port if the info service and the client are in the same process.
 *
 */
public class InProcessInfoServicePort {

    /**
     * Null until setValue succeeds, and nothing here clears it once set.
     */
    private static Integer port;

    private InProcessInfoServicePort() {
    }

    public static void setValue(final int port) {
        // Validation runs before the assignment, so a rejected port keeps any earlier value.
        if (!new PortValidator().isValidPort(port)) {
            throw new IllegalArgumentException(String.format("Invalid port number '%d'", port));
        }
        InProcessInfoServicePort.port = port;
    }

    public static boolean hasValue() {
        return port != null;
    }

    public static int getValue() {
        if (!hasValue()) {
            throw new IllegalStateException("no port set");
        }
        return port;
    }
}
