package com.norberen.silktest.infoservice.client;

/**
 * Tells on which port the local info service listens.
 */
public interface IInfoServicePropertiesRetriever {

    /**
     * @return the port of the info service
     */
    int getInfoServicePort();
}
