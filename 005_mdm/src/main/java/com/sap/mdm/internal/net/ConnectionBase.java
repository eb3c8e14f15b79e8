/*
 * Holds the settings shared by connections to a server: target hostname and port, an identity
 * string, a timeout for opening a new connection, an adjustable timeout, a notification flag and a
 * connection source that subclasses set. The constructors chain from the no-argument form through
 * the two-argument form to the four-argument one, which is the only place the final fields are
 * assigned. Subclasses supply initializeConnection to prepare a Connection with an identity. Each
 * method brackets its work with entry and exit trace calls guarded by LOG.bePath().
 */
package com.sap.mdm.internal.net;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;

import java.net.InetAddress;
import java.net.UnknownHostException;

abstract class ConnectionBase {
	private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionBase.class);
	public static final String DEFAULT_HOSTNAME = "localhost";
	private final String hostname;
	public static final int DEFAULT_PORT = 59950;
	private final int port;
	private final int newConnectionTimeout;
	/**
	 * Starts at DEFAULT_SO_TIMEOUT (0). Using that constant before its declaration compiles
	 * because it is a static final compile-time constant.
	 */
	private int timeout = DEFAULT_SO_TIMEOUT;
	private String connectionSource;
	private boolean notificationEnabled;
	/**
	 * Used only for the warning in getClientHostname; the trace calls go through LOG.
	 */
	private static final MdmLogger log = MdmLogger.getLogger(ConnectionBase.class);
	private final String identity;
	private static final String DEFAULT_CONNECTION_IDENTITY = "Java Library Connection";

	private static final int DEFAULT_SO_TIMEOUT = 0;

	private static final int DEFAULT_NEW_CONNECTION_TIMEOUT = 60000;
	
	/**
	 * Abstract hook that subclasses implement; this class never calls it itself.
	 */
	protected abstract void initializeConnection(final Connection connection, final String identity);

	public ConnectionBase() {
		// Resolves to localhost and port 59950, then to the default identity and 60000 through the
		// two-argument constructor. The entry trace runs only after the chain returns, because
		// this(...) must be the first statement.
		this(DEFAULT_HOSTNAME, DEFAULT_PORT);
		if (LOG.bePath()) {
			LOG.entering("ConnectionBase");
		}
		if (LOG.bePath()) {
			LOG.exiting("ConnectionBase");
		}
	}

	public ConnectionBase(final String hostname, final int port) {
		this(hostname, port, DEFAULT_CONNECTION_IDENTITY, DEFAULT_NEW_CONNECTION_TIMEOUT);
		if (LOG.bePath()) {
			LOG.entering("ConnectionBase", new Object[] { hostname, new Integer(port) });
		}
		if (LOG.bePath()) {
			LOG.exiting("ConnectionBase");
		}
	}

	public ConnectionBase(final String hostname, final int port, final String identity, final int newConnectionTimeout) {
		if (LOG.bePath()) {
			LOG.entering("ConnectionBase", new Object[] { hostname, new Integer(port), identity,
					new Integer(newConnectionTimeout) });
		}
		// Values are stored as given, with no null or range checks, and cannot change afterwards.
		this.hostname = hostname;
		this.port = port;
		this.identity = identity;
		this.newConnectionTimeout = newConnectionTimeout;
		if (LOG.bePath()) {
			LOG.exiting("ConnectionBase");
		}
	}

	public boolean isNotificationEnabled() {
		if (LOG.bePath()) {
			LOG.entering("isNotificationEnabled");
		}
		if (LOG.bePath()) {
			LOG.exiting("isNotificationEnabled", new Boolean(notificationEnabled));
		}
		return notificationEnabled;
	}

	public void setNotificationEnabled(final boolean notificationEnabled) {
		if (LOG.bePath()) {
			LOG.entering("setNotificationEnabled", new Boolean(notificationEnabled));
		}
		this.notificationEnabled = notificationEnabled;
		if (LOG.bePath()) {
			LOG.exiting("setNotificationEnabled");
		}
	}

	public int getTimeout() {
		if (LOG.bePath()) {
			LOG.entering("getTimeout");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTimeout", new Integer(timeout));
		}
		return timeout;
	}

	public void setTimeout(final int timeout) {
		if (LOG.bePath()) {
			LOG.entering("setTimeout", new Integer(timeout));
		}
		// Any int is accepted without validation; the new value is what getTimeout returns from
		// then on.
		this.timeout = timeout;
		if (LOG.bePath()) {
			LOG.exiting("setTimeout");
		}
	}

	public int getNewConnectionTimeout() {
		if (LOG.bePath()) {
			LOG.entering("getNewConnectionTimeout");
		}
		if (LOG.bePath()) {
			LOG.exiting("getNewConnectionTimeout", new Integer(newConnectionTimeout));
		}
		return newConnectionTimeout;
	}
	
	public String getHostname() {
		if (LOG.bePath()) {
			LOG.entering("getHostname");
		}
		if (LOG.bePath()) {
			LOG.exiting("getHostname", hostname);
		}		
		return hostname;
	}
	
	public String getConnectionSource() {
		if (LOG.bePath()) {
			LOG.entering("getConnectionSource");
		}
		if (LOG.bePath()) {
			LOG.exiting("getConnectionSource", connectionSource);
		}		
		return connectionSource;
	}

	/**
	 * Protected, so callers outside the package who are not subclasses cannot set it;
	 * getConnectionSource returns null until this is called.
	 */
	protected void setConnectionSource(final String connectionSource) {
		if (LOG.bePath()) {
			LOG.entering("setConnectionSource", connectionSource);
		}
		this.connectionSource = connectionSource;
		if (LOG.bePath()) {
			LOG.exiting("setConnectionSource");
		}
	}
	
	public int getPort() {
		if (LOG.bePath()) {
			LOG.entering("getPort");
		}
		if (LOG.bePath()) {
			LOG.exiting("getPort", new Integer(port));
		}
		return port;
	}

	public String getIdentity() {
		if (LOG.bePath()) {
			LOG.entering("getIdentity");
		}
		if (LOG.bePath()) {
			LOG.exiting("getIdentity", identity);
		}
		return identity;
	}
	    
	public static String getClientHostname() {
		if (LOG.bePath()) {
			LOG.entering("getClientHostname");
		}
		String hostName;
		try {
			// Static, so it needs no instance. It looks up the local machine's name, and if the
			// lookup throws UnknownHostException it logs a warning and returns "localhost".
			InetAddress ia = InetAddress.getLocalHost();
			hostName = ia.getHostName();
		} catch (UnknownHostException e) {
			String logMessage = MessageResolver.getLogMessage("APLI_LOG_ErrRetClientHostName", e);
			log.warning("getClientHostname", logMessage, e);
			hostName = DEFAULT_HOSTNAME;
		}
		if (LOG.bePath()) {
			LOG.exiting("getClientHostname", hostName);
		}
		return hostName;
	}

}
