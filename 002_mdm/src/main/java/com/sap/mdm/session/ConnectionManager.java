package com.sap.mdm.session;

import com.sap.mdm.internal.session.JcaConnectionAccessor;
import com.sap.mdm.internal.session.JcaConnectionUtil;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.ConnectionPoolFactory;
import com.sap.mdm.net.SimpleConnectionFactory;

/**
 * The <code>ConnectionManager</code> provides a single interface for managing
 * both the connection pool and physical connections to the MDS server.
 */
public class ConnectionManager {

	/**
	 * The log object for the <code>ConnectionManager</code> class.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(ConnectionManager.class);

	private ConnectionManager() {
	}

	/**
	 * @param sessionContext
	 *            The <code>MdmSessionContext</code> to use to access the server.
	 * @return The <code>ConnectionAccessor</code> used to create
	 *         <code>MdmSession</code>s.
	 * @throws ConnectionException
	 *             Problem creating the connection accessor for the connection
	 *             type of the context.
	 * @param applicationId
	 *            The identifier of the application.
	 */
	public static ConnectionAccessor getConnectionAccessor(
			MdmSessionContext sessionContext, String applicationId)
			throws ConnectionException {
		if (LOG.bePath()) {
			LOG.entering("getConnectionAccessor", new Object[] { sessionContext,
					applicationId });

		}
		// The type read here has already been resolved by the context, so AUTO_DEFINE_CONNECTION
		// is not expected; any unlisted value leaves the result null without an error.
		int connectionType = sessionContext.getConnectionType();
		ConnectionAccessor result = null;

		try {
			if (connectionType == ConnectionTypes.LOCAL_POOL_CONNECTION)
				result = ConnectionPoolFactory.getInstance(sessionContext
						.getServerName(), applicationId, true, true,
						sessionContext.getSocketFactory());

			// This is a separate if, not an else-if, so the pool branch still falls into this
			// chain; this works because the types are mutually exclusive.
			if (connectionType == ConnectionTypes.LOCAL_SIMPLE_CONNECTION)
				result = SimpleConnectionFactory.getInstance(sessionContext
						.getServerName(), applicationId, sessionContext
						.getSocketFactory());
			else if (connectionType == ConnectionTypes.JCA_CONNECTION)
				result = new JcaConnectionAccessor(null, null, sessionContext,
						applicationId);
		} catch (Exception e) {
			ConnectionException ce = new ConnectionException(
					"APII_MSG_ProblemCreatePhyConn", new Object[] { sessionContext
							.getServerName() }, e);
			LOG.error("getConnectionAccessor", ce.getMessage(), e, false);
			throw ce;
		}
		if (LOG.bePath()) {
			LOG.exiting("getConnectionAccessor", result);
		}
		return result;
	}

	/**
	 * Returns a connection accessor associated with the
	 * <code>MdmSessionContext</code> passed to the method.
	 * 
	 * @param sessionContext
	 *            The <code>MdmSessionContext</code> that has information on the
	 *            host and supported services.
	 * @throws ConnectionException
	 *             Connection not returned because of an exception communicating
	 *             with the host.
	 * @return The <code>ConnectionAccessor</code> that can be used to communicate
	 *         with the host.
	 */
	public static ConnectionAccessor getConnectionAccessor(
			MdmSessionContext sessionContext) throws ConnectionException {
		if (LOG.bePath()) {
			LOG.entering("getConnectionAccessor", sessionContext);
		}
		// A null application id is passed on to the factories or the JCA accessor as it is.
		ConnectionAccessor result = getConnectionAccessor(sessionContext, null);
		if (LOG.bePath()) {
			LOG.exiting("getConnectionAccessor", result);
		}
		return result;
	}

	/**
	 * Returns a <code>sessionConnection</code> that can be used to access the
	 * server.
	 * 
	 * @param sessionContext
	 *            The <code>MdmSessionContext</code> that is used to describe the
	 *            supported services for the MDS server.
	 * @param sessionId
	 *            The session identifier used to look-up the session; 0 means no
	 *            session is looked up.
	 * @throws ConnectionException
	 *             <code>SessionConnection</code> not returned because of a problem
	 *             communicating with the host.
	 * @throws SessionException
	 *             The session with the input session identifier could not be
	 *             obtained.
	 * @return The <code>sessionConnection</code> with the input session
	 *         identifier.
	 */
	public static SessionConnection getSessionConnection(
			MdmSessionContext sessionContext, int sessionId)
			throws ConnectionException, SessionException {
		if (LOG.bePath()) {
			LOG.entering("getSessionConnection", new Object[] { sessionContext,
					new Integer(sessionId) });

		}

		SessionConnection sessionConnection = null;
		String token = null;

		// The accessor is created even when sessionId is 0, so connection problems surface before
		// any session lookup.
		ConnectionAccessor connectionAccessor = getConnectionAccessor(sessionContext);

		if (sessionId != 0) {
			try {
				SessionManager sessionManager = SessionManager.getInstance();
				token = sessionManager.getSession(sessionContext, sessionId);
			} catch (SessionException se) {
				// Only JCA contexts get a second lookup through JcaConnectionUtil; for every other
				// type the original SessionException is rethrown as it is.
				if (sessionContext.getConnectionType() == ConnectionTypes.JCA_CONNECTION) {
					try {
						token = JcaConnectionUtil.getSession(sessionContext,
								sessionId);
					} catch (Exception e) {
						se = new SessionException("APII_MSG_FaildCreateNewSession",
								new Object[] { sessionContext }, e);
						LOG.error("getSessionConnection", se.getMessage(), null, se);
						throw se;
					}
				} else {
					throw se;
				}
			}
		}
		// When sessionId is 0 the token stays null and the connection is created without looking
		// up any session.
		sessionConnection = new SessionConnection(connectionAccessor, token,
				sessionId, sessionContext);

		if (LOG.bePath()) {
			LOG.exiting("getSessionConnection", sessionConnection);
		}
		return sessionConnection;
	}

	/**
	 * This method returns the minimum number of connections of the connection
	 * pool.
	 * 
	 * @return Minimum number of connections to preallocate
	 */
	public static int getMinConnections() {
		if (LOG.bePath()) {
			LOG.entering("getMinConnections");
		}
		int result = ConnectionPoolFactory.getMinConnections();
		if (LOG.bePath()) {
			LOG.exiting("getMinConnections", new Integer(result));
		}
		return result;
	}

	/**
	 * This is the minimum number of connections to pre-allocate when a connection
	 * pool is created.
	 * 
	 * @param minConnections
	 *            The minimum number of connections to pre-allocate
	 */
	public static synchronized void setMinConnections(int minConnections) {
		if (LOG.bePath()) {
			LOG.entering("setMinConnections", new Integer(minConnections));
		}
		ConnectionPoolFactory.setMinConnections(minConnections);
		if (LOG.bePath()) {
			LOG.exiting("setMinConnections");
		}
	}

	/**
	 * This method returns the maximum number of connections of the connection
	 * pool.
	 * 
	 * @return The maximum number of connections to allocate
	 */
	public static int getMaxConnections() {
		if (LOG.bePath()) {
			LOG.entering("getMaxConnections");
		}
		int result = ConnectionPoolFactory.getMaxConnections();
		if (LOG.bePath()) {
			LOG.exiting("getMaxConnections", new Integer(result));
		}
		return result;
	}

	/**
	 * This is the maximum number of connections to allocate.
	 * 
	 * @param maxConnections
	 *            The maximum number of connections to allocate
	 */
	public static synchronized void setMaxConnections(int maxConnections) {
		if (LOG.bePath()) {
			LOG.entering("setMaxConnections", new Integer(maxConnections));
		}
		ConnectionPoolFactory.setMaxConnections(maxConnections);
		if (LOG.bePath()) {
			LOG.exiting("setMaxConnections");
		}
	}

	/**
	 * Sets the timeout of a <code>LOCAL_POOL_CONNECTION</code> pool.
	 * 
	 * @param timeout
	 *            The length of time to maintain a pool when no
	 *            connections exist.
	 */
	public static synchronized void setConnectionPoolTimeout(int timeout) {
		if (LOG.bePath()) {
			LOG.entering("setConnectionPoolTimeout", new Integer(timeout));
		}
		ConnectionPoolFactory.setTimeout(timeout);
		if (LOG.bePath()) {
			LOG.exiting("setConnectionPoolTimeout");
		}
	}

	/**
	 * This is the length of time to maintain a pool when no connections exist.
	 * 
	 * @return The length of time to wait for a pool to timeout when no connections
	 *         are active.
	 */
	public static synchronized int getConnectionPoolTimeout() {
		if (LOG.bePath()) {
			LOG.entering("getConnectionPoolTimeout");
		}
		int result = ConnectionPoolFactory.getTimeout();
		if (LOG.bePath()) {
			LOG.exiting("getConnectionPoolTimeout", new Integer(result));
		}
		return result;
	}

	/**
	 * Sets the timeout of a <code>LOCAL_SIMPLE_CONNECTION</code>.
	 * 
	 * @param waitTime
	 *            The timeout for simple connections.
	 */
	public static synchronized void setSimpleConnectionTimeout(int waitTime) {
		if (LOG.bePath()) {
			LOG.entering("setSimpleConnectionTimeout", new Integer(waitTime));
		}

		SimpleConnectionFactory.setTimeout(waitTime);

		if (LOG.bePath()) {
			LOG.exiting("setSimpleConnectionTimeout");
		}
	}

	/**
	 * Returns the timeout of a <code>LOCAL_SIMPLE_CONNECTION</code>.
	 * 
	 * @return The timeout for simple connections.
	 */
	public static synchronized int getSimpleConnectionTimeout() {
		if (LOG.bePath()) {
			LOG.entering("getSimpleConnectionTimeout");
		}

		int result = SimpleConnectionFactory.getTimeout();

		if (LOG.bePath()) {
			LOG.exiting("getSimpleConnectionTimeout", new Integer(result));
		}
		return result;
	}
}
