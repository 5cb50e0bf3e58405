/*
 * Sets the connection failure policy to rethrow. Port registry IOExceptions and failed remote
 * calls, other than isAlive, reach the caller as RuntimeExceptions.
 */
package com.borland.silktest.startservice;

import com.norberen.silktest.infoservice.client.PortRegistryClient;

/**
 * A {@link SpringRmiConnectionUtil} that rethrows every handled exception as a {@link RuntimeException}.
 */
public class DefaultSpringRmiConnectionUtil<T> extends SpringRmiConnectionUtil {

	public DefaultSpringRmiConnectionUtil(String host, Class rmiInterface, String serviceName,
			PortRegistryClient portRegClient, String interfaceIdentifier) {
		super(host, rmiInterface, serviceName, portRegClient, interfaceIdentifier);
	}

	public DefaultSpringRmiConnectionUtil(Class rmiInterface, String serviceName, String interfaceIdentifier) {
		super(rmiInterface, serviceName, interfaceIdentifier);
	}

	@Override
	protected void handleException(Exception e) {
		// Throwing keeps the original as the cause, and the base class's fallback return after
		// handleException is never reached.
		throw new RuntimeException(e.getMessage(), e);
	}
}
