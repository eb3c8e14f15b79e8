package com.sap.mdm.server;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;

/**
 * This class defines a type of a DBMS (Database Management System), to which an MDM
 * Repository is associated.
 */
public class DBMSType
{

	/**
	 * Allocates a new <code>DBMSType</code> for the corresponding enum value.
	 */
	private DBMSType( final String name )
	{

		// Runs while the class is initialized, so LOG must already be assigned; it is declared
		// above the constants for this reason.
		if( LOG.bePath( ) )
			LOG.entering( "DBMSType", name );

		// Takes the next sequential ID. The first constant built this way gets 0, so ORACLE is 0,
		// IBM_DB2 is 1, and so on up to SAP_ASE at 7.
		m_id = enumId++;
		m_name = name;

		// Each constant registers itself here, and m_list is declared above the constants so it is
		// already non-null. List order decides which entry a lookup finds first.
		m_list.add( this );

		if( LOG.bePath( ) )
			LOG.exiting( "DBMSType" );
	}

	/**
	 * Allocates a new <code>DBMSType</code> for the corresponding enum value.
	 */
	private DBMSType( final String name, final int id )
	{

		if( LOG.bePath() )
			LOG.entering( "DBMSType", new Object[] { name, new Integer( id ) } );

		// An explicit ID leaves enumId untouched, so UNKNOWN at -1 does not shift the IDs of the
		// constants after it.
		m_id = id;
		m_name = name;

		m_list.add( this );

		if( LOG.bePath() )
			LOG.exiting( "DBMSType" );
	}

	/**
	 * This method gets the ID of the current DBMS.
	 * 
	 * @return the ID of the current DBMS.
	 */
	public int getID( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getID" );

		if( LOG.bePath( ) )
			LOG.exiting( "getID", new Integer( m_id ) );

		return m_id;
	}

	/**
	 * This method gets the display name of the current DBMS.
	 * 
	 * @return the display name of the current DBMS.
	 */
	public String getName( )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getName" );

		if( LOG.bePath( ) )
			LOG.exiting( "getName", m_name );

		return m_name;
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

		final String result = getName( );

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

		// Uses the same fields as equals, so equal values always hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + m_id;
		result = prime * result + ( ( m_name == null ) ? 0 : m_name.hashCode( ) );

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
	public boolean equals( final Object obj )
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
		if( getClass( ) != obj.getClass( ) )
		{
			result = false;

			if( LOG.bePath( ) )
				LOG.exiting( "equals", result );

			return result;
		}

		final DBMSType other = ( DBMSType )obj;

		// check ID fields
		if( m_id != other.m_id )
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
		else if( !m_name.equals( other.m_name ) )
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
	 * This method looks up the DBMS type with the given ID.
	 * 
	 * @param id
	 *            The ID of the DBMS type.
	 * @return the matching DBMS type, or <code>null</code> if none matches.
	 */
	public static DBMSType getDBMSType( int id )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getDBMSType", new Integer( id ) );

		DBMSType result;
		// This is a linear scan in declaration order. With duplicate IDs the earliest registered
		// constant wins; an unmatched ID, even -1 if UNKNOWN were absent, yields null.
		for( int i = 0; i < m_list.size( ); i++ )
		{
			result = ( DBMSType )m_list.get( i );

			if( id == result.getID( ) )
			{
				if( LOG.bePath( ) )
					LOG.exiting( "getDBMSType", result );

				return result;
			}
		}

		result = null;

		if( LOG.bePath( ) )
			LOG.exiting( "getDBMSType", "null" );

		return result;
	}

	/**
	 * This method looks up the DBMS type with the given name.
	 * 
	 * @param name
	 *            The name of the DBMS type; must not be <code>null</code>.
	 * @return the matching DBMS type, or <code>null</code> if none matches.
	 */
	public static DBMSType getDBMSType( final String name )
	{
		if( LOG.bePath( ) )
			LOG.entering( "getDBMSType", name );

		// Null is rejected before the loop, because compareTo would throw on it anyway.
		if( name == null )
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "name" );

		DBMSType result;
		for( int i = 0; i < m_list.size( ); i++ )
		{
			result = ( DBMSType )m_list.get( i );

			// The comparison is exact and case-sensitive: "orcl" does not match ORACLE's "ORCL".
			// Note that SAP_ASE's name contains a space.
			if( name.compareTo( result.getName( ) ) == 0 )
			{
				if( LOG.bePath( ) )
					LOG.exiting( "getDBMSType", result );

				return result;
			}
		}

		result = null;

		if( LOG.bePath( ) )
			LOG.exiting( "getDBMSType", "null" );

		return result;
	}

	static Class dbmsTypeClass;

	/**
	 * Runs before enumId, m_list and the constants are initialized, because static initializers
	 * run in text order. Moving this line below the constants would leave LOG null inside the
	 * constructors.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( dbmsTypeClass == null ? ( dbmsTypeClass = loadClass( "com.sap.mdm.server.DBMSType" ) ) : dbmsTypeClass );

	/**
	 * This static unique identifier is used as ID for the next enumerated value.
	 */
	private static int enumId = 0;

	/**
	 * The list of all defined enumerated values.
	 */
	static private ArrayList m_list = new ArrayList( );

	/**
	 * This enumerated type value indicates an unknown DBMS type.
	 */
	final public static DBMSType	UNKNOWN = new DBMSType( "UNKN", -1 );

	/**
	 * This enumerated type value indicates a Oracle DBMS type.
	 */
	final public static DBMSType	ORACLE = new DBMSType( "ORCL" );

	/**
	 * This enumerated type value indicates an IBM DB2 DBMS type.
	 */
	final public static DBMSType	IBM_DB2 = new DBMSType( "IDB2" );

	/**
	 * This enumerated type value indicates a Microsoft SQL Server DBMS type.
	 */
	final public static DBMSType	MS_SQL =  new DBMSType( "MSQL" );

	/**
	 * This enumerated type value indicates an IBM DB2 for z/OS DBMS type.
	 */
	final public static DBMSType	DB2_ZOS =  new DBMSType( "IZOS" );

	/**
	 * This enumerated type value indicates an IBM DB2 for i5/OS DBMS type.
	 */
	final public static DBMSType	DB2_I5OS =  new DBMSType( "IIOS" );

	/**
	 * This enumerated type value indicates a MaxDB DBMS type.
	 */
	final public static DBMSType	MAXDB =  new DBMSType( "MXDB" );
	
	/**
	 * Gets ID 6 from enumId.
	 */
	final public static DBMSType	HANA =  new DBMSType( "HANA" );
	
	/**
	 * SAP Adaptive Server Enterprise (SAP ASE)
	 */
	final public static DBMSType	SAP_ASE =  new DBMSType( "SAP ASE" );

	/**
	 * The ID that indicates the value of the current enumerated value.
	 */
	private int		m_id;

	/**
	 * The text presentation of the current enumerated value.
	 */
	private String	m_name;

	static Class loadClass( String className )
	{
		try
		{
			// Converts a missing class into an Error, so failing static initialization surfaces as
			// a class loading failure rather than a checked exception.
			return Class.forName( className );
		}
		catch( ClassNotFoundException exc )
		{
			throw new NoClassDefFoundError( exc.getMessage( ) );
		}
	}
}
