/*
 * Resolves the info-service port and the client read timeout. The port comes from the first source
 * present, in this order: the command line argument, the in-process port, the
 * infoservice.default.port key, then the edition default. Keys are read from
 * infoservice.properties in the all-users config directory, layered over the JVM system
 * properties, so a key in the file wins over a system property of the same name.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.ConfigLocationUtil;
import com.borland.util.EditionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Helps access the info service port from infoservice.properties
 * <p/>
 */
public class InfoServicePropertiesRetriever implements IInfoServicePropertiesRetriever {
    private static final int CONNECTION_READ_TIMEOUT_DEFAULT = 60000;

    /**
     * Shared across instances and filled on first use, so the timeout is read from disk once per
     * JVM and later edits to the file are not seen.
     */
    private static Integer CONNECTION_READ_TIMEOUT_CACHED = null;

    private static final String INFOSERVICE_PROPERTIES_FILENAME = "infoservice.properties";
    private final ConditionalLogger logger = new ConditionalLogger(getClass());

    public InfoServicePropertiesRetriever() {
    }

    @Override
    public int getInfoServicePort() {
        if (InfoServicePortCommandLineArgument.isPresent()) {
            return InfoServicePortCommandLineArgument.get();
        }

        if (InProcessInfoServicePort.hasValue()) {
            return InProcessInfoServicePort.getValue();
        }

        Properties infoserviceProperties = loadInfoServiceProperties();

        String portStr = infoserviceProperties.getProperty("infoservice.default.port");
        if (portStr != null) {
            try {
                return Integer.parseInt(portStr);
            } catch (NumberFormatException e) {
                logger.error("Invalid port for InfoService: " + portStr, e);
                // An unparsable port is fatal only for the Silk WebDriver edition; other editions
                // log it and fall back to the edition default.
                if(EditionUtil.isSilkWebDriver()) {
                    throw new RuntimeException(e);
                }
            }
        }
        return InfoServiceDefaultPorts.getDefaultPortForEdition();
    }

    public int getConnectionReadTimeout() {
        if (CONNECTION_READ_TIMEOUT_CACHED == null) {
            CONNECTION_READ_TIMEOUT_CACHED = retrieveConnectionReadTimeout();
        }
        return CONNECTION_READ_TIMEOUT_CACHED;
    }

    private int retrieveConnectionReadTimeout() {
        Properties infoserviceProperties = loadInfoServiceProperties();
        // A missing key yields the 60000 ms default; a value such as "abc" fails to parse, is
        // logged and also falls back to 60000.
        String timeoutStr = infoserviceProperties.getProperty("infoservice.client.connection.timeout.milliseconds", String.valueOf(CONNECTION_READ_TIMEOUT_DEFAULT));

        try {
            return Integer.parseInt(timeoutStr);
        } catch (NumberFormatException e) {
            logger.error("Invalid InfoService client timeout: " + timeoutStr, e);
            return CONNECTION_READ_TIMEOUT_DEFAULT;
        }
    }

    private Properties loadInfoServiceProperties() {
        // If the file is missing or fails to load, lookups see only system properties; a failed
        // read is logged rather than thrown.
        Properties infoserviceProperties = new Properties(System.getProperties());
        File file = new File(ConfigLocationUtil.getAllUsersConfigDirectory() + INFOSERVICE_PROPERTIES_FILENAME);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                infoserviceProperties.load(in);
            } catch (IOException e) {
                logger.error("Failed to read info service properties file", e);
            }
        }
        return infoserviceProperties;
    }


}
