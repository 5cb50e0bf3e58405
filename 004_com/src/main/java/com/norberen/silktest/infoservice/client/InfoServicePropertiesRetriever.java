package com.norberen.silktest.infoservice.client;

import com.borland.util.ConfigLocationUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads InfoService client settings from infoservice.properties in the all-users config directory.
 * JVM system properties act as defaults beneath the file's values.
 */
public class InfoServicePropertiesRetriever
{

    /** The InfoService port used by default. Also fallback when an invalid value has been configured. */
    public static final int DEFAULT_PORT = 22901;

    /**
     * The default read timeout for retrieving ports from the InfoService.
     */
    private static final int CONNECTION_READ_TIMEOUT_DEFAULT = 60 * 1000;

    /**
     * The currently used timeout. Cached once it has been looked up.
     */
    private static Integer CONNECTION_READ_TIMEOUT_CACHED = null;

    /**
     * The filename of the InfoService properties file.
     */
    private static final String INFOSERVICE_PROPERTIES_FILENAME = "infoservice.properties"; //$NON-NLS-1$

    /**
     * Logger instance for this class.
     */
    private ConditionalLogger logger = new ConditionalLogger();

    /**
     * Not cached, unlike the timeout: every call reloads the file. A missing or non-numeric value
     * falls back to DEFAULT_PORT.
     */
    public int getInfoServicePort()
    {
        Properties infoserviceProperties = loadInfoServiceProperties();

        String portStr = infoserviceProperties.getProperty("infoservice.default.port", String.valueOf(DEFAULT_PORT));
        try
        {
            return Integer.parseInt(portStr);
        }
        catch (NumberFormatException e)
        {
            logger.error("Invalid port for InfoService: " + portStr, e);
        }

        return DEFAULT_PORT;
    }

    /**
     * Returns the configured read timeout for querying ports from the InfoService.
     */
    public int getConnectionReadTimeout()
    {
        if (CONNECTION_READ_TIMEOUT_CACHED == null)
        {
            // The cache is static, so the file is read once per JVM for all instances. Later edits
            // to the file are not seen by this method.
            CONNECTION_READ_TIMEOUT_CACHED = retrieveConnectionReadTimeout();
        }

        return CONNECTION_READ_TIMEOUT_CACHED;
    }

    /**
     * Determines the used InfoService timeout. Looks up the configuration file and returns a fallback, if no valid
     * value was found.
     * 
     * @return the currently configured InfoService timeout.
     */
    private int retrieveConnectionReadTimeout()
    {
        Properties infoserviceProperties = loadInfoServiceProperties();

        String timeoutStr = infoserviceProperties.getProperty(
            "infoservice.client.connection.timeout.milliseconds", String.valueOf(CONNECTION_READ_TIMEOUT_DEFAULT));
        try
        {
            return Integer.parseInt(timeoutStr);
        }
        catch (NumberFormatException e)
        {
            logger.error("Invalid InfoService client timeout: " + timeoutStr, e);
        }

        return CONNECTION_READ_TIMEOUT_DEFAULT;
    }

    /**
     * Scans the infoservice.properties file for infoservice properties.
     * 
     * @return all properties as read from the infoservice.properties file.
     */
    private Properties loadInfoServiceProperties()
    {
        // System properties are defaults here. A key set with -D applies only when the file does
        // not define the same key.
        Properties infoserviceProperties = new Properties(System.getProperties());

        // Joined without adding a separator, so the directory string must already end with one.
        File file =
                new File(ConfigLocationUtil.getAllUsersConfigDirectory() + INFOSERVICE_PROPERTIES_FILENAME);
        // A missing file is not an error; only system properties and built-in defaults then apply.
        if (file.exists())
        {
            try (FileInputStream in = new FileInputStream(file))
            {
                infoserviceProperties.load(in);
            }
            catch (IOException e)
            {
                // Read errors are logged, not thrown, and callers still get the default chain.
                logger.error("Failed to read info service properties file", e); //$NON-NLS-1$
            }
        }

        return infoserviceProperties;
    }
}
