/*
 * Builds the session id from two values of the running process: its process id and the name of the
 * client kind chosen by edition.
 */
package com.borland.silktest.jtf.internal;

import com.borland.util.ClientId;
import com.borland.util.EditionUtil;
import com.borland.util.ProcessUtil;

/**
 * Creates the id under which a client process opens its session at the agent.
 */
public class ClientIdGenerator {

    /**
     * @return the session id of this process: its process id and the client kind of the edition
     */
    public static ClientSessionId generateClientSessionIdForTestExecutingProcess() {
        // Only two client kinds can come out here, and the id carries the enum constant's name()
        // rather than the constant itself.
        ClientId clientId = EditionUtil.isSilkWebDriver() ? ClientId.SilkWebDriver : ClientId.Silk4J;
        return new ClientSessionId(ProcessUtil.getProcessId(), clientId.name());
    }
}
