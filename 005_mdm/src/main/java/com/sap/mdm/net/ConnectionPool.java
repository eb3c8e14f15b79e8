package com.sap.mdm.net;

/**
 * Represents a connection pool to an MDM Repository. A connection pool
 * maintains a certain number of connections to an MDM Server. Requests to the
 * MDM Server can use any of these pooled connections that are available.
 * <p>
 * Connection pools define the concept of a <code>Connection Source</code>, which
 * is a string value used to partition the connections in a pool. As an example,
 * imagine that you want to connect to the same port on a server and views 1 and
 * 2 are on the same port. Using connection sources, you can separate a single
 * connection into logical connections that can be utilized to connect to view 1
 * or view 2 even though both are on the same port. This is achieved by
 * specifying a connection source when obtaining a connection pool.
 *
 * @see #addConnectionPoolListener(ConnectionPoolListener)
 * @see #removeConnectionPoolListener(ConnectionPoolListener)
 *
 */
public abstract interface ConnectionPool extends ConnectionAccessor
{

	/**
	 * Indicates a pool is to execute requests immediately (no timeout).
	 */
	public static final int NO_TIMEOUT = 0;
	/**
	 * Host name constant exposed for callers; nothing in the pool interface applies it by itself.
	 */
	public static final String DEFAULT_HOSTNAME = "localhost";
	/**
	 * Same text as the factory's private DEFAULT_CONNECTION_IDENTITY, which is the identity
	 * ConnectionPoolFactory gives every pool it creates. Editing this constant does not change
	 * that identity, so the two must be changed together to stay consistent.
	 */
	public static final String DEFAULT_CONNECTION_IDENTITY = "Java Library Connection";
	/**
	 * Placeholder text for a client host name that is not known.
	 */
	public static final String DEFAULT_CLIENT_HOSTNAME = "[Unknown Host]";

	/**
	 * Frees any unused connections.
	 */
	public abstract void freeUnused();

	/**
	 * Return so whether notification is now enabled, ie. listeners are notified
	 * of changes.
	 */
	public abstract boolean isNotificationEnabled();

	/**
	 * Enables or disables notification to listeners of changes.
	 */
	public abstract void setNotificationEnabled (boolean bEnabled);

	/**
	 * Gets the amount of time incoming requests will wait for a connection to
	 * become available before failing.
	 *
	 * @return The current timeout in milli seconds.
	 *
	 */
	public abstract int getTimeout();

	/**
	 * Sets a new amount of time incoming requests will wait for a connection to
	 * become available from the pool before failing.
	 *
	 * @param millis The time, in milli seconds, for a request to wait in the pool to
	 * obtain a connection.
	 *
	 */
	public abstract void setTimeout(int millis);

	/**
	 * Gets the host name used by the pool when it was obtained.
	 *
	 * @return The host name for the pool.
	 *
	 * @see ConnectionPool
	 * @see #getConnectionSource()
	 *
	 */
	public abstract String getHostname();

	/**
	 * Gets the connection source used by the pool when it was obtained.
	 *
	 * @return The connection source for the pool.
	 *
	 * @see ConnectionPool
	 * @see #getHostname()
	 *
	 */
    public abstract String getConnectionSource();
    
	/**
	 * Gets the port used by the pool when it was obtained.
	 *
	 * @return The port for the pool.
	 *
	 * @see ConnectionPool
	 * @see #getConnectionSource()
	 *
	 */
	public abstract int getPort();

	/**
	 * Gets the connection identity used by the pool.
	 *
	 * @return The connection identity associated with the connection.
	 *
	 * @see #DEFAULT_CONNECTION_IDENTITY
	 * @see #isReady()
	 *
	 */
	public abstract String getIdentity();

	/**
	 * Tests whether or not the pool has been initialized and is ready for use.
	 *
	 * @return Returns true if the pool is ready to service connections, otherwise
	 * false.
	 *
	 * @see ConnectionPool
	 *
	 */
	public abstract boolean isReady();

	/**
	 * Gets the minimum number of connections maintained by the pool.
	 *
	 * @return A minimum number of connections that won't expire for an inactivity
	 * condition.
	 *
	 * @see ConnectionPoolFactory#DEFAULT_MIN_CONNECTIONS
	 * @see #setMinConnections(int)
	 * @see #getMaxConnections()
	 * @see #setMaxConnections(int)
	 *
	 */
	public abstract int getMinConnections();

	/**
	 * Sets the new minimum number of connections maintained by the pool.
	 *
	 * @param min The minimum number of connections that won't expire to do inactivity.
	 *
	 * @see ConnectionPoolFactory#DEFAULT_MIN_CONNECTIONS
	 * @see #getMinConnections()
	 * @see #getMaxConnections()
	 * @see #setMaxConnections(int)
	 *
	 */
	public abstract void setMinConnections(int min);

	/**
	 * Gets the maximum number of connections created by the pool.
	 *
	 * @return The maximum number of connections that can be allocated to the pool.
	 *
	 * @see ConnectionPoolFactory#DEFAULT_MAX_CONNECTIONS
	 * @see #getMinConnections()
	 * @see #setMinConnections(int)
	 * @see #setMaxConnections(int)
	 *
	 */
	public abstract int getMaxConnections();

	/**
	 * Sets the new maximum number of connections maintained by the pool.
	 *
	 * @param max The maximum number of connections that can be allocated to the pool.
	 *            
	 * @see ConnectionPoolFactory#DEFAULT_MAX_CONNECTIONS
	 * @see #getMinConnections()
	 * @see #setMinConnections(int)
	 * @see #getMaxConnections()
	 * 
	 */
	public abstract void setMaxConnections(int max);

	/**
	 * Gets the total number of connections created and managed by the pool. This
	 * number includes both available and reserved connections.
	 *
	 * @return The total number of connections managed by the pool.
	 *
	 * @see #getAvailableCount()
	 * @see #getReservedCount()
	 *
	 */
	public abstract int getConnectionCount();

	/**
	 * Gets the number of connections owned by the pool that are available for use.
	 *
	 * @return The number of connections available for use.
	 *
	 * @see #getConnectionCount()
	 * @see #getReservedCount()
	 */
	public abstract int getAvailableCount();

	/**
	 * Gets the number of connections owned by the pool that are being used.
	 *
	 * @return The number of connections reserved for use.
	 *
	 * @see #getAvailableCount()
	 * @see #getConnectionCount()
	 *
	 */
	public abstract int getReservedCount();

	/**
	 * Associates a ConnectionPoolListener with the pool. The
	 * connectionPoolChanged method of the ConnectionPoolListener is invoked when
	 * the pool statistics have changed (such as a connection creation or removal).
	 *
	 * @param listen A class implementing the ConnectionPoolListener interface.
	 *
	 * @see #removeConnectionPoolListener(ConnectionPoolListener)
	 * @see ConnectionPoolListener#connectionPoolChanged(ConnectionPoolEvent)
	 *
	 */
	public abstract void addConnectionPoolListener(ConnectionPoolListener listen);

	/**
	 * Removes a ConnectionPoolListener from the pool.
	 *
	 * @param listen A class implementing the ConnectionPoolListener Interface.
	 * 
	 * @see #addConnectionPoolListener(ConnectionPoolListener)
	 * @see ConnectionPoolListener#connectionPoolChanged(ConnectionPoolEvent)
	 *
	 */
	public abstract void removeConnectionPoolListener(ConnectionPoolListener listen);

	/**
	 * Stops monitoring this pool.
	 * 
	 * @see ConnectionPoolListener
	 * @see #addConnectionPoolListener(ConnectionPoolListener)
	 * @see #removeConnectionPoolListener(ConnectionPoolListener)
	 * 
	 */
	public abstract void stopMonitoring();

}
