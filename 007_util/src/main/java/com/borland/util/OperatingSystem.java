/*
 * Lists the supported desktop and mobile platforms, each with the minimum OS version it requires
 * and whether it is mobile. Every constant here uses the two-argument constructor, so
 * getMaximumSupportedOperatingSystemVersion returns null for all of them.
 */
package com.borland.util;

public enum OperatingSystem
{
    Windows("6.0", false), //
    Mac("10.11.3", false), //
    Android("4.4", true), //
    iOS("8.1", true);

    /**
     * Versions are stored as dotted strings such as "10.11.3", and nothing here parses or compares
     * them.
     */
    private final String minimumRequiredOperatingSystemVersion;
    private final String maximumSupportedOperatingSystemVersion;
    private final boolean isMobile;

    private OperatingSystem(String minimumRequiredOperatingSystemVersion, boolean isMobile)
    {
        this.minimumRequiredOperatingSystemVersion = minimumRequiredOperatingSystemVersion;
        this.maximumSupportedOperatingSystemVersion = null;
        this.isMobile = isMobile;
    }

    private OperatingSystem(String minimumRequiredOperatingSystemVersion, String maximumSupportedOperatingSystemVersion, boolean isMobile)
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

    /**
     * Matches constant names ignoring case, so "ios" gives iOS and "ANDROID" gives Android; null
     * or any other text throws IllegalArgumentException instead of returning null.
     */
    public static OperatingSystem caseInsensitiveValueOf(String platform)
    {
        for (OperatingSystem operatingSystem : OperatingSystem.values())
        {
            if (operatingSystem.name().equalsIgnoreCase(platform))
            {
                return operatingSystem;
            }
        }

        throw new IllegalArgumentException("Invalid platform name '" + platform + "'");
    }
}
