/*
 * Parses and rebuilds semicolon-separated key=value connection strings that describe a remote
 * device and the app to run on it. The parsed pairs live in an insertion-ordered map that the
 * setters and removeValue edit in place. Typed getters read through getValue, which returns an
 * empty string for an absent key. getConnectionString writes the map back out and places
 * application-identifying keys last.
 */
package com.borland.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class RemoteDeviceConnectionStringParser
{
    /**
     * Keys are kept exactly as parsed, so lookups here are case-sensitive even though
     * KnownCapability name matching is not.
     */
    private Map<String, String> connectionSettings = new LinkedHashMap<String, String>();

    private final String initialConnectionString;

    public RemoteDeviceConnectionStringParser(ConnectionString connectionString)
    {
        this(connectionString.getRawConnectionString());
    }

    public RemoteDeviceConnectionStringParser(String connectionString)
    {
        this.initialConnectionString = connectionString;

        this.parseConnectionSettings(connectionString);
    }

    private void parseConnectionSettings(String connectionString)
    {
        if (StringUtils.isNullOrEmpty(connectionString))
        {
            return;
        }

        // A string without any '=' yields no settings, and isLegacy then reports it as legacy.
        if (false == connectionString.contains("="))
        {
            return;
        }

        // Quotes are removed from the whole string only, never from individual values.
        if (StringUtils.isQuoted(connectionString))
        {
            connectionString = StringUtils.removeQuotes(connectionString);
        }

        String[] keyValuePairs = connectionString.split(";");
        for (String keyValuePair : keyValuePairs)
        {
            // Splits at the first '=', so values may contain '=' but not ';':
            // "deviceName=Pixel;udid=ab=1" gives deviceName as Pixel and udid as "ab=1".
            int splitPos = keyValuePair.indexOf("=");
            if (splitPos < 0)
            {
                continue;
            }

            String connectionStringKey = keyValuePair.substring(0, splitPos);
            String connectionStringValue = keyValuePair.substring(splitPos + 1);
            // Entries with a blank key are dropped, and other keys and values are kept untrimmed;
            // a repeated key keeps its first position but takes the last value.
            if (connectionStringKey.trim().length() == 0)
            {
                continue;
            }

            this.connectionSettings.put(connectionStringKey, connectionStringValue);
        }
    }

    /**
     * Skips entries whose value StringUtils does not count as non-empty, then joins the rest with
     * ';' in the map's iteration order, using each capability's wire name.
     */
    public static String createConnectionStringAndIgnoreEmptyValues(Map<KnownCapability, String> parts)
    {
        List<String> keyValuePairs = new ArrayList<String>();
        for (Entry<KnownCapability, String> part : parts.entrySet())
        {
            if (false == StringUtils.isNotEmpty(part.getValue()))
            {
                continue;
            }

            keyValuePairs.add(part.getKey().getCapabilityName() + "=" + part.getValue());
        }

        return StringUtils.join(keyValuePairs, ";");
    }

    public boolean isLegacy()
    {
        // For example, "emulator-5554" is legacy, while null, "" and any string that produced a
        // pair are not.
        if (StringUtils.isNotEmpty(this.initialConnectionString) && this.connectionSettings.isEmpty())
        {
            return true;
        }

        return false;
    }

    public String getDeviceId()
    {
        // deviceId takes precedence, and udid is used only when deviceId is absent or empty.
        String result = this.getValue(KnownCapability.DEVICE_ID);
        if (StringUtils.isNullOrEmpty(result))
        {
            result = this.getValue(KnownCapability.UDID);
        }
        return result;
    }

    public boolean isSimulator()
    {
        // Only a value equal to "true", ignoring case, gives true; an absent key reads as "" and
        // gives false.
        return Boolean.parseBoolean(this.getValue(KnownCapability.IS_SIMULATOR));
    }

    public boolean isPhysicalDevice()
    {
        return Boolean.parseBoolean(this.getValue(KnownCapability.IS_PHYSICAL_DEVICE));
    }

    public String getDeviceName()
    {
        return this.getValue(KnownCapability.DEVICE_NAME);
    }

    public String getBrowserVersion()
    {
        return this.getValue(KnownCapability.BROWSER_VERSION);
    }

    public String getOperatingSystemVersion()
    {
        return this.getValue(KnownCapability.PLATFORM_VERSION);
    }

    public String getHost()
    {
        return this.getValue(KnownCapability.HOST);
    }

    public void setHostUrl(String newHost)
    {
        this.setValue(KnownCapability.HOST, newHost);
    }

    public void setApp(String appLocation)
    {
        this.setValue(KnownCapability.APP, appLocation);
    }

    public void setDeviceId(String deviceId)
    {
        this.setValue(KnownCapability.DEVICE_ID, deviceId);
    }

    public String getApp()
    {
        return this.getValue(KnownCapability.APP);
    }

    public OperatingSystem getOperatingSystemOrNull()
    {
        String platformName = this.getValue(KnownCapability.PLATFORM_NAME);

        if (!StringUtils.isNullOrEmpty(platformName))
        {
            // An unrecognised platform name throws IllegalArgumentException; only an absent or
            // empty name yields null.
            return OperatingSystem.caseInsensitiveValueOf(platformName);
        }

        return null;
    }

    public Map<String, String> getCapabilities()
    {
        // Returns a read-only view, so later setCapability or removeValue calls show through it.
        return Collections.unmodifiableMap(this.connectionSettings);
    }

    private String getValue(KnownCapability capability)
    {
        String name = capability.getCapabilityName();
        if (this.connectionSettings.containsKey(name) == false)
        {
            return "";
        }
        else
        {
            return this.connectionSettings.get(name);
        }
    }

    private void setValue(KnownCapability capabilty, String value)
    {
        this.setCapability(capabilty.getCapabilityName(), value);
    }

    public void setCapability(String capabilityName, String value)
    {
        // Overwrites an existing key in place, and a new key goes to the end of the order.
        connectionSettings.put(capabilityName, value);
    }

    public void removeValue(KnownCapability capability)
    {
        this.connectionSettings.remove(capability.getCapabilityName());
    }

    public String getConnectionString()
    {
        List<String> keys = new ArrayList<String>();
        for (String key : connectionSettings.keySet())
        {
            if (KnownCapability.identifiesApplication(key) == false)
            {
                keys.add(key);
            }
        }

        // The second pass appends the app, appPackage, appActivity and bundleId keys, matched
        // ignoring case, after all the others, and each group keeps its insertion order; for
        // example, app=x followed by deviceName=y is written as "deviceName=y;app=x".
        for (String key : connectionSettings.keySet())
        {
            if (KnownCapability.identifiesApplication(key) == true)
            {
                keys.add(key);
            }
        }

        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (String key : keys)
        {
            builder.append(key);
            builder.append("=");
            builder.append(this.connectionSettings.get(key));

            // Together the two passes hold every key exactly once, so comparing with the map size
            // puts ';' between pairs and none after the last.
            if (i < this.connectionSettings.size() - 1)
            {
                builder.append(";");
            }
            i++;
        }

        return builder.toString();
    }

    public Map<String, String> getAppCapabilities()
    {
        // Builds a new map, so changes to it do not affect this parser.
        Map<String, String> result = new LinkedHashMap<String, String>();

        for (Entry<String, String> capability : getCapabilities().entrySet())
        {
            if (KnownCapability.identifiesApplication(capability.getKey()))
            {
                result.put(capability.getKey(), capability.getValue());
            }

        }

        return result;
    }
}
