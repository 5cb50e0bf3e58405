/*
 * Sends log messages at three levels and a whole result-log structure, then reads the agent's
 * output to check what arrived and in what order.
 */
package com.borland.silktest.jtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.silktest.jtf.common.TruelogScreenshotMode;
import com.borland.silktest.jtf.internal.TrueLogProxy;

import org.junit.Rule;
import org.junit.Test;

/**
 * Log messages and the result-log structure, which waits for an agent to connect.
 */
public class LoggingTest {

    @Rule
    public StandInAgentRule mAgent = new StandInAgentRule();

    @Test
    public void logsAtEachLevel() {
        Desktop desktop = mAgent.connect();

        desktop.logInfo("info");
        desktop.logWarning("warning", TruelogScreenshotMode.Desktop);
        desktop.logError("error", TruelogScreenshotMode.None);

        String output = mAgent.getOutput();
        // logInfo takes no screenshot mode, so None is sent for it.
        assertTrue(output, output.contains("logMessage(true, Info, \"info\", None, ctx)"));
        assertTrue(output, output.contains("logMessage(true, Warning, \"warning\", Desktop, ctx)"));
        assertTrue(output, output.contains("logMessage(true, Error, \"error\", None, ctx)"));
    }

    @Test
    public void resultLogStructureIsQueuedUntilAnAgentConnects() {
        TrueLogProxy trueLog = TrueLogProxy.getInstance();
        trueLog.startTrueLog("run.xlg");
        trueLog.testCaseStart("LoggingTest", "queued");
        // No agent is connected yet, so both calls are queued and nothing is printed; they are
        // sent once an agent connects, ahead of the later calls.
        assertEquals("", mAgent.getOutput());

        mAgent.connect();
        trueLog.keywordStart("Login", "user1");
        trueLog.keywordEnd();
        trueLog.testCaseEnd();
        trueLog.stopTrueLog();

        assertEquals("run.xlg", trueLog.getActualTrueLogFileName());
        String output = mAgent.getOutput();
        // keywordStart joins the keyword name and its arguments with a space: "Login" and "user1"
        // become "Login user1".
        String[] calls = { "startTrueLog(\"run.xlg\", false)", "testCaseStart(\"LoggingTest\", \"queued\")",
            "keywordStart(\"Login user1\")", "keywordEnd()", "testCaseEnd()", "stopTrueLog() -> \"run.xlg\"" };
        int position = 0;
        // Each search starts where the previous call was found, so a call that is present but out
        // of order gives -1 and fails.
        for (String call : calls) {
            position = output.indexOf(call, position);
            assertTrue(call + " missing or out of order in\n" + output, position >= 0);
        }
    }
}
