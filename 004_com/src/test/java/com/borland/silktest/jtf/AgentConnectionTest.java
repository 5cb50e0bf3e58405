/*
 * Connects a Desktop through StandInAgentRule, once by URL and once by a system property, and
 * checks that an address with no info service behind it fails with InfoserviceException.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertTrue;

import com.norberen.silktest.infoservice.client.InfoserviceException;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;

/**
 * A Desktop finds the agent through the info service and opens a session over RMI.
 */
public class AgentConnectionTest {

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Test
    public void connectsAndSendsTheProjectOptions() {
        Desktop desktop = mAgent.connect();

        assertTrue(desktop.exists());
        // the options of silk4j.settings follow the reset at connect
        assertTrue(mAgent.getOutput(), mAgent.getOutput().contains("resetAllOptions()\nJtfAgentSession1 setOption(\"OPT_APPREADY_TIMEOUT\", 10000)"));
    }

    @Test
    public void connectsToTheHostOfTheSystemProperty() {
        // The no-argument Desktop reads the agent host from this property; clearing it in finally
        // keeps it out of later tests.
        System.setProperty("agentRmiHost", mAgent.getUrl());
        try {
            assertTrue(new Desktop().exists());
        } finally {
            System.clearProperty("agentRmiHost");
        }
    }

    @Test(expected = InfoserviceException.class)
    public void failsWhenNoInfoServiceAnswersOnTheLocalHost() throws IOException {
        int freePort;
        // Binding port 0 and closing the socket at once yields a port that most likely has nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        new Desktop("localhost:" + freePort);
    }
}
