package com.sap.mdm.session;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.MdmSecureSocketFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 *         The ServerSessionContext class identifies an MDM server and gives the data required for
 *         communicating with that MDM server. ServerSessionContext can be
 *         explicitly compared using this class's equals method or the hashCode method.
 * 
 * 
 */
public class ServerSessionContext extends AbstractSessionContext
{
	/**
	 * A Logger object used for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ServerSessionContext.class);

	/**
	 * Fixed stream identifier; changing it breaks deserialization of existing streams.
	 */
	private static final long serialVersionUID = 784793749784884273L;

	public static final String DEFAULT_USER_NAME = "Admin"; //$NON-NLS-1$

	/**
	 * Misspelled alias of {@link #DEFAULT_USER_NAME}.
	 */
	public static final String DEFAUL_USER_NAME = DEFAULT_USER_NAME;

	protected String _serverName;

	protected String _serverUserName;

	protected ServerProperties _server = null;

	/**
	 * @param serverName the name of the MDM server
	 * @param serverUserName the user name passed to an MDM Server on the command line with the -U
	 *            option when the MDM Server was initialized
	 */
	public ServerSessionContext(final String serverName, final String serverUserName)
	{
		if (LOG.bePath())
		{
			LOG.entering("ServerSessionContext", new Object[] { serverName, serverUserName }); //$NON-NLS-1$
		}
		// Only the server name is mandatory; a null server user name falls back to
		// DEFAULT_USER_NAME.
		if (serverName == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "serverName"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		_serverName = serverName;
		_serverUserName = serverUserName != null ? serverUserName : DEFAULT_USER_NAME;
		if (LOG.bePath())
		{
			LOG.exiting("ServerSessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @param serverName the name of the MDM server
	 */
	public ServerSessionContext(final String serverName)
	{
		this(serverName, null);
		if (LOG.bePath())
		{
			LOG.entering("ServerSessionContext", serverName); //$NON-NLS-1$
			LOG.exiting("ServerSessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @param sessionContext an object based on which to create this instance
	 */
	public ServerSessionContext(ServerSessionContext sessionContext)
	{
		super(sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("ServerSessionContext", sessionContext); //$NON-NLS-1$
		}
		_serverName = sessionContext._serverName;
		_serverUserName = sessionContext._serverUserName;
		if (LOG.bePath())
		{
			LOG.exiting("ServerSessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * Leaves the fields null; they are expected to be populated by readFromBuffer.
	 */
	public ServerSessionContext()
	{
		if (LOG.bePath())
		{
			LOG.entering("ServerSessionContext"); //$NON-NLS-1$
			LOG.exiting("ServerSessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @return the name of the MDM server
	 */
	public String getServerName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getServerName"); //$NON-NLS-1$
			LOG.exiting("getServerName", _serverName); //$NON-NLS-1$
		}
		return _serverName;
	}

	/**
	 * @return the fully qualified name of the server
	 */
	public String getFullyQualifiedServerName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getFullyQualifiedServerName"); //$NON-NLS-1$
		}
		// Goes through getServer, which builds and caches ServerProperties on first use.
		String fullyQualifiedName = getServer().getFullyQualifiedName();
		if (LOG.bePath())
		{
			LOG.exiting("getFullyQualifiedServerName", fullyQualifiedName); //$NON-NLS-1$
		}
		return fullyQualifiedName;

	}

	public void setSocketFactory(MdmSecureSocketFactory socketFactory)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSocketFactory", socketFactory); //$NON-NLS-1$
		}
		super.setSocketFactory(socketFactory);
		// Clears the cached ServerProperties, which is built with the socket factory, so the next
		// getServer rebuilds it with the new factory.
		_server = null;
		if (LOG.bePath())
		{
			LOG.exiting("setSocketFactory"); //$NON-NLS-1$
		}
	}

	/**
	 * @return the user name passed to an MDM Server on the command line with the -U option when the
	 *         MDM Server was initialized
	 */
	public String getServerUserName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getServerUserName"); //$NON-NLS-1$
			LOG.exiting("getServerUserName", _serverUserName); //$NON-NLS-1$
		}
		return _serverUserName;
	}

	/**
	 * @param serverUserName the user name passed to an MDM Server on the command line with the -U
	 *            option when the MDM Server was initialized
	 */
	public void setServerUserName(String serverUserName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setServerUserName", serverUserName); //$NON-NLS-1$
		}
		// No default is applied here, unlike in the constructor, so null can be stored.
		_serverUserName = serverUserName;
		if (LOG.bePath())
		{
			LOG.exiting("setServerUserName"); //$NON-NLS-1$
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		if (LOG.bePath())
		{
			LOG.entering("toString"); //$NON-NLS-1$
		}
		StringBuffer buf = new StringBuffer();
		buf.append("[").append("server=").append(getServerName()).append(" serverUser=").append(getServerUserName()).append("]"); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		String result = buf.toString();
		if (LOG.bePath())
		{
			LOG.exiting("toString", result); //$NON-NLS-1$
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.session.AbstractSessionContext#writeToBuffer(java.io.ObjectOutputStream)
	 */
	@Override
	protected void writeToBuffer(ObjectOutputStream out) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("writeToBuffer", out); //$NON-NLS-1$
		}
		super.writeToBuffer(out);
		// Superclass data comes first, then the server name and server user name; subclasses
		// append theirs after.
		writeObject(out);
		if (LOG.bePath())
		{
			LOG.exiting("writeToBuffer"); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.session.AbstractSessionContext#readFromBuffer(java.io.ObjectInputStream)
	 */
	@Override
	protected void readFromBuffer(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		if (LOG.bePath())
		{
			LOG.entering("readFromBuffer", in); //$NON-NLS-1$
		}
		super.readFromBuffer(in);
		readObject(in);
		if (LOG.bePath())
		{
			LOG.exiting("readFromBuffer"); //$NON-NLS-1$
		}
	}

	private void writeObject(final ObjectOutputStream out) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("writeObject", out); //$NON-NLS-1$
		}
		out.writeObject(_serverName);
		out.writeObject(_serverUserName);
		if (LOG.bePath())
		{
			LOG.exiting("writeObject"); //$NON-NLS-1$
		}
	}

	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		if (LOG.bePath())
		{
			LOG.entering("readObject", in); //$NON-NLS-1$
		}
		_serverName = (String) in.readObject();
		// Must read in the same order as writeObject writes.
		_serverUserName = (String) in.readObject();
		if (LOG.bePath())
		{
			LOG.exiting("readObject"); //$NON-NLS-1$
		}
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		if (LOG.bePath())
		{
			LOG.entering("hashCode"); //$NON-NLS-1$
		}
		int hashCode = super.hashCode();
		// web service contexts use only the inherited hash code
		if (getContextIdentifier() != null && isWebServiceContext() == false)
		{
			// Hashing can create and cache ServerProperties as a side effect.
			ServerProperties server = getServer();
			int result = 31 * hashCode + (server == null ? 0 : server.hashCode());
			result = 31 * result + (_serverUserName == null ? 0 : _serverUserName.hashCode());
			if (LOG.bePath())
			{
				LOG.exiting("hashCode", new Integer(result)); //$NON-NLS-1$
			}
			return result;
		}
		if (LOG.bePath())
		{
			LOG.exiting("hashCode", new Integer(hashCode)); //$NON-NLS-1$
		}
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals()
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (LOG.bePath())
		{
			LOG.entering("equals", obj); //$NON-NLS-1$
		}
		if (this == obj)
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
			}
			return true;
		}
		if (!super.equals(obj))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}
		if (getClass() != obj.getClass())
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
			}
			return false;
		}
		final ServerSessionContext other = (ServerSessionContext) obj;
		// Without a context identifier, instances of the same class are equal once the superclass
		// check passes.
		if (getContextIdentifier() != null)
		{
			// Server identity comes from ServerProperties rather than the raw name string, and the
			// server user name is compared case-sensitively.
			ServerProperties thisServer = getServer();
			if (thisServer == null)
			{
				if (other.getServer() != null)
				{
					if (LOG.bePath())
					{
						LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
					}
					return false;
				}
			}
			else if (!thisServer.equals(other.getServer()))
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
				}
				return false;
			}
			if (_serverUserName == null)
			{
				if (other._serverUserName != null)
				{
					if (LOG.bePath())
					{
						LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
					}
					return false;
				}
			}
			else if (!_serverUserName.equals(other._serverUserName))
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
				}
				return false;
			}
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
			}
			return true;
		}
		else
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
			}
			return true;
		}
	}

	protected ServerProperties getServer()
	{
		if (LOG.bePath())
		{
			LOG.entering("getServer"); //$NON-NLS-1$
		}
		if (_server == null)
		{
			// Built lazily from the name and the current socket factory; setSocketFactory resets
			// the cache so this is rebuilt.
			_server = new ServerProperties(_serverName, getSocketFactory());
		}
		if (LOG.bePath())
		{
			LOG.exiting("getServer", _server); //$NON-NLS-1$
		}
		return _server;
	}
}
