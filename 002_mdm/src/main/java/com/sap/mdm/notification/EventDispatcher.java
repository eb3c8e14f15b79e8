package com.sap.mdm.notification;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.notification.InternalEventDispatcher;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.UserSessionContext;

import javax.net.SocketFactory;

/**
 * Use <code>EventDispatcher</code> to manage notifications received from the
 * repository server. Create a separate <code>EventDispatcher</code> for each
 * repository server which is running, even if it is the same repository server
 * that is specified in multiple
 * {@link com.sap.mdm.session.ServerSessionContext ServerSessionContext}
 * objects. Use the {@link EventDispatcherManager} class for creating
 * <code>EventDispatcher</code> objects to ensure that each
 * <code>EventDispatcher</code> is used to manage the notifications for all
 * sessions connected to the same repository server. This way, only one
 * <code>EventDispatcher</code> will be created for each repository server that
 * is running. An <code>EventDispatcher</code> created using the
 * <code>EventDispatcherManager</code> should not be terminated with
 * {@link com.sap.mdm.notification.EventDispatcher#terminate()} unless
 * currently connected to the corresponding repository server for each session
 * for which it was used.
 *
 *
 * @see EventDispatcherManager
 */
public class EventDispatcher
{
	/**
	 * Every public method here forwards to this delegate, so the logger only traces entry and
	 * exit; the bePath() guards keep argument arrays and boxed values from being built when path
	 * tracing is off.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( EventDispatcher.class );
	/**
	 * Set once by each constructor and never reassigned. Several wrappers may share one delegate,
	 * because EventDispatcherManager builds a new EventDispatcher around the delegate it holds on
	 * every lookup.
	 */
	private InternalEventDispatcher _internalED;

	/**
	 * Creates a new <code>EventDispatcher</code> object for the given
	 * server using the default <code>SocketFactory</code>. If the specified
	 * server is not running, a <code>ConnectionException</code>
	 * occurs.
	 *
	 * @param serverName Host name of the repository server for which to
	 *        create an <code>EventDispatcher</code> object
	 *
	 * @exception ConnectionException Unable to create a new
	 * <code>EventDispatcher</code> object for the specified repository server
	 */
	public EventDispatcher(String serverName) throws ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "EventDispatcher",serverName);
		}

		// The connection attempt happens inside the delegate constructor. If it throws
		// ConnectionException, the exiting trace is skipped and no object is produced.
		_internalED = new InternalEventDispatcher(serverName);

		if ( LOG.bePath() )
		{
			LOG.exiting( "EventDispatcher");
		}
	}

	/**
	 * Creates a new <code>EventDispatcher</code> object for the given
	 * server using the specified socket factory. If the specified
	 * server is not running, a <code>ConnectionException</code>
	 * occurs.
	 *
	 * @param serverName Host name of the repository server for which to
	 *        create an <code>EventDispatcher</code> object
	 * @param factory <code>SocketFactory</code> to use when creating the
	 * socket for a client connection to the server
	 *
	 * @exception ConnectionException Unable to create a new
	 * <code>EventDispatcher</code> object for the specified repository server
	 */
	public EventDispatcher(String serverName, SocketFactory factory) throws ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The factory goes into the trace as an array element, together with the server name,
			// so both show up in one entering record.
			LOG.entering( "EventDispatcher",new Object[]{serverName, factory});
		}

		// Same as the single-argument constructor, except the delegate opens its client socket
		// through the given factory.
		_internalED = new InternalEventDispatcher(serverName, factory);

		if ( LOG.bePath() )
		{
			LOG.exiting( "EventDispatcher");
		}
	}

	/**
	 * Used to convert an <code>InternalEventDispatcher</code> to an
	 * <code>EventDispatcher</code>.
	 *
	 * @param ed <code>InternalEventDispatcher</code> to convert
	 */
	public EventDispatcher(InternalEventDispatcher ed)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "EventDispatcher",ed);
		}

		// No copy is made and null is not checked. A null delegate here only fails on the first
		// forwarded call, with a NullPointerException.
		_internalED = ed;

		if ( LOG.bePath() )
		{
			LOG.exiting( "EventDispatcher");
		}
	}

	/**
	 * Returns the host name of the server with which this event dispatcher is
	 * associated.
	 *
	 * @return host name of the repository server for which this object was
	 * created
	 *
	 * @see EventDispatcherManager
	 */
	public String getServerName()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "getServerName");
		}

		// Answered by the delegate, so two wrappers around the same delegate report the same host
		// name.
		String result = _internalED.getServerName();

		if ( LOG.bePath() )
		{
			LOG.exiting( "getServerName", result);
		}

		return result;
	}

	/**
	 * Registers all global notifications for the first repository session that
	 * is connected to the repository server associated with this
	 * <code>EventDispatcher</code> object.
	 *
	 * <p>If a session is connected to the repository server, but there are no
	 * open repositories and the <code>registerGlobalNotifications()</code>
	 * method is invoked for the
	 * <code>EventDispatcher</code> object associated with this session’s
	 * repository server, the global notifications for this session will not be
	 * registered. The global notification registration is not completed until the
	 * <code>isGlobalNotificationsRegistered()</code> method returns <code>true</code>.</p>
	 *
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for global notifications
	 * with the repository server for this <code>EventDispatcher</code> object
	 */
	public void registerGlobalNotifications() throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerGlobalNotifications");
		}

		// Returning normally does not mean registration is complete. Callers poll
		// isGlobalNotificationsRegistered() until it reports true.
		_internalED.registerGlobalNotifications();

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerGlobalNotifications");
		}
	}

	/**
	 * Registers for global notification event types specified in the given
	 * <code>GlobalEventRegistrationSet</code>. The global notification
	 * registration is not completed until the
	 * <code>isGlobalNotificationsRegistered()</code> method returns <code>true</code>.
	 *
	 * <p>If the connected server being accessed was upgrades, you
	 * must release any open repository sessions and re-acquire them to be able to
	 * use new session-level notifications.</p>
	 *
	 * @param reg A <code>GlobalEventRegistrationSet</code> that specifies
	 * the global events for which to register
	 *
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for global notifications
	 * with the repository server for this <code>EventDispatcher</code> object
	 *
	 * @see
	 * com.sap.mdm.session.MdmSession#isNotificationSupported(int eventType, String
	 * targetId)
	 */
	public void registerGlobalNotifications(GlobalEventRegistrationSet reg) throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerGlobalNotifications",reg);
		}

		_internalED.registerGlobalNotifications(reg);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerGlobalNotifications");
		}
	}

	/**
	 * Determines whether all the global notifications for the first repository
	 * session connected to the repository server associated with this
	 * <code>EventDispatcher</code> object have been registered or not.
	 *
	 * @return <code>true</code> if all global notifications have been registered;
	 * <code>false</code> otherwise
	 *
	 * <p><b>Note:</b> The <code>isGlobalNotificationsRegistered()</code> method
	 * does not wait; it will immediately return the status of whether the
	 * notifications have been registered. If global notifications were
	 * already registered for some session of this server, this method
	 * returns <code>true</code></p>
	 *
	 * @see #registerGlobalNotifications()
	 */
	public boolean isGlobalNotificationsRegistered()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isGlobalNotificationsRegistered");
		}

		// This is a snapshot, taken without waiting. Boxing with new Boolean is only done for the
		// trace; the primitive is what gets returned.
		boolean result = _internalED.isGlobalNotificationsRegistered();

		if ( LOG.bePath() )
		{
			LOG.exiting( "isGlobalNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Determines whether the given global notification event types encompassed
	 * in a <code>GlobalEventRegistrationSet</code> have been registered or not.
	 *
	 * @param reg <code>GlobalEventRegistrationSet</code> that specifies
	 * the global events for which to register
	 *
	 * @return <code>true</code> if all global notifications have been registered;
	 * <code>false</code> otherwise
	 *
	 * <p><b>Note:</b> The <code>isGlobalNotificationsRegistered()</code> method
	 * does not wait; it will immediately return the status of whether the
	 * notifications have been registered. If global notifications were
	 * already registered for some session of this server, this method
	 * returns <code>true</code></p>
	 *
	 * @see #registerGlobalNotifications(GlobalEventRegistrationSet)
	 */
	public boolean isGlobalNotificationsRegistered(GlobalEventRegistrationSet reg)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isGlobalNotificationsRegistered",reg);
		}

		boolean result = _internalED.isGlobalNotificationsRegistered(reg);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isGlobalNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Registers a new <code>UserSessionContext</code> with this
	 * <code>EventDispatcher</code> object and registers for all serverlevel notifications for this session type.
     * A <code>UserSessionContext</code> is created using the
     * specified user name and password. The <code>UserSessionContext</code> is used exclusively for notifications and
     * should not be used to acquire a repository session.
     * The <code>UserSessionContext</code> will   remain valid as long as the
     * associated <code>EventDispatcher</code> object remains alive.
	 *
	 * @param userName User name to use to log in
	 * @param password Password to use to log in
	 *
	 * @exception ConnectionException No sessions exist for this
	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for server notifications
	 * with the repository server associated with this <code>EventDispatcher</code>
	 *
	 * @see #registerServerNotifications(ServerEventRegistrationSet, ServerSessionContext, String)
	 */

	public void registerServerNotifications(String userName,String password) throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			// Credentials pass through PasswordLogFormatter before they reach the trace, so the
			// raw password is not handed to the logger. The user name is logged as given.
			LOG.entering( "registerServerNotifications",new Object[]{userName, PasswordLogFormatter.toString(password)});
		}

		_internalED.registerServerNotifications(userName, password);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerServerNotifications");
		}
	}

	/**
	 * Registers for server notification event types specified in the given
	 * <code>ServerEventRegistrationSet</code> for the associated
     * <code>ServerSessionContext</code> object. The
	 * <code>ServerSessionContext</code> is used exclusively for notifications and
	 * should not be used to establish a repository session. This type of
	 * <code>UserSessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 *
	 * @param reg <code>ServerEventRegistrationSet</code> which specifies the
	 * server-level events for which to register
	 * @param ssc <code>ServerSessionContext</code> on behalf of which to
	 * register for server notifications
	 * @param password Password to use when establishing a notification session
	 * for the client user associated with this <code>ServerSessionContext</code>
	 *
	 * @exception ConnectionException No sessions exist for this
	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for server notifications
	 * with the repository server associated with this <code>EventDispatcher</code>
	 *
	 * <p><b>Note:</b> The <code>ServerEventRegistrationSet</code> passed as a
	 * parameter to this method should not include a RepositoryDisconnect
	 * event, since there are no repository disconnect events having server-level
	 * scope.</p>
     *
	 * @see #registerServerNotifications(ServerEventRegistrationSet, ServerSessionContext, String)
	 */
	public void registerServerNotifications(ServerEventRegistrationSet reg, ServerSessionContext ssc,String password) throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			// Only the password is masked; the registration set and the session context are logged
			// through their own toString.
			LOG.entering( "registerServerNotifications",new Object[]{reg, ssc, PasswordLogFormatter.toString(password)});
		}

		_internalED.registerServerNotifications(reg, ssc, password);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerServerNotifications");
		}
	}

	/**
	 * Registers for server notification event types specified in the given
	 * <code>ServerEventRegistrationSet</code> for the associated <code>UserSessionContext</code> object. The
	 * <code>UserSessionContext</code> is used exclusively for notifications and
	 * should not be used to establish a repository session. This type of
	 * <code>UserSessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 *
	 * The <code>UserSessionContext</code> is identified by a session ID which
	 * was acquired in some other API.
	 *
	 * @param reg <code>ServerEventRegistrationSet</code> which specifies the
	 * server-level events for which to register
	 * @param ssc <code>ServerSessionContext</code> on behalf of which to
	 * register for server notifications
	 * @param sessionId Session identifier for a session that is already
	 * opened and connected with a status of <code>CONNECTED</code>
	 *
	 * @exception ConnectionException No sessions exist for this
	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for server notifications
	 * with the repository server associated with this <code>EventDispatcher</code>
	 *
	 * <p><b>Note:</b> The <code>ServerEventRegistrationSet</code> passed as a
	 * parameter to this method should not include a RepositoryDisconnect
	 * event, since there are no repository disconnect events having server-level
	 * scope.</p>
     *
	 * @see #registerServerNotificationsBySessionId(ServerEventRegistrationSet, ServerSessionContext, String)
	 */
	public void registerServerNotificationsBySessionId(ServerEventRegistrationSet reg, ServerSessionContext ssc,String sessionId) throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			// The session id goes through the same formatter as passwords, so a usable session
			// identifier is not handed to the trace.
			LOG.entering( "registerServerNotificationsBySessionId",new Object[]{reg, ssc, PasswordLogFormatter.toString(sessionId)});
		}

		_internalED.registerServerNotificationsBySessionId(reg, ssc, sessionId);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerServerNotificationsBySessionId");
		}
	}

	/**
	 * <b>This API is for internal use only, and should not be
	 * called directly from outside the API.</b> Registers the given user for
	 * server notifications without providing a password.
	 *
	 * @param userName Name of the user for which to register server
	 * notifications
	 *
	 * @exception ConnectionException No repository sessions exist for this <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for server notifications
	 */
	public void registerTrustedServerNotifications(String userName) throws ConnectionException,CommandException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerTrustedServerNotifications",userName);
		}

		// No credential is passed. The delegate registers the named user without a password, which
		// is why the Javadoc limits this to internal callers.
		_internalED.registerTrustedServerNotifications(userName);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerTrustedServerNotifications");
		}
	}

	/**
	 * Determines whether all server-level notifications are registered for all
	 * the <code>ServerSessionContext</code> objects for this
	 * <code>EventDispatcher</code> object.
	 *
	 * <p><b>Note:</b> The <code>isServerNotificationsRegistered()</code> method
	 * will not return <code>true</code> until all server notifications for all associated
	 * ServerSessionContext objects are registered.</p>
	 *
	 * @return <code>true</code> if all server notifications are registered;
	 * <code>false</code> otherwise
	 *
	 * @see #registerServerNotifications(String, String)
	 */
	public boolean isServerNotificationsRegistered()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isServerNotificationsRegistered");
		}

		// This is true only once every associated ServerSessionContext has finished registering,
		// so a single pending context keeps it false.
		boolean result = _internalED.isServerNotificationsRegistered();

		if ( LOG.bePath() )
		{
			LOG.exiting( "isServerNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Determines whether the given server-level notification event types
	 * encompassed in a <code>ServerEventRegistrationSet</code> have been
	 * registered or not.
	 *
	 * @param reg <code>ServerEventRegistrationSet</code> which specifies the
	 * server-level events to check for event type registration
	 *
	 * @return <code>true</code> if all server notifications are registered;
	 * <code>false</code> otherwise
	 *
	 * <p><b>Note:</b> The <code>isServerNotificationsRegistered()</code> method
	 * will not return <code>true</code> until all server notifications for all
	 * associated
	 * ServerSessionContext objects are registered.</p>
	 *
	 * @see #registerServerNotifications(ServerEventRegistrationSet, ServerSessionContext, String)
	 */
	public boolean isServerNotificationsRegistered(ServerEventRegistrationSet reg)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isServerNotificationsRegistered",reg);
		}

		boolean result = _internalED.isServerNotificationsRegistered(reg);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isServerNotificationsRegistered",new Boolean(result));
		}

		return result;
	}


 	/**
 	 * Registers a new <code>UserSessionContext</code> with this
     * <code>EventDispatcher</code> object and registers for all serverlevel notifications for this session type.
 	 * A <code>UserSessionContext</code> is created using the
 	 * specified user name and password. The <code>UserSessionContext</code> is used exclusively for notifications and
 	 * should not be used to acquire a repository session.
 	 * The <code>UserSessionContext</code> will   remain valid as long as the
 	 * associated <code>EventDispatcher</code> object remains alive.
 	 *
 	 * @param userName User name for which to create a constant session context
 	 * @param password Password for the user
 	 * @param info Identification Object of Repository for which to register for repository and data notifications
 	 *
 	 * @exception CommandException Failed to register for global notifications
 	 * with the server associated with this <code>EventDispatcher</code>
 	 * @exception ConnectionException No repository sessions exist for this
 	 * <code>EventDispatcher</code> object
 	 *
 	 * @see #registerRepositoryNotifications(RepositoryEventRegistrationSet, RepositorySessionContext, String)
 	 */
	public void registerRepositoryNotifications(String userName,String password,RepositoryIdentifier info) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The password is masked before logging, while the repository identifier is logged as
			// is.
			LOG.entering( "registerRepositoryNotifications",new Object[]{userName, PasswordLogFormatter.toString(password),info});
		}

		_internalED.registerRepositoryNotifications(userName, password,info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerRepositoryNotifications");
		}
	}

	/**
	 * Registers for repository notification event types specified in the given
	 * <code>RepositoryEventRegistrationSet</code> for the associated
	 * <code>UserSessionContext</code> object. The
	 * <code>UserSessionContext</code> is used exclusively for notifications and
	 * should not be used to acquire a repository session. This type of
	 * <code>RepositorySessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 *
	 * @param reg <code>RepositoryEventRegistrationSet</code> that specifies the
	 * repository events for which to register
	 * @param user <code>RepositorySessionContext</code> on behalf of which to
	 * register for notifications
	 * @param password Password to use when establishing a notification session
	 *
	 * @exception CommandException Failed to register for global notifications
	 * with the server associated with this <code>EventDispatcher</code>
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 *
	 * <p><b>Note:</b> If a password is already associated with this
	 * <code>RepositorySessionContext</code>, the password given is ignored.</p>
	 *
	 * @see #registerRepositoryNotifications(RepositoryEventRegistrationSet, RepositorySessionContext, String)
	 */
	public void registerRepositoryNotifications(RepositoryEventRegistrationSet reg,RepositorySessionContext user,String password) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The password is masked in the trace. The delegate ignores it if the context already
			// carries a password.
			LOG.entering( "registerRepositoryNotifications",new Object[]{reg, user, PasswordLogFormatter.toString(password)});
		}

		_internalED.registerRepositoryNotifications(reg, user, password);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerRepositoryNotifications");
		}
	}

	/**
	 * Registers for repository notification event types specified in the given
	 * <code>RepositoryEventRegistrationSet</code> for the associated
	 * <code>UserSessionContext</code> object. The
	 * <code>UserSessionContext</code> is used exclusively for notifications and
	 * should not be used to acquire a repository session. This type of
	 * <code>UserSessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 * This <code>RepositorySessionContext</code> is identified by a session ID which
	 * was acquired in some other API.
	 *
	 * @param reg <code>RepositoryEventRegistrationSet</code> that specifies the
	 * repository events for which to register
	 * @param user <code>RepositorySessionContext</code> on behalf of which to
	 * register for notifications
	 * @param sessionId Session identifier for a session that is already
	 * opened and connected with a status of <code>CONNECTED</code>
	 *
	 * @exception CommandException Failed to register for global notifications
	 * with the server associated with this <code>EventDispatcher</code>
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 *
	 * <p><b>Note:</b> If a password is already associated with this
	 * <code>RepositorySessionContext</code>, the password given is ignored.</p>
	 *
	 * @see #registerRepositoryNotifications(RepositoryEventRegistrationSet, RepositorySessionContext, String)
	 */
	public void registerRepositoryNotificationsBySessionId(RepositoryEventRegistrationSet reg,RepositorySessionContext user,String sessionId) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The session id is masked in the trace, just as in the other BySessionId variants.
			LOG.entering( "registerRepositoryNotificationsBySessionId",new Object[]{reg, user, PasswordLogFormatter.toString(sessionId)});
		}

		_internalED.registerRepositoryNotificationsBySessionId(reg, user, sessionId);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerRepositoryNotificationsBySessionId");
		}
	}

	/**
	 * <b>This API is for internal use only, and should not be
	 * called directly from outside the API.</b> Registers the given user for
	 * repository notifications without providing a password.
	 *
	 * @param userName Name of the user for which to register repository
	 * notifications
	 * @param info Identification Object of Repository for which to register for repository and data notifications
	 *
 	 * @exception ConnectionException No sessions exist for this
 	 * <code>EventDispatcher</code> object
 	 * @exception CommandException Failed to register for repository
	 * notifications with the repository server associated with this <code>EventDispatcher</code>
	 */
	public void registerTrustedRepositoryNotifications(String userName,RepositoryIdentifier info) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerTrustedRepositoryNotifications",new Object[]{userName,info});
		}

		// This is the password-less repository registration; the user name and repository
		// identifier are the only inputs.
		_internalED.registerTrustedRepositoryNotifications(userName,info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerTrustedRepositoryNotifications");
		}
	}

	/**
	 * Determines whether the given
	 * <code>RepositoryIdentifier</code> have
	 * repository notifications registered.
	 *
	 * <p><b>Note:</b> The <code>isRepositoryNotificationsRegistered()</code>
	 * method does not wait; it will immediately return the status of whether the
	 * notifications have been registered.</p>
	 *
	 * @param info Identification Object of Repository for which to register for repository and data notifications
	 *
	 * @return <code>true</code> if repository notifications are registered;
	 * <code>false</code> otherwise
	 *
	 * @see #registerRepositoryNotifications(RepositoryEventRegistrationSet, RepositorySessionContext, String)
	 */
	public boolean isRepositoryNotificationsRegistered(RepositoryIdentifier info)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isRepositoryNotificationsRegistered",info);
		}

		// This checks one repository only, without waiting. A result for one RepositoryIdentifier
		// says nothing about others on the same server.
		boolean result = _internalED.isRepositoryNotificationsRegistered(info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isRepositoryNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Determines whether the given repository
	 * notification event types encompassed in a
	 * <code>RepositoryEventRegistrationSet</code>, have been registered or not.
	 *
	 * @param reg <code>RepositoryEventRegistrationSet</code> that specifies the
	 * repository events to check for event type registration
	 * @param info Identification Object of Repository for which to register for repository and data notifications
	 *
	 * @return <code>true</code> if all repository notifications are registered;
	 * <code>false</code> otherwise
	 *
	 * <p><b>Note:</b> The <code>isRepositoryNotificationsRegistered()</code>
	 * method does not wait; it will immediately return the status of whether the
	 * notifications have been registered.</p>
	 *
	 * @see #registerRepositoryNotifications(RepositoryEventRegistrationSet, RepositorySessionContext, String)
	 */
	public boolean isRepositoryNotificationsRegistered(RepositoryEventRegistrationSet reg,RepositoryIdentifier info)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isRepositoryNotificationsRegistered",new Object[]{reg,info});
		}

		boolean result = _internalED.isRepositoryNotificationsRegistered(reg,info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isRepositoryNotificationsRegistered",new Boolean(result));
		}

		return result;
	}


 	/**
 	 * Registers a new <code>UserSessionContext</code> with this
 	 * <code>EventDispatcher</code> object and registers for all data level notifications for this session type.
 	 * A <code>UserSessionContext</code> is created using the
 	 * specified user name and password. The <code>UserSessionContext</code> is used exclusively for notifications and
 	 * should not be used to acquire a repository session.
 	 * The <code>UserSessionContext</code> will   remain valid as long as the
 	 * associated <code>EventDispatcher</code> object remains alive.
 	 *
 	 * @param userName User name for which to create a constant session context
 	 * @param password Password for the user
  	 * @param repInfo Identification Object of Repository for which to register for repository and data notifications
 	 * @param regInfo Identification Object of Region for which to register for data notifications
 	 *
 	 * @exception CommandException Failed to register for global notifications
 	 * with the server associated with this <code>EventDispatcher</code>
 	 * @exception ConnectionException No repository sessions exist for this
 	 * <code>EventDispatcher</code> object
 	 *
 	 * @see #registerDataNotifications(DataEventRegistrationSet, UserSessionContext, String)
 	 */
	public void registerDataNotifications(String userName, String password,RepositoryIdentifier repInfo,RegionProperties regInfo) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The password is masked; the repository and region identifiers are logged unchanged.
			LOG.entering( "registerDataNotifications",new Object[]{userName, PasswordLogFormatter.toString(password),repInfo,regInfo});
		}

		_internalED.registerDataNotifications(userName, password,repInfo,regInfo);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerDataNotifications");
		}
	}

	/**
	 * Registers for data notification event types specified in the given
	 * <code>RepositoryEventRegistrationSet</code> for the associated
	 * <code>UserSessionContext</code> object. The
	 * <code>UserSessionContext</code> is used exclusively for notifications and
	 * should not be used to acquire a repository session. This type of
	 * <code>UserSessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 *
	 * @param reg <code>DataEventRegistrationSet</code> that specifies the
	 * data events for which to register
	 * @param user <code>UserSessionContext</code> on behalf of which to
	 * register for notifications
	 * @param password Password to use when establishing a notification session
	 *
	 * @exception CommandException Failed to register for global notifications
	 * with the server associated with this <code>EventDispatcher</code>
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 *
	 * <p><b>Note:</b> If a password is already associated with this
	 * <code>UserSessionContext</code>, the password given is ignored.</p>
	 *
	 * @see #registerDataNotifications(DataEventRegistrationSet, UserSessionContext, String)
	 */
	public void registerDataNotifications(DataEventRegistrationSet reg,UserSessionContext user,String password) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerDataNotifications",new Object[]{reg, user, PasswordLogFormatter.toString(password)});
		}

		// The password is masked in the trace above and is ignored by the delegate if the user
		// context already has one.
		_internalED.registerDataNotifications(reg, user, password);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerDataNotifications");
		}
	}

	/**
	 * Registers for data notification event types specified in the given
	 * <code>RepositoryEventRegistrationSet</code> for the associated
	 * <code>UserSessionContext</code> object. The
	 * <code>UserSessionContext</code> is used exclusively for notifications and
	 * should not be used to acquire a repository session. This type of
	 * <code>UserSessionContext</code> will remains valid as long as the
	 * associated <code>EventDispatcher</code> object remains alive.
	 * The <code>UserSessionContext</code> is identified by a session ID which
	 * was acquired in some other API.
	 *
	 * @param reg <code>DataEventRegistrationSet</code> that specifies the
	 * data events for which to register
	 * @param user <code>RepositorySessionContext</code> on behalf of which to
	 * register for notifications
	 * @param sessionId Session identifier for a session that is already
	 * opened and connected with a status of <code>CONNECTED</code>
	 *
	 * @exception CommandException Failed to register for global notifications
	 * with the server associated with this <code>EventDispatcher</code>
	 * @exception ConnectionException No repository sessions exist for this
	 * <code>EventDispatcher</code> object
	 *
	 * <p><b>Note:</b> If a password is already associated with this
	 * <code>UserSessionContext</code>, the password given is ignored.</p>
	 *
	 * @see #registerDataNotifications(DataEventRegistrationSet, UserSessionContext, String)
	 */
	public void registerDataNotificationsBySessionId(DataEventRegistrationSet reg,UserSessionContext user,String sessionId) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			// The session id is masked before tracing.
			LOG.entering( "registerDataNotificationsBySessionId",new Object[]{reg, user, PasswordLogFormatter.toString(sessionId)});
		}

		_internalED.registerDataNotificationsBySessionId(reg, user, sessionId);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerDataNotificationsBySessionId");
		}
	}

	/**
	 * <b>This API is for internal use only, and should not be
	 * called directly from outside the API.</b> Registers the given user for
	 * data notifications without providing a password.
	 *
	 * @param userName Name of the user for which to register data notifications
	 * @param repInfo Identification Object of Repository for which to register for data notifications
	 * @param regInfo Identification Object of Region for which to register for data notifications

 	 * @exception ConnectionException No sessions exist for this
 	 * <code>EventDispatcher</code> object
	 * @exception CommandException Failed to register for data notifications
	 */
	public void registerTrustedDataNotifications(String userName,RepositoryIdentifier repInfo,RegionProperties regInfo) throws CommandException, ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "registerTrustedDataNotifications",new Object[]{userName,repInfo, regInfo});
		}

		// This is the password-less data registration, scoped to the given repository and region.
		_internalED.registerTrustedDataNotifications(userName,repInfo,regInfo);

		if ( LOG.bePath() )
		{
			LOG.exiting( "registerTrustedDataNotifications");
		}
	}

	/**
	 * Determines whether all the data repository
	 * notifications for the associated <code>UserSessionContext</code>
	 * objects have been registered or not.
	 *
	 * <p><b>Note:</b> The <code>isRepositoryNotificationsRegistered()</code>
	 * method does not wait; it will immediately return the status of whether the
	 * notifications have been registered.</p>
	 *
	 * @param info Identification Object of Repository for which to register for data notifications
	 *
	 * @return <code>true</code> if all data notifications for all
	 * <code>UserSessionContext</code> objects are registered; <code>false</code>
	 * otherwise
	 *
	 * @see #registerDataNotifications(String, String, RepositoryIdentifier, RegionProperties)
	 */
	public boolean isDataNotificationsRegistered(RepositoryIdentifier info)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isDataNotificationsRegistered",info);
		}

		// The check is per repository and does not wait for pending registrations.
		boolean result = _internalED.isDataNotificationsRegistered(info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isDataNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Determines whether the given data notification
	 * event types encompassed in a <code>DataEventRegistrationSet</code> have
	 * been registered or not.
	 *
	 * @param reg <code>DataEventRegistrationSet</code> that specifies the data
	 * events to check for event type registration
	 * @param info Identification Object of Repository for which to register for data notifications
	 *
	 * @return <code>true</code> if all data notifications have been registered;
	 * <code>false</code> otherwise
	 *
	 * <p><b>Note:</b> The <code>isRepositoryNotificationsRegistered()</code>
	 * method does not wait; it will immediately return the status of whether the
	 * notifications have been registered.</p>
	 *
	 * @see #registerDataNotifications(DataEventRegistrationSet, UserSessionContext, String)
	 */
	public boolean isDataNotificationsRegistered(DataEventRegistrationSet reg,RepositoryIdentifier info)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isDataNotificationsRegistered",new Object[]{reg,info});
		}

		boolean result = _internalED.isDataNotificationsRegistered(reg,info);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isDataNotificationsRegistered",new Boolean(result));
		}

		return result;
	}

	/**
	 * Adds a notification listener for mdm events. This
	 * <code>MdmListener</code> allows you to handle all notifications
	 * resulting from the repository connected with the
	 * <code>EventDispatcher</code> object.
	 * Multiple MdmListener objects can be registered using the
	 * <code>EventDispatcher</code> object. These listeners can then process
	 * all notifications for the repository session they were created with.
	 *
	 * @param listener <code>MdmListener</code> used when receiving events
	 * from the repository
	 */
	public void addListener(MdmListener listener)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "addListener",listener);
		}

		// Listeners live on the shared delegate. Adding through any wrapper of the same server
		// makes the listener visible to every other wrapper.
		_internalED.addListener(listener);

		if ( LOG.bePath() )
		{
			LOG.exiting( "addListener");
		}
	}

	/**
	 * Removes the specified <code>MdmListener</code> for this
	 * <code>EventDispatcher</code> object.
	 *
	 * @param listener <code>MdmListener</code> to be removed from
	 * the listening service
	 */
	public void removeListener(MdmListener listener)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "removeListener",listener);
		}

		// This removes from the shared delegate, so a listener added through another wrapper of
		// the same server is removed as well.
		_internalED.removeListener(listener);

		if ( LOG.bePath() )
		{
			LOG.exiting( "removeListener");
		}
	}

	/**
	 * Removes all listeners for this <code>EventDispatcher</code> object.
	 */
	public void removeAllListeners()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "removeAllListeners");
		}

		// This clears the listeners for every wrapper that shares this delegate, not just this
		// one.
		_internalED.removeAllListeners();

		if ( LOG.bePath() )
		{
			LOG.exiting( "removeAllListeners");
		}
	}

	/**
	 * Determines whether the given <code>MdmListener</code> is an element of
	 * the current list of listeners for this <code>EventDispatcher</code>
	 * object.
	 *
	 * @param listener <code>MdmListener</code> to check for containment
	 * in this <code>EventDispatcher</code>
	 *
	 * @return <code>true</code> if the specified listener is an element of this
	 * <code>EventDispatcher</code> object; <code>false</code> otherwise
	 */
	public boolean containListener(MdmListener listener)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "containListener",listener);
		}

		// Membership is decided by the delegate, across all wrappers of the same server.
		boolean result = _internalED.containListener(listener);

		if ( LOG.bePath() )
		{
			LOG.exiting( "containListener",new Boolean(result));
		}

		return result;
	}

	/**
	 * Returns a copy of the <code>MdmListener</code> array for this
	 * <code>EventDispatcher</code> object.
	 *
	 * @return <code>MdmListener</code> array associated with this
	 * <code>EventDispatcher</code> object
	 */
	public MdmListener[] getListeners()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "getListeners");
		}

		// Whatever array the delegate returns is handed on unchanged. ArrayLogFormatter renders it
		// only for the trace.
		MdmListener[] result = _internalED.getListeners();

		if ( LOG.bePath() )
		{
			// The array is formatted for the trace here, while the same array object is returned
			// to the caller.
			LOG.exiting( "getListeners",ArrayLogFormatter.toString(result));
		}

		return result;
	}

	/**
	 * Terminates this <code>EventDispatcher</code> object. This terminates
	 * all sessions using
	 * <code>terminateSession()</code>, and then closes the connection to the
	 * repository server.
	 *
	 * <p>Releasing an <code>EventDispatcher</code> using this method is not
	 * recommended if it was obtained using an <code>EventDispatcherManager</code>,
	 * unless notifications are no longer being registered for all sessions
	 * created with a <code>ServerSessionContext</code> or
	 * <code>RepositorySessionContext</code> created with the server specified
	 * for this <code>EventDispatcher</code>.
	 *
	 * <p><b>Note:</b> Terminating an <code>EventDispatcher</code> object causes
	 * all <code>com.sap.mdm.session.RepositorySession</code> objects associated
	 * with this <code>EventDispatcher</code> to be terminated as well. Once
	 * the <code>EventDispatcherManager</code> for this process is refreshed,
	 * an <code>EventDispatcher</code> referencing the same server will no
	 * longer be available. Once terminated, the Java virtual machine regains
	 * the memory used because objects referencing this
	 * <code>EventDispatcher</code> object are explicitly set to
	 * <code>null</code>, or the objects implicitly go out of scope.</p>
	 *
	 * <p><b>Tip:</b> When working with the Repository Server versions of MDM Java
	 * API, if a <code>RepositoryDisconnect</code> event is not received, you can
	 * check the connection by using the <code>isConnected()</code> method.
	 * If a broken connection is found, you should terminate the
	 * <code>EventDispatcher</code> object and recreate it using an
	 * <code>EventDispatcherManager</code>.</p>
	 *
	 * @exception IllegalStateException Occurs when this
	 * <code>EventDispatcher</code> object has already been terminated
	 */
	public void terminate()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "terminate");
		}

		// This ends the shared delegate. Every other EventDispatcher wrapping it, including ones
		// handed out by EventDispatcherManager for this server, is terminated too.
		_internalED.terminate();

		if ( LOG.bePath() )
		{
			LOG.exiting( "terminate");
		}
	}

	/**
	 * Determines whether the connection between the <code>EventDispatcher</code>
	 * and the connected repository server is still alive.<br>
	 *
	 * This is currently used to identify a broken socket connection.
	 *
	 * @return <code>true</code> if the <code>EventDispatcher</code> is still
	 * connected to the repository server; <code>false</code> otherwise
	 */
	public boolean isConnected()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "isConnected");
		}

		// This reports socket state at the moment of the call; a true result can turn stale right
		// after.
		boolean result = _internalED.isConnected();

		if ( LOG.bePath() )
		{
			LOG.exiting( "isConnected",new Boolean(result));
		}

		return result;
	}
}
