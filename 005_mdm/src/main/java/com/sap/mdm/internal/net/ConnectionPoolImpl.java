package com.sap.mdm.internal.net;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;

import javax.net.SocketFactory;

/**
 * Internal implementation of a connection pool.
 */
public class ConnectionPoolImpl extends
		ConnectionPoolBase {
	/**
	 * Static logger instance
	 */
	private static final MdmLogger	LOG						= MdmLogger
																	.getLogger(ConnectionPoolImpl.connectionPoolImplClass != null
																			? ConnectionPoolImpl.connectionPoolImplClass
																			: (connectionPoolImplClass = classForName("com.sap.mdm.internal.net.ConnectionPoolImpl")));
	/**
	 * Second logger for the same class. initializeConnection writes its path message through this
	 * one, and the entry and exit tracking goes through LOG.
	 */
	private static final MdmLogger	log						= MdmLogger
																	.getLogger(ConnectionPoolImpl.connectionPoolImplClass != null
																			? ConnectionPoolImpl.connectionPoolImplClass
																			: (connectionPoolImplClass = classForName("com.sap.mdm.internal.net.ConnectionPoolImpl")));

	/**
	 * Connection pool implementation
	 *
	 * @param fact
	 *            the <code>SocketFactory</code> used to make the connection
	 * @param host
	 *            the host which the connection will connect the client to
	 * @param identity
	 *            the identity of the client associated with this
	 *            <code>ConnectionPool</code>
	 * @param port
	 *            the port which the client will connect to
	 * @param applicationName
	 *            the name of the client application
	 * @param requestTimeout
	 *            an optional timeout for a server request
	 * @param newConnectionTimeout
	 *            an optional timeout for a new connection
	 * @param minConnections
	 *            the minimum number of connection in the <code>ConnectionPool</code>
	 * @param maxConnections
	 *            the maximum number of connection in the <code>ConnectionPool</code>
	 */
	public ConnectionPoolImpl(
			SocketFactory fact,
			String host,
			String identity,
			int port,
			String applicationName,
			int requestTimeout,
			int newConnectionTimeout,
			int minConnections,
			int maxConnections) {

		// Host, limits and timeouts are all handed to ConnectionPoolBase. This class adds only the
		// per-connection hook below.
		super(
				fact,
				host,
				identity,
				port,
				applicationName,
				requestTimeout,
				newConnectionTimeout,
				minConnections,
				maxConnections);

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"ConnectionPoolImpl",
					new Object[] { fact,
							host,
							identity,
							new Integer(port),
							applicationName,
							new Integer(requestTimeout),
							new Integer(newConnectionTimeout),
							new Integer(minConnections),
							new Integer(maxConnections) });
		}

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("ConnectionPoolImpl");
		}

	}

	/**
	 * This method is called from within the connection pool after connection opened.
	 */
	protected void initializeConnection(
			Connection connection,
			String identity) {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"initializeConnection",
					new Object[] { connection, identity });
		}

		// Only logs the id of the freshly opened connection and sends nothing over it. connection
		// must be non-null, since getId is called unconditionally.
		String info = MessageResolver
				.getLogMessage(
						"APLI_LOG_InitializingConnection",
						new Integer(connection.getId()));
		log.path("initializeConnection", info);

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("initializeConnection");
		}

	}

	/**
	 * Resolves a class by name for the logger fields. The checked ClassNotFoundException becomes
	 * NoClassDefFoundError, so it can be thrown from a static initializer.
	 */
	static Class classForName(
			String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cache for the class lookup. It must keep no initializer: an explicit "= null" would run
	 * after the logger fields and clear the value they stored.
	 */
	static Class	connectionPoolImplClass;
}
