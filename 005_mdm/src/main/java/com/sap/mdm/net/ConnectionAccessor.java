package com.sap.mdm.net;

/**
 * Low-level class for socket level connection info.
 */
public abstract interface ConnectionAccessor {

  /**
   * Reserves an existing MDM server socket connection to be used by the caller.
   * The same connection cannot be re-used by other callers until it has been
   * released using releaseConnection. <b>If all existing connections are
   * reserved by another requests, it will wait till any connection is released.</b>
   * 
   * @param owner
   *          The owner to of the connection.
   * @return The connection that has been reserved.
   * 
   * @see #releaseConnection(Object)
   * @throws ConnectionException
   *           if an error occurs while attempting to reserve an MDM Server
   *           connection.
   */
  public abstract Connection reserveConnection(Object owner)
      throws ConnectionException;

  /**
   * Reserves an existing MDM server socket connection to be used by the caller.
   * The same connection cannot be re-used by other callers until it has been
   * released using releaseConnection. <b>If all existing connections are
   * reserved by another requests, it will wait till any connection is released
   * OR the specified timeout expires.</b>
   * 
   * @param owner
   *          The owner to of the connection.
   * @param timeoutMilliSecs
   *          The time to wait, in milli seconds, for a connection to become
   *          available.
   * @return The connection that has been reserved for the caller.
   * 
   * @see #releaseConnection(Object)
   * @throws ConnectionException
   *           if an error occurs while attempting to obtain a connection within
   *           the specified amout of time or if an error occurs while
   *           attempting to reserve an MDM Server connection.
   */
  public abstract Connection reserveConnection(Object owner,
      long timeoutMilliSecs) throws ConnectionException;

  /**
   * Releases a previously reserved MDM server socket connection owned by the
   * caller so that it may be reserved and re-used by other users.
   * 
   * @param owner
   *          The owner to of the connection.
   * @see #reserveConnection(Object, long)
   */
  public abstract void releaseConnection(Object owner);
}
