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

    @Override
    public String toString() {
        return mClientName + "_" + mProcessId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mProcessId;
        result = prime * result + ((mClientName == null) ? 0 : mClientName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClientSessionId other = (ClientSessionId)obj;
        return mProcessId == other.mProcessId
                && (mClientName == null ? other.mClientName == null : mClientName.equals(other.mClientName));
    }
}
