// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * Stand-in for the agent process of the product (see README); it is not that agent. It lets the
 * library's own connection code run unchanged: an info service on a port (default 22901) names the
 * port of an RMI registry as {@code agentrmi}; the registry binds {@code JtfSessionFactory}, whose
 * sessions are the {@code IJtfAgent} the library drives. The sessions answer from a small model of
 * an application under test read from a plain text file (format: see {@link Model}) and print
 * every call as one line.
 * <p>
 * Command line: {@code standin.agent.StandInAgent [-infoServicePort=<port>] [-model=<file>]};
 * without {@code -model} the model that ships beside this class ({@code standin/agent/model.txt})
 * is used.
 */
public final class StandInAgent implements Closeable {

    public static final int DEFAULT_INFO_SERVICE_PORT = 22901;

    private final InfoService mInfoService;
    private final Registry mRegistry;
    private final SessionFactory mSessionFactory;
    private int mRmiPort;

    /**
     * Starts the stand-in agent.
     *
     * @param infoServicePort the port of the info service, 0 for a free one
     * @param model the model of the application under test
     * @param out where each call is printed
     */
    public StandInAgent(int infoServicePort, Reader model, PrintStream out) throws IOException {
        if (System.getProperty("java.rmi.server.hostname") == null) {
            // the stubs handed to clients name this host as the library names it
            System.setProperty("java.rmi.server.hostname", "localhost");
        }
        AgentState state = new AgentState(Model.read(model), out);
        mRegistry = LocateRegistry.createRegistry(0, null, port -> {
            ServerSocket socket = new ServerSocket(port);
            mRmiPort = socket.getLocalPort();
            return socket;
        });
        mSessionFactory = new SessionFactory(mRegistry, state);
        mRegistry.rebind("JtfSessionFactory", UnicastRemoteObject.exportObject(mSessionFactory, 0));
        mInfoService = new InfoService(infoServicePort);
        mInfoService.register("agentrmi", mRmiPort);
    }

    /**
     * @return the port the info service listens on
     */
    public int getInfoServicePort() {
        return mInfoService.getPort();
    }

    /**
     * Stops the info service, closes all sessions and the registry.
     */
    @Override
    public void close() {
        mInfoService.stop();
        mSessionFactory.closeAll();
        try {
            UnicastRemoteObject.unexportObject(mSessionFactory, true);
            UnicastRemoteObject.unexportObject(mRegistry, true);
        } catch (NoSuchObjectException e) {
            // already closed
        }
    }

    public static void main(String[] args) throws IOException {
        int port = DEFAULT_INFO_SERVICE_PORT;
        String modelFile = null;
        for (String arg : args) {
            if (arg.startsWith("-infoServicePort=")) {
                port = Integer.parseInt(arg.substring("-infoServicePort=".length()));
            } else if (arg.startsWith("-model=")) {
                modelFile = arg.substring("-model=".length());
            } else {
                System.err.println("Usage: standin.agent.StandInAgent [-infoServicePort=<port>] [-model=<file>]");
                System.exit(2);
            }
        }
        InputStream model = modelFile != null ? new FileInputStream(modelFile) : StandInAgent.class.getResourceAsStream("model.txt");
        StandInAgent agent;
        try (Reader reader = new InputStreamReader(model, StandardCharsets.UTF_8)) {
            agent = new StandInAgent(port, reader, System.out);
        }
        System.out.println("Stand-in agent: info service on port " + agent.getInfoServicePort() + ", agentrmi on port "
                + agent.mRmiPort + ", model " + (modelFile != null ? modelFile : "standin/agent/model.txt") + " (Ctrl+C stops it)");
    }
}
