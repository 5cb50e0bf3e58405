/*
 * An immutable pair of process id and client name. It is Serializable, as RMI needs for a remote
 * call argument. It does not override equals, so ids compare by identity.
 */
package com.borland.silktest.jtf.internal;

import java.io.Serializable;

/**
 * Identifies the session of one client process at the agent: the process id of the client and
 * the name of the client kind (a {@code ClientId} name).
 */
public class ClientSessionId implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int mProcessId;
    private final String mClientName;

    public ClientSessionId(int processId, String clientName) {
        this.mProcessId = processId;
        this.mClientName = clientName;
    }

    public int getProcessId() {
        return mProcessId;
    }

    public String getClientName() {
        return mClientName;
    }
}
