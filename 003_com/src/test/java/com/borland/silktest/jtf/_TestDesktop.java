package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.internal.Agent;

import org.easymock.classextension.EasyMock;
import org.junit.Assert;
import org.junit.Test;

public class _TestDesktop
{
    @Test
    public void testConstructor()
    {
        // A nice mock returns defaults for unrecorded calls, so nothing the constructor asks of
        // the agent can fail the test.
        final Agent mockAgent = EasyMock.createNiceMock(Agent.class);
        final Desktop desktop = new Desktop(mockAgent);
        Assert.assertEquals(JtfObjectHandle.DESKTOP, desktop.getHandle());
        // The desktop is its own desktop.
        Assert.assertEquals(desktop, desktop.getDesktop());
    }

    /**
     * Scenario:
     * If the URL is <code>null</code> a {@link NullPointerException} should be thrown.
     */
    @Test(expected = NullPointerException.class)
    public void testConstructorWithNullUrl()
    {
        final String url = null;
        new Desktop(url);
    }

    /**
     * Scenario:
     * If the agent is <code>null</code> an {@link AgentConnectionException} should be thrown.
     */
    @Test(expected = AgentConnectionException.class)
    public void testConstructorWithNullAgent()
    {
        final Agent agent = null;
        // A null agent is reported as a connection failure, unlike a null URL.
        new Desktop(agent);
    }

    /**
     * Scenario:
     * An error occurs trying to connect to an invalid host.  We expect the constructor
     * to throw a AgentConnectionException.
     */
    @Test(expected = AgentConnectionException.class)
    public void testWithInvalidHost()
    {
        // The constructor connects at once, so an unreachable host fails here.
        new Desktop("//invalidHost");
    }
}
