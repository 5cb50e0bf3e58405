/*
 * Drives Agent and Desktop over a FakeJtfAgent proxy. It checks that test objects go out as
 * handles and are rebuilt from handles, how child locators are formed, how host and port come from
 * a URL, how remote failures are mapped, and that one agent's shutdown leaves the others usable.
 * Private members are reached by reflection.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.Messages;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.Window;
import com.borland.silktest.jtf.common.AgentConnectionException;
import com.borland.silktest.jtf.common.JtfObjectHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class AgentTest {
    /**
     * A handle whose class name is Window, so objects built from it are Window instances.
     */
    private static final JtfObjectHandle WINDOW = new JtfObjectHandle(1, 0, "com.borland.silktest.jtf.Window");

    private final FakeJtfAgent mFake = new FakeJtfAgent();

    @Test
    public void testObjectsTravelAsHandlesAndComeBackAsTheClassTheyName() throws Exception {
        Desktop desktop = FakeJtfAgent.createDesktop(mFake.createAgent("localhost"));
        mFake.answer("invoke:Find", WINDOW).answer("invoke:GetAll", Arrays.asList(JtfObjectHandle.DESKTOP,
                new JtfObjectHandle(2, 0, "no.such.Class"), Arrays.asList(WINDOW)));
        TestObject window = desktop.find("//Window");

        List<?> result = (List<?>) window.invoke("GetAll", window, Arrays.asList(window, "x"), null);

        // Element [3] of the recorded invoke arguments is the argument list. Test objects, even
        // inside a nested list, went out as their handles, and null went out as null.
        Assert.assertEquals(Arrays.asList(WINDOW, Arrays.asList(WINDOW, "x"), null), mFake.last("invoke:GetAll")[3]);
        // The desktop handle maps back to the very same desktop object, an unknown class name
        // falls back to plain TestObject, and nested lists are converted element by element.
        Assert.assertSame(desktop, result.get(0));
        Assert.assertEquals(TestObject.class, result.get(1).getClass());
        Assert.assertTrue(((List<?>) result.get(2)).get(0) instanceof Window);
    }

    @Test
    public void childLocatorsAreBuiltOnTheParentsLocator() throws Exception {
        Desktop desktop = FakeJtfAgent.createDesktop(mFake.createAgent("localhost"));
        mFake.answer("invoke:Find", WINDOW);

        TestObject window = desktop.find("//Window");
        Assert.assertEquals("//Window", window.getLocator());
        // A locator starting with // is appended directly, and any other is joined with a dot.
        // Every find here gets the WINDOW answer, because an answer stays until it is replaced.
        Assert.assertEquals("//Window//Button", window.find("//Button").getLocator());
        Assert.assertEquals("Login.okButton", desktop.find("Login").find("okButton").getLocator());
        // the child is found from the parent's own locator
        Assert.assertEquals("Login", mFake.last("invoke:Find")[1]);
    }

    @Test
    public void onlyHostColonNumberCarriesAPort() throws Exception {
        Method host = Agent.class.getDeclaredMethod("getHostFromUrl", String.class);
        Method port = Agent.class.getDeclaredMethod("getPortFromUrl", String.class);
        host.setAccessible(true);
        port.setAccessible(true);
        Assert.assertEquals("myhost", host.invoke(null, "myhost:1234"));
        Assert.assertEquals(1234, port.invoke(null, "myhost:1234"));
        // No port, a non-numeric port or more than one colon all give -1. The URL is the assertion
        // message, so the failing case shows.
        for (String url : new String[] { "myhost", "myhost:abc", "a:b:c" }) {
            Assert.assertEquals(url, -1, port.invoke(null, url));
        }
        Assert.assertEquals("a", host.invoke(null, "a:b:c"));
    }

    @Test
    public void remoteFailuresBecomeConnectionErrors() throws Exception {
        Agent agent = mFake.createAgent("localhost");
        // A RemoteException caused by an UnmarshalException is reported as a version mismatch, and
        // any other as a lost agent. Both keep the original exception as the cause.
        assertFailure(agent, new RemoteException("old", new UnmarshalException("class")), Messages.Agent_LocalMachineVersionMismatch);
        assertFailure(agent, new RemoteException("gone"), Messages.Agent_NotAccessibleAnymore);

        // Exceptions that are not remote failures reach the caller unchanged, as the same
        // instance.
        IllegalStateException failure = new IllegalStateException("from the agent");
        mFake.answer("getOption", failure);
        try {
            agent.getOption("OPT_X");
            Assert.fail();
        } catch (IllegalStateException e) {
            Assert.assertSame(failure, e);
        }
    }

    private void assertFailure(Agent agent, RemoteException failure, String message) {
        mFake.answer("getOption", failure);
        try {
            agent.getOption("OPT_X");
            Assert.fail();
        } catch (AgentConnectionException e) {
            Assert.assertEquals(message, e.getMessage());
            Assert.assertSame(failure, e.getCause());
        }
    }

    @Test
    public void shutdownOfOneAgentLeavesTheOthersWorking() throws Exception {
        // The static registry of agents is filled by hand, so the test controls exactly which
        // agents it holds.
        Field instancesField = Agent.class.getDeclaredField("agentInstances");
        instancesField.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Agent> instances = (Map<String, Agent>) instancesField.get(null);
        Agent first = mFake.createAgent("localhost");
        FakeJtfAgent otherFake = new FakeJtfAgent();
        Agent other = otherFake.createAgent("localhost");
        instances.put("first:1", first);
        instances.put("other:2", other);
        try {
            first.shutdown();
            // Shutdown removes the agent by value, whatever key it was stored under.
            Assert.assertFalse(instances.containsValue(first));
            FakeJtfAgent.createDesktop(other).invoke("Click");
            Assert.assertNotNull(otherFake.last("invoke:Click"));
        } finally {
            instances.remove("other:2");
        }
    }
}
