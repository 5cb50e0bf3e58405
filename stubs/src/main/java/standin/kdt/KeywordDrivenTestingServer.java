/*
 * Serves the web service from the JDK's built-in HTTP server bound only to the loopback address,
 * so unlike a real test-management server, other machines cannot reach it.
 */
package standin.kdt;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the test-management server's keyword-driven testing web service, so that keyword
 * libraries can be uploaded without the real server. It publishes {@link KeywordDrivenTestingService}
 * at http://localhost:&lt;port&gt;/Services1.0/jaxws/kdt (WSDL at ?wsdl).
 * <p>
 * Usage: KeywordDrivenTestingServer &lt;port, 0 for a free one&gt; &lt;library folder&gt;
 */
public class KeywordDrivenTestingServer {
	public static final String SERVICE_PATH = "/Services1.0/jaxws/kdt";

	private final HttpServer mServer;
	private final Endpoint mEndpoint;

	public KeywordDrivenTestingServer(int port, File libraryFolder) throws IOException {
		if (!libraryFolder.isDirectory() && !libraryFolder.mkdirs())
			throw new IOException("Cannot create library folder " + libraryFolder);
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mEndpoint = Endpoint.create(new KeywordDrivenTestingService(libraryFolder));
		mEndpoint.publish(mServer.createContext(SERVICE_PATH));
		mServer.start();
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mEndpoint.stop();
		mServer.stop(0);
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("Usage: " + KeywordDrivenTestingServer.class.getName() + " <port> <library folder>");
			System.exit(-1);
		}
		KeywordDrivenTestingServer server = new KeywordDrivenTestingServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Stand-in keyword-driven testing server listening on localhost:" + server.getPort()
				+ SERVICE_PATH + ", libraries in " + new File(args[1]).getAbsolutePath());
	}
}
