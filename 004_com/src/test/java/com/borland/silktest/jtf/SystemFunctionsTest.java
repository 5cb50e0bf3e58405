/*
 * Connects a Desktop and checks that directory, environment, clipboard and execute calls are
 * answered by the agent, that DLL calls become invokeSystem and UnloadDll calls, and that after
 * shutdownAgent a new connection opens a second session.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.dll.Dll;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * System functions, DLL calls, the clipboard and the agent's shutdown.
 */
public class SystemFunctionsTest {

    /**
     * The annotation names the library; each interface method is sent as a function of that name,
     * here "MessageBeep" with its arguments as a list.
     */
    @Dll("user32.dll")
    public interface User32 {
        void MessageBeep(int type);
    }

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void systemFunctionsRunInTheAgent() {
        Desktop desktop = mAgent.connect();
        SystemFunctions system = desktop.getSystemFunctions();
        String directory = new File(mFolder.getRoot(), "made").getPath();

        system.createDirectory(directory);
        system.setEnvironmentVariable("STANDIN_VALUE", "42");
        desktop.setClipboardText("copied");
        // The result holds the exit code and the output lines, here the single line "computed".
        SystemFunctions.ExecutionResult result = system.execute("echo computed");

        assertTrue(system.directoryExists(directory));
        assertEquals("42", system.getEnvironmentVariable("STANDIN_VALUE"));
        assertEquals("copied", desktop.getClipboardText());
        assertEquals(0, result.getExitCode());
        assertEquals(Collections.singletonList("computed"), result.getRawOutput());
    }

    @Test
    public void dllCallsGoToTheAgent() {
        Desktop desktop = mAgent.connect();

        desktop.createAgentDllCall(User32.class).MessageBeep(0);

        assertTrue(desktop.unloadDllFromAgent(User32.class));
        assertTrue(mAgent.getOutput(), mAgent.getOutput().contains("invokeSystem(\"user32.dll\", \"MessageBeep\", [0], ctx)"));
        try {
            // The first argument is an int, not a window, so the call must throw before anything
            // reaches the agent; the last output line still being the unload shows nothing was
            // sent.
            desktop.createInProcessDllCall(User32.class).MessageBeep(0);
        } catch (IllegalArgumentException e) {
            assertTrue(mAgent.getOutput().endsWith("invokeConsole(\"UnloadDll\", [\"user32.dll\"], ctx) -> true\n"));
            return;
        }
        throw new AssertionError("an in-process DLL call without a window was sent");
    }

    @Test
    public void shutdownEndsTheSession() {
        mAgent.connect().shutdownAgent();
        mAgent.connect();

        assertTrue(mAgent.getOutput(), mAgent.getOutput().contains("JtfAgentSession1 shutdown()\nJtfAgentSession2 "));
    }
}
