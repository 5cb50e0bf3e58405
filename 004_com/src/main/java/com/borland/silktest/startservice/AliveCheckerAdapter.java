package com.borland.silktest.startservice;

/**
 * An {@link IAliveChecker} for which only {@link #isAlive()} matters: waiting is never given up
 * before the time-out, and no process is watched.
 */
public abstract class AliveCheckerAdapter implements IAliveChecker
{
	@Override
	public boolean isMoreWaitingHopeless()
	{
		return false;
	}

	@Override
	public boolean isProcessRunning()
	{
		return false;
	}
}
