/*
 * Decides whether waiting for OpenAgent is pointless by asking TaskList for the process IDs of
 * openAgent.exe. Waiting counts as hopeless as soon as none are listed. An IOException from the
 * lookup counts as "not running", so a failed lookup also ends the wait.
 */
package com.borland.silktest.startservice;

import com.borland.util.TaskList;

import java.io.IOException;
import java.util.List;

/**
 * Base class for alive checks that monitor the OpenAgent process.
 */
public abstract class OpenAgentMonitoringAliveChecker implements IAliveChecker
{
    protected static final String PROCESS_NAME = "openAgent.exe";

    @Override
    public boolean isMoreWaitingHopeless()
    {
        return ! isProcessRunning();
    }

    @Override
    public boolean isProcessRunning()
    {
        try
        {
            List<Integer> pids = new TaskList().getProcessIDsForExecutable(PROCESS_NAME);
            return ! pids.isEmpty();
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
