/*
 * Connects lazily, through a Spring RMI proxy, to a service whose port is looked up by interface
 * identifier from an InfoServiceClient. The constructor builds the proxy factory without a service
 * URL. Each isAlive or getRemoteObject call first checks the known port and the proxy. When the
 * port is unset or the remote isAlive fails, it queries the port again, rebuilds the rmi URL and
 * re-initializes the factory. RemoteAccessExceptions from remote isAlive calls become false; other
 * remote failures go to the subclass's handleException.
 */
package com.borland.silktest.startservice;

import com.norberen.silktest.infoservice.client.InfoServiceClient;

import java.io.IOException;
import java.text.MessageFormat;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * Base class for connection establishment with Java Rmi and Spring Framework.
 */
public abstract class SpringRmiConnectionUtil<T extends IAlive>
{
    private RmiProxyFactoryBean mFactory;
    private Class mRmiInterface;
    private String mRmiServiceName;
    protected String mRmiServiceHost;
    protected int mRmiServicePort;
    private InfoServiceClient mPortRegistryClient;
    private String mInterfaceIdentifier;

    public SpringRmiConnectionUtil(final Class<T> rmiInterface, String rmiServiceName, String interfaceIdentifier)
    {
        this("localhost", rmiInterface, rmiServiceName, InfoServiceClient.getDefault(), interfaceIdentifier);
    }

    public SpringRmiConnectionUtil(final String rmiServiceHost, final Class<T> rmiInterface, String rmiServiceName, InfoServiceClient portRegClient, String interfaceIdentifier)
    {
        mRmiServiceHost = rmiServiceHost;
        mRmiInterface = rmiInterface;
        mRmiServiceName = rmiServiceName;
        // -1 means no port is known yet, so the first isAlive call forces a query to the port
        // registry.
        mRmiServicePort = -1;
        mPortRegistryClient = portRegClient;
        mInterfaceIdentifier = interfaceIdentifier;

        // The factory must exist before any isAlive call, because retreiveRmiServicePort
        // dereferences mFactory.
        createAgentProxySkeleton();
    }

    private void retreiveRmiServicePort()
    {
        // getObject stays null until afterPropertiesSet has run. The remote isAlive goes through
        // the overridden invoke, which turns a RemoteAccessException into false, so an unreachable
        // service triggers a fresh port lookup instead of an exception.
        if (mRmiServicePort <= 0 || mFactory.getObject() == null || ! ((IAlive) mFactory.getObject()).isAlive())
        {
            mRmiServicePort = queryPortFromPortRegistryClient(mInterfaceIdentifier);
            // When the registry returns 0 or less, the factory keeps its previous URL and proxy.
            if (mRmiServicePort > 0)
            {
                mFactory.setServiceUrl(getRmiUrl(mRmiServiceHost, mRmiServicePort, mRmiServiceName));
                // The host is recorded before afterPropertiesSet, so it is already set when the
                // proxy is rebuilt.
                ThreadLocalRMISocketFactory.setHostName(mRmiServiceHost);
                mFactory.afterPropertiesSet();
            }
        }
    }

    private String getRmiUrl(String host, int port, String rmiServiceName)
    {
        return MessageFormat.format("rmi://{0}:{1}/{2}", host, String.valueOf(port), rmiServiceName);
    }

    public boolean isAlive()
    {
        retreiveRmiServicePort();
        // -1 is the value set at construction and returned by the IOException path of the registry
        // query.
        if (mRmiServicePort == -1)
        {
            return false;
        }

        // The remote isAlive may run twice per call, once in retreiveRmiServicePort and once here.
        return mFactory.getObject() != null && ((IAlive) mFactory.getObject()).isAlive();
    }

    private int queryPortFromPortRegistryClient(String interfaceName)
    {
        try
        {
            return getPortRegistryClient().getPort(interfaceName);
        }
        catch (IOException e)
        {
            // By its contract handleException throws; the -1 is returned only if it comes back
            // normally.
            handleException(e);
            assert false;
            return -1;
        }
    }

    private InfoServiceClient getPortRegistryClient()
    {
        return mPortRegistryClient;
    }

    public int getRmiServicePort()
    {
        return mRmiServicePort;
    }

    /**
     * Throw runtime exceptions.
     * 
     * @param e the exception to handle
     */
    protected abstract void handleException(Exception e);

    /**
     * Can return null if connection failed.
     * 
     * @return T
     */
    @SuppressWarnings("unchecked")
    public T getRemoteObject()
    {
        // Every call repeats the liveness check, so it may query the registry again and rebuild
        // the proxy before returning it.
        if (isAlive())
        {
            return (T) mFactory.getObject();
        }
        return null;
    }

    protected RmiProxyFactoryBean getProxyFactory()
    {
        return mFactory;
    }

    @SuppressWarnings("serial")
    protected void createAgentProxySkeleton()
    {
        // The anonymous subclass intercepts every call made through the proxy.
        mFactory = new RmiProxyFactoryBean()
        {
            @Override
            public Object invoke(MethodInvocation invocation) throws Throwable
            {
                try
                {
                    return super.invoke(invocation);
                }
                catch (RemoteAccessException e)
                {
                    // Connection failures of isAlive map to false, so liveness checks report a
                    // dead service rather than throwing.
                    if (invocation.getMethod().getName().equals("isAlive"))
                    {
                        return false;
                    }
                    SpringRmiConnectionUtil.this.handleException(e);
                    assert false; //NOT REACHED
                    return null;
                }
            }
        };
        mFactory.setServiceInterface(mRmiInterface);
        // When a call fails to connect, the stub is looked up again, so a restarted service on the
        // same URL is found again.
        mFactory.setRefreshStubOnConnectFailure(true);
        // Without a startup lookup, afterPropertiesSet does not contact the server, so rebuilding
        // the factory works while the service is still down.
        mFactory.setLookupStubOnStartup(false); // do lazy lookup
    }
}
