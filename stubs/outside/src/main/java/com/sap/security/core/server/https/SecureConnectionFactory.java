// Stand-in for the maker's outside security library (com.sap.security.core.server.https),
// compile-time only: it declares just the members that 005_mdm MdmSecureSocketFactory calls. It is
// not on the run-time class path; there only the JSSE form of MdmSecureSocketFactory (getSUNImpl)
// works. Where it is present (e.g. a test class path), it makes its sockets with JSSE.
package com.sap.security.core.server.https;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SecureConnectionFactory
{
	private final KeyStore trustedKeyStore;

	private final KeyStore clientKeyStore;

	private final char[] clientKeyPassword;

	private boolean ignoreServerCertificate;

	/**
	 * @param trustedKeyStore certificates of the trusted servers
	 * @param trustedKeyStorePassword not needed for certificates; may be null
	 */
	public SecureConnectionFactory(KeyStore trustedKeyStore, char[] trustedKeyStorePassword)
	{
		this(trustedKeyStore, trustedKeyStorePassword, null, null);
	}

	/**
	 * @param trustedKeyStore certificates of the trusted servers
	 * @param trustedKeyStorePassword not needed for certificates; may be null
	 * @param clientKeyStore client keys for mutual authentication, or null
	 * @param clientKeyPassword password of the client keys, or null
	 */
	public SecureConnectionFactory(KeyStore trustedKeyStore, char[] trustedKeyStorePassword, KeyStore clientKeyStore, char[] clientKeyPassword)
	{
		this.trustedKeyStore = trustedKeyStore;
		this.clientKeyStore = clientKeyStore;
		this.clientKeyPassword = clientKeyPassword;
	}

	/** Only false (check the server certificate) is supported by the stand-in. */
	public void setIgnoreServerCertificate(boolean ignore)
	{
		this.ignoreServerCertificate = ignore;
	}

	public Socket createSocket(String host, int port) throws IOException
	{
		return socketFactory().createSocket(host, port);
	}

	public Socket createSocket(InetAddress host, int port) throws IOException
	{
		return socketFactory().createSocket(host, port);
	}

	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
	{
		return socketFactory().createSocket(host, port, localHost, localPort);
	}

	public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException
	{
		return socketFactory().createSocket(host, port, localHost, localPort);
	}

	private SSLSocketFactory socketFactory() throws IOException
	{
		if (ignoreServerCertificate)
			throw new UnsupportedOperationException("ignoring the server certificate is not supported by the stand-in");
		try
		{
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(trustedKeyStore);
			KeyManager[] keyManagers = null;
			if (clientKeyStore != null)
			{
				KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				keyManagerFactory.init(clientKeyStore, clientKeyPassword);
				keyManagers = keyManagerFactory.getKeyManagers();
			}
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keyManagers, trustManagerFactory.getTrustManagers(), null);
			return context.getSocketFactory();
		}
		catch (GeneralSecurityException e)
		{
			throw new IOException("cannot set up TLS: " + e.getMessage(), e);
		}
	}
}
