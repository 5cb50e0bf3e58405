// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import com.borland.silktest.jtf.common.internal.IJtfAgent;
import com.borland.silktest.jtf.common.internal.IJtfSessionFactory;
import com.borland.silktest.jtf.internal.ClientSessionId;

import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The session factory of the stand-in agent, bound as {@code JtfSessionFactory}; gives each client
 * (process id and client name) one open session, binds it in the registry and answers its binding
 * name. A session that was shut down is
 * unbound, and the client's next request opens a new one.
 */
final class SessionFactory implements IJtfSessionFactory {

    private final Registry mRegistry;
    private final AgentState mState;
    private final Map<String, IJtfAgent> mSessions = new HashMap<>();
    private final Map<String, String> mBindings = new HashMap<>();
    private int mSessionCount;

    SessionFactory(Registry registry, AgentState state) {
        mRegistry = registry;
        mState = state;
    }

    @Override
    public synchronized String getSessionRmiInterface(ClientSessionId clientSessionId) throws RemoteException {
        String client = clientSessionId.getProcessId() + "/" + clientSessionId.getClientName();
        IJtfAgent session = mSessions.get(client);
        if (session == null || !session.isAlive()) {
            String binding = "JtfAgentSession" + (++mSessionCount);
            IJtfAgent newSession = AgentSession.create(binding, mState, () -> close(client));
            UnicastRemoteObject.exportObject(newSession, 0);
            mRegistry.rebind(binding, newSession);
            mSessions.put(client, newSession);
            mBindings.put(client, binding);
        }
        return mBindings.get(client);
    }

    /**
     * Unbinds and unexports every open session.
     */
    synchronized void closeAll() {
        for (String client : new HashMap<>(mSessions).keySet()) {
            close(client);
        }
    }

    private synchronized void close(String client) {
        IJtfAgent session = mSessions.remove(client);
        String binding = mBindings.remove(client);
        if (session == null) {
            return;
        }
        try {
            mRegistry.unbind(binding);
            UnicastRemoteObject.unexportObject(session, true);
        } catch (NotBoundException | NoSuchObjectException e) {
            // already gone
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
