package com.sap.mdm.net;

/**
 * A listener interface for receiving notifications about changes to a
 * connection pool, such as when a new connection is created, or when
 * connections become idle and can be released.
 * <p>
 * Users should implement their own concrete implementation of this interface and
 * add instances of it to the connection pool you want to be notified of via a
 * call to addConnectionPoolListener.
 * 
 * @see ConnectionPool#addConnectionPoolListener(ConnectionPoolListener)
 *
 */
public interface ConnectionPoolListener {
	
	/**
	 * This method is called when a change has occured to a pool that is important.
	 * Notifications are only sent while the pool is being monitored.
	 * 
	 * @param event - information describing the update.
	 * 
	 * @see ConnectionPool#addConnectionPoolListener(ConnectionPoolListener)
	 *
	 */
	public void connectionPoolChanged(ConnectionPoolEvent event);
}
