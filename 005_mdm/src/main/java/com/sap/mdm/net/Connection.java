package com.sap.mdm.net;

/**
 * Represents a connection to MDM Server Socket. A connection is associated with
 * an MDM server Socket.
 */
public abstract interface Connection {

  /**
   * Gets the host name of the MDM Server Socket.
   * 
   * @return The host name of the MDM Server Socket.
   */
  public abstract String getHost();

  /**
   * Gets the unique internal ID of the connection. This value can be used to
   * track the connection for debugging and error reporting purposes.
   * <p>
   * Note: You can use this value in conjunction with a client log to gain a
   * better understanding of the flow of events.
   * 
   * @return The unique internal ID of the connection.
   */
  public abstract int getId();
}
