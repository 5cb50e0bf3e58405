package com.borland.silktest.startservice;

/**
 * Callback of {@link StartService}: tells whether the started executable can be used yet.
 */
public interface IAliveChecker
{
	/**
	 * @return true once the executable is running and answers requests
	 */
	boolean isAlive();

	/**
	 * @return true if waiting for the executable to come alive is pointless, e.g. because its
	 * 		process is gone
	 */
	boolean isMoreWaitingHopeless();

	/**
	 * @return true if the process of the executable is running
	 */
	boolean isProcessRunning();
}
