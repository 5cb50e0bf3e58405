/*
 * Turns one system property into the list of agent start arguments. Each call reads the property
 * again and returns a new list.
 */
package com.borland.silktest.jtf.internal;

import com.borland.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The command line arguments with which a test process starts the local agent. They are read from
 * the system property {@value #AGENT_ARGUMENTS_SYSTEM_PROPERTY}, separated by blanks; without it
 * the agent is started without arguments.
 */
public class AgentStartCommandLineArgs {

    public static final String AGENT_ARGUMENTS_SYSTEM_PROPERTY = "silktest.agentStartArguments";

    public static Iterable<String> getArgs() {
        List<String> args = new ArrayList<String>();
        String argsProperty = System.getProperty(AGENT_ARGUMENTS_SYSTEM_PROPERTY);
        if (!StringUtils.isNullOrEmpty(argsProperty)) {
            // The value is trimmed before splitting on runs of whitespace, so "  -a   -b " yields
            // exactly [-a, -b] and no empty first entry.
            for (String arg : argsProperty.trim().split("\\s+")) {
                args.add(arg);
            }
        }
        return args;
    }
}
