/*
 * Keeps one client's registrations for server-pushed notifications at several scopes (global,
 * server, per-repository, per-repository data, MDLS and sessions) and sends them again after a
 * restart, a remount or an expired session. Each public register or unregister method is
 * synchronized. It checks the stored state first, obtains the shared SimpleConnection through
 * getConnection, and hands off to a private overload that takes a ConnectionAccessor. Those
 * overloads open and log in a session when the credential has none, compute the difference between
 * the requested and stored event types, and send one protocol command per affected category. They
 * update the stored set only after the commands return. Credentials live in m_serverCredential and
 * in Hashtables keyed by RepositoryIdentifier; the server-listener callbacks clear or drop their
 * sessions, and the inner InternalSessionListener pings or rebuilds sessions that are expiring or
 * have expired.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.commands.TrustedRepositorySessionCommand;
import com.sap.mdm.commands.TrustedServerSessionCommand;
import com.sap.mdm.commands.TrustedUserSessionCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.protocol.commands.mdlspublic.CreateFamilySessionCommand;
import com.sap.mdm.internal.protocol.commands.mdlspublishing.EndSessionCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromGlobalNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromImportDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromRepositoryNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromServerNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromSessionNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromSyndicationDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetServerUpTimeCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PingCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForGlobalNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForImportDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForRepositoryNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForServerNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForSessionNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForSyndicationDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetServerStatusCommand;
import com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositoryBlobRelatedNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositorySchemaRelatedMLNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.PingServerCommand;
import com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryBlobRelatedNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.RegisterForRepositorySchemaRelatedMLNotificationsCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.ServerEventRegistrationSet;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;

import java.rmi.dgc.VMID;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.net.SocketFactory;

/**
 * Acts both as the listener for server lifecycle callbacks and as the PassportSupport passed to
 * every execute(this) call. It is also the owner key handed to every reserveConnection and
 * releaseConnection pair. Most methods that change state are synchronized on this instance, so
 * registration, replay and the session callbacks run one at a time.
 */
public class NotificationRegistrar
  implements InternalServerListener, PassportSupport
{
  /**
   * Every trace call below is guarded by bePath(), so argument arrays are built only when path
   * tracing is on.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(NotificationRegistrar.class);
  /**
   * One Passport shared by every trusted and authenticating session command this class issues;
   * getPassport returns this same instance each time.
   */
  private static final Passport DEFAULT_PASSPORT = new Passport();

  /**
   * Same text as the suffix placed after the '>' separator in every session name built below.
   */
  private static final String REGISTRATION_NAME = "Event Dispatcher";
  /**
   * Selects the server connection that SimpleConnectionFactory builds. The constructor rejects
   * null, and the value appears in several log messages.
   */
  private String m_connectionTag;
  /**
   * Built once per instance from the class name and a fresh VMID. Two registrars therefore hand
   * different source strings to SimpleConnectionFactory, even in different VMs.
   */
  private String m_connectionSource;
  private SocketFactory m_socketFactory;
  /**
   * Created lazily by getConnection and replaced there when a ping fails. Only
   * unregisterServerAndRepositories closes it and sets it back to null.
   */
  private SimpleConnection m_connection = null;
  /**
   * Null means no global registration. unregisterGlobal resets it to null once its set is empty,
   * so the other methods test for null instead of emptiness.
   */
  private GlobalEventRegistrationSet m_global = null;
  /**
   * Set only after the session register command succeeds and cleared only after the deregister
   * command succeeds.
   */
  private boolean m_sessions = false;
  /**
   * The single server-level credential. Later registerServer calls reuse its session and event
   * set. It becomes null when its set empties in unregisterServer, or in serverStopped when the
   * credential is session-only.
   */
  private ServerCredential m_serverCredential = null;
  /**
   * RepositoryCredential per repository. An entry is added after its first successful
   * registration. It is removed when its set empties, when the repository is deleted, or on
   * unmount if the credential is session-only.
   */
  private Hashtable m_repositoryCredentials;
  /**
   * UserCredential per repository for data notifications. It is kept under the same rules as the
   * repository table, with unload taking the place of unmount.
   */
  private Hashtable m_userCredentials;
  /**
   * Credentials recorded by registerMDLS and removed by unregisterMDLS.
   * unregisterServerAndRepositories walks them with the data-unregister path.
   */
  private Hashtable m_MDLSCredentials;
  /**
   * A single inner listener created in the constructor. As an inner instance it calls this
   * registrar's private ping and re-register methods.
   */
  private InternalSessionListener m_sessionListener;

  /**
   * Checks the tag, then builds the connection source and empty credential tables. No connection
   * is opened here; the first call that needs one opens it. A null socketFactory is stored
   * unchanged and later passed to the factory.
   */
  public NotificationRegistrar(String connectionTag, SocketFactory socketFactory)
  {
    if (LOG.bePath())
      LOG.entering("NotificationRegistrar", new Object[] { connectionTag, socketFactory });

    if (connectionTag == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "connectionTag");
    }
    this.m_connectionTag = connectionTag;
    this.m_socketFactory = socketFactory;
    // Example: the source becomes the fully qualified class name, a dot, then the VMID's string
    // form.
    VMID id = new VMID();
    this.m_connectionSource = getClass().getName() + "." + id;
    String message = MessageResolver.getLogMessage("APLI_LOG_ConnectionSourceIs", this.m_connectionSource);
    LOG.debug("NotificationRegistrar", message, null, null);

    this.m_repositoryCredentials = new Hashtable();
    this.m_userCredentials = new Hashtable();
    this.m_MDLSCredentials = new Hashtable();
    this.m_sessionListener = new InternalSessionListener();

    if (LOG.bePath())
      LOG.exiting("NotificationRegistrar");
  }

  public String getConnectionTag()
  {
    if (LOG.bePath())
      LOG.entering("getConnectionTag");

    if (LOG.bePath())
      LOG.exiting("getConnectionTag", this.m_connectionTag);

    return this.m_connectionTag;
  }

  public String getConnectionSource()
  {
    if (LOG.bePath())
      LOG.entering("getConnectionSource");

    if (LOG.bePath())
      LOG.exiting("getConnectionSource", this.m_connectionSource);

    return this.m_connectionSource;
  }

  public SocketFactory getSocketFactory()
  {
    if (LOG.bePath())
      LOG.entering("getSocketFactory");

    if (LOG.bePath())
      LOG.exiting("getSocketFactory", this.m_socketFactory);

    return this.m_socketFactory;
  }

  /**
   * Returns the one cached SimpleConnection and creates it on first use. For a cached connection
   * it reserves a connection, pings it through MessageBandProvider and releases it again. Any
   * exception counts as disconnected: a failed reserve, a failed ping, or a ClassCastException
   * from the cast. The whole SimpleConnection is then closed and a new one is taken from the
   * factory with the same tag, source and socket factory.
   */
  private ConnectionAccessor getConnection()
    throws ConnectionException
  {
    if (LOG.bePath())
      LOG.entering("getConnection");

    if (this.m_connection == null) {
      this.m_connection = SimpleConnectionFactory.getInstance(this.m_connectionTag, this.m_connectionSource, this.m_socketFactory);
    }
    else
    {
      // Probe the cached connection; reopen it if the ping fails.
      boolean connected = true;
      Connection c = null;
      try {
        c = this.m_connection.reserveConnection(this);
        ((MessageBandProvider)c).ping();
      } catch (Exception ex) {
        connected = false;
      } finally {
        // Release only after a good probe. On failure the reservation is not released; the
        // connection is closed below instead.
        if (connected) {
          this.m_connection.releaseConnection(this);
        }
      }
      if (!connected)
      {
        this.m_connection.close();
        this.m_connection = SimpleConnectionFactory.getInstance(this.m_connectionTag, this.m_connectionSource, this.m_socketFactory);
      }
    }

    if (LOG.bePath())
      LOG.exiting("getConnection", this.m_connection);

    return this.m_connection;
  }

  /**
   * Has an empty body, so the finally blocks that call it change nothing. The per-command release
   * is accessor.releaseConnection(this) in the inner methods, and the shared connection stays open
   * between public calls.
   */
  private void releaseConnection(ConnectionAccessor accessor)
  {
  }

  /**
   * Returns without touching the network when isGlobalNotificationsRegistered says the stored set
   * already covers the request. Otherwise it obtains the shared connection and delegates.
   */
  public synchronized void registerGlobal(GlobalEventRegistrationSet eventSet)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerGlobal", eventSet);
    }
    if (isGlobalNotificationsRegistered(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("registerGlobal");
      }
      return;
    }

    ConnectionAccessor accessor = getConnection();
    try {
      registerGlobal(eventSet, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("registerGlobal");
  }

  /**
   * With nothing stored, the whole request is the difference, and the caller's set object itself
   * becomes m_global by reference. Otherwise only the result of getRegisterDifference is sent and
   * merged in. One command is sent, and only when the difference contains type 0; any other type
   * is only recorded.
   */
  private void registerGlobal(GlobalEventRegistrationSet eventSet, ConnectionAccessor accessor)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerGlobal", new Object[] { eventSet, accessor });
    }
    GlobalEventRegistrationSet difference = this.m_global == null ? eventSet : (GlobalEventRegistrationSet)this.m_global.getRegisterDifference(eventSet);

    Connection connection = accessor.reserveConnection(this);
    try
    {
      if (difference.containsEventType(0))
      {
        new RegisterForGlobalNotificationsCommand(connection).execute(this);
      }
    }
    catch (ProtocolException ex) {
      // A ProtocolException leaves m_global untouched, because the state update below runs only
      // after the command returns.
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    if (this.m_global == null)
      this.m_global = eventSet;
    else {
      this.m_global.addEventTypes(difference);
    }
    if (LOG.bePath())
      LOG.exiting("registerGlobal");
  }

  /**
   * Returns at once when no requested type is stored. The private overload repeats this check
   * because unregisterServerAndRepositories calls it directly.
   */
  public synchronized void unregisterGlobal(GlobalEventRegistrationSet eventSet)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterGlobal", eventSet);
    }
    if (!containsAnyGlobalNotification(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterGlobal");
      }
      return;
    }

    ConnectionAccessor accessor = getConnection();
    try {
      unregisterGlobal(eventSet, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("unregisterGlobal");
  }

  private void unregisterGlobal(GlobalEventRegistrationSet eventSet, ConnectionAccessor accessor)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterGlobal", new Object[] { eventSet, accessor });
    }
    if (!containsAnyGlobalNotification(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterGlobal");
      }
      return;
    }

    // m_global is non-null here because containsAnyGlobalNotification returned true just above.
    GlobalEventRegistrationSet difference = (GlobalEventRegistrationSet)this.m_global.getUnregisterDifference(eventSet);

    Connection connection = accessor.reserveConnection(this);
    try
    {
      // The deregister command goes out only when type 0 is in the difference; other types are
      // just removed from the stored set.
      if (difference.containsEventType(0))
      {
        new DeregisterFromGlobalNotificationsCommand(connection).execute(this);
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    this.m_global.removeEventTypes(difference);

    // Going back to null lets isGlobalNotificationsRegistered and reregisterAllAfterRestart see
    // that no global registration is left.
    if (this.m_global.isEmpty()) {
      this.m_global = null;
    }
    if (LOG.bePath())
      LOG.exiting("unregisterGlobal");
  }

  /**
   * Trusted variant. With no password, the session that is created is logged in with a trusted
   * command that carries only the user name and the shared passport.
   */
  public void registerServer(ServerEventRegistrationSet eventSet, String applicationName, String userName)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath())
      LOG.entering("registerServer", new Object[] { eventSet, applicationName, userName });

    registerServer(eventSet, applicationName, userName, null, null);

    if (LOG.bePath())
      LOG.exiting("registerServer");
  }

  /**
   * Authenticating variant. The password is masked by PasswordLogFormatter in the trace and is
   * otherwise sent as given.
   */
  public void registerServer(ServerEventRegistrationSet eventSet, String applicationName, String userName, String userPassword)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerServer", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword) });
    }
    registerServer(eventSet, applicationName, userName, userPassword, null);

    if (LOG.bePath())
      LOG.exiting("registerServer");
  }

  /**
   * Attaches to the existing session ssid instead of creating one. The credential is marked
   * session-only, so serverStopped drops it rather than keeping it for replay.
   */
  public void registerServerBySessionId(ServerEventRegistrationSet eventSet, String applicationName, String userName, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerServerBySessionId", new Object[] { eventSet, applicationName, userName, ssid });
    }
    registerServer(eventSet, applicationName, userName, null, ssid);

    if (LOG.bePath())
      LOG.exiting("registerServerBySessionId");
  }

  /**
   * Reuses m_serverCredential when present. A later call with a different user or password
   * therefore keeps the first credential, but still overwrites its application name and, when ssid
   * is given, its session. A newly built credential is stored only after registration succeeds, so
   * a failed first call leaves no server credential behind.
   */
  private synchronized void registerServer(ServerEventRegistrationSet eventSet, String applicationName, String userName, String userPassword, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerServer", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword), ssid });
    }
    if (isServerNotificationsRegistered(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("registerServer");
      }
      return;
    }

    // The null check comes after the already-registered shortcut, so a request that is already
    // covered returns normally even with a null user name.
    if (userName == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "userName");
    }
    ServerCredential plannedCredential = this.m_serverCredential != null ? 
      this.m_serverCredential : new ServerCredential(userName, userPassword);
    if (ssid != null)
    {
      plannedCredential.setSession(ssid);
      plannedCredential.setSessionOnly(true);
    }

    plannedCredential.setApplicationName(applicationName);

    ConnectionAccessor accessor = getConnection();
    try {
      registerServer(eventSet, plannedCredential, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (this.m_serverCredential == null)
    {
      this.m_serverCredential = plannedCredential;
    }

    if (LOG.bePath())
      LOG.exiting("registerServer");
  }

  /**
   * Creates and logs in a session only when the credential has none, then stores the session on
   * the credential. Next it sends the difference between the request and the credential's own set
   * and merges that difference in. During replay the caller passes a copied credential with an
   * emptied set and no session, so the full set is sent under a new session.
   */
  private void registerServer(ServerEventRegistrationSet eventSet, ServerCredential plannedCredential, ConnectionAccessor accessor)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerServer", new Object[] { eventSet, plannedCredential, accessor });
    }
    String session = plannedCredential.getSession();
    if (session == null)
    {
      CreateServerSessionCommand createServerSessionCommand = new CreateServerSessionCommand(accessor);

      String applicationName = plannedCredential.getApplicationName();
      if (applicationName == null) {
        applicationName = "SAP MDM Java API";
      }
      // Example: application name "Inventory" gives the session name "Inventory>Event Dispatcher";
      // a null name is first replaced by a fixed default and then gets the same suffix.
      StringBuffer sessionName = new StringBuffer();
      sessionName.append(applicationName);
      sessionName.append(">");
      sessionName.append("Event Dispatcher");
      createServerSessionCommand.setApplicationName(sessionName.toString());

      createServerSessionCommand.execute();
      session = createServerSessionCommand.getSession();

      // A null password selects the trusted login with user name and passport; any non-null
      // password selects the authenticating login.
      if (plannedCredential.getUserPassword() == null)
      {
        TrustedServerSessionCommand trustedServerSessionCommand = new TrustedServerSessionCommand(accessor);

        trustedServerSessionCommand.setSession(session);
        trustedServerSessionCommand.setPassport(getPassport());
        trustedServerSessionCommand.setUserName(plannedCredential.getUserName());

        trustedServerSessionCommand.execute();
      }
      else
      {
        AuthenticateServerSessionCommand authServerSessionCommand = new AuthenticateServerSessionCommand(accessor);

        authServerSessionCommand.setSession(session);
        authServerSessionCommand.setPassport(getPassport());
        authServerSessionCommand.setUserName(plannedCredential.getUserName());
        authServerSessionCommand.setUserPassword(plannedCredential.getUserPassword());

        authServerSessionCommand.execute();
      }
      // Stored only after login returns, so an exception during create or login leaves the
      // credential without a session, and the next call starts over.
      plannedCredential.setSession(session);
    }

    ServerEventRegistrationSet difference = (ServerEventRegistrationSet)plannedCredential.getEventRegistrationSet().getRegisterDifference(eventSet);

    registerServer(difference, session, accessor);

    plannedCredential.addEventRegistrationSet(difference);
    if (LOG.bePath()) {
      LOG.exiting("registerServer");
    }
  }
  /**
   * Sends the one server registration command when the difference has type 0; no other server type
   * needs a command here. The reserved connection is released in finally, also when a
   * ProtocolException is rethrown as CommandException.
   */
  private void registerServer(ServerEventRegistrationSet difference, String session, ConnectionAccessor accessor) throws ConnectionException, CommandException {
    if (LOG.bePath()) {
      LOG.entering("registerServer", new Object[] { difference, session, accessor });
    }
    Connection connection = accessor.reserveConnection(this);
    try
    {
      if (difference.containsEventType(0))
      {
        RegisterForServerNotificationsCommand registerServerCommand = new RegisterForServerNotificationsCommand(connection);

        registerServerCommand.setSession(session);
        registerServerCommand.execute(this);
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }
    if (LOG.bePath())
      LOG.exiting("registerServer");
  }

  /**
   * Returns without any network work when none of the requested types is stored for the server.
   */
  public synchronized void unregisterServer(ServerEventRegistrationSet eventSet)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterServer", eventSet);
    }
    if (!containsAnyServerNotification(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterServer");
      }
      return;
    }

    ConnectionAccessor accessor = getConnection();
    try {
      unregisterServer(eventSet, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("unregisterServer");
  }

  /**
   * Returns early when nothing matches, or when the credential has no session, for example after
   * serverStopped cleared it. After the deregister step the types in the difference are removed.
   * When none remain, the server session is destroyed and m_serverCredential is dropped, so the
   * next registerServer builds a new credential and session.
   */
  private void unregisterServer(ServerEventRegistrationSet eventSet, ConnectionAccessor accessor)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterServer", new Object[] { eventSet, accessor });
    }
    if (!containsAnyServerNotification(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterServer");
      }
      return;
    }
    // m_serverCredential is non-null here because containsAnyServerNotification checked it.
    String session = this.m_serverCredential.getSession();
    if (session == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterServer");
      }
      return;
    }

    // registrations is the credential's own stored set, not a copy, so removeEventTypes below
    // changes the stored state directly.
    ServerEventRegistrationSet registrations = (ServerEventRegistrationSet)this.m_serverCredential.getEventRegistrationSet();
    ServerEventRegistrationSet difference = (ServerEventRegistrationSet)registrations.getUnregisterDifference(eventSet);

    Connection connection = accessor.reserveConnection(this);
    try
    {
      if (difference.containsEventType(0))
      {
        DeregisterFromServerNotificationsCommand deregisterServerCommand = new DeregisterFromServerNotificationsCommand(connection);

        deregisterServerCommand.setSession(session);
        deregisterServerCommand.execute(this);
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    registrations.removeEventTypes(difference);

    if (registrations.isEmpty())
    {
      DestroySessionCommand destroySessionCommand = new DestroySessionCommand(accessor);

      destroySessionCommand.setSession(session);
      destroySessionCommand.execute();
      this.m_serverCredential = null;
    }
    if (LOG.bePath())
      LOG.exiting("unregisterServer");
  }

  /**
   * Trusted repository variant: no password and no existing session.
   */
  public void registerRepository(RepositoryEventRegistrationSet eventSet, String applicationName, String userName, RepositoryIdentifier reposId)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath())
      LOG.entering("registerRepository", new Object[] { eventSet, applicationName, userName, reposId });

    registerRepository(eventSet, applicationName, userName, null, reposId, null);

    if (LOG.bePath())
      LOG.exiting("registerRepository");
  }

  /**
   * Authenticating repository variant; the password is only masked when traced.
   */
  public void registerRepository(RepositoryEventRegistrationSet eventSet, String applicationName, String userName, String userPassword, RepositoryIdentifier reposId)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerRepository", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword), reposId });
    }
    registerRepository(eventSet, applicationName, userName, userPassword, reposId, null);

    if (LOG.bePath())
      LOG.exiting("registerRepository");
  }

  /**
   * Binds the repository credential to the caller's session ssid and marks it session-only, so
   * repositoryUnmounted forgets it instead of keeping it for replay.
   */
  public void registerRepositoryBySessionId(RepositoryEventRegistrationSet eventSet, String applicationName, String userName, RepositoryIdentifier reposId, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerRepositoryBySessionId", new Object[] { eventSet, applicationName, userName, reposId, ssid });
    }
    registerRepository(eventSet, applicationName, userName, null, reposId, ssid);

    if (LOG.bePath())
      LOG.exiting("registerRepositoryBySessionId");
  }

  /**
   * Looks up the credential by repository. A new one is built from the given user, password and
   * repository only when none is stored, and it enters the table only after registration succeeds.
   * An existing credential keeps its user and password but takes the new application name and, if
   * given, the ssid.
   */
  private synchronized void registerRepository(RepositoryEventRegistrationSet eventSet, String applicationName, String userName, String userPassword, RepositoryIdentifier reposId, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerRepository", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword), reposId, ssid });
    }
    // A null reposId makes the Hashtable lookups in this check throw NullPointerException before
    // anything is sent.
    if (isRepositoryNotificationsRegistered(eventSet, reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("registerRepository");
      }
      return;
    }

    if (userName == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "userName");
    }
    RepositoryCredential plannedCredential = (RepositoryCredential)this.m_repositoryCredentials.get(reposId);
    if (plannedCredential == null)
    {
      plannedCredential = new RepositoryCredential(userName, userPassword, reposId);
    }

    if (ssid != null)
    {
      plannedCredential.setSession(ssid);
      plannedCredential.setSessionOnly(true);
    }

    plannedCredential.setApplicationName(applicationName);

    ConnectionAccessor accessor = getConnection();
    try {
      registerRepository(eventSet, plannedCredential, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (!this.m_repositoryCredentials.containsKey(reposId))
    {
      this.m_repositoryCredentials.put(reposId, plannedCredential);
    }
    if (LOG.bePath())
      LOG.exiting("registerRepository");
  }

  /**
   * Same flow as the server overload, but the created session is bound to the credential's
   * repository identifier. The registered difference is merged into the credential only after all
   * category commands succeeded.
   */
  private void registerRepository(RepositoryEventRegistrationSet eventSet, RepositoryCredential plannedCredential, ConnectionAccessor accessor)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerRepository", new Object[] { eventSet, plannedCredential, accessor });
    }
    String session = plannedCredential.getSession();
    if (session == null)
    {
      CreateRepositorySessionCommand createRepositorySessionCommand = new CreateRepositorySessionCommand(accessor);

      createRepositorySessionCommand.setRepositoryIdentifier(plannedCredential.getReposId());

      String applicationName = plannedCredential.getApplicationName();
      if (applicationName == null) {
        applicationName = "SAP MDM Java API";
      }
      StringBuffer sessionName = new StringBuffer();
      sessionName.append(applicationName);
      sessionName.append(">");
      sessionName.append("Event Dispatcher");
      createRepositorySessionCommand.setApplicationName(sessionName.toString());

      createRepositorySessionCommand.execute();
      session = createRepositorySessionCommand.getRepositorySession();

      if (plannedCredential.getUserPassword() == null)
      {
        TrustedRepositorySessionCommand trustedRepositorySessionCommand = new TrustedRepositorySessionCommand(accessor);

        trustedRepositorySessionCommand.setSession(session);
        trustedRepositorySessionCommand.setPassport(getPassport());
        trustedRepositorySessionCommand.setUserName(plannedCredential.getUserName());

        trustedRepositorySessionCommand.execute();
      }
      else
      {
        AuthenticateRepositorySessionCommand authRepositorySessionCommand = new AuthenticateRepositorySessionCommand(accessor);

        authRepositorySessionCommand.setSession(session);
        authRepositorySessionCommand.setPassport(getPassport());
        authRepositorySessionCommand.setUserName(plannedCredential.getUserName());
        authRepositorySessionCommand.setUserPassword(plannedCredential.getUserPassword());

        authRepositorySessionCommand.execute();
      }
      plannedCredential.setSession(session);
    }

    RepositoryEventRegistrationSet difference = (RepositoryEventRegistrationSet)plannedCredential.getEventRegistrationSet().getRegisterDifference(eventSet);

    registerRepository(difference, session, accessor);

    plannedCredential.addEventRegistrationSet(difference);
    if (LOG.bePath())
      LOG.exiting("registerRepository");
  }

  /**
   * Sends one command per category that the difference touches, with type 0 counting for all of
   * them. Example: difference {0} sends the repository, import and syndication commands; {3} sends
   * only the import command; {1,2} sends the repository and syndication commands.
   */
  private void registerRepository(RepositoryEventRegistrationSet difference, String session, ConnectionAccessor accessor) throws ConnectionException, CommandException
  {
    if (LOG.bePath())
      LOG.entering("registerRepository", new Object[] { difference, session, accessor });

    Connection connection = accessor.reserveConnection(this);
    try
    {
      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(1)))
      {
        RegisterForRepositoryNotificationsCommand registerForRepositoryNotificationsCommand = new RegisterForRepositoryNotificationsCommand(connection);

        registerForRepositoryNotificationsCommand.setSession(session);
        registerForRepositoryNotificationsCommand.execute(this);
      }

      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(3)))
      {
        RegisterForImportDataSourceNotificationsCommand registerForImportDataSourceNotificationsCommand = new RegisterForImportDataSourceNotificationsCommand(connection);

        registerForImportDataSourceNotificationsCommand.setSession(session);
        registerForImportDataSourceNotificationsCommand.execute(this);
      }

      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(2)))
      {
        RegisterForSyndicationDataSourceNotificationsCommand registerForSyndicationDataSourceNotificationsCommand = new RegisterForSyndicationDataSourceNotificationsCommand(connection);

        registerForSyndicationDataSourceNotificationsCommand.setSession(session);
        registerForSyndicationDataSourceNotificationsCommand.execute(this);
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    if (LOG.bePath())
      LOG.exiting("registerRepository");
  }

  /**
   * plannedCredential is non-null below because containsAnyRepositoryNotification found the key.
   */
  public synchronized void unregisterRepository(RepositoryEventRegistrationSet eventSet, RepositoryIdentifier reposId)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterRepository", new Object[] { eventSet, reposId });
    }
    if (!containsAnyRepositoryNotification(eventSet, reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterRepository");
      }
      return;
    }

    RepositoryCredential plannedCredential = (RepositoryCredential)this.m_repositoryCredentials.get(reposId);

    ConnectionAccessor accessor = getConnection();
    try
    {
      unregisterRepository(eventSet, plannedCredential, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("unregisterRepository");
  }

  /**
   * Also called from unregisterServerAndRepositories with the credential's own full set, which
   * removes everything. It exits early when nothing matches or the session is null, for example
   * after a non-session-only unmount. When the stored set is empty afterwards, the repository
   * session is destroyed and the entry leaves m_repositoryCredentials.
   */
  private void unregisterRepository(RepositoryEventRegistrationSet eventSet, RepositoryCredential plannedCredential, ConnectionAccessor accessor)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterRepository", new Object[] { eventSet, plannedCredential, accessor });
    }
    if (!plannedCredential.getEventRegistrationSet().containsAnyEventType(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterRepository");
      }
      return;
    }
    String session = plannedCredential.getSession();
    if (session == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterRepository");
      }
      return;
    }

    RepositoryEventRegistrationSet registrations = (RepositoryEventRegistrationSet)plannedCredential.getEventRegistrationSet();
    RepositoryEventRegistrationSet difference = (RepositoryEventRegistrationSet)registrations.getUnregisterDifference(eventSet);

    Connection connection = accessor.reserveConnection(this);
    try
    {
      // Same category choice as registration. Example: difference {1} sends only the repository
      // deregister command, and {0} sends all three.
      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(1)))
      {
        DeregisterFromRepositoryNotificationsCommand deregisterFromRepositoryNotificationsCommand = new DeregisterFromRepositoryNotificationsCommand(connection);

        deregisterFromRepositoryNotificationsCommand.setSession(session);
        deregisterFromRepositoryNotificationsCommand.execute(this);
      }

      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(3)))
      {
        DeregisterFromImportDataSourceNotificationsCommand deregisterFromImportDataSourceNotificationsCommand = new DeregisterFromImportDataSourceNotificationsCommand(connection);

        deregisterFromImportDataSourceNotificationsCommand.setSession(session);
        deregisterFromImportDataSourceNotificationsCommand.execute(this);
      }

      if ((difference.containsEventType(0)) || 
        (difference.containsEventType(2)))
      {
        DeregisterFromSyndicationDataSourceNotificationsCommand deregisterFromSyndicationDataSourceNotificationsCommand = new DeregisterFromSyndicationDataSourceNotificationsCommand(connection);

        deregisterFromSyndicationDataSourceNotificationsCommand.setSession(session);
        deregisterFromSyndicationDataSourceNotificationsCommand.execute(this);
      }
    }
    catch (ProtocolException ex)
    {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    registrations.removeEventTypes(difference);

    if (registrations.isEmpty())
    {
      DestroySessionCommand destroySessionCommand = new DestroySessionCommand(accessor);

      destroySessionCommand.setSession(session);
      destroySessionCommand.execute();
      // The entry is removed by the credential's own repository id, so the caller's loop over a
      // snapshot array is not disturbed.
      RepositoryIdentifier reposId = plannedCredential.getReposId();
      this.m_repositoryCredentials.remove(reposId);
    }
    if (LOG.bePath())
      LOG.exiting("unregisterRepository");
  }

  /**
   * Trusted data variant; dataRegion selects the region the user session is created in.
   */
  public void registerData(DataEventRegistrationSet eventSet, String applicationName, String userName, RepositoryIdentifier reposId, RegionProperties dataRegion)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerData", new Object[] { eventSet, applicationName, userName, reposId, dataRegion });
    }
    registerData(eventSet, applicationName, userName, null, reposId, dataRegion, null);

    if (LOG.bePath())
      LOG.exiting("registerData");
  }

  /**
   * Authenticating data variant; the password is only masked when traced.
   */
  public void registerData(DataEventRegistrationSet eventSet, String applicationName, String userName, String userPassword, RepositoryIdentifier reposId, RegionProperties dataRegion)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerData", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword), reposId, dataRegion });
    }
    registerData(eventSet, applicationName, userName, userPassword, reposId, dataRegion, null);

    if (LOG.bePath())
      LOG.exiting("registerData");
  }

  /**
   * Binds the data credential to the caller's session ssid and marks it session-only, so
   * repositoryUnloaded removes it rather than keeping it.
   */
  public void registerDataBySessionId(DataEventRegistrationSet eventSet, String applicationName, String userName, RepositoryIdentifier reposId, RegionProperties dataRegion, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerDataBySessionId", new Object[] { eventSet, applicationName, userName, reposId, dataRegion, ssid });
    }
    registerData(eventSet, applicationName, userName, null, reposId, dataRegion, ssid);

    if (LOG.bePath())
      LOG.exiting("registerDataBySessionId");
  }

  /**
   * Same lookup-then-store pattern as registerRepository, keyed by repository. dataRegion is used
   * only when a new credential is built; an existing one keeps the region it was created with.
   */
  private synchronized void registerData(DataEventRegistrationSet eventSet, String applicationName, String userName, String userPassword, RepositoryIdentifier reposId, RegionProperties dataRegion, String ssid)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerData", new Object[] { eventSet, applicationName, userName, PasswordLogFormatter.toString(userPassword), reposId, dataRegion, ssid });
    }
    if (isDataNotificationsRegistered(eventSet, reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("registerData");
      }
      return;
    }

    if (userName == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "userName");
    }
    UserCredential plannedCredential = (UserCredential)this.m_userCredentials.get(reposId);
    if (plannedCredential == null)
    {
      plannedCredential = new UserCredential(userName, userPassword, reposId, dataRegion);
    }

    if (ssid != null)
    {
      plannedCredential.setSession(ssid);
      plannedCredential.setSessionOnly(true);
    }

    plannedCredential.setApplicationName(applicationName);

    ConnectionAccessor accessor = getConnection();
    try {
      registerData(eventSet, plannedCredential, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (!this.m_userCredentials.containsKey(reposId))
    {
      this.m_userCredentials.put(reposId, plannedCredential);
    }
    if (LOG.bePath())
      LOG.exiting("registerData");
  }

  /**
   * Like the repository overload, but the user session is created with both the repository
   * identifier and the credential's data region.
   */
  private void registerData(DataEventRegistrationSet eventSet, UserCredential plannedCredential, ConnectionAccessor accessor)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerData", new Object[] { eventSet, plannedCredential, accessor });
    }
    String session = plannedCredential.getSession();
    if (session == null)
    {
      CreateUserSessionCommand createUserSessionCommand = new CreateUserSessionCommand(accessor);

      createUserSessionCommand.setRepositoryIdentifier(plannedCredential.getReposId());
      createUserSessionCommand.setDataRegion(plannedCredential.getDataRegion());

      String applicationName = plannedCredential.getApplicationName();
      if (applicationName == null) {
        applicationName = "SAP MDM Java API";
      }
      StringBuffer sessionName = new StringBuffer();
      sessionName.append(applicationName);
      sessionName.append(">");
      sessionName.append("Event Dispatcher");
      createUserSessionCommand.setApplicationName(sessionName.toString());

      createUserSessionCommand.execute();
      session = createUserSessionCommand.getUserSession();

      if (plannedCredential.getUserPassword() == null)
      {
        TrustedUserSessionCommand trustedUserSessionCommand = new TrustedUserSessionCommand(accessor);

        trustedUserSessionCommand.setSession(session);
        trustedUserSessionCommand.setPassport(getPassport());
        trustedUserSessionCommand.setUserName(plannedCredential.getUserName());

        trustedUserSessionCommand.execute();
      }
      else
      {
        AuthenticateUserSessionCommand authUserSessionCommand = new AuthenticateUserSessionCommand(accessor);

        authUserSessionCommand.setSession(session);
        authUserSessionCommand.setPassport(getPassport());
        authUserSessionCommand.setUserName(plannedCredential.getUserName());
        authUserSessionCommand.setUserPassword(plannedCredential.getUserPassword());

        authUserSessionCommand.execute();
      }
      plannedCredential.setSession(session);
    }

    DataEventRegistrationSet difference = (DataEventRegistrationSet)plannedCredential.getEventRegistrationSet().getRegisterDifference(eventSet);

    registerData(difference, session, accessor);

    plannedCredential.addEventRegistrationSet(difference);
    if (LOG.bePath())
      LOG.exiting("registerData");
  }

  /**
   * Type 0 sends one combined repository command and skips the finer ones. Without it, types 1 and
   * 2 each send their own command. Example: {0,1} sends one command, while {1,2} sends two.
   */
  private void registerData(DataEventRegistrationSet difference, String session, ConnectionAccessor accessor) throws ConnectionException, CommandException {
    if (LOG.bePath())
      LOG.entering("registerData", new Object[] { difference, session, accessor });

    Connection connection = accessor.reserveConnection(this);
    try
    {
      if (difference.containsEventType(0))
      {
        com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryNotificationsCommand registerForRepositoryNotificationsCommand = new com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryNotificationsCommand(connection);

        registerForRepositoryNotificationsCommand.setSession(session);
        registerForRepositoryNotificationsCommand.execute(this);
      }
      else {
        if (difference.containsEventType(1))
        {
          RegisterForRepositorySchemaRelatedMLNotificationsCommand registerForRepositorySchemaRelatedMLNotificationsCommand = new RegisterForRepositorySchemaRelatedMLNotificationsCommand(connection);

          registerForRepositorySchemaRelatedMLNotificationsCommand.setSession(session);
          registerForRepositorySchemaRelatedMLNotificationsCommand.execute(this);
        }

        if (difference.containsEventType(2))
        {
          RegisterForRepositoryBlobRelatedNotificationsCommand registerForRepositoryBlobRelatedNotificationsCommand = new RegisterForRepositoryBlobRelatedNotificationsCommand(connection);

          registerForRepositoryBlobRelatedNotificationsCommand.setSession(session);
          registerForRepositoryBlobRelatedNotificationsCommand.execute(this);
        }
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    if (LOG.bePath())
      LOG.exiting("registerData");
  }

  /**
   * plannedCredential is non-null below because containsAnyDataNotification found the key.
   */
  public synchronized void unregisterData(DataEventRegistrationSet eventSet, RepositoryIdentifier reposId)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterData", new Object[] { eventSet, reposId });
    }
    if (!containsAnyDataNotification(eventSet, reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterData");
      }
      return;
    }

    UserCredential plannedCredential = (UserCredential)this.m_userCredentials.get(reposId);

    ConnectionAccessor accessor = getConnection();
    try
    {
      unregisterData(eventSet, plannedCredential, accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("unregisterData");
  }

  /**
   * Mirrors unregisterRepository for data credentials. It has the same early exits, removes the
   * difference from the stored set, and destroys the session and removes the entry once the set is
   * empty.
   */
  private void unregisterData(DataEventRegistrationSet eventSet, UserCredential plannedCredential, ConnectionAccessor accessor)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterData", new Object[] { eventSet, plannedCredential, accessor });
    }
    if (!plannedCredential.getEventRegistrationSet().containsAnyEventType(eventSet))
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterData");
      }
      return;
    }
    String session = plannedCredential.getSession();
    if (session == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterData");
      }
      return;
    }

    DataEventRegistrationSet registrations = (DataEventRegistrationSet)plannedCredential.getEventRegistrationSet();
    DataEventRegistrationSet difference = (DataEventRegistrationSet)registrations.getUnregisterDifference(eventSet);

    Connection connection = accessor.reserveConnection(this);
    try
    {
      // Type 0 in the difference sends the single combined deregister command; otherwise the
      // separate schema and blob commands are considered.
      if (difference.containsEventType(0))
      {
        com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositoryNotificationsCommand deregisterFromRepositoryNotificationsCommand = new com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositoryNotificationsCommand(connection);

        deregisterFromRepositoryNotificationsCommand.setSession(session);
        deregisterFromRepositoryNotificationsCommand.execute(this);
      }
      else {
        if (eventSet.containsEventType(1))
        {
          DeregisterFromRepositorySchemaRelatedMLNotificationsCommand deregisterFromRepositorySchemaRelatedMLNotificationsCommand = new DeregisterFromRepositorySchemaRelatedMLNotificationsCommand(connection);

          deregisterFromRepositorySchemaRelatedMLNotificationsCommand.setSession(session);
          deregisterFromRepositorySchemaRelatedMLNotificationsCommand.execute(this);
        }

        if (eventSet.containsEventType(2))
        {
          DeregisterFromRepositoryBlobRelatedNotificationsCommand deregisterFromRepositoryBlobRelatedNotificationsCommand = new DeregisterFromRepositoryBlobRelatedNotificationsCommand(connection);

          deregisterFromRepositoryBlobRelatedNotificationsCommand.setSession(session);
          deregisterFromRepositoryBlobRelatedNotificationsCommand.execute(this);
        }
      }
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    registrations.removeEventTypes(difference);

    if (registrations.isEmpty())
    {
      DestroySessionCommand destroySessionCommand = new DestroySessionCommand(accessor);

      destroySessionCommand.setSession(session);
      destroySessionCommand.execute();

      RepositoryIdentifier reposId = plannedCredential.getReposId();
      this.m_userCredentials.remove(reposId);
    }
    if (LOG.bePath())
      LOG.exiting("unregisterData");
  }

  /**
   * m_sessions makes this a one-time action; reregisterAllAfterRestart calls the private overload
   * directly and so sends the command again.
   */
  public synchronized void registerSessions()
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerSessions");
    }
    if (this.m_sessions)
    {
      if (LOG.bePath()) {
        LOG.exiting("registerSessions");
      }
      return;
    }

    ConnectionAccessor accessor = getConnection();
    try {
      registerSessions(accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("registerSessions");
  }

  /**
   * Expiring and expired session events reach the inner listener only after this call; each call
   * passes the same listener instance to the dispatcher.
   */
  public void subscribeForSessionEvents(InternalEventDispatcher dispatcher)
  {
    if (LOG.bePath()) {
      LOG.entering("subscribeForSessionEvents", dispatcher);
    }
    dispatcher.addListener(this.m_sessionListener);

    if (LOG.bePath())
      LOG.exiting("subscribeForSessionEvents");
  }

  /**
   * m_sessions becomes true only after the command returns, so a wrapped ProtocolException leaves
   * the flag false and a retry sends the command again.
   */
  private void registerSessions(ConnectionAccessor accessor)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerSessions", accessor);
    }
    Connection connection = accessor.reserveConnection(this);
    try
    {
      new RegisterForSessionNotificationsCommand(connection).execute(this);
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }
    this.m_sessions = true;

    if (LOG.bePath())
      LOG.exiting("registerSessions");
  }

  /**
   * Returns without sending anything when m_sessions is false.
   */
  public synchronized void unregisterSessions()
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterSessions");
    }
    if (!isSessionNotificationsRegistered())
    {
      if (LOG.bePath()) {
        LOG.exiting("unregisterSessions");
      }
      return;
    }

    ConnectionAccessor accessor = getConnection();
    try {
      unregisterSessions(accessor);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("unregisterSessions");
  }

  /**
   * m_sessions is cleared only after the deregister command succeeds; on failure the flag stays
   * true.
   */
  private void unregisterSessions(ConnectionAccessor accessor)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterSessions", accessor);
    }
    Connection connection = accessor.reserveConnection(this);
    try
    {
      new DeregisterFromSessionNotificationsCommand(connection).execute(this);
    }
    catch (ProtocolException ex) {
      throw new CommandException(ex);
    } finally {
      accessor.releaseConnection(this);
    }

    this.m_sessions = false;

    if (LOG.bePath())
      LOG.exiting("unregisterSessions");
  }

  /**
   * Stored type 0 counts as covering any request; otherwise every requested type must already be
   * stored. Example: stored {0} gives true for any set, and stored {1} gives false for {1,2}.
   */
  public synchronized boolean isGlobalNotificationsRegistered(GlobalEventRegistrationSet eventSet)
  {
    if (LOG.bePath()) {
      LOG.entering("isGlobalNotificationsRegistered", eventSet);
    }
    if (this.m_global == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("isGlobalNotificationsRegistered", new Boolean(false));
      }
      return false;
    }
    if (this.m_global.containsEventType(0))
    {
      if (LOG.bePath()) {
        LOG.exiting("isGlobalNotificationsRegistered", new Boolean(true));
      }
      return true;
    }

    boolean result = this.m_global.containsAllEventTypes(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("isGlobalNotificationsRegistered", new Boolean(result));
    }
    return result;
  }

  /**
   * Same rule as the global check, applied to the server credential's set; no credential means
   * false.
   */
  public synchronized boolean isServerNotificationsRegistered(ServerEventRegistrationSet eventSet)
  {
    if (LOG.bePath()) {
      LOG.entering("isServerNotificationsRegistered", eventSet);
    }
    if (this.m_serverCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("isServerNotificationsRegistered", new Boolean(false));
      }
      return false;
    }
    ServerEventRegistrationSet plannedEventSet = (ServerEventRegistrationSet)this.m_serverCredential.getEventRegistrationSet();
    if (plannedEventSet.containsEventType(0))
    {
      if (LOG.bePath()) {
        LOG.exiting("isServerNotificationsRegistered", new Boolean(true));
      }
      return true;
    }

    boolean result = plannedEventSet.containsAllEventTypes(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("isServerNotificationsRegistered", new Boolean(result));
    }
    return result;
  }

  /**
   * Same rule per repository; a repository with no stored credential gives false.
   */
  public synchronized boolean isRepositoryNotificationsRegistered(RepositoryEventRegistrationSet eventSet, RepositoryIdentifier reposId)
  {
    if (LOG.bePath()) {
      LOG.entering("isRepositoryNotificationsRegistered", new Object[] { eventSet, reposId });
    }
    if (!this.m_repositoryCredentials.containsKey(reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(false));
      }
      return false;
    }
    RepositoryCredential plannedCredential = (RepositoryCredential)this.m_repositoryCredentials.get(reposId);
    RepositoryEventRegistrationSet plannedEventSet = (RepositoryEventRegistrationSet)plannedCredential.getEventRegistrationSet();
    if (plannedEventSet.containsEventType(0))
    {
      if (LOG.bePath()) {
        LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(true));
      }
      return true;
    }

    boolean result = plannedEventSet.containsAllEventTypes(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(result));
    }
    return result;
  }

  /**
   * Same rule for the data credential of the given repository.
   */
  public synchronized boolean isDataNotificationsRegistered(DataEventRegistrationSet eventSet, RepositoryIdentifier reposId)
  {
    if (LOG.bePath()) {
      LOG.entering("isDataNotificationsRegistered", new Object[] { eventSet, reposId });
    }
    if (!this.m_userCredentials.containsKey(reposId))
    {
      if (LOG.bePath()) {
        LOG.exiting("isDataNotificationsRegistered", new Boolean(false));
      }
      return false;
    }
    UserCredential plannedCredential = (UserCredential)this.m_userCredentials.get(reposId);
    DataEventRegistrationSet plannedEventSet = (DataEventRegistrationSet)plannedCredential.getEventRegistrationSet();
    if (plannedEventSet.containsEventType(0))
    {
      if (LOG.bePath()) {
        LOG.exiting("isDataNotificationsRegistered", new Boolean(true));
      }
      return true;
    }

    boolean result = plannedEventSet.containsAllEventTypes(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("isDataNotificationsRegistered", new Boolean(result));
    }
    return result;
  }

  /**
   * Reads m_sessions directly; registerSessions and unregisterSessions keep that flag in step with
   * the server.
   */
  public boolean isSessionNotificationsRegistered()
  {
    if (LOG.bePath()) {
      LOG.entering("isSessionNotificationsRegistered");
    }
    if (LOG.bePath()) {
      LOG.exiting("isSessionNotificationsRegistered", new Boolean(this.m_sessions));
    }
    return this.m_sessions;
  }

  /**
   * Logs entry and then always throws UnsupportedOperationException; only the variant with a
   * password below does any work.
   */
  public synchronized void registerMDLS(String userName, RepositoryIdentifier reposId, RegionProperties rp)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("registerMDLS", new Object[] { userName, reposId, rp });
    }
    throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_WeDoNotSupportTrusted"));
  }

  /**
   * Works on one reserved connection: it creates a family session with the given MDS login, region
   * and repository tag, registers that session for global notifications, and ends it. Protocol
   * failures and unsupported DBMS types are logged as errors and the method returns normally
   * instead of throwing. A null rp or repId throws when its getters are called.
   */
  public synchronized void registerMDLS(String mdsUserName, String mdsUserPass, RepositoryIdentifier repId, RegionProperties rp, String mdsServerName)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath())
    {
      LOG.entering("registerMDLS", new Object[] { mdsUserName, PasswordLogFormatter.toString(mdsUserPass), repId, rp, mdsServerName });
    }

    if (mdsUserName == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "User Name");
    }
    if (mdsUserPass == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "User Password");
    }
    ConnectionAccessor accessor = getConnection();

    Connection connection = accessor.reserveConnection(this);
    try
    {
      CreateFamilySessionCommand registerMDLS = 
        new CreateFamilySessionCommand(connection);
      registerMDLS.setMdsUser(new RegionalString(mdsUserName));
      registerMDLS.setMdsPassword(new RegionalString(mdsUserPass));

      RegionalString regionCode = new RegionalString(rp.getRegionCode());
      RegionalString dataLanguage = new RegionalString(rp.getName());
      Region ifl = 
        Region.InterfaceLanguage.MIXED;
      // Compared by reference, so only the Locale.ENGLISH constant selects ENGLISH; every other
      // locale gives MIXED.
      if (rp.getLocale() == Locale.ENGLISH) {
        ifl = Region.InterfaceLanguage.ENGLISH;
      }
      registerMDLS.setDataLanguageCode(dataLanguage);
      registerMDLS.setDataRegionCode(regionCode);
      registerMDLS.setInterfaceLangId(ifl);
      registerMDLS.setMdsServer(new RegionalString(mdsServerName));

      // Maps the repository's DBMSType to the integer brand written into the tag, from 0 for
      // ORACLE through 5 for MAXDB in branch order. Any other type logs an error and returns
      // before any command is sent.
      RepositoryTag rt = new RepositoryTag();
      rt.m_dbms.m_hostName = new RegionalString(repId.getDBMS());
      int dbms;
      if (repId.getDBMSType() == DBMSType.ORACLE)
      {
        dbms = 0;
      }
      else if (repId.getDBMSType() == DBMSType.IBM_DB2)
      {
        dbms = 1;
      }
      else if (repId.getDBMSType() == DBMSType.MS_SQL)
      {
        dbms = 2;
      }
      else if (repId.getDBMSType() == DBMSType.DB2_ZOS)
      {
        dbms = 3;
      }
      else if (repId.getDBMSType() == DBMSType.DB2_I5OS)
      {
        dbms = 4;
      }
      else if (repId.getDBMSType() == DBMSType.MAXDB)
      {
        dbms = 5;
      }
      else
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_UnsupportDBType");
        LOG.error("registerMDLS", message, null, null, false);
        if (LOG.bePath())
        {
          LOG.exiting("registerMDLS");
        }
        return;
      }
      rt.m_dbms.m_dbBrand = dbms;
      rt.m_repName = new RegionalString(repId.getName());
      registerMDLS.setRepTag(rt);
      registerMDLS.execute(this);

      // The family session id is a long, unlike the string sessions elsewhere, and both follow-up
      // commands are bound to it.
      long familySessionId = registerMDLS.getCreatedSessionId();

      com.sap.mdm.internal.protocol.commands.mdlspublishing.RegisterForGlobalNotificationsCommand cmdRegisterForGlobalNotifications = 
        new com.sap.mdm.internal.protocol.commands.mdlspublishing.RegisterForGlobalNotificationsCommand(connection);
      cmdRegisterForGlobalNotifications.setSession(familySessionId);
      cmdRegisterForGlobalNotifications.execute(this);

      EndSessionCommand cmdEndSession = new EndSessionCommand(connection);
      cmdEndSession.setSession(familySessionId);
      cmdEndSession.execute(this);
    }
    catch (ProtocolException ex)
    {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToRegMdlsNotif");
      LOG.error("registerMDLS", message, null, ex, false);

      if (LOG.bePath())
      {
        LOG.exiting("registerMDLS");
      }
      return;
    }
    finally
    {
      // Runs on every exit from the try: normal end, logged protocol error, or unsupported DBMS. A
      // UserCredential for the MDS login is recorded in m_MDLSCredentials only when
      // m_userCredentials has no entry for the repository.
      accessor.releaseConnection(this);
      releaseConnection(accessor);
      if (this.m_userCredentials.get(repId) == null)
      {
        UserCredential newUserCredential = new UserCredential(mdsUserName, mdsUserPass, repId, rp);
        this.m_MDLSCredentials.put(repId, newUserCredential);
      }
    }
    if (LOG.bePath())
      LOG.exiting("registerMDLS");
  }

  /**
   * Mirrors registerMDLS. It builds the same family session, then deregisters from global
   * notifications and ends the session on the same connection, logging protocol errors instead of
   * throwing them.
   */
  public synchronized void unregisterMDLS(String mdsUserName, String mdsUserPass, RepositoryIdentifier repId, RegionProperties rp)
    throws ConnectionException, CommandException
  {
    if (LOG.bePath())
    {
      LOG.entering("unregisterMDLS", new Object[] { mdsUserName, 
        PasswordLogFormatter.toString(mdsUserPass), repId, rp });
    }

    if (mdsUserName == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "userName");
    }
    if (mdsUserPass == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "userPassword");
    }
    ConnectionAccessor accessor = getConnection();

    Connection connection = accessor.reserveConnection(this);
    try
    {
      CreateFamilySessionCommand registerMDLS = 
        new CreateFamilySessionCommand(connection);
      registerMDLS.setMdsUser(new RegionalString(mdsUserName));
      registerMDLS.setMdsPassword(new RegionalString(mdsUserPass));

      RegionalString regionCode = new RegionalString(rp.getRegionCode());
      RegionalString dataLanguage = new RegionalString(rp.getName());
      Region ifl = 
        Region.InterfaceLanguage.MIXED;
      if (rp.getLocale() == Locale.ENGLISH) {
        ifl = Region.InterfaceLanguage.ENGLISH;
      }
      registerMDLS.setDataLanguageCode(dataLanguage);
      registerMDLS.setDataRegionCode(regionCode);
      registerMDLS.setInterfaceLangId(ifl);

      RepositoryTag rt = new RepositoryTag();
      rt.m_dbms.m_hostName = new RegionalString(repId.getDBMS());
      int dbms;
      if (repId.getDBMSType() == DBMSType.ORACLE)
      {
        dbms = 0;
      }
      else if (repId.getDBMSType() == DBMSType.IBM_DB2)
      {
        dbms = 1;
      }
      else if (repId.getDBMSType() == DBMSType.MS_SQL)
      {
        dbms = 2;
      }
      else if (repId.getDBMSType() == DBMSType.DB2_ZOS)
      {
        dbms = 3;
      }
      else if (repId.getDBMSType() == DBMSType.DB2_I5OS)
      {
        dbms = 4;
      }
      else if (repId.getDBMSType() == DBMSType.MAXDB)
      {
        dbms = 5;
      }
      else
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_UnsupportDBType");
        LOG.error("unregisterMDLS", message, null, null, false);
        if (LOG.bePath())
        {
          LOG.exiting("unregisterMDLS");
        }
        return;
      }
      rt.m_dbms.m_dbBrand = dbms;
      rt.m_repName = new RegionalString(repId.getName());
      registerMDLS.setRepTag(rt);
      registerMDLS.execute(this);

      new com.sap.mdm.internal.protocol.commands.mdlspublishing.DeregisterFromGlobalNotificationsCommand(connection).execute(this);

      new EndSessionCommand(connection).execute(this);
    }
    catch (ProtocolException ex)
    {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToDeregMdlsNotif");
      LOG.error("unregisterMDLS", message, null, ex, false);
      if (LOG.bePath())
      {
        LOG.exiting("unregisterMDLS");
      }
      return;
    }
    finally
    {
      accessor.releaseConnection(this);
      releaseConnection(accessor);
      // The MDLS entry is removed on every exit from the try, as the finally block runs in each
      // case.
      this.m_MDLSCredentials.remove(repId);
    }
    if (LOG.bePath())
      LOG.exiting("unregisterMDLS");
  }

  /**
   * Tears down all stored state in a fixed order: global, server, each repository, each data
   * credential, each MDLS credential, then session notifications. The finally block closes and
   * nulls the shared connection even when a step throws, so the next call opens a new one.
   */
  public synchronized void unregisterServerAndRepositories()
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("unregisterServerAndRepositories");
    }
    ConnectionAccessor accessor = getConnection();
    try
    {
      if (this.m_global != null)
      {
        unregisterGlobal(this.m_global, accessor);
      }
      if (this.m_serverCredential != null)
      {
        unregisterServer((ServerEventRegistrationSet)this.m_serverCredential.getEventRegistrationSet(), accessor);
      }

      // Each loop works on a toArray snapshot because the unregister methods may remove the entry
      // they are handling from the same table.
      Object[] listRepositoryCredentials = this.m_repositoryCredentials.values().toArray();
      for (int i = 0; i < listRepositoryCredentials.length; i++)
      {
        RepositoryCredential plannedCredential = (RepositoryCredential)listRepositoryCredentials[i];
        RepositoryEventRegistrationSet eventSet = (RepositoryEventRegistrationSet)plannedCredential.getEventRegistrationSet();
        unregisterRepository(eventSet, plannedCredential, accessor);
      }

      Object[] listUserCredentials = this.m_userCredentials.values().toArray();
      for (int i = 0; i < listUserCredentials.length; i++)
      {
        UserCredential plannedCredential = (UserCredential)listUserCredentials[i];
        DataEventRegistrationSet eventSet = (DataEventRegistrationSet)plannedCredential.getEventRegistrationSet();
        unregisterData(eventSet, plannedCredential, accessor);
      }
      Object[] listMDLSUserCredentials = this.m_MDLSCredentials.values().toArray();
      for (int i = 0; i < listMDLSUserCredentials.length; i++)
      {
        UserCredential plannedCredential = (UserCredential)listMDLSUserCredentials[i];
        DataEventRegistrationSet eventSet = (DataEventRegistrationSet)plannedCredential.getEventRegistrationSet();
        unregisterData(eventSet, plannedCredential, accessor);
      }

      if (isSessionNotificationsRegistered())
      {
        unregisterSessions(accessor);
      }
    }
    finally {
      releaseConnection(accessor);
      if (this.m_connection != null)
      {
        this.m_connection.close();
        this.m_connection = null;
      }
    }
    if (LOG.bePath())
      LOG.exiting("unregisterServerAndRepositories");
  }

  /**
   * Replays the stored state over the current connection. The global set goes first, session
   * notifications are sent without the m_sessions guard, and the server credential gets a new
   * session. The method then waits for the server to report it is running before replaying each
   * repository and data credential.
   */
  public synchronized void reregisterAllAfterRestart()
    throws ConnectionException, CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("reregisterAllAfterRestart");
    }
    ConnectionAccessor accessor = getConnection();
    try
    {
      if (this.m_global != null)
      {
        // Clearing m_global makes the private registerGlobal treat the saved set as new: it sends
        // its command and stores the same object back.
        GlobalEventRegistrationSet plannedEventSet = this.m_global;
        this.m_global = null;

        registerGlobal(plannedEventSet, accessor);
      }

      registerSessions(accessor);

      if (this.m_serverCredential != null)
      {
        // The set is copied before anything is cleared. The credential copy is made after its
        // session is set to null and has its set emptied, so registerServer creates a new session
        // and sends every stored type. The set it ends up with is then copied back into
        // m_serverCredential.
        ServerEventRegistrationSet plannedEventSet = new ServerEventRegistrationSet((ServerEventRegistrationSet)this.m_serverCredential.getEventRegistrationSet());

        this.m_serverCredential.setSession(null);

        ServerCredential plannedCredential = new ServerCredential(this.m_serverCredential);

        plannedCredential.clearEventRegistrationSet();

        registerServer(plannedEventSet, plannedCredential, accessor);

        this.m_serverCredential.clearEventRegistrationSet();

        this.m_serverCredential.addEventRegistrationSet(plannedCredential.getEventRegistrationSet());
      }

      Object[] listRepositoryCredentials = this.m_repositoryCredentials.values().toArray();

      // Runs only when repository credentials exist. It polls GetServerStatus once per second with
      // no upper bound until the server reports running; an interrupt during the sleep is logged
      // at debug level and polling continues.
      if (listRepositoryCredentials.length > 0)
      {
        Connection connection = accessor.reserveConnection(this);
        try
        {
          GetServerStatusCommand getServerStatus = new GetServerStatusCommand(connection);

          getServerStatus.execute(this);

          boolean isServerRunning = getServerStatus.getIsServerRunning();

          while (!isServerRunning)
          {
            try
            {
              Thread.sleep(1000);
            } catch (InterruptedException ex) {
              String message = MessageResolver.getLogMessage("APLI_LOG_InterruptedFromSleep");
              LOG.debug("reregisterAllAfterRestart", message, null, ex);
            }
            getServerStatus.execute(this);

            isServerRunning = getServerStatus.getIsServerRunning();
          }
        }
        catch (ProtocolException ex) {
          throw new CommandException(ex);
        } finally {
          accessor.releaseConnection(this);
        }
      }
      // reregisterRepositoryNotifications logs and swallows CommandException, so one failing
      // repository does not stop the others; a ConnectionException still ends the whole replay.
      for (int i = 0; i < listRepositoryCredentials.length; i++)
      {
        RepositoryCredential plannedCredential = (RepositoryCredential)listRepositoryCredentials[i];

        reregisterRepositoryNotifications(plannedCredential, accessor);
      }

      Object[] listUserCredentials = this.m_userCredentials.values().toArray();

      for (int i = 0; i < listUserCredentials.length; i++)
      {
        UserCredential plannedCredential = (UserCredential)listUserCredentials[i];

        reregisterDataNotifications(plannedCredential, accessor);
      }
    }
    finally
    {
      releaseConnection(accessor);
    }
    if (LOG.bePath())
      LOG.exiting("reregisterAllAfterRestart");
  }

  /**
   * Server callback for a mounted repository. When a repository credential is stored for it, a new
   * session is set up and the stored types are sent again. Connection problems are logged at debug
   * level and swallowed, as the method declares no checked exceptions.
   */
  public synchronized void repositoryMounted(InternalServerEvent event)
  {
    if (LOG.bePath()) {
      LOG.entering("repositoryMounted", event);
    }
    RepositoryCredential plannedCredential = (RepositoryCredential)this.m_repositoryCredentials.get(event.getRepositoryId());

    if (plannedCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("repositoryMounted");
      }
      return;
    }

    ConnectionAccessor accessor = null;
    try {
      accessor = getConnection();
    } catch (ConnectionException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToObtainConn");
      LOG.debug("repositoryMounted", message, null, ex);
      if (LOG.bePath())
      {
        LOG.exiting("repositoryMounted");
      }
      return;
    }

    try
    {
      reregisterRepositoryNotifications(plannedCredential, accessor);
    } catch (ConnectionException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToObtainConn");
      LOG.debug("repositoryMounted", message, null, ex);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("repositoryMounted");
  }

  /**
   * Data counterpart of repositoryMounted. It replays the user credential of the loaded repository
   * with a new session and logs connection problems instead of throwing them.
   */
  public synchronized void repositoryLoaded(InternalServerEvent event)
  {
    if (LOG.bePath()) {
      LOG.entering("repositoryLoaded", event);
    }
    UserCredential plannedCredential = (UserCredential)this.m_userCredentials.get(event.getRepositoryId());

    if (plannedCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("repositoryLoaded");
      }
      return;
    }

    ConnectionAccessor accessor = null;
    try {
      accessor = getConnection();
    } catch (ConnectionException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToObtainConn");
      LOG.debug("repositoryLoaded", message, null, ex);
      if (LOG.bePath())
      {
        LOG.exiting("repositoryLoaded");
      }
      return;
    }

    try
    {
      reregisterDataNotifications(plannedCredential, accessor);
    } catch (ConnectionException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_UnableToObtainConn");
      LOG.debug("repositoryLoaded", message, null, ex);
    } finally {
      releaseConnection(accessor);
    }

    if (LOG.bePath())
      LOG.exiting("repositoryLoaded");
  }

  /**
   * A session-only data credential is forgotten, since its session belonged to the caller. Any
   * other credential keeps its event set but loses its session, so repositoryLoaded or a restart
   * creates a new one.
   */
  public synchronized void repositoryUnloaded(InternalServerEvent event) {
    if (LOG.bePath()) {
      LOG.entering("repositoryUnloaded", event);
    }
    UserCredential plannedCredential = (UserCredential)this.m_userCredentials.get(event.getRepositoryId());

    if (plannedCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("repositoryUnloaded");
      }
      return;
    }

    if (plannedCredential.isSessionOnly())
    {
      RepositoryIdentifier reposId = event.getRepositoryId();
      this.m_userCredentials.remove(reposId);
    }
    else
    {
      plannedCredential.setSession(null);
    }

    if (LOG.bePath())
      LOG.exiting("repositoryUnloaded");
  }

  /**
   * Repository counterpart of repositoryUnloaded, with the same split between session-only
   * credentials and credentials kept for replay.
   */
  public synchronized void repositoryUnmounted(InternalServerEvent event)
  {
    if (LOG.bePath()) {
      LOG.entering("repositoryUnmounted", event);
    }
    RepositoryCredential plannedCredential = (RepositoryCredential)this.m_repositoryCredentials.get(event.getRepositoryId());

    if (plannedCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("repositoryUnmounted");
      }
      return;
    }

    if (plannedCredential.isSessionOnly())
    {
      RepositoryIdentifier reposId = event.getRepositoryId();
      this.m_repositoryCredentials.remove(reposId);
    }
    else
    {
      plannedCredential.setSession(null);
    }

    if (LOG.bePath())
      LOG.exiting("repositoryUnmounted");
  }

  /**
   * Drops both the repository and the data credential for the deleted repository locally; no
   * deregister or destroy command is sent.
   */
  public synchronized void repositoryDeleted(InternalServerEvent event)
  {
    if (LOG.bePath()) {
      LOG.entering("repositoryDeleted", event);
    }
    RepositoryIdentifier reposId = event.getRepositoryId();
    RepositoryCredential metCredential = (RepositoryCredential)this.m_repositoryCredentials.get(reposId);
    if (metCredential != null)
    {
      this.m_repositoryCredentials.remove(reposId);
    }
    UserCredential metCredentialU = (UserCredential)this.m_userCredentials.get(reposId);
    if (metCredentialU != null)
    {
      this.m_userCredentials.remove(reposId);
    }

    if (LOG.bePath())
      LOG.exiting("repositoryDeleted");
  }

  /**
   * A session-only server credential is dropped; any other keeps its event set with a null
   * session, so reregisterAllAfterRestart can log in again from it.
   */
  public void serverStopped(InternalServerEvent event)
  {
    if (LOG.bePath()) {
      LOG.entering("serverStopped", event);
    }
    if (this.m_serverCredential != null)
    {
      if (this.m_serverCredential.isSessionOnly())
      {
        this.m_serverCredential = null;
      }
      else
      {
        this.m_serverCredential.setSession(null);
      }
    }

    if (LOG.bePath())
      LOG.exiting("serverStopped");
  }

  /**
   * Has an empty body; replay after a restart is done by reregisterAllAfterRestart.
   */
  public void serverRestarted(InternalServerEvent event)
  {
  }

  /**
   * Returns the shared DEFAULT_PASSPORT, the one set on every trusted and authenticating session
   * command above.
   */
  public Passport getPassport()
  {
    if (LOG.bePath()) {
      LOG.entering("getPassport");
    }
    if (LOG.bePath()) {
      LOG.exiting("getPassport", DEFAULT_PASSPORT);
    }
    return DEFAULT_PASSPORT;
  }

  /**
   * Returns the server start time as its GMT string form, or null when the command fails with a
   * ProtocolException, which is logged as a warning. A ConnectionException from getConnection or
   * reserveConnection propagates to the caller.
   */
  public synchronized String retrieveServerUptime()
    throws ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("retrieveServerUptime");
    }
    String result = null;
    ConnectionAccessor accessor = getConnection();
    Connection connection = accessor.reserveConnection(this);
    try
    {
      GetServerUpTimeCommand getServerUpTimeComman = new GetServerUpTimeCommand(connection);

      getServerUpTimeComman.execute(this);
      result = getServerUpTimeComman.getStartedTimeGMT().getString();
    }
    catch (ProtocolException ex)
    {
      String message = MessageResolver.getLogMessage("APLI_LOG_CannotPingServerConn", new Object[] { this.m_connectionTag });
      LOG.warning("retrieveServerUptime", message, null, ex, false);
    }
    finally {
      accessor.releaseConnection(this);

      releaseConnection(accessor);
    }
    if (LOG.bePath()) {
      LOG.exiting("retrieveServerUptime", result);
    }
    return result;
  }

  /**
   * Finds the repository credential whose current session equals sessionId and pings that session.
   * It returns true once a match is found, even when the ping failed and was only logged. It
   * returns false when no stored session matches, so the caller then tries user sessions.
   */
  private synchronized boolean pingRepositorySession(String sessionId)
    throws ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("pingRepositorySession", sessionId);
    }
    Iterator it = this.m_repositoryCredentials.values().iterator();

    while (it.hasNext())
    {
      RepositoryCredential metCredential = (RepositoryCredential)it.next();
      String metSession = metCredential.getSession();
      if ((metSession == null) || 
        (!metSession.equals(sessionId)))
        continue;
      // The connection is obtained only for the matching credential, so a non-matching sessionId
      // causes no network traffic.
      ConnectionAccessor accessor = getConnection();
      Connection connection = accessor.reserveConnection(this);
      try
      {
        PingCommand pingCommand = 
          new PingCommand(connection);
        pingCommand.setSession(metSession);
        pingCommand.execute(this);
      }
      catch (ProtocolException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_CannotPingReposSess", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.warning("pingRepositorySession", message, null, ex);
      }
      finally
      {
        accessor.releaseConnection(this);
      }

      if (LOG.bePath()) {
        LOG.exiting("pingRepositorySession", new Boolean(true));
      }
      return true;
    }

    if (LOG.bePath()) {
      LOG.exiting("pingRepositorySession", new Boolean(false));
    }
    return false;
  }

  /**
   * Same matching rule as pingRepositorySession over the data credentials, but the ping is a
   * PingServerCommand with block size 0 and block type 1.
   */
  private synchronized boolean pingUserSession(String sessionId)
    throws ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("pingUserSession", sessionId);
    }
    Iterator it = this.m_userCredentials.values().iterator();

    while (it.hasNext())
    {
      UserCredential metCredential = (UserCredential)it.next();
      String metSession = metCredential.getSession();
      if ((metSession == null) || 
        (!metSession.equals(sessionId)))
        continue;
      ConnectionAccessor accessor = getConnection();
      Connection connection = accessor.reserveConnection(this);
      try
      {
        PingServerCommand pingCommand = 
          new PingServerCommand(connection);
        pingCommand.setSession(metSession);

        pingCommand.setBlockSize(0);
        pingCommand.setBlockType(1);
        pingCommand.execute(this);
      }
      catch (ProtocolException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_CannotPingUserSess", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.warning("pingUserSession", message, null, ex);
      }
      finally
      {
        accessor.releaseConnection(this);
      }

      if (LOG.bePath()) {
        LOG.exiting("pingUserSession", new Boolean(true));
      }
      return true;
    }

    if (LOG.bePath()) {
      LOG.exiting("pingUserSession", new Boolean(false));
    }
    return false;
  }

  /**
   * Replaces an expired repository session by clearing it and registering the stored types again.
   * A copy of the stored set is registered through a copied credential with an empty set, so every
   * stored type is sent under the new session. Errors are logged, and true is still returned once a
   * match is found.
   */
  private synchronized boolean registerExpiredRepository(String sessionId)
  {
    if (LOG.bePath()) {
      LOG.entering("registerExpiredRepository", sessionId);
    }
    Iterator it = this.m_repositoryCredentials.values().iterator();

    while (it.hasNext())
    {
      RepositoryCredential metCredential = (RepositoryCredential)it.next();
      String metSession = metCredential.getSession();
      if ((metSession == null) || 
        (!metSession.equals(sessionId)))
        continue;
      // accessor stays null if getConnection throws; the empty releaseConnection in finally
      // accepts that.
      ConnectionAccessor accessor = null;
      try {
        accessor = getConnection();

        // Clearing the session before copying gives the copy no session, so registerRepository
        // creates and logs in a new one.
        metCredential.setSession(null);

        RepositoryEventRegistrationSet eventSet = new RepositoryEventRegistrationSet((RepositoryEventRegistrationSet)metCredential.getEventRegistrationSet());
        RepositoryCredential newCredential = new RepositoryCredential(metCredential);
        newCredential.clearEventRegistrationSet();
        registerRepository(eventSet, newCredential, accessor);
        // The new session id is written back, so later expiring and expired events for that id
        // match this credential, which stays under the same key.
        metCredential.setSession(newCredential.getSession());
        metCredential.clearEventRegistrationSet();
        metCredential.addEventRegistrationSet(newCredential.getEventRegistrationSet());
      }
      catch (CommandException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_CmdProblemRegRepos", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.error("registerExpiredRepository", message, null, ex);
      }
      catch (ConnectionException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_ConnProblemRegRepos", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.error("registerExpiredRepository", message, null, ex);
      }
      finally
      {
        releaseConnection(accessor);
      }

      if (LOG.bePath()) {
        LOG.exiting("registerExpiredRepository", new Boolean(true));
      }
      return true;
    }

    if (LOG.bePath()) {
      LOG.exiting("registerExpiredRepository", new Boolean(false));
    }
    return false;
  }

  /**
   * Data-session counterpart of registerExpiredRepository, with the same copy-then-swap
   * behaviour.
   */
  private synchronized boolean registerExpiredData(String sessionId)
  {
    if (LOG.bePath()) {
      LOG.entering("registerExpiredData", sessionId);
    }
    Iterator it = this.m_userCredentials.values().iterator();

    while (it.hasNext())
    {
      UserCredential metCredential = (UserCredential)it.next();
      String metSession = metCredential.getSession();
      if ((metSession == null) || 
        (!metSession.equals(sessionId)))
        continue;
      ConnectionAccessor accessor = null;
      try {
        accessor = getConnection();

        // As in the repository case, clearing the session makes registerData create a new user
        // session for the copy.
        metCredential.setSession(null);

        DataEventRegistrationSet eventSet = new DataEventRegistrationSet((DataEventRegistrationSet)metCredential.getEventRegistrationSet());
        UserCredential newCredential = new UserCredential(metCredential);
        newCredential.clearEventRegistrationSet();
        registerData(eventSet, newCredential, accessor);
        // Writes the new session and resulting set back so the stored credential keeps matching
        // future session events.
        metCredential.setSession(newCredential.getSession());
        metCredential.clearEventRegistrationSet();
        metCredential.addEventRegistrationSet(newCredential.getEventRegistrationSet());
      }
      catch (CommandException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_CmdProblemRegData", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.error("registerExpiredData", message, null, ex);
      }
      catch (ConnectionException ex)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_ConnProblemRegData", new Object[] { this.m_connectionTag, metCredential.getReposId() });
        LOG.error("registerExpiredData", message, null, ex);
      }
      finally
      {
        releaseConnection(accessor);
      }

      if (LOG.bePath()) {
        LOG.exiting("registerExpiredData", new Boolean(true));
      }
      return true;
    }

    if (LOG.bePath()) {
      LOG.exiting("registerExpiredData", new Boolean(false));
    }
    return false;
  }

  /**
   * False when no global registration is stored; otherwise true when at least one requested type
   * is stored.
   */
  private boolean containsAnyGlobalNotification(GlobalEventRegistrationSet eventSet)
  {
    if (LOG.bePath()) {
      LOG.entering("containsAnyGlobalNotification", eventSet);
    }
    if (this.m_global == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("containsAnyGlobalNotification", new Boolean(false));
      }
      return false;
    }
    boolean result = this.m_global.containsAnyEventType(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("containsAnyGlobalNotification", new Boolean(result));
    }
    return result;
  }

  /**
   * False without a server credential; otherwise true when the server set shares at least one type
   * with the request.
   */
  private boolean containsAnyServerNotification(ServerEventRegistrationSet eventSet)
  {
    if (LOG.bePath()) {
      LOG.entering("containsAnyServerNotification", eventSet);
    }
    if (this.m_serverCredential == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("containsAnyServerNotification", new Boolean(false));
      }
      return false;
    }
    boolean result = this.m_serverCredential.getEventRegistrationSet().containsAnyEventType(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("containsAnyServerNotification", new Boolean(result));
    }
    return result;
  }

  /**
   * False when the repository has no stored credential; otherwise true when its set shares at
   * least one type with the request.
   */
  private boolean containsAnyRepositoryNotification(RepositoryEventRegistrationSet eventSet, RepositoryIdentifier reposId)
  {
    if (LOG.bePath()) {
      LOG.entering("containsAnyRepositoryNotification", new Object[] { eventSet, reposId });
    }
    if ((this.m_repositoryCredentials == null) || 
      (!this.m_repositoryCredentials.containsKey(reposId)))
    {
      if (LOG.bePath()) {
        LOG.exiting("containsAnyRepositoryNotification", new Boolean(false));
      }
      return false;
    }
    boolean result = ((RepositoryCredential)this.m_repositoryCredentials.get(reposId)).getEventRegistrationSet().containsAnyEventType(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("containsAnyRepositoryNotification", new Boolean(result));
    }
    return result;
  }

  /**
   * Data counterpart of containsAnyRepositoryNotification, checked against m_userCredentials.
   */
  private boolean containsAnyDataNotification(DataEventRegistrationSet eventSet, RepositoryIdentifier reposId)
  {
    if (LOG.bePath()) {
      LOG.entering("containsAnyDataNotification", new Object[] { eventSet, reposId });
    }
    if ((this.m_userCredentials == null) || 
      (!this.m_userCredentials.containsKey(reposId)))
    {
      if (LOG.bePath()) {
        LOG.exiting("containsAnyDataNotification", new Boolean(false));
      }
      return false;
    }
    boolean result = ((UserCredential)this.m_userCredentials.get(reposId)).getEventRegistrationSet().containsAnyEventType(eventSet);
    if (LOG.bePath()) {
      LOG.exiting("containsAnyDataNotification", new Boolean(result));
    }
    return result;
  }

  /**
   * Copies the stored set, clears the credential's session and registers the copy through a
   * credential copy with an emptied set, so every stored type is sent under a new session. On
   * success the stored set is replaced by the result. A CommandException is logged at info level
   * and swallowed, leaving the credential with a null session and its old set; a
   * ConnectionException propagates.
   */
  private void reregisterRepositoryNotifications(RepositoryCredential plannedCredential, ConnectionAccessor accessor)
    throws ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("reregisterRepositoryNotifications", new Object[] { plannedCredential, accessor });
    }
    RepositoryEventRegistrationSet eventSet = new RepositoryEventRegistrationSet((RepositoryEventRegistrationSet)plannedCredential.getEventRegistrationSet());

    plannedCredential.setSession(null);

    RepositoryCredential newCredential = new RepositoryCredential(plannedCredential);

    newCredential.clearEventRegistrationSet();
    try
    {
      registerRepository(eventSet, newCredential, accessor);

      plannedCredential.clearEventRegistrationSet();
      plannedCredential.addEventRegistrationSet(newCredential.getEventRegistrationSet());
    } catch (CommandException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_CantReregRepNotif", new Object[] { this.m_connectionTag, plannedCredential.getReposId() });
      LOG.info("reregisterRepositoryNotifications", message, null, ex, false);
    }
    if (LOG.bePath())
      LOG.exiting("reregisterRepositoryNotifications");
  }

  /**
   * Data counterpart of reregisterRepositoryNotifications, with the same copy, register and
   * write-back steps and the same handling of CommandException.
   */
  private void reregisterDataNotifications(UserCredential plannedCredential, ConnectionAccessor accessor)
    throws ConnectionException
  {
    if (LOG.bePath()) {
      LOG.entering("reregisterDataNotifications", new Object[] { plannedCredential, accessor });
    }
    DataEventRegistrationSet eventSet = new DataEventRegistrationSet((DataEventRegistrationSet)plannedCredential.getEventRegistrationSet());

    plannedCredential.setSession(null);

    UserCredential newCredential = new UserCredential(plannedCredential);

    newCredential.clearEventRegistrationSet();
    try
    {
      registerData(eventSet, newCredential, accessor);

      plannedCredential.clearEventRegistrationSet();
      plannedCredential.addEventRegistrationSet(newCredential.getEventRegistrationSet());
    } catch (CommandException ex) {
      String message = MessageResolver.getLogMessage("APLI_LOG_CannotReregDataNotif", new Object[] { this.m_connectionTag, plannedCredential.getReposId() });
      LOG.info("reregisterDataNotifications", message, null, ex, false);
    }
    if (LOG.bePath())
      LOG.exiting("reregisterDataNotifications");
  }

  /**
   * Receives session-lifetime events once subscribeForSessionEvents has added it to a dispatcher.
   * For each event it checks repository credentials first and data credentials only when none
   * matched.
   */
  public class InternalSessionListener
    implements MdmListener
  {
    /**
     * Keeps an expiring session alive by pinging it. A ConnectionException is logged as a warning
     * rather than thrown, and ping failures are logged inside the ping methods.
     */
    public final void sessionExpiring(InternalSessionEvent event)
    {
      if (NotificationRegistrar.LOG.bePath()) {
        NotificationRegistrar.LOG.entering("sessionExpiring", event);
      }
      String sessionId = event.getSessionId();
      try
      {
        if (!NotificationRegistrar.this.pingRepositorySession(sessionId))
        {
          NotificationRegistrar.this.pingUserSession(sessionId);
        }
      }
      catch (ConnectionException ex) {
        String message = MessageResolver.getLogMessage("APLI_LOG_ConnProblemPingSess", NotificationRegistrar.this.m_connectionTag);
        NotificationRegistrar.LOG.warning(message, ex);
      }

      if (NotificationRegistrar.LOG.bePath())
        NotificationRegistrar.LOG.exiting("sessionExpiring");
    }

    /**
     * Rebuilds the expired session under a new id, first among repository credentials and then
     * among data credentials. Errors are logged inside the register methods, so nothing is thrown
     * from here.
     */
    public final void sessionExpired(InternalSessionEvent event)
    {
      if (NotificationRegistrar.LOG.bePath()) {
        NotificationRegistrar.LOG.entering("sessionExpired", event);
      }
      String sessionId = event.getSessionId();
      if (!NotificationRegistrar.this.registerExpiredRepository(sessionId))
      {
        NotificationRegistrar.this.registerExpiredData(sessionId);
      }
      if (NotificationRegistrar.LOG.bePath())
        NotificationRegistrar.LOG.exiting("sessionExpired");
    }
  }
}
