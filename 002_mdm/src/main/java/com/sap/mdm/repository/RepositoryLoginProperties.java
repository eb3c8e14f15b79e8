/*
 * Bundles a user name, host name, application name, login time and last activity time into one
 * value object that has getters but no setters. equals and hashCode compare all five fields in the
 * same order, so equal instances always share a hash code. toString returns only the application
 * name. Every method traces entry and exit through a class-wide logger, but only when bePath()
 * returns true.
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class RepositoryLoginProperties
{
	/**
	 * Built once at class initialization from the class object that classForName loads and caches
	 * in repositoryLoginPropertiesClass. That field has no initializer of its own, so the cached
	 * value survives.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( (RepositoryLoginProperties.repositoryLoginPropertiesClass == null ? (RepositoryLoginProperties.repositoryLoginPropertiesClass = classForName("com.sap.mdm.repository.RepositoryLoginProperties")) : RepositoryLoginProperties.repositoryLoginPropertiesClass));
	private String m_userName;
	private String m_hostName;
	private String m_applicationName;
	private Date m_loginTime;
	private Date m_lastActivityTime;

	/**
	 * Keeps each argument as given, nulls included. The two Date objects are stored by reference,
	 * so changing such a Date after construction also changes what the getters return and what
	 * equals and hashCode compute.
	 */
	public RepositoryLoginProperties(String userName, String hostName, String applicationName, Date loginTime, Date lastActivityTime)
	{
		if (LOG.bePath()) LOG.entering("RepositoryLoginProperties", new Object[] { userName, hostName, applicationName, loginTime, lastActivityTime } );
		this.m_userName = userName;
		this.m_hostName = hostName;
		this.m_applicationName = applicationName;
		this.m_loginTime = loginTime;
		this.m_lastActivityTime = lastActivityTime;
		if (LOG.bePath()) LOG.exiting("RepositoryLoginProperties");
	}

	public String getApplicationName()
	{
		if (LOG.bePath()) LOG.entering("getApplicationName");
		if (LOG.bePath()) LOG.exiting("getApplicationName", m_applicationName );
		return this.m_applicationName;
	}

	public String getHostName()
	{
		if (LOG.bePath()) LOG.entering("getHostName");
		if (LOG.bePath()) LOG.exiting("getHostName", m_hostName );
		return this.m_hostName;
	}

	/**
	 * Returns the stored Date itself, not a copy. A caller that modifies it alters this object's
	 * state, including its hash code.
	 */
	public Date getLastActivityTime()
	{
		if (LOG.bePath()) LOG.entering("getLastActivityTime");
		if (LOG.bePath()) LOG.exiting("getLastActivityTime", m_lastActivityTime );
		return this.m_lastActivityTime;
	}

	public Date getLoginTime()
	{
		if (LOG.bePath()) LOG.entering("getLoginTime");
		if (LOG.bePath()) LOG.exiting("getLoginTime", m_loginTime );
		return this.m_loginTime;
	}

	public String getUserName()
	{
		if (LOG.bePath()) LOG.entering("getUserName");
		if (LOG.bePath()) LOG.exiting("getUserName", m_userName );
		return this.m_userName;
	}

	/**
	 * Combines applicationName, hostName, lastActivityTime, loginTime and userName in that order,
	 * using multiplier 31 and treating null as 0. For example, if only userName is set, with hash
	 * h, the first four steps give 31^4 = 923521, and the last step gives 28629151 + h. Overflow
	 * wraps without error.
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		int prime = 31;
		int result = 1;
		result = prime * result + ((this.m_applicationName == null) ? 0 : this.m_applicationName.hashCode());
		result = prime * result + ((this.m_hostName == null) ? 0 : this.m_hostName.hashCode());
		result = prime * result + ((this.m_lastActivityTime == null) ? 0 : this.m_lastActivityTime.hashCode());
		result = prime * result + ((this.m_loginTime == null) ? 0 : this.m_loginTime.hashCode());
		result = prime * result + ((this.m_userName == null) ? 0 : this.m_userName.hashCode());
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer( result ) );
		return result;
	}

	/**
	 * Equal only to itself, or to an instance of exactly this class whose five fields each are
	 * both null or equal by their own equals. A subclass instance is never equal to this class.
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath()) LOG.entering("equals", obj);
		if (this == obj)
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( true ) );
			return true;
		}
		if (obj == null)
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (getClass() != obj.getClass())
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		RepositoryLoginProperties other = (RepositoryLoginProperties)obj;
		// The same null-then-equals test repeats for each field. It returns false at the first
		// difference, so field order affects only speed, not the result.
		if (this.m_applicationName == null)
		{
			if (other.m_applicationName != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_applicationName.equals(other.m_applicationName))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (this.m_hostName == null)
		{
			if (other.m_hostName != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_hostName.equals(other.m_hostName))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (this.m_lastActivityTime == null)
		{
			if (other.m_lastActivityTime != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_lastActivityTime.equals(other.m_lastActivityTime))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (this.m_loginTime == null)
		{
			if (other.m_loginTime != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_loginTime.equals(other.m_loginTime))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (this.m_userName == null)
		{
			if (other.m_userName != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_userName.equals(other.m_userName))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (LOG.bePath()) LOG.exiting("equals", new Boolean( true ) );
		return true;
	}

	/**
	 * Only the application name is returned. The result is null when that name is null, and
	 * instances differing in other fields print the same.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		String returnString = getApplicationName();
		if (LOG.bePath()) LOG.exiting("toString", returnString );
		return returnString;
	}
	static Class repositoryLoginPropertiesClass;
	/**
	 * Looks up a class by name for the logger. A ClassNotFoundException is turned into
	 * NoClassDefFoundError with the same message, which aborts class initialization.
	 */
	static Class classForName(String className) {
	  try {
	    return Class.forName(className);
	  } catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	  }
	}
}
