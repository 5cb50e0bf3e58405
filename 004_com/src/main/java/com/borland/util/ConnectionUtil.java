/*
 * Checks whether a local TCP port is taken and resolves host names to loopback tests. The port
 * check first tries to bind server sockets to the port. If both binds succeed, it then tries
 * client connections to three local addresses. Each attempt appends a line to the caller's
 * StringBuilder, which accumulates a trace of the whole check.
 */
package com.borland.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class ConnectionUtil {
    /**
     * 65535 is the largest value a 16-bit TCP port field can hold.
     */
    public static final int MAX_PORT_NUMBER = 65535;

    private ConnectionUtil() {
    }

    public static boolean isLocalHost(String host) {
        try {
            // Unresolvable names yield false; for example "localhost" usually resolves to a
            // loopback address and yields true.
            return InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /**
     * Log must be non-null; the assert only enforces this when assertions are enabled. A failed
     * bind short-circuits, so the client check runs only when both binds succeeded.
     */
    public static boolean portInUse(int port, StringBuilder log) {
        assert log != null;
        // first try create the server socket
        if (checkPortInUseWithServerSocket(port, log)) {
            return true;
        }
        if (checkPortInUseWithClientSocket(port, log)) {
            return true;
        }
        return false;
    }

    private static boolean checkPortInUseWithClientSocket(int port, StringBuilder log) {
        // An address lookup failure aborts the remaining tries and reports the port as not in use.
        try {
            // first try to create the client socket on localhost
            if (tryConnectTo(InetAddress.getByName("localhost"), port, log)) {
                return true;
            }
            if (tryConnectTo(InetAddress.getByName("127.0.0.1"), port, log)) {
                return true;
            }
            if (tryConnectTo(InetAddress.getLocalHost(), port, log)) {
                return true;
            }
        } catch (IOException ignore) {
            // ignore
        }

        log.append("check port with CLIENT socket: ").append(port).append(" is NOT in use\n");
        return false;
    }

    private static boolean tryConnectTo(InetAddress inetAddress, int port, StringBuilder log) {
        if (inetAddress != null) {
            Socket clientSocket = null;
            try {
                log.append("check port with CLIENT socket: try connect to ").append(port).append(" at address '").append(inetAddress.toString()).append("'\n");
                // Connecting succeeds only if something accepts on that address and port; refusal
                // or timeout goes to the catch and is logged.
                clientSocket = new Socket(inetAddress, port);
                log.append("check port with CLIENT socket: ").append(port).append(" is in use at address '").append(inetAddress.toString()).append("'\n");
                closeClientSocket(clientSocket);
                // Cleared so the finally block does not close the socket a second time.
                clientSocket = null;
                return true;
            } catch (Exception e) {
                log.append("check port with CLIENT socket: ").append(e.getLocalizedMessage()).append("\n");
            } finally {
                closeClientSocket(clientSocket);
            }
        }
        return false;
    }

    private static boolean checkPortInUseWithServerSocket(int port, StringBuilder log) {
        ServerSocket serverSocket = null;
        try {
            // try to create the server socket on wildcard address, because we do not really care about the bound address, just whether bind
            // could be done at all
            serverSocket = new ServerSocket();
            // Address reuse lets the bind succeed despite lingering closed connections on the
            // port, so only an active binding counts as in use.
            serverSocket.setReuseAddress(true);
            // A null address binds to the wildcard address.
            serverSocket.bind(new InetSocketAddress((InetAddress) null, port));
            log.append("check port with SERVER socket: ").append(port).append(" is NOT in use, could be bound to '").append(serverSocket.getInetAddress()).append("'\n");
            closeServerSocket(serverSocket);
            serverSocket = null;// after bind to wildcard address
            // also try the local host address
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            // A second bind to the local host address must also succeed; failure of either bind
            // reaches the catch.
            serverSocket.bind(new InetSocketAddress(InetAddress.getLocalHost(), port));
            log.append("check port with SERVER socket: ").append(port).append(" is NOT in use, could be bound to '").append(serverSocket.getInetAddress()).append("'\n");
            closeServerSocket(serverSocket);
            serverSocket = null;
        } catch (IOException e) {
            log.append("check port in use with SERVER socket: ").append(port).append(" is in use at address '").append(serverSocket.getInetAddress()).append("'\n");
            // Any IOException from creating, configuring or binding is treated as the port being
            // in use.
            return true;
        } finally {
            closeServerSocket(serverSocket);
        }
        // Reached only when both binds succeeded.
        return false;
    }

    private static void closeClientSocket(Socket socket) {
        // Accepts null and swallows close errors so cleanup in finally blocks never throws.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignore) {
                // ignore
            }
        }
    }

    private static void closeServerSocket(ServerSocket socket) {
        // Same contract as the client helper: null is ignored and close failures are discarded.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignore) {
                // ignore
            }
        }
    }
}
