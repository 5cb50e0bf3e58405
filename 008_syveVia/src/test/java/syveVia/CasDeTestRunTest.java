/*
 * Runs the CasDeTest script under JUnitCore twice: once against StandInAgentRule's default model
 * and once against a model without the select list. It then checks the lines the agent printed, so
 * both branches of the script are covered.
 */
package syveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.StandInAgentRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The example script runs with JUnit against the stand-in agent, found through the system property
 * the script's Desktop reads: it selects Auto Quote and logs OK when the page shows the list, and
 * logs a warning and an error when it does not.
 */
@RunWith(Parameterized.class)
public class CasDeTestRunTest {

    /**
     * XPath locator of the select list, as it appears in the printed Exists call.
     */
    private static final String SELECT = "//select[@id='quick-link:jump-menu']";

    @Parameters(name = "{0}")
    public static Object[][] pages() {
        // Each row gives a test name, the model text (null leaves the rule's default) and whether
        // the list is shown. The second model holds only the application and its home window, so
        // the locator resolves to nothing.
        return new Object[][] {
            { "page with the list", null, true },
            { "page without the list", "/BrowserApplication | com.borland.silktest.jtf.xbrowser.BrowserApplication\n"
                    + "/BrowserApplication/BrowserWindow[@caption='InsuranceWeb: Home'] | com.borland.silktest.jtf.xbrowser.BrowserWindow\n",
                false } };
    }

    @Rule
    public StandInAgentRule mAgent;

    private final boolean mListShown;

    public CasDeTestRunTest(String page, String model, boolean listShown) {
        // JUnit creates a new instance for each run and reads the public @Rule field after
        // construction, so the rule built here uses this row's model.
        mAgent = new StandInAgentRule(model);
        mListShown = listShown;
    }

    @Test
    public void selectsAutoQuoteWhenTheListIsShownElseLogsAnError() {
        // Set before the script runs so its Desktop reaches this rule's agent, and cleared in
        // finally so later tests do not inherit it.
        System.setProperty("agentRmiHost", mAgent.getUrl());
        try {
            // The script must succeed in both cases: when the list is missing, it logs rather than
            // fails.
            assertTrue(JUnitCore.runClasses(CasDeTest.class).wasSuccessful());
        } finally {
            System.clearProperty("agentRmiHost");
        }

        String output = mAgent.getOutput();
        // The Exists call must have been answered with this row's expectation.
        assertTrue(output, output.contains("\"Exists\", [\"" + SELECT + "\"], ctx) -> " + mListShown));
        assertEquals(output, mListShown, output.contains("\"Select\", [Auto Quote]"));
        assertEquals(output, mListShown, output.contains("logMessage(true, Info, \"OK\", None, ctx)\n"));
        // With the list missing, both the warning and the error must be logged; with the list
        // shown, the two must not both appear.
        assertEquals(output, !mListShown, output.contains("logMessage(true, Warning, \"Anomalie\", None, ctx)\n")
                && output.contains("logMessage(true, Error, \"KO\", Desktop, ctx)\n"));
    }
}
