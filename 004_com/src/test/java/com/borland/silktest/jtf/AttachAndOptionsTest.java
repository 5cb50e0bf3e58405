/*
 * Drives a connected Desktop through attach, detach and option calls, then checks the agent's
 * printed calls for the application configurations and option values it received.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.common.TechDomain;

import org.junit.Rule;
import org.junit.Test;

/**
 * Attach and detach applications, set, read and reset agent options.
 */
public class AttachAndOptionsTest {

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Test
    public void attachesDetachesAndKeepsOptions() {
        Desktop desktop = mAgent.connect();

        desktop.attach("*/editor", TechDomain.XBROWSER);
        // detachAll sends an empty configuration list, which the output shows as
        // setApplicationConfigurations([]).
        desktop.detachAll();
        desktop.attachToMobileDevice("Nexus 5");
        desktop.setOption("OPT_REPLAY_HIGHLIGHT", Boolean.TRUE);
        assertEquals(Boolean.TRUE, desktop.getOption("OPT_REPLAY_HIGHLIGHT"));
        desktop.resetAllOptions();
        assertNull(desktop.getOption("OPT_REPLAY_HIGHLIGHT"));

        String output = mAgent.getOutput();
        // A desktop attach sends an empty command line pattern, a null browser type, an empty
        // device name and the tech domain by its display name.
        assertTrue(output, output.contains("setApplicationConfigurations([moduleNamePattern: */editor, commandLinePattern: , browserType: null, mobileDeviceName: , techdomains: [xBrowser]"));
        assertTrue(output, output.contains("setApplicationConfigurations([])"));
        assertTrue(output, output.contains("mobileDeviceName: Nexus 5"));
    }

    @Test
    public void deprecatedOptionIsSetWithAWarning() {
        Desktop desktop = mAgent.connect();

        // A deprecated option is still stored, so it reads back as 5000, and the agent also gets a
        // warning naming the option to use instead.
        desktop.setOption("OPT_XBROWSER_SYNC_TIMEOUT", 5000);

        assertEquals(5000, desktop.getOption("OPT_XBROWSER_SYNC_TIMEOUT"));
        assertTrue(mAgent.getOutput(), mAgent.getOutput().contains("Warning, \"Warning: The option OPT_XBROWSER_SYNC_TIMEOUT is deprecated. Use OPT_SYNC_TIMEOUT instead.\""));
    }
}
