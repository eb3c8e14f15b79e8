package com.sap.mdm.internal.sapstartsrv.custom;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Resolves a server name of the form <code>instance@host[:port]</code> by asking the start service
 * on <code>host</code> for the listening ports of the server instance <code>instance</code>.
 * <p>
 * <code>port</code> is the port of the start service. When the name does not give it, the system
 * property {@value #STARTSRV_PORT_PROPERTY} is used; without either the name cannot be resolved.
 * <p>
 * Request: <code>GET /mdm/ports?instance=&lt;instance&gt;</code> over HTTP, or over HTTPS when a
 * key store is given (the key store then holds the trusted certificates of the start service).
 * Answer: status 200 and a text body of <code>key=value</code> lines (java.util.Properties form)
 * with the keys {@value #KEY_LISTENING_PORT} and {@value #KEY_SSL_LISTENING_PORT}; a port the
 * instance does not listen on is left out.
 */
public class SAPStartSrvHelper
{
	private static final MdmLogger LOG = MdmLogger.getLogger(SAPStartSrvHelper.class);

	/** System property with the start service port, used when the server name has none. */
	public static final String STARTSRV_PORT_PROPERTY = "com.sap.mdm.sapstartsrv.port";

	/** Path of the port request on the start service. */
	public static final String REQUEST_PATH = "/mdm/ports";

	/** Query parameter naming the server instance. */
	public static final String REQUEST_INSTANCE_PARAMETER = "instance";

	/** Answer key of the plain listening port. */
	public static final String KEY_LISTENING_PORT = "ListeningPort";

	/** Answer key of the SSL listening port. */
	public static final String KEY_SSL_LISTENING_PORT = "SSLListeningPort";

	private static final int TIMEOUT_MILLIS = 30000;

	private final String _instance;

	private final String _host;

	private final int _startSrvPort;

	private final String _listeningPort;

	private final String _sslListeningPort;

	/**
	 * Asks the start service for the listening ports of the instance in the name.
	 * @param serverName name of the form instance@host[:port]
	 * @param keyStore trusted certificates of the start service for HTTPS, or null for HTTP
	 * @throws MdmIllegalArgumentException if the name is malformed or no start service port is known
	 * @throws IOException if the start service cannot be reached or refuses the request
	 * @throws GeneralSecurityException if no HTTPS connection can be set up from the key store
	 */
	public SAPStartSrvHelper(String serverName, KeyStore keyStore) throws IOException, GeneralSecurityException
	{
		if (LOG.bePath())
			LOG.entering("SAPStartSrvHelper", new Object[] {serverName, keyStore});

		int at = serverName.indexOf('@');
		// Exactly one '@' with text on both sides.
		if (at <= 0 || at == serverName.length() - 1 || serverName.indexOf('@', at + 1) >= 0)
			throw new MdmIllegalArgumentException("APII_MSG_InvalidTag", serverName);

		_instance = serverName.substring(0, at);
		String location = serverName.substring(at + 1);

		String port;
		// The first colon splits host from port, and a port in the name wins over the system
		// property. "inst@host:" has an empty port and is rejected below.
		int colon = location.indexOf(':');
		if (colon >= 0)
		{
			_host = location.substring(0, colon);
			port = location.substring(colon + 1);
		}
		else
		{
			_host = location;
			// The property is read only when the name has no colon.
			port = System.getProperty(STARTSRV_PORT_PROPERTY);
		}

		// port is null here only when the property is unset.
		if (_host.length() == 0 || port == null || port.length() == 0)
			throw new MdmIllegalArgumentException("APII_MSG_InvalidTag", serverName);

		// A non-numeric port throws NumberFormatException.
		_startSrvPort = Integer.parseInt(port.trim());

		// The ports are fetched once, here; the getters only return the stored answer.
		Properties answer = requestPorts(keyStore);
		_listeningPort = answer.getProperty(KEY_LISTENING_PORT);
		// Either value is null when the answer leaves that key out, and values are kept as text,
		// unparsed.
		_sslListeningPort = answer.getProperty(KEY_SSL_LISTENING_PORT);

		if (LOG.bePath())
			LOG.exiting("SAPStartSrvHelper");
	}

	/**
	 * Sends the port request and reads the answer.
	 */
	private Properties requestPorts(KeyStore keyStore) throws IOException, GeneralSecurityException
	{
		if (LOG.bePath())
			LOG.entering("requestPorts", keyStore);

		// HTTPS is chosen solely by a non-null key store.
		String protocol = keyStore == null ? "http" : "https";
		// The instance is URL-encoded as UTF-8, so characters such as '&' or spaces cannot break
		// the query.
		URL url = new URL(protocol, _host, _startSrvPort,
			REQUEST_PATH + "?" + REQUEST_INSTANCE_PARAMETER + "=" + URLEncoder.encode(_instance, "UTF-8"));

		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try
		{
			if (connection instanceof HttpsURLConnection)
			{
				// Only the certificates in the given key store are trusted for this connection.
				TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init(keyStore);
				SSLContext context = SSLContext.getInstance("TLS");
				// There are no key managers, so no client certificate is presented.
				context.init(null, trustManagerFactory.getTrustManagers(), null);
				((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
			}
			// Both timeouts are 30 seconds, so an unreachable or silent start service ends in an
			// IOException.
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setRequestMethod("GET");

			int status = connection.getResponseCode();
			// Any status but 200 fails the whole lookup, with host, port, status and instance in
			// the message.
			if (status != HttpURLConnection.HTTP_OK)
				throw new IOException("Start service " + _host + ":" + _startSrvPort + " answered " + status + " "
					+ connection.getResponseMessage() + " for instance '" + _instance + "'");

			Properties answer = new Properties();
			InputStream in = connection.getInputStream();
			try
			{
				// Properties.load reads the body as ISO 8859-1.
				answer.load(in);
			}
			finally
			{
				in.close();
			}

			if (LOG.bePath())
				LOG.exiting("requestPorts", answer);

			return answer;
		}
		finally
		{
			// Runs on every path, including a failed status or a failed read.
			connection.disconnect();
		}
	}

	/**
	 * @return the host the server instance runs on
	 */
	public String getHost()
	{
		if (LOG.bePath())
			LOG.entering("getHost");
		if (LOG.bePath())
			LOG.exiting("getHost", _host);
		return _host;
	}

	/**
	 * @return the plain listening port as reported, or null if the start service reported none
	 */
	public String getListeningPort()
	{
		if (LOG.bePath())
			LOG.entering("getListeningPort");
		if (LOG.bePath())
			LOG.exiting("getListeningPort", _listeningPort);
		return _listeningPort;
	}

	/**
	 * @return the SSL listening port as reported, or null if the start service reported none
	 */
	public String getSSLListeningPort()
	{
		if (LOG.bePath())
			LOG.entering("getSSLListeningPort");
		if (LOG.bePath())
			LOG.exiting("getSSLListeningPort", _sslListeningPort);
		return _sslListeningPort;
	}
}
