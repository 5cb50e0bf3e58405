/*
 * Configures the inherited start service with the agent executable path, so StartService performs
 * the start itself.
 */
package com.borland.silktest.startservice;

/**
 * Starts the agent, Agent/openAgent.exe below OPEN_AGENT_HOME.
 */
public class AgentStartService extends StartService
{
	/**
	 * The agent executable, relative to OPEN_AGENT_HOME.
	 */
	public static final String AGENT_EXECUTABLE = "/Agent/openAgent.exe";

	public AgentStartService()
	{
		super(AGENT_EXECUTABLE);
	}
}
