/*
 * Works as both client and server socket factory for RMI. Client sockets are plain. Server sockets
 * may also publish their port, and registration happens only after the bind succeeded, so a failed
 * bind registers nothing.
 */
package com.norberen.silktest.infoservice.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Plain socket factory for an RMI registry. Created with an interface name, it registers the port
 * of each server socket it opens under that name with the local info service, so that clients can
 * find the registry.
 */
public class SocketFactory implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null for a factory that registers nothing.
     */
    private final String rmiInterfaceName;

    public SocketFactory() {
        this(null);
    }

    public SocketFactory(final String rmiInterfaceName) {
        this.rmiInterfaceName = rmiInterfaceName;
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        // No timeout or options are set on client sockets; the connection is opened in the
        // constructor.
        return new Socket(host, port);
    }

    @Override
    public ServerSocket createServerSocket(final int port) throws IOException {
        final ServerSocket socket;
        try {
            socket = new ServerSocket(port);
        } catch (BindException e) {
            // A port clash becomes an unchecked exception with a fixed message and the
            // BindException as cause. Other IOExceptions from binding pass through as thrown.
            throw new RuntimeException("Agent RMI port already in use", e);
        }
        if (rmiInterfaceName != null) {
            // the bound port, which differs from the requested one when 0 was asked for
            InfoServiceClient.getDefault().registerInterface(rmiInterfaceName, socket.getLocalPort());
        }
        return socket;
    }
}
