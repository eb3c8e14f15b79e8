package com.sap.mdm.net;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.security.core.server.https.SecureConnectionFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.text.MessageFormat;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Creates secure sockets for the MDM API when using SSL.
 */

public class MdmSecureSocketFactory extends SocketFactory
{

	static Class class$com$sap$mdm$net$MdmSecureSocketFactory;
    private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$net$MdmSecureSocketFactory == null?(class$com$sap$mdm$net$MdmSecureSocketFactory = class$("com.sap.mdm.net.MdmSecureSocketFactory")):class$com$sap$mdm$net$MdmSecureSocketFactory);
	private SocketFactory _sunSocketFactory = null;
	private SecureConnectionFactory _sapSocketFactory = null;
	private final KeyStore _keystore;
	private int _sslType;
	public static final int SSL_TYPE_NONE = 0;
	public static final int SSL_TYPE_SERVER_AUTHENTICATION = 1;
	public static final int SSL_TYPE_MUTUAL_AUTHENTICATION = 2;
	private static final MdmLogger LOGGER  = MdmLogger.getLogger(class$com$sap$mdm$net$MdmSecureSocketFactory == null?(class$com$sap$mdm$net$MdmSecureSocketFactory = class$("com.sap.mdm.net.MdmSecureSocketFactory")):class$com$sap$mdm$net$MdmSecureSocketFactory);

    /**
     * Creates a secure socket factory based on the SUN implementation for the client and the given server KeyStore 
     * @param serverKeyStore the KeyStore with one or more certificates of servers trusted by the client
     * @return a new instance of a MdmSecureSocketFactory
     */
	public static MdmSecureSocketFactory getSUNImpl(KeyStore serverKeyStore) throws MdmSSLException {
            // Trace output is built only when path tracing is on; the factory passed to exiting is
            // a separate instance from the one returned.
            if (LOG.bePath())
                LOG.entering("getSUNImpl", serverKeyStore);
            if (LOG.bePath())
                LOG.exiting("getSUNImpl", new MdmSecureSocketFactory(serverKeyStore, null, null, false));
            return new MdmSecureSocketFactory(serverKeyStore, null, null, false);
	}

    /**
     * Creates a secure socket factory based on the SUN implementation for the client.
     * @param serverKeyStore the KeyStore with one or more certificates of servers trusted by the client
     * @param clientKeyStore the KeyStore with one or more client certificates
     * @param clientKeyPassword the password for the client keys (may be null if no password)
     * @return a new instance of a MdmSecureSocketFactory
     */
	public static MdmSecureSocketFactory getSUNImpl(KeyStore serverKeyStore, KeyStore clientKeyStore, String clientKeyPassword) throws MdmSSLException {
            if (LOG.bePath())
                LOG.entering("getSUNImpl", new Object[] {serverKeyStore, clientKeyStore, PasswordLogFormatter.toString(clientKeyPassword)});
            if (LOG.bePath())
                LOG.exiting("getSUNImpl", new MdmSecureSocketFactory(serverKeyStore, clientKeyStore, clientKeyPassword, false));
            return new MdmSecureSocketFactory(serverKeyStore, clientKeyStore, clientKeyPassword, false);
	}

    /**
     * Creates a secure socket factory based on the SUN implementation for the client.
     * @param serverKeyStoreLocation the file location of the client KeyStore containing one or more server certificates
     * @param serverKeyPassword the password to access the keystore
     * @return a new instance of a MdmSecureSocketFactory
     */
	public static MdmSecureSocketFactory getSUNImpl(String serverKeyStoreLocation, String serverKeyPassword) throws MdmSSLException {
            if (LOG.bePath())
                LOG.entering("getSUNImpl", new Object[] {serverKeyStoreLocation, PasswordLogFormatter.toString(serverKeyPassword)});
            // The file is read as a JKS keystore; a missing file or wrong password surfaces as
            // MdmSSLException before any factory is built.
            KeyStore keyStore = getKeyStore(serverKeyStoreLocation, serverKeyPassword);
            if (LOG.bePath())
                LOG.exiting("getSUNImpl", new MdmSecureSocketFactory(keyStore, null, null, false));
            return new MdmSecureSocketFactory(keyStore, null, null, false);
	}

    /**
     * Creates a secure socket factory based on the SAP implementation for the client.
     * @param serverKeyStore the KeyStore with one or more certificates of servers trusted by the client
     * @return a new instance of a MdmSecureSocketFactory, or null if it could not be created
     */
	public static MdmSecureSocketFactory getSAPImpl(KeyStore serverKeyStore) {
            if (LOG.bePath())
                LOG.entering("getSAPImpl", serverKeyStore);
		    // Stays null if creation fails, so callers must check the result for null.
		    MdmSecureSocketFactory f = null;
            try {
            	f = new MdmSecureSocketFactory(serverKeyStore, null, null, true);
            } catch (MdmSSLException e) {
            	// Failures are logged and swallowed here, unlike getSUNImpl, which lets
            	// MdmSSLException reach the caller.
            	LOGGER.error(e.getMessage(),e);
            }
            
            if (LOG.bePath())
                LOG.exiting("getSAPImpl", f);
            return f;
	}

    /**
     * Creates a secure socket factory based on the SAP implementation for the client.
     * @param serverKeyStore the KeyStore with one or more certificates of servers trusted by the client
     * @param clientKeyStore the KeyStore with one or more client certificates
     * @param clientKeyPassword the password for the client keys (may be null if no password)
     * @return a new instance of a MdmSecureSocketFactory, or null if it could not be created
     */
	public static MdmSecureSocketFactory getSAPImpl(KeyStore serverKeyStore, KeyStore clientKeyStore, String clientKeyPassword) {
            if (LOG.bePath())
                LOG.entering("getSAPImpl", new Object[] {serverKeyStore, clientKeyStore, PasswordLogFormatter.toString(clientKeyPassword)});
            MdmSecureSocketFactory f = null;
            try {
            	f = new MdmSecureSocketFactory(serverKeyStore, clientKeyStore, clientKeyPassword, true);
            } catch (Exception e) {
            	LOGGER.error(e.getMessage(),e);
            }
            if (LOG.bePath())
                LOG.exiting("getSAPImpl", f);
            return f;
	}

	/**
	 * Creates a new instance of a MdmSecureSocketFactory based either on the SUN implementation
	 * (if sapImpl = false) or the SAP implementation (if sapImpl = true).
	 * @param serverKeyStore the KeyStore with one or more certificates for servers that the client trusts
	 * @param clientKeyStore the KeyStore with the client certificates, or null for server authentication only
	 * @param clientKeyPassword the password for the client keys (may be null)
	 * @param sapImpl specifies whether the SAP or SUN implementation is to be used
	 */
	private MdmSecureSocketFactory(KeyStore serverKeyStore, KeyStore clientKeyStore, String clientKeyPassword, boolean sapImpl) throws MdmSSLException {
		if (LOG.bePath())
                    LOG.entering("MdmSecureSocketFactory", new Object[] {serverKeyStore, clientKeyStore, PasswordLogFormatter.toString(clientKeyPassword), new Boolean(sapImpl)});
		GeneralSecurityException cachedE = null;

        // A null server KeyStore is rejected before any field is set, so every instance always
        // holds a non-null _keystore and getKeyStore() never returns null.
        if (serverKeyStore == null) {
            throw new NullPointerException("Parameter 'serverKeystore' must not be null");
        }

		_keystore = serverKeyStore;
		// The authentication type follows only from whether a client KeyStore is given;
		// SSL_TYPE_NONE is never assigned by this constructor.
		_sslType = clientKeyStore == null ? SSL_TYPE_SERVER_AUTHENTICATION : SSL_TYPE_MUTUAL_AUTHENTICATION;

		// The password stays null when none is given, so the key managers or the SAP factory
		// receive a null array rather than an empty one.
		char[] clientKeyPasswordChars = null;
        if (clientKeyPassword != null) {
            clientKeyPasswordChars = clientKeyPassword.toCharArray();
        }

		// use SAP implementation
		if (sapImpl) {
            // Without a client KeyStore the SAP factory is built for server authentication only;
            // otherwise the client keys and password are passed on for mutual authentication.
            if (clientKeyStore == null) {
                _sapSocketFactory = new SecureConnectionFactory(serverKeyStore, null);
            } else {
                _sapSocketFactory = new SecureConnectionFactory(serverKeyStore, null, clientKeyStore, clientKeyPasswordChars);
            }

            // Server certificates are checked against the given KeyStore instead of being ignored;
            // changing this would accept any server.
            _sapSocketFactory.setIgnoreServerCertificate(false);

		// use SUN implementation
		} else {
            try {
                // Both factories use the "SUNx509" algorithm, which must be available in the
                // running JVM or a NoSuchAlgorithmException ends up wrapped in MdmSSLException.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SUNx509");
                trustManagerFactory.init(serverKeyStore);
    
                TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();
                // Key managers stay null for server authentication only, which tells
                // SSLContext.init to present no client certificate.
                KeyManager keyManagers[] = null;
    
                if (clientKeyStore != null) {
                    KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SUNx509");
                    keyManagerFactory.init(clientKeyStore, clientKeyPasswordChars);
                    keyManagers = keyManagerFactory.getKeyManagers();
                }
    
                SSLContext context = SSLContext.getInstance("TLS");
                // A null SecureRandom lets the JVM choose its default source of randomness.
                context.init(keyManagers, trustManagers, null);
                _sunSocketFactory = context.getSocketFactory();
            } catch (UnrecoverableKeyException e) {
                // All four checked security exceptions are collected in one variable so a single
                // MdmSSLException with the cause is thrown afterwards.
                cachedE = e;
            } catch (KeyManagementException e) {
                cachedE = e;
            } catch (KeyStoreException e) {
                cachedE = e;
            } catch (NoSuchAlgorithmException e) {
                cachedE = e;
            }

            // Exactly one of _sunSocketFactory and _sapSocketFactory is set once the constructor
            // completes; the createSocket methods and equals rely on this.
            if (cachedE != null) {
                throw new MdmSSLException("Problem while creating the standard Java (Sun) SSL socket factory from keystore.", cachedE);
            }
		}
        if (LOG.bePath())
            LOG.exiting("MdmSecureSocketFactory");
	}


	public Socket createSocket() throws IOException {
            if (LOG.bePath())
                LOG.entering("createSocket");
		// Only the SUN factory supports unconnected sockets; with the SAP implementation this
		// returns null.
		Socket socket = _sunSocketFactory != null ? _sunSocketFactory.createSocket() : null;
            if (LOG.bePath())
                LOG.exiting("createSocket", socket);
		return socket;
	}


	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            if (LOG.bePath())
                LOG.entering("createSocket", new Object[] {host, new Integer(port)});
		// Picks the SUN factory when present, otherwise the SAP one, which is non-null by the
		// constructor's invariant.
		Socket socket = _sunSocketFactory != null ? _sunSocketFactory.createSocket(host, port) : _sapSocketFactory.createSocket(host, port);
            if (LOG.bePath())
                LOG.exiting("createSocket", socket);
		return socket;
	}


	public Socket createSocket(InetAddress host, int port) throws IOException {
            if (LOG.bePath())
                LOG.entering("createSocket", new Object[] {host, new Integer(port)});
		Socket socket = _sunSocketFactory != null ? _sunSocketFactory.createSocket(host, port) : _sapSocketFactory.createSocket(host, port);
            if (LOG.bePath())
                LOG.exiting("createSocket", socket);
		return socket;
	}


	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            if (LOG.bePath())
                LOG.entering("createSocket", new Object[] {host, new Integer(port), localHost, new Integer(localPort)});
		Socket socket = _sunSocketFactory != null ? _sunSocketFactory.createSocket(host, port, localHost, localPort) : _sapSocketFactory.createSocket(host, port, localHost, localPort);
            if (LOG.bePath())
                LOG.exiting("createSocket", socket);
		return socket;
	}


	public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
            if (LOG.bePath())
                LOG.entering("createSocket", new Object[] {host, new Integer(port), localHost, new Integer(localPort)});
		Socket socket = _sunSocketFactory != null ? _sunSocketFactory.createSocket(host, port, localHost, localPort) : _sapSocketFactory.createSocket(host, port, localHost, localPort);
            if (LOG.bePath())
                LOG.exiting("createSocket", socket);
		return socket;
	}

	/**
	 * Returns whether the SAP or SUN implementation is being used.
	 * @return true if SAP implementation is used, false otherwise
	 */
	public boolean isSAPFactory() {
            if (LOG.bePath())
                LOG.entering("isSAPFactory");
            if (LOG.bePath())
                LOG.exiting("isSAPFactory", new Boolean(_sapSocketFactory != null));
		// True exactly when the SAP implementation was chosen, since only one of the two factories
		// is ever set.
		return _sapSocketFactory != null;
	}
	
	/**
	 * Returns the KeyStore object with server certificates that the client trusts.
	 */
	public KeyStore getKeyStore() {
            if (LOG.bePath())
                LOG.entering("getKeyStore");
            if (LOG.bePath())
                LOG.exiting("getKeyStore", _keystore);
            return _keystore;
	}

	/**
	 * Returns the type of SSL authentication used.
	 * - No authentication.
	 * - Server authentication.
	 * - Mutual authentication.
	 */
	public int getSSLAuthenticationType() {
            if (LOG.bePath())
                LOG.entering("getSSLAuthenticationType");
            if (LOG.bePath())
                LOG.exiting("getSSLAuthenticationType", new Integer(_sslType));
            // One of the SSL_TYPE_ constants; for instances of this class only
            // SERVER_AUTHENTICATION (1) or MUTUAL_AUTHENTICATION (2).
            return _sslType;
	}

    /**
     * Two factories are equal if they use the same implementation and SSL authentication type.
     */
	public boolean equals(Object o) {
            if (LOG.bePath())
                LOG.entering("equals", o);
            if (this == o) {
                if (LOG.bePath())
                    LOG.exiting("equals", new Boolean(true));
                return true;
            }
            if (o == null) {
                if (LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }
            // Exact class match keeps equals symmetric with any subclass.
            if (getClass() != o.getClass()) {
                if (LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }

            final MdmSecureSocketFactory that = (MdmSecureSocketFactory) o;

            // Both factories must agree on whether the SAP implementation is in use.
            if (_sapSocketFactory == null) {
                if (that._sapSocketFactory != null) {
                    if (LOG.bePath())
                        LOG.exiting("equals", new Boolean(false));
                    return false;
                }
            } else {
                if (that._sapSocketFactory == null) {
                    if (LOG.bePath())
                        LOG.exiting("equals", new Boolean(false));
                    return false;
                }
            }

            if (_sunSocketFactory == null) {
                if (that._sunSocketFactory != null) {
                    if (LOG.bePath())
                        LOG.exiting("equals", new Boolean(false));
                    return false;
                }
            } else {
                if (that._sunSocketFactory == null) {
                    if (LOG.bePath())
                        LOG.exiting("equals", new Boolean(false));
                    return false;
                }
            }

            if (_sslType != that._sslType) {
                if (LOG.bePath())
                    LOG.exiting("equals", new Boolean(false));
                return false;
            }

            if (LOG.bePath())
                LOG.exiting("equals", new Boolean(true));
            return true;
	}

	public static KeyStore getKeyStore(String location, String password) throws MdmSSLException {
            if (LOG.bePath())
                LOG.entering("getKeyStore", new Object[] {location, PasswordLogFormatter.toString(password)});
            // Defaults the keystore type to JKS.
            KeyStore keyStore = getKeyStore(location, password, "JKS");
            if (LOG.bePath())
                LOG.exiting("getKeyStore", keyStore);
            return keyStore;
	}

	public static KeyStore getKeyStore(String location, String password, String type) throws MdmSSLException {
            if (LOG.bePath())
                LOG.entering("getKeyStore", new Object[] {location, PasswordLogFormatter.toString(password), type});
		// The stream is closed by try-with-resources whether loading succeeds or fails.
		try (FileInputStream fis = new FileInputStream(location)) {
			KeyStore ks = KeyStore.getInstance(type);
			// A null password makes toCharArray throw; that and every other failure is reported as
			// MdmSSLException naming the file.
			ks.load(fis, password.toCharArray());
            if (LOG.bePath())
                LOG.exiting("getKeyStore", ks);
			return ks;
		} catch (Exception e) {
			// Doubled single quotes are MessageFormat's escape, so the location appears between
			// single quotes in the message.
			final String msg = MessageFormat.format("Cannot create KeyStore from file ''{0}''", location);
			throw new MdmSSLException(msg, e);
		}
	}

    /**
     * Resolves a class by name for the logger fields and caches it in the static Class field; a
     * missing class becomes NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
