package com.sap.mdm.session;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.commands.GetMountedRepositoryListCommand;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 *         The RepositorySessionContext class identifies, and provides all of the information
 *         necessary to communicate with, a particular repository on a particular SAP MDM server.
 *         Instances of the RepositorySessionContext class can be explicitly compared using either
 *         this RepositorySessionContext class's equals method or the hashCode method.
 * 
 */
public class RepositorySessionContext extends ServerSessionContext
{
	/**
	 * A Logger object used for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(RepositorySessionContext.class);

	/**
	 * Fixed stream identifier; changing it makes previously serialized contexts fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3658364354633784176L;

	protected String _repositoryName = null;

	protected String _repositoryNameUpperCase = null;

	protected RepositoryIdentifier _repository = null;

	protected String _userName = null;

	/**
	 * Starts at the same value as DEFAULT_UNICODE_NORMALIZATION_TYPE; the copy constructor and
	 * deserialization overwrite it.
	 */
	protected int _unicodeNormalizationType = 3;

	/**
	 * Records whether a RepositoryIdentifier was supplied; hashCode always uses the repository
	 * name ignoring case, since equals falls back to it when either side lacks an identifier.
	 */
	protected boolean _compareRepository;

	private static final int DEFAULT_UNICODE_NORMALIZATION_TYPE = 3;

	/**
	 * @param serverName server name of the repository
	 * @param repositoryId the {@link RepositoryIdentifier identity} of the repository
	 * @param userName a user name
	 */
	public RepositorySessionContext(String serverName, RepositoryIdentifier repositoryId, String userName)
	{
		// Delegates with a null server user name, so the superclass substitutes DEFAULT_USER_NAME.
		this(serverName, null, repositoryId, userName);
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext", new Object[] { serverName, repositoryId, userName }); //$NON-NLS-1$
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @param serverName the name of the MDM server for a repository
	 * @param serverUserName the user name passed to an MDM Server on the command line with the -U
	 *            option when the MDM Server was initialized
	 * @param repositoryId the {@link RepositoryIdentifier identy} of the repository
	 * @param userName a user name
	 */
	public RepositorySessionContext(final String serverName, final String serverUserName, RepositoryIdentifier repositoryId, String userName)
	{
		super(serverName, serverUserName);
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext", new Object[] { serverName, serverUserName, repositoryId, userName }); //$NON-NLS-1$
		}
		// Checked after the superclass constructor, so a null server name is reported before a
		// null repository.
		if (repositoryId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "repository"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		_repository = repositoryId;
		_repositoryName = _repository.getName();
		// Upper-case name is cached so equals and hashCode can compare names case-insensitively
		// without recomputing it.
		_repositoryNameUpperCase = _repositoryName.toUpperCase();
		_userName = userName;
		// An identifier was supplied, so identity rests on it rather than on the name alone.
		_compareRepository = true;
		if (LOG.bePath())
		{
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @param sessionContext create an RepositorySessionContext object based on this existing object
	 */
	public RepositorySessionContext(RepositorySessionContext sessionContext)
	{
		super(sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext", sessionContext); //$NON-NLS-1$
		}
		_repositoryName = sessionContext._repositoryName;
		// Recomputed from the copied name; a null name leaves the cached upper-case form null.
		_repositoryNameUpperCase = _repositoryName == null ? null : _repositoryName.toUpperCase();
		// The identifier reference is shared with the source, not copied.
		_repository = sessionContext._repository;
		_userName = sessionContext._userName;
		_compareRepository = sessionContext._compareRepository;
		_unicodeNormalizationType = sessionContext._unicodeNormalizationType;
		if (LOG.bePath())
		{
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * @param serverName the name of the MDM server for a repository
	 * @param repositoryName the name of a repository
	 * @param userName a user name
	 * @throws SessionException
	 */
	public RepositorySessionContext(String serverName, String repositoryName, String userName) throws SessionException
	{
		super(serverName);
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext", new Object[] { serverName, repositoryName, userName }); //$NON-NLS-1$
		}
		// An empty name is rejected as well as null, because findRepository later needs a name to
		// look up.
		if (repositoryName == null || repositoryName.equals("")) //$NON-NLS-1$
		{
			throw new MdmRuntimeException("APII_MSG_ParMstNtBeNullOrEmpty", "repositoryName"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		_repositoryName = repositoryName;
		_repositoryNameUpperCase = _repositoryName.toUpperCase();
		_userName = userName;
		// No identifier yet; getRepository resolves it lazily from the server by name.
		_compareRepository = false;
		if (LOG.bePath())
		{
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * A null identifier is allowed here and leaves both name and identifier null, with name-based
	 * comparison.
	 */
	protected RepositorySessionContext(String serverName, RepositoryIdentifier repositoryId) throws SessionException
	{
		super(serverName);
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext", new Object[] { serverName, repositoryId }); //$NON-NLS-1$ 
		}
		if (repositoryId != null)
		{
			_repository = repositoryId;
			_repositoryName = _repository.getName();
			_repositoryNameUpperCase = _repositoryName.toUpperCase();
			_compareRepository = true;
		}
		else
		{
			_compareRepository = false;
		}
		if (LOG.bePath())
		{
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * Leaves every field at its default; meant to be filled by readFromBuffer.
	 */
	public RepositorySessionContext()
	{
		if (LOG.bePath())
		{
			LOG.entering("RepositorySessionContext"); //$NON-NLS-1$
			LOG.exiting("RepositorySessionContext"); //$NON-NLS-1$
		}
	}

	/**
	 * A string holding the user name of the person starting the current process of an application.
	 * This does not necessarily have to be the user name that is used to control access to objects
	 * in a repository.
	 * 
	 * @return the user name
	 */
	public String getUserName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getUserName"); //$NON-NLS-1$
			LOG.exiting("getUserName", _userName); //$NON-NLS-1$
		}
		return _userName;
	}

	/**
	 * A string holding the user name of the person starting the current process of an application.
	 * This does not necessarily have to be the user name that is used to control access to objects
	 * in a repository.
	 * 
	 * @param userName
	 */
	public void setUserName(String userName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setUserName", userName); //$NON-NLS-1$
		}
		_userName = userName;
		if (LOG.bePath())
		{
			LOG.exiting("setUserName"); //$NON-NLS-1$
		}
	}

	/**
	 * @return the name of a repository to which a session must connect
	 */
	public String getRepositoryName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRepositoryName"); //$NON-NLS-1$
			LOG.exiting("getRepositoryName", _repositoryName); //$NON-NLS-1$
		}
		return _repositoryName;
	}

	/**
	 * @return a {@link RepositoryIdentifier Repository Id}object to differentiate between
	 *         repositories having the same name
	 * @throws SessionException
	 */
	public RepositoryIdentifier getRepository()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRepository"); //$NON-NLS-1$
		}
		// Lazy lookup: the first call contacts the server, and the result is cached for later
		// calls. A failed lookup throws SessionException and leaves the field null, so the next
		// call tries again.
		if (_repository == null)
		{
			_repository = findRepository();
		}
		if (LOG.bePath())
		{
			LOG.exiting("getRepository", _repository); //$NON-NLS-1$
		}
		return _repository;
	}

	/**
	 * @return Unicode Normalization Type {@link UnicodeNormalizationType}
	 */
	public int getUnicodeNormalizationType()
	{
		if (LOG.bePath())
		{
			LOG.entering("getUnicodeNormalizationType"); //$NON-NLS-1$
			LOG.exiting("getUnicodeNormalizationType", new Integer(_unicodeNormalizationType)); //$NON-NLS-1$
		}
		return _unicodeNormalizationType;
	}

	/**
	 * @param type Unicode Normalization Type {@link UnicodeNormalizationType}
	 */
	public void setUnicodeNormalizationType(int type)
	{
		if (LOG.bePath())
		{
			LOG.entering("setUnicodeNormalizationType", new Integer(type)); //$NON-NLS-1$
		}
		_unicodeNormalizationType = type;
		if (LOG.bePath())
		{
			LOG.exiting("setUnicodeNormalizationType"); //$NON-NLS-1$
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
		// Fields are mixed in only under the same condition the superclass uses, so web service
		// contexts hash on the inherited value alone.
		if (getContextIdentifier() != null && isWebServiceContext() == false)
		{
			// the repository name, ignoring case, is used for the hash calculation because
			// equals falls back to it when either side has no repository id
			int result = 31 * hashCode + (_repositoryName == null ? 0 : _repositoryNameUpperCase.hashCode());
			result = 31 * result + (_userName == null ? 0 : _userName.hashCode());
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
		final RepositorySessionContext other = (RepositorySessionContext) obj;
		// Without a context identifier, any two instances that passed the superclass and class
		// checks are equal.
		if (getContextIdentifier() != null)
		{
			// The identifiers are compared only when both sides have one; otherwise comparison
			// falls back to the name, ignoring case.
			if (_repository != null && other._repository != null)
			{
				if (!_repository.equals(other._repository))
				{
					if (LOG.bePath())
					{
						LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
					}
					return false;
				}
			}
			else if (_repositoryName == null)
			{
				if (other._repositoryName != null)
				{
					if (LOG.bePath())
					{
						LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
					}
					return false;
				}
			}
			// case insensitive
			else if (_repositoryNameUpperCase.equals(other._repositoryNameUpperCase) == false)
			{
				if (LOG.bePath())
				{
					LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
				}
				return false;
			}
			// The user name is compared case-sensitively, unlike the repository name.
			if (_userName == null)
			{
				if (other._userName != null)
				{
					if (LOG.bePath())
					{
						LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
					}
					return false;
				}
			}
			else if (!_userName.equals(other._userName))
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

	/*
	 * (non-Javadoc)
	 * 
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
		buf.append("[").append("server=").append(getServerName()).append(" serverUser=").append(getServerUserName()).append(" repository=").append( //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				getRepositoryName()).append(" user=").append(getUserName()).append("]"); //$NON-NLS-1$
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
	 * @see com.sap.mdm.session.ServerSessionContext#writeToBuffer(java.io.ObjectOutputStream)
	 */
	@Override
	protected void writeToBuffer(ObjectOutputStream out) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("writeToBuffer", out); //$NON-NLS-1$
		}
		super.writeToBuffer(out);
		// Subclass fields are written after the superclass fields; readFromBuffer reads them back
		// in the same order.
		writeObject(out);
		if (LOG.bePath())
		{
			LOG.exiting("writeToBuffer"); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.session.ServerSessionContext#readFromBuffer(java.io.ObjectInputStream)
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
		// Stream layout: name, then either null or a DBMS string followed by a DBMSType id int,
		// then user name, normalization type and compare flag. readObject must match this order
		// exactly.
		out.writeObject(_repositoryName);
		if (_repository == null)
		{
			// A null identifier is written as a single null object with no int after it;
			// readObject detects this by the null.
			out.writeObject(_repository);
		}
		else
		{
			String dbms = _repository.getDBMS();
			int dbmsTypeID = _repository.getDBMSType().getID();
			out.writeObject(dbms);
			out.writeInt(dbmsTypeID);
		}
		out.writeObject(_userName);
		out.writeInt(_unicodeNormalizationType);
		out.writeBoolean(_compareRepository);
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
		_repositoryName = (String) in.readObject();
		_repositoryNameUpperCase = _repositoryName == null ? null : _repositoryName.toUpperCase();
		// A non-null object here means a DBMS string was written, so a DBMSType id int follows.
		Object dbmsObj = in.readObject();
		if (dbmsObj != null)
		{
			String dbms = (String) dbmsObj;
			int dbmsTypeID = in.readInt();
			DBMSType dbmsType = DBMSType.getDBMSType(dbmsTypeID);

			// The identifier is rebuilt from the name, DBMS and DBMS type only; other fields of
			// the original object are not restored.
			_repository = new RepositoryIdentifier(_repositoryName, dbms, dbmsType);
		}
		_userName = (String) in.readObject();
		_unicodeNormalizationType = in.readInt();
		_compareRepository = in.readBoolean();
		if (LOG.bePath())
		{
			LOG.exiting("readObject"); //$NON-NLS-1$
		}
	}

	private RepositoryIdentifier findRepository() throws SessionException
	{
		if (LOG.bePath())
		{
			LOG.entering("findRepository"); //$NON-NLS-1$
		}
		String serverName = getServerName();
		// This guard matters for contexts built by the protected or no-argument constructors,
		// which may have no name.
		if (_repositoryName == null || _repositoryName.equals("")) //$NON-NLS-1$
		{
			throw new SessionException("APII_MSG_ParMstNtBeNullOrEmpty", new Object[] { "_repositoryName" }); //$NON-NLS-1$ //$NON-NLS-2$
		}
		RepositoryIdentifier id = null;
		ConnectionAccessor connAccessor = null;
		try
		{
			connAccessor = ConnectionManager.getConnectionAccessor(this);
			GetMountedRepositoryListCommand command = new GetMountedRepositoryListCommand(connAccessor);
			command.execute();
			MountedRepository[] mountedRepositories = command.getRepositories();
			for (int i = 0; i < mountedRepositories.length; i++)
			{
				// Matching ignores case, in line with the case-insensitive comparison in equals;
				// the first match wins.
				if (mountedRepositories[i].getName().equalsIgnoreCase(_repositoryName))
				{
					id = mountedRepositories[i];
					break;
				}

			}
		}
		catch (ConnectionException e)
		{
			throw new SessionException("APII_MSG_CantGetRepIdConnProb", //$NON-NLS-1$
					new Object[] { _repositoryName, serverName }, e);
		}
		catch (CommandException e)
		{
			throw new SessionException("APII_MSG_CantGetRepIdCmdExecProb", //$NON-NLS-1$
					new Object[] { _repositoryName, serverName }, e);
		}
		finally
		{
			// Only SimpleConnection accessors are closed here; other accessor types are left to
			// ConnectionManager.
			if (connAccessor != null && connAccessor instanceof SimpleConnection)
			{
				((SimpleConnection) connAccessor).close();
			}
		}
		// Raised outside the try block so a repository that is simply not found is not reported as
		// a connection or command failure.
		if (id == null)
		{
			throw new SessionException("APII_MSG_CantFindRepOnServer", //$NON-NLS-1$
					new Object[] { _repositoryName, serverName });
		}

		if (LOG.bePath())
		{
			LOG.exiting("findRepository", id); //$NON-NLS-1$
		}
		return id;
	}
}
