/*
 * Forwards TrueLog structure events (log start and stop, test cases, keywords, failures) to an
 * agent, and queues them while no agent is connected. Each public event method wraps its agent
 * call in a small statement object and passes it to onNewStructureStatement. That method runs the
 * statement at once when an agent is known, or appends it to the cache, which flush later replays
 * in arrival order. startTrueLog must come first: it resets the cache and the file-name holder,
 * then picks an agent or waits for one. stopTrueLog queues the final statement, forces a
 * connection if needed, flushes and empties the cache. Every test-case and keyword event except
 * testIgnored also reports to the shared PerformerStatusService.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silk.keyworddriven.internal.KeywordReplayAbortedException;
import com.borland.silktest.jtf.common.internal.CannotWriteTrueLogFileException;
import com.borland.silktest.jtf.common.internal.ScriptContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrueLogProxy implements IAgentConnectionListener {
    /**
     * Created eagerly, and the private constructor leaves getInstance as the only way to reach it,
     * so all callers share the cache and the agent below.
     */
    private static TrueLogProxy instance = new TrueLogProxy();

    public static final String PROPERTY_IS_RUNNING_IN_IDE = "silktest.isRunningInIDE";

    public static TrueLogProxy getInstance() {
        return instance;
    }

    /**
     * Holds statements produced while agent is null, in call order, so the log structure (start,
     * then test case, then keyword) reaches the agent intact; only startTrueLog and stopTrueLog
     * empty it, flush does not.
     */
    private final List<ITrueLogStructureStatement> cachedStructureStatements = new ArrayList<ITrueLogStructureStatement>();
    private boolean truelogStarted = false;

    /**
     * Null means not connected; it is set from the first connected agent, from a connection
     * callback, or by the forced connect in stopTrueLog.
     */
    private Agent agent;

    private TrueLogProxy() {
    }

    public void abortReplay() {
        // Without an agent there is nothing to abort, so the call does nothing and any failure
        // from the agent is swallowed.
        if (agent != null) {
            try {
                this.agent.abortReplay();
            } catch (final Exception e) {
                // no way to handle this
            }
        }
    }

    public void onNewConnectionEstablished(final Agent newAgent) {
        // Only the first connection counts, and a later agent is ignored. Flushing at once
        // delivers everything cached while waiting.
        if (!isConnectedToAgent()) {
            this.agent = newAgent;
            flush();
        }
    }

    public void startTrueLog(final String defaultTrueLogFileName, Map<String, Object> trueLogOptions) {
        this.truelogStarted = true;

        // Clearing first drops statements left from an earlier run that never reached an agent.
        this.cachedStructureStatements.clear();
        TrueLogFileNameHolder.reset();

        // May be null; in that case this proxy registers as a listener and
        // onNewConnectionEstablished supplies the agent later.
        this.agent = Agent.getFirstConnectedAgent();
        if (this.agent == null) {
            // wait for a connection if there is no agent
            Agent.addConnectionListener(this);
        }

        // when run from SilkCentral, screenshots go to its test results directory
        String sctmResultsDirectory = System.getProperty("#sctm_test_results_dir");
        final boolean isSilkCentralTestExecution = sctmResultsDirectory != null;
        if (isSilkCentralTestExecution) {
            // A null map is replaced so the screenshot directory can still be passed; a map given
            // by the caller is modified in place.
            if (trueLogOptions == null) {
                trueLogOptions = new HashMap<String, Object>();
            }
            trueLogOptions.put("OPT_TRUELOG_SCREENSHOT_DIRECTORY", sctmResultsDirectory);
        }

        // Captured in a final local because the anonymous statement reads it when it runs, which
        // may be long after this method returns.
        final Map<String, Object> options = trueLogOptions;

        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                if (options != null) {
                    TrueLogProxy.this.agent.setTrueLogOptions(options);
                }

                // Stays null on a normal start; a write failure is recorded rather than thrown, so
                // the holder is still initialized with the agent's host.
                TrueLogFileLocationInfo.TrueLogError error = null;
                try {
                    final boolean isRunningInIDE = System.getProperty(PROPERTY_IS_RUNNING_IN_IDE) != null;
                    TrueLogProxy.this.agent.startTrueLog(defaultTrueLogFileName, isRunningInIDE);
                } catch (CannotWriteTrueLogFileException e) {
                    error = TrueLogFileLocationInfo.TrueLogError.CouldNotWriteTrueLog;
                }
                TrueLogFileNameHolder.initialize(TrueLogProxy.this.agent.getHost(), error);
            }
        });
    }

    /**
     * The holder is filled only inside the start and stop statements, so until they reach an agent
     * this reads whatever the reset left.
     */
    public String getActualTrueLogFileName() {
        return TrueLogFileNameHolder.get().getFileName();
    }

    public void startTrueLog(final String defaultTrueLogFileName) {
        startTrueLog(defaultTrueLogFileName, null);
    }

    public void stopTrueLog() {
        // Queued like any other event, so it runs after every earlier statement, whether that
        // statement was cached or sent.
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                String fileName = null;
                TrueLogFileLocationInfo.TrueLogError error = null;
                try {
                    fileName = TrueLogProxy.this.agent.stopTrueLog();
                } catch (CannotWriteTrueLogFileException e) {
                    error = TrueLogFileLocationInfo.TrueLogError.CouldNotWriteTrueLog;
                }
                TrueLogFileNameHolder.updateFileName(fileName, error);
            }
        });

        Agent.removeConnectionListener(this);

        this.truelogStarted = false;

        // If no agent ever connected, connect now so that the cached events, ending with the stop
        // statement queued above, are sent before the cache is cleared below.
        if (!isConnectedToAgent()) {
            // try to connect, so we will be able to flush all statements
            this.agent = Agent.connect();
            flush();
        }

        this.cachedStructureStatements.clear();
    }

    public void testCaseStart(final String className, final String methodName) {
        PerformerStatusService.getInstance().onTestCaseStart(className, methodName);
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.testCaseStart(className, methodName);
            }
        });
    }

    public void keywordStart(final String keywordName, final String keywordParameters) {
        PerformerStatusService.getInstance().onKeywordStart(keywordName);
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                // Name and parameters are joined with one space; for example, Login and user1 give
                // Login user1.
                final String keywordNameAndParameters = keywordName + " " + keywordParameters; //$NON-NLS-1$
                TrueLogProxy.this.agent.keywordStart(keywordNameAndParameters);
            }
        });
    }

    public void keywordEnd() {
        PerformerStatusService.getInstance().onKeywordEnd();
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.keywordEnd();
            }
        });
        // Checked only after the end statement is sent or queued, so the keyword is closed in the
        // log before the exception aborts replay.
        if (PerformerStatusService.getInstance().shouldAbortReplay()) {
            throw new KeywordReplayAbortedException();
        }
    }

    public void keywordFailed(final String exceptionMessage, final ScriptContext scriptContext) {
        // The status service gets the message at once, whether the log statement below is sent now
        // or cached.
        PerformerStatusService.getInstance().indicateInfo(3, exceptionMessage);
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.keywordFailed(exceptionMessage, scriptContext);
            }
        });
    }

    public void testCaseEnd() {
        PerformerStatusService.getInstance().onTestCaseEnd();
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.testCaseEnd();
            }
        });
    }

    public void testCaseFailedWithVerifcationError(final String testClassName, final String errorMessage,
            final ScriptContext scriptContext) {
        PerformerStatusService.getInstance().indicateInfo(3, errorMessage);
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.testCaseFailedWithVerifcationError(testClassName, errorMessage, scriptContext);
            }
        });

    }

    public void testCaseFailedWithException(final String testClassName, final String errorMessage,
            final ScriptContext scriptContext) {
        PerformerStatusService.getInstance().indicateInfo(3, errorMessage);
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.testCaseFailedWithException(testClassName, errorMessage, scriptContext);
            }
        });
    }

    public void testIgnored(final String className, final String methodName) {
        // Unlike the other test-case events, this one is not reported to PerformerStatusService.
        onNewStructureStatement(new ITrueLogStructureStatement() {
            public void sendToAgent() {
                TrueLogProxy.this.agent.testCaseIgnored(className, methodName);
            }
        });
    }

    public boolean isTruelogStarted() {
        return this.truelogStarted;
    }

    /**
     * Every event goes through here: it is delivered at once when connected, otherwise appended to
     * the cache for flush.
     */
    private void onNewStructureStatement(final ITrueLogStructureStatement statement) {
        if (isConnectedToAgent()) {
            statement.sendToAgent();
        } else {
            this.cachedStructureStatements.add(statement);
        }
    }

    private boolean isConnectedToAgent() {
        return this.agent != null;
    }

    private void flush() {
        // Replays in insertion order and leaves the cache as it is; startTrueLog and stopTrueLog
        // clear it.
        for (final ITrueLogStructureStatement structureStatement : this.cachedStructureStatements) {
            structureStatement.sendToAgent();
        }
    }

    /**
     * A deferred agent call; each implementation reads the agent field when it runs, so it may run
     * only once agent is non-null.
     */
    private interface ITrueLogStructureStatement {
        void sendToAgent();
    }

}
