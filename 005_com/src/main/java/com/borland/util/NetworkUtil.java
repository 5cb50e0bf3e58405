package com.borland.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class NetworkUtil
{
    /**
     * Check constraint that host must be one of localhost operation systems addresses.
     * <p/>
     * The host can be specified as a hostname or IP address. As an example,
     * the host can be specified as "localhost", an IP address of 127.0.0.1, or the hostname for this machine.
     *
     * @param host Hostname or IP address to check
     * @return True if hostname or address belongs to local host, False otherwise
     */
    public static boolean isLocalHost(String host)
    {
        try
        {
            InetAddress inetAddress = InetAddress.getByName(host);

            // The name is resolved to a single address. It counts as local only if a network
            // interface of this machine carries that address.
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(inetAddress);

            return networkInterface != null;

        }
        catch (java.net.UnknownHostException e)
        {
            return false;
        }
        catch (SocketException e)
        {
            return false;
        }
    }

    /**
     * @param port Port
     * @return True in case given port in use
     */
    public static boolean isPortInUse(int port)
    {
        // A port is reported in use only when binding fails AND a client connection succeeds. A
        // port that cannot be bound but accepts no connection is reported free.
        NetworkUtil networkHelper = new NetworkUtil();

        return
                networkHelper.checkPortInUseWithServerSocket(port) &&
                networkHelper.checkPortInUseWithClientSocket(port);
    }

    private boolean checkPortInUseWithClientSocket(int port)
    {
        try
        {
            // Three addresses are tried in order, and the first successful connection ends the
            // check.
            if (tryConnectTo(InetAddress.getByName("localhost"), port))
            {
                return true;
            }

            if (tryConnectTo(InetAddress.getByName("127.0.0.1"), port))
            {
                return true;
            }

            if (tryConnectTo(InetAddress.getLocalHost(), port))
            {
                return true;
            }
        }
        catch (IOException e)
        {
            return false;
        }

        return false;
    }

    private boolean tryConnectTo(InetAddress inetAddress, int port)
    {
        if (inetAddress != null)
        {
            Socket connection = null;

            try
            {
                connection = new Socket(inetAddress, port);

                return true;
            }
            catch (Exception e)
            {
                //Just return false
            }
            finally
            {
                if (connection != null)
                {
                    try
                    {
                        connection.close();
                    }
                    catch (IOException e)
                    {
                        //We are trying to ignore this exception at this point, since this close will be only
                        //called when connection is established, so it's safe.
                    }
                }
            }
        }

        return false;

    }

    private boolean checkPortInUseWithServerSocket(int port)
    {
        // A null address binds the wildcard address, covering every interface.
        if (checkPortInUseWithServerSocketImpl((InetAddress)null, port))
        {
            return true;
        }

        try
        {
            if (checkPortInUseWithServerSocketImpl(InetAddress.getLocalHost(), port))
            {
                return true;
            }
        }
        catch (UnknownHostException e)
        {
            // If the local host name cannot be resolved, the port is treated as in use.
            return true;
        }

        return false;
    }

    private boolean checkPortInUseWithServerSocketImpl(InetAddress inetAddress, int port)
    {
        ServerSocket server = null;
        try
        {
            InetSocketAddress checkAddress = new InetSocketAddress(inetAddress, port);
            server = new ServerSocket();
            // Set before bind, so a port left in TIME_WAIT can still be bound and is not reported
            // as in use by this check.
            server.setReuseAddress(true);
            server.bind(checkAddress);
            return false;
        }
        catch (IOException e)
        {
            return true;
        }
        finally
        {
            //close server socket, if it was opened
            if (server != null)
            {
                try
                {
                    server.close();
                }
                catch (IOException e)
                {
                    //Ignored, the check result is already known at this point.
                }
            }
        }
    }
}
