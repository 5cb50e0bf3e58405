package com.norberen.silktest.infoservice.client;

import com.borland.util.tiger.ConfigLocationUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Class that finds and reads config file in all users app data and provides an access to the config values.
 */
public class InfoServicePortRetriever {

    /**
     * Default port of the info service.
     */
    public static final int DEFAULT_PORT = 22901;

    /**
     * Name of the config file.
     */
    private static final String INFOSERVICE_PROPERTIES_FILENAME = "infoservice.properties";

    private ConditionalLogger logger = new ConditionalLogger();

    /**
     * Gets the port of the Info Service from config file.
     * @return Port
     */
    public int getInfoServicePort() {
        Properties infoserviceProperties = new Properties();
        // The file name is appended directly because the directory path always ends with '/'.
        File file = new File(ConfigLocationUtil.getAllUsersConfigDirectory() + INFOSERVICE_PROPERTIES_FILENAME);
        if (file.exists()) {
            try {
                infoserviceProperties.load(new FileInputStream(file));
            } catch (IOException e) {
                // A read failure is only logged; the lookup below then falls back to the default
                // port.
                logger.error("Failed to read info service properties file", e);
            }
        }

        // A missing file, a missing key or a failed read all yield DEFAULT_PORT, 22901.
        String portStr = infoserviceProperties.getProperty("infoservice.default.port", String.valueOf(DEFAULT_PORT));
        try {
            return Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            // A value that is not a number, such as "abc", is logged and replaced by the default
            // port.
            logger.error("Invalid port for InfoService: " + portStr, e);
            return DEFAULT_PORT;
        }
    }
}
