package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;

/**
 * The <code>ConnectionTypes</code> class contains just a set of constants that define how the 
 * connection is used for sending commands to the server.
 */
public class ConnectionTypes
{
  /**
   * The log object for the <code>ConnectionTypes</code> class.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionTypes.class);

  //
  // Public Static Final Data Members.
  //

  /**
   * An unknown connection.
   */
  public static final int            UNKNOWN_CONNECTION      = -1;

  /**
   * A connection that is automatically set to the most appropriate connection for the environment.
   */
  public static final int            AUTO_DEFINE_CONNECTION  = 0;

  /**
   * A Java connection that is pooled between sessions.
   */
  public static final int            LOCAL_POOL_CONNECTION   = 1;

  /**
   * A Java connection that is <b>not</b> pooled between sessions.
   */
  public static final int            LOCAL_SIMPLE_CONNECTION = 2;

  /**
   * A connection used with the J2EE Connector Architecture.
   */
  public static final int            JCA_CONNECTION          = 3;

  /**
   * The name of a unknown connection.
   */
  public static final String         UNKNOWN_CONNECTION_NAME = "UnknownConnection";

  /**
   * The name of an automatically defined connection.
   */
  public static final String         AUTO_DEFINE_CONNECTION_NAME = "AutoDefineConnection";

  /**
   * The name of a Java connection that is pooled between sessions.
   */
  public static final String         LOCAL_POOL_CONNECTION_NAME = "LocalPoolConnection";

  /**
   * The name of a JCA connection.
   */
  public static final String         JCA_CONNECTION_NAME     = "JCAConnection";

  /**
   * The name of a Java connection that is <b>not</b> pooled between sessions.
   */
  public static final String         LOCAL_SIMPLE_CONNECTION_NAME = "LocalSimpleConnection";

  //
  // Public Static Methods
  //

  /** 
   * Internal API to map the integer connection type to a string name.
   * 
   * @param connectionType The integer constant used to call a specific connection type.
   * 
   * @return the name for the connection.
   */
  public static String getConnectionTypeName(int connectionType)
  {
    if (LOG.bePath())
    {
      LOG.entering("getConnectionTypeName", new Integer(connectionType));
    }

    switch (connectionType)
    {
      // Each known type maps to its name; any other value, including UNKNOWN_CONNECTION, falls
      // through to the unknown name after the switch.
      case AUTO_DEFINE_CONNECTION:
      {
        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", AUTO_DEFINE_CONNECTION_NAME);
        }

        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", AUTO_DEFINE_CONNECTION_NAME);
        }
        return AUTO_DEFINE_CONNECTION_NAME;
      }
      case LOCAL_POOL_CONNECTION:
      {
        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", LOCAL_POOL_CONNECTION_NAME);
        }

        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", LOCAL_POOL_CONNECTION_NAME);
        }
        return LOCAL_POOL_CONNECTION_NAME;
      }
      case LOCAL_SIMPLE_CONNECTION:
      {
        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", LOCAL_SIMPLE_CONNECTION_NAME);
        }

        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", LOCAL_SIMPLE_CONNECTION_NAME);
        }
        return LOCAL_SIMPLE_CONNECTION_NAME;
      }
      case JCA_CONNECTION:
      {
        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", JCA_CONNECTION_NAME);
        }

        if (LOG.bePath())
        {
          LOG.exiting("getConnectionTypeName", JCA_CONNECTION_NAME);
        }
        return JCA_CONNECTION_NAME;
      }
    }
    if (LOG.bePath())
    {
      LOG.exiting("getConnectionTypeName", UNKNOWN_CONNECTION_NAME);
    }

    if (LOG.bePath())
    {
      LOG.exiting("getConnectionTypeName", UNKNOWN_CONNECTION_NAME);
    }

    return UNKNOWN_CONNECTION_NAME;
  }

  /** 
   * Maps a string name to an integer connection type.
   * 
   * @param connectionName The name of the connection.
   * 
   * @return the connection type.
   */
  public static int getConnectionType(String connectionName)
  {
    if (LOG.bePath())
    {
      LOG.entering("getConnectionType", connectionName);

    }

    // A null name throws NullPointerException here. Matching is case-sensitive and exact, so a
    // name differing only in case maps to UNKNOWN_CONNECTION.
    if (connectionName.equals(AUTO_DEFINE_CONNECTION_NAME))
    {
      if (LOG.bePath())
      {
        LOG.exiting("getConnectionType", new Integer(AUTO_DEFINE_CONNECTION));
      }
      return AUTO_DEFINE_CONNECTION;
    }
    else if (connectionName.equals(LOCAL_POOL_CONNECTION_NAME))
    {
      if (LOG.bePath())
      {
        LOG.exiting("getConnectionType", new Integer(LOCAL_POOL_CONNECTION));
      }
      return LOCAL_POOL_CONNECTION;
    }
    else if (connectionName.equals(LOCAL_SIMPLE_CONNECTION_NAME))
    {
      if (LOG.bePath())
      {
        LOG.exiting("getConnectionType", new Integer(LOCAL_SIMPLE_CONNECTION));
      }
      return LOCAL_SIMPLE_CONNECTION;

    }
    else if (connectionName.equals(JCA_CONNECTION_NAME))
    {
      if (LOG.bePath())
      {
        LOG.exiting("getConnectionType", new Integer(JCA_CONNECTION));
      }
      return JCA_CONNECTION;
    }

    if (LOG.bePath())
    {
      LOG.exiting("getConnectionType", new Integer(UNKNOWN_CONNECTION));
    }
    // Unlike getConnectionTypeName, this returns a sentinel rather than a name, and
    // setConnectionType rejects that sentinel.
    return UNKNOWN_CONNECTION;
  }

}
