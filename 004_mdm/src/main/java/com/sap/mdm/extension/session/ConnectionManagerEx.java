package com.sap.mdm.extension.session;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.blobs.BlobCacheException;
import com.sap.mdm.blobs.BlobCacheManager;
import com.sap.mdm.extension.MdmServices;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.internal.session.JcaConnectionUtil;
import com.sap.mdm.internal.session.SessionManagerUtils;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.MdmSSLException;
import com.sap.mdm.net.MdmSecureSocketFactory;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.MdmDestinationProperties;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.NetWeaverMdmDestinationProperties;
import com.sap.mdm.session.NonNetWeaverMdmDestinationProperties;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;

import java.security.KeyStore;
import java.util.Locale;

/**
 * Enables connection to SAP MDM Servers and repositories, either through SAP NetWeaver destinations or
 * through <CODE>NonNetWeaverMdmDestinationProperties</CODE>.
 * <P>
 * A ServerSessionContext gives access to an MDM Server, a RepositorySessionContext to a repository, and
 * a UserSessionContext to a repository for a given user.
 */
public class ConnectionManagerEx
{
	// Global attributes
	private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionManagerEx.class);

	/**
	 * All members are static, so this class is only used through its static methods.
	 */
	private ConnectionManagerEx()
	{
		// Declared private to prevent instantiation of ConnectionManagerEx
	}

	/**
	 * Creates a server session using connection information stored in the given destination properties.
	 * <P>
	 * @param  destProperties          The basic properties needed to create a server session.
	 * @param  pwd                     The password; optional if the connection is trusted.
	 * @param  applicationName         The application's name. Cannot be null or empty.
	 * @param  contextIdentifier       An identification string for the logging context, which can be
	 *                                 null or empty. 
	 * @return                         The MDM server session context.
	 * @throws ConnectionException	   If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                                 If destProperties or applicationName is null or empty.
	 * @see ServerSessionContext
	 * @see NonNetWeaverMdmDestinationProperties
	 */
	public static ServerSessionContext connectWithServerSession(MdmDestinationProperties destProperties,
			String pwd, String applicationName, String contextIdentifier) throws ConnectionException
	{
		if (LOG.bePath())
		{
			// The password is passed through PasswordLogFormatter so it is never written to the
			// trace as given.
			LOG.entering("connectWithServerSession", new Object[]{destProperties, PasswordLogFormatter.toString(pwd), applicationName, contextIdentifier});
		}
		int sessionType = 1; // server session
		ServerSessionContext retour = null;
		// This throws a RuntimeException before the try block, so validation errors reach the
		// caller unwrapped rather than as a ConnectionException.
		boolean useDestination = validateParameters(destProperties, pwd, applicationName, sessionType);
		try
		{
			if (useDestination)
			{
				// On this path the destination name is null and the NetWeaver properties object
				// carries the connection data. The value -1 is passed as the normalization type.
				retour = (ServerSessionContext) JcaConnectionUtil.getSessionContext(sessionType, null,
					(NetWeaverMdmDestinationProperties)destProperties, pwd, applicationName, null, null,
					-1, false, contextIdentifier);
			}
			else
			{
				retour = (ServerSessionContext) ConnectionManagerEx.createMdmSessionContext(sessionType, (NonNetWeaverMdmDestinationProperties) destProperties,
                    pwd, applicationName, null, null, -1, false, contextIdentifier);
			}
		}
		catch (Exception cause)
		{
            Object[] args = new Object[]{destProperties.getServerName()};
            throw new ConnectionException("APII_MSG_CantConnServerCtx", args, cause);
		}
		// Null is treated as a failure, so this method never returns null.
		if (retour == null)
		{
            throw new ConnectionException("APII_MSG_CantConnSerCtxRetNull", new Object[]{destProperties.getServerName()});			
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithServerSession", retour);
		}
		return retour;
	}

	/**
	 * Creates a repository session using connection information stored in the given destination properties.
	 * <P>
	 * @param  destProperties          The basic properties needed to create a repository session.
	 * @param  pwd                     The password; optional if the connection is trusted.
	 * @param  applicationName         The application's name. Cannot be null or empty.
	 * @param  unicodeNormalizationType The Unicode normalization type of the session.
	 * @param  contextIdentifier       An identification string for the logging context, which can be
	 *                                 null or empty. 
	 * @return                         The resulting repository session context.
	 * @throws ConnectionException	   If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                                 If destProperties or applicationName is null or empty.
	 * @see RepositorySessionContext
	 * @see NonNetWeaverMdmDestinationProperties
	 */
	public static RepositorySessionContext connectWithRepositorySession(MdmDestinationProperties destProperties,
            String pwd, String applicationName, int unicodeNormalizationType, String contextIdentifier) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectWithRepositorySession", new Object[]{destProperties, PasswordLogFormatter.toString(pwd), applicationName, new Integer(unicodeNormalizationType), contextIdentifier});
		}
		int sessionType = 2; // repository session
		RepositorySessionContext retour = null;
		// Type 2 requires a non-empty repository name, and credentials are required only under the
		// conditions checked in validateParameters.
		boolean useDestination = validateParameters(destProperties, pwd, applicationName, sessionType);
		try
		{
			if (useDestination)
			{
				retour = (RepositorySessionContext) JcaConnectionUtil.getSessionContext(sessionType, null,
                     (NetWeaverMdmDestinationProperties)destProperties, pwd, applicationName, null, null,
                     unicodeNormalizationType, false, contextIdentifier);
			}
			else
			{
				retour = (RepositorySessionContext) ConnectionManagerEx.createMdmSessionContext(sessionType, (NonNetWeaverMdmDestinationProperties) destProperties,
                    pwd, applicationName, null, null, unicodeNormalizationType, false, contextIdentifier);
			}
		}
		catch (Exception cause)
		{
			// The repository name comes first because the message arguments are ordered
			// repository, then server.
			Object[] args = new Object[]{destProperties.getRepositoryName(), destProperties.getServerName()};
            throw new ConnectionException("APII_MSG_CantConnRepositoryCtx", args, cause);
		}
		if (retour == null)
		{
            Object[] args = new Object[]{destProperties.getRepositoryName(), destProperties.getServerName()};
            throw new ConnectionException("APII_MSG_CantConnRepCtxRetNull", args);			
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithRepositorySession", retour);
		}
		return retour;		
	}


	/**
	 * Retrieves the connection information from a destination. This information is associated with a destination
	 * retrieved from the NetWeaver server.  
	 * 
	 * @param destinationName The name of the destination, as stored in NetWeaver.
	 * @return                The properties of the destination: basic information the server needs to 
	 *                        create a session.
	 * @throws ConnectionException          If the destination information cannot be retrieved.
	 * @exception java.lang.RuntimeException
	 *                                      If destinationName is null or empty.
	 */
	public static NetWeaverMdmDestinationProperties getMdmDestinationProperties(String destinationName) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("getMdmDestinationProperties", destinationName);
		}
		// This rejects a null or empty destination name with a RuntimeException before any lookup.
		validateParameters(destinationName);
		NetWeaverMdmDestinationProperties retour = null;
		retour = JcaConnectionUtil.getMDMDestinationProperties(destinationName);
		if (LOG.bePath())
		{
			LOG.exiting("getMdmDestinationProperties", retour);
		}
		return retour;		
	}
	
	/**
	 * Creates a user session using connection information stored in the given destination properties.
	 * <P>
	 * @param  destProperties  The basic properties needed to create a user session.
	 * @param  pwd              The password; optional if the connection is trusted.
	 * @param  applicationName  The application's name. Cannot be null or empty.
	 * @param  language         The language for the session, such as "en" or "fr"; can be null or empty.
	 * @param  locale           The region locale, used when no language is given; can be null.
	 * @param  unicodeNormalizationType The Unicode normalization type of the session.
	 * @param  reserveBlobCache Reserves a BLOB cache.
	 * @param  contextIdentifier An identification string for the logging context, which can be
	 *                          null or empty. 
	 * @return                  The resulting user session context.
	 * @throws ConnectionException   If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                          If destProperties or applicationName is null or empty.
	 * @see UserSessionContext
	 * @see NonNetWeaverMdmDestinationProperties
	 */
	public static UserSessionContext connectWithUserSession(MdmDestinationProperties destProperties, String pwd,
            String applicationName, String language, Locale locale,
            int unicodeNormalizationType,
            boolean reserveBlobCache, String contextIdentifier) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectWithUserSession", new Object[]{destProperties, PasswordLogFormatter.toString(pwd), applicationName, language, locale, new Integer(unicodeNormalizationType), new Boolean(reserveBlobCache), contextIdentifier});
		}
		int sessionType = 3; // user session
		UserSessionContext retour = null;
		// Type 3 has the same requirements as type 2. The language, locale and reserveBlobCache
		// values are only passed along from here.
		boolean useDestination = validateParameters(destProperties, pwd, applicationName, sessionType);
		try
		{
			if (useDestination)
			{
				// On the destination path, language, locale and BLOB cache handling are left to
				// JcaConnectionUtil.
				retour = (UserSessionContext) JcaConnectionUtil.getSessionContext(sessionType, null,
					(NetWeaverMdmDestinationProperties)destProperties, pwd, applicationName, language, locale,
					unicodeNormalizationType, reserveBlobCache, contextIdentifier);
			}
			else
			{
				retour = (UserSessionContext) ConnectionManagerEx.createMdmSessionContext(sessionType, (NonNetWeaverMdmDestinationProperties) destProperties,
					pwd, applicationName, language, locale, unicodeNormalizationType, reserveBlobCache, contextIdentifier);
			}
		}
		catch (Exception cause)
		{
			Object[] args = new Object[]{destProperties.getRepositoryName(), destProperties.getServerName()};
            throw new ConnectionException("APII_MSG_CantConnUserCtx", args, cause);
		}
		if (retour == null)
		{
            Object[] args = new Object[]{destProperties.getRepositoryName(), destProperties.getServerName()};
            throw new ConnectionException("APII_MSG_CantConnUserCtxRetNull", args);
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithUserSession", retour);
		}
		return retour;		
	}

	/**
	 * Creates a server session using connection information retrieved from the NetWeaver server.
	 * <P>
	 * @param destinationName    The name of the destination created in NetWeaver,
     *                           which references a connector connection to a 
     *                           SAP MDM server, repository, and user.
	 * @param applicationName    The application's name. Cannot be null or empty.
	 * @param contextIdentifier  An identification string for the logging context, which can be
	 *                           null or empty. 
	 * @return                   The resulting server session context.
	 * @throws ConnectionException    If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                           If destinationName or applicationName is null or empty.
	 * @see ServerSessionContext
	 */
	public static ServerSessionContext connectWithServerSession(String destinationName,
            String applicationName, String contextIdentifier)
            throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectWithServerSession", new Object[]{destinationName, applicationName, contextIdentifier});
		}
		Object[] parameters = new Object[]{destinationName, applicationName, contextIdentifier};
		int sessionType = 1; // server session
        ServerSessionContext retour = null;
		// Only null or empty names are rejected. Repository and user come from the stored
		// destination.
		validateParameters(destinationName, applicationName);
		try
		{
			// Normalization type 1 is passed for a server session here, where the properties-based
			// overload passes -1.
			retour = (ServerSessionContext) JcaConnectionUtil.getSessionContext(sessionType, destinationName, null,
                null, applicationName, null,
					null, 1,
                    false, contextIdentifier);
		}
		catch (ConnectionException cause)
		{
			throw new ConnectionException("APII_MSG_FldServeroCtxUseDest", destinationName, cause);
		}
		// Null is converted into a ConnectionException, so callers never receive null.
		if (retour == null)
		{
			throw new ConnectionException("APII_MSG_FldSerCtxUsDestRetNull", destinationName);
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithServerSession", retour);
		}
		return retour;
	}

	/**
	 * Creates a repository session using connection information retrieved from the NetWeaver server.
	 * <P>
	 * @param destinationName    The name of the destination created in NetWeaver,
     *                           which references a connector connection to a 
     *                           SAP MDM server, repository and user.
	 * @param applicationName    The application's name. Cannot be null or empty.
	 * @param  unicodeNormalizationType The Unicode normalization type of the session.
	 * @param contextIdentifier  An identification string for the logging context, which can be
	 *                           null or empty. 
	 * @return                   The resulting repository session context.
	 * @throws ConnectionException    If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                           If destinationName or applicationName is null or empty.
	 * @see RepositorySessionContext
	 */
	public static RepositorySessionContext connectWithRepositorySession(
			String destinationName, String applicationName,
			int unicodeNormalizationType, String contextIdentifier)
			throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectWithRepositorySession", new Object[]{destinationName, applicationName, new Integer(unicodeNormalizationType), contextIdentifier});
		}
		Object[] parameters = new Object[]
				{ destinationName, applicationName, new Integer(unicodeNormalizationType), contextIdentifier };
		int sessionType = 2; // repository session
		RepositorySessionContext retour = null;
		validateParameters(destinationName, applicationName);
		try
		{
			// No password is passed because credentials are taken from the destination stored in
			// NetWeaver.
			retour = (RepositorySessionContext) JcaConnectionUtil.getSessionContext(sessionType, destinationName,
					null, null, applicationName, null, null, unicodeNormalizationType, false, contextIdentifier);
		}
		catch (ConnectionException cause)
		{
			throw new ConnectionException("APII_MSG_FldRepoCtxUseDest", destinationName, cause);
		}
		if (retour == null)
		{			
			throw new ConnectionException("APII_MSG_FldRepCtxUsDestRetNull", destinationName);
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithRepositorySession", retour);
		}
		return retour;
	}

	/**
	 * Creates a user session using connection information retrieved from the NetWeaver server.
	 * <P>
	 * @param destinationName    The name of the destination created in NetWeaver,
     *                           which references a connector connection to a 
     *                           SAP MDM server, repository and user.
	 * @param applicationName    The application's name. Cannot be null or empty.
	 * @param language           The language for the session, such as "en" or "fr"; can be null or empty.
	 * @param locale             The region locale; can be null.
	 * @param  unicodeNormalizationType The Unicode normalization type of the session.
	 * @param  reserveBlobCache  Reserve a BLOB cache.
	 * @param contextIdentifier  An identification string for the logging context, which can be
	 *                           null or empty. 
	 * @return                   The resulting user session context.
	 * @throws ConnectionException    If a valid session cannot be created.
	 * @exception java.lang.RuntimeException
	 *                           If destinationName or applicationName is null or empty.
	 * @see UserSessionContext
	 */
	public static UserSessionContext connectWithUserSession(String destinationName,
            String applicationName,
		                                          String language,
		                                          Locale locale,
		                                          int unicodeNormalizationType,
		                                          boolean reserveBlobCache,
                                                  String contextIdentifier) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectWithUserSession", new Object[]{destinationName, applicationName, language, locale, new Integer(unicodeNormalizationType), new Boolean(reserveBlobCache), contextIdentifier});
		}
		Object[] parameters = new Object[]
				{ destinationName, applicationName, language, locale, new Integer(unicodeNormalizationType), new Boolean(reserveBlobCache), contextIdentifier };
		int sessionType = 3; // user session
		UserSessionContext retour = null;
		validateParameters(destinationName, applicationName);
		try
		{
			// reserveBlobCache is passed through; whether a cache is reserved depends on
			// JcaConnectionUtil.
			retour = (UserSessionContext) JcaConnectionUtil.getSessionContext(sessionType, destinationName, null, null,
					applicationName, language, locale, unicodeNormalizationType, reserveBlobCache, contextIdentifier);
		}
		catch (ConnectionException cause)
		{
            throw new ConnectionException("APII_MSG_FldUserCtxUseDest", destinationName, cause);
		}
		if (retour == null)
		{
			throw new ConnectionException("APII_MSG_FldUsrCtxUsDestRetNull", destinationName);
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectWithUserSession", retour);
		}
		return retour;
	}

	/*
	 * private methods
	 */
    // Validates strings for a destination and an application.
	private static void validateParameters(String destinationName, String applicationName)
	{
		if (LOG.bePath())
		{
			LOG.entering("validateParameters", new Object[]{destinationName, applicationName});
		}
		// A session context needs a destination name and an application name.
		if (isNullOrEmpty(destinationName))
		{
			// The message key is shared, and the argument names the offending parameter.
			throw new MdmIllegalArgumentException("APII_MSG_ParMstNtBeNullOrEmpty", "destinationName");
		}
		if (isNullOrEmpty(applicationName))
		{
			throw new MdmIllegalArgumentException("APII_MSG_ParMstNtBeNullOrEmpty", "applicationName");
		}
		if (LOG.bePath())
		{
			LOG.exiting("validateParameters");
		}
	}

    // Validates a string for a destination.
	private static void validateParameters(String destinationName)
	{
		if (LOG.bePath())
		{
			LOG.entering("validateParameters", destinationName);
		}
		// A session context needs a destination name.
		if (isNullOrEmpty(destinationName))
		{
			throw new MdmIllegalArgumentException("APII_MSG_ParMstNtBeNullOrEmpty", "destinationName");
		}
		if (LOG.bePath())
		{
			LOG.exiting("validateParameters");
		}
	}

    // Indicates if a string is either null or empty
	private static boolean isNullOrEmpty(String str)
	{
		if (LOG.bePath())
		{
			LOG.entering("isNullOrEmpty", str);
		}
		// Only the exact empty string counts as empty. Whitespace-only strings are accepted.
		if (str == null || str.equals(""))
		{
			if (LOG.bePath())
			{
				LOG.exiting("isNullOrEmpty", new Boolean(true));
			}
			return true;
		}
		if (LOG.bePath())
		{
			LOG.exiting("isNullOrEmpty", new Boolean(false));
		}
		return false;
	}

	// Validates input parameters; returns true if the connection goes through the NetWeaver destination.
	private static boolean validateParameters(MdmDestinationProperties destination, String pwd, String applicationName,
                                           int sessionType) throws NullPointerException
	{
		if (LOG.bePath())
		{
            LOG.entering("validateParameters", new Object[]{destination, PasswordLogFormatter.toString(pwd), applicationName, new Integer(sessionType)});
		}
		// This throws a plain NullPointerException, unlike the MdmNullPointerException used for
		// every other missing value below.
		if (destination == null)
		{
			throw new NullPointerException("parameter ''destination'' must not be null");
		}
        // The value -1 stays for non-NetWeaver destinations. It never equals 1, so the credential
        // rule at line 507 depends on isNetWeaverDestination alone for them.
        int destinationAuthenticationType = -1;
        boolean isNetWeaverDestination = false;
        if (destination instanceof NetWeaverMdmDestinationProperties) {
            destinationAuthenticationType =  ((NetWeaverMdmDestinationProperties) destination).getAuthenticationType();
            isNetWeaverDestination = true;  
        }
        boolean isExecutingInNetWeaver = SessionManagerUtils.isNetWeaver();
        /*
         * A NetWeaver destination object can only be used
         * when executing in NetWeaver.
         */  
        if (!isExecutingInNetWeaver && isNetWeaverDestination) {
            throw new MdmIllegalArgumentException("APII_MSG_IllegalDestInstance");
        }
        
		// A repository or user session context needs a repository name.
		if (sessionType == 2 || sessionType == 3)
		{
			String repositoryName = destination.getRepositoryName();
			if (repositoryName == null || repositoryName.equals(""))
			{
				throw new MdmNullPointerException("APII_MSG_ReposNameInDest");
			}
			String userName = destination.getUserName();
			// User name and password are checked only for a direct connection or for a NetWeaver
			// destination whose authentication type is 1. Other NetWeaver destinations carry their
			// own credentials, so both may be absent here.
			if ((isNetWeaverDestination && destinationAuthenticationType == 1 )
                    || !isNetWeaverDestination )
			{
				if (userName == null || userName.equals(""))
				{
					throw new MdmNullPointerException("APII_MSG_UserNameInDest");
				}
				// A trusted connection needs no password. An untrusted one fails here on null
				// only, so an empty password string still passes.
				if (!destination.isTrusted() && pwd == null)
				{
					throw new MdmNullPointerException("APII_MSG_PasswordInDest");
				}
			}
		}
		// Validates application name.      
       if (applicationName == null || applicationName.equals(""))
       {
           throw new MdmNullPointerException("APII_MSG_AppNameInDest");
       }				
        // A return of false sends the caller to createMdmSessionContext, which casts to
        // NonNetWeaverMdmDestinationProperties. Only a NetWeaver destination inside NetWeaver
        // returns true, and line 494 already rejects a NetWeaver destination outside NetWeaver.
        if (!isExecutingInNetWeaver || !isNetWeaverDestination)
       {
		   if (LOG.bePath())
		   {
			   LOG.exiting("validateParameters", new Boolean(false));
		   }
           return false;    // connection will be done directly
       }
		if (LOG.bePath())
		{
			LOG.exiting("validateParameters", new Boolean(true));
		}
		return true;		// connection will be done through the NetWeaver destination
       
	}

    // Creates an MDM session context based on given connection parameters.
	private static MdmSessionContext createMdmSessionContext(int sessionType, NonNetWeaverMdmDestinationProperties destProperties, String pwd,
                                                             String applicationName, String language, Locale locale,
                                                             int unicodeNormalizationType,
                                                             boolean reserveBlobCache,
                                                             String contextIdentifier) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("createMdmSessionContext", new Object[]{new Integer(sessionType), destProperties, PasswordLogFormatter.toString(pwd), applicationName, language, locale, new Integer(unicodeNormalizationType), new Boolean(reserveBlobCache), contextIdentifier});
		}
		MdmSessionContext retour = null;
		String server = destProperties.getServerName();
		String user = destProperties.getUserName();
		// Type 1 needs only server and user. The user may be null for trusted or destination-based
		// connections.
		if (sessionType == 1)
		{
			retour = new ServerSessionContext(server, user);
		}
		else if (sessionType == 3 || sessionType == 2)
		{
			String repositoryName = destProperties.getRepositoryName();
			String dbmsName = destProperties.getDbmsName();
			DBMSType dbmsType = destProperties.getDbmsType();
			RepositoryIdentifier repositoryID = null;
			// A RepositoryIdentifier is built only when both the DBMS name and type are given.
			// Otherwise the context is created from the bare repository name.
			if (dbmsName != null && !dbmsName.equals("") && dbmsType != null)
			{
				repositoryID = new RepositoryIdentifier(repositoryName, dbmsName, dbmsType);
			}
			if (sessionType == 2)
			{
				if (repositoryID != null)
				{
					retour = new RepositorySessionContext(server, repositoryID, user);
				}
				else
				{
					retour = new RepositorySessionContext(server, repositoryName, user);
				}
			}
			else // user session
			{
				if (repositoryID != null)
				{
					retour = new UserSessionContext(server, repositoryID, language, user);
				}
				else
				{
					retour = new UserSessionContext(server, repositoryName, language, user);
				}
				// The region locale is applied only when no language is given, so a non-empty
				// language always wins over locale.
				if (language == null || language.equals(""))
				{
					((UserSessionContext) retour).setRegionLocale(locale);
				}
			}
			((RepositorySessionContext) retour).setUnicodeNormalizationType(unicodeNormalizationType);
		}
		// The trust flag must be set before connectToMdm, which reads it to decide whether to
		// register notifications.
		retour.setTrustedConnection(destProperties.isTrusted());
		// This guard cannot fail on the public paths, which already reject empty names. It only
		// matters for direct callers.
		if (applicationName != null && !applicationName.equals(""))
		{
			retour.setApplicationName(applicationName);
		}
		// An empty context identifier is treated the same as null, and the context keeps its
		// default.
		if (contextIdentifier != null && !contextIdentifier.equals(""))
		{
			retour.setContextIdentifier(contextIdentifier);
        }
        // Connection type 1 marks a direct connection that does not go through a NetWeaver
        // destination.
        retour.setConnectionType(1);
		String filePathServeurKeystore = destProperties.getServerKeystoreFile();
		String pwdServerKeystore = destProperties.getServerKeystorePassword();
		KeyStore keyStore = null;
		// The server keystore is loaded only when both a path and a non-null password exist. With
		// either missing, keyStore stays null and no socket factory is installed.
		if ( filePathServeurKeystore != null && !filePathServeurKeystore.equals(""))
        	{
            	if (pwdServerKeystore != null) 
            	{
            	 	try {
            	 		// A wrong password or an unreadable file is logged and rethrown with the
            	 		// path and server. No context is returned then.
            	 		keyStore = MdmSecureSocketFactory.getKeyStore(filePathServeurKeystore, pwdServerKeystore);
            	 	} catch (MdmSSLException mse) {
            	 		Object[] args = new Object[] {filePathServeurKeystore, server};
						ConnectionException ce = new ConnectionException("APII_MSG_CantCreateSrvKeystore", args, mse);
						LOG.error("createMdmSessionContext", ce.getMessage(), null, ce);
                        throw ce;
                    }
                }
            }
        	String filePathClientKeystore = destProperties.getClientKeystoreFile();
		String pwdClientKeystore = destProperties.getClientKeystorePassword();
		String pwdClientKey = destProperties.getClientKeyPassword();
		KeyStore clientKeyStore = null;
		// The client keystore follows the same rule. It only has an effect when a server keystore
		// was also loaded (line 643).
		if (filePathClientKeystore != null && !filePathClientKeystore.equals("") )
        	{
            	if (pwdClientKeystore != null) 
	            {
	    	 		try {
	    	 	 		clientKeyStore = MdmSecureSocketFactory.getKeyStore(filePathClientKeystore, pwdClientKeystore);
	    	 	 	} catch (MdmSSLException mse) {
	    	 	 		Object[] args = new Object[] {filePathClientKeystore, server};
	                    ConnectionException ce = new ConnectionException("APII_MSG_CantCreateCltKeystore", args, mse);
	                    LOG.error("createMdmSessionContext", ce.getMessage(), null, ce);
	                    throw ce;
	                }
	            } 	
	    }	
	
		// The secure socket factory requires the server keystore. The client keystore adds client
		// authentication through pwdClientKey, and without it a server-only factory is used.
		if (keyStore != null)
		{
			MdmSecureSocketFactory socketFactory = null;
			if (clientKeyStore != null) { 
			    try {
					// pwdClientKey is the password of the key inside the client keystore, which is
					// separate from the keystore password.
					socketFactory = MdmSecureSocketFactory.getSUNImpl(keyStore, clientKeyStore, pwdClientKey);
				} catch (MdmSSLException mse) {
                    Object[] args = new Object[] {server};
                    ConnectionException ce = new ConnectionException("APII_MSG_CantCreateSSLFact", args, mse);
                    LOG.error("createMdmSessionContext", ce.getMessage(), null, ce);
                    throw ce;
                }
		    }
			else {
				try {	
					socketFactory = MdmSecureSocketFactory.getSUNImpl(keyStore);
				}  catch (MdmSSLException mse) {
                    Object[] args = new Object[] {server};
                    ConnectionException ce = new ConnectionException("APII_MSG_CantCreateSSLFact", args, mse);
                    LOG.error("createMdmSessionContext", ce.getMessage(), null, ce);
                    throw ce;
                }
		    }
			retour.setSocketFactory(socketFactory);
		}
		// connectToMdm runs last, so the session is opened with the socket factory, trust flag and
		// names already set on the context.
		connectToMdm(retour, pwd, sessionType, reserveBlobCache);
		if (LOG.bePath())
		{
			LOG.exiting("createMdmSessionContext", retour);
		}
		return retour;
	}

    // Creates an MDM session and activates MDM notifications if pwd is not null and if the connection
    // is not trusted.  <CODE>reserveBlobCache</CODE> indicates if a BLOB cache must be reserved.
	private static void connectToMdm(MdmSessionContext sessionContext, String pwd,
                                  int sessionType, boolean reserveBlobCache) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("connectToMdm", new Object[]{sessionContext, PasswordLogFormatter.toString(pwd), new Integer(sessionType), new Boolean(reserveBlobCache)});
		}
		try
		{
			// The session must exist before notifications or the BLOB cache are registered against
			// this context.
			SessionManager.getInstance().createSession(sessionContext, sessionType, pwd);
		}
		catch (SessionException sex)
		{
			// This wraps the SessionException so callers see only ConnectionException.
			throw new ConnectionException(sex);
		}
		// Notifications are registered only for untrusted connections that have a password.
		// Trusted or password-less sessions get none.
		if (!sessionContext.isTrustedConnection() && pwd != null)
		{
			if (sessionContext instanceof RepositorySessionContext)
			{
				MetadataManager.getInstance().
										 registerRepositoryNotifications((RepositorySessionContext) sessionContext,
														null, pwd);
			}
			// A context can match both instanceof checks, in which case it receives both
			// repository and attribute notifications.
			if (sessionContext instanceof UserSessionContext)
			{
				MetadataManager.getInstance().registerAttributeNotifications(((UserSessionContext) sessionContext),
						pwd);
			}
		}
		// A failed reservation is logged and not rethrown, so the session is still returned
		// without a BLOB cache.
		if (reserveBlobCache && sessionContext instanceof UserSessionContext)
		{
			String applicationName = sessionContext.getApplicationName();
			// The BLOB cache manager is looked up by the application name stored on the context,
			// which is set in createMdmSessionContext.
			BlobCacheManager blobMgr = MdmServices.getBlobCacheManager(applicationName);
			try
			{
				blobMgr.reserveBlobCache((UserSessionContext) sessionContext, pwd);
			}
			catch (BlobCacheException bce)
			{
                Object[] args = new Object[] {sessionContext};
				ConnectionException conex = new ConnectionException("APII_MSG_CantReserveBlobCache",
                         args, bce);
				LOG.error("connectToMdm", conex.getMessage(), null, conex);
			}
		}
		if (LOG.bePath())
		{
			LOG.exiting("connectToMdm");		
		}	
	}
}
