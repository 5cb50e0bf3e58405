/*
 * Keeps one static location object: reset and initialize replace it whole, and updateFileName
 * changes it in place. Being volatile, a replaced object is seen by other threads.
 */
package com.borland.silktest.jtf.internal;

/**
 * Holds where the TrueLog of the current run is written: the agent's host and the file name the
 * agent reported, or the error that kept it from writing the file.
 */
public class TrueLogFileNameHolder {

    private static volatile TrueLogFileLocationInfo sLocationInfo = new TrueLogFileLocationInfo();

    /**
     * Forgets the location of an earlier run.
     */
    public static void reset() {
        // A reader still holding the old object from get() keeps the old values.
        sLocationInfo = new TrueLogFileLocationInfo();
    }

    /**
     * Starts a new location once the TrueLog is started on the agent of the given host.
     */
    public static void initialize(String agentHost, TrueLogFileLocationInfo.TrueLogError error) {
        TrueLogFileLocationInfo locationInfo = new TrueLogFileLocationInfo();
        locationInfo.setAgentUrl(agentHost);
        locationInfo.setError(error);
        // Published only after both fields are set, so readers never see a half-filled object
        // through the field.
        sLocationInfo = locationInfo;
    }

    /**
     * Records the file name the agent reported when the TrueLog was stopped. An error replaces
     * the recorded one; no error keeps an error from the start.
     */
    public static void updateFileName(String fileName, TrueLogFileLocationInfo.TrueLogError error) {
        // Writes into the current object, so callers that already took it from get() see the new
        // name.
        sLocationInfo.setFileName(fileName);
        if (error != null) {
            sLocationInfo.setError(error);
        }
    }

    public static TrueLogFileLocationInfo get() {
        return sLocationInfo;
    }
}
