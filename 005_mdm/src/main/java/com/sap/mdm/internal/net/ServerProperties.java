/*
 * Parses an MDM server name into a host name and a TCP port, and serves as a value object whose
 * equality, hash and string form all rest on those two fields. The constructor checks the name and
 * then calls tokenize. A name containing '@' is first resolved through SAPStartSrvHelper into a
 * host and a listening port. The text is then split on ':' or, failing that, on ';'. The host
 * becomes its canonical name when it resolves, and a missing port falls back to a default chosen
 * by whether the given socket factory is encrypted; the accessors only read the two fields set
 * here.
 */
package com.sap.mdm.internal.net;

import com.sap.mdm.internal.sapstartsrv.custom.SAPStartSrvHelper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.StringTokenizer;

public class ServerProperties
{
	/**
	 * Logger for entry and exit tracing; the class it is created for is looked up through
	 * loadClass and cached in classServerProperties.
	 */
	private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger.getLogger(ServerProperties.classServerProperties == null ?
		classServerProperties = loadClass("com.sap.mdm.internal.net.ServerProperties") : ServerProperties.classServerProperties);

	// Owner string in the format of [IP]:[port], e.g. myhost.example:59950
	
	private static final String CONNECTION_TOKEN_SEPARATOR = ";";
	
	/**
	 * Separator between host and port, both in the accepted server name and in the
	 * getFullyQualifiedName output.
	 */
	private static final String CONNECTION_TOKEN_SEPARATOR_2 = ":";
	
	/**
	 * Upper bound on tokens, a host plus an optional port; it also sizes the g array in tokenize.
	 */
	private static final int PARAMS_COUNT = 2;

	/**
	 * The default TCP port for a MDM Server. This value is used when the port
	 * number is not specified in the server name.
	 */
	private static final int DEFAULT_SERVER_PORT = 59950;
	
	/**
	 * Used instead of DEFAULT_SERVER_PORT when no port is given and the socket factory counts as
	 * encrypted.
	 */
	private static final int DEFAULT_SERVER_PORT_SSL = 59951;

	private String _hostName;

	private int _port;

	public ServerProperties(String serverName)
	{
	    // A null factory counts as unencrypted, so the default port is 59950 and no keystore
	    // reaches name resolution.
	    this(serverName, null);
	    
	    if(LOG.bePath())
		LOG.entering("ServerProperties", serverName);
	    
	    if(LOG.bePath())
		LOG.exiting("ServerProperties");
	}

	public ServerProperties(String serverName, javax.net.SocketFactory lowLevelChannel)
	{
	    if(LOG.bePath())
		LOG.entering("ServerProperties", new Object[]{serverName, lowLevelChannel});
	    
		if (serverName == null)
			throw new com.sap.mdm.MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", new Object[] { "MDM server" });
		if (serverName.length() == 0)
			throw new com.sap.mdm.MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty", new Object[] { "MDM server" });

		// A port text that is not a number, e.g. "host:abc", fails in Integer.parseInt and is
		// rethrown here with the full server name.
		try
		{
			tokenize(serverName, lowLevelChannel);
		}
		catch (NumberFormatException e)
		{
			throw new com.sap.mdm.MdmRuntimeException("APII_MSG_InvalidPortForMdmSrv", new Object[] { serverName }, e);
		}
	    
		if(LOG.bePath())
		    LOG.exiting("ServerProperties");
	}

	public String getHostname()
	{
		if(LOG.bePath())
		    LOG.entering("getHostname");
	    
	    if(LOG.bePath())
		LOG.exiting("getHostname", _hostName);
	    
	    return _hostName;
	}

	public int getPort()
	{
	    if(LOG.bePath())
		LOG.entering("getPort");
	    
		if(LOG.bePath())
		    LOG.exiting("getPort", new Integer(_port));
		
		return _port;
	}

	public String getFullyQualifiedName()
	{
	    if(LOG.bePath())
		LOG.entering("getFullyQualifiedName");
	    
		if(LOG.bePath())
		    LOG.exiting("getFullyQualifiedName", _hostName + ":" + _port);
		
		// E.g. host "srv" and port 59950 give "srv:59950"; toString returns the same text.
		return _hostName + CONNECTION_TOKEN_SEPARATOR_2 + _port;
	}
	
	private static boolean isChannelEncrypted(javax.net.SocketFactory socketFactory)
	{
	    if(LOG.bePath())
		LOG.entering("isChannelEncrypted", socketFactory);
	    
	    // Both the standard SSL factory and the MDM secure factory count as encrypted; null fails
	    // both instanceof tests and yields false.
	    boolean res = socketFactory instanceof javax.net.ssl.SSLSocketFactory || 
	    				socketFactory instanceof com.sap.mdm.net.MdmSecureSocketFactory; 
	    
	    if(LOG.bePath())
		LOG.exiting("isChannelEncrypted", new Boolean(res));
	    
	    return res; 
	}
	
	private void tokenize(String serverName, javax.net.SocketFactory lowLevelChannel)
			throws NumberFormatException
	{
	    if(LOG.bePath())
		LOG.entering("tokenize", new Object[]{serverName, lowLevelChannel});
	    
		String s = serverName;

		// resolve the name if it has @ (foo@bar hostnames)
		if (s.indexOf("@") >= 0)
		{
			SAPStartSrvHelper v = null;
			
			try
			{
				java.security.KeyStore ks = null;
				// Only the MDM secure factory supplies a keystore; for any other factory ks stays
				// null when handed to the helper.
				if (lowLevelChannel instanceof com.sap.mdm.net.MdmSecureSocketFactory)
				{
					com.sap.mdm.net.MdmSecureSocketFactory mssf
						= (com.sap.mdm.net.MdmSecureSocketFactory) lowLevelChannel;
					ks = mssf.getKeyStore();
				}
				
				// execute the actual resolution
				v = new SAPStartSrvHelper(s, ks);
			} 
			catch (Exception e) 
			{
				// Any failure of the helper ends parsing here; the doubled quotes produce literal
				// quotes around the name in the message.
				String msg = MessageFormat.format("Unable to resolve name ''{0}''", s);
				throw new RuntimeException(msg, e);
			} 
			
			if (v != null) {
				
				// The resolved port matches the channel: the SSL listening port for an encrypted
				// factory, otherwise the plain listening port.
				if(isChannelEncrypted(lowLevelChannel))
				{
					// The ########## pattern prints the port without grouping separators, so 59950
					// becomes "59950" rather than "59,950", which parseInt would reject; the
					// result has the form host;port and is split on ';' below.
					s = MessageFormat.format("{0}{1}{2,number,##########}", 
						v.getHost(), CONNECTION_TOKEN_SEPARATOR, new Integer(v.getSSLListeningPort()));
				}
				else
				{
						s = MessageFormat.format("{0}{1}{2,number,##########}", 
							v.getHost(), CONNECTION_TOKEN_SEPARATOR, new Integer(v.getListeningPort()));
				}
			}
		}
		
		StringTokenizer sTokenizer = new StringTokenizer(s, CONNECTION_TOKEN_SEPARATOR_2);
		int tokens = sTokenizer.countTokens();
		
		// An empty or separator-only text such as ":" gives zero tokens and "a:b:c" gives three;
		// both are rejected.
		if (tokens < 1 || tokens > PARAMS_COUNT)
			throw new com.sap.mdm.MdmRuntimeException("APII_MSG_InvalidTag", new Object[] { s });
		
		if (tokens == 1) // no ':' separator, try ';'
		{
			String tmp = sTokenizer.nextToken();
			sTokenizer = new StringTokenizer(tmp, CONNECTION_TOKEN_SEPARATOR);
			tokens = sTokenizer.countTokens();
		}
		
		// A missing port leaves g[1] null, which selects the default port below.
		String g[] = new String[PARAMS_COUNT];
		
		for (int i = 0; i < tokens; i++)
		{
			g[i] = sTokenizer.nextToken();
		}

		try {
			// A name that resolves is replaced by its canonical form, so two spellings of one host
			// may compare equal; an unresolvable name is kept as written.
			_hostName = InetAddress.getByName(g[0]).getCanonicalHostName();
		}
		catch(UnknownHostException ex)
		{
			_hostName = g[0];
		}
		
		// Example: "srv:1234" sets port 1234, while plain "srv" takes 59950, or 59951 for an
		// encrypted factory.
		if (g[1] != null)
		{
			_port = Integer.parseInt(g[1]);
		}
		else
		{
			if(isChannelEncrypted(lowLevelChannel))
			{
				_port = DEFAULT_SERVER_PORT_SSL;
			}
			else
			{
				_port = DEFAULT_SERVER_PORT;
			}
		}
		
		if(LOG.bePath())
		    LOG.exiting("tokenize");
	}

	public String toString()
	{
	    if(LOG.bePath())
			LOG.entering("toString");
	    
	    String res = getFullyQualifiedName();
	    
	    if(LOG.bePath())
			LOG.exiting("toString", res);
	    
	    return res;
	}

	public int hashCode()
	{
	    if(LOG.bePath())
			LOG.entering("hashCode");
	    
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, so equal objects hash alike; for host hash h and
		// port p the result is 31 * (31 + h) + p.
		result = prime * result + ((_hostName == null) ? 0 : _hostName.hashCode());
		result = prime * result + _port;
		
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(result));
		
		return result;
	}

	public boolean equals(Object obj)
	{
	    if(LOG.bePath())
			LOG.entering("equals", obj);
	    
		if (this == obj){
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			
		    return true;
		}
		
		if (obj == null){
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			
		    return false;
		}
		
		// Requires an exact class match, so an instance of a subclass never equals a
		// ServerProperties.
		if (getClass() != obj.getClass()){
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			
		    return false;
		}
		
		final ServerProperties other = (ServerProperties) obj;
		
		if (_hostName == null) 
		{
			if (other._hostName != null){
				if(LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				
			    return false;
			}
		}
		else
		{
			if (!_hostName.equals(other._hostName)){
				if(LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				
			    return false;
			}
		}
		
		if (_port != other._port){
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			
		    return false;
		}
		
		if(LOG.bePath())
			LOG.exiting("equals", new Boolean(true));
		
		return true;
	} 
    
    static Class classServerProperties;
    
    /**
     * Looks up a class by name; a missing class is reported as NoClassDefFoundError rather than as
     * a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
