package com.borland.silktest.startservice;

/**
 * Receives the progress of a start, e.g. for a progress bar, and can cancel the waiting.
 */
public interface IProgressMonitor
{
	/**
	 * Called when the work is finished.
	 */
	void done();

	/**
	 * @param work units of work done since the last call
	 */
	void worked(int work);

	/**
	 * @return true if the user wants to stop waiting
	 */
	boolean isCanceled();
}
