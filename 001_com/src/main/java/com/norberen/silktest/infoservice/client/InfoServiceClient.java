/*
 * Talks HTTP to the info service to register, look up and unregister the ports of named
 * interfaces, to probe whether the service is alive, and to post form requests. Clients are cached
 * per "host:port": the static getInstance methods resolve a missing port through
 * InfoServicePropertiesRetriever and reuse one instance per key. Each request opens a fresh
 * HttpURLConnection to mHostname:mPort and applies the read timeout from the retriever. It
 * disconnects in a finally block, and failures are logged through ConditionalLogger, which stays
 * silent until a logger provider is set.
 */
package com.norberen.silktest.infoservice.client;

import com.borland.util.StringUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Client for interaction with the info service.
 * Instances of this class are accessed via static methods.
 */
public class InfoServiceClient {

    private static final String FAILED_TO_CONNECT_TO_THE_INFO_SERVICE = "Failed to connect to the info service.";

    private static final String UTF_8 = "UTF-8";

    /**
     * Sentinel returned by getPort when the service answers with a non-200 status, and accepted by
     * getInstance(hostname, port) as a request to use the configured port instead.
     */
    public static final int INVALID_PORT = -1;

    public static final String RMI_INTERFACE_AGENT = "agentrmi";

    public static final String INTERFACE_AUT_COMMUNICATION = "autcommunication";

    public static final String INTERFACE_XPMODULE = "xpmodule";

    public static final String INTERFACE_VISUALTEST = "visualtest";

    public static final String INTERFACE_WORKBENCH_RECORDER = "workbenchRecorder";

    public static final String INTERFACE_HEARTBEAT = "heartbeat";

    public static final String INTERFACE_SELENIUM_SERVER = "seleniumServer";

    private static final String PROTOCOL = "http";

    private static final String PORT_MANAGEMENT_PATH = "/portmanagement";

    /**
     * Cache of clients keyed by "hostname:port", filled lazily by getInstanceImp so repeated
     * lookups for the same target return the same instance.
     */
    private static Map<String, InfoServiceClient> sInstances = new HashMap<>();

    private final String mHostname;

    private final int mPort;

    /**
     * Produces output only after ConditionalLogger.setLoggerProvider has supplied a provider;
     * otherwise every call here is a no-op.
     */
    private final ConditionalLogger mLogger = new ConditionalLogger(getClass());

    /**
     * Source of the read timeout applied to every connection; the retriever caches that value
     * statically, so all clients share it.
     */
    private final InfoServicePropertiesRetriever mInfoServicePropertiesRetriever;


    /**
     * Resolves the port again on every call, so a changed port override leads to a different
     * cached client rather than an updated one.
     */
    public static InfoServiceClient getDefault() {
        return getInstance("localhost");
    }

    public static InfoServiceClient getInstance(final String hostname) {
        return getInstanceImp(hostname, getInfoservicePort());
    }

    public static InfoServiceClient getInstance(final String hostname, int port) {
        if (port == INVALID_PORT) {
            port = getInfoservicePort();
        }
        return getInstanceImp(hostname, port);
    }

    /**
     * An empty hostname is treated as localhost, so getInstance("", -1) and getDefault() share a
     * cache entry; with no port override and a non-nano edition, both map to the key
     * "localhost:22901".
     */
    private static InfoServiceClient getInstanceImp(final String hostname, final int port) {
        String targerHostname = hostname;
        if ("".equals(targerHostname)) {
            targerHostname = "localhost";
        }

        InfoServiceClient client = sInstances.get(targerHostname + ":" + port);
        if (client == null) {
            client = new InfoServiceClient(targerHostname, port);
            sInstances.put(targerHostname + ":" + port, client);
        }

        return client;
    }

    private static int getInfoservicePort() {
        return new InfoServicePropertiesRetriever().getInfoServicePort();
    }

    private InfoServiceClient(final String hostname, final int port) {
        mHostname = hostname;
        mPort = port;
        mInfoServicePropertiesRetriever = new InfoServicePropertiesRetriever();
    }

    /**
     * Registers an interface with the port management.
     *
     * @param interfaceName name of the interface.
     * @param port          the port that is used by the interface.
     * @throws java.io.IOException if an error occurred.
     */
    public void registerInterface(final String interfaceName, final int port) throws IOException {
        HttpURLConnection con = null;
        DataOutputStream out = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());

            // Getting the output stream connects, so the request method, output flag and timeout
            // must be set before this line.
            out = new DataOutputStream(con.getOutputStream());
            // Produces a form body such as "interface=agentrmi&port=50000", with both parts
            // URL-encoded.
            String content = "interface=" + URLEncoder.encode(interfaceName, UTF_8) + "&port=" +
                    URLEncoder.encode(String.valueOf(port), UTF_8);
            mLogger.debug("Registration request: '{}'", content);
            out.writeBytes(content);
            out.flush();
            // Reading the response code sends the request; any status other than 200 is logged and
            // raised as an InfoserviceException carrying the interface name and the code.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                mLogger.error("Failed to register interface '{}'. Error code: {}", interfaceName, con.getResponseCode());
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToRegister, interfaceName, con.getResponseCode()));
            } else {
                mLogger.info("Successfully registered interface '{}' on port: {}.", interfaceName, port);
            }
        } catch (ConnectException e) {
            // Only a refused connection is turned into an InfoserviceException here; other
            // IOExceptions, such as a read timeout, reach the caller unchanged.
            mLogger.error(FAILED_TO_CONNECT_TO_THE_INFO_SERVICE, e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } finally {
            // Runs on success and failure alike, so the connection and stream are released even
            // when an exception is thrown.
            if (con != null) {
                con.disconnect();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Unregisters an interface.
     *
     * @param interfaceName name of the interface.
     */
    public void unregisterInterface(final String interfaceName) throws IOException {
        HttpURLConnection con = null;
        try {
            // The interface name is appended to the path as given, e.g. DELETE
            // /portmanagement/agentrmi.
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH + "/" + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("DELETE");
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            con.connect();
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                mLogger.error("Failed to unregister interface '{}'. Error code: {}", interfaceName, con.getResponseCode());
                throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToUnregister, interfaceName, con.getResponseCode()));
            } else {
                mLogger.info("Successfully unregistered interface '{}'.", interfaceName);
            }
        } catch (ConnectException e) {
            // Unlike registration, a refused connection or a timeout is only logged, so
            // unregistering against a stopped info service returns normally; a non-200 reply still
            // throws.
            mLogger.error(FAILED_TO_CONNECT_TO_THE_INFO_SERVICE, e);
        } catch (SocketTimeoutException e) {
            mLogger.error("infoservice on port '" + mPort + "' is not responding.", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Retrieves the port for a specific interface.
     *
     * @param interfaceName name of the interface.
     * @return the port or INVALID_PORT if a port is not defined for the interface.
     * @throws java.io.IOException if an error occurred.
     */
    public int getPort(final String interfaceName) throws IOException {
        HttpURLConnection con = null;
        BufferedReader rd = null;
        try {
            // The service answers GET /portmanagement/<name> with the port on the first line of
            // the body.
            URL url = new URL(PROTOCOL, mHostname, mPort, PORT_MANAGEMENT_PATH + "/" + interfaceName);
            con = (HttpURLConnection) url.openConnection();
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            con.setRequestMethod("GET");

            // A non-200 reply is treated as no port being registered for the name and is reported
            // as INVALID_PORT instead of an exception.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return INVALID_PORT;
            }
            rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Only the first line is parsed: a body of "50000" yields 50000, while an empty body
            // gives a null line, which Integer.parseInt rejects with a NumberFormatException that
            // is wrapped below.
            String line = rd.readLine();
            return Integer.parseInt(line);
        } catch (final NumberFormatException e) {
            mLogger.error("Failed to retrieve port for interface '" + interfaceName + "'", e);
            throw new InfoserviceException(MessageFormat.format(Messages.PortRegistryClient_FailedToRetrievePort, interfaceName), e);
        } catch (final ConnectException e) {
            mLogger.error(FAILED_TO_CONNECT_TO_THE_INFO_SERVICE, e);
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } catch (SocketTimeoutException e) {
            // A read timeout is reported with the same connect-failure message as a refused
            // connection.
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
     * Is the info service alive and well?
     */
    public boolean isAlive() {
        // Any failure, including timeouts and runtime errors, is logged and reported as not alive;
        // only a 200 reply from /isSilkTestInstalled counts as alive.
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, "/isSilkTestInstalled");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());
            con.setRequestMethod("GET");

            return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (Throwable t) {
            mLogger.error("Failed to connect to info service", t);
            return false;
        }
    }

    /**
     * Posts the parameters as a form-encoded body to the given resource; every failure, including
     * a non-200 status, surfaces as the unchecked InfoserviceException, since the method declares
     * no checked exceptions.
     */
    public void sendHttpPostRequest(final String resource, final Map<String, String> requestParameters) {
        HttpURLConnection con = null;
        DataOutputStream out = null;
        try {
            URL url = new URL(PROTOCOL, mHostname, mPort, resource);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setReadTimeout(mInfoServicePropertiesRetriever.getConnectionReadTimeout());

            // With null or empty parameters no body is written before the response code is
            // requested.
            if (requestParameters != null && !requestParameters.isEmpty()) {
                out = new DataOutputStream(con.getOutputStream());
                out.writeBytes(createContent(requestParameters));
                out.flush();
            }
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new InfoserviceException("Error sending http post reqeust. Errorcode: " + con.getResponseCode());
            }
        } catch (ConnectException e) {
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } catch (SocketTimeoutException e) {
            throw new InfoserviceException(Messages.PortRegistryClient_FailedToConnect, e);
        } catch (IOException e) {
            throw new InfoserviceException("Exception occurred while sending http post reqeust", e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
            if (out != null) {
                // Close failures are ignored so they cannot replace the exception or result of the
                // request.
                try {
                    out.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Joins the URL-encoded request parameters with '&amp;'.
     * 
     * @throws UnsupportedEncodingException
     */
    String createContent(final Map<String, String> requestParameters) throws UnsupportedEncodingException {
        // The separator is added only once content is non-empty; every encoded entry contains "=",
        // so "&" falls exactly between entries. For example {a=1, b=x y} gives "a=1&b=x+y" in the
        // map's iteration order, and an empty map gives an empty string.
        String content = "";
        for (Map.Entry<String, String> entry : requestParameters.entrySet()) {
            if (StringUtils.isNotEmpty(content)) {
                content += "&";
            }
            content += encodeEntry(entry);
        }
        return content;
    }

    /**
     * URL-encodes a single parameter as key=value.
     * 
     * @throws UnsupportedEncodingException
     */
    String encodeEntry(final Map.Entry<String, String> entry) throws UnsupportedEncodingException {
        // URLEncoder turns spaces into '+' and reserved characters such as '&' and '=' into
        // percent escapes, so keys and values cannot break the key=value&... framing.
        return URLEncoder.encode(entry.getKey(), UTF_8) + "=" + URLEncoder.encode(entry.getValue(), UTF_8);
    }

}
