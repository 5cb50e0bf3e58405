/*
 * Uses FakeJtfAgent, which records each agent call and answers with canned values, to check how
 * DLL call proxies turn their arguments into agent calls and when they refuse.
 */
package com.borland.silktest.jtf.dll;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.TestObject;
import com.borland.silktest.jtf.common.JtfObjectHandle;
import com.borland.silktest.jtf.internal.FakeJtfAgent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Assert;
import org.junit.Test;

public class DllCallTest {

    @Dll("user32.dll")
    public interface User32 {
        int MessageBeep(Object window, int type);
    }

    public interface NoDll {
        void call();
    }

    private final FakeJtfAgent mFake = new FakeJtfAgent();

    @Test
    public void inProcessCallRunsInTheProcessOfItsFirstArgumentsWindow() throws Exception {
        Desktop desktop = FakeJtfAgent.createDesktop(mFake.createAgent("localhost"));
        JtfObjectHandle handle = new JtfObjectHandle(7, 0, "com.borland.silktest.jtf.Window");
        // answer returns the fake, so answers chain: Find gives the handle and invokeSystem gives
        // 0.
        mFake.answer("invoke:Find", handle).answer("invokeSystem", 0);
        TestObject window = desktop.find("//Window");
        User32 user32 = desktop.createInProcessDllCall(User32.class);

        user32.MessageBeep(window, 0);
        // Element 2 of the recorded invokeSystem call is its argument list, where the window has
        // been replaced by its handle.
        Assert.assertEquals(Arrays.asList(handle, 0), mFake.last("invokeSystem")[2]);
        try {
            // A plain string gives no window to run in, so the call throws with the
            // DllCallFirstArgNoNativeWindow message.
            user32.MessageBeep("no window", 0);
            Assert.fail();
        } catch (IllegalArgumentException e) {
            Assert.assertEquals(com.borland.silktest.jtf.Messages.DllCallFirstArgNoNativeWindow, e.getMessage());
        }
    }

    @Test
    public void unloadingAndInterfacesWithoutDll() throws Exception {
        Desktop desktop = FakeJtfAgent.createDesktop(mFake.createAgent("localhost"));
        mFake.answer("invokeConsole", Boolean.TRUE);

        Assert.assertTrue(desktop.unloadDllFromAgent(User32.class));
        // Element 1 of the invokeConsole call holds the library name from the Dll annotation.
        Assert.assertEquals(Collections.singletonList("user32.dll"), mFake.last("invokeConsole")[1]);
        try {
            // An interface without @Dll is rejected, and the message names the interface.
            desktop.createAgentDllCall(NoDll.class);
            Assert.fail();
        } catch (IllegalArgumentException e) {
            Assert.assertTrue(e.getMessage().contains(NoDll.class.getName()));
        }
    }
}
