/*
 * Reads SILKTEST_ENABLE_PARALLEL_TESTING once at class initialization. Parallel testing is off
 * when the variable is unset or equals "false" in any case; any other value, such as "0" or "no",
 * turns it on.
 */
package com.borland.util;

/**
 * Tells whether the client session feature (parallel testing) is enabled.
 */
public class ClientSessionUtil
{
    public static final String SILKTEST_ENABLE_PARALLEL_TESTING = "SILKTEST_ENABLE_PARALLEL_TESTING";
    private static boolean isClientSessionFeatureEnabled = isEnabledWithEnvironmentVariable();

    private ClientSessionUtil()
    {
    }

    private static boolean isEnabledWithEnvironmentVariable()
    {
        String envVar = System.getenv(SILKTEST_ENABLE_PARALLEL_TESTING);
        return envVar != null && ! "false".equalsIgnoreCase(envVar);
    }

    public static boolean isClientSessionFeatureEnabled()
    {
        return isClientSessionFeatureEnabled;
    }
}
