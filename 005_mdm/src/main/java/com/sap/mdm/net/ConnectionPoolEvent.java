package com.sap.mdm.net;

import com.sap.mdm.logging.MdmLogger;

/**
 * Status of a {@link ConnectionPool ConnectionPool}: its available, reserved,
 * created and queued connections.
 */
public class ConnectionPoolEvent {

	/**
	 * This logger is never used by the class, whose fields are public and set directly.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionPoolEvent.class);
	/**
	 * True if a request for a connection is currently queued.
	 */
	public boolean isQueued;
	/**
	 * The number of connections available for request from the connection pool.
	 */
	public int available;
	/**
	 * The number of connections currently reserved.
	 */
	public int reserved;
	/**
	 * The total number of connections that have been created by this connection
	 * pool.
	 */
	public int created;
	/**
	 * The number of connection requests currently queued.
	 */
	public int queued;

	/**
	 * Creates a new ConnectionPoolEvent instance.
	 */
	public ConnectionPoolEvent() {
	}

}
