/*
 * Parses a semicolon-separated key=value connection string into an ordered map of capability
 * settings, then offers typed getters and setters over known capability names and rebuilds a
 * string from the map. The constructor fills the map once through StringPropertyParser.Parse; the
 * setters and removeValue change it later, and getConnectionString, getCapabilities and
 * getAppCapabilities read its current state. The raw input is kept only so isLegacy can spot a
 * non-empty string that yielded no pairs.
 */
package com.borland.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteDeviceConnectionStringParser {
	private Map<String, String> connectionSettings;
	private final String initialConnectionString;

	public RemoteDeviceConnectionStringParser(ConnectionString connectionString) {
		this(connectionString.getRawConnectionString());
	}

	public RemoteDeviceConnectionStringParser(String connectionString) {
		this.connectionSettings = StringPropertyParser.Parse(connectionString);
		this.initialConnectionString = connectionString;
	}

	/**
	 * Drops each entry whose value isNotEmpty rejects, so two entries with one empty value produce
	 * a single "name=value" with no separator.
	 */
	public static String createConnectionStringAndIgnoreEmptyValues(
			Map<KnownCapability, String> parts) {
		List<String> keyValuePairs = new ArrayList<String>();

		for (Map.Entry<KnownCapability, String> part : parts.entrySet()) {
			if (StringUtils.isNotEmpty(part.getValue())) {
				keyValuePairs.add(part.getKey().getCapabilityName() + "="
						+ part.getValue());
			}
		}

		return StringUtils.join(keyValuePairs, ";");
	}

	/**
	 * A non-empty input without any "=", such as a bare host name, makes Parse return an empty map
	 * and counts as legacy.
	 */
	public boolean isLegacy() {
		return StringUtils.isNotEmpty(initialConnectionString)
				&& connectionSettings.isEmpty();
	}

	public String getDeviceId() {
		// Fall back to the udid property when no deviceId is given.
		String deviceId = getValue(KnownCapability.DEVICE_ID);
		if (StringUtils.isNullOrEmpty(deviceId)) {
			deviceId = getValue(KnownCapability.UDID);
		}

		return deviceId;
	}

	public boolean isSimulator() {
		// A missing key reads as "", which parses to false, as does any text other than a
		// case-insensitive "true".
		return Boolean.parseBoolean(getValue(KnownCapability.IS_SIMULATOR));
	}

	public boolean isPhysicalDevice() {
		return Boolean.parseBoolean(getValue(KnownCapability.IS_PHYSICAL_DEVICE));
	}

	public String getDeviceName() {
		return getValue(KnownCapability.DEVICE_NAME);
	}

	public String getBrowserVersion() {
		return getValue(KnownCapability.BROWSER_VERSION);
	}

	public String getOperatingSystemVersion() {
		return getValue(KnownCapability.PLATFORM_VERSION);
	}

	public String getHost() {
		return getValue(KnownCapability.HOST);
	}

	public void setHostUrl(String newHost) {
		setValue(KnownCapability.HOST, newHost);
	}

	public void setApp(String appLocation) {
		setValue(KnownCapability.APP, appLocation);
	}

	public void setDeviceId(String deviceId) {
		setValue(KnownCapability.DEVICE_ID, deviceId);
	}

	public String getApp() {
		return getValue(KnownCapability.APP);
	}

	/**
	 * Null is returned only when the platform name is missing or empty.
	 */
	public OperatingSystem getOperatingSystemOrNull() {
		String platformName = getValue(KnownCapability.PLATFORM_NAME);
		if (!StringUtils.isNullOrEmpty(platformName)) {
			return OperatingSystem.caseInsensitiveValueOf(platformName);
		}

		return null;
	}

	public Map<String, String> getCapabilities() {
		return Collections.unmodifiableMap(this.connectionSettings);
	}

	/**
	 * Missing keys give "" so callers need no null checks, but a key explicitly set to null still
	 * returns null.
	 */
	private String getValue(KnownCapability capability) {
		String name = capability.getCapabilityName();
		if (!this.connectionSettings.containsKey(name)) {
			return "";
		}

		return this.connectionSettings.get(name);
	}

	private void setValue(KnownCapability capabilty, String value) {
		this.setCapability(capabilty.getCapabilityName(), value);
	}

	/**
	 * An existing key keeps its place in insertion order; a new key is appended at the end.
	 */
	public void setCapability(String capabilityName, String value) {
		this.connectionSettings.put(capabilityName, value);
	}

	public void removeValue(KnownCapability capability) {
		this.connectionSettings.remove(capability.getCapabilityName());
	}

	/**
	 * Application keys are moved behind all other keys, each group in map order; with {a=1, app=x,
	 * b=2} and app identifying the application the result is "a=1;b=2;app=x".
	 */
	public String getConnectionString() {
		List<String> keys = new ArrayList<String>();

		for (String key : this.connectionSettings.keySet()) {
			if (!KnownCapability.identifiesApplication(key)) {
				keys.add(key);
			}
		}

		for (String key : this.connectionSettings.keySet()) {
			if (KnownCapability.identifiesApplication(key)) {
				keys.add(key);
			}
		}

		StringBuilder builder = new StringBuilder();
		int i = 0;
		for (String key : keys) {
			builder.append(key);
			builder.append("=");
			builder.append(connectionSettings.get(key));
			// Compares against the map size, so no ";" follows the last pair.
			if (i < this.connectionSettings.size() - 1) {
				builder.append(";");
			}

			i++;
		}
		
		return builder.toString();
	}

	/**
	 * Copies into a LinkedHashMap so the filtered entries keep the order of the settings.
	 */
	public Map<String, String> getAppCapabilities() {
		Map<String, String> result = new LinkedHashMap<String, String>();

		for (Map.Entry<String, String> capability : this.getCapabilities().entrySet()) {
			if (KnownCapability.identifiesApplication(capability.getKey())) {
				result.put(capability.getKey(), capability.getValue());
			}
		}

		return result;
	}
}
