/*
 * Redirects outgoing RMI connections thread by thread. setHostName stores a host in a thread-local
 * and installs the factory once per JVM, and createSocket then uses that host in place of the
 * stub's. Server sockets are not redirected.
 */
package com.borland.silktest.startservice;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * RMI socket factory that connects to the host name the current thread has set instead of the
 * host named in a stub. A remote service may put a host name into its stubs that the client cannot
 * resolve; the client then reaches it under the name it used for the lookup. Threads that set no
 * host name connect to the stub's host.
 */
public class ThreadLocalRMISocketFactory extends RMISocketFactory
{
	/**
	 * A plain ThreadLocal, so threads started by a thread that set a host do not inherit it and
	 * connect to the stubs' hosts.
	 */
	private static final ThreadLocal<String> sHostName = new ThreadLocal<String>();

	private static boolean sInstalled = false;

	/**
	 * Makes the RMI calls of the current thread connect to the given host. The first call
	 * installs this factory as the JVM's RMI socket factory.
	 *
	 * @param hostName the host, or null to use the stubs' hosts again
	 */
	public static void setHostName(String hostName)
	{
		// Calling install on every set is cheap after the first time, because install returns at
		// once when the flag is already set.
		install();
		sHostName.set(hostName);
	}

	private static synchronized void install()
	{
		if (sInstalled)
		{
			return;
		}
		// The flag is set before the attempt, so a refused install is never tried again on later
		// calls.
		sInstalled = true;
		try
		{
			RMISocketFactory.setSocketFactory(new ThreadLocalRMISocketFactory());
		}
		catch (IOException e)
		{
			// another factory was set before; the stubs' hosts are used
		}
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException
	{
		String hostName = sHostName.get();
		// For example, a stub naming host A and port 1099, used in a thread that set B, connects
		// to B:1099; the port always comes from the stub.
		return new Socket(hostName != null ? hostName : host, port);
	}

	@Override
	public ServerSocket createServerSocket(int port) throws IOException
	{
		// Listening is never redirected: the server socket binds the port on all local addresses.
		return new ServerSocket(port);
	}
}
