package com.norberen.silktest.infoservice.client;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Job J13: the info service client against a small in-test port management service.
 */
public class InfoServiceClientTest {

    private final Map<String, String> mPorts = new HashMap<>();
    private HttpServer mServer;
    private InfoServiceClient mClient;

    @Before
    public void startInfoService() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/portmanagement", this::handle);
        mServer.start();
        mClient = InfoServiceClient.getInstance("localhost", mServer.getAddress().getPort());
    }

    @After
    public void stopInfoService() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String iface = exchange.getRequestURI().getPath().replaceFirst("^/portmanagement/?", "");
        String body = "";
        int status = 200;
        switch (exchange.getRequestMethod()) {
            case "POST":
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
                }
                mPorts.put(form.get("interface"), form.get("port"));
                break;
            case "DELETE":
                status = mPorts.remove(iface) != null ? 200 : 404;
                break;
            default:
                body = mPorts.containsKey(iface) ? mPorts.get(iface) + "\n" : "";
                status = mPorts.containsKey(iface) ? 200 : 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void registersLooksUpAndRemovesAPort() throws IOException {
        mClient.registerInterface(InfoServiceClient.RMI_INTERFACE_AGENT, 4711);
        Assert.assertEquals(4711, mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT));

        mClient.unregisterInterface(InfoServiceClient.RMI_INTERFACE_AGENT);
        Assert.assertEquals(InfoServiceClient.INVALID_PORT, mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT));
    }

    @Test
    public void failuresBecomeInfoserviceExceptionsWithTheirMessages() throws IOException {
        try {
            mClient.unregisterInterface("unknown");
            Assert.fail();
        } catch (InfoserviceException e) {
            Assert.assertEquals("Failed to unregister interface unknown from the info service (HTTP status 404).", e.getMessage());
        }

        mPorts.put("broken", "no number");
        try {
            mClient.getPort("broken");
            Assert.fail();
        } catch (InfoserviceException e) {
            Assert.assertEquals("Failed to retrieve the port of interface broken from the info service.", e.getMessage());
        }

        mServer.stop(0);
        try {
            mClient.getPort(InfoServiceClient.RMI_INTERFACE_AGENT);
            Assert.fail();
        } catch (InfoserviceException e) {
            Assert.assertEquals("Failed to connect to the info service.", e.getMessage());
        }
    }
}
