/*
 * Works out which port and read timeout the info service client should use. In the WebDriver
 * edition the port is read from a published file below ALLUSERSPROFILE; otherwise it comes from
 * infoservice.properties in the all-users config folder, with JVM system properties as defaults
 * and 22901 as the last fallback. The port is looked up again on every call, while the timeout is
 * loaded once and kept in a static field shared by all instances.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.AppData;
import com.borland.util.EditionUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class InfoServicePropertiesRetriever implements IInfoServicePropertiesRetriever {

    /**
     * Used when the property is missing, or when its value does not parse outside the WebDriver
     * edition.
     */
    public static final int DEFAULT_PORT = 22901;
    private static final int CONNECTION_READ_TIMEOUT_DEFAULT = 60000;

    /**
     * Null until the first getConnectionReadTimeout call; after that, edits to the properties file
     * are not picked up for the life of the class.
     */
    private static Integer CONNECTION_READ_TIMEOUT_CACHED = null;
    private static final String INFOSERVICE_PROPERTIES_FILENAME = "infoservice.properties";
    private final ConditionalLogger logger = new ConditionalLogger(this.getClass());

    @Override
    public int getInfoServicePort() {
        String portStr;
        if (EditionUtil.isWebDriverEdition()) {
            portStr = retrieveDynamicPort();
        } else {
            Properties infoserviceProperties = loadInfoServiceProperties();
            portStr = infoserviceProperties.getProperty("infoservice.default.port", String.valueOf(DEFAULT_PORT));
        }
        // A bad value such as "abc" is rethrown as a RuntimeException in the WebDriver edition;
        // other editions log it and return DEFAULT_PORT.
        try {
            return Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            logger.error("Invalid port for InfoService: " + portStr, e);
            if (EditionUtil.isWebDriverEdition()) {
                throw new RuntimeException(e);
            }
        }
        return DEFAULT_PORT;
    }

    public int getConnectionReadTimeout() {
        if (CONNECTION_READ_TIMEOUT_CACHED == null) {
            CONNECTION_READ_TIMEOUT_CACHED = retrieveConnectionReadTimeout();
        }
        return CONNECTION_READ_TIMEOUT_CACHED;
    }
    /**
     * Only the first line is read and trimmed; a missing or empty file makes readLine or trim
     * fail, which is logged and rethrown unchecked.
     */
    private String retrieveDynamicPort() {
        // the port is published in a file below ALLUSERSPROFILE
        File bootstrapInfoFolder = new File(System.getenv("ALLUSERSPROFILE"), AppData.SILKTEST_APPDATA_SUBDIRECTORY);
        File infoServieListeningPortFile = new File(bootstrapInfoFolder, "infoServiceListeningPort");
        logger.info("Read dynamic InfoService port from file '" + infoServieListeningPortFile.getAbsolutePath() + "'");
        try {
            BufferedReader reader = new BufferedReader(new FileReader(infoServieListeningPortFile));
            String result = reader.readLine().trim();
            reader.close();
            return result;
        } catch (Exception e) {
            logger.error("Cannot read dynamic InfoService port from file '" + infoServieListeningPortFile.getAbsolutePath() + "'", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * A missing key yields 60000 ms; an unparsable value is logged and also yields 60000 ms.
     */
    private int retrieveConnectionReadTimeout() {
        Properties infoserviceProperties = loadInfoServiceProperties();
        String timeoutStr = infoserviceProperties.getProperty("infoservice.client.connection.timeout.milliseconds", String.valueOf(CONNECTION_READ_TIMEOUT_DEFAULT));
        try {
            return Integer.parseInt(timeoutStr);
        } catch (NumberFormatException e) {
            logger.error("Invalid InfoService client timeout: " + timeoutStr, e);
        }
        return CONNECTION_READ_TIMEOUT_DEFAULT;
    }

    private Properties loadInfoServiceProperties() {
        // System properties act as defaults, so a JVM property with the same key applies when the
        // file lacks it. The config folder string ends with a separator, so the file name is
        // appended directly.
        Properties infoserviceProperties = new Properties(System.getProperties());
        File file = new File(ConfigLocationUtil.getAllUsersConfigDirectory() + INFOSERVICE_PROPERTIES_FILENAME);
        // No file means defaults only; a read error is logged and the defaults-backed object is
        // still returned.
        if (file.exists()) {
            try {
                infoserviceProperties.load(new FileInputStream(file));
            } catch (IOException e) {
                logger.error("Failed to read info service properties file", e);
            }
        }
        return infoserviceProperties;
    }
}
