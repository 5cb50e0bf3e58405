/*
 * Singleton that forwards TrueLog structure commands (start, test case events, stop) to an Agent.
 * Each command is wrapped in an ITrueLogStructureStatement that is sent at once when an agent is
 * set, or else queued in cachedStructureStatements. flush replays the queue in the order it was
 * filled, either when onNewConnectionEstablished adopts the first agent or when stopTrueLog
 * connects one itself. startTrueLog clears the queue and registers for connections, and
 * stopTrueLog clears it and unregisters.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.common.internal.CannotWriteTrueLogFileException;
import com.borland.silktest.jtf.common.internal.ScriptContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrueLogProxy implements IAgentConnectionListener {

	private static TrueLogProxy instance = new TrueLogProxy();
	private Agent agent;
	/**
	 * Deferred commands in call order; flush does not empty this list, only startTrueLog and
	 * stopTrueLog do.
	 */
	private final List<ITrueLogStructureStatement> cachedStructureStatements = new ArrayList<TrueLogProxy.ITrueLogStructureStatement>();
	private boolean truelogStarted = false;
	/**
	 * Assigned only when the start statement runs on an agent; it keeps its prior value if that
	 * agent throws CannotWriteTrueLogFileException.
	 */
	private String actualTrueLogFileName = null;

	public static TrueLogProxy getInstance() {
		return instance;
	}

	private interface ITrueLogStructureStatement {		
		public void sendToAgent();
	}

	private TrueLogProxy() {	
	}

	/**
	 * Aborts a replay
	 */
	public void abortReplay() {
		if (agent != null ) {
			try {
				agent.abortReplay();
			} catch (Exception ex) {
				// failures while aborting are ignored
			}
		}
	}

	public void onNewConnectionEstablished( final Agent newAgent ) {
		// Only the first agent is adopted; later connections are ignored while agent is non-null.
		if( !isConnectedToAgent() ) {
			agent = newAgent;
			flush();
		}
	}

	public void startTrueLog( final String fileName, Map<String, Object> trueLogOptions ) {
		truelogStarted = true;

		// cached statements should be empty, but clear just to make sure
		cachedStructureStatements.clear();

		// clear the cached true log file name
		TrueLogFileNameHolder.reset();

		// With no connected agent, the listener is registered so that a later connection flushes
		// the queued start statement.
		this.agent = Agent.getFirstConnectedAgent();
		if ( agent == null ) {
			Agent.addConnectionListener( this );
		}

		//the property #sctm_test_results_dir is set in case of SilkCentral Test Manager
		boolean isSilkCentralTestExecution = System.getProperty("#sctm_test_results_dir") != null;
        
		if ( isSilkCentralTestExecution ) {
	          // A null map is replaced so the keep-screenshots option can be added; a caller's
	          // non-null map is itself modified.
	          if (trueLogOptions==null) {
	              trueLogOptions=new HashMap<String, Object>();
	          }
	          trueLogOptions.put( "OPT_TRUELOG_KEEP_SCREENSHOT_FILES", true );
	          
		} 		            
		final Map<String, Object> options = trueLogOptions;
		
		this.onNewStructureStatement( new ITrueLogStructureStatement() {            
			public void sendToAgent() {
			
				if( options != null ) {
					// The statement reads the agent field when it runs, not when it was created,
					// so queued statements go to the agent adopted later.
					agent.setTrueLogOptions( options );
				}

				TrueLogFileLocationInfo trueLogFileLocationInfo = new TrueLogFileLocationInfo();
				trueLogFileLocationInfo.setAgentUrl( agent.getHost() );
				
				try {
					actualTrueLogFileName = agent.startTrueLog( fileName );
					
					trueLogFileLocationInfo.setFileName( actualTrueLogFileName );
                                        
				} catch( CannotWriteTrueLogFileException e ) {
					// The file name stays null, so isTrueLogFileAvailable reports false for this
					// info.
					trueLogFileLocationInfo.setError( TrueLogFileLocationInfo.TrueLogError.CouldNotWriteTrueLog );
				}

				
				// Published whether or not the start succeeded, so readers can tell an error apart
				// from a missing result.
				TrueLogFileNameHolder.set( trueLogFileLocationInfo );
			}
		} );
	}
        
        public String getActualTrueLogFileName() {            
            return this.actualTrueLogFileName;
        }

    public void startTrueLog( final String fileName ) {
      startTrueLog( fileName, null);
    }


    public void stopTrueLog() {

		// Queued like the other commands, before the listener is removed, so it runs after any
		// earlier queued statements.
		this.onNewStructureStatement( new ITrueLogStructureStatement() {
			public void sendToAgent() {
				agent.stopTrueLog();
			}
		} );
		Agent.removeConnectionListener( this );
		truelogStarted = false;
		// With no agent yet, a connection is made here and the whole queue (start, test events,
		// stop) is replayed before the queue is cleared.
		if( !isConnectedToAgent() ) {
			agent = Agent.connect();
			flush();
		}
		this.cachedStructureStatements.clear();
	}

	public void testCaseStart( final String className, final String methodName ) {       

		this.onNewStructureStatement( new ITrueLogStructureStatement() {
			public void sendToAgent() {
				agent.testCaseStart( className, methodName );
			}
		} );
	}

	public void testCaseEnd() {
		this.onNewStructureStatement( new ITrueLogStructureStatement() {
			public void sendToAgent() {
				agent.testCaseEnd();		
			}
		} );
	}

	public void testCaseFailedWithVerifcationError( final String testClassName, final String errorMessage, final ScriptContext scriptContext ) {

		this.onNewStructureStatement( new ITrueLogStructureStatement() {
			public void sendToAgent() {
				agent.testCaseFailedWithVerifcationError( testClassName, errorMessage, scriptContext );
			}
		} );
	}

	public void testCaseFailedWithException( final String testClassName, final String errorMessage,
			final ScriptContext scriptContext ) {
		this.onNewStructureStatement( new ITrueLogStructureStatement() {

			public void sendToAgent() {
				agent.testCaseFailedWithException( testClassName, errorMessage, scriptContext );
			}
		} );
	}

	public void testIgnored( final String className, final String methodName ) {

		this.onNewStructureStatement( new ITrueLogStructureStatement() {
			public void sendToAgent() {
				agent.testCaseIgnored( className, methodName );
			}
		} );
	}

	/**
	 * True if {@link TrueLogProxy#startTrueLog(String, Map)} was called
	 * previously and the TrueLog has not been stopped since. Otherwise false.
	 */
	public boolean isTruelogStarted() {
		return truelogStarted;
	}

	/**
	 * Sends at once when an agent is set; otherwise the statement waits in the queue for flush.
	 */
	private void onNewStructureStatement( final ITrueLogStructureStatement statement ) {
		if( isConnectedToAgent() ) {
			statement.sendToAgent();
		}
		else {
			cachedStructureStatements.add( statement );
		}
	}

	private boolean isConnectedToAgent() {
		return agent != null;
	}

	private void flush() {
		// Runs every cached statement in insertion order without removing any.
		for( ITrueLogStructureStatement structureStatement : cachedStructureStatements ) {
			structureStatement.sendToAgent();
		}
	}
}
