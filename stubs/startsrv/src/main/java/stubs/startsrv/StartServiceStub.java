// STAND-IN for the start service of a server host, an outside server that cannot be had here.
package stubs.startsrv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the start service of a server host (an outside server), for tests only.
 * It answers the port request of com.sap.mdm.internal.sapstartsrv.custom.SAPStartSrvHelper:
 * <code>GET /mdm/ports?instance=...</code> gets status 200 and the lines
 * <code>ListeningPort=&lt;n&gt;</code> and (if given) <code>SSLListeningPort=&lt;n&gt;</code>,
 * the same for every instance name. Any other path gets 404, any other method 405.
 * It listens on the loopback address only.
 * <p>
 * Usage: <code>StartServiceStub &lt;start-service-port&gt; &lt;listening-port&gt; [&lt;ssl-listening-port&gt;]</code>;
 * a start-service port of 0 picks a free port. The port in use is printed on standard output.
 */
public class StartServiceStub
{
	private final HttpServer server;

	/**
	 * Starts the stand-in.
	 * @param port start-service port to listen on, 0 for a free one
	 * @param listeningPort plain listening port to report
	 * @param sslListeningPort SSL listening port to report, or null to report none
	 */
	public StartServiceStub(int port, String listeningPort, String sslListeningPort) throws IOException
	{
		final byte[] answer = ("ListeningPort=" + listeningPort + "\n"
			+ (sslListeningPort == null ? "" : "SSLListeningPort=" + sslListeningPort + "\n"))
			.getBytes(StandardCharsets.ISO_8859_1);

		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler()
		{
			public void handle(HttpExchange exchange) throws IOException
			{
				try
				{
					if (!"/mdm/ports".equals(exchange.getRequestURI().getPath()))
					{
						exchange.sendResponseHeaders(404, -1);
					}
					else if (!"GET".equals(exchange.getRequestMethod()))
					{
						exchange.sendResponseHeaders(405, -1);
					}
					else
					{
						exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
						exchange.sendResponseHeaders(200, answer.length);
						OutputStream out = exchange.getResponseBody();
						out.write(answer);
						out.close();
					}
				}
				finally
				{
					exchange.close();
				}
			}
		});
		server.start();
	}

	/** @return the start-service port in use */
	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** Stops answering and frees the port. */
	public void stop()
	{
		server.stop(0);
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 2 || args.length > 3)
		{
			System.err.println("usage: StartServiceStub <start-service-port> <listening-port> [<ssl-listening-port>]");
			System.exit(2);
		}
		// The ports to report are checked to be numbers before anything is started.
		String listeningPort = String.valueOf(Integer.parseInt(args[1]));
		String sslListeningPort = args.length == 3 ? String.valueOf(Integer.parseInt(args[2])) : null;
		StartServiceStub stub = new StartServiceStub(Integer.parseInt(args[0]), listeningPort, sslListeningPort);
		System.out.println("start service stand-in listening on port " + stub.getPort());
	}
}
