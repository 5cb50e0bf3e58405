package com.norberen.silktest.infoservice.client;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class InfoServiceClient {
    public static final int INVALID_PORT = -1;

    /** The name of the agent remote interface */
    public static final String RMI_INTERFACE_AGENT = "agentrmi";
    /** The name of the AUT Communication interface */
    public static final String INTERFACE_AUT_COMMUNICATION = "autcommunication";
    /** The name of the XPModule interface */
    public static final String INTERFACE_XPMODULE = "xpmodule";
    /** The name of the VisualTest interface */
    public static final String INTERFACE_VISUALTEST = "visualtest";
    /** The name of the workbench recorder interface */
    public static final String INTERFACE_WORKBENCH_RECORDER = "workbenchRecorder";
    /** The name of the heartbeat interface */
    public static final String INTERFACE_HEARTBEAT = "heartbeat";
    /** The name of the selenium server interface */
    public static final String INTERFACE_SELENIUM_SERVER = "seleniumServer";

    private static final String PROTOCOL = "http";
    private static final String PORT_MANAGEMENT_PATH = "/portmanagement";

    /**
     * One client is kept per "host:port" key, and entries are never removed. Host names are
     * compared exactly, so "localhost" and "LOCALHOST" get separate clients.
     */
    private static Map<String, InfoServiceClient> sInstances = new HashMap<String, InfoServiceClient>();

    private final String mHostname;
    private final int mPort;

    private final ConditionalLogger mLogger = new ConditionalLogger(getClass());
    private final InfoServicePropertiesRetriever mInfoServicePropertiesRetriever;

    private InfoServiceClient(String host, int port) {
        mHostname = host;
        mPort = port;
        mInfoServicePropertiesRetriever = new InfoServicePropertiesRetriever();
    }

    /**
     * Retrieve the <code>InfoServiceClient</code> instance which communicates with localhost.
     * @return The instance.
     */
    public static InfoServiceClient getDefault() {
        return getInstance("localhost");
    }

    /**
     * Retrieve the <code>InfoServiceClient</code> instance which communicates with the specified host's default infoservice port.
     * @param host The host; null or empty means localhost.
     * @return The instance.
     */
    public static InfoServiceClient getInstance(String host) {
        return getInstanceImp(host, getInfoservicePort());
    }

    /**
     * Retrieve the <code>InfoServiceClient</code> instance which communicates with the specified host.
     * @param host The host; null or empty means localhost.
     * @param port The port to use (use <code>InfoServiceClient.INVALID_PORT</code> to use the default port, which is retrieved from infoservice.properties)
     * @return The instance.
     */
    public static InfoServiceClient getInstance(String host, int port) {
        // INVALID_PORT (-1) selects the configured default port. That port is looked up again on
        // every such call.
        if (port == InfoServiceClient.INVALID_PORT) {
            port = InfoServiceClient.getInfoservicePort();
        }

        return getInstanceImp(host, port);
    }

    /**
     * Null and "" become "localhost" before the key is built. As a result, getInstance(null) and
     * getDefault() share one client.
     */
    private static InfoServiceClient getInstanceImp(String host, int port) {
        // fall back to localhost if no host is given
        if ((host == null) || host.equals("")) {
            host = "localhost";
        }
        InfoServiceClient client = sInstances.get(host + ":" + port);
        if (client == null) {
            client = new InfoServiceClient(host, port);
            sInstances.put(host + ":" + port, client);
        }

        return client;
    }

    private static int getInfoservicePort() {
        return new InfoServicePropertiesRetriever().getInfoServicePort();
    }

    /**
     * Registers the given port for the interface with the port registry
     * @param interfaceName The interface's name
     * @param interfacePort The port the interface is instantiated at
     * @throws InfoserviceException Thrown if an error occurs
     * @throws IOException Thrown if an error occurs
     */
    public void registerInterface(String interfaceName, int interfacePort) throws IOException {
        HttpURLConnection con = null;
        DataOutputStream out = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            // getOutputStream connects, so the method, output flag and timeout must all be set
            // before this line. Only the read timeout is set here.
            out = new DataOutputStream(con.getOutputStream());
            String content = "interface=" + URLEncoder.encode(interfaceName, "UTF-8") + "&port="
                    + URLEncoder.encode(String.valueOf(interfacePort), "UTF-8");

            mLogger.debug("Registration request: '{}'", content);
            // writeBytes sends only the low byte of each char. This works because URL encoding
            // leaves the body in ASCII, for example "interface=agentrmi&port=1234".
            out.writeBytes(content);
            out.flush();

            // Any status other than 200 counts as failure, including other 2xx codes.
            if (con.getResponseCode() != 200) {
                mLogger.error("Failed to register interface '{}'. Error code: {}", interfaceName, con.getResponseCode());
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToRegister,
                        interfaceName, con.getResponseCode()));
            }

            mLogger.info("Successfully registered interface '{}' on port: {}.", interfaceName, interfacePort);

        } catch (ConnectException e) {
            mLogger.error("Failed to connect to the info service.", e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Unregister the interface with the port registry
     * @param interfaceName The interface's name
     * @throws InfoserviceException Thrown if an error occurs
     */
    public void unregisterInterface(String interfaceName) throws IOException {
        HttpURLConnection con = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH + '/' + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("DELETE");
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            con.connect();

            if (con.getResponseCode() != 200) {
                mLogger.error("Failed to unregister interface '{}'. Error code: {}", interfaceName, con.getResponseCode());
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToUnregister,
                        interfaceName, con.getResponseCode()));
            }

            mLogger.info("Successfully unregistered interface '{}'.", interfaceName);
        } catch (ConnectException e) {
            mLogger.error("Failed to connect to the info service.", e);

        } catch (SocketTimeoutException e) {
            mLogger.error("infoservice on port '" + mPort + "' is not responding.", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Retrieve the port the given interface is instantiated at
     * @param interfaceName The interface's name
     * @return The port, or <code>INVALID_PORT</code> if the info service does not answer with 200
     * @throws InfoserviceException Thrown if an error occurs or the information cannot be retrieved
     */
    public int getPort(String interfaceName) throws IOException {
        HttpURLConnection con = null;
        BufferedReader rd = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH + '/' + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            con.setRequestMethod("GET");

            // A non-200 answer means the interface is unknown and is reported as INVALID_PORT, not
            // as an exception.
            if (con.getResponseCode() != 200) {
                return -1;
            }

            rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // The first line of the body must be a decimal port. An empty body makes readLine
            // return null, and parseInt then throws NumberFormatException, which is reported as
            // InfoserviceException.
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

    /**
     * True only when /isSilkTestInstalled answers 200. Any failure, including errors that are not
     * IOExceptions, yields false instead of throwing.
     */
    public boolean isAlive() {
    	try {
    		URL url = new URL(PROTOCOL, mHostname, mPort, "/isSilkTestInstalled");
    		HttpURLConnection con = (HttpURLConnection)url.openConnection();
    		con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
    		con.setRequestMethod("GET");
    		return con.getResponseCode() == 200;
    	} catch(Throwable t) {
    		mLogger.error("Failed to connect to info service", t);
    		return false;
    	}
    }
}
