package com.borland.silktest.startservice;

import com.norberen.silktest.infoservice.client.PortRegistryClient;

import java.io.IOException;
import java.text.MessageFormat;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * This class manages connections to Spring RMI exported services. RMI is used for
 * communication between Java processes. The service port is queried from the PortRegistryClient.
 *
 * @param <T> the interface used for RMI remoting.
 */
public abstract class SpringRmiConnectionUtil<T extends IAlive> {
    private RmiProxyFactoryBean mFactory;
    private Class mRmiInterface;
    private String mRmiServiceName;
    protected int mRmiServicePort;
    protected String mRmiServiceHost;
    private PortRegistryClient mPortRegistryClient;
    private String mInterfaceIdentifier;

    /**
     * @param rmiInterface      remote interface used for RMI communication.
     * @param rmiServiceName    rmi service name
     * @param interfaceIdentifier  the identifier of the interface used for port query from RMI registry service
     */
    public SpringRmiConnectionUtil(Class<T> rmiInterface, String rmiServiceName, String interfaceIdentifier) {
        this("localhost", rmiInterface, rmiServiceName, PortRegistryClient.getDefault(), interfaceIdentifier);
    }

    /**
     * @param rmiServiceHost    host name for the RMI service provider application
     * @param rmiInterface      remote interface used for RMI communication.
     * @param rmiServiceName    rmi service name
     * @param portRegClient     the port registry client to query for RMI service port
     * @param interfaceIdentifier    the identifier of the interface used for port query from RMI registry service
     */
    public SpringRmiConnectionUtil(String rmiServiceHost, Class<T> rmiInterface,
            String rmiServiceName, PortRegistryClient portRegClient, String interfaceIdentifier) {

        mRmiServiceHost = rmiServiceHost;
        mRmiInterface = rmiInterface;
        mRmiServiceName = rmiServiceName;
        // -1 means the port has not been queried yet. Any value of zero or less makes the next
        // isAlive query the registry again.
        mRmiServicePort = -1;
        mPortRegistryClient = portRegClient;
        mInterfaceIdentifier = interfaceIdentifier;
        // This constructor calls an overridable method, so an override runs before the subclass's
        // own fields are initialized. Stub lookup is lazy, so construction does not contact the
        // service.
        createAgentProxySkeleton();
    }

    /**
     * Re-retrieve the port from the service port registry, if the current port was invalid.
     * The RMI port can become obsolete, for example when the service process is restarted or killed.
     * When this happens, we retreive the port again.
     */
    private void retreiveRmiServicePort() {
        //either our port is not initialized, or
        //one in which our port was valid but not any more.
        if ( mRmiServicePort <= 0 ||
                mFactory.getObject() == null ||
                !((IAlive)mFactory.getObject()).isAlive()) {

            // Reached when no port is set, no proxy has been built yet, or the remote isAlive
            // fails or returns false. A remote failure yields false through the invoke override
            // rather than an exception.
            mRmiServicePort = queryPortFromPortRegistryClient(mInterfaceIdentifier);
            // A non-positive result leaves the factory on its previous URL and the field
            // non-positive, so the next call queries again.
            if (mRmiServicePort > 0) {
                // point the existing factory at the new URL and let it prepare the proxy again
                mFactory.setServiceUrl(getRmiUrl(mRmiServiceHost, mRmiServicePort, mRmiServiceName));
                // the client side socket factory connects to the configured service host
                ThreadLocalRMISocketFactory.setHostName(mRmiServiceHost);
                // This rebuilds the proxy from the new URL. Until it runs, getObject returns the
                // old proxy, or null if none was ever built.
                mFactory.afterPropertiesSet();
            }
        }
    }

    /**
     * Returns the textual URL representation for the given serviceName.
     * @param host  host localhost or remote
     * @param port port where the service is being called
     * @param serviceName service name
     * @return URL representation
     */
    private String getRmiUrl(String host, int port, String serviceName) {
        return MessageFormat.format("rmi://{0}:{1}/{2}", host, String.valueOf(port), serviceName);
    }

    /**
     * Returns true when services is active; otherwise false.
     * @return true or false
     */
    public boolean isAlive() {
        retreiveRmiServicePort();

        // Only the -1 from a failed or missing query returns early here. Other non-positive ports
        // fall through to the null check below.
        if (mRmiServicePort == -1) {
            return false;
        }

        boolean alive;

        /* NOTE:
         * =====
         *
         * If the remote service is down, the proxy returns false for isAlive() instead of
         * propagating an exception.
         */
        if (mFactory.getObject() != null && ((IAlive)mFactory.getObject()).isAlive()) {
            alive = true;
        } else {
            alive = false;
        }
        return alive;
    }

    /**
     * Queries the port from PortRegistryClient and returns the port for the RMI service. If querying
     * the port fails, returns -1.
     *
     * @param interfaceIdentifier      interface identifier.
     * @return RMI service port
     */
    private int queryPortFromPortRegistryClient(String interfaceIdentifier) {
        int portToBeRetVal = -1;
        try {
            portToBeRetVal = getPortRegistryClient().getPort(interfaceIdentifier);
        } catch (IOException e) {
            handleException(e);
            // handleException is expected not to return. If it does return and assertions are off,
            // -1 is returned.
            assert false; //handleException should have already handled.
        }
        return portToBeRetVal;
    }

    private PortRegistryClient getPortRegistryClient() {
        return mPortRegistryClient;
    }

    public int getRmiServicePort() {
        return mRmiServicePort;
    }

    // handle any exceptions defined by the concrete class
    protected abstract void handleException(Exception exception);

    /**
     * Retrieves the RMI service object. An alive check is performed before the service is returned.
     * If the connection to the RMI object is not alive, or the RMI port couldn't be established, null
     * is returned.
     * @return RMI object, or null.
     */
    public T getRemoteObject() {
        if (isAlive()) {
            // This cast is unchecked; the proxy implements the interface passed to the
            // constructor. The isAlive call above may already have queried the registry and
            // rebuilt the proxy.
            return (T) mFactory.getObject();
        }
        return null;
    }

    /**
     * Returns the RMI proxy factory object.
     * @return proxy factory object.
     */
    protected RmiProxyFactoryBean getProxyFactory() {
        return mFactory;
    }

    /**
     * Initializes the Proxy Factory. The factory is initialized with the given RMI service interface.
     * It also enables refreshing the RMI stub when a connection fails, so that a method does not fail
     * just because an old connection has become invalid. Remote access failures of isAlive() yield false;
     * other remote access failures are passed to handleException.
     */
    protected void createAgentProxySkeleton() {
        // Every proxied call passes through this override, which turns a RemoteAccessException
        // into a return value or a handleException call.
        mFactory = new RmiProxyFactoryBean() {
            @Override
            public Object invoke(MethodInvocation invocation)
                    throws Throwable {
                try {
                    return super.invoke(invocation);
                } catch (RemoteAccessException e) {
                    // Methods are matched by name only, so any remote method called isAlive yields
                    // false on a remote failure instead of reaching handleException.
                    if (invocation.getMethod().getName().equals("isAlive")) {
                        return false;
                    } else {
                        SpringRmiConnectionUtil.this.handleException(e);
                        assert false;
                        // Reached only if handleException returns and assertions are off. The
                        // caller then receives null.
                        return null;
                    }
                }
            }
        };
        // interface implemented by the remote service
        mFactory.setServiceInterface(mRmiInterface);
        // refresh the stub on connect failure; a connection might have become invalid
        mFactory.setRefreshStubOnConnectFailure(true);
        // remote stub doesn't have to be resolved before method call; Lazy lookup of RMI stub
        mFactory.setLookupStubOnStartup(false);
    }

}
