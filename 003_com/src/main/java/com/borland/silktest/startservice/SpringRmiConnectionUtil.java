/*
 * Wraps a Spring RMI proxy whose service URL is built from a port that the port registry gives for
 * the interface identifier. Each isAlive or getRemoteObject call first checks the known port. If
 * there is none, or the remote isAlive is false, it asks the registry again and rebuilds the URL.
 * The proxy's invoke maps a RemoteAccessException to false for isAlive and passes other failures
 * to handleException, which subclasses define.
 */
package com.borland.silktest.startservice;

import com.norberen.silktest.infoservice.client.PortRegistryClient;

import java.io.IOException;
import java.text.MessageFormat;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * Encapsulates the connection to an RMI service whose port is looked up in the port registry.
 */
public abstract class SpringRmiConnectionUtil<T extends IAlive> {

	/**
	 * Spring's rmi proxy factory.
	 */
	private RmiProxyFactoryBean mFactory;

	/**
	 * The rmi host where the service resides. May include the domain.
	 */
	protected String mRmiServiceHost;
	/**
	 * The port where the rmi service is running.
	 */
	protected int mRmiServicePort;

	private Class mRmiInterface;
	private String mRmiServiceName;
	private PortRegistryClient mPortRegistryClient;
	private String mInterfaceIdentifier;

	public SpringRmiConnectionUtil(Class<T> rmiInterface, String rmiServiceName, String interfaceIdentifier) {
		this("localhost", rmiInterface, rmiServiceName, PortRegistryClient.getDefault(), interfaceIdentifier);
	}

	public SpringRmiConnectionUtil(String rmiServiceHost, Class<T> rmiInterface, String rmiServiceName,
			PortRegistryClient portRegClient, String interfaceIdentifier) {

		mRmiServiceHost = rmiServiceHost;
		mRmiInterface = rmiInterface;
		mRmiServiceName = rmiServiceName;
		// -1 means no port is known yet, so the first isAlive asks the registry.
		mRmiServicePort = -1;
		mPortRegistryClient = portRegClient;
		mInterfaceIdentifier = interfaceIdentifier;

		// The proxy is created before any port is known and gets its URL later in
		// retreiveRmiServicePort.
		createAgentProxySkeleton();
	}

	private void retreiveRmiServicePort() {
		// The remote isAlive here goes through the overridden invoke, so a connection failure
		// gives false and a new registry lookup.
		if ((mRmiServicePort <= 0) || (mFactory.getObject() == null) || (! ((IAlive)mFactory.getObject()).isAlive())) {
			mRmiServicePort = queryPortFromPortRegistryClient(mInterfaceIdentifier);
			// The URL is rebuilt and afterPropertiesSet called only for a positive port; any other
			// result is stored but leaves the proxy unchanged.
			if (mRmiServicePort > 0) {
				mFactory.setServiceUrl(getRmiUrl(mRmiServiceHost, mRmiServicePort, mRmiServiceName));
				mFactory.afterPropertiesSet();
			}
		}
	}

	private String getRmiUrl(String host, int port, String rmiServiceName) {
		return MessageFormat.format("rmi://{0}:{1}/{2}", host, String.valueOf(port), rmiServiceName);
	}

	public boolean isAlive() {
		retreiveRmiServicePort();

		if (mRmiServicePort == -1) {
			return false;
		}

		if ((mFactory.getObject() != null) && (((IAlive)mFactory.getObject()).isAlive())) {
			return true;			
		} else {
			return false;
		}
	}

	private int queryPortFromPortRegistryClient(String interfaceName) {
		try {
			return getPortRegistryClient().getPort(interfaceName);
		} catch (IOException e) {
			// Subclasses are expected to throw here; if handleException returns, -1 is reported as
			// no port.
			handleException(e);
			assert (false); // can never be reached
			return -1;
		}
	}
	
	private PortRegistryClient getPortRegistryClient() {
		return mPortRegistryClient;
	}

	public int getRmiServicePort() {
		return mRmiServicePort;
	}

	protected abstract void handleException(Exception e);

	@SuppressWarnings("unchecked")
	public T getRemoteObject() {
		if (isAlive()) {
			return (T)mFactory.getObject();
		} else {
			return null;
		}
	}

	protected RmiProxyFactoryBean getProxyFactory() {
		return mFactory;
	}

	protected void createAgentProxySkeleton() {

		mFactory = new RmiProxyFactoryBean() {
			@Override
			public Object invoke(MethodInvocation invocation) throws Throwable {
				try {
					return super.invoke(invocation);
				} catch (RemoteAccessException e) {
					// A failed isAlive counts as not alive rather than an error, so liveness
					// checks never call handleException.
					if (invocation.getMethod().getName().equals("isAlive")) {
						return false;
					} else {
						handleException(e);
						assert (false);
						return null;
					}
				}
			}
		};

		mFactory.setServiceInterface(mRmiInterface);
		mFactory.setRefreshStubOnConnectFailure(true);
		// No stub is looked up at creation; the first remote call makes the connection.
		mFactory.setLookupStubOnStartup(false);
	}
}
