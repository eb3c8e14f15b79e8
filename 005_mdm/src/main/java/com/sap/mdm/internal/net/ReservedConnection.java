package com.sap.mdm.internal.net;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;

import java.io.IOException;

/**
 * This represents connection provided by <code>DefaultConnectionAccessor</code>.
 */

class ReservedConnection implements Connection,
		MessageBandProvider {
	/**
	 * Static logger instance
	 */
	private static final MdmLogger	LOG							= MdmLogger
																		.getLogger(ReservedConnection.reservedConnectionClass != null
																				? ReservedConnection.reservedConnectionClass
																				: (reservedConnectionClass = classForName("com.sap.mdm.internal.net.ReservedConnection")));
	/**
	 * This logger uses the com.sap.mdm.net.Connection category, so the finalize message is logged
	 * there and not under this class.
	 */
	private static MdmLogger		log							= MdmLogger
																		.getLogger(ReservedConnection.connectionClass != null
																				? ReservedConnection.connectionClass
																				: (connectionClass = classForName("com.sap.mdm.net.Connection")));
	/**
	 * connection and messageProvider always refer to the same object, or are both null after
	 * release.
	 */
	private Connection				connection;
	private MessageBandProvider		messageProvider;
	/**
	 * Key handed back to accessor.releaseConnection when this wrapper is finalized while still
	 * holding a connection.
	 */
	Object							owner;
	ConnectionAccessor				accessor;

	public ReservedConnection(
			Connection connection,
			ConnectionAccessor accessor,
			Object owner) {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"ReservedConnection",
					new Object[] { connection, accessor, owner });
		}

		// A null connection also fails this test. Passing it guarantees the cast to
		// MessageBandProvider below cannot fail.
		if (!(connection instanceof MessageBandProvider)) {
			throw new MdmIllegalArgumentException("APII_MSG_InvalidConnection");
		}

		this.connection = connection;
		this.messageProvider = (MessageBandProvider) connection;
		this.accessor = accessor;
		this.owner = owner;

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("ReservedConnection");
		}

	}

	/**
	 * Returns null once release has run.
	 */
	public Connection getOriginalConnection() {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("getOriginalConnection");
		}

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting(
					"getOriginalConnection",
					connection);
		}

		return connection;
	}

	/**
	 * To be used by <code>DefaultConnectionAccessor</code> at release time. The method free <code>ReservedConnection</code>
	 * of the original <code>Connection</code> instance.
	 */
	protected Connection release() {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("release");
		}

		// Hands the connection over exactly once; a second call returns null. Afterwards getId
		// gives -1 and getHost gives null, while the MessageBandProvider methods hit a null
		// messageProvider.
		final Connection retval = connection;
		connection = null;
		messageProvider = null;

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting(
					"release",
					retval);
		}

		return retval;
	}

	/**
	 * Releases the connection through the accessor if it is still held at garbage collection time.
	 */
	protected synchronized void finalize() throws Throwable {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("finalize");
		}

		// Only a connection that was never released goes back through the accessor. The accessor
		// receives the owner, not the connection.
		if (connection != null) {
			accessor.releaseConnection(owner);

			String logMessage = MessageResolver.getLogMessage("APLI_LOG_InUseConnReleasedInFin");
			log.path("finalize", logMessage);
		}

		super.finalize();

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("finalize");
		}

	}

	/**
	 * Returns an ID for this connection. It is useful for test purposes to ensure that connection pooling scheme works
	 * properly. ID is unique within a connection pool.
	 *
	 * @return a unique integer ID within a connection pool
	 */
	public int getId() {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("getId");
		}

		// -1 marks a released wrapper, since no real id is available.
		int retval = -1;
		if (connection != null) {
			retval = connection.getId();

			// method tracking
			if (LOG.bePath()) {
				LOG.exiting(
						"getId",
						new Integer(retval));
			}

			return retval;
		} else {
			// method tracking
			if (LOG.bePath()) {
				LOG.exiting(
						"getId",
						new Integer(retval));
			}

			return retval;
		}

	}

	/**
	 * Returns the host name of the remote machine which this socket is connected, or null if not connected. This method
	 * does not cause a network access. Host names are case sensitive.
	 *
	 * @return host name of the server host
	 */
	public String getHost() {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("getHost");
		}

		String retval = null;
		if (connection != null) {
			retval = connection.getHost();

			// method tracking
			if (LOG.bePath()) {
				LOG.exiting(
						"getHost",
						retval);
			}

			return retval;
		} else {
			// method tracking
			if (LOG.bePath()) {
				LOG.exiting(
						"getHost",
						"null");
			}

			return retval;
		}

	}

	/**
	 * @see com.sap.mdm.internal.net.MessageBandProvider#registerMessageBandHandler(com.sap.mdm.internal.net.MessageBandHandler,
	 *      int)
	 */
	public void registerMessageBandHandler(
			MessageBandHandler activeBandHandler,
			int band) {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"registerMessageBandHandler",
					new Object[] { activeBandHandler, new Integer(band) });
		}

		// No null check: calling this after release throws NullPointerException.
		messageProvider.registerMessageBandHandler(
				activeBandHandler,
				band);

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("registerMessageBandHandler");
		}

	}

	/**
	 * @see com.sap.mdm.internal.net.MessageBandProvider#unregisterMessageBandHandler(com.sap.mdm.internal.net.MessageBandHandler,
	 *      int)
	 */
	public void unregisterMessageBandHandler(
			MessageBandHandler activeBandHandler,
			int band) {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"unregisterMessageBandHandler",
					new Object[] { activeBandHandler, new Integer(band) });
		}

		messageProvider.unregisterMessageBandHandler(
				activeBandHandler,
				band);

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("unregisterMessageBandHandler");
		}

	}

	/**
	 * @see com.sap.mdm.internal.net.MessageBandProvider#send(int, byte[], int)
	 */
	public void send(
			int band,
			byte[] bytes,
			int bytesLength) throws IOException {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering(
					"send",
					new Object[] { new Integer(band), ArrayLogFormatter.toString(bytes), new Integer(bytesLength) });
		}

		messageProvider.send(
				band,
				bytes,
				bytesLength);

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("send");
		}

	}

	/**
	 * @see com.sap.mdm.internal.net.MessageBandProvider#pollEvent()
	 */
	public boolean pollEvent() throws IOException {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("pollEvent");
		}

		boolean retval = messageProvider.pollEvent();

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting(
					"pollEvent",
					new Boolean(retval));
		}

		return retval;
	}

	/**
	 * @see com.sap.mdm.internal.net.MessageBandProvider#ping()
	 */
	public void ping() throws IOException {

		// method tracking
		if (LOG.bePath()) {
			LOG.entering("ping");
		}

		messageProvider.ping();

		// method tracking
		if (LOG.bePath()) {
			LOG.exiting("ping");
		}

	}

	static Class classForName(
			String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Neither cache has an initializer, so the values stored by the logger initializers are kept.
	 */
	static Class	reservedConnectionClass;
	static Class	connectionClass;

}
