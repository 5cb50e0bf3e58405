package com.borland.util.tiger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Provide helper methods for dealing with socket ports and network connections.
 */
public class ConnectionUtil {

    /** The maximum allowed value for a port number. */
    public static final int MAX_PORT_NUMBER = 65535;

    /** @hide */
    private ConnectionUtil() {
        // does nothing
    }

    /**
     * Check if a hostname is a local host.
     * 
     * @param host The specified hostname.
     * @return True if the hostname represents a local host, false if it doesn't, or if it could not be resolved.
     */
    public static boolean isLocalHost(String host) {
        try {
            // Only loopback addresses count, so a name for another interface of this machine gives
            // false. A null host resolves to the loopback address and gives true.
            return InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /**
     * Check if a given port is in use.
     * 
     * @param port
     *            The port to check.
     * @return <code>true</code> if the port is in use.
     * @throws IOException
     *             If failed to close server socket created to check existing port.
     */
    public static boolean portInUse(int port) throws IOException {
        ServerSocket s = null;
        try {
            // Binding succeeds only for a free port; port 0 always binds to some ephemeral port
            // and so reports false.
            s = new ServerSocket(port);
        } catch (SocketException e) {
            // BindException is a SocketException, so an occupied port lands here; other
            // IOExceptions reach the caller.
            return true;
        } finally {
            if (s != null) {
                // The probe socket is closed at once so the port is free again for its real user.
                s.close();
            }
        }
        return false;
    }
}
