package com.norberen.silktest.infoservice.client;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a client that can be used to communicate with the Information Service.
 */
public class PortRegistryClient {

    /** Timeout in milliseconds for http request (connection read timeout) */
    private static final int CONNECTION_READ_TIMEOUT = 5000;

    /** Constant that will be returned when no port was found. A valid port will always be bigger than this constant.*/
    public static final int INVALID_PORT = -1;

    /** Interface name of the RMI connection for the agent. */
    public static final String RMI_INTERFACE_AGENT = "agentrmi";

    /** Interface name of the RMI connection for the recorder. */
    public static final String RMI_INTERFACE_RECORDER = "recorderrmi";

    /** Interface name of the connection between fp and aut(javaagent).*/
    public static final String INTERFACE_AUT_COMMUNICATION = "autcommunication";

    /**
     * The name of the interface used for the remote sockets of the recorder and the workerproxies.
     */
    public static final String INTERFACE_XPMODULE = "xpmodule";

    /**
     * The name of the interface used for the VisualTest connection.
     */
    public static final String INTERFACE_VISUALTEST = "visualtest";

    /** Protocol for the rest call to the Info Service. */
    private static final String PROTOCOL = "http";

    /** REST service path of the port management service. */
    private static final String SERVICE_PATH = "/portmanagement";

    /** Logger instance */
    private final ConditionalLogger mLogger;

    /** For caching instances for different hosts*/
    private static Map<String, PortRegistryClient> sInstances = new HashMap<String, PortRegistryClient>();

    /**
     * Hostname of the machine on which the Information Service runs.
     */
    private final String mHostname;

    /**
     * Port on which the Information Service runs.
     */
    private final int mPort;

    /**
     * Private constructor. To create instance use {@link #getDefault()} or {@link #getInstance(String)}
     *
     * @param host
     *            Hostname of the machine on which the Information Service runs
     * @param port Port on which the Info Service runs
     */
    private PortRegistryClient(String host, int port) {
        mLogger = new ConditionalLogger();
        mHostname = host;
        mPort = port;
    }

    /**
     * Gets default instance that uses localhost.
     */
    public static PortRegistryClient getDefault() {
        // Uses the same cache as getInstance(String), keyed by "localhost" and the configured
        // port.
        return getInstance("localhost");
    }

    /**
     * Gets instance for given hostname and port from config file.
     *
     * @param host
     *            Hostname of the machine on which the Information Service runs; null or empty means localhost
     */
    public static PortRegistryClient getInstance(String host) {
        // The properties file is read on every call, even when a cached instance is returned.
        int port = getInfoservicePort();
        return getInstanceImp(host, port);
    }

    /**
     * Gets instance for given hostname and port.
     *
     * @param host
     *            Hostname of the machine on which the Information Service runs; null or empty means localhost
     * @param port Port on which the Info Service runs, if -1 then port will be taken from infoservice.properties file
     */
    public static PortRegistryClient getInstance(String host, int port) {
        // -1 has the same value as INVALID_PORT and here means that the configured port is used.
        if (port == -1) {
            port = getInfoservicePort();
        }
        return getInstanceImp(host, port);
    }

    private static PortRegistryClient getInstanceImp(String host, int port) {
        // Null and empty become localhost before the lookup, so they share the cache entry with an
        // explicit "localhost".
        if (host == null || host.equals("")) {
            host = "localhost";
        }
        PortRegistryClient instance = sInstances.get(host + ":" + port);
        if (instance == null) {
            instance = new PortRegistryClient(host, port);
            sInstances.put(host + ":" + port, instance);
        }
        return instance;
    }

    /**
     * Retrieves the infoservice port from infoservice.properties config file.
     */
    private static int getInfoservicePort() {
        return new InfoServicePortRetriever().getInfoServicePort();
    }

    /**
     * Registers the given interface with the given port on the Information Service.
     *
     * @param interfaceName Name of the interface which should be registered, cannot be null or empty
     * @param interfacePort Port of the interface which should be registered
     *
     * @throws IOException Thrown if an error occurred while sending data over HTTP
     */
    public void registerInterface(String interfaceName, int interfacePort) throws IOException {
        HttpURLConnection con = null;
        DataOutputStream out = null;

        try {
            // A new connection on every call; createUrlConnection has already set POST and output
            // mode.
            con = createUrlConnection();
            // Only the read timeout is set, so waiting for the answer is capped at 5 seconds while
            // connecting uses the default.
            con.setReadTimeout(CONNECTION_READ_TIMEOUT);

            // getOutputStream opens the connection, so the request method and output mode must be
            // set before this.
            out = new DataOutputStream(con.getOutputStream());

            // Form-encoded body, e.g. interface=agentrmi&port=4711.
            String requestUrl = "interface=" + URLEncoder.encode(interfaceName, "UTF-8") + "&port="
                    + URLEncoder.encode(String.valueOf(interfacePort), "UTF-8");
            // writeBytes keeps only the low byte of each char; after URL encoding the body is
            // plain ASCII.
            out.writeBytes(requestUrl);
            out.flush();

            // getResponseCode sends the body and waits for the answer; only 200 counts as success.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                mLogger.error("Failed to register interface '" + interfaceName + "'. Error code: "
                        + con.getResponseCode());
                // Message arguments: {0} is the interface name, {1} the HTTP status.
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToRegister,
                        interfaceName, con.getResponseCode()));
            }
            mLogger.info("Successfully registered interface '{}' on port: {}.", interfaceName, interfacePort);
        } catch (ConnectException e) {
            // Only a refused connection is turned into InfoserviceException here; other
            // IOExceptions, such as a read timeout, reach the caller unchanged.
            mLogger.error("Failed to connect to the info service.", e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } finally {
            // Both cleanups run whether the request succeeded or failed.
            if (con != null) {
                con.disconnect();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    private HttpURLConnection createUrlConnection() throws MalformedURLException, IOException, ProtocolException {
        // Every request goes to the /portmanagement path on the configured host and port;
        // setDoOutput is needed before a body can be written.
        URL url = new URL(PROTOCOL, mHostname, mPort, SERVICE_PATH);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        return con;
    }

    /**
     * Unregisters a given interface from the Information Service.
     *
     * @param interfaceName Name of the interface which should be unregistered, cannot be null or empty
     *
     * @throws IOException Thrown if an error occurred while sending data of HTTP result
     */
    public void unregisterInterface(String interfaceName) throws IOException {
        HttpURLConnection con = null;
        try {
            // The interface name becomes the last path segment, e.g. /portmanagement/agentrmi.
            URL url = new URL(PROTOCOL, mHostname, mPort, SERVICE_PATH + "/" + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("DELETE");
            con.setReadTimeout(CONNECTION_READ_TIMEOUT);
            // No body is sent, so the connection is opened explicitly before the status is read.
            con.connect();

            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                mLogger.error("Failed to unregister interface '" + interfaceName + "'. Error code: "
                        + con.getResponseCode());
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToUnregister,
                        interfaceName, con.getResponseCode()));
            }
            mLogger.info("Successfully unregistered interface '{}'.", interfaceName);
        } catch (ConnectException e) {
            // A service that is down or not answering is only logged, so callers such as a
            // shutdown can go on without it.
            mLogger.error("Failed to connect to the info service.", e);
            // This method won't throw the information service exception in this case.
        } catch (SocketTimeoutException e) {
            mLogger.error("infoservice on port '" + mPort + "' is not responding.", e);
            // This method won't throw the information service exception in this case.
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Requests the port number for a given interface from the Information Service.
     *
     * @param interfaceName
     *            Name of the interface whose port number is requested, cannot be null or empty
     * @return the port number or {@link #INVALID_PORT} when an interface with the given name has not been registered or
     *         could not be found.
     *
     * @throws IOException Thrown if an error occurred while sending data of HTTP result
     */
    public int getPort(String interfaceName) throws IOException {
        HttpURLConnection con = null;
        BufferedReader rd = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, SERVICE_PATH + "/" + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            // The read timeout is set before the request, so a silent service fails after 5
            // seconds.
            con.setReadTimeout(CONNECTION_READ_TIMEOUT);
            con.setRequestMethod("GET");

            // Any status other than 200 gives INVALID_PORT rather than an exception.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return INVALID_PORT;
            }
            rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // The port is the first line of the body; an empty body gives null, which makes
            // parseInt throw NumberFormatException and is reported as a retrieval failure.
            String line = rd.readLine();
            return Integer.parseInt(line);
        } catch (NumberFormatException e) {
            mLogger.error("Failed to retrieve port for interface '" + interfaceName + "'", e);
            throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToRetrievePort,
                    interfaceName), e);
        } catch (ConnectException e) {
            mLogger.error("Failed to connect to the info service.", e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } catch (SocketTimeoutException e) {
            // Unlike in unregisterInterface, a timeout here is reported as a failed connection.
            mLogger.error("infoservice on port '" + mPort + "' is not responding.", e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (rd != null) {
                rd.close();
            }
        }
    }
}
