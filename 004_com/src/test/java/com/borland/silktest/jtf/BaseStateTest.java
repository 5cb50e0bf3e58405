/*
 * Runs each kind of base state and compares the arguments printed for it with the values the base
 * state derives, then covers a browser base state taken from the settings file and a settings file
 * that does not exist.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.common.BrowserType;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Base states reach the agent's execute*BaseState calls with the values they hold.
 */
public class BaseStateTest {

    /**
     * Each model line maps a path to the class of the object found there, so the mobile base state
     * comes back as a MobileDevice.
     */
    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule("/Window[@caption='Editor'] | com.borland.silktest.jtf.Window\n"
            + "/BrowserApplication | com.borland.silktest.jtf.xbrowser.BrowserApplication\n"
            + "/MobileDevice | com.norberen.silktest.jtf.mobile.MobileDevice\n");

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void eachKindOfBaseStateReachesTheAgent() {
        Desktop desktop = mAgent.connect();

        Window editor = desktop.executeBaseState(new BaseState("/opt/editor/bin/editor", "//Window[@caption='Editor']"));
        // A browser base state returns the Desktop itself, not a found object.
        assertSame(desktop, desktop.executeBaseState(new BrowserBaseState(BrowserType.Firefox, "http://localhost/start")));
        TestObject device = desktop.executeBaseState(new MobileBaseState("Nexus 5"));

        assertEquals("//Window[@caption='Editor']", editor.getLocator());
        assertEquals("com.norberen.silktest.jtf.mobile.MobileDevice", device.getClass().getName());
        String output = mAgent.getOutput();
        assertTrue(output, output.contains("executeBaseState(\"/opt/editor/bin/editor\", \"*/editor\", null, null, \"/opt/editor/bin\", \"//Window[@caption='Editor']\", ctx) -> #1 Window"));
        assertTrue(output, output.contains("executeBrowserBaseState(Firefox, null, \"\", null, null, null, \"\", \"\", \"http://localhost/start\", 0, 0, ctx)"));
        assertTrue(output, output.contains("executeMobileBaseState(\"Nexus 5\", \"//MobileDevice\", ctx) -> #3 MobileDevice"));
    }

    @Test
    public void settingsFileGivesTheBaseStateAndTheConfigurationNameTheBrowser() {
        // The configuration name "Firefox" picks the browser type, while the locator and URL in
        // the expected call come from the settings file read by the no-argument BrowserBaseState.
        System.setProperty(BaseState.CONFIGURATION_NAME_SYSTEM_PROPERTY, "Firefox");
        try {
            mAgent.connect().executeBaseState(new BrowserBaseState());
        } finally {
            // Cleared in finally so the configuration name cannot reach later tests.
            System.clearProperty(BaseState.CONFIGURATION_NAME_SYSTEM_PROPERTY);
        }
        assertTrue(mAgent.getOutput(), mAgent.getOutput().contains("executeBrowserBaseState(Firefox, null, \"\", null, null, null, \"\", \"//BrowserApplication\", \"http://localhost:8080/InsuranceWeb/\""));
    }

    @Test
    public void missingSettingsFileIsNamed() {
        File missing = new File(mFolder.getRoot(), "missing.settings");
        try {
            // The constructor must fail for a missing file, with the file's name in the message.
            new BaseState(missing);
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("missing.settings"));
            return;
        }
        throw new AssertionError("a missing settings file was accepted");
    }
}
