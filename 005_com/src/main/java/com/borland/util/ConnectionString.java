package com.borland.util;

import java.io.Serializable;
import java.util.Map;

/**
 * The connection string identifies the machine that is running the application that should be remote controlled and additional information describing how to start or attach to the application on that machine.
 * 
 * <br><br>
 * There are legacy and new connections strings. Both connections strings belonging to the two legacy version only provide a remote host.
 * 
 * <br>
 * The legacy connection string always do not have equal signs.
 * 
 * Every new connection strings has a segment <Data> which consists of key value pairs connected by equal signs like "app=ie" or "deviceName=Nexus7".
 */
public class ConnectionString implements Serializable {
    /**
     * Wraps null, so isEmpty is true and toString gives "<empty>".
     */
    public static ConnectionString EMPTY = new ConnectionString(null);

    private final String rawConnectionString;

    public ConnectionString(String rawConnectionString) {
        this.rawConnectionString = rawConnectionString;
    }

    /**
     * Allows to check whether a connection string has been given. Returning <code>false</code> does not guarantee that this is actually a valid connection string.
     * 
     * @return whether or not a connection string is missing
     */
    public boolean isEmpty() {
        // Both null and "" count as empty.
        return StringUtils.isNullOrEmpty(rawConnectionString);
    }

    public String getRawConnectionString() {
        return rawConnectionString;
    }

    /**
     * The with* methods return a new instance and leave this one unchanged; the raw string is
     * final.
     */
    public ConnectionString withApp(String newApp) {
        RemoteDeviceConnectionStringParser parser = getParser();
        parser.setApp(newApp);
        return new ConnectionString(parser.getConnectionString());
    }

    public ConnectionString withCustomCapability(String capabilityName, String value) {
        RemoteDeviceConnectionStringParser parser = getParser();
        parser.setCapability(capabilityName, value);
        return new ConnectionString(parser.getConnectionString());
    }

    public ConnectionString withDeviceId(String deviceId) {
        RemoteDeviceConnectionStringParser parser = getParser();
        parser.setDeviceId(deviceId);
        return new ConnectionString(parser.getConnectionString());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash and equality use only the raw string, so two strings holding the same keys in a
        // different order are not equal.
        result = prime * result + ((rawConnectionString == null) ? 0 : rawConnectionString.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        ConnectionString other = (ConnectionString) obj;
        if (rawConnectionString == null) {
            if (other.rawConnectionString != null) { return false; }
        } else if (!rawConnectionString.equals(other.rawConnectionString)) { return false; }
        return true;
    }

    @Override
    public String toString() {
        // toString shows "<empty>" for a missing string, while toDisplayString gives "".
        return isEmpty() ? "<empty>" : rawConnectionString;
    }

    public String toDisplayString() {
        if (isEmpty()) { return ""; }
        if (isLegacy()) { return rawConnectionString; }
        // Preference order: device name (with " Simulator" and " (host)" when they apply), then
        // the host for non-mobile targets, then the raw string.
        if (!StringUtils.isNullOrEmpty(getDeviceName())) {
            String deviceName = getDeviceName();
            if (isSimulator()) {
                deviceName = deviceName + " Simulator";
            }
            if (!getHost().isEmpty()) {
                deviceName += " (" + getHost() + ")";
            }
            return deviceName;
        } else if (!getHost().isEmpty() && !isMobile()) { return getHost().getHost(); }
        return rawConnectionString;
    }

    /**
     * Every getter parses the raw string again; it is protected so a subclass can supply a
     * different parser.
     */
    protected RemoteDeviceConnectionStringParser getParser() {
        return new RemoteDeviceConnectionStringParser(this);
    }

    public String getDeviceId() {
        return getParser().getDeviceId();
    }

    public String getApp() {
        return getParser().getApp();
    }

    /**
     * @return true if device is an emulator / simulator
     */
    public boolean isSimulator() {
        return getParser().isSimulator();
    }

    public MachineInfo getHost() {
        return new MachineInfo(getParser().getHost());
    }

    public String getOperatingSystemVersion() {
        return getParser().getOperatingSystemVersion();
    }

    public String getDeviceName() {
        return getParser().getDeviceName();
    }

    public boolean isLegacy() {
        return getParser().isLegacy();
    }

    public String getBrowserVersion() {
        return getParser().getBrowserVersion();
    }

    public ConnectionString withHostUrl(String newHostAddress) {
        RemoteDeviceConnectionStringParser parser = getParser();
        parser.setHostUrl(newHostAddress);
        return new ConnectionString(parser.getConnectionString());
    }

    /**
     * @return true when platform is mobile (iOS or Android)
     */
    public boolean isMobile() {
        // A device id or a device name makes the target mobile, whatever operating system is
        // given.
        if (StringUtils.isNotEmpty(getDeviceId()) || StringUtils.isNotEmpty(getDeviceName())) { return true; }
        return getOperatingSystem().isMobile();
    }

    public boolean isPhysicalDevice() {
        return getParser().isPhysicalDevice();
    }

    public Map<String, String> getCapabilities() {
        return getParser().getCapabilities();
    }

    public boolean containsCapability(String capabilityName) {
        return getCapabilities().containsKey(capabilityName);
    }

    public OperatingSystem getOperatingSystemOrNull() {
        return getParser().getOperatingSystemOrNull();
    }

    public OperatingSystem getOperatingSystem() {
        // Empty gives Windows; without an explicit system, legacy strings give Android and others
        // Windows.
        if (isEmpty()) { return OperatingSystem.Windows; }
        OperatingSystem operatingSystem = getOperatingSystemOrNull();
        if (operatingSystem != null) { return operatingSystem; }
        // legacy connection strings without an operating system default to Android
        if (isLegacy()) { return OperatingSystem.Android; }
        return OperatingSystem.Windows;
    }

    public Map<String, String> getAppCapabilities() {
        return getParser().getAppCapabilities();
    }
}
