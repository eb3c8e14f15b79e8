package com.sap.mdm.server;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;

/**
 * This class represents the identifier of an MDM Repository.
 */
public class RepositoryIdentifier implements Cloneable
{

	/**
	 * Construct a <code>RepositoryIdentifier</code> instance with a specified
	 * name, DBMS name, and DBMS type value.
	 * 
	 * @param name
	 *            The name of this <code>RepositoryIdentifier</code>
	 * @param dbms
	 *            The name of the DBMS for this <code>RepositoryIdentifier</code>
	 * @param dbmsType
	 *            The <code>DBMSType</code> for this <code>RepositoryIdentifier</code>.
	 */
	public RepositoryIdentifier( final String name, final String dbms, final DBMSType dbmsType )
	{
		// All three arguments are required, so every instance built here has non-null fields,
		// including the upper-case copies.
		if( LOG.bePath( ) )
			LOG.entering( "RepositoryIdentifier", new Object[] { name, dbms, dbmsType } );

		if( name == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "name" );
		if( dbms == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "dbms" );
		if( dbmsType == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "dbmsType" );

		m_name = name;
		// The upper-case copies are what equals and hashCode compare, which makes names match
		// regardless of case, such as "Repo" and "REPO". toUpperCase uses the default locale.
		m_nameUpperCase = m_name.toUpperCase( );
		m_dbms = dbms;
		m_dbmsUpperCase = m_dbms.toUpperCase( );
		m_dbmsType = dbmsType;

		if( LOG.bePath( ) )
			LOG.exiting( "RepositoryIdentifier" );
	}

	/**
	 * This constructor creates a copy of the given <code>RepositoryIdentifier</code>.
	 * 
	 * @param repositoryIdentifier
	 *            The <code>RepositoryIdentifier</code> to be copied.
	 */
	public RepositoryIdentifier( final RepositoryIdentifier repositoryIdentifier )
	{
		if( LOG.bePath( ) )
			LOG.entering( "RepositoryIdentifier", repositoryIdentifier );

		// Passing null throws NullPointerException here, before any field is set. The DBMSType
		// instance is shared, not copied.
		m_name = repositoryIdentifier.getName( );
		m_nameUpperCase = m_name.toUpperCase( );
		m_dbms = repositoryIdentifier.getDBMS( );
		m_dbmsUpperCase = m_dbms.toUpperCase( );
		m_dbmsType = repositoryIdentifier.getDBMSType( );

		if( LOG.bePath( ) )
			LOG.exiting( "RepositoryIdentifier" );
	}

	/**
	 * This method gets the name of the current <code>RepositoryIdentifier</code>.
	 * 
	 * @return the name of the current <code>RepositoryIdentifier</code>.
	 */
	public String getName( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getName" );

		if( LOG.bePath() )
			LOG.exiting( "getName", m_name );

		return m_name;
	}

	/**
	 * This method sets the name of the current <code>RepositoryIdentifier</code>.
	 * 
	 * @param name
	 *            The name of the current <code>RepositoryIdentifier</code> to be set.
	 */
	public void setName( final String name )
	{
		if( LOG.bePath( ) )
			LOG.entering( "setName", name );

		if( name == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "name" );

		m_name = name;
		// The upper-case copy must be refreshed together with m_name, or equals and hashCode would
		// keep using the old name. Changing the name of an instance already stored in a hash-based
		// collection leaves it under its old hash.
		m_nameUpperCase = m_name.toUpperCase( );

		if( LOG.bePath( ) )
			LOG.exiting( "setName" );
	}

	/**
	 * This method gets the name of the DBMS of the current <code>RepositoryIdentifier</code>.
	 * Same as {@link #getDBMS()}.
	 * 
	 * @return the name of the DBMS of the current <code>RepositoryIdentifier</code>.
	 */
	public String getDMBS( )
	{
		// This is a misspelled alias kept alongside getDBMS and returns the same value.
		if( LOG.bePath( ) )
			LOG.entering( "getDMBS" );

		final String result = getDBMS( );

		if( LOG.bePath() )
			LOG.exiting( "getDMBS", result );

		return result;
	}

	/**
	 * This method gets the name of the DBMS of the current
	 * <code>RepositoryIdentifier</code>.
	 * 
	 * @return the name of the DBMS of the current
	 *         <code>RepositoryIdentifier</code>.
	 */
	public String getDBMS( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getDBMS" );

		if( LOG.bePath( ) )
			LOG.exiting( "getDBMS", m_dbms );

		return m_dbms;
	}

	/**
	 * This method sets the name of the DBMS of the current
	 * <code>RepositoryIdentifier</code>.
	 * 
	 * @param dbms
	 *            The name of the DBMS of current
	 *            <code>RepositoryIdentifier</code>.
	 */
	public void setDBMS( final String dbms )
	{
		if( LOG.bePath( ) )
			LOG.entering( "setDBMS", dbms );

		if( dbms == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "dbms" );

		m_dbms = dbms;
		// Same rule as setName: m_dbmsUpperCase must always follow m_dbms.
		m_dbmsUpperCase = m_dbms.toUpperCase( );

		if( LOG.bePath( ) )
			LOG.exiting( "setDBMS" );
	}

	/**
	 * This method gets the DBMS type of the current
	 * <code>RepositoryIdentifier</code>.
	 * 
	 * @return the DBMS type of the current <code>RepositoryIdentifier</code>.
	 */
	public DBMSType getDBMSType( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getDBMSType" );

		if( LOG.bePath( ) )
			LOG.exiting( "getDBMSType", m_dbmsType );

		return m_dbmsType;
	}

	/**
	 * This method sets the DBMS type of the current
	 * <code>RepositoryIdentifier</code>.
	 * 
	 * @param dbmsType
	 *            The DBMS type of the current
	 *            <code>RepositoryIdentifier</code>.
	 */
	public void setDBMSType( final DBMSType dbmsType )
	{
		if( LOG.bePath( ) )
			LOG.entering( "setDBMSType", dbmsType );

		if( dbmsType == null )
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "dbmsType" );

		m_dbmsType = dbmsType;

		if( LOG.bePath( ) )
			LOG.exiting( "setDBMSType" );
	}

	/**
	 * This method returns a string representation of this object.
	 * 
	 * @return a string representation of this object.
	 */
	@Override
	public String toString( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "toString" );

		String result = getName( );

		if( LOG.bePath( ) )
			LOG.exiting( "toString", result );

		return result;
	}

	/**
	 * This method returns a hash code value for this object.
	 * 
	 * @return a hash code value for this object.
	 */
	@Override
	public int hashCode( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "hashCode" );

		final int prime = 31;
		int result = 1;
		// The null checks look at the original fields but hash the upper-case copies. The two are
		// always set together, so both are null or both non-null. Case-insensitive hashing keeps
		// this consistent with equals.
		result = prime * result + ( ( m_dbms == null ) ? 0 : m_dbmsUpperCase.hashCode( ) );
		result = prime * result + ( ( m_dbmsType == null ) ? 0 : m_dbmsType.hashCode( ) );
		result = prime * result + ( ( m_name == null ) ? 0 : m_nameUpperCase.hashCode( ) );

		if( LOG.bePath( ) )
			LOG.exiting( "hashCode", new Integer( result ) );

		return result;
	}

	/**
	 * This method returns whether the parameter object is equal to this one.
	 * 
	 * @return <code>true</code> if the parameter object is equal to this
	 *         one; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( LOG.bePath( ) )
			LOG.entering( "equals", obj );

		Boolean result = null;

		// If both objects do refer to the same instance
		if( this == obj )
		{
			result = true;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		// If the parameter object is null
		if( obj == null )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		// If the parameter object is not an object of this type
		if( !(obj instanceof RepositoryIdentifier) )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		RepositoryIdentifier other = ( RepositoryIdentifier )obj;

		// check DBMS fields
		if( m_dbms == null )
		{
			if( other.m_dbms != null )
			{
				result = false;

				if( LOG.bePath( ) )
					LOG.exiting( "equals", result );

				return result;
			}
		}
		else if( !m_dbmsUpperCase.equals( other.m_dbmsUpperCase ) )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		// check DBMSType fields
		if( m_dbmsType == null )
		{
			if( other.m_dbmsType != null )
			{
				result = false;

				if( LOG.bePath( ) )
					LOG.exiting( "equals", result );

				return result;
			}
		}
		else if( !m_dbmsType.equals( other.m_dbmsType ) )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		// check Name fields
		if( m_name == null )
		{
			if( other.m_name != null )
			{
				result = false;

				if( LOG.bePath( ) )
					LOG.exiting( "equals", result );

				return result;
			}
		}
		else if( !m_nameUpperCase.equals( other.m_nameUpperCase ) )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		result = true;

		if( LOG.bePath( ) )
			LOG.exiting( "equals", result );

		return result;
	}

	/**
	 * Clone this Object.
	 * 
	 * @return a copy of this Object.
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone( )
	{
		Object result = null;

		if( LOG.bePath( ) )
			LOG.entering( "clone" );

		try
		{
			// This is a shallow copy. The String fields are immutable and the DBMSType is shared,
			// and the setters replace fields rather than mutate them, so clone and original stay
			// independent.
			result = super.clone( );
		}
		catch( CloneNotSupportedException cloneNotSupportedException )
		{
			// Cannot happen, since the class implements Cloneable.
			throw new AssertionError( cloneNotSupportedException );
		}

		if( LOG.bePath( ) )
			LOG.exiting( "clone", result );

		return result;
	}

	/**
	 * The name of this <code>RepositoryIdentifier</code>.
	 */
	private String		m_name;

	/**
	 * The capital name of this <code>RepositoryIdentifier</code>.
	 */
	private String		m_nameUpperCase;

	/**
	 * The name of the DBMS for this <code>RepositoryIdentifier</code>.
	 */
	private String		m_dbms;

	/**
	 * The capital name of the DBMS for this <code>RepositoryIdentifier</code>.
	 */
	private String		m_dbmsUpperCase;

	/**
	 * The <code>DBMSType</code> for this <code>RepositoryIdentifier</code>.
	 */
	private DBMSType	m_dbmsType;

	static Class repositoryIdentifierClass;

	/**
	 * Initialized when the class loads, before any constructor runs.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( repositoryIdentifierClass == null ? ( repositoryIdentifierClass = loadClass( "com.sap.mdm.server.RepositoryIdentifier" ) ) : repositoryIdentifierClass );

	static Class loadClass( String className )
	{
		try
		{
			// Wraps the checked exception as an Error, so a missing class fails class
			// initialization.
			return Class.forName( className );
		}
		catch( ClassNotFoundException exc )
		{
			throw new NoClassDefFoundError( exc.getMessage( ) );
		}
	}
}
