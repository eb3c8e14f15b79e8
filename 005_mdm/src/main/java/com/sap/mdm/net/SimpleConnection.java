package com.sap.mdm.net;

/**
 * Represents a connection to an MDM server. A connection is associated with an
 * MDM server socket.
 * <p>
 * NOTE: This API represents simplest form of a connection to an MDM server and
 * hence it does not have any understanding of an
 * <code>MDM VIEW or MDM REPOSITORY </code>. If you need a SECONDARY CONNECTION
 * SOURCE, instead use ConnectionPool.
 *
 * @see #getHostname()
 * @see #getPort()
 * 
 */
public interface SimpleConnection extends ConnectionAccessor {

	/**
	 * Gets the host name associated with the connection.
	 *
	 * @return The host name of the MDM server.
	 *
	 * @see #getPort()
	 * 
	 */
	public abstract String getHostname();
    
	/**
	 * Gets the port associated with the connection.
	 *
	 * @return The port of the MDM Server socket.
	 *
	 * @see #getHostname()
	 *
	 */
	public abstract int getPort();

	/**
	 * Gets the connection identity used by the connection.
	 *
	 * @return The connection identity associated with the connection.
	 *
	 * @see #isReady()
	 *
	 */
	public abstract String getIdentity();

	/**
	 * Tests whether or not the connection was sucessfully made.
	 *
	 * @return Returns true if the connection is ready to use, otherwise false.
	 *
	 */
	public abstract boolean isReady();

	/**
	 * Returns the connection source or "view name" with which this connection was
	 * established.
	 * 
	 * @see SimpleConnectionFactory
	 *
	 */
	public abstract String getConnectionSource();

	/**
	 * Closes this connection.
	 *
	 */
	public abstract void close();
}
