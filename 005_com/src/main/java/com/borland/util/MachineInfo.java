/*
 * Wraps one host string and reports whether it is absent.
 */
package com.borland.util;

/**
 * The machine part of a connection string: a host name or address, possibly missing.
 */
public class MachineInfo {

    private final String mHost;

    public MachineInfo(String host) {
        mHost = host;
    }

    /**
     * @return true if no host is given
     */
    public boolean isEmpty() {
        return StringUtils.isNullOrEmpty(mHost);
    }

    public String getHost() {
        return mHost;
    }

    @Override
    public String toString() {
        // Returns the host as given, which is null when no host was passed.
        return mHost;
    }
}
