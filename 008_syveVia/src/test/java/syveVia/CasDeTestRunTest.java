package syveVia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.StandInAgentRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Job J16: the example script runs with JUnit against the stand-in agent, found through the
 * system property the script's Desktop reads.
 */
public class CasDeTestRunTest {

    private static final String SELECT = "//select[@id='quick-link:jump-menu']";

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Rule
    public StandInAgentRule mAgentWithoutList = new StandInAgentRule(
            "/BrowserApplication | com.borland.silktest.jtf.xbrowser.BrowserApplication\n"
            + "/BrowserApplication/BrowserWindow[@caption='InsuranceWeb: Home'] | com.borland.silktest.jtf.xbrowser.BrowserWindow\n");

    @Test
    public void selectsAutoQuoteAndLogs() {
        assertTrue(run(mAgent).wasSuccessful());

        String output = mAgent.getOutput();
        assertTrue(output, output.contains("\"Exists\", [\"" + SELECT + "\"], ctx) -> true"));
        assertTrue(output, output.contains("\"Select\", [Auto Quote]"));
        assertTrue(output, output.contains("logMessage(true, Info, \"OK\", None, ctx)\n"));
        assertTrue(output, output.contains("logMessage(true, Warning, \"Anomalie\", None, ctx)\n"));
        assertTrue(output, output.contains("logMessage(true, Error, \"KO\", Desktop, ctx)\n"));
    }

    @Test
    public void skipsTheSelectionWhenTheListIsMissing() {
        assertTrue(run(mAgentWithoutList).wasSuccessful());

        String output = mAgentWithoutList.getOutput();
        assertTrue(output, output.contains("\"Exists\", [\"" + SELECT + "\"], ctx) -> false"));
        assertFalse(output, output.contains("\"Select\""));
    }

    private static Result run(StandInAgentRule agent) {
        System.setProperty("agentRmiHost", agent.getUrl());
        try {
            return JUnitCore.runClasses(CasDeTest.class);
        } finally {
            System.clearProperty("agentRmiHost");
        }
    }
}
