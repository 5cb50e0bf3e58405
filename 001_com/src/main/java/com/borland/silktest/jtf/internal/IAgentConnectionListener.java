package com.borland.silktest.jtf.internal;

/**
 * Told about every new agent connection, see {@link Agent#addConnectionListener(IAgentConnectionListener)}.
 */
public interface IAgentConnectionListener {

    /**
     * Called once the agent is connected and initialized.
     *
     * @param agent the newly connected agent
     */
    void onNewConnectionEstablished(Agent agent);
}
