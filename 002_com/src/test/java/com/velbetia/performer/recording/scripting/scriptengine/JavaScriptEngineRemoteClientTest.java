/*
 * Runs a RecordingHost on a local port and checks that calls made through the script engine client
 * end up in the script the host records.
 */
package com.velbetia.performer.recording.scripting.scriptengine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.recordinghost.RecordingHost;

public class JavaScriptEngineRemoteClientTest
{

    @Test
    public void recordsFunctionsAndLogThroughTheHost() throws Exception
    {
        RecordingHost host = new RecordingHost(0, new PrintStream(OutputStream.nullOutputStream()));
        host.start();
        // Host and port are set as system properties before the client is created, and they are
        // cleared in finally so later tests do not see them.
        System.setProperty("scriptengine.host", "localhost");
        System.setProperty("scriptengine.port", String.valueOf(host.getPort()));
        JavaScriptEngineRemoteClient client = JavaRecordingGlobals.creatScriptEngineClient();
        try
        {
            Handle session = client.RecSessionAdd(JavaScriptEngineRemoteClient.SESSION_JAVA_GENERIC, 1);
            // initJavaFramework records the TransInit line that the first script check looks for.
            JavaRecordingGlobals.initJavaFramework(client, session);
            Handle func = client.RecFuncNew(session);
            // The function number, the parameter and the thread id set in the next calls come back
            // together as one TransBody line.
            assertTrue(client.RecFuncAdd(func, 12001, JavaScriptEngineRemoteClient.SECTION_TransBody, 0));
            assertTrue(client.RecFuncParamNumber(func, 500));
            assertTrue(client.RecFuncSetThreadId(func, 7));
            assertTrue(client.RecLogln("recorded"));
            // the host answers a zero pointer for a comment before a deleted function
            Handle deleted = client.RecFuncNew(session);
            assertTrue(client.RecFuncDelete(deleted));
            assertFalse(client.RecCommentBefore(deleted, "not placed"));

            String script = host.getScript();
            // The script is the assertion message, so a failed check shows the whole recording.
            assertTrue(script, script.contains("[TransInit] Func402(\"JavaFrameworkClass\");"));
            assertTrue(script, script.contains("[TransBody] Func12001(500); thread 7"));
            assertTrue(script, script.contains("recorded\r\n"));
        }
        finally
        {
            client.close();
            host.close();
            // Resetting the global client keeps later tests from picking up this closed one.
            JavaScriptEngineRemoteClient.setGlobal(null);
            System.clearProperty("scriptengine.host");
            System.clearProperty("scriptengine.port");
        }
    }

}
