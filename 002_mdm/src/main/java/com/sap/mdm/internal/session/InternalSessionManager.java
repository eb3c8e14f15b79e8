package com.sap.mdm.internal.session;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.commands.SetUnicodeNormalizationCommand;
import com.sap.mdm.commands.TrustedRepositorySessionCommand;
import com.sap.mdm.commands.TrustedServerSessionCommand;
import com.sap.mdm.commands.TrustedUserSessionCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.internal.notification.AbstractInternalServerListener;
import com.sap.mdm.internal.notification.InternalEventDispatcher;
import com.sap.mdm.internal.notification.InternalEventDispatcherManager;
import com.sap.mdm.internal.notification.InternalServerEvent;
import com.sap.mdm.internal.notification.InternalServerListener;
import com.sap.mdm.internal.notification.InternalSessionEvent;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PingCommand;
import com.sap.mdm.internal.protocol.commands.web.PingServerCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.AbstractServerListener;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.RepositoryListener;
import com.sap.mdm.notification.ServerListener;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.ServerEvent;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.commands.GetServerLogListCommand;
import com.sap.mdm.session.AbstractManagerWithPasswordStorage;
import com.sap.mdm.session.AbstractSessionContext;
import com.sap.mdm.session.ConnectionManager;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Caches server, repository and user sessions per session context and destroys
 * released sessions after a time out.
 * Session types: 1 = server, 2 = repository, 3 = user, 0 = all.
 */

public class InternalSessionManager extends AbstractManagerWithPasswordStorage
{

   private static InternalSessionManager _instance = null;


   /** The default value for the session destroy time out */

   private static final long DEFAULT_DESTROY_TIMEOUT = 1000*60*30 ;


   /**
    * Password used for the Admin server user when no password is given.
    */
   private static final String DEFAULT_SERVER_PASSWORD = "" ;


   private static final  Passport DEFAULT_PASSPORT = new Passport();


   /** Server session contexts mapped to their inner sessions */
   private Map _serverSessions = null ;


   /** Like <CODE>_serverSessions</CODE> */

   private Map _repositorySessions = null ;


   /** Like <CODE>_serverSessions</CODE> */

   private Map _userSessions = null ;


   private Map _repositoryRegions = null ;


   private ServerListener _serverListener = null ;


   private RepositoryListener _repositoryListener = null ;


   private InternalServerListener _internalServerListener = null ;


   private InternalSessionListener _internalSessionListener = null ;


   private long _destroyTimeout = DEFAULT_DESTROY_TIMEOUT;


   private SessionCleaner _sessionCleaner = null ;


   private Passport _passport = null;


   private Thread _cleanupThread = null ;


   private PassportSupport PASSPORT_SUPPORT = new InnerPassportSupport();


   private GlobalEventRegistrationSet _globalRegistrationSet = null ;


   private RepositoryEventRegistrationSet _reposRegistrationSet = null;


   /** Synchronization objects per session context */

   private Map _mutexMap = null ;

   /** The name of an application for event dispatchers registration */

   private static final String REGISTRATION_NAME = "Session Manager";


   /** The source for connection accessor registration purposes. */

   private static final String INTERNAL_CONNECTION_SOURCE ="InternalSessionManager";

   /** Log writer for this class */
   private static final MdmLogger LOG = MdmLogger.getLogger(InternalSessionManager.class);

   /**
    * Creates the session maps and listeners and starts the cleaner thread.
    */
   private InternalSessionManager()
   {
      if (LOG.bePath())
      {
         LOG.entering("InternalSessionManager");
      }
      _serverSessions = Collections.synchronizedMap(new HashMap());
      _repositorySessions = Collections.synchronizedMap(new HashMap());
      _userSessions = Collections.synchronizedMap(new HashMap());
      _repositoryRegions = Collections.synchronizedMap(new HashMap());
      _mutexMap = Collections.synchronizedMap(new HashMap());
      _serverListener = new InnerServerListener();
      _repositoryListener = new InnerRepositoryListener();
      _internalServerListener = new InnerInternalServerListener();
      _internalSessionListener = new InternalSessionListener();
      _globalRegistrationSet = new GlobalEventRegistrationSet(GlobalEventRegistrationSet.ALL_GLOBAL_EVENTS);
      _reposRegistrationSet = new RepositoryEventRegistrationSet(RepositoryEventRegistrationSet.ALL_EXCEPT_SYNDICATION_AND_IMPORT_EVENTS);
      _passport = new Passport();
      startCleaner();
      if (LOG.bePath())
      {
         LOG.exiting("InternalSessionManager");
      }
   }

   /**
    * Obtains the <CODE>InternalSessionManager</CODE>, creating it if needed.
    *
    * @return The <CODE>InternalSessionManager</CODE> instance
    */
   public static synchronized InternalSessionManager getInstance()
   {
      if (LOG.bePath())
      {
         LOG.entering("getInstance");
      }
      // Lazily created under the class lock, so only one instance exists until refreshInstance
      // drops it.
      if (_instance == null)
      {
         _instance = new InternalSessionManager();
      }
      if (LOG.bePath())
      {
         LOG.exiting("getInstance", _instance);
      }
      return _instance;
   }

   /**
    * Stops the cleaner thread of the current instance, removes its listeners from
    * all event dispatchers and drops the instance, so that the next call to
    * <CODE>getInstance()</CODE> creates a new one.
    */
   public static synchronized void refreshInstance()
   {
      if (LOG.bePath())
      {
         LOG.entering("refreshInstance");
      }
      if (_instance == null)
      {
         if (LOG.bePath())
         {
            LOG.exiting("refreshInstance");
         }
         return;
      }
      // stop cleaner thread
      _instance.stopCleaner();
      // unregister listeners from event dispatchers
      InternalEventDispatcher[] dispatchers = InternalEventDispatcherManager.getInstance().getAllEventDispatchers();
      for (int i= 0; i < dispatchers.length; i++)
      {
         InternalEventDispatcher dispatcher = dispatchers[i];
         if (dispatcher.containListener(_instance._serverListener))
         {
            dispatcher.removeListener(_instance._serverListener);
         }
         if (dispatcher.containListener(_instance._repositoryListener))
         {
            dispatcher.removeListener(_instance._repositoryListener);
         }
         if (dispatcher.containListener(_instance._internalServerListener))
         {
            dispatcher.removeListener(_instance._internalServerListener);
         }
         if (dispatcher.containListener(_instance._internalSessionListener))
         {
            dispatcher.removeListener(_instance._internalSessionListener);
         }
      }
      // The next getInstance builds a fresh manager with empty caches and a new cleaner thread.
      _instance = null;
      if (LOG.bePath())
      {
         LOG.exiting("refreshInstance");
      }
   }

   /**
    * Create and store the session in the map. If necessary it also creates an event dispatcher
    *
    * @param ctx The context we wish to create a session for
    * @param sessionType The type of the session
    * @param password The password (can be <CODE>null</CODE> for trusted connections)
    * @return The session ID
    * @throws SessionException if unable to create the session
    */
   public String createSession( MdmSessionContext ctx, int sessionType, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("createSession",
            new Object[]{ctx, new Integer(sessionType), PasswordLogFormatter.toString(password)});
      }
      // check input parameters
      validateSessionContext(ctx, sessionType);
      // storing password if needed
      storePassword(ctx, sessionType, password);
      // creating session and storing it
      String res = innerGetSession(innerGetSessionsMap(sessionType), ctx, sessionType, password);
      // A user session also needs the repository session of the same context, so that one is
      // created or reserved with the same password.
      if (sessionType == 3)
      {
         innerGetSession(innerGetSessionsMap(2),ctx,2,password);
      }
      // When a repository session is requested with a user context, the matching user session is
      // created or reserved as well, keeping both maps in step for that context.
      if (sessionType == 2 && ctx instanceof UserSessionContext)
      {
         innerGetSession(innerGetSessionsMap(3), ctx, 3, password);
      }

      if (LOG.bePath())
      {
         LOG.exiting("createSession", res);
      }
      return res;
   }

   /**
    * Get the session with the given context. If there isn't any valid session with the same ctx,
    * a new one is created with the previously stored password.
    *
    * @param ctx The context we wish to find a session for
    * @param sessionType The type of the session
    * @return The session ID
    * @throws SessionException if unable to retrieve the session
    */
   public String getSession( MdmSessionContext ctx, int sessionType ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("getSession", new Object[]{ctx, new Integer(sessionType)});
      }
      // check input parameters
      validateSessionContext(ctx, sessionType);
      // searching the session in the map of sessions
      Map sessions = innerGetSessionsMap(sessionType);
      String res = null ;
      try
      {
         res = innerGetSession(sessions, ctx, sessionType, null);
      }
      catch (Exception exc)
      {
         SessionException sessExc = new SessionException("APII_MSG_CantFindSessionForCtx",
            new Object[]{ctx}, exc);
         LOG.error("getSession", sessExc.getMessage(), null, sessExc);
         throw sessExc;
      }
      if (LOG.bePath())
      {
         LOG.exiting("getSession", res);
      }
      return res;
   }

   /**
    * Marks the session of the given context as released
    *
    * @param ctx The context we wish to find a session for
    * @param sessionType The type of the session
    * @param force ignored
    * @throws SessionException if an error occurs releasing the session
    */
   public void releaseSession( MdmSessionContext ctx, int sessionType, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("releaseSession", new Object[]{ctx, new Integer(sessionType), new Boolean(force)});
      }
      // check input parameters
      validateSessionContext(ctx, sessionType);
      // release the session
      innerReleaseSession(innerGetSessionsMap(sessionType), ctx, force);
      if (LOG.bePath())
      {
         LOG.exiting("releaseSession");
      }
   }

   /**
    * Release all the sessions given context
    *
    * @param ctx The context which we wish to find a session for
    * @param force ignored
    */
   public void releaseSessions( MdmSessionContext ctx, boolean force )
   {
      if (LOG.bePath())
      {
         LOG.entering("releaseSessions", new Object[]{ctx, new Boolean(force)});
      }
      // releasing the sessions having given ctx in each matching map
      Map sessions = null ;
      boolean isReleased = false ;
      // Release is tried in every map whose context type matches, so releasing a user context also
      // releases its repository and server sessions if those are cached under the same key.
      if (ctx instanceof ServerSessionContext)
      {
         sessions = innerGetSessionsMap(1);
         if (innerReleaseSession(sessions, ctx, force))
         {
            isReleased = true ;
         }
      }
      if (ctx instanceof RepositorySessionContext)
      {
         sessions = innerGetSessionsMap(2);
         if (innerReleaseSession(sessions, ctx, force))
         {
            isReleased = true ;
         }
      }
      if (ctx instanceof UserSessionContext)
      {
         sessions = innerGetSessionsMap(3);
         if (innerReleaseSession(sessions, ctx, force))
         {
            isReleased = true ;
         }
      }
      if (!isReleased)
      {
         String message = MessageResolver.getLogMessage("APLI_LOG_AnySessNotRelForCtx", new Object[]{ctx});
         LOG.debug("releaseSessions", message, null, null);
      }
      if (LOG.bePath())
      {
         LOG.exiting("releaseSessions");
      }
   }

   /**
    * Destroy the session for given context
    *
    * @param ctx The context which we wish to find a session for
    * @param sessionType The type of the session
    * @param force ignored
    */
   public void destroySession( MdmSessionContext ctx, int sessionType, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroySession", new Object[]{ctx, new Integer(sessionType), new Boolean(force)});
      }
      // check input parameters
      validateSessionContext(ctx, sessionType);
      // destroy the session
      innerDestroySession(innerGetSessionsMap(sessionType), ctx, force);
      if (LOG.bePath())
      {
         LOG.exiting("destroySession");
      }
   }

   /**
    * Destroy all sessions for given context, The session can be of any type
    * (server, repos, user)
    *
    * @param ctx The context which we wish to find a session for
    * @param force ignored
    */
   public void destroySessions( MdmSessionContext ctx, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroySessions", new Object[]{ctx, new Boolean(force)});
      }
      // searching and destroying an info having given ctx and session type in
      // respecting map
      Map sessions = null ;
      boolean destroyed = false ;
      SessionException throwable = null ;
      // A context may be of several types at once, for example a user context is also a repository
      // and server context. Each matching map is tried, and only the last failure is rethrown.
      if (ctx instanceof ServerSessionContext)
      {
         sessions = innerGetSessionsMap(1);
         try
         {
            if (innerDestroySession(sessions, ctx, force))
            {
               destroyed = true ;
            }
         }
         catch (SessionException e)
         {
            throwable = e ;
         }
      }
      if (ctx instanceof RepositorySessionContext)
      {
         sessions = innerGetSessionsMap(2);
         try
         {
            if (innerDestroySession(sessions, ctx, force))
            {
               destroyed = true ;
            }
         }
         catch (SessionException e)
         {
            throwable = e ;
         }
      }
      if (ctx instanceof UserSessionContext)
      {
         sessions = innerGetSessionsMap(3);
         try
         {
            if (innerDestroySession(sessions, ctx, force))
            {
               destroyed = true ;
            }
         }
         catch (SessionException e)
         {
            throwable = e ;
         }
      }
      if (!destroyed)
      {
         String message = MessageResolver.getLogMessage("APLI_LOG_AnySessNotDestrForCtx", new Object[]{ctx});
         LOG.debug("destroySessions", message, null, null);
      }
      if (throwable != null)
      {
         throw throwable;
      }
      if (LOG.bePath())
      {
         LOG.exiting("destroySessions");
      }
   }

   /**
    * Destroys all cached sessions of the given server.
    *
    * @param serverName
    *           The name of the server the sessions are on.
    * @param force
    *           ignored
    * @exception SessionException
    *               Thrown if a session cannot be destroyed.
    */
   public void destroySessionsByServer( String serverName, boolean force ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroySessionsByServer", new Object[]{serverName, new Boolean(force)});
      }
      this.destroySessions( 0, serverName, null, null, force );
      if (LOG.bePath())
      {
         LOG.exiting("destroySessionsByServer");
      }
   }

   /**
    * Destroys all cached sessions of the given application.
    *
    * @param name
    *          The name of the application the sessions are from.
    * @param force
    *          ignored
    * @exception SessionException
    *               Thrown if a session cannot be destroyed.
    */
   public void destroySessionsByApplication( String name, boolean force ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroySessionsByApplication", new Object[]{name, new Boolean(force)});
      }
      this.destroySessions( 0, null, name, null, force );
      if (LOG.bePath())
      {
         LOG.exiting("destroySessionsByApplication");
      }
   }


   /**
    * Destroys the cached sessions matching the given filter criteria.
    *
    * @param sessionType
    *           Filter for session type: 1 (server), 2 (repository), 3 (user) or 0 (all).
    * @param serverName
    *           Filter for server name. Can be <CODE>null</CODE>.
    * @param applicationName
    *            Filter for application name. Can be <CODE>null</CODE>.
    * @param repositoryName
    *            Filter for repository name. Can be <CODE>null</CODE>.
    * @param force
    *            ignored
    * @exception SessionException
    *                Thrown if a session cannot be destroyed.
    */
   public synchronized void destroySessions( int sessionType, String serverName, String applicationName, String repositoryName, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroySessions",
            new Object[]{new Integer(sessionType), serverName, applicationName, repositoryName, new Boolean(force)});
      }
      // Each map is processed even if an earlier one failed. Any failure is reported as one
      // generic SessionException, and the original cause is not attached.
      SessionException throwable = null ;
      if (sessionType == 1 || sessionType == 0)
      {
         try
         {
            innerDestroySessions(_serverSessions, serverName, applicationName, null, force);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (sessionType == 2 || sessionType == 0)
      {
         try
         {
            innerDestroySessions(_repositorySessions, serverName, applicationName,
               repositoryName, force);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (sessionType == 3 || sessionType == 0)
      {
         try
         {
            innerDestroySessions(_userSessions, serverName, applicationName, repositoryName, force);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (throwable != null)
      {
         throw new SessionException("APII_MSG_CantDestrSessInCache");
      }
      if (LOG.bePath())
      {
         LOG.exiting("destroySessions");
      }
   }

   /**
    * Destroy all the sessions of all types.
    *
    * @param force
    *           ignored
    * @throws SessionException if a session cannot be destroyed
    */
   public void destroyAllSessions( boolean force ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("destroyAllSessions", new Boolean(force));
      }
      this.destroySessions( 0, null, null, null, force );
      if (LOG.bePath())
      {
         LOG.exiting("destroyAllSessions");
      }
   }

   /**
    * Sets the time out value after which the session manager destroys the released session.
    *
    * @param timeout The time out value in <SPAN CLASS="codeOrVarOrConst">milliseconds</SPAN>
    */
   public void setDestroyTimeOut( long timeout )
   {
      if (LOG.bePath())
      {
         LOG.entering("setDestroyTimeOut", new Long(timeout));
      }
      // A negative time out turns automatic destruction off by stopping the cleaner; moving from
      // negative back to zero or more starts it again. The field is set after the start, so the
      // new thread reads the new value.
      if (_destroyTimeout >= 0 && timeout < 0)
      {
         stopCleaner();
      }
      else if (_destroyTimeout < 0 && timeout >= 0)
      {
         startCleaner();
      }
      _destroyTimeout = timeout;
      if (LOG.bePath())
      {
         LOG.exiting("setDestroyTimeOut");
      }
   }

   /**
    * Validate the session for given context
    *
    * @param ctx :the context of session
    * @param sessionType :session type (server/repos/user)
    * @return true if the session is valid, false otherwise
    * @throws SessionException if an exception occurs validating the session
    */
   public boolean validateSession( MdmSessionContext ctx, int sessionType )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("validateSession", new Object[]{ctx, new Integer(sessionType)});
      }
      // check input parameters
      validateSessionContext(ctx, sessionType);
      // getting sessions map
      Map sessions = innerGetSessionsMap(sessionType);
      // searching the session in the map of sessions
      InnerSession session = null ;
      session = (InnerSession)sessions.get(ctx);
      if (session == null)
      {
         Object[] params = new Object[]
         {
            SessionTypes.getSessionTypeName(sessionType), ctx
         };
         throw new SessionException("APII_MSG_SessNotExistInCache", params);
      }
      // A session already marked invalid returns false without asking the server.
      if (!session.isValid())
      {
         if (LOG.bePath())
         {
            LOG.exiting("validateSession", Boolean.FALSE);
         }
         return false;
      }
      // checking the session on server side
      String originalSession = session.getOriginalSession();
      boolean sessionValid = true ;
      // getting connection from connection manager
      ConnectionAccessor conaccessor = null ;
      try
      {
         conaccessor = getConnection(ctx);
         sessionValid = innerValidateSession(sessionType, conaccessor, originalSession);
      }
      catch (ConnectionException exception)
      {
         // If no accessor can be had from the connection manager, validation retries over a
         // SimpleConnection to the context's server, closed right after. A second connection
         // failure counts as an invalid session.
         try
         {
            conaccessor = SimpleConnectionFactory.getInstance(ctx.getServerName(),
               INTERNAL_CONNECTION_SOURCE, ctx.getSocketFactory());
            sessionValid = innerValidateSession(sessionType, conaccessor, originalSession);
         }
         catch (ConnectionException exc)
         {
            sessionValid = false ;
         }
         finally
         {
            if (conaccessor instanceof SimpleConnection)
            {
               ((SimpleConnection)conaccessor).close();
            }
         }
      }
      // set status of session
      if (!sessionValid)
      {
         session.setValid(sessionValid);
      }
      if (LOG.bePath())
      {
         LOG.exiting("validateSession", Boolean.valueOf(sessionValid));
      }
      return sessionValid;
   }

   /**
    * Validates the cached sessions matching the given filter criteria.
    *
    * @param sessionType
    *           Filter for session type: 1 (server), 2 (repository), 3 (user) or 0 (all).
    * @param serverName
    *           Filter for server name. Can be <CODE>null</CODE>.
    * @param applicationName
    *           Filter for application name. Can be <CODE>null</CODE>.
    * @param repositoryName
    *           Filter for repository name. Can be <CODE>null</CODE>.
    * @exception SessionException
    *               Thrown if a session cannot be validated.
    */
   public void validateSessions( int sessionType, String serverName, String applicationName, String repositoryName )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("validateSessions",
            new Object[]{new Integer(sessionType), serverName, applicationName, repositoryName});
      }
      SessionException throwable = null ;
      if (sessionType == 1 || sessionType == 0)
      {
         try
         {
            innerValidateSessions(_serverSessions, 1, serverName, applicationName, null);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (sessionType == 2 || sessionType == 0)
      {
         try
         {
            innerValidateSessions(_repositorySessions, 2, serverName, applicationName,
               repositoryName);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (sessionType == 3 || sessionType == 0)
      {
         try
         {
            innerValidateSessions(_userSessions, 3, serverName, applicationName,
               repositoryName);
         }
         catch (SessionException exc)
         {
            throwable = exc;
         }
      }
      if (throwable != null)
      {
         throw new SessionException("APII_MSG_CantValidSessInCache");
      }
      if (LOG.bePath())
      {
         LOG.exiting("validateSessions");
      }
   }

   /**
    * Validate all the sessions of all types
    *
    * @throws SessionException if there is any reason why the sessions couldn't be validated.
    */
   public void validateAllSessions() throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("validateAllSessions");
      }
      validateSessions(0, null, null, null);
      if (LOG.bePath())
      {
         LOG.exiting("validateAllSessions");
      }
   }

   /**
    * Returns <code>SessionInfo</code> objects describing each cached session
    *
    * @return <code>SessionInfo</code> objects describing each cached session
    */
   public SessionInfo[] getSessionInfos()
   {
      if (LOG.bePath())
      {
         LOG.entering("getSessionInfos");
      }
      List serverSessions = innerGetSessionInfos(1);
      List reposSessions = innerGetSessionInfos(2);
      List userSessions = innerGetSessionInfos(3);
      List returnValue = new ArrayList(serverSessions);
      returnValue.addAll(reposSessions);
      returnValue.addAll(userSessions);
      if (LOG.bePath())
      {
         LOG.exiting("getSessionInfos", ArrayLogFormatter.toString((SessionInfo[])returnValue
         .toArray(new SessionInfo[returnValue.size()])));
      }
      return (SessionInfo[])returnValue.toArray(new SessionInfo[returnValue.size()]);
   }


   /**
    * Convert each SessionInfo of specified session type from internal object
    *
    * @param sessionType: Session type
    * @return list of SessionInfo
    */
   private List innerGetSessionInfos( int sessionType )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerGetSessionInfos", new Integer(sessionType));
      }
      List infos = new ArrayList();
      Map sessions = innerGetSessionsMap(sessionType);
      // for each Session Info converting it and inserting in the list
      Iterator iterator = new ArrayList(sessions.keySet()).iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         InnerSession session = (InnerSession)sessions.get(ctx);
         SessionInfo info = new SessionInfo(sessionType,
               ctx.getFullyQualifiedServerName(), ctx);
         String appName = ctx.getApplicationName();
         // A missing or empty application name is shown with the API's default name.
         if (appName == null || appName.equals(""))
         {
            appName = "SAP MDM Java API";
         }
         info.setApplicationName(appName);
         info.setTrusted(ctx.isTrustedConnection());
         info.setReleased(session.isReleased());
         info.setCreationDate(session.getCreationDate());
         info.setLastUsageDate(session.getLastUsageDate());
         info.setValid(session.isValid());
         if (sessionType == 1)
         {
            ServerSessionContext servCtx = (ServerSessionContext)ctx;
            info.setUserName(servCtx.getServerUserName());
         }
         else if (sessionType == 2)
         {
            RepositorySessionContext reposCtx = (RepositorySessionContext)ctx;
            info.setRepository(reposCtx.getRepository());
            info.setUserName(reposCtx.getUserName());
         }
         else
         {
            UserSessionContext userCtx = (UserSessionContext)ctx;
            info.setRepository(userCtx.getRepository());
            info.setUserName(userCtx.getUserName());
            info.setRegionName(userCtx.getRegionName());
         }
         infos.add(info);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerGetSessionInfos", infos);
      }
      return infos;
   }

   /**
    * Destroy all the sessions and stop the cleaner thread
    */
   protected void finalize() throws Throwable
   {
      if (LOG.bePath())
      {
         LOG.entering("finalize");
      }
      // Destroying sessions here sends commands to the server during garbage collection, and a
      // failure there skips stopCleaner.
      destroyAllSessions(false);
      stopCleaner();
      super.finalize();
      if (LOG.bePath())
      {
         LOG.exiting("finalize");
      }
   }

   /**
    * Validate that session context is not null and has the correct type according to given session
    * type
    *
    * @param ctx The context we wish to find a session for
    * @param sessionType The type of the session
    * @throws SessionException if either of them are incorrect
    */
   private void validateSessionContext( MdmSessionContext ctx, int sessionType )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("validateSessionContext", new Object[]{ctx, new Integer(sessionType)});
      }
      // check input parameters consistency
      if (ctx == null)
      {
         throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "ctx");
      }
      validateSessionType(sessionType);
      if ((sessionType == 1 && !(ctx instanceof ServerSessionContext))
         ||
            (sessionType == 2 && !(ctx instanceof RepositorySessionContext))
         ||
            (sessionType == 3 && !(ctx instanceof UserSessionContext)))
      {
         SessionException exc = new SessionException("APII_MSG_WrongSessionCtxClass",
            new Object[]{ctx.getClass(), SessionTypes.getSessionTypeName(sessionType)});
         LOG.error("validateSessionContext", exc.getMessage(), null, exc);
         throw exc;
      }
      if (LOG.bePath())
      {
         LOG.exiting("validateSessionContext");
      }
   }

   /**
    * Validate that session type is in correct range
    *
    * @param sessionType The type of the session
    * @throws SessionException if type is incorrect
    */
   private void validateSessionType( int sessionType ) throws SessionException
   {

      if (LOG.bePath())
      {
         LOG.entering("validateSessionType", new Integer(sessionType));
      }
      // Only 1, 2 and 3 are accepted for a single session; 0, meaning all, is valid only for the
      // bulk destroy and validate methods.
      if (sessionType != 1 && sessionType != 2
            && sessionType != 3)
      {
         SessionException exc = new SessionException("APII_MSG_WrongSessionType", new Object[]
         {
            new Integer(sessionType), new Integer(1),
               new Integer(2), new Integer(3)
         });
         LOG.error("validateSessionType", exc.getMessage(), null, exc);
         throw exc;
      }
      if (LOG.bePath())
      {
         LOG.exiting("validateSessionType");
      }
   }

   /**
    * Returns the map which contains associations between session context and inner session objects
    * according to given session type
    *
    * @param sessionType The type of the session
    */
   private Map innerGetSessionsMap( int sessionType )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerGetSessionsMap", new Integer(sessionType));
      }
      if (sessionType == 1)
      {
         if (LOG.bePath())
         {
            LOG.exiting("innerGetSessionsMap", _serverSessions);
         }
         return _serverSessions;
      }
      else
      {
         if (sessionType == 2)
         {
            if (LOG.bePath())
            {
               LOG.exiting("innerGetSessionsMap", _repositorySessions);
            }
            return _repositorySessions;
         }
         else
         {
            // Any type other than 1 or 2 maps to the user sessions, so callers validate the type
            // first.
            if (LOG.bePath())
            {
               LOG.exiting("innerGetSessionsMap", _userSessions);
            }
            return _userSessions;
         }
      }
   }

   /**
    * Create and store the session in the map. If necessary it also creates an event dispatcher
    *
    * @param sessions The map of sessions of the specified session type
    * @param ctx The context which we wish to find a session for
    * @param sessionType The type of the session
    * @param password the password to use, if known
    * @return the session identifier
    * @throws SessionException if there is an error getting the session
    */
   private String innerGetSession( Map sessions, MdmSessionContext ctx, int sessionType,
      String password ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerGetSession",
            new Object[]{sessions, ctx, new Integer(sessionType), PasswordLogFormatter.toString(password)});
      }
      String res = null ;
      // Creation, reuse and destruction for one context are serialized on that context's lock, so
      // one context never creates two server-side sessions at once. Different contexts still
      // proceed in parallel.
      synchronized (getMutext(ctx))
      {
         // looking for session in the cache
         InnerSession session = (InnerSession)sessions.get(ctx);
         // A cached session is reused only while it is valid. An invalid one, for example one
         // marked by validateSession, is replaced by a freshly created server-side session under
         // the same key.
         if (session == null || !session.isValid())
         {
               // creating a new session
            String originalSession = null ;
            String newPassword = password;
            // A null password falls back to the one stored for this context and type by
            // storePassword, which lets getSession recreate a lost session without the caller.
            if( newPassword == null )
               newPassword = getPassword(ctx, sessionType);
            
            if (sessionType == 1)
            {
               originalSession = createServerSession((ServerSessionContext)ctx, newPassword );
            }
            else if (sessionType == 2)
            {
               originalSession = createRepositorySession((RepositorySessionContext)ctx, newPassword );
            }
            else if (sessionType == 3)
            {
               originalSession = createUserSession((UserSessionContext)ctx, newPassword );
            }
            // creating a corresponding InnerSession
            long now = System.currentTimeMillis();
            session = new InnerSession(originalSession, now);
            // The map key is a copy of the context, so later changes to the caller's object (for
            // example the application-name patch in innerAddEventDispatcher) cannot change the
            // hash of a key already stored.
            sessions.put(cloneIfNeed(ctx), session);
            // adding event dispatcher if necessary
            innerAddEventDispatcher(ctx, sessionType, newPassword );
         }
         // reserving the session
         long now = System.currentTimeMillis();
         // Reserving clears the release time, so the cleaner will not destroy a session that is in
         // use again.
         session.reserveSession();
         session.setLastUsageDate(now);
         res = session.getOriginalSession();
         if (LOG.bePath())
         {
            LOG.exiting("innerGetSession", res);
         }
      }// synchronized
      return res;
   }

   /**
    * Marks the session of the given context as released
    *
    * @param sessions - the hash map of sessions
    * @param ctx - The context which we wish to find a session for
    * @param force - ignored
    * @return true if the session was released, false otherwise
    */
   private boolean innerReleaseSession( Map sessions, MdmSessionContext ctx, boolean force )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerReleaseSession", new Object[]{sessions, ctx, new Boolean(force)});
      }
      boolean res = false ;
      InnerSession session = (InnerSession)sessions.get(ctx);
      if (session != null)
      {
            // Releasing does not remove the session. It only starts the time out that the cleaner
            // checks.
            session.releaseSession();
            res = true ;
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerReleaseSession", new Boolean(res));
      }
      return res;
   }

   /**
    * Destroy the given session
    *
    * @param sessions the set of session contexts available in the session manager
    * @param ctx The context which we wish to find a session for
    * @param force ignored
    *
    * @return true if the session was destroyed, false otherwise
    * @throws SessionException if an exception occurs destroying the session
    */
   private boolean innerDestroySession( Map sessions, MdmSessionContext ctx, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerDestroySession", new Object[]{sessions, ctx, new Boolean(force)});
      }
      synchronized (getMutext(ctx))
      {
         // removing the session context from the cache
         boolean res = false ;
         InnerSession session = null ;
         session = (InnerSession)sessions.get(ctx);
         if (session != null)
         {
            // A session already marked invalid is dropped from the cache without a destroy
            // command, and the method then reports false.
            session = (InnerSession)sessions.remove(ctx);
            if (session.isValid())
            {
               session.destroySession(ctx);
               res = true ;
            }
         }
         // removing  lock from Map if session is not available
         tryRemoveMutext(ctx);

         if (LOG.bePath())
         {
            LOG.exiting("innerDestroySession", new Boolean(res));
         }
         return res;
      }
   }

   /**
    * Destroy all sessions of the specified map corresponding to given filter criteria.
    *
    * @param sessions the set of sessions available of the kind specified (server/repos/user)
    * @param serverName : filtering atribute
    * @param appName : filtering atribute
    * @param reposName : filtering atribute
    * @param force : ignored
    * @throws SessionException if there is a problem removing the session from the cache
    */
   private void innerDestroySessions( Map sessions, String serverName, String appName, String reposName, boolean force )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerDestroySessions", new Object[]{sessions, serverName, appName, reposName, new Boolean(force)});
      }
      // getting a list of session contexts
      List ctxList = new ArrayList(sessions.keySet());
      // for each session context looking for session to destroy
      SessionException throwable = null ;
      // The filter name is turned into its fully qualified form so it compares equal to the
      // contexts' fully qualified server names.
      ServerProperties serverProps = (serverName == null ? null : new ServerProperties(serverName));
      Iterator iterator = ctxList.iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         String repositoryName = null ;
         if (ctx instanceof RepositorySessionContext)
         {
            RepositorySessionContext reposCtx = (RepositorySessionContext)ctx;
            repositoryName = reposCtx.getRepositoryName();
         }
         if ((serverName == null || ctx.getFullyQualifiedServerName().equals(serverProps.getFullyQualifiedName()))
               && (appName == null || appName.equals(ctx.getApplicationName()))
               && (reposName == null || reposName.equalsIgnoreCase(repositoryName)))
         {
            InnerSession session = (InnerSession)sessions.get(ctx);
            try
            {// destroying the session on the server
               if (session != null && session.isValid())
               {
                  // The stored id is sent to the server before the entry leaves the cache, so a
                  // failed destroy is still reported to the caller.
                  forceDestroySession(session.getOriginalSession(), ctx);
               }
            }
            catch (SessionException exc)
            {
               // the last exception is passed to the caller
               throwable = exc;
            }
            // The entry is removed whether or not the server-side destroy succeeded. Only the last
            // failure is kept and rethrown once all matches are handled.
            sessions.remove(ctx);
            // removing mutext from Map if session is not available
            tryRemoveMutext(ctx);
         }
      }
      if (throwable != null)
      {
         throw throwable;
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerDestroySessions");
      }
   }

   /**
    * Send a command to remove the session from the repository
    *
    * @param sessionId to be destroyed
    * @param ctx The context which we wish to find a session for
    * @throws SessionException if an exception occurs destroying the session
    */
   private void forceDestroySession( String sessionId, MdmSessionContext ctx )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("forceDestroySession", new Object[]{sessionId, ctx});
      }
      ConnectionAccessor conaccessor = getConnection(ctx);
      try
      {
         DestroySessionCommand command = new DestroySessionCommand(conaccessor);
         command.setSession(sessionId);
         command.execute();
      }
      catch (CommandException exc)
      {
         SessionException throwable = new SessionException(
            "APII_MSG_FailDestroySessionOfCtx", new Object[]{sessionId, ctx}, exc);
         LOG.warning("forceDestroySession", throwable.getMessage(), null, throwable);
         throw throwable;
      }
      finally
      {
         if (conaccessor instanceof SimpleConnection)
         {
            // close internal connections
            ((SimpleConnection)conaccessor).close();
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("forceDestroySession");
      }
   }

   /**
    * Create a server session.
    *
    * @param ctx - the <code>ServerSessionContext</code> indicating the server/user/password
    * @param password : password
    * @return the newly created server session identifier
    *
    * @throws <code>SessionException</code> if a failure occurs creating the server session, or authenticating the session
    */
   private String createServerSession( ServerSessionContext ctx, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("createServerSession", new Object[]{ctx, PasswordLogFormatter.toString(password)});
      }
      ConnectionAccessor conaccessor = getConnection(ctx);
      CreateServerSessionCommand command = new CreateServerSessionCommand(conaccessor);
      command.setApplicationName(ctx.getApplicationName());
      String result = null ;
      try
      {
         try
         {
            command.execute();
         }
         catch (CommandException exc)
         {
            SessionException exception = new SessionException("APII_MSG_CannotCreateServerSess", new Object[]{ctx}, exc);
            LOG.error("createServerSession", exception.getMessage(), null, exception, false);
            throw exception;
         }
         result = command.getSession();
         // Trusted connections authenticate by passport and user name only; the password is not
         // sent.
         if (ctx.isTrustedConnection())
         {
            // authenticate server
            TrustedServerSessionCommand tscommand = new TrustedServerSessionCommand(conaccessor);
            tscommand.setSession(result);
            tscommand.setPassport(_passport);
            tscommand.setUserName(ctx.getServerUserName());
            try
            {
               tscommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotTrustServerSess", new Object[]{ctx}, exc);
               LOG.error("createServerSession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         else
         {
            // using default password
            if (password == null)
            {
               // Only the user named "Admin" may authenticate without a password, using
               // DEFAULT_SERVER_PASSWORD. Any other user without a password fails before a command
               // is sent.
               if (ctx.getServerUserName().equals("Admin"))
               {
                  password = DEFAULT_SERVER_PASSWORD;
               }
               else
               {
                  SessionException exc = new SessionException("APII_MSG_CannotAuthServerSessPas", new Object[]{ctx});
                  LOG.error("createServerSession", exc.getMessage(), null, exc, false);
                  throw exc;
               }
            }
            // authenticate server
            AuthenticateServerSessionCommand ascommand = new AuthenticateServerSessionCommand(conaccessor);
            ascommand.setSession(result);
            ascommand.setPassport(_passport);
            ascommand.setUserName(ctx.getServerUserName());
            ascommand.setUserPassword(password);
            try
            {
               ascommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotAuthServerSession", new Object[]{ctx}, exc);
               LOG.error("createServerSession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
      }
      finally
      {
         if (conaccessor instanceof SimpleConnection)
         {
            // close internal connections
            ((SimpleConnection)conaccessor).close();
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("createServerSession", result);
      }
      return result;
   }

   /**
    * Create a repository session.
    *
    * @param context the <code>RepositorySessionContext</code> containing the server/user
    * @param password : password
    * @return the newly created repository session identifier
    *
    * @throws SessionException if a failure occurs creating the repository session, or authenticating the session.
    */
   private String createRepositorySession( RepositorySessionContext context, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("createRepositorySession", new Object[]{context, PasswordLogFormatter.toString(password)});
      }
      // if user name or password is null, throws exception
      validateUserNameAndPassword(context, 2, password);
      // creating repository session
      ConnectionAccessor conaccessor = getConnection(context);
      CreateRepositorySessionCommand command = new CreateRepositorySessionCommand(conaccessor);
      command.setRepositoryIdentifier(context.getRepository());
      command.setApplicationName(context.getApplicationName());
      String result = null ;
      try
      {
         try
         {
            command.execute();
         }
         catch (CommandException exc)
         {
            SessionException exception = new SessionException("APII_MSG_CannotCreateRepSession", new Object[]{context}, exc);
            LOG.error("createRepositorySession", exception.getMessage(), null, exception, false);
            throw exception;
         }
         result = command.getRepositorySession();
         if (context.isTrustedConnection())
         {
            // authenticate repository
            TrustedRepositorySessionCommand trsccommand = new TrustedRepositorySessionCommand(conaccessor);
            trsccommand.setSession(result);
            trsccommand.setPassport(_passport);
            trsccommand.setUserName(context.getUserName());
            try
            {
               trsccommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotTrustReposSession", new Object[]{context}, exc);
               LOG.error("createRepositorySession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         else
         {
            AuthenticateRepositorySessionCommand arscommand = new AuthenticateRepositorySessionCommand(conaccessor);
            arscommand.setSession(result);
            arscommand.setPassport(_passport);
            arscommand.setUserName(context.getUserName());
            arscommand.setUserPassword(password);
            try
            {
               arscommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotAuthReposSession", new Object[]{context}, exc);
               LOG.error("createRepositorySession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         // A normalization type of 3 sends no SetUnicodeNormalization command. Every other value
         // is pushed to the new session after authentication.
         if (context.getUnicodeNormalizationType() != 3)
         {
            SetUnicodeNormalizationCommand sunormcommand = new SetUnicodeNormalizationCommand(conaccessor);
            sunormcommand.setSession(result);
            sunormcommand.setPassport(_passport);
            sunormcommand.setNormalizationType(context.getUnicodeNormalizationType());
            try
            {
               sunormcommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotSetUnicodeNorm", new Object[]{context}, exc);
               LOG.error("createRepositorySession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
      }
      finally
      {
         if (conaccessor instanceof SimpleConnection)
         {
            // close internal connections
            ((SimpleConnection)conaccessor).close();
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("createRepositorySession", result);
      }
      return result;
   }

   /**
    * Create a user session.
    *
    * @param context the <code>UserSessionContext</code> containing the server/user
    * @param password : password
    * @return the newly created user session identifier
    *
    * @throws SessionException if a failure occurs when creating the user session, or authenticating the user session.
    */
   private String createUserSession( UserSessionContext context, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("createUserSession", new Object[]{context, PasswordLogFormatter.toString(password)});
      }
      // if user name or password is null, throws exception
      validateUserNameAndPassword(context, 3, password);
      // checking region
      RegionProperties region = context.getRegion();
      // A user session cannot be created without a region, so this fails before any connection is
      // taken.
      if (region == null)
      {
         SessionException exc = new SessionException("APII_MSG_RepDoesNotSuppRegName", new Object[]{context});
         LOG.error("createUserSession", exc.getMessage(), null, exc, false);
         throw exc;
      }
      // creating user session
      ConnectionAccessor conaccessor = getConnection(context);
      CreateUserSessionCommand command = new CreateUserSessionCommand(conaccessor);
      command.setRepositoryIdentifier(context.getRepository());
      command.setDataRegion(region);
      command.setApplicationName(context.getApplicationName());
      String result = null ;
      try
      {
         try
         {
            command.execute();
         }
         catch (CommandException exc)
         {
            SessionException exception = new SessionException("APII_MSG_CannotCreateUserSess", new Object[]{context}, exc);
            LOG.error("createUserSession", exception.getMessage(), null, exception, false);
            throw exception;
         }
         result = command.getUserSession();
         if (context.isTrustedConnection())
         {
            // authenticate user
            TrustedUserSessionCommand tusccommand = new TrustedUserSessionCommand(conaccessor);
            tusccommand.setSession(result);
            tusccommand.setPassport(_passport);
            tusccommand.setUserName(context.getUserName());
            try
            {
               tusccommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotTrustUserSess", new Object[]{context}, exc);
               LOG.error("createUserSession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         else
         {
            AuthenticateUserSessionCommand ausccommand = new AuthenticateUserSessionCommand(conaccessor);
            ausccommand.setSession(result);
            ausccommand.setPassport(_passport);
            ausccommand.setUserName(context.getUserName());
            ausccommand.setUserPassword(password);
            try
            {
               ausccommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotAuthUserSession", new Object[]{context}, exc);
               LOG.error("createUserSession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         if (context.getUnicodeNormalizationType() != 3)
         {
            SetUnicodeNormalizationCommand sunormcommand = new SetUnicodeNormalizationCommand(conaccessor);
            sunormcommand.setSession(result);
            sunormcommand.setPassport(_passport);
            sunormcommand.setNormalizationType(context.getUnicodeNormalizationType());
            try
            {
               sunormcommand.execute();
            }
            catch (CommandException exc)
            {
               SessionException exception = new SessionException("APII_MSG_CannotSetUnicodeNorm", new Object[]{context}, exc);
               LOG.error("createUserSession", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
      }
      finally
      {
         if (conaccessor instanceof SimpleConnection)
         {
            // close internal connections
            ((SimpleConnection)conaccessor).close();
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("createUserSession", result);
      }
      return result;
   }

   /**
    * 
    * @param ctx the SessionContext for the user session
    * @return the regions of a repositories
    * @throws SessionException if a problem occured getting the regions
    */
   public RegionProperties[] getRepositoryRegions( UserSessionContext ctx )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("getRepositoryRegions", ctx);
      }
      // getting regions from cache
      RepositoryKey key = new RepositoryKey(ctx);
      // Regions are cached per server and repository until a server or repository event removes
      // them; they are not refreshed otherwise.
      RegionProperties[] result = (RegionProperties[])_repositoryRegions.get(key);
      // getting regions from the server
      if (result == null)
      {
         ConnectionAccessor accessor = getConnection(ctx);
         try
         {
            GetRepositoryRegionListCommand command = new GetRepositoryRegionListCommand(accessor);
            command.setRepositoryIdentifier(ctx.getRepository());
            command.execute();
            result = command.getRegions();
            // Only a successful query is cached; a failed one is fetched again next time.
            _repositoryRegions.put(key, result);
         }
         catch (CommandException exc)
         {
            SessionException exception = new SessionException("APII_MSG_CannotRetrieveReposRegs", new Object[]{ctx}, exc);
            LOG.error("getRepositoryRegions", exception.getMessage(), null, exception);
            throw exception;
         }
         finally
         {
            if (accessor instanceof SimpleConnection)
            {
               // close internal connections
               ((SimpleConnection)accessor).close();
            }
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("getRepositoryRegions", ArrayLogFormatter.toString(result));
      }
      return result;
   }

   /**
    * Find connection required for sending commands.
    *
    * @param ctx - the context for this session
    * @return the <code>ConnectionAccessor</code> for sending commands
    * @throws SessionException if an error occurs returning the connection.
    * 
    */
   private ConnectionAccessor getConnection( MdmSessionContext ctx )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("getConnection", ctx);
      }
      // getting connection from connection manager
      ConnectionAccessor conaccessor = null ;
      try
      {
         // Every context handled here must be a ServerSessionContext or a subclass. The connection
         // source comes from the server's internal event dispatcher, so commands and notifications
         // share it.
         ServerSessionContext serverContext = (ServerSessionContext)ctx;
         InternalEventDispatcher dispatcher = InternalEventDispatcherManager.getInstance().getEventDispatcher(serverContext);
         String source = dispatcher.getNotificationDispatcher().getNotificationRegistrar().getConnectionSource();
         conaccessor = ConnectionManager.getConnectionAccessor(ctx, source);
         if (LOG.bePath())
         {
            LOG.exiting("getConnection", conaccessor);
         }
      }
      catch (ConnectionException exc)
      {
         SessionException exception = new SessionException("APII_MSG_CantObtainConnAccessor", new Object[]{ctx}, exc);
         LOG.error("getConnection", exception.getMessage(), null, exception, false);
         throw exception;
      }
      return conaccessor;
   }

   /**
    * Create an event dispatcher for the given server, if necessary
    *
    * @param ctx : the session context (should be or derived class of ServerSessionContext!)
    * @param sessionType : session type (server,user or repos)
    * @param password : password
    *
    * @throws SessionException : thrown in case something went wrong
    */
   private void innerAddEventDispatcher( MdmSessionContext ctx, int sessionType, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerAddEventDispatcher",
               new Object[]{ctx, new Integer(sessionType), PasswordLogFormatter.toString(password)});
      }
      String serverName = ctx.getServerName();
      // creating the event dispatcher for the server if necessary
      EventDispatcher dispatcher = null;
      try
      {
         dispatcher = EventDispatcherManager.getInstance().getEventDispatcher((ServerSessionContext)ctx);
      }
      catch (ConnectionException exc)
      {
         SessionException exception = new SessionException("APII_MSG_ProblemCreateEventDisp", new Object[]{serverName}, exc);
         LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
         throw exception;
      }
      // registering for global notifications if necessary
      if (!dispatcher.isGlobalNotificationsRegistered(_globalRegistrationSet))
      {
         try
         {
            dispatcher.registerGlobalNotifications(_globalRegistrationSet);
         }
         catch (ConnectionException exc)
         {
            SessionException exception = new SessionException("APII_MSG_ProblemRegistrGlobNotif", new Object[]{serverName}, exc);
            LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
            throw exception;
         }
         catch (CommandException exc)
         {
            SessionException exception = new SessionException("APII_MSG_ProblemRegistrGlobNotif", new Object[]{serverName}, exc);
            LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
            throw exception;
         }
      }
      // registering for repository notifications if necessary
      if (sessionType == 2
            || sessionType == 3)
      {
         // patching application name
         String appName = ctx.getApplicationName();
         String registrationAppName = appName;
         if (registrationAppName == null)
         {
            registrationAppName = "SAP MDM Java API";
         }
         int index = registrationAppName.indexOf('>');
         if (index >= 0)
         {
            registrationAppName = registrationAppName.substring(0, index);
         }
         // While registering for repository notifications, the context's application name is
         // replaced by the part before the first '>' plus ">Session Manager". For example
         // "MyApp>Old" becomes "MyApp>Session Manager", and a null name becomes "SAP MDM Java
         // API>Session Manager". Cutting at '>' keeps the suffix from piling up when a context is
         // patched more than once. The caller's name is put back after registration.
         ctx.setApplicationName(registrationAppName + ">" + REGISTRATION_NAME);
         try
         {
         RepositorySessionContext reposctx = (RepositorySessionContext)ctx;
         if (!dispatcher.isRepositoryNotificationsRegistered(_reposRegistrationSet, reposctx.getRepository()))
         {
            RepositoryIdentifier identif = reposctx.getRepository();
            String userName = reposctx.getUserName();
            try
            {
               if (ctx.isTrustedConnection())
               {
                  dispatcher.registerRepositoryNotifications(_reposRegistrationSet, (RepositorySessionContext)ctx, null);
               }
               else
               {
                  // A non-trusted context needs a password to register for repository
                  // notifications. Here that means the stored one, or the one passed to
                  // createSession.
                  if (password == null)
                  {
                     throw new SessionException("APII_MSG_CantRegRepNotifPassword", new Object[]{ctx});
                  }
                  dispatcher.registerRepositoryNotifications(_reposRegistrationSet, (RepositorySessionContext)ctx, password);
               }
            }
            catch (CommandException exc)
            {
               SessionException exception = null ;
               Object[] params = new Object[]{serverName, identif, userName};
               if (exc.getCause() instanceof ServerException)
               {
                  int erroCode = ((ServerException)exc.getCause()).getErrorCode();
                  // These two server error codes are reported as a user or password problem rather
                  // than a general registration failure.
                  if (erroCode == RC.RC_CM_BAD_USER_OR_PASS ||
                     erroCode == RC.RC_CM_BADPASSWORD)
                  {
                     exception = new SessionException("APII_MSG_ProbRegRepNotifUserPwd", params, exc);
                     LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
                     throw exception;
                  }
               }
               exception = new SessionException("APII_MSG_ProblemRegReposNotif", params, exc);
               LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
               throw exception;
            }
            catch (ConnectionException exc)
            {
               SessionException exception = new SessionException("APII_MSG_ProblemRegReposNotif", new Object[]{serverName, identif, userName}, exc);
               LOG.error("innerAddEventDispatcher", exception.getMessage(), null, exception, false);
               throw exception;
            }
         }
         }
         finally
         {
            // restoring user application name
            ctx.setApplicationName(appName);
         }
      }
      // adding listeners to the event dispatcher if necessary
      if (!dispatcher.containListener(_serverListener))
      {
         dispatcher.addListener(_serverListener);
      }
      if (!dispatcher.containListener(_repositoryListener))
      {
         dispatcher.addListener(_repositoryListener);
      }
      if (!dispatcher.containListener(_internalServerListener))
      {
         dispatcher.addListener(_internalServerListener);
      }
      if (!dispatcher.containListener(_internalSessionListener))
      {
         dispatcher.addListener(_internalSessionListener);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerAddEventDispatcher");
      }
   }

   /**
    * Destroy the released sessions
    */
   private void destroyReleasedSessions()
   {
      if (LOG.bePath())
      {
         LOG.entering("destroyReleasedSessions");
      }
      // server sessions
      innerDestroyReleasedSessions(_serverSessions);
      // repository sessions
      innerDestroyReleasedSessions(_repositorySessions);
      // user sessions
      innerDestroyReleasedSessions(_userSessions);
      if (LOG.bePath())
      {
         LOG.exiting("destroyReleasedSessions");
      }
   }

   /**
    * Destroy all the released sessions from the map  after their release time
    *
    * @param sessions the set of sessions available
    */
   private void innerDestroyReleasedSessions( Map sessions )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerDestroyReleasedSessions", sessions);
      }
      // fetching the list of session contexts
      Iterator iterator = new ArrayList(sessions.keySet()).iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         // Each context is checked under its own lock, so a concurrent innerGetSession cannot
         // reserve a session while it is being destroyed.
         synchronized (getMutext(ctx))
         {
            // looking for the session
            InnerSession session = (InnerSession)sessions.get(ctx);
            if (session == null)
            {
               // removing  lock from Map if session is not available
               tryRemoveMutext(ctx);
               // a missing session ends this pass
               if (LOG.bePath())
               {
                  LOG.exiting("innerDestroyReleasedSessions");
               }
               // Returning here skips the remaining contexts of this map until the next pass, 60 s
               // later.
               return;
            }
            // checking for session time out
            if (session.isSessionTimeout())
            {
               // destroying the session on the server
               try
               {
                  forceDestroySession(session.getOriginalSession(), ctx);
               }
               catch (SessionException exception)
               {
                  LOG.debug("Session exception", exception);
               }
               // removing the session form the map
               sessions.remove(ctx);
            }
            // removing  lock from Map if session is not available
            tryRemoveMutext(ctx);
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerDestroyReleasedSessions");
      }
   }

  /**
   * Removes the cached server sessions of the event's server.
   * @param event
   *           The server event.
   */
   private void removeServerSessions( ServerEvent event )
   {
      if (LOG.bePath())
      {
         LOG.entering("removeServerSessions", event);
      }
      RepositoryKey key = new RepositoryKey(event.getServerName(), null);
      innerRemoveSessions(_serverSessions, key);
      if (LOG.bePath())
      {
         LOG.exiting("removeServerSessions");
      }
   }

   /**
    * Removes the cached repository sessions matching the event's server and repository.
    *
    * @param event
    *           The server event.
    */
   private void removeRepositorySessions( ServerEvent event )
   {
      if (LOG.bePath())
      {
         LOG.entering("removeRepositorySessions", event);
      }
      RepositoryKey key = new RepositoryKey(event);
      innerRemoveSessions(_repositorySessions, key);
      if (LOG.bePath())
      {
         LOG.exiting("removeRepositorySessions");
      }
   }

   /**
    * Removes the cached user sessions and repositories regions on the client side
    * matching the event's server and repository.
    *
    * @param event
    *           The server event.
    */
   private void removeUserSessions( ServerEvent event )
   {
      if (LOG.bePath())
      {
         LOG.entering("removeUserSessions", event);
      }
      RepositoryKey key = new RepositoryKey(event);
      innerRemoveSessions(_userSessions, key);
      removeRepositoryRegions(event);
      if (LOG.bePath())
      {
         LOG.exiting("removeUserSessions");
      }
   }

   /**
    * Removing the sessions from the given <CODE>Map</CODE> according to the
    * given RepositoryKey
    *
    * @param sessions = map of session
    * @param key - key identifying sessions
    */
   private synchronized void innerRemoveSessions( Map sessions, RepositoryKey key )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerRemoveSessions", new Object[]{sessions, key});
      }
      // getting a list of session contexts
      List ctxList = new ArrayList(sessions.keySet());
      List reList = new ArrayList();
      // For each context, check whether it matches the server and repository of the key
      Iterator iterator = ctxList.iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         // getting repository identifier
         RepositoryIdentifier repositoryId = null ;
         if (ctx instanceof RepositorySessionContext)
         {
            repositoryId = ((RepositorySessionContext)ctx).getRepository();
         }
         // A key with no repository name matches every context on the server; otherwise only
         // contexts with an equal repository identifier match.
         RepositoryIdentifier repositoryKeyId = key.getRepositoryName() == null ? null : key.getRepository();
         if (ctx.getFullyQualifiedServerName().equals(key.getFullyQualifiedServerName()) &&
            (repositoryKeyId == null ||
            (repositoryId!= null && repositoryId.equals(repositoryKeyId))))
         {
            reList.add(ctx);
         }

      }
      // removing found session contexts from the map
      while (!reList.isEmpty())
      {
         // Matches are removed only after the scan, so the loop never runs over a map it is
         // changing.
         MdmSessionContext ctx = (MdmSessionContext)reList.remove(0);
         sessions.remove(ctx);
         tryRemoveMutext(ctx);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerRemoveSessions");
      }
   }

   /**
    * Removing the repositoryRegions from list according to the
    * given ServerEvent.
    *
    * @param event = ServerEvent
    */
   private void removeRepositoryRegions( ServerEvent event )
   {
      if (LOG.bePath())
      {
         LOG.entering("removeRepositoryRegions", event);
      }
      RepositoryIdentifier repositoryId = event.getRepositoryId();
      String serverName = event.getServerName();
      // An event naming a repository drops just that repository's cached regions; an event without
      // one drops all regions of the server.
      if (repositoryId != null)
      {
         RepositoryKey key = new RepositoryKey(serverName, repositoryId);
         _repositoryRegions.remove(key);
      }
      else
      {
         List reList = new ArrayList();
         Iterator iterator = _repositoryRegions.keySet().iterator();
         while( iterator.hasNext() )
         {
            RepositoryKey key = (RepositoryKey)iterator.next();
            // Server names match here without regard to case, whereas innerRemoveSessions compares
            // fully qualified names exactly.
            if( key.getServerName().equalsIgnoreCase(serverName) )
                    reList.add(key);
         }
         iterator = reList.iterator();
         while (iterator.hasNext())
         {
            RepositoryKey key = (RepositoryKey)iterator.next();
            _repositoryRegions.remove(key);
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("removeRepositoryRegions");
      }
   }

   /**
    * start the cleanup thread
    */
   private void startCleaner()
   {
      if (LOG.bePath())
      {
         LOG.entering("startCleaner");
      }
      // checking whether we already have a Cleanup Thread Running
      if (_cleanupThread != null)
      {
         if (LOG.bePath())
         {
            LOG.exiting("startCleaner");
         }
         return;
      }
      // The thread name holds the class and this instance's toString, so each manager's cleaner
      // can be told apart.
      String name = getClass() + toString(); // session manager name
      _sessionCleaner = new SessionCleaner();
      _cleanupThread = new Thread(_sessionCleaner, name);
      // The cleaner uses this class's loader as context loader, so it does not depend on the
      // loader of whatever thread first called getInstance.
      ClassLoader loader = getClass().getClassLoader();
      _cleanupThread.setContextClassLoader(loader);
      // A daemon thread, so the cleaner never keeps the JVM running.
      _cleanupThread.setDaemon(true);
      _cleanupThread.start();
      LOG.debug("start Cleanup thread");
      if (LOG.bePath())
      {
         LOG.exiting("startCleaner");
      }
   }

   /**
    * terminate the cleanup thread
    */
   private void stopCleaner()
   {
      if (LOG.bePath())
      {
         LOG.entering("stopCleaner");
      }
      LOG.debug("stop Cleaner thread");
      // The flag ends the loop at its next check. The interrupt wakes the thread from its 60 s
      // sleep so that check comes at once.
      _sessionCleaner.terminateThread();
      if (_cleanupThread != null)
      {
         _cleanupThread.interrupt();
         _cleanupThread = null;
      }
      if (LOG.bePath())
      {
         LOG.exiting("stopCleaner");
      }
   }

   /**
    * Check if user name and password are specified in the context when it's needed
    *
    * @param ctx: the session context to check
    * @param sessionType: repository/user sessions.
    * @param password : password
    *
    * @exception SessionException: Thrown if a user name or password is not defined
    */
   private void validateUserNameAndPassword( RepositorySessionContext ctx, int sessionType, String password )
      throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("validateUserNameAndPassword",
            new Object[]{ctx, new Integer(sessionType), PasswordLogFormatter.toString(password)});
      }
      // The user name is required for both trusted and non-trusted contexts; a password is
      // required only for non-trusted ones.
      if (ctx.getUserName() == null || ctx.getUserName().equals(""))
      {
         String sessionTypeName = (sessionType == 2
               ? "repository session" : "user session");
         SessionException exc = new SessionException("APII_MSG_CannotAuthUNameNotSpec", new Object[]{sessionTypeName, ctx});
         LOG.debug("validateUserNameAndPassword", exc.getMessage(), null, exc);
         throw exc;
      }
      if (password == null && !ctx.isTrustedConnection())
      {
         String sessionTypeName = (sessionType == 2
               ? "repository session" : "user session");
         SessionException exc = new SessionException("APII_MSG_CannotAuthUPwdNotSpec", new Object[]{sessionTypeName, ctx});
         LOG.debug("validateUserNameAndPassword", exc.getMessage(), null, exc);
         throw exc;
      }
      if (LOG.bePath())
      {
         LOG.exiting("validateUserNameAndPassword");
      }
   }

   /**
    * Class to handle session destruction
    */
   private class SessionCleaner implements Runnable
   {
      /** The status of the thread */
      private boolean _terminateThread = false ;

      /** the duration of sleeping for the thread */
      private static final long DEFAULT_DURATION_IN_MS = 1000*60;

      /**
       * Set terminate value to true
       */
      public void terminateThread()
      {
         if (LOG.bePath())
         {
            LOG.entering("terminateThread");
         }
         _terminateThread = true;
         if (LOG.bePath())
         {
            LOG.exiting("terminateThread");
         }
      }

      /**
       * set terminate value to true
       */
      protected void finalize() throws Throwable
      {
         if (LOG.bePath())
         {
            LOG.entering("finalize");
         }
         _terminateThread = true;
         super.finalize();
         if (LOG.bePath())
         {
            LOG.exiting("finalize");
         }
      }

      /**
       * Run method to destroy the sessions which limit of time is elapsed
       */
      public void run()
      {
         if (LOG.bePath())
         {
            LOG.entering("run");
         }
         while (!_terminateThread)
         {
            try
            {
               // destroying released sessions
               destroyReleasedSessions();
            }
            catch (ConcurrentModificationException exc)
            {
               // logged and ignored, the thread keeps running
               LOG.warning("SessionCleaner Thread caught a ConcurrentModificationException", exc);
            }
            try
            {
               // sleep
               Thread.sleep(DEFAULT_DURATION_IN_MS);
            }
            catch (InterruptedException exc)
            {
               LOG.warning("Interrupted Exception while sleeping in SessionCleaner thread", exc);
            }
         }
         // Clearing the field lets startCleaner create a new thread after this one has ended.
         synchronized (this)
         {
            if (_cleanupThread == Thread.currentThread())
            {
               _cleanupThread = null;
            }
         }
         if (LOG.bePath())
         {
            LOG.exiting("run");
         }
      }
   }

   /**
    * Inner server listener
    */
   private class InnerServerListener extends AbstractServerListener
   {
      /**
       * Called when a started event is raised from one of the internal event dispatchers. We simply
       * call the removeSessions methods to remove any sessions that may be impacted by the server
       * start.
       *
       * @param event of type ServerEvent that caused this to be called
       */
      public void serverStarted( ServerEvent event )
      {
         if (LOG.bePath())
         {
            LOG.entering("serverStarted", event);
         }
         // Sessions are only removed from the cache; no destroy command is sent for them.
         removeRepositorySessions(event);
         removeUserSessions(event);
         removeServerSessions(event);
         if (LOG.bePath())
         {
            LOG.exiting("serverStarted");
         }
      }

      /**
       * Called when a stopped event is raised from one of the internal event dispatchers.
       *
       * @param event of type ServerEvent that caused this to be called
       */
      public void serverStopped( ServerEvent event )
      {
         if (LOG.bePath())
         {
            LOG.entering("serverStopped", event);
         }
         removeRepositorySessions(event);
         removeUserSessions(event);
         removeServerSessions(event);
         if (LOG.bePath())
         {
            LOG.exiting("serverStopped");
         }
      }

      /**
       * Called when a unmount event is raised from one of the internal event dispatchers.
       *
       * @param event of type ServerEvent that caused this to be called
       */
      public void repositoryUnmounted( ServerEvent event )
      {
         if (LOG.bePath())
         {
            LOG.entering("repositoryUnmounted", event);
         }
         removeRepositorySessions(event);
         removeUserSessions(event);
         if (LOG.bePath())
         {
            LOG.exiting("repositoryUnmounted");
         }
      }

      /**
       * Called when a delete event is raised from one of the internal event dispatchers.
       * @param event a <CODE>ServerEvent</CODE> describing the event of a repository
       * being deleted from a server.
       * @see ServerEvent
       */
      public void repositoryDeleted(ServerEvent event)
      {
         if (LOG.bePath())
         {
            LOG.entering("repositoryDeleted", event);
         }
         removeRepositorySessions(event);
         removeUserSessions(event);
         if (LOG.bePath())
         {
            LOG.exiting("repositoryDeleted");
         }
      }

   }

   /**
    * Inner repository listener
    */
   private class InnerRepositoryListener extends AbstractRepositoryListener
   {
      /**
       * Called when the status of a repository is changed. The user sessions of
       * the repository are removed when the new status code is 2.
       *
       * @param event
       *           of type RepositoryStatusEvent caused this to be called
       */
      public void repositoryStatusChanged( RepositoryStatusEvent event )
      {
         if (LOG.bePath())
         {
            LOG.entering("repositoryStatusChanged", event);
         }
         if (event.getStatus().getStatus() == 2)
         {
            // Status code 2 drops the repository's user sessions and cached regions; repository
            // sessions stay cached.
            ServerEvent serverEvent = new ServerEvent(0,
               event.getServerName(), event.getRepositoryId());
            removeUserSessions(serverEvent);
         }
         if (LOG.bePath())
         {
            LOG.exiting("repositoryStatusChanged");
         }
      }
   }

   /**
    * Inner listener for internal server events.
    */
   private class InnerInternalServerListener extends AbstractInternalServerListener
   {
      /**
       * Called when a restart event is raised from one of the internal event dispatchers. We simply
       * call the removeSessions methods to remove any sessions that may be impacted by the server
       * restart.
       *
       * @param event <CODE>InternalServerEvent</CODE> that caused this to be called
       */
      public void serverRestarted( InternalServerEvent event )
      {
         if (LOG.bePath())
         {
            LOG.entering("serverRestarted", event);
         }
         // The event carries no repository, so every session of the restarted server is dropped
         // from the cache. No destroy command is sent, since the server side is already gone.
         ServerEvent serverEvent = new ServerEvent(-1,
            event.getServerName(), null);
         // first remove Repository Sessions, then user Sessions and then server sessions
         removeRepositorySessions(serverEvent);
         removeUserSessions(serverEvent);
         removeServerSessions(serverEvent);
         if (LOG.bePath())
         {
            LOG.exiting("serverRestarted");
         }
      }
   }

   /**
    * Inner helper class for a cached session.
    */
   private class InnerSession
   {
      /** The original session id */
      private String _originalSessionId ;

      /** The release time. */
      private long _releaseTime = -1;

      /** The creation date. */
      private long _creationDate ;

      /** The date of the last access. */
      private long _lastUsageDate ;

      /** Indicates whether the session is valid or not. */
      private boolean _isValid = true ;

      /**
       * Constructor for the inner Session helper class.
       * @param id of the original session created for this context
       * @param date of creation of this session
       */
      public InnerSession( String id, long date )
      {
         if (LOG.bePath())
         {
            LOG.entering("InnerSession", new Object[]{id, new Long(date)});
         }
         _originalSessionId = id;
         _creationDate = date;
         if (LOG.bePath())
         {
            LOG.exiting("InnerSession");
         }
      }

      /**
       *
       * @return _originalSessionId the original session id
       */
      public String getOriginalSession()
      {
         if (LOG.bePath())
         {
            LOG.entering("getOriginalSession");
         }
         if (LOG.bePath())
         {
            LOG.exiting("getOriginalSession", _originalSessionId);
         }
         return _originalSessionId;
      }

      /**
       * We have reserved a session, so indicate the release time as unknown
       */
      public void reserveSession()
      {
         if (LOG.bePath())
         {
            LOG.entering("reserveSession");
         }
         _releaseTime = -1;
         if (LOG.bePath())
         {
            LOG.exiting("reserveSession");
         }
      }

      /**
       * Set the release time in this session
       *
       */
      public void releaseSession()
      {
         if (LOG.bePath())
         {
            LOG.entering("releaseSession");
         }
         _releaseTime = (new Date()).getTime();
         if (LOG.bePath())
         {
            LOG.exiting("releaseSession");
         }
      }

      /**
       * Check whether _releaseTime > 0
       *
       * @return true if _releaseTime > 0
       */
      public boolean isReleased()
      {
         if (LOG.bePath())
         {
            LOG.entering("isReleased");
         }
         if (LOG.bePath())
         {
            LOG.exiting("isReleased", new Boolean(_releaseTime > 0));
         }
         // A release time of -1 means reserved, or never released since creation.
         return _releaseTime > 0;
      }

      /**
       * Destroy a previously created session
       *
       * @param ctx :the context of session
       */
      public void destroySession( MdmSessionContext ctx ) throws SessionException
      {
         if (LOG.bePath())
         {
            LOG.entering("destroySession", ctx);
         }
         forceDestroySession(_originalSessionId, ctx);
         // The id is cleared only after a successful destroy; on failure the exception leaves it
         // set.
         _originalSessionId = null;
         if (LOG.bePath())
         {
            LOG.exiting("destroySession");
         }
      }

      /**
       * Checks if the session is released and its time out has elapsed
       *
       * @return true if the session has timed out
       */
      public boolean isSessionTimeout()
      {
         if (LOG.bePath())
         {
            LOG.entering("isSessionTimeout");
         }
         // A session times out only after release, and once more than _destroyTimeout ms have
         // passed since then. With the default of 1,800,000 ms, a session released at 10:00:00.000
         // is due after 10:30:00.000. Since the cleaner wakes every 60,000 ms, it is destroyed up
         // to about a minute later.
         if (_releaseTime > 0
               && (((new Date()).getTime() - _releaseTime) > _destroyTimeout))
         {
            if (LOG.bePath())
            {
               LOG.exiting("isSessionTimeout", new Boolean(true));
            }
            return true;
         }
         if (LOG.bePath())
         {
            LOG.exiting("isSessionTimeout", new Boolean(false));
         }
         return false;
      }

      /**
       * Get the creation date
       * @return Date as a long the creation date, described in Unix time
       */
      public long getCreationDate()
      {
         if (LOG.bePath())
         {
            LOG.entering("getCreationDate");
         }
         if (LOG.bePath())
         {
            LOG.exiting("getCreationDate", new Long(_creationDate));
         }
         return _creationDate;
      }

      /**
       * Get the last usage date
       * @return Date as a long the date this session was last used, described in Unix time
       */
      public long getLastUsageDate()
      {
         if (LOG.bePath())
         {
            LOG.entering("getLastUsageDate");
         }
         if (LOG.bePath())
         {
            LOG.exiting("getLastUsageDate", new Long(_lastUsageDate));
         }
         return _lastUsageDate;
      }

      /**
       * Set the last usage date
       * @param lastUsageDate the date described in Unix time
       */
      public void setLastUsageDate( long lastUsageDate )
      {
         if (LOG.bePath())
         {
            LOG.entering("setLastUsageDate", new Long(lastUsageDate));
         }
         _lastUsageDate = lastUsageDate;
         if (LOG.bePath())
         {
            LOG.exiting("setLastUsageDate");
         }
      }

      /**
       * Returns true if this session was valid
       * @return true if this session was valid
       */
      public boolean isValid()
      {
         if (LOG.bePath())
         {
            LOG.entering("isValid");
         }
         if (LOG.bePath())
         {
            LOG.exiting("isValid", new Boolean(_isValid));
         }
         return _isValid;
      }

      /**
       * Set the validity of this session
       * @param isValid true if this session is valid
       */
      public void setValid(boolean isValid)
      {
         if (LOG.bePath())
         {
            LOG.entering("setValid", new Boolean(isValid));
         }
         _isValid = isValid;
         if (LOG.bePath())
         {
            LOG.exiting("setValid");
         }
      }
   }

   /**
    * Listener for internal session events.
    * Detects when a session has expired on the server side.
    */
   public class InternalSessionListener implements MdmListener
   {
      /**
       * Called when a session is about to expire on the server side.
       * @param event The <CODE>InternalSessionEvent</CODE> describing the session
       * which is about to expire.
       */
      public final void sessionExpiring(InternalSessionEvent event)
      {
      }

      /**
       * Called when a session is expired on the server side.
       * @param event The <CODE>InternalSessionEvent</CODE> describing the session
       * which has expired.
       */
      public final void sessionExpired(InternalSessionEvent event)
      {
         if (LOG.bePath())
         {
            LOG.entering("sessionExpired", event);
         }
         String sessionId = event.getSessionId();
         // As long as the session has expired on the server, the session
         // has to be deleted in the session map of the session manager.
         try
         {
            innerRemoveExpiredSession(sessionId);
         }
         catch (ConcurrentModificationException exc)
         {
            // logged and ignored
            LOG.debug("InternalSessionManager$InternalSessionListener Thread caught a ConcurrentModificationException", exc);
            // A ConcurrentModificationException leaves the session cached; later validation or
            // creation deals with it.
            return ;
         }
         if (LOG.bePath())
         {
            LOG.exiting("sessionExpired");
         }
      }

   }
   /**
    * Remove an expired session.
    * Remove the session corresponding to the specified session id from the sessions
    * map.
    *
    * @param sessions the set of session available
    * @param sessionId of the given sessions
    * @return true if the session was removed.
    */
   private synchronized boolean innerRemoveExpiredSession( Map sessions,
      String sessionId )
   {
      if (LOG.bePath())
      {
         LOG.entering("innerRemoveExpiredSession", new Object[]{sessions, sessionId});
      }
      // Looking in the map
      MdmSessionContext sc = null;
      Iterator iterator = new ArrayList(sessions.keySet()).iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         // The first context whose session id equals the expired id is removed, along with its
         // lock if no other map holds that context.
         if (((InnerSession)sessions.get(ctx)).getOriginalSession().equals(sessionId))
         {
            sc = ctx;
            break;
         }
      }
      // Delete the session if it exists in the map
      if (sc != null)
      {
         sessions.remove(sc);
         tryRemoveMutext(sc);
         if (LOG.bePath())
         {
            LOG.exiting("innerRemoveExpiredSession", new Boolean(true));
         }
         return true;
      }
      else
      {
         if (LOG.bePath())
         {
            LOG.exiting("innerRemoveExpiredSession", new Boolean(false));
         }
         return false;
      }
   }

   /**
    * Delete the expired session from the sessions maps.
    * @param sessionId the id of the expired session.
    */
   private void innerRemoveExpiredSession(String sessionId)
   {
      if (LOG.bePath())
      {
         LOG.entering("innerRemoveExpiredSession", sessionId);
      }
      // The maps are searched in the order server, repository, user, and the search stops at the
      // first map holding the id. So a session id is removed from at most one map.
      boolean removed = innerRemoveExpiredSession(_serverSessions, sessionId);
      if (!removed)
      {
         removed = innerRemoveExpiredSession(_repositorySessions, sessionId);
      }
      if (!removed)
      {
         innerRemoveExpiredSession(_userSessions, sessionId);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerRemoveExpiredSession");
      }
   }
   
   public class InnerPassportSupport implements PassportSupport
   {
      /**
       * @see com.sap.mdm.commands.PassportSupport#getPassport()
       */
      public Passport getPassport()
      {
         if (LOG.bePath())
         {
            LOG.entering("getPassport");
         }
         if (LOG.bePath())
         {
            LOG.exiting("getPassport", DEFAULT_PASSPORT);
         }
         // Pings for validation always use the shared static DEFAULT_PASSPORT, not the
         // per-instance _passport used when sessions are created.
         return(DEFAULT_PASSPORT);
      }
   }
   
   /**
    * 
    * @param ctx mutex required for given context
    * 
    * @return Object for synchronization
    */
   private synchronized Object getMutext( MdmSessionContext ctx )
   {
      // Synchronized on the manager, so two threads asking for the same context get the same lock
      // object and never create two.
      if (LOG.bePath())
      {
         LOG.entering("getMutext", ctx);
      }
      Object object = _mutexMap.get(ctx);
      if (object == null)
      {
         object = new Object();
         // The mutex map also stores a copy as its key, for the same reason as the session maps.
         _mutexMap.put(cloneIfNeed(ctx), object);
      }
      if (LOG.bePath())
      {
         LOG.exiting("getMutext", object);
      }
      return object;
   }

/**
 * Removes the mutex of the given context if no session of it is cached
 * @param ctx session context
 */
   private synchronized void tryRemoveMutext( MdmSessionContext ctx )
   {
      if (LOG.bePath())
      {
         LOG.entering("tryRemoveMutext", ctx);
      }
      // A context may hold sessions in more than one map. For example a user context is also a
      // repository context, so createSession stores it in both. The lock is dropped only once no
      // map holds the context.
      if (!((_serverSessions.containsKey(ctx))
            || (_repositorySessions.containsKey(ctx))
            || (_userSessions.containsKey(ctx))))
      {
         // remove mutex from Map if session context is not available
         _mutexMap.remove(ctx);
      }
      if (LOG.bePath())
      {
         LOG.exiting("tryRemoveMutext");
      }
   }

/**
 * Create a copy of the given session context
 * @param ctx session context
 * @return session context copy
 */
   private MdmSessionContext cloneIfNeed( MdmSessionContext ctx )
   {
      if (LOG.bePath())
      {
         LOG.entering("cloneIfNeed", ctx);
      }
      MdmSessionContext resultContext = null;
      // cloning the session context
      if (ctx instanceof UserSessionContext)
      {
         resultContext = new UserSessionContext((UserSessionContext)ctx);
      }
      else if (ctx instanceof RepositorySessionContext)
      {
         resultContext = new RepositorySessionContext((RepositorySessionContext)ctx);
      }
      else
      {
         resultContext = new ServerSessionContext((ServerSessionContext)ctx);
      }
      // keeping the original hash code for contexts without identifier or web service contexts
      if (ctx.getContextIdentifier() == null
         || ((AbstractSessionContext)resultContext).isWebServiceContext())
      {
         ((AbstractSessionContext)resultContext).setHashCode(ctx.hashCode());
      }
      if (LOG.bePath())
      {
         LOG.exiting("cloneIfNeed", resultContext);
      }
      return resultContext;
   }
   
   private boolean innerValidateSession( int sessionType, ConnectionAccessor conaccessor,
      String originalSession ) throws SessionException, ConnectionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerValidateSession", new Object[]{new Integer(sessionType), conaccessor, originalSession});
      }
      boolean sessionValid = true ;
      switch (sessionType)
      {
         case 1:
            sessionValid = innerValidateServerSession(conaccessor, originalSession);
            break;
         case 2:
            sessionValid = innerValidateRepositorySession(conaccessor, originalSession);
            break;
         case 3:
            sessionValid = innerValidateUserSession(conaccessor, originalSession);
            break;
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerValidateSession", Boolean.valueOf(sessionValid));
      }
      return sessionValid;
   }
   
   private boolean innerValidateServerSession( ConnectionAccessor conaccessor, String originalSession )
      throws SessionException, ConnectionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerValidateServerSession", new Object[]{conaccessor, originalSession});
      }
      try
      {
         GetServerLogListCommand getServerLogListCommand = new GetServerLogListCommand(conaccessor);
         getServerLogListCommand.setSession(originalSession);
         getServerLogListCommand.execute();
      }
      catch (CommandException exc)
      {
         Throwable throwable = exc.getCause();
         if (throwable instanceof ServerException)
         {
            ServerException serverExc = (ServerException)throwable;
            if (serverExc.getErrorCode() == RC.RC_CM_BAD_SESSION_ID)
            {
               if (LOG.bePath())
               {
                  LOG.exiting("innerValidateServerSession", Boolean.FALSE);
               }
               return false;
            }
         }
         else if (throwable instanceof ConnectionException)
         {
            // A connection problem is passed up as ConnectionException, so validateSession can
            // retry over a SimpleConnection.
            throw (ConnectionException)throwable;
         }
         else
         {
            throw new SessionException(exc);
         }
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerValidateServerSession", Boolean.TRUE);
      }
      return true;
   }
   
   private boolean innerValidateRepositorySession( ConnectionAccessor conaccessor,
      String originalSession ) throws SessionException, ConnectionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerValidateRepositorySession", new Object[]{conaccessor, originalSession});
      }
      Connection reservedconnection = null ;
      try
      {
         // The connection is reserved with this manager as owner and always released in finally,
         // even when the ping fails.
         reservedconnection = conaccessor.reserveConnection(this);
         final PingCommand pingcommand = new PingCommand(reservedconnection);
         pingcommand.setSession(originalSession);
         pingcommand.execute(PASSPORT_SUPPORT);
      }
      catch (ProtocolException e)
      {
         // Server errors other than RC_CM_BAD_SESSION_ID are treated as a live session. Non-server protocol
         // errors are wrapped and thrown.
         if (e instanceof ServerException)
         {
            ServerException serverException = (ServerException)e;
            final int code = serverException.getErrorCode();
            if (code == RC.RC_CM_BAD_SESSION_ID)
            {
               if (LOG.bePath())
               {
                  LOG.exiting("innerValidateRepositorySession", Boolean.FALSE);
               }
               return false;
            }
         }
         else
         {
            throw new SessionException(new CommandException(e));
         }
      }
      finally
      {
         conaccessor.releaseConnection(this);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerValidateRepositorySession", Boolean.TRUE);
      }
      return true;
   }
   
   private boolean innerValidateUserSession( ConnectionAccessor conaccessor, String originalSession )
      throws SessionException, ConnectionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerValidateUserSession", new Object[]{conaccessor, originalSession});
      }
      Connection reservedconnection = null ;
      try
      {
         reservedconnection = conaccessor.reserveConnection(this);
         final PingServerCommand getServerCommand = new PingServerCommand(reservedconnection);
         getServerCommand.setSession(originalSession);
         getServerCommand.execute(PASSPORT_SUPPORT);
      }
      catch (ProtocolException e)
      {
         // Same rules as the repository check, but the ping goes through the web command set.
         if (e instanceof ServerException)
         {
            ServerException serverException = (ServerException)e;
            final int code = serverException.getErrorCode();
            if (code == RC.RC_CM_BAD_SESSION_ID)
            {
               if (LOG.bePath())
               {
                  LOG.exiting("innerValidateUserSession", Boolean.FALSE);
               }
               return false;
            }
         }
         else
         {
            throw new SessionException(new CommandException(e));
         }
      }
      finally
      {
         conaccessor.releaseConnection(this);
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerValidateUserSession", Boolean.TRUE);
      }
      return true;
   }
   
   
   /**
    * Validate all sessions of the specified map corresponding to given filter criteria.
    *
    * @param sessions the set of sessions available of the kind specified (server/repos/user)
    * @param sessionType session type attribute
    * @param serverName server name filtering atribute
    * @param appName filtering atribute
    * @param reposName filtering atribute
    * 
    * @throws SessionException if there is a problem validating a session from the cache
    */
   private void innerValidateSessions( Map sessions, int sessionType, String serverName,
      String appName, String reposName ) throws SessionException
   {
      if (LOG.bePath())
      {
         LOG.entering("innerValidateSessions",
            new Object[]{sessions, new Integer(sessionType), serverName, appName, reposName});
      }
      // getting a list of session contexts
      List ctxList = new ArrayList(sessions.keySet());
      // for each session context looking for session to validate
      SessionException throwable = null ;
      ServerProperties serverProps = (serverName == null ? null : new ServerProperties(serverName));
      Iterator iterator = ctxList.iterator();
      while (iterator.hasNext())
      {
         MdmSessionContext ctx = (MdmSessionContext)iterator.next();
         String repositoryName = null ;
         if (ctx instanceof RepositorySessionContext)
         {
            RepositorySessionContext reposCtx = (RepositorySessionContext)ctx;
            repositoryName = reposCtx.getRepositoryName();
         }
         if ((serverName == null || ctx.getFullyQualifiedServerName().equals(serverProps.getFullyQualifiedName()))
            && (appName == null || appName.equals(ctx.getApplicationName()))
            && (reposName == null || reposName.equalsIgnoreCase(repositoryName)))
         {
            // validating the session
            try
            {
               validateSession(ctx, sessionType);
            }
            catch (SessionException exc)
            {
               // the last exception is passed to the caller
               throwable = exc;
            }
         }
      }
      if (throwable != null)
      {
         throw throwable;
      }
      if (LOG.bePath())
      {
         LOG.exiting("innerValidateSessions");
      }
   }

}
