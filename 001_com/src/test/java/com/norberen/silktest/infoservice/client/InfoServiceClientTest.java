/*
 * Each test gets a fresh StandInAgent and a client bound to its info service port, and the agent
 * is closed again after the test.
 */
package com.norberen.silktest.infoservice.client;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import standin.agent.StandInAgent;

/**
 * The info service client registers, looks up and removes ports at the stand-in agent's info
 * service, and reports its failures.
 */
public class InfoServiceClientTest {

    private StandInAgent mAgent;
    private InfoServiceClient mClient;

    @Before
    public void startInfoService() throws IOException {
        // Given an empty reader and a PrintStream that discards everything written to it.
        mAgent = new StandInAgent(0, new StringReader(""), new PrintStream(OutputStream.nullOutputStream()));
        mClient = InfoServiceClient.getInstance("localhost", mAgent.getInfoServicePort());
    }

    @After
    public void stopInfoService() {
        mAgent.close();
    }

    @Test
    public void registersLooksUpAndRemovesAPort() throws IOException {
        mClient.registerInterface(InfoServiceClient.RMI_INTERFACE_AGENT, 4711);
        Assert.assertEquals(4711, mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT));

        mClient.unregisterInterface(InfoServiceClient.RMI_INTERFACE_AGENT);
        // A name that is no longer registered reads as INVALID_PORT rather than throwing.
        Assert.assertEquals(InfoServiceClient.INVALID_PORT, mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT));
    }

    @Test
    public void failuresBecomeInfoserviceExceptionsWithTheirMessages() throws IOException {
        try {
            // Removing a name that was never registered is rejected with HTTP 404, and the client
            // puts that status into its message.
            mClient.unregisterInterface("unknown");
            Assert.fail();
        } catch (InfoserviceException e) {
            Assert.assertEquals("Failed to unregister interface unknown from the info service (HTTP status 404).", e.getMessage());
        }

        // Closing the agent early makes the next lookup fail to connect, and that message carries
        // no HTTP status.
        mAgent.close();
        try {
            mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT);
            Assert.fail();
        } catch (InfoserviceException e) {
            Assert.assertEquals("Failed to connect to the info service.", e.getMessage());
        }
    }
}
