/*
 * Holds the info-service port taken from the infoServicePort command line argument; process stores
 * the parser's result, which InfoServicePropertiesRetriever checks before any other port source.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.PortCommandLineArgParser;

/**
 * Holds the port that can be passed by the infoServicePort command line argument.
 */
public class InfoServicePortCommandLineArgument {

    static final String INFO_SERVICE_PORT_ARG = "infoServicePort";

    private static Integer port;

    private InfoServicePortCommandLineArgument() {
    }

    /**
     * Clears the stored port so the next lookup falls through to the other port sources.
     */
    static void reset() {
        port = null;
    }

    public static void process(final String[] args) {
        port = new PortCommandLineArgParser().parse(args, INFO_SERVICE_PORT_ARG);
    }

    public static boolean isPresent() {
        return get() != null;
    }

    public static Integer get() {
        return port;
    }
}
