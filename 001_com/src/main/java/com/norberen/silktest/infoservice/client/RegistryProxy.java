package com.norberen.silktest.infoservice.client;

import java.io.IOException;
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
 * RegistryProxy allows to publish RMI interfaces using information service. This class holds a single reference to underlying RMI Registry and ensures
 * that the registry is discoverable via information service.
 * <p/>
 * Each registry instance obtained by a specific registry implementation represents the local view of your app of the remote registry. All following
 * methods work on the registry used to get an instance by a specific registry implementation.
 */
public class RegistryProxy implements Registry {

    /**
     * Shared by all proxies, so whichever interface name first triggers a lookup decides the
     * registry for every instance.
     */
    private static Registry sRegistry;

    private String mRmiInterfaceName;

    private static SocketFactory socketFactory = new SocketFactory();

    private static Logger sLogger = LoggerFactory.getLogger(RegistryProxy.class);

    /**
     * Get registry if already existing, return null otherwise.
     */
    private static Registry getExistingRegistry() {
        return sRegistry;
    }

    private static Registry getRegistry(final String rmiInterfaceName) {
        if (sRegistry == null) {
            retrieveRegistryForInterface(rmiInterfaceName);
        }
        return sRegistry;
    }

    private static void retrieveRegistryForInterface(final String rmiInterfaceName) {
        try {
            // Asks the info service on localhost. INVALID_PORT means no registry is registered for
            // this interface, so a new one is created.
            int rmiPort = InfoServiceClient.getDefault().getPort(rmiInterfaceName);
            if (rmiPort == InfoServiceClient.INVALID_PORT) {
                createNewRegistryForInterface(rmiInterfaceName);
            } else {
                sLogger.info("Using existing registry at port '{}' for interface '{}'.", rmiPort, rmiInterfaceName);
                // Builds a stub for a registry on the local host at the registered port. It does
                // not check that the registry is reachable.
                sRegistry = LocateRegistry.getRegistry(rmiPort);
            }
        } catch (InfoserviceException e) {
            // InfoserviceException propagates unchanged, while other IOExceptions become an
            // unchecked RuntimeException.
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Could not connect to information service.", e);
        }
    }

    private static void createNewRegistryForInterface(final String rmiInterfaceName) throws RemoteException {
        sLogger.debug("Creating new registry for interface '{}'.", rmiInterfaceName);
        sRegistry = LocateRegistry.createRegistry(getRmiPort(), createRmiClientSocketFactory(), createRmiServerSocketFactory(rmiInterfaceName));
    }

    private static int getRmiPort() {
        // Reads the system property registry.rmi.port. The default 0 lets the system pick a free
        // port, and a non-numeric value throws NumberFormatException.
        return Integer.parseInt(System.getProperty("registry.rmi.port", "0"));
    }

    /**
     * Design hook
     *
     * @return the RMIClientSocketFactory to use; the shared socket factory
     */
    private static RMIClientSocketFactory createRmiClientSocketFactory() {
        return socketFactory;
    }

    /**
     * Design hook
     *
     * @return the RMIServerSocketFactory to use; it registers the registry's port under the interface name
     */
    private static RMIServerSocketFactory createRmiServerSocketFactory(final String rmiInterfaceName) {
        return new SocketFactory(rmiInterfaceName);
    }

    /**
     * Set this before the first Registry call, because a missing shared registry is located by
     * this name.
     */
    public void setRmiInterfaceName(final String rmiInterfaceName) {
        mRmiInterfaceName = rmiInterfaceName;
    }

    public void shutdown() {
        try {
            // getExistingRegistry is used so shutdown never looks up or creates a registry.
            Registry registry = getExistingRegistry();
            // Unregistering runs first. If it throws an IOException, all bound names stay bound.
            InfoServiceClient.getDefault().unregisterInterface(mRmiInterfaceName);
            if (registry != null) {
                // A NotBoundException on one name stops the loop and leaves later names bound.
                // sRegistry is not reset afterwards.
                for (String boundName : registry.list()) {
                    registry.unbind(boundName);
                }
            }
        } catch (IOException e) {
            sLogger.error("Failed to unregister interface '" + mRmiInterfaceName + "'.", e);
        } catch (NotBoundException e) {
            sLogger.error("Failed to unbind interface", e);
        }
    }

    @Override
    public void bind(final String name, final Remote obj) throws RemoteException, AlreadyBoundException {
        getRegistry(mRmiInterfaceName).bind(name, obj);
    }

    @Override
    public String[] list() throws RemoteException {
        return getRegistry(mRmiInterfaceName).list();
    }

    @Override
    public Remote lookup(final String name) throws RemoteException, NotBoundException {
        return getRegistry(mRmiInterfaceName).lookup(name);
    }

    @Override
    public void rebind(final String name, final Remote obj) throws RemoteException {
        getRegistry(mRmiInterfaceName).rebind(name, obj);
    }

    @Override
    public void unbind(final String name) throws RemoteException, NotBoundException {
        getRegistry(mRmiInterfaceName).unbind(name);
    }

}
