package com.norberen.silktest.infoservice.client;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides an alternative {@link java.rmi.registry.Registry} implementation that allows for dynamic RMI port
 * registration. It delivers the same features as the default implementation and performs the following: 1) Contact
 * Information Service to determine whether a registry already exists on this machine for a given
 * interface 2) If so, return that
 * 3) If not, create a new registry with a server socket factory that creates a {@link ServerSocket} with dynamic port
 * 4) Register the port number of the created RMI Registry with the Information Service
 * 
 */
public class RegistryProxy implements Registry {

    private static Logger sLogger = LoggerFactory.getLogger(RegistryProxy.class);

    private String mRmiInterfaceName;

    /**
     * Shared by all instances: the first interface name used decides which registry every proxy
     * uses.
     */
    private static Registry sRegistry;

    /**
     * Retrieves the current registry.
     * 
     * @return the registry
     */
    private static Registry getRegistry(String rmiInterfaceName) {
        // Looked up on the first registry call, not in setRmiInterfaceName, so the name must be
        // set before that call.
        if (sRegistry == null) {
            retrieveRegistryForInterface(rmiInterfaceName);
        }
        return sRegistry;
    }

    /**
     * Retrieves the registry for the interface and stores it's reference. If there is no registry for the interface a
     * new one is created and the interface is registered with the information service.
     * 
     * @param rmiInterfaceName
     *            The name of the interface for which the registry should be created.
     */
    private static void retrieveRegistryForInterface(String rmiInterfaceName) {
        try {
            PortRegistryClient client = PortRegistryClient.getDefault();
            // Asks the service on localhost; INVALID_PORT means no registry is registered for this
            // name yet.
            int rmiPort = client.getPort(rmiInterfaceName);
            if (rmiPort == PortRegistryClient.INVALID_PORT) {
                createNewRegistryForInterface(rmiInterfaceName);
            } else {
                sLogger.info("Using existing registry at port '" + rmiPort + "' for interface '" + rmiInterfaceName
                        + "'.");
                // LocateRegistry.getRegistry only builds a stub; nothing is contacted until the
                // first remote call.
                sRegistry = LocateRegistry.getRegistry(rmiPort);
            }
        } catch (InfoserviceException e) {
            // InfoserviceException passes through unchanged; other IOExceptions, including the
            // RemoteException from creating a registry, become a RuntimeException.
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Could not connect to information service.", e);
        }
    }
    
    /**
     * Creates a registry on the local host using the configured factories and the registry's port number.
     * 
     * @param rmiInterfaceName
     *            The RMI interface name.
     * @throws RemoteException
     *             When an error occurs while creating the registry.
     */
    private static void createNewRegistryForInterface(String rmiInterfaceName) throws RemoteException {
        sLogger.info("Creating new registry for interface '" + rmiInterfaceName + "'.");
        // createRegistry invokes the server socket factory, so the port is registered with the
        // service before this returns.
        sRegistry = LocateRegistry.createRegistry(getRmiPort(), createRmiClientSocketFactory(),
                createRmiServerSocketFactory(rmiInterfaceName));
    }

    private static int getRmiPort() {
        // The default 0 lets the system pick a free port; a value that is not a number throws
        // NumberFormatException.
        return Integer.parseInt(System.getProperty("registry.rmi.port", "0"));
    }

    private static RMIClientSocketFactory createRmiClientSocketFactory() {
        return new RMIClientSocketFactory() {
            @Override
            public Socket createSocket(String host, int port) throws IOException {
                return new Socket(host, port);
            }
        };
    }

    private static RMIServerSocketFactory createRmiServerSocketFactory(final String rmiInterfaceName) {
        return new RMIServerSocketFactory() {
            @Override
            public ServerSocket createServerSocket(int port) throws IOException {
                ServerSocket socket;
                try {
                    // For port 0 the system picks the port; getLocalPort below gives the real one.
                    socket = new ServerSocket(port);
                } catch (BindException e) {
                    // Wrapped as unchecked, so a fixed registry.rmi.port that is already taken
                    // stops with this message.
                    throw new RuntimeException("Agent RMI port already in use", e);
                }
                int localPort = socket.getLocalPort();
                PortRegistryClient portRegistryClient = PortRegistryClient.getDefault();
                // Registration follows the bind, so the service is only given a port that is
                // already listening.
                portRegistryClient.registerInterface(rmiInterfaceName, localPort);
                sLogger.info("Registered interface '" + rmiInterfaceName + "' with port '" + localPort
                        + "'.");
                return socket;
            }
        };
    }

    @Override
    public void bind(String name, Remote obj) throws RemoteException, AlreadyBoundException {
        // Every operation delegates to the shared registry, creating or locating it on first use.
        getRegistry(mRmiInterfaceName).bind(name, obj);
    }

    @Override
    public String[] list() throws RemoteException {
        return getRegistry(mRmiInterfaceName).list();
    }

    @Override
    public Remote lookup(String name) throws RemoteException, NotBoundException {
        return getRegistry(mRmiInterfaceName).lookup(name);
    }

    @Override
    public void rebind(String name, Remote obj) throws RemoteException {
        getRegistry(mRmiInterfaceName).rebind(name, obj);
    }

    @Override
    public void unbind(String name) throws RemoteException, NotBoundException {
       getRegistry(mRmiInterfaceName).unbind(name);
    }

    /**
     * Sets name of the interface.
     * 
     * @param rmiInterfaceName new name
     */
    public void setRmiInterfaceName(String rmiInterfaceName) {
        // Must be set before the first registry operation and before shutdown; changing it later
        // does not move an existing registry.
        mRmiInterfaceName = rmiInterfaceName;
    }

    /**
     * Unregisters RMI interface.
     */
    public void shutdown() {
        try {
            // Only unregisters with the service; the registry and its socket are left as they are.
            PortRegistryClient.getDefault().unregisterInterface(mRmiInterfaceName);
        } catch (IOException e) {
            sLogger.error("Failed to unregister interface '" + mRmiInterfaceName + "'.", e);
        }
    }
}
