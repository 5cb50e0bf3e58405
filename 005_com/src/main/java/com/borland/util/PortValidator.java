/*
 * Range check for port numbers; 0, negatives and anything above 65535 are rejected.
 */
package com.borland.util;

/**
 * Checks TCP port numbers.
 */
public class PortValidator {

    /**
     * @return true for a port a service can listen on, 1 to 65535
     */
    public boolean isValidPort(int port) {
        return port > 0 && port <= 65535;
    }
}
