package com.sap.mdm.net;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.internal.net.SimpleConnectionImpl;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import javax.net.SocketFactory;

/**
 * A factory class responsible for creating connection to the backend
 */
public class SimpleConnectionFactory 
{
	static Class class$com$sap$mdm$net$SimpleConnectionFactory;
    private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$net$SimpleConnectionFactory == null?(class$com$sap$mdm$net$SimpleConnectionFactory = class$("com.sap.mdm.net.SimpleConnectionFactory")):class$com$sap$mdm$net$SimpleConnectionFactory);
	
    public static final int NO_TIMEOUT = 0;
    /**
     * Zero means requests wait without limit.
     */
    private static final int DEFAULT_REQUEST_TIMEOUT_MILLISECONDS = 0;		// infinite timeout
    /**
     * New connections time out after 60000 ms, one minute, unless changed.
     */
    private static final int DEFAULT_NEW_CONNECTION_TIMEOUT_MILLISECONDS = 60000; // 1min
	private static MdmLogger log = MdmLogger.getLogger(class$com$sap$mdm$net$SimpleConnectionFactory == null?(class$com$sap$mdm$net$SimpleConnectionFactory = class$("com.sap.mdm.net.SimpleConnectionFactory")):class$com$sap$mdm$net$SimpleConnectionFactory);
	
	/**
	 * These timeouts are shared by the whole JVM and read each time a connection is created, so a
	 * change affects only later connections.
	 */
	private static int requestTimeoutInMilliseconds = DEFAULT_REQUEST_TIMEOUT_MILLISECONDS;
	private static int newConnectionTimeoutInMilliseconds = DEFAULT_NEW_CONNECTION_TIMEOUT_MILLISECONDS;
	
	/**
	 * Return a simple connection identified by the tag contained within the configuration
	 * file
	 * 
	 * @param connectionTag  [in] The tag identifying which configuration set to use
	 * @return A simpleconnection instance
	 * @throws ConnectionException
	 */
	public static SimpleConnection getInstance(String connectionTag) throws ConnectionException
	{
            if (LOG.bePath())
                LOG.entering("getInstance", connectionTag);
            // A null socket factory is passed on to the connection, which decides how to open the
            // plain socket.
            SimpleConnection simpleconnection = createConnection(null, connectionTag, null);
            if (LOG.bePath())
                LOG.exiting("getInstance", simpleconnection);
            return simpleconnection;
	}


    /**
     * Return a simple connection identified by the tag, created with the given socket factory
     *
     * @param connectionTag   [in] The tag identifying which configuration set to use
     * @param socketFactory   [in] The socket factory used to make the connection
     * @return A simpleconnection instance
     */
	public static SimpleConnection getInstance(String connectionTag, SocketFactory socketFactory) throws ConnectionException
	{
            if (LOG.bePath())
                LOG.entering("getInstance", new Object[] {connectionTag, socketFactory});
            SimpleConnection simpleconnection = createConnection(socketFactory, connectionTag, null);
            if (LOG.bePath())
                LOG.exiting("getInstance", simpleconnection);
            return simpleconnection;
	}
	
	/**
	 * Return a simple connection identified by the tag, using additional connection properties.
     * @param connectionTag [in] the identifier for the configuration information
     * @param connectionProperties [in] the additional properties used for the connection
	 */
	public static SimpleConnection getInstance(String connectionTag, String connectionProperties) throws ConnectionException
	{		

            if (LOG.bePath())
                LOG.entering("getInstance", new Object[] {connectionTag, connectionProperties});
			
            SimpleConnection simpleConnection = createConnection(null, connectionTag,
			connectionProperties);
			
            if (LOG.bePath())
                LOG.exiting("getInstance", simpleConnection);
			
            return simpleConnection;
	}
	
    /**
     * Return a simple connection identified by the tag
     *
     * @param connectionTag - [in] the identifier for the configuration information
     * @param connectionProperties - [in] the properties used for the connection to the server
     * @param socketFactory - [in] the socket factory used to make the connection
     * @return A simpleconnection instance
     * @throws ConnectionException
     */
	public static SimpleConnection getInstance(String connectionTag, String connectionProperties, SocketFactory socketFactory) throws ConnectionException
	{				
            if (LOG.bePath())
                LOG.entering("getInstance", new Object[] {connectionTag, connectionProperties, socketFactory});
			
            SimpleConnection simpleConnection = createConnection(socketFactory, connectionTag,
			connectionProperties);
			
            if (LOG.bePath())
                LOG.exiting("getInstance", simpleConnection);
			
            return simpleConnection;
	}
		
	//Creates and initializes the connection; used by all getInstance methods
    private static SimpleConnection createConnection(SocketFactory socketFactory,
			String connectionTag, String connectionProperties) throws ConnectionException
	{
            if (LOG.bePath())
                LOG.entering("createConnection", new Object[] {socketFactory, connectionTag, connectionProperties});
			
            // The tag is checked here so every getInstance variant rejects a null tag with the
            // same message.
            if (connectionTag == null)
            {
                throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","connectionTag");
            }
			
            // Host and port come from the configuration set named by the tag, not from the caller.
            ServerProperties serverProperties = new ServerProperties(connectionTag, socketFactory);
            Object args[] = new Object[1];
            args[0] = connectionTag;
            String logMessage = MessageResolver.getLogMessage("APLI_LOG_CreateConnForTag", args);
            log.path("createConnection", logMessage);
			
            // Timeouts are read at creation time through the synchronized getters, so a concurrent
            // setter takes effect either fully before or after this call.
            SimpleConnectionImpl sci = new SimpleConnectionImpl(socketFactory,
			serverProperties.getHostname(), connectionProperties,
			serverProperties.getPort(), getTimeout(), getConnectionCreationTimeout());

			// The connection is initialized before being returned, so callers get a ready
			// connection or a ConnectionException.
			sci.initialize();
            if (LOG.bePath())
                LOG.exiting("createConnection", sci);
			
            return sci;
	}

	/**
	 * Specifies a timeout for processing requests sent to the server.  A timeout of 0 may be used
	 * to indicate no timeout or infinite wait time.
	 * 
	 * @param milliseconds The timeout in milliseconds for processing requests
	 *
	 * @see #getTimeout()
	 */
	public synchronized static void setTimeout(int milliseconds)
	{
            if (LOG.bePath())
                LOG.entering("setTimeout", new Integer(milliseconds));
            requestTimeoutInMilliseconds = milliseconds;
            if (LOG.bePath())
                LOG.exiting("setTimeout");
	}

	/**
	 * Return the maximum time allotted for processing a server request.
	 * @return The maximum number of milliseconds allotted to process a request sent to the server, or
	 *		zero if no timeout is set. 
	 *
	 * @see #setTimeout(int)
	 */
	public synchronized static int getTimeout()
	{
            if (LOG.bePath())
                LOG.entering("getTimeout");
            if (LOG.bePath())
                LOG.exiting("getTimeout", new Integer(requestTimeoutInMilliseconds));
            return requestTimeoutInMilliseconds;
	}

	/**
	 * Return the current default maximum duration for creating a connection
	 * to the server. 
	 * @return The maximum number of milliseconds allotted to make an initial connection
	 */
	public synchronized static int getConnectionCreationTimeout()
	{
            if (LOG.bePath())
                LOG.entering("getConnectionCreationTimeout");
            if (LOG.bePath())
                LOG.exiting("getConnectionCreationTimeout", new Integer(newConnectionTimeoutInMilliseconds));
            return newConnectionTimeoutInMilliseconds;
	}

	/**
	 * Specifies the default maximum duration for creating a new connection.  A value of 0 implies that
	 * there is no timeout for creating a connection.
	 * @param connectionTimeoutInMilliseconds The default maximum duration for making a new connection.
	 * @see #getConnectionCreationTimeout()
	 */
	public synchronized static void setConnectionCreationTimeout(int connectionTimeoutInMilliseconds)
	{
            if (LOG.bePath())
                LOG.entering("setConnectionCreationTimeout", new Integer(connectionTimeoutInMilliseconds));
            newConnectionTimeoutInMilliseconds = connectionTimeoutInMilliseconds;
            if (LOG.bePath())
                LOG.exiting("setConnectionCreationTimeout");
	}

    /**
     * Resolves a class by name for the logger fields and caches it in the static Class field; a
     * missing class becomes NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
