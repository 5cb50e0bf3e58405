/*
 * Lists the supported platforms, each with a minimum required version string, an optional maximum
 * supported version and a flag marking it as mobile. It also turns a platform name into its
 * constant, ignoring case.
 */
package com.borland.util;

public enum OperatingSystem
{
    Windows("6.0", false),
    Mac("10.11.3", false),
    Android("4.4", true),
    iOS("9.3", true);

    private final String minimumRequiredOperatingSystemVersion;
    private final String maximumSupportedOperatingSystemVersion;
    private final boolean isMobile;

    /**
     * Leaves the maximum version null. All four constants are built with this constructor, so
     * getMaximumSupportedOperatingSystemVersion returns null for each of them.
     */
    private OperatingSystem(String minimumRequiredOperatingSystemVersion, boolean isMobile)
    {
        this.minimumRequiredOperatingSystemVersion = minimumRequiredOperatingSystemVersion;
        this.maximumSupportedOperatingSystemVersion = null;
        this.isMobile = isMobile;
    }

    private OperatingSystem(
            String minimumRequiredOperatingSystemVersion,
            String maximumSupportedOperatingSystemVersion,
            boolean isMobile)
    {
        this.minimumRequiredOperatingSystemVersion = minimumRequiredOperatingSystemVersion;
        this.maximumSupportedOperatingSystemVersion = maximumSupportedOperatingSystemVersion;
        this.isMobile = isMobile;
    }

    public String getMinimumRequiredOperatingSystemVersion()
    {
        return this.minimumRequiredOperatingSystemVersion;
    }

    public String getMaximumSupportedOperatingSystemVersion()
    {
        return this.maximumSupportedOperatingSystemVersion;
    }

    public boolean isMobile()
    {
        return this.isMobile;
    }

    // return value for a OperatingSystem instance, case insensitive
    public static OperatingSystem caseInsensitiveValueOf(String platform)
    {
        // Compares each constant's declared name with equalsIgnoreCase, so "ios" or "IOS" both
        // yield iOS.
        for (OperatingSystem operatingSystem : OperatingSystem.values())
        {
            if (operatingSystem.name().equalsIgnoreCase(platform))
            {
                return operatingSystem;
            }
        }

        // Reached when nothing matches, including a null platform, so callers get an exception and
        // never a null constant.
        throw new IllegalArgumentException("Invalid platform name '" + platform + "'");
    }
};
