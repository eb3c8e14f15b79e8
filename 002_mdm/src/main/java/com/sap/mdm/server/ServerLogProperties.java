package com.sap.mdm.server;

import com.sap.mdm.logging.MdmLogger;

/**
 * Indicates information on the server log.
 */
public class ServerLogProperties
{
	/**
	 * Cached class object used to create the logger.
	 */
	static Class serverLogPropertiesClass;

	/**
	 * The Logger.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(serverLogPropertiesClass == null
			? (serverLogPropertiesClass = classForName("com.sap.mdm.server.ServerLogProperties")) : serverLogPropertiesClass);

	/**
	 * The log file name.
	 */
	private String m_fileName;

	/**
	 * The log file operation.
	 */
	private String m_operation;

	/**
	 * The log file time stamp.
	 */
	private String m_timeStamp;

	/**
	 * The log file repository identifier.
	 */
	private RepositoryIdentifier m_repositoryIdentifier;

	/**
	 * Constructs a <code>ServerLogProperties</code>
	 * initialized with the input values.
	 *
	 * @param fileName The file name of a log file.
	 * @param operation The operation info of a log file.
	 * @param timeStamp The time stamp of a log file.
	 * @param repositoryIdentifier The repository identifier of a log file,
	 * if any, null otherwise.
	 */
	public ServerLogProperties(String fileName, String operation, String timeStamp, RepositoryIdentifier repositoryIdentifier)
	{
		// The entering trace carries all four arguments; any of them may be null, as the fields
		// are stored without checks.
		if (LOG.bePath())
		{
			LOG.entering("ServerLogProperties", new Object[] { fileName, operation, timeStamp, repositoryIdentifier });
		}

		// Values are stored as given, so equals and hashCode later treat a null field as equal
		// only to another null in the same field.
		m_fileName = fileName;
		m_operation = operation;
		m_timeStamp = timeStamp;
		m_repositoryIdentifier = repositoryIdentifier;

		if (LOG.bePath())
		{
			LOG.exiting("ServerLogProperties");
		}
	}

	/**
	 * Gets the log file name.
	 *
	 * @return The log file name.
	 */
	public String getFileName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getFileName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getFileName", m_fileName);
		}
		return m_fileName;
	}

	/**
	 * Gets the log file repository identifer.
	 *
	 * @return the log file repository identifer.
	 */
	public RepositoryIdentifier getRepositoryIdentifier()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRepositoryIdentifier");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRepositoryIdentifier", m_repositoryIdentifier);
		}
		return m_repositoryIdentifier;
	}

	/**
	 * Gets the log file time stamp.
	 *
	 * @return The log file time stamp.
	 */
	public String getTimeStamp()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTimeStamp");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getTimeStamp", m_timeStamp);
		}
		return m_timeStamp;
	}

	/**
	 * Gets the log file operation.
	 *
	 * @return The log file operation.
	 */
	public String getOperation()
	{
		if (LOG.bePath())
		{
			LOG.entering("getOperation");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getOperation", m_operation);
		}
		return m_operation;
	}

	/*
	* @see java.lang.Object#hashCode()
	*/
	public int hashCode()
	{
		// hashCode must stay consistent with equals: both use exactly the four fields, and a null
		// field contributes 0.
		if (LOG.bePath())
		{
			LOG.entering("hashCode");
		}

		// Each field folds in as result = 31 * result + fieldHash, so with all fields null the
		// result is 31^4 = 923521.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((m_fileName == null) ? 0 : m_fileName.hashCode());
		result = prime * result + ((m_operation == null) ? 0 : m_operation.hashCode());
		result = prime * result + ((m_repositoryIdentifier == null) ? 0 : m_repositoryIdentifier.hashCode());
		result = prime * result + ((m_timeStamp == null) ? 0 : m_timeStamp.hashCode());

		if (LOG.bePath())
		{
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	/*
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	public boolean equals(Object obj)
	{
		if (LOG.bePath())
		{
			LOG.entering("equals", obj);
		}

		if (this == obj)
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(true));
			}

			return true;
		}
		if (obj == null)
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// ServerLogProperties, keeping equals symmetric.
		if (getClass() != obj.getClass())
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		final ServerLogProperties other = (ServerLogProperties) obj;
		// Each field is compared null-safely: two nulls match, a null against a non-null does not.
		if (m_fileName == null)
		{
			if (other.m_fileName != null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else if (!m_fileName.equals(other.m_fileName))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (m_operation == null)
		{
			if (other.m_operation != null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else if (!m_operation.equals(other.m_operation))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (m_repositoryIdentifier == null)
		{
			if (other.m_repositoryIdentifier != null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else if (!m_repositoryIdentifier.equals(other.m_repositoryIdentifier))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (m_timeStamp == null)
		{
			if (other.m_timeStamp != null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else if (!m_timeStamp.equals(other.m_timeStamp))
		{
			if (LOG.bePath())
			{
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (LOG.bePath())
		{
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}

	/**
	 * Gets the string representation of this object.
	 *
	 * @return The string representation of this object.
	 */
	public String toString()
	{
		if (LOG.bePath())
		{
			LOG.entering("toString");
		}

		// The string form is only the file name and may be null when no file name was given.
		String result = getFileName();
		if (LOG.bePath())
		{
			LOG.exiting("toString", result);
		}
		return result;
	}

	/**
	 * Loads a class by name, throwing a {@link NoClassDefFoundError}
	 * instead of a {@link ClassNotFoundException}.
	 * 
	 * @param name The name of the class we want to load.
	 * @return The class we were looking for
	 */
	static Class classForName(String name)
	{
		try
		{
			// Class.forName also initializes the named class; here it is the class already being
			// initialized, so this returns at once.
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Only the message is kept; the original ClassNotFoundException is not attached as a
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
