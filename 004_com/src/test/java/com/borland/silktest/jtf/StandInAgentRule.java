/*
 * Starts StandInAgent in before and closes it in after, with shutDownConnectedAgents on both
 * sides. getUrl, connect and getOutput are for use inside a test, between before, which sets
 * mAgent, and after, which closes it. The output buffer keeps growing for the whole test, so
 * checks search it rather than compare it whole.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.internal.Agent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

import standin.agent.StandInAgent;

/**
 * Runs the stand-in agent on a free port for one test and collects the lines it prints. Agent
 * connections are cached per URL in static state, so they are shut down before and after the test.
 */
public class StandInAgentRule extends ExternalResource {

    /**
     * Null selects the model.txt resource next to StandInAgent.
     */
    private final String mModel;
    private final ByteArrayOutputStream mOutput = new ByteArrayOutputStream();
    private StandInAgent mAgent;

    /**
     * Uses the model that ships with the stand-in agent.
     */
    public StandInAgentRule() {
        this(null);
    }

    /**
     * @param model the text of the model the stand-in agent answers from
     */
    public StandInAgentRule(String model) {
        mModel = model;
    }

    @Override
    protected void before() throws IOException {
        shutDownConnectedAgents();
        Reader model = mModel != null ? new StringReader(mModel)
                : new InputStreamReader(StandInAgent.class.getResourceAsStream("model.txt"), StandardCharsets.UTF_8);
        // Port 0 lets the agent pick a free port, and the auto-flushing stream makes each printed
        // line visible to getOutput at once.
        mAgent = new StandInAgent(0, model, new PrintStream(mOutput, true, "UTF-8"));
    }

    @Override
    protected void after() {
        shutDownConnectedAgents();
        mAgent.close();
    }

    /**
     * @return the URL a Desktop connects to the stand-in agent with
     */
    public String getUrl() {
        return "localhost:" + mAgent.getInfoServicePort();
    }

    public Desktop connect() {
        return new Desktop(getUrl());
    }

    /**
     * @return what the stand-in agent printed so far, one call per line
     */
    public String getOutput() {
        return new String(mOutput.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void shutDownConnectedAgents() {
        // The loop asks again for the first connected agent after each shutdown, so it ends only
        // if shutdown removes that agent from the connected ones.
        for (Agent agent = Agent.getFirstConnectedAgent(); agent != null; agent = Agent.getFirstConnectedAgent()) {
            agent.shutdown();
        }
    }
}
