package com.borland.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class NetworkHelper
{
    public static final int MIN_PORT_NUMBER = 49152;
    public static final int MAX_PORT_NUMBER = 65535;

    /**
     * Collects newline-terminated probe messages for the lifetime of the instance; nothing here
     * clears it.
     */
    private StringBuilder logBuilder = new StringBuilder();

    public String getLog()
    {
        return this.logBuilder.toString();
    }

    private void appendLogMessage(String message)
    {
        this.logBuilder.append(message + "\n");
    }

    public boolean isPortInUse(int port)
    {
        // The probes run on a separate, newly created helper, and their messages are written to
        // that helper's log.
        NetworkHelper networkHelper = new NetworkHelper();
        {
            // The client probe runs only after binding has reported the port in use; a successful
            // bind returns false at once.
            if (true == networkHelper.checkPortInUseWithServerSocket(port))
            {
                if (true == networkHelper.checkPortInUseWithClientSocket(port))
                {
                    return true;
                }
            }

            return false;
        }
    }

    private boolean checkPortInUseWithClientSocket(int port)
    {
        try
        {
            // Tries each address in turn and stops at the first successful connection; a failed
            // connection moves on to the next address.
            if (true == tryConnectTo(InetAddress.getByName("localhost"), port))
            {
                return true;
            }

            if (true == tryConnectTo(InetAddress.getByName("127.0.0.1"), port))
            {
                return true;
            }

            if (true == tryConnectTo(InetAddress.getLocalHost(), port))
            {
                return true;
            }
        }
        catch (IOException e)
        {
            // address lookup failed, port is reported as not in use
        }

        // Reached when all three connections fail or an address lookup throws.
        this.appendLogMessage(String.format("Check port with CLIENT socket: %s is NOT in use", port));
        return false;
    }

    private boolean tryConnectTo(InetAddress inetAddress, int port)
    {
        // A null address counts as not in use, and no connection is attempted.
        if (inetAddress != null)
        {
            Socket clientSocket = null;

            try
            {
                this.appendLogMessage(String.format("Check port with CLIENT socket: Try connect to %s at address '%s'", port, inetAddress.toString()));
                clientSocket = new Socket(inetAddress, port);
                this.appendLogMessage(String.format("Check port with CLIENT socket: %s is in use at address '%s'", port, inetAddress.toString()));
                return true;
            }
            catch (Exception e)
            {
                // Any failure, such as a refused connection, is taken to mean the port is not in
                // use.
                this.appendLogMessage(String.format("Check port with CLIENT socket: NOT in use - %s", e.getLocalizedMessage()));
                return false;
            }
            finally
            {
                // The connection is only a probe, so it is closed at once, whether or not it
                // succeeded.
                if (clientSocket != null)
                {
                    try
                    {
                        clientSocket.close();
                    }
                    catch (IOException ex)
                    {
                        // nothing to do
                    }
                }
            }
        }

        return false;
    }

    private boolean checkPortInUseWithServerSocket(int port)
    {
        // A null address makes InetSocketAddress use the wildcard address, so this first bind
        // covers all interfaces; the local host address is tried only if that bind succeeds.
        if (true == checkPortInUseWithServerSocketImpl(null, port))
        {
            return true;
        }

        try
        {
            if (true == checkPortInUseWithServerSocketImpl(InetAddress.getLocalHost(), port))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (UnknownHostException ex)
        {
            // If the local host name cannot be resolved, the port is reported as in use.
            this.appendLogMessage(String.format("Check port in use with SERVER socket: Failed to get local host address. Reason: %s", ex.toString()));
            return true;
        }
    }

    private boolean checkPortInUseWithServerSocketImpl(InetAddress inetAddress, int port)
    {
        ServerSocket serverSocket = null;

        try
        {
            InetSocketAddress checkAddress = new InetSocketAddress(inetAddress, port);
            this.appendLogMessage(String.format("Check port with SERVER socket: %s", checkAddress));

            serverSocket = new ServerSocket();
            // Set before bind so that a port held only in TIME_WAIT by a closed connection can
            // still be bound and is not reported as taken.
            serverSocket.setReuseAddress(true);
            serverSocket.bind(checkAddress);

            this.appendLogMessage(String.format("Check port with SERVER socket: %s is NOT in use, could be bound to '%s'", port, serverSocket.getInetAddress()));
            return false;
        }
        catch (IOException ex)
        {
            // A null socket means the failure happened before the socket was created; both
            // branches report the port as in use.
            if (serverSocket == null)
            {
                this.appendLogMessage(String.format("Check port in use with SERVER socket: Failed to create server socket. Reason: %s", ex.toString()));
            }
            else
            {
                this.appendLogMessage(String.format("Check port in use with SERVER socket: %s is in use at address '%s'. Reason: %s", port,
                                serverSocket.getInetAddress(), ex.toString()));
            }

            return true;
        }
        finally
        {
            if (serverSocket != null)
            {
                try
                {
                    serverSocket.close();
                }
                catch (IOException ex)
                {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Binding to port 0 lets the operating system choose a free port, whose number is read before
     * the socket is closed; another process could take the port before the caller uses it. Returns
     * 0 when no socket could be opened.
     */
    public static synchronized int getNextAvailablePort()
    {
        int port = 0;
        ServerSocket socket = null;

        try
        {
            socket = new ServerSocket(0);
            socket.setReuseAddress(true);
            port = socket.getLocalPort();

            try
            {
                socket.close();
            }
            catch (IOException e)
            {
                // nothing to do
            }
        }
        catch (IOException e)
        {
            // could not get an available port.
        }
        finally
        {
            if (socket != null)
            {
                try
                {
                    socket.close();
                }
                catch (IOException e)
                {
                    // nothing to do
                }
            }
        }

        return port;
    }

    public static boolean isLocalHost(String host)
    {
        try
        {
            InetAddress address = InetAddress.getByName(host);

            // getByInetAddress finds the interface that carries this address, so only addresses
            // assigned to this machine return true; unresolvable hosts and socket errors give
            // false.
            if (NetworkInterface.getByInetAddress(address) != null)
            {
                // address is local
                return true;
            }

            return false;
        }
        catch (UnknownHostException e)
        {
            return false;
        }
        catch (SocketException e)
        {
            return false;
        }
    }
}
