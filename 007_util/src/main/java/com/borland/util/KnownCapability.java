/*
 * Maps the capability keys used in device connection strings to enum constants and sorts them into
 * an application-identifying group and a device-describing group. Name lookups ignore case, and
 * each classification first resolves the name to a constant, so a name that matches no constant
 * belongs to neither group.
 */
package com.borland.util;

import java.util.Arrays;
import java.util.List;

public enum KnownCapability
{
    PLATFORM_NAME("platformName"), //
    PLATFORM_VERSION("platformVersion"), //
    DEVICE_NAME("deviceName"), //
    UDID("udid"), //
    DEVICE_ID("deviceId"), //
    HOST("host"), //
    IS_SIMULATOR("isSimulator"), //
    BROWSER_VERSION("browserVersion"), //
    IS_PHYSICAL_DEVICE("isPhysicalDevice"), //

    APP("app"), //
    ANDROID_PACKAGE("appPackage"), //
    ANDROID_ACTIVITY("appActivity"), //
    IOS_BUNDLE_ID("bundleId"), //

    NEW_COMMAND_TIMEOUT("newCommandTimeout"), //

    CLEAR_SYSTEM_FILES("clearSystemFiles"); //

    /**
     * Capabilities that identify the app under test; appPackage, appActivity and bundleId are also
     * listed in the device group.
     */
    @SuppressWarnings("serial")
    private static final List<KnownCapability> APPLICATON_CAPABILITIES = Arrays.asList( //
                    APP, ANDROID_PACKAGE, ANDROID_ACTIVITY, IOS_BUNDLE_ID);

    @SuppressWarnings("serial")
    private static final List<KnownCapability> DEVICE_CAPABILITIES = Arrays.asList( //
                    PLATFORM_NAME, PLATFORM_VERSION, //
                    DEVICE_NAME, UDID, DEVICE_ID, HOST, //
                    ANDROID_PACKAGE, ANDROID_ACTIVITY, IOS_BUNDLE_ID, //
                    IS_SIMULATOR, BROWSER_VERSION, IS_PHYSICAL_DEVICE);

    private String name;

    private KnownCapability(String name)
    {
        this.name = name;
    }

    public String getCapabilityName()
    {
        return this.name;
    }

    /**
     * Scans the constants in declaration order with equalsIgnoreCase, so "UDID" and "udid" both
     * give UDID; a null or unknown name returns null.
     */
    public static KnownCapability getCapabilitByNameOrNull(String capabilityName)
    {
        for (KnownCapability capability : KnownCapability.values())
        {
            if (capability.getCapabilityName().equalsIgnoreCase(capabilityName))
            {
                return capability;
            }
        }

        return null;
    }

    /**
     * True for names in neither group, such as "newCommandTimeout", "clearSystemFiles" or any
     * unknown name; "appPackage" is in both groups, so it is not custom.
     */
    public static boolean isCustomCapability(String capabilityName)
    {
        if (!isDeviceCapability(capabilityName) && !identifiesApplication(capabilityName))
        {
            // means that this is a custom capabilty
            return true;
        }

        return false;
    }

    private static boolean isDeviceCapability(String capabilityName)
    {
        // An unknown name resolves to null, which the list does not contain, so the result is
        // false.
        return DEVICE_CAPABILITIES.contains(getCapabilitByNameOrNull(capabilityName));
    }

    public static boolean identifiesApplication(String capabilityName)
    {
        return APPLICATON_CAPABILITIES.contains(getCapabilitByNameOrNull(capabilityName));
    }
}
