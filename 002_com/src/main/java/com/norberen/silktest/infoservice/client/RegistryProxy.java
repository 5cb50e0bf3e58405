/*
 * Implements the RMI Registry interface by forwarding each registry operation to one registry held
 * in a static field and shared across the JVM. That registry is resolved on first use. The
 * information service is asked for the port recorded under the interface name. A known port yields
 * a stub for the registry on that port, while -1 leads to creating a local registry whose server
 * socket factory registers the port it actually bound. shutdown unregisters the interface and
 * unbinds every name from the cached registry, if there is one.
 */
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

public class RegistryProxy implements Registry {

    private static Logger sLogger = LoggerFactory.getLogger(RegistryProxy.class);

    private String mRmiInterfaceName;
    /**
     * Shared by all instances: after the first resolution, every proxy uses this registry whatever
     * its own interface name is.
     */
    private static Registry sRegistry;

    /**
     * Reads the cache without resolving, so shutdown never creates or locates a registry just to
     * tear it down.
     */
    private static Registry getExistingRegistry() {
        return sRegistry;
    }

    /**
     * Retrieves an existing registry from information service or creates a new one if necessary.
     */
    private static Registry getRegistry(String rmiInterfaceName) {
        // Only an empty cache triggers resolution, so rmiInterfaceName matters only on the first
        // call.
        if (sRegistry == null) {
            retrieveRegistryForInterface(rmiInterfaceName);
        }
        return sRegistry;
    }

    private static void retrieveRegistryForInterface(String rmiInterfaceName) {
        try {
            int rmiPort = InfoServiceClient.getDefault().getPort(rmiInterfaceName);
            // -1 means no registry is known for this interface yet
            if (rmiPort == -1) {
                createNewRegistryForInterface(rmiInterfaceName);
            } else {
                sLogger.info("Using existing registry at port '" + rmiPort + "' for interface '" + rmiInterfaceName + "'.");
                sRegistry = LocateRegistry.getRegistry(rmiPort);
            }
        } catch (InfoserviceException e) {
            // Information-service errors pass through unchanged; other IOExceptions, including
            // RemoteException from locating or creating the registry, are wrapped unchecked.
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Could not connect to information service.", e);
        }
    }

    private static void createNewRegistryForInterface(String rmiInterfaceName) throws RemoteException {
        sLogger.info("Creating new registry for interface '" + rmiInterfaceName + "'.");
        // With the default port 0 the OS picks a free port, so the real port is known only inside
        // the server socket factory.
        sRegistry = LocateRegistry.createRegistry(getRmiPort(), createRmiClientSocketFactory(),
                createRmiServerSocketFactory(rmiInterfaceName));
    }

    private static int getRmiPort() {
        // A non-numeric property value makes parseInt throw NumberFormatException.
        return Integer.parseInt(System.getProperty("registry.rmi.port", "0"));
    }

    private static RMIClientSocketFactory createRmiClientSocketFactory() {
        // The createRegistry overload with a server socket factory also takes a client factory, so
        // a plain-socket one is supplied.
        return new RMIClientSocketFactory() {
            @Override
            public Socket createSocket(String host, int port)
                    throws IOException {
                return new Socket(host, port);
            }
        };
    }

    private static RMIServerSocketFactory createRmiServerSocketFactory(
            final String rmiInterfaceName) {
        return new RMIServerSocketFactory() {
            @Override
            public ServerSocket createServerSocket(int port)
                    throws IOException {
                final ServerSocket socket;

                try {
                    // Only a fixed, already-taken registry.rmi.port can fail to bind here.
                    socket = new ServerSocket(port);
                } catch(BindException e) {
                    throw new RuntimeException("Agent RMI port already in use", e);
                }

                // With requested port 0 this is the OS-assigned port, so that port is what gets
                // registered and later returned by getPort instead of -1.
                final int localPort = socket.getLocalPort();

                // register interface when the port is determined
                InfoServiceClient.getDefault().registerInterface(rmiInterfaceName, localPort);
                sLogger.info("Registered interface '" + rmiInterfaceName + "' with port '" + localPort + "'.");

                return socket;
            }
        };
    }

    public void setRmiInterfaceName(String rmiInterfaceName) {
        mRmiInterfaceName = rmiInterfaceName;
    }

    public void shutdown() {
        try {
            java.rmi.registry.Registry registry = getExistingRegistry();
            // This runs even when no registry was resolved; if it throws, the unbind loop below is
            // skipped.
            InfoServiceClient.getDefault().unregisterInterface(mRmiInterfaceName);
            if (registry != null) {
                // A NotBoundException on any name stops the loop, leaving the remaining names
                // bound.
                for (String boundName: registry.list()) registry.unbind(boundName);
            }
        } catch (IOException e) {
            sLogger.error("Failed to unregister interface '" + mRmiInterfaceName + "'.",
                    e);
        } catch (NotBoundException e) {
            sLogger.error("Failed to unbind interface", e);
        }
    }

    @Override
    public void bind(String name, Remote obj) throws RemoteException, AlreadyBoundException {
        // Any of the five forwarding methods may be the first call and thus contact the
        // information service.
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
}
