/*
 * Bundles a file name, a time stamp, an operation and a source and a target repository identifier
 * into one value object that has getters but no setters. equals and hashCode both use all five
 * fields in the same order, so equal instances always hash alike. toString shows only the file
 * name. Every method reports entry and exit to a class-wide logger, and those calls run only when
 * bePath() returns true.
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class RepositoryLogProperties
{
	/**
	 * The logger is created once, during class initialization, from the class object that
	 * classForName resolves and caches in repositoryLogPropertiesClass. That field is declared
	 * later with no initializer, so the value stored here is not reset when its declaration is
	 * reached.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( (RepositoryLogProperties.repositoryLogPropertiesClass == null ? (RepositoryLogProperties.repositoryLogPropertiesClass = classForName("com.sap.mdm.repository.RepositoryLogProperties")) : RepositoryLogProperties.repositoryLogPropertiesClass));
	private String m_fileName;
	private String m_timeStamp;
	private String m_operation;
	private RepositoryIdentifier m_sourceReposId;
	private RepositoryIdentifier m_targetReposId;

	/**
	 * Stores each argument exactly as passed, nulls included. Nothing is validated or copied here.
	 * Null fields are tolerated later by the null branches in equals and hashCode.
	 */
	public RepositoryLogProperties(String fileName, String timeStamp, String operation, RepositoryIdentifier sourceReposId, RepositoryIdentifier targetReposId)
	{
		// The Object array of arguments is built only when bePath() is true, so no array is
		// allocated while tracing is off.
		if (LOG.bePath()) LOG.entering("RepositoryLogProperties", new Object[] { fileName, timeStamp, operation, sourceReposId, targetReposId } );
		this.m_fileName = fileName;
		this.m_timeStamp = timeStamp;
		this.m_operation = operation;
		this.m_sourceReposId = sourceReposId;
		this.m_targetReposId = targetReposId;
		if (LOG.bePath()) LOG.exiting("RepositoryLogProperties");
	}

	public String getFileName()
	{
		if (LOG.bePath()) LOG.entering("getFileName");
		if (LOG.bePath()) LOG.exiting("getFileName", m_fileName );
		return this.m_fileName;
	}

	public String getTimeStamp()
	{
		if (LOG.bePath()) LOG.entering("getTimeStamp");
		if (LOG.bePath()) LOG.exiting("getTimeStamp", m_timeStamp );
		return this.m_timeStamp;
	}

	public RepositoryIdentifier getSourceRepositoryIdentifier()
	{
		if (LOG.bePath()) LOG.entering("getSourceRepositoryIdentifier");
		if (LOG.bePath()) LOG.exiting("getSourceRepositoryIdentifier", m_sourceReposId );
		return this.m_sourceReposId;
	}

	public RepositoryIdentifier getTargetRepositoryIdentifier()
	{
		if (LOG.bePath()) LOG.entering("getTargetRepositoryIdentifier");
		if (LOG.bePath()) LOG.exiting("getTargetRepositoryIdentifier", m_targetReposId );
		return this.m_targetReposId;
	}

	public String getOperation()
	{
		if (LOG.bePath()) LOG.entering("getOperation");
		if (LOG.bePath()) LOG.exiting("getOperation", m_operation );
		return this.m_operation;
	}

	/**
	 * Folds the five fields in a fixed order, using multiplier 31 and counting a null field as 0;
	 * int overflow wraps silently. With every field null, the result is 1 multiplied by 31 five
	 * times, which is 28629151. The field list must stay in step with equals, or equal instances
	 * could hash differently.
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		int prime = 31;
		int result = 1;
		result = prime * result + ((this.m_fileName == null) ? 0 : this.m_fileName.hashCode());
		result = prime * result + ((this.m_operation == null) ? 0 : this.m_operation.hashCode());
		result = prime * result + ((this.m_sourceReposId == null) ? 0 : this.m_sourceReposId.hashCode());
		result = prime * result + ((this.m_targetReposId == null) ? 0 : this.m_targetReposId.hashCode());
		result = prime * result + ((this.m_timeStamp == null) ? 0 : this.m_timeStamp.hashCode());
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer( result ) );
		return result;
	}

	/**
	 * Returns true only for the same object, or for an object of exactly this class whose five
	 * fields each match. The first field that differs returns false at once, so later fields are
	 * not examined.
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
		// Comparing getClass() instead of using instanceof means an instance of a subclass never
		// equals an instance of this class, which keeps equals symmetric.
		if (getClass() != obj.getClass())
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		RepositoryLogProperties other = (RepositoryLogProperties)obj;
		
		// Each field is checked the same way. A null here matches only a null in the other object.
		// Otherwise the field's own equals decides.
		if (this.m_fileName == null)
		{
			if (other.m_fileName != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_fileName.equals(other.m_fileName))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		
		if (this.m_operation == null)
		{
			if (other.m_operation != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_operation.equals(other.m_operation))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		
		if (this.m_sourceReposId == null)
		{
			if (other.m_sourceReposId != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_sourceReposId.equals(other.m_sourceReposId))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		
		if (this.m_targetReposId == null)
		{
			if (other.m_targetReposId != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_targetReposId.equals(other.m_targetReposId))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		
		if (this.m_timeStamp == null)
		{
			if (other.m_timeStamp != null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
				return false;
			}
		}
		else if (!this.m_timeStamp.equals(other.m_timeStamp))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean( false ) );
			return false;
		}
		if (LOG.bePath()) LOG.exiting("equals", new Boolean( true ) );
		return true;
	}

	/**
	 * Returns the file name alone. It is null when the file name is null, and two unequal
	 * instances with the same file name print identically.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		String returnString = getFileName();
		if (LOG.bePath()) LOG.exiting("toString", returnString );
		return returnString;
	}
	static Class repositoryLogPropertiesClass;
	/**
	 * Loads a class by name for the logger set-up. A ClassNotFoundException is rethrown as
	 * NoClassDefFoundError with the same message, so the initialization of this class fails.
	 */
	static Class classForName(String className) {
	  try {
	    return Class.forName(className);
	  } catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	  }
	}
}
