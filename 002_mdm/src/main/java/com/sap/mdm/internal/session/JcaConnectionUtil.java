/*
 * Obtains objects from the MDM resource adapter by looking up its JCA connection factory through
 * JNDI, filling a connection spec with a type name and the properties that type needs, opening a
 * connection and pulling the wanted native object out of it. Each public getter passes its own
 * internal type id and arguments to the private getJcaConnection, which shares one cached static
 * factory among all callers. A first attempt that fails with a non server-connection message key
 * is retried once after a fresh lookup; other failures clear the cached factory so the next call
 * looks it up again. Every getter except the accessor one closes its JCA connection as soon as the
 * native object has been read.
 */
package com.sap.mdm.internal.session;

import com.sap.mdm.IMdmException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.MdmSecureSocketFactory;
import com.sap.mdm.session.AbstractSessionContext;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.NetWeaverMdmDestinationProperties;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sapportals.connector.connection.ConnectionFailedException;
import com.sapportals.connector.connection.IConnection;
import com.sapportals.connector.connection.IConnectionFactory;
import com.sapportals.connector.connection.IConnectionSpec;

import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This is the only entry point to all of the JCA stuff in this toolkit. This
 * class is used to get each of the different types of objects needed from the
 * resource adapter. These types of objects are listed below and the method used
 * to get the TYPE of object is listed with it.:
 * <ul>
 * <li>ConnectionAccessor - <code>JcaConnectionUtil.getJcaConnectionAccessor()</code></li>
 * <li>MdmSessionContext - <code>JcaConnectionUtil.getSessionContext()</code></li>
 * <li>MdmSession - <code>JcaConnectionUtil.getSession()</code></li>
 * <li>MdmSecureSocketFactory - <code>JcaConnectionUtil.getSAPSocketFactory()</code></li>
 * <li>NetWeaverMdmDestinationProperties - <code>JcaConnectionUtil.getMDMDestinationProperties()</code></li>
 * </ul>
 * 
 */
public class JcaConnectionUtil
{

  // These are all of the different properties in the resource adapter.
  public static final String ManagedConnectionType = "ManagedConnectionType";
  /**
   * Property keys set on the connection spec; which of them are set depends on the connection type
   * chosen in getJcaConnection.
   */
  public static final String Server                = "Server";
  public static final String SocketFactory         = "SocketFactory";
  /**
   * Set only for session connections, where it carries the caller's MdmSessionContext object
   * rather than a string.
   */
  public static final String SessionContext        = "SessionContext";
  public static final String ConnectionSource      = "ConnectionSource";
  public static final String SessionType           = "SessionType";
  public static final String DestinationName       = "DestinationName";
  /**
   * Used both by session context connections and by socket factory connections, where it carries
   * the SSL settings built in getSAPSocketFactory.
   */
  public static final String DestinationProperties = "DestinationProperties";
  public static final String Password              = "Password";
  public static final String ApplicationName       = "ApplicationName";
  public static final String RegionName            = "RegionName";
  public static final String RegionLocale          = "RegionLocale";
  public static final String UnicodeNormalizationType  = "UnicodeNormalizationType";
  public static final String UseBlobCache          = "UseBlobCache";
  public static final String ContextIdentifier     = "ContextIdentifier";
  public static final String CheckConnections      = "CheckConnections";
  /**
   * Set on every spec, whatever the type, as "true" or "false" so the adapter can tell a first
   * attempt from the retry.
   */
  public static final String IsFirstTry            = "IsFirstTry";
  public static final String RepositoryName        = "RepositoryName";
  public static final String UserName              = "UserName";
  public static final String AuthenticationType    = "AuthenticationType";

  // Normalization type names passed to the resource adapter
  public static final String  NORMALIZATION_COMPOSED = "NormalizationComposed";
  /**
   * Chosen by convertUnicodeNormalizationType from the integer normalization type: 1 gives
   * composed, 2 decomposed, anything else not normalized.
   */
  public static final String  NORMALIZATION_DECOMPOSED = "NormalizationDecomposed"; 
  public static final String NOT_NORMALIZED = "NotNormalized";

  // These are the different type of objects that are supported.
  public static final String CONNECTION_ACCESSOR_TYPE_NAME  = "ConnectionAccessorType";
  /**
   * Each of these names is the value given to the ManagedConnectionType property for one internal
   * type id.
   */
  public static final String MDM_SESSION_CONTEXT_TYPE_NAME  = "MdmSessionContextType";
  public static final String MDM_SOCKET_FACTORY_TYPE_NAME	  = "MdmSocketFactoryType";
  public static final String MDM_SESSION_TYPE_NAME			  = "MdmSessionType";
  public static final String MDM_DESTINATION_PROPERTIES_NAME = "MdmDestinationPropertiesType";

  // The two JNDI names under which the resource adapter is looked up; the
  // second is tried when the first cannot be resolved.
  private static final String JNDI_NAME_1             = "java:comp/env/MDM Factory";
  /**
   * lookupConnectionFactory tries this name only after a NamingException on the first one.
   */
  private static final String JNDI_NAME_2             = "deployedAdapters/MDM Factory/shareable/MDM Factory";

  // These are the internal ids for the objects.
  private static final int CONNECTION_ACCESSOR_TYPE  = 1;
  /**
   * Internal ids that select the switch case in getJcaConnection; note that their order differs
   * from the order of the type names above.
   */
  private static final int MDM_SESSION_TYPE          = 2;
  private static final int MDM_SESSION_CONTEXT_TYPE  = 3;
  private static final int MDM_SOCKET_FACTORY_TYPE   = 4;
  private static final int MDM_DESTINATION_PROPERTIES  = 5;

  /**
   * Cached factory shared by all getters; null means it must be looked up before use. It is
   * written only through the two synchronized static methods below.
   */
  private static IConnectionFactory  _connectionFactory = null;
  private static final MdmLogger           LOG            = 
    MdmLogger.getLogger(JcaConnectionUtil.class);

  /**
   * This class contains nothing but static helper methods. This constructor
   * should never be called.
   * 
   */
  private JcaConnectionUtil()
  {
  }

  /**
   * Returns a wrapper around the adapter's native ConnectionAccessor. Unlike the other getters,
   * the JCA connection stays open here, because the wrapper closes it once no connections are
   * reserved and later calls this method again through its reserveConnection to get a new one.
   */
  public static JcaConnectionAccessor getJcaConnectionAccessor(MdmSessionContext ctx,
                                                               String connectionSource)
      throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("getJcaConnectionAccessor",new Object[]{ctx,connectionSource});
    
    Object obj = null;
    JcaConnectionAccessor retVal = null;

    try
    {
      // Only ctx and connectionSource matter for this type; the -1 and null values fill parameters
      // that the accessor case never reads, and true marks a first attempt.
      IConnection jcaConn = getJcaConnection(CONNECTION_ACCESSOR_TYPE,
    		  								 ctx,
    		  								 connectionSource,
    		  								 -1,
    		  								 null,
    		  								 null,
    		  								 null,
    		  								 null,
    		  								 null,
    		  								 null,
    		  								 -1,
    		  								 false,
    		  								 null,
    		  								 true);
      // Get the ConnectionAccessor from the JcaConnection
      obj = jcaConn.retrieveNative().getNative(ConnectionAccessor.class.getName());
      ConnectionAccessor ca = (ConnectionAccessor) obj;

      // Ownership of jcaConn passes to the wrapper, which keeps ctx and connectionSource so it can
      // obtain a replacement after closing it.
      retVal = new JcaConnectionAccessor(ca, 
    		  							 jcaConn, 
    		  							 ctx, 
    		  							 connectionSource);
    }
    catch (Exception e)
    {
      // Any failure, including a ConnectionException already thrown by getJcaConnection, is
      // wrapped again with the server name of ctx, logged and rethrown.
      ConnectionException ce = new ConnectionException(
    		  										   "APII_MSG_ProblemCreateJCAConn",
                                                       new Object[] { ctx.getServerName() },
                                                       e);
      LOG.error("getJcaConnectionAccessor", ce.getMessage(), null, ce, false);
      throw ce;
    }

    if(LOG.bePath())
      LOG.exiting("getJcaConnectionAccessor",retVal);
    
    return retVal;
  }

  /**
   * Builds a session context through the adapter; every argument is copied into the spec, and the
   * integer normalization type is turned into one of the three normalization names first.
   */
  public static MdmSessionContext getSessionContext(
                                                    int sessionType,
                                                    String destinationName,
                                                    NetWeaverMdmDestinationProperties destinationProperties,
                                                    String password,
                                                    String applicationName,
                                                    String regionName,
                                                    Locale regionLocale,
                                                    int unicodeNormalizationType,
                                                    boolean useLocalBlobCache,
                                                    String contextIdentifier)
      throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("getSessionContext",new Object[]{new Integer(sessionType),destinationName,destinationProperties,PasswordLogFormatter.toString(password),applicationName,regionName,regionLocale,new Integer(unicodeNormalizationType),new Boolean(useLocalBlobCache),contextIdentifier});
    
    Object obj = null;
    MdmSessionContext ctx = null;

    try
    {
      // Passing null for ctx and connectionSource is fine here because the session context case
      // reads neither.
      IConnection jcaConn = getJcaConnection(MDM_SESSION_CONTEXT_TYPE,
                                             null,
                                             null,
                                             sessionType,
                                             destinationName,
                                             destinationProperties,
                                             password,
                                             applicationName,
                                             regionName,
                                             regionLocale,
                                             unicodeNormalizationType,
                                             useLocalBlobCache,
                                             contextIdentifier,
                                             true);

      // Get the MdmSessionContext from the JcaConnection
      obj = jcaConn.retrieveNative().getNative(MdmSessionContext.class.getName());
      ctx = (MdmSessionContext) obj;
      // The context object has already been taken from the connection, so the connection is no
      // longer needed and is closed before returning.
      jcaConn.close(); //throw away the connection.
    }
    catch (Exception e)
    {
      // The message carries the readable session type name and the destination, not the raw
      // integer type.
      ConnectionException ce = new ConnectionException(
                                                       "APII_MSG_ProblemCreateSessCtx",
                                                       new Object[] {
                                                           SessionTypes
                                                               .getSessionTypeName(sessionType),
                                                           destinationName },
                                                       e);
      LOG.error("getSessionContext", ce.getMessage(), null, ce,false);
      throw ce;
    }

    if(LOG.bePath())
      LOG.exiting("getSessionContext",ctx);
    
    return ctx;
  }

  /**
   * Fetches destination properties by name; the spec carries only the type name and
   * destinationName.
   */
  public static NetWeaverMdmDestinationProperties getMDMDestinationProperties(String destinationName) 
      throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("getMDMDestinationProperties",destinationName);
    
    Object obj = null;
    NetWeaverMdmDestinationProperties dprop = null;

    try
    {
      IConnection jcaConn = getJcaConnection(MDM_DESTINATION_PROPERTIES,
                		 null,
                		 null,
                		 -1,
                		 destinationName,
                		 null,
                		 null,
                		 null,
                		 null,
                		 null,
                		 -1,
                         false,
                         null, 
                		 true);

      // Get the NetWeaverMdmDestinationProperties object from the JcaConnection
      obj = jcaConn.retrieveNative().getNative(NetWeaverMdmDestinationProperties.class.getName());
      dprop = (NetWeaverMdmDestinationProperties) obj;
      // Closed right after the native properties object has been read, as in the other
      // non-accessor getters.
      jcaConn.close(); //throw away the connection.
    }
    catch (Exception e)
    {
      ConnectionException ce = new ConnectionException("APII_MSG_ProblemRetrieveDestProp",
                                                       new Object[] { destinationName },
                                                       e);
      LOG.error("getMDMDestinationProperties", ce.getMessage(), null, ce,false);
      throw ce;
    }

    if(LOG.bePath())
      LOG.exiting("getMDMDestinationProperties",dprop);
    
    return dprop;
  }

  /**
   * Returns the session as a String, either from the adapter or, when getJcaConnection yields
   * null, from the SessionManager singleton.
   */
  public static String getSession(MdmSessionContext sessionCtx, int sessionType)
      throws ConnectionException, SessionException
  {
    if(LOG.bePath())
      LOG.entering("getSession",new Object[]{sessionCtx,new Integer(sessionType)});
    
    Object obj = null;
    String session = null;

    try
    {
      // The blob cache flag is fixed to false for session connections rather than taken from the
      // caller.
      IConnection jcaConn = getJcaConnection(MDM_SESSION_TYPE,
                                             sessionCtx,
                                             null,
                                             sessionType,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             -1,
                                             false, // UseBlobCache property
                                             null,
                                             true);

      // Null comes back only from the NullPointerException case of getJcaConnection for session
      // connections; every other failure there throws.
      if (null == jcaConn)
      {
        // No JCA connection was available, so the session manager creates the session
        SessionManager sm = SessionManager.getInstance();
        session = sm.getSession(sessionCtx, sessionType);
      }
      else
      {
        // Get the session from the JcaConnection
        obj = jcaConn.retrieveNative().getNative(String.class.getName());
        session = (String) obj;
        // Closed only on the adapter path; the SessionManager path has no connection to close.
        jcaConn.close();
      }
    }
    catch (Exception e)
    {
      // Both failures from SessionManager and from the adapter end up here and are reported with
      // the session type name and the server name of sessionCtx.
      ConnectionException ce = new ConnectionException(
                                                       "APII_MSG_ProblemCreateSessAndCon",
                                                       new Object[] {
                                                           SessionTypes
                                                               .getSessionTypeName(sessionType),
                                                           sessionCtx
                                                               .getServerName() },
                                                       e);
      LOG.error("getSession", ce.getMessage(), null, ce, false);
      throw ce;
    }

    if(LOG.bePath())
      LOG.exiting("getSession",session);
    
    return session;
  }

  /**
   * A trust type of 0 gives null without contacting the adapter; any other value builds SSL
   * destination properties and asks the adapter for a socket factory.
   */
  public static MdmSecureSocketFactory getSAPSocketFactory(int trustType) throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("getSAPSocketFactory",new Integer(trustType));
    
    if (trustType == 0)
    {
      if(LOG.bePath())
          LOG.exiting("getSAPSocketFactory", "null");
      
      return null;
    }
    else
    {
      Object obj = null;
      MdmSecureSocketFactory retVal = null;

      // Only SSL and, for trust type 2, the trust type are set; for example trustType 1 yields SSL
      // with whatever trust type the properties object starts with.
      NetWeaverMdmDestinationProperties dprop = new NetWeaverMdmDestinationProperties();
      dprop.setSSL(true);
      if (trustType == 2)
        dprop.setTrustType(2);

      try
      {
        // Only the destination properties reach the spec for this type; the other arguments are
        // placeholders.
        IConnection jcaConn = getJcaConnection(MDM_SOCKET_FACTORY_TYPE,
                                               null,
                                               null,
                                               -1,
                                               null,
                                               dprop,
                                               null,
                                               null,
                                               null,
                                               null,
                                               -1,
                                               false,
                                               null, 
                                               true);

        // Get the MdmSecureSocketFactory object from the JcaConnection
        obj = jcaConn.retrieveNative().getNative(
                                          MdmSecureSocketFactory.class.getName());
        retVal = (MdmSecureSocketFactory) obj;
        jcaConn.close(); //throw away the connection.
      }
      catch (Exception e)
      {
        ConnectionException ce = new ConnectionException(
                                                         "APII_MSG_CantGetSAPSockFact",
                                                         e);
        LOG.error("getSAPSocketFactory", ce.getMessage(), null, ce, false);
        throw ce;
      }

      if(LOG.bePath())
          LOG.exiting("getSAPSocketFactory", retVal);
      
      return retVal;
    }
  }

  /**
   * Opens one JCA connection of the given internal type, setting only the spec properties that
   * type uses, and retries at most once. With isFirstTry false the cached factory is looked up
   * again before the spec is built.
   */
  private static IConnection getJcaConnection(
                                       int conType,
                                       MdmSessionContext ctx,
                                       String connectionSource,
                                       int sessionType, 
                                       String destinationName,
                                       NetWeaverMdmDestinationProperties destinationProperties,
                                       String password,
                                       String applicationName,
                                       String regionName,
                                       Locale regionLocale,
                                       int unicodeNormalizationType,
                                       boolean useLocalBlobCache,
                                       String contextIdentifier,
                                       boolean isFirstTry) throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("getJcaConnection",new Object[]{new Integer(conType),ctx,connectionSource,new Integer(sessionType),destinationName,destinationProperties,PasswordLogFormatter.toString(password),applicationName,regionName,regionLocale,new Integer(unicodeNormalizationType),new Boolean(useLocalBlobCache),contextIdentifier,new Boolean(isFirstTry)});
    
    // Example: first call with an empty cache looks the factory up; a later first attempt reuses
    // the cached one; the retry, with isFirstTry false, always performs a fresh lookup.
    if (_connectionFactory == null || !isFirstTry)
    {
      // The factory is looked up only when not cached yet, or again on a retry
      lookupConnectionFactory();
    }
    IConnection retVal = null;
    try
    {
      IConnectionSpec cspec = _connectionFactory.getConnectionSpec();
      // Set before the switch so every type, including an id with no matching case, carries the
      // attempt flag.
      cspec.setPropertyValue(IsFirstTry, Boolean.toString(isFirstTry));
      switch (conType)
      {
        case CONNECTION_ACCESSOR_TYPE:
          cspec.setPropertyValue(ManagedConnectionType,
                                 CONNECTION_ACCESSOR_TYPE_NAME);
          // The socket factory is read through a cast to AbstractSessionContext, so ctx must be
          // that kind of context; a ClassCastException or null ctx falls into the generic catch
          // below and becomes a ConnectionException.
          cspec.setPropertyValue(Server, ctx.getFullyQualifiedServerName());
          cspec.setPropertyValue(SocketFactory, ((AbstractSessionContext)ctx).getSocketFactory());
          cspec.setPropertyValue(ConnectionSource, connectionSource);
          break;
        case MDM_SESSION_CONTEXT_TYPE:
          // Only this case converts the normalization type, so the -1 passed by other callers is
          // never converted.
          String normType = convertUnicodeNormalizationType(unicodeNormalizationType);
          cspec.setPropertyValue(ManagedConnectionType,
                                 MDM_SESSION_CONTEXT_TYPE_NAME);
          cspec.setPropertyValue(SessionType,
                                 SessionTypes.getSessionTypeName(sessionType));
          cspec.setPropertyValue(DestinationName, destinationName);
          cspec.setPropertyValue(DestinationProperties, destinationProperties);
          cspec.setPropertyValue(Password, password);
          cspec.setPropertyValue(ApplicationName, applicationName);
          cspec.setPropertyValue(RegionName, regionName);
          cspec.setPropertyValue(RegionLocale, regionLocale);
          cspec.setPropertyValue(UnicodeNormalizationType, normType);
          cspec.setPropertyValue(UseBlobCache, Boolean.toString(useLocalBlobCache));
          cspec.setPropertyValue(ContextIdentifier, contextIdentifier);
          break;
        case MDM_DESTINATION_PROPERTIES:
          cspec.setPropertyValue(ManagedConnectionType,
                                 MDM_DESTINATION_PROPERTIES_NAME);
          cspec.setPropertyValue(DestinationName,
                                 destinationName);
          break;
        case MDM_SOCKET_FACTORY_TYPE:
          cspec.setPropertyValue(ManagedConnectionType,
                                 MDM_SOCKET_FACTORY_TYPE_NAME);
          cspec.setPropertyValue(DestinationProperties,
                                 destinationProperties);
          break;
        case MDM_SESSION_TYPE:
          cspec.setPropertyValue(ManagedConnectionType,
                                 MDM_SESSION_TYPE_NAME);
          cspec.setPropertyValue(SessionType,
                                 SessionTypes.getSessionTypeName(sessionType));
          // The session context object itself is passed, not a name; a NullPointerException raised
          // while building this case makes the method return null further below.
          cspec.setPropertyValue(SessionContext, ctx);
          cspec.setPropertyValue(UseBlobCache, Boolean.toString(useLocalBlobCache));
          break;
      }

      // Connection failures reported by the factory go to the first catch; anything else thrown in
      // this block goes to the generic catch.
      retVal = _connectionFactory.getConnectionEx(cspec);
    }
    catch (ConnectionFailedException cfe)
    {
      // The message key is read only when the linked exception is an IMdmException; otherwise
      // failCause stays null and no retry happens.
      Exception linkedException = cfe.getLinkedException();
      String failCause = null;
      
      if(linkedException != null && linkedException instanceof IMdmException)
        failCause = ((IMdmException) linkedException).getMessageKey();

      // Example: a first attempt failing with key "ServerConnectionProblem2" skips the retry,
      // clears the cache and throws; any other key triggers one recursive call with isFirstTry
      // false, and a failure there lands in the else branch, so at most two attempts are made. A
      // ConnectionException thrown here is not caught by the generic catch below, because it comes
      // from a catch block.
      if (isFirstTry && 
          failCause != null &&
          !failCause.equals("ServerConnectionProblem") &&
          !failCause.equals("ServerConnectionProblem2") &&
          !failCause.equals("ServerConnectionProblem3") )
      {
        // probably not a pooling issue, so go ahead and try one more time
        retVal = getJcaConnection(conType,
                           ctx,
                           connectionSource,
                           sessionType,
                           destinationName,
                           destinationProperties,
                           password,
                           applicationName,
                           regionName,
                           regionLocale,
                           unicodeNormalizationType,
                           useLocalBlobCache,
                           contextIdentifier,
                           false);
      }
      else
      {
        // this is probably a caching problem, or the error is real
        setConnectionFactory(null);

        // With no linked exception, the factory's localized message is used when it is non-empty;
        // otherwise the plain message key is thrown.
        if ( linkedException == null ) 
        {
          String linkedExceptionTxt = cfe.getLocalizedMessage();        
          if (linkedExceptionTxt != null && !linkedExceptionTxt.equals(""))
          {
            throw new ConnectionException(
                                          "APII_MSG_CantResolveJCAConn",
                                          linkedExceptionTxt);
          } 
          else
          {
            throw new ConnectionException("APII_MSG_CantResolveJCAConn2");
          }
        }
        else
        {
          // A linked exception, even one whose key suppressed the retry, is attached as the cause.
          throw new ConnectionException("APII_MSG_CantResolveJCAConn2",linkedException);
        }
      }
    }
    catch (Exception e)
    {
      // A NullPointerException while getting a session connection yields a null
      // connection; the caller then creates the session itself
      if (e instanceof NullPointerException && conType == MDM_SESSION_TYPE)
      {
        if(LOG.bePath())
            LOG.exiting("getJcaConnection", "null");
        
        // Returning null here lets getSession fall back to the SessionManager instead of failing.
        return null;
      }
      
      // Clear the cached factory so that it is looked up again on the next call
      setConnectionFactory(null);

      // Every other exception, including a ClassCastException from the spec setup, ends as this
      // ConnectionException with the original as cause.
      throw new ConnectionException("APII_MSG_CantResolveJCAConn2", e);

    }
    if(LOG.bePath())
      LOG.exiting("getJcaConnection",retVal);
    
    return retVal;
  }

  /**
   * Synchronized on the class so two lookups, or a lookup and setConnectionFactory, never
   * interleave; each call replaces the cached factory, even when one is already set.
   */
  private static synchronized void lookupConnectionFactory() throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("lookupConnectionFactory");
    
    try
    {
      // A NamingException from creating the InitialContext, or from the second name after the
      // first failed, lands in the outer catch.
      InitialContext ctx = new InitialContext();
      try
      {
        _connectionFactory = (IConnectionFactory) ctx.lookup(JNDI_NAME_1);
      }
      catch (NamingException ne)
      {
        _connectionFactory = (IConnectionFactory) ctx.lookup(JNDI_NAME_2);
      }
    }
    catch (NamingException ne)
    {
      // The message names both JNDI names so a failed lookup shows every place that was tried.
      throw new ConnectionException("APII_MSG_CantResConnFactByJNDI",
                                    new Object[] { JNDI_NAME_1 + " or " + JNDI_NAME_2 },
                                    ne);
    }

    if(LOG.bePath())
      LOG.exiting("lookupConnectionFactory");
  }
  /**
   * Used with null after a failed connection so the next getJcaConnection call looks the factory
   * up again.
   */
  private static synchronized void setConnectionFactory(IConnectionFactory connFact)
  {
    if(LOG.bePath())
      LOG.entering("setConnectionFactory",connFact);
    
    _connectionFactory = connFact;
    
    if(LOG.bePath())
      LOG.exiting("setConnectionFactory");
  }

  /**
   * Maps the integer normalization type to the name the adapter expects; 1 and 2 are the only
   * values with their own names.
   */
  private static String convertUnicodeNormalizationType(int type)
  {
    
    if(LOG.bePath())
      LOG.entering("convertUnicodeNormalizationType",new Integer(type));
    
    String retString = null;

     switch (type)
     {
       case 1:
           retString = NORMALIZATION_COMPOSED;
           break;
      case 2:
           retString = NORMALIZATION_DECOMPOSED;
           break;
      // Example: 0, -1 or 7 all give NotNormalized, so an unknown value never fails here.
      default:
        retString = NOT_NORMALIZED;
     }

     if(LOG.bePath())
       LOG.exiting("convertUnicodeNormalizationType",retString);
     
  return retString;
  }
  
  
}
