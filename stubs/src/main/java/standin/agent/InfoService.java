// STAND-IN: part of the stand-in agent (see README, "Stand-ins"); it is not the product's agent.
package standin.agent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The info service of the stand-in agent, a plain HTTP port registry:
 * {@code GET /portmanagement/<name>} answers the registered port as the first body line,
 * {@code POST /portmanagement} (form {@code interface=..&port=..}) registers,
 * {@code DELETE /portmanagement/<name>} unregisters, {@code GET /isSilkTestInstalled} answers 200.
 * Unknown names answer 404.
 */
final class InfoService {

    private static final String PORT_MANAGEMENT_PATH = "/portmanagement";

    private final Map<String, Integer> mPorts = new ConcurrentHashMap<>();
    private final HttpServer mServer;

    /**
     * Starts the service on the given port (0 picks a free one).
     */
    InfoService(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(port), 0);
        mServer.createContext(PORT_MANAGEMENT_PATH, this::handlePortManagement);
        mServer.createContext("/isSilkTestInstalled", exchange -> reply(exchange, 200, ""));
        mServer.start();
    }

    int getPort() {
        return mServer.getAddress().getPort();
    }

    void register(String interfaceName, int port) {
        mPorts.put(interfaceName, port);
    }

    void stop() {
        mServer.stop(0);
    }

    private void handlePortManagement(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PORT_MANAGEMENT_PATH.length()).replaceFirst("^/", "");
        switch (exchange.getRequestMethod()) {
            case "GET": {
                Integer port = mPorts.get(name);
                reply(exchange, port != null ? 200 : 404, port != null ? port + "\n" : "");
                break;
            }
            case "POST": {
                Map<String, String> form = readForm(exchange.getRequestBody());
                try {
                    register(form.get("interface"), Integer.parseInt(form.get("port")));
                    reply(exchange, 200, "");
                } catch (RuntimeException e) {
                    reply(exchange, 400, "expected interface=<name>&port=<number>\n");
                }
                break;
            }
            case "DELETE":
                reply(exchange, mPorts.remove(name) != null ? 200 : 404, "");
                break;
            default:
                reply(exchange, 405, "");
        }
    }

    private static Map<String, String> readForm(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
