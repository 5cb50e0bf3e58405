/*
 * Tests how Agent.getProperty handles a property whose value is a collection of object handles.
 * The test asks the mocked IJtfAgent service with the window's own handle, then checks that each
 * returned JtfObjectHandle becomes a Window in the result list, keeping the same handle and spy
 * id.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.common.internal.IJtfAgent;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.easymock.classextension.EasyMock;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class _TestAgent
{
    private Agent mAgent;
    private IJtfAgent mMockAgentService;


    @Before
    public void setup()
    {
        // A default EasyMock mock fails on any call that was not recorded as expected.
        mMockAgentService = EasyMock.createMock(IJtfAgent.class);
        // The Agent sends all service calls to the mock, so the test controls what comes back.
        mAgent = new Agent(mMockAgentService);
    }


    /**
     * Scenario 1: the user calls the property getter and retrieves the object. If the return value
     * is a table a collection of objects will be returned.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void testGetPropertyWithObjectDefinitionReturnValue() throws RemoteException
    {
        final int windowObjectHandle = 5;
        final int windowSpyId = 1;
        final JtfObjectHandle windowHandle = new JtfObjectHandle(windowSpyId, windowObjectHandle,
            "com.borland.silktest.jtf.Window");
        final Desktop desktop = EasyMock.createMock(Desktop.class);
        final Window window = new MockWindow(windowHandle, desktop);
        final int parent1SpyId = windowSpyId + 1;
        final JtfObjectHandle parent1 = new JtfObjectHandle(6, parent1SpyId, "com.borland.silktest.jtf.Window");
        final int parent2SpyId = windowSpyId + 2;
        final JtfObjectHandle parent2 = new JtfObjectHandle(7, parent2SpyId, "com.borland.silktest.jtf.Window");
        Collection<JtfObjectHandle> rowItems = Arrays.asList(parent1, parent2);
        // EasyMock matches the handle argument with equals, which JtfObjectHandle bases on class
        // name, handle and spy id.
        EasyMock.expect(
            mMockAgentService.getProperty(windowHandle, "ParentWindows"))
            .andReturn(rowItems);

        // Until replay is called, calls on the mock are recorded instead of answered.
        EasyMock.replay(mMockAgentService);
        final List parents = (List) mAgent.getProperty(window, "ParentWindows");

        Assert.assertEquals(parents.size(), 2);

        Assert.assertEquals(((Window) parents.get(0)).getHandle()
            .getHandle(), 6);
        // The spy ids are 1 + 1 = 2 for the first entry and 1 + 2 = 3 for the second.
        Assert.assertEquals(((Window) parents.get(0)).getHandle()
            .getSpyId(), parent1SpyId);
        Assert.assertEquals(((Window) parents.get(1)).getHandle()
            .getHandle(), 7);
        Assert.assertEquals(((Window) parents.get(1)).getHandle()
            .getSpyId(), parent2SpyId);
    }
}
