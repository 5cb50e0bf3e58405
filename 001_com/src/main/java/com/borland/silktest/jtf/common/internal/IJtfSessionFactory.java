/*
 * A single remote call maps a client's session id to a binding name; ClientSessionId is
 * Serializable so it can travel to the agent as the argument.
 */
package com.borland.silktest.jtf.common.internal;

import com.borland.silktest.jtf.internal.ClientSessionId;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Bound by the agent as "JtfSessionFactory" in its RMI registry. It names the binding of the
 * session that serves the given client.
 */
public interface IJtfSessionFactory extends Remote {

    String getSessionRmiInterface(ClientSessionId clientSessionId) throws RemoteException;
}
