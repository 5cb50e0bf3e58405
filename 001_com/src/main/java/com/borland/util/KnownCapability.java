package com.borland.util;

import java.util.Arrays;
import java.util.List;

/**
 * Capabilities that have special meaning from Silk Test.
 * 
 */
public enum KnownCapability {
    
    /**
     * Names are matched ignoring case, and the first declared constant wins, so keep names
     * distinct ignoring case. PLATFORM_NAME and SRF_PLATFORM are separate keys ("platformName" and
     * "platform"), as are BROWSER_VERSION and SRF_BROWSER_VERSION.
     */
    PLATFORM_NAME("platformName"),
    PLATFORM_VERSION("platformVersion"),
    DEVICE_NAME("deviceName"),
    UDID("udid"),
    DEVICE_ID("deviceId"),
    HOST("host"),
    IS_SIMULATOR("isSimulator"),
    BROWSER_VERSION("browserVersion"),
    IS_PHYSICAL_DEVICE("isPhysicalDevice"),
    
    
    APP("app"),
    ANDROID_PACKAGE("appPackage"),
    ANDROID_ACTIVITY("appActivity"),
    IOS_BUNDLE_ID("bundleId"),
    
    AUTOMATION_NAME("automationName"),
    NEW_COMMAND_TIMEOUT("newCommandTimeout"),
    CLEAR_SYSTEM_FILES("clearSystemFiles"),
    WAIT_FOR_QUIESCENE("waitForQuiescence"),
    SYSTEM_PORT("systemPort"),
    ANDROID_DEVICE_SOCKET("androidDeviceSocket"),
    MOBILE_WEBVIEW_CONTEXT("mobileWebViewContext"),
    
    USERNAME("username"),
    PASSWORD("password"),
    
    SCROLL_EVENT_TIMEOUT("scrollEventTimeout"),
    SHUTDOWN_OTHER_SIMULATORS("shutdownOtherSimulators"), 
    HEADLESS_SIMULATOR("isHeadless"),
    USE_ABSOLUTE_MOVETO_COORDINATES("useAbsoluteMoveToCoordinates"),
    
    SRF_CLIENT_ID("SRF_CLIENT_ID"),
    SRF_CLIENT_SECRET("SRF_CLIENT_SECRET"),
    SRF_PLATFORM("platform"),
    SRF_BROWSER_VERSION("version");
    
    /** The name of the capability */
    private String name;
    
    /** All capabilities that identify the tested application */
    private static final List<KnownCapability> APPLICATON_CAPABILITIES = Arrays.asList(APP, ANDROID_PACKAGE, ANDROID_ACTIVITY, IOS_BUNDLE_ID);
    
    /** All capabilities that identify the device that should run the testcases */
    private static final List<KnownCapability> DEVICE_CAPABILITIES = Arrays.asList(PLATFORM_NAME, PLATFORM_VERSION, DEVICE_NAME, UDID, DEVICE_ID, HOST, ANDROID_PACKAGE, ANDROID_ACTIVITY, IOS_BUNDLE_ID,
                                                                                   IS_SIMULATOR, BROWSER_VERSION, IS_PHYSICAL_DEVICE);
        
    
    private KnownCapability(String name) {
        this.name = name;
    }
    
    public String getCapabilityName() {
        return name;
    }    
    
    /**
     * Looks up constants in declaration order, ignoring case, so "PLATFORMNAME" returns
     * PLATFORM_NAME. A null name matches nothing because equalsIgnoreCase(null) is false.
     */
    public static KnownCapability getCapabilitByNameOrNull(String capabilityName) {
        for(KnownCapability capability : values()) {
            if(capability.getCapabilityName().equalsIgnoreCase(capabilityName)) {
                return capability;
            }
        }
        // Unknown names give null, and both list checks below then report false, so any
        // unrecognised name counts as custom.
        return null;
    }
    
    /**
     * Determines whether a capability is a custom one.
     *
     * @param capabilityName the name of the capability
     * @return true if it ist a custom capability, false otherwise
     */
    public static boolean isCustomCapability(String capabilityName) {
        // ANDROID_PACKAGE, ANDROID_ACTIVITY and IOS_BUNDLE_ID are in both lists. APP is excluded
        // only by the application check, so no app-identifying name is ever custom.
        return !isDeviceCapability(capabilityName) && !identifiesApplication(capabilityName);
    }
    
    /**
     * Determines whether a capability is a device capability.
     * 
     * @param capabilityName, the name of the capability
     * @return true if it is a device capability, false otherwise
     */
    private static boolean isDeviceCapability(String capabilityName) {
        return DEVICE_CAPABILITIES.contains(getCapabilitByNameOrNull(capabilityName));
    }
    
    /**
     * Determines whether it is a capability that identifies the tested application.
     * 
     * @param capabilityName, the name of the capability
     * @return true if it identifies the tested application, false otherwise.
     */
    public static boolean identifiesApplication(String capabilityName) {
        return APPLICATON_CAPABILITIES.contains(getCapabilitByNameOrNull(capabilityName));
    }
}
