/*
 * Converts between three values and a single catalog tag string: the catalog name, the DBMS server
 * and the database type name. It also holds extra repository data (login, port, status, stemming)
 * that is not part of the tag. The tag is the strings joined directly, then an underscore, then
 * each length followed by an underscore, then the count. One constructor builds the tag from the
 * values and the other parses a tag back into them. Either way, toString returns the tag.
 */
package com.sap.mdm.internal.protocol.manual.admin;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.DBMSType;

import java.util.StringTokenizer;

/**
 *  Builds and parses catalog tags (catalog name, DBMS server and database
 *  type) and holds further repository information alongside the tag.
 */
public class RepositoryTagHelper {
	
	private static final MdmLogger LOG =
		MdmLogger.getLogger(RepositoryTagHelper.class);	
		
	/**
	 * Builds the tag from strs, so {"ab","CD","e"} gives "abCDe_2_2_1_3". A null array or a null
	 * element throws MdmIllegalArgumentException, and an empty array gives "_0".
	 */
	private static String stringsToStringRepresentation(String[] strs) {
		if (LOG.bePath())
			LOG.entering("stringsToStringRepresentation",
							ArrayLogFormatter.toString(strs));
		
		if ( strs == null )
		{
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "strs" );
		}
		
		String result = "";
		
		for ( int i = 0; i < strs.length; i++ )
		{
			if ( strs[i] != null )
			{
				result += strs[i];	
			}
			else
			{
				throw new MdmIllegalArgumentException( "APII_MSG_StringIsNullForIndex", new Integer( i ) );
			}
		}
		
		// The lengths follow the joined text so that a parser can cut the text apart by position,
		// since the strings themselves carry no separators.
		result += DELIMITER;
		for ( int i = 0; i < strs.length; i++ )
		{
			result += strs[i].length() + DELIMITER;
		}
		
		result += strs.length;

		if (LOG.bePath())
			LOG.exiting("stringsToStringRepresentation", result);
		return result;			
	}
	
	/**
	 * Reverses the encoding. The text after the last underscore is the count, and the lengths are
	 * read from the last four underscore-separated tokens, so it expects three strings. For
	 * "abCDe_2_2_1_3" the count is 3, the first of the five tokens is skipped, and the lengths 2,
	 * 2 and 1 cut "ab", "CD" and "e" from the start. Input without an underscore throws
	 * MdmRuntimeException, and a non-numeric count or length throws NumberFormatException.
	 */
	private static String[] stringToStringsRepresentation(String str) {
		if (LOG.bePath())
			LOG.entering("stringToStringsRepresentation",str);
		
		if ( str == null )
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "str" );
    						
		//lets see how many strings there are.
		String strLengthStr;
		int strQty;		   	
		//last delimiter index
		int strListIndex = str.lastIndexOf( DELIMITER );			
		if( strListIndex < 0 )
			throw new MdmRuntimeException( "APII_MSG_InvalidStringFormat", str );
										  	
		strLengthStr = str.substring( strListIndex + 1 );
	  	strQty = Integer.parseInt( strLengthStr );

		String[] result = new String[strQty];											 		   
				
		//lets iterate through the tokens
		StringTokenizer strTkn = new StringTokenizer(str, DELIMITER);
		int i;
		int tokensQty = strTkn.countTokens();
		// skip everything before the last four tokens (three lengths and the count)
		for( i = 0; i < tokensQty - 4; i++ )
		{
			strTkn.nextToken();
		}
		
		String strLength;	
		int startPos = 0;
		int strLen;
		for ( i = 0; i < strQty; i++ )
		{
			strLength = strTkn.nextToken();
			strLen = Integer.parseInt( strLength );			
			// Each substring starts where the previous one ended, using the running total of
			// lengths from position 0.
			result[i] = str.substring( startPos, startPos + strLen );
			startPos += strLen;				
		}

		if (LOG.bePath())
			LOG.exiting("stringToStringsRepresentation", 
							ArrayLogFormatter.toString(result));
		return result;	 
	}
	
	private String m_catalogName;
	private String m_dbmsServer;
	private DBMSType m_dbType;
	/**
	 * The port, login, status and stemming flag are set only through the setters. Until then they
	 * hold 0, null, 0 and false.
	 */
	private int m_port;
	private String m_dbmsLogin;
	private int m_status;
	private boolean m_isStemmed;
	
	/**
	 * Holds the encoded tag, either as passed in or as built from the values. toString returns it.
	 */
	private String m_catalogTag;
	
	//Separates the lengths and the count in a catalog tag
	private static final String DELIMITER = "_";
	
	public RepositoryTagHelper( String catalogTag )
	{
		if (LOG.bePath())
			LOG.entering("RepositoryTagHelper",catalogTag);							
		
		// Element 0 is the catalog name, 1 the server and 2 the type name. In this constructor the
		// server is kept exactly as it appears in the tag.
		String [] catalogDataStr = stringToStringsRepresentation( catalogTag );
		
		m_catalogName = catalogDataStr[0];
		m_dbmsServer = catalogDataStr[1];
		m_dbType = DBMSType.getDBMSType( catalogDataStr[2] );		
	
		// When the type lookup returns null, the tag is rejected with MdmIllegalArgumentException.
		if ( m_dbType == null )
		{
			throw new MdmIllegalArgumentException( "APII_MSG_InvalidCatalodTagStr", catalogTag );
		}
		
		m_catalogTag = catalogTag;		
		
		if (LOG.bePath())
			LOG.exiting("RepositoryTagHelper");							
	}
		
	public RepositoryTagHelper( String catalogName, String dbmsServer,
									DBMSType dbType )
	{						
		if (LOG.bePath())
			LOG.entering("RepositoryTagHelper",new Object[] {
							catalogName,dbmsServer,dbType });
		if ( catalogName == null )
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "catalogName" );
					
		if ( dbmsServer == null )
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "dbmsServer" );					
		
		if ( dbType == null )
			throw new MdmIllegalArgumentException( "APII_MSG_InputParamMustNtBeNull", "dbType" );					
		
		m_catalogName = catalogName;		
		// The server is upper-cased both in the field and in the tag, so building from "srv" or
		// "SRV" gives the same tag.
		m_dbmsServer = dbmsServer.toUpperCase();		
		m_dbType = dbType;
		
		String [] catalogDataStr = new String[] {
										catalogName, dbmsServer.toUpperCase(),
										dbType.getName() };
		
		m_catalogTag = stringsToStringRepresentation( catalogDataStr );
		
		if (LOG.bePath())
			LOG.exiting("RepositoryTagHelper");					
	}
	
	public String getCatalogName()
	{
		if (LOG.bePath())
			LOG.entering("getCatalogName");	
		if (LOG.bePath())
			LOG.exiting("getCatalogName", m_catalogName);
		return m_catalogName;
	}

	public String getDBMSServer() 
	{
		if (LOG.bePath())
			LOG.entering("getDBMSServer");	
		if (LOG.bePath())
			LOG.exiting("getDBMSServer", m_dbmsServer);
		return m_dbmsServer;
	}
	
	public DBMSType getDatabaseType()
	{
		if (LOG.bePath())
			LOG.entering("getDatabaseType");	
		if (LOG.bePath())
			LOG.exiting("getDatabaseType", m_dbType);
		return m_dbType;
	}
	
	public String getDBMSLogin()
	{
		if (LOG.bePath())
			LOG.entering("getDBMSLogin");	
		if (LOG.bePath())
			LOG.exiting("getDBMSLogin", m_dbmsLogin);
		return m_dbmsLogin;
	}

	public void setDBMSLogin( String dbmsLogin )
	{
		if (LOG.bePath())
			LOG.entering("setDBMSLogin", dbmsLogin);	
		m_dbmsLogin = dbmsLogin;
		if (LOG.bePath())
			LOG.exiting("setDBMSLogin");
	}

	public int getPort()
	{
		if (LOG.bePath())
			LOG.entering("getPort");	
		if (LOG.bePath())
			LOG.exiting("getPort", new Integer( m_port ));
		return m_port;
	}
	
	public void setPort( int port )
	{
		if (LOG.bePath())
			LOG.entering("setPort",new Integer(port));	
		m_port = port;
		if (LOG.bePath())
			LOG.exiting("setPort");
	}
	
	
	public int getStatus()
	{
		if (LOG.bePath())
			LOG.entering("getStatus");	
		if (LOG.bePath())
			LOG.exiting("getStatus", new Integer(m_status));
		return m_status;
	}

	public void setStatus( int status )
	{
		if (LOG.bePath())
			LOG.entering("setStatus",new Integer(status));
		m_status = status;
		if (LOG.bePath())
			LOG.exiting("setStatus");
	}



	public boolean isStemmed()
	{
		if (LOG.bePath())
			LOG.entering("isStemmed");	
		if (LOG.bePath())
			LOG.exiting("isStemmed", new Boolean(m_isStemmed));
		return m_isStemmed;
	}

	public void setStemmed( boolean isStemmed )
	{
		if (LOG.bePath())
			LOG.entering("setStemmed",new Boolean(isStemmed));	
		m_isStemmed = isStemmed;
		if (LOG.bePath())
			LOG.exiting("setStemmed");
	}

	public String toString()
	{
		if (LOG.bePath())
			LOG.entering("toString");	
		if (LOG.bePath())
			LOG.exiting("toString", m_catalogTag);
		return m_catalogTag;
	}
}
