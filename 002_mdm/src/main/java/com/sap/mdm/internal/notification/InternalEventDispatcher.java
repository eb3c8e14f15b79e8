/*
 * Keeps a notification connection to one server and passes each incoming event to registered
 * listeners through a set of event handlers. The constructor builds a NotificationDispatcher that
 * calls back into the inner AllEventListener, adds the dispatcher and its registrar as listeners,
 * adds two built-in handlers, and then runs the dispatcher on a daemon thread. Register methods
 * for global, server, repository and data events forward to the dispatcher, and the first time
 * each kind succeeds, its handler class is loaded by name and its resolver is added to the
 * dispatcher. _mutex guards the listener list and the handler set that the event path copies.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.ServerEventRegistrationSet;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.UserSessionContext;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * An instance is live as soon as its constructor returns, because the dispatcher thread is started
 * there. Registration calls, listener changes and event delivery can then overlap on different
 * threads.
 */
public class InternalEventDispatcher 
{
    /**
     * Every entering/exiting call is guarded by bePath, so argument arrays and Boolean wrappers
     * are built only when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(InternalEventDispatcher.class);
    /**
     * Created once in the constructor and never replaced. It is both the Runnable on the
     * background thread and the target of every registration and connection query.
     */
    private NotificationDispatcher _notificationDispatcher;
    private String _serverName;
    /**
     * Stays null when the one-argument constructor is used. It is passed to the dispatcher and
     * otherwise only returned by getSocketFactory.
     */
    private javax.net.SocketFactory _socketFactory = null;
    /**
     * A raw LinkedList of MdmListener that keeps insertion order and allows duplicates. Adding the
     * same listener twice gives two entries, and each removeListener call drops one of them.
     * Writes are made under _mutex.
     */
    private List _listeners;
    /**
     * A HashSet of EventHandler, so the order in which handlers see an event is not defined. A
     * handler equal to one already present is not stored twice, but addEventHandler still creates
     * and adds its resolver.
     */
    private Set _eventHandlers;
    /**
     * The single callback object handed to the dispatcher and to every handler's resolver. Its
     * eventOccur method is the point where all incoming events enter the handler chain.
     */
    private AllEventListener _allEventListener;

    /**
     * Each of these three flags becomes true only after its handler has been added. If loading the
     * handler fails, a RuntimeException is thrown before the flag is set, so the next registration
     * of that kind tries to load it again.
     */
    private boolean _serverEventHandlerRegistered = false;
    private boolean _repositoryEventHandlerRegistered = false;
    private boolean _dataEventHandlerRegitered = false;

    /**
     * A private lock object guards _listeners and _eventHandlers. Outside code cannot synchronize
     * on it, because it is never exposed.
     */
    private Object _mutex = new Object();

    /**
     * These "all events" sets are built once in the constructor. The overloads that take no set
     * use them for registration, and the parameterless is...Registered queries use them for
     * lookups.
     */
    private GlobalEventRegistrationSet _allGlobalEvents = null;
    private ServerEventRegistrationSet _allServerEvents = null;
    private RepositoryEventRegistrationSet _allRepositoryEvents = null;
    private DataEventRegistrationSet _allDataEvents = null;

    /**
     * These names are resolved with Class.forName and instantiated through their no-argument
     * constructor. A missing class, a failed constructor, or a class that does not implement
     * EventHandler is wrapped in a RuntimeException. The cast happens inside the try block, so a
     * failed cast is wrapped as well.
     */
    private static final String SERVER_EVENT_HANDLER = "com.sap.mdm.internal.notification.ServerEventHandler";
    private static final String REPOSITORY_EVENT_HANDLER =
        "com.sap.mdm.internal.notification.RepositoryEventHandler";
    private static final String DATA_EVENT_HANDLER = "com.sap.mdm.internal.notification.DataEventHandler";
    
    /**
     * The class is non-static so that its method can reach the enclosing instance's _mutex,
     * _listeners and _eventHandlers.
     */
    public class AllEventListener
    {
        /**
         * Runs on whatever thread delivers the event. The lock is held only while the copies are
         * made, so handlers run without it and may call addListener or removeListener without
         * blocking.
         */
        public void eventOccur (MdmEvent event)
        {
            if (LOG.bePath ())
                LOG.entering ("eventOccur", event);
            
            // Dispatch works on copies of the listener list and handler set, so a listener or
            // handler added or removed while an event is being delivered changes only the next
            // event. The copies are taken while holding _mutex, the lock that guards changes to
            // both collections.
            LinkedList lst;
            HashSet set;
            synchronized (_mutex)
            {
                lst = new LinkedList (_listeners);
                set = new HashSet (_eventHandlers);
            }
            
            // Every handler receives the event together with the full listener copy, and the
            // handler decides which listeners to notify. No exception is caught here, so a handler
            // that throws stops the remaining handlers from seeing this event.
            for (Iterator ite = set.iterator (); ite.hasNext ();)
            {
                EventHandler eventHandler = (EventHandler) ite.next ();
                eventHandler.handleEvent (event, lst);
            }
            if (LOG.bePath ())
                LOG.exiting ("eventOccur");
        }
    }
    
    /**
     * Java requires this(...) to come first, so this constructor's entering trace is logged only
     * after the two-argument constructor has run and the dispatcher thread has already started.
     */
    public InternalEventDispatcher (String serverName) throws com.sap.mdm.net.ConnectionException
    {
        this (serverName, null);
        
        if (LOG.bePath ())
            LOG.entering ("InternalEventDispatcher", serverName);
        
        if (LOG.bePath ())
            LOG.exiting ("InternalEventDispatcher");
    }

    /**
     * The order of steps matters. _allEventListener must exist before the dispatcher that receives
     * it, and both collections must exist before addListener and addEventHandler write to them.
     * The thread is started last, so the dispatcher runs only once listeners, handlers and the
     * "all" sets are in place.
     */
    public InternalEventDispatcher (String serverName, javax.net.SocketFactory socketFactory)
        throws com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("InternalEventDispatcher", new Object[]{serverName, socketFactory});
        
        _allEventListener = new AllEventListener ();
        
        _serverName = serverName;
        _socketFactory = socketFactory;
        _notificationDispatcher = new NotificationDispatcher (serverName, _allEventListener, socketFactory);
        _listeners = new LinkedList ();
        _eventHandlers = new HashSet ();

        // The dispatcher and its registrar become ordinary entries in _listeners, so
        // removeAllListeners or removeListener can remove them too.
        addListener (_notificationDispatcher);
        addListener (_notificationDispatcher.getNotificationRegistrar ());
        // This instance is passed so that the registrar can subscribe it for session events.
        _notificationDispatcher.getNotificationRegistrar ().subscribeForSessionEvents (this);
        
        // These two handlers are always present. They go through addEventHandler, so their
        // resolvers also reach the dispatcher.
        addEventHandler (new InternalServerEventHandler ());
        addEventHandler (new InternalSessionEventHandler ());

        _allGlobalEvents = new GlobalEventRegistrationSet (GlobalEventRegistrationSet.ALL_GLOBAL_EVENTS);
        _allServerEvents = new ServerEventRegistrationSet (ServerEventRegistrationSet.ALL_SERVER_EVENTS);
        _allRepositoryEvents = new RepositoryEventRegistrationSet (RepositoryEventRegistrationSet.ALL_REPOSITORY_EVENTS);
        _allDataEvents = new DataEventRegistrationSet (DataEventRegistrationSet.ALL_DATA_EVENTS);

        // The name joins Class.toString with this object's toString. For example, "class
        // com.sap.mdm.internal.notification.InternalEventDispatcher" is followed by the same
        // qualified name plus "@" and a hex hash code when toString is not overridden.
        String threadName = new StringBuffer ().append (getClass ()).append (toString ()).toString ();
        Thread thread = new Thread (_notificationDispatcher, threadName);
        // The thread's context class loader is set to the loader of this class, so code on the
        // dispatcher thread that uses the context loader resolves classes the same way this class
        // does.
        thread.setContextClassLoader (getClass ().getClassLoader ());
        // As a daemon thread, the dispatcher does not keep the JVM alive once all other threads
        // end.
        thread.setDaemon (true);
        thread.start (); // start the dispatcher
        
        if (LOG.bePath ())
            LOG.exiting ("InternalEventDispatcher");
    }

    public String getServerName ()
    {
        if (LOG.bePath ())
            LOG.entering ("getServerName");
        
        if (LOG.bePath ())
            LOG.exiting ("getServerName", _serverName);
        
        return _serverName;
    }

    public javax.net.SocketFactory getSocketFactory ()
    {
        if (LOG.bePath ())
            LOG.entering ("getSocketFactory");
        
        if (LOG.bePath ())
            LOG.exiting ("getSocketFactory", _socketFactory);
        
        return _socketFactory;
    }

    public NotificationDispatcher getNotificationDispatcher ()
    {
        if (LOG.bePath ())
            LOG.entering ("getNotificationDispatcher");
        
        if (LOG.bePath ())
            LOG.exiting ("getNotificationDispatcher", _notificationDispatcher);
        
        return _notificationDispatcher;
    }

    public void registerGlobalNotifications () throws com.sap.mdm.net.ConnectionException,
                                                   com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerGlobalNotifications");
        
        // Registers the full global set built in the constructor.
        registerGlobalNotifications (_allGlobalEvents);
        
        if (LOG.bePath ())
            LOG.exiting ("registerGlobalNotifications");
    }

    public void registerGlobalNotifications (GlobalEventRegistrationSet events)
                                             throws com.sap.mdm.net.ConnectionException,
                                                    com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerGlobalNotifications", events);
        
        // The dispatcher registration runs first. If it throws ConnectionException or
        // CommandException, no handler is added and the flag stays false.
        _notificationDispatcher.registerGlobalNotifications (events);

        // The server handler is shared by global and server registrations. Whichever succeeds
        // first adds it, and the shared flag stops the second from adding it again.
        if (!_serverEventHandlerRegistered)
        {
            try
            {
                addEventHandler ((EventHandler) Class.forName (SERVER_EVENT_HANDLER).newInstance ());
            }
            catch(Exception e)
            {
                throw new java.lang.RuntimeException ("Can not create instance for event handler of class " + SERVER_EVENT_HANDLER, e);
            }
            _serverEventHandlerRegistered = true;
        }
        
        if (LOG.bePath ())
            LOG.exiting ("registerGlobalNotifications");
    }

    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @see #isGlobalNotificationsRegistered()
     */
    public boolean isGlobalNotificationsRegistered ()
    {
        if (LOG.bePath ())
            LOG.entering ("isGlobalNotificationsRegistered");
        
        // Passes the full global set. The answer is true when the registrar holds a request for
        // any of its settings.
        boolean retVal = isGlobalNotificationsRegistered (_allGlobalEvents);

        if (LOG.bePath ())
            LOG.exiting ("isGlobalNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @param events
     * @see #isGlobalNotificationsRegistered()
     */
    public boolean isGlobalNotificationsRegistered (GlobalEventRegistrationSet events)
    {
        if (LOG.bePath ())
            LOG.entering ("isGlobalNotificationsRegistered", events);
        
        // The answer comes from the registrar's record of requests, not from this class's handler
        // flags.
        boolean retVal = _notificationDispatcher.getNotificationRegistrar ().isGlobalNotificationsRegistered (events);
        
        if (LOG.bePath ())
            LOG.exiting ("isGlobalNotificationsRegistered", new Boolean (retVal));
        
        return retVal; 
    }

    /**
     * @param userName String
     * @param password String
     * @throws ConnectionException
     * @throws CommandException
     */
    // register all server notifications
    public void registerServerNotifications (String userName, String password)
                                             throws com.sap.mdm.net.ConnectionException,
                                                    com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerServerNotifications", new Object[]{userName, PasswordLogFormatter.toString (password)});
        
        // Uses every server event, with no application name, the non-trusted path and no session
        // id, so the dispatcher's user-name-and-password registration is chosen.
        innerRegisterServerNotifications (_allServerEvents, null, userName, password, false, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerServerNotifications");
    }

    // register some notifications
    public void registerServerNotifications (ServerEventRegistrationSet events, ServerSessionContext sessionContext,
                                             String password) throws com.sap.mdm.net.ConnectionException,
                                                                     com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerServerNotifications", new Object[]{events, sessionContext, PasswordLogFormatter.toString (password)});
        
        // sessionContext must be non-null, because its getters are called directly. If the context
        // reports a trusted connection, the trusted path wins and the password is not passed on.
        innerRegisterServerNotifications (events, sessionContext.getApplicationName (), sessionContext.getServerUserName (),
                                          password, sessionContext.isTrustedConnection (), null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerServerNotifications");
    }
    
    /**
     * Trust is forced to false here, so a non-null sessionId selects the session-id path. If
     * sessionId is null, the call falls through to password registration with a null password.
     */
    public void registerServerNotificationsBySessionId (ServerEventRegistrationSet events, ServerSessionContext sessionContext,
                                             String sessionId) throws com.sap.mdm.net.ConnectionException,
                                                                     com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerServerNotificationsBySessionId", new Object[]{events, sessionContext, PasswordLogFormatter.toString (sessionId)});

        innerRegisterServerNotifications (events, sessionContext.getApplicationName (), sessionContext.getServerUserName (),
                                          null, false, sessionId);

        if (LOG.bePath ())
            LOG.exiting ("registerServerNotificationsBySessionId");
    }

    
    // register all server notifications
    public void registerTrustedServerNotifications (String userName)
                                             throws com.sap.mdm.net.ConnectionException,
                                                    com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("registerTrustedServerNotifications", userName);
        
        // The trusted path sends only the user name, and the password argument is null.
        innerRegisterServerNotifications (_allServerEvents, null, userName, null, true, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerTrustedServerNotifications");
    }
    
    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @see #isServerNotificationsRegistered(com.sap.mdm.notification.ServerEventRegistrationSet)
     */
    public boolean isServerNotificationsRegistered ()
    {
        if (LOG.bePath ())
            LOG.entering ("isServerNotificationsRegistered");
        
        // The full server set is checked, so this is true if any server event has a recorded
        // request.
        boolean retVal = isServerNotificationsRegistered (_allServerEvents);

        if (LOG.bePath ())
            LOG.exiting ("isServerNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @param events
     */
    public boolean isServerNotificationsRegistered (ServerEventRegistrationSet events)
    {
        if (LOG.bePath ())
            LOG.entering ("isServerNotificationsRegistered", events);
        
        // The result is read from the registrar's state, as in the other is...Registered methods.
        boolean retVal = _notificationDispatcher.getNotificationRegistrar ().isServerNotificationsRegistered (events);
        
        if (LOG.bePath ())
            LOG.exiting ("isServerNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Registers every repository event for the given repository, using the user name and password
     * on the non-trusted path.
     */
    public void registerRepositoryNotifications (String userName, String password, RepositoryIdentifier repository)
                                                 throws com.sap.mdm.commands.CommandException,
                                                        com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerRepositoryNotifications", new Object[]{userName, PasswordLogFormatter.toString (password), repository});
        
        innerRegisterRepositoryNotifications (_allRepositoryEvents, null, userName, password, repository, false, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerRepositoryNotifications");
    }

    public void registerRepositoryNotifications (RepositoryEventRegistrationSet events,
                                                 RepositorySessionContext sessionContext, String password)
                                                 throws com.sap.mdm.commands.CommandException,
                                                        com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerRepositoryNotifications", new Object[]{events, sessionContext, PasswordLogFormatter.toString (password)});
        
        // The repository and trust flag come from the context, so a trusted context skips the
        // password. The context must not be null.
        innerRegisterRepositoryNotifications (events, sessionContext.getApplicationName (), sessionContext.getUserName (),
                                              password, sessionContext.getRepository (), sessionContext.isTrustedConnection (), null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerRepositoryNotifications");
    }
    
    /**
     * Trust is always false here. A null sessionId leads to password registration with a null
     * password, the same fallback the server variant uses.
     */
    public void registerRepositoryNotificationsBySessionId (RepositoryEventRegistrationSet events,
                                                 RepositorySessionContext sessionContext, String sessionId)
                                                 throws com.sap.mdm.commands.CommandException,
                                                        com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerRepositoryNotificationsBySessionId", new Object[]{events, sessionContext, PasswordLogFormatter.toString (sessionId)});

        innerRegisterRepositoryNotifications (events, sessionContext.getApplicationName (), sessionContext.getUserName (),
                                              null, sessionContext.getRepository (), false, sessionId);

        if (LOG.bePath ())
            LOG.exiting ("registerRepositoryNotificationsBySessionId");
    }

    public void registerTrustedRepositoryNotifications (String userName, RepositoryIdentifier repository)
                                                 throws com.sap.mdm.commands.CommandException,
                                                        com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerTrustedRepositoryNotifications", new Object[]{userName, repository});
        
        // The trusted registration of all repository events for one repository needs no password.
        innerRegisterRepositoryNotifications (_allRepositoryEvents, null, userName, null, repository, true, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerTrustedRepositoryNotifications");
    }
    
    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @param repository
     * @see #isRepositoryNotificationsRegistered(com.sap.mdm.notification.RepositoryEventRegistrationSet)
     */
    public boolean isRepositoryNotificationsRegistered (RepositoryIdentifier repository)
    {
        if (LOG.bePath ())
            LOG.entering ("isRepositoryNotificationsRegistered", repository);
        
        // The check is scoped to one repository and covers the full repository set.
        boolean retVal = isRepositoryNotificationsRegistered (_allRepositoryEvents, repository);
        
        if (LOG.bePath ())
            LOG.exiting ("isRepositoryNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for this server.
     * 
     * @param events
     * @param repository
     */
    public boolean isRepositoryNotificationsRegistered (RepositoryEventRegistrationSet events,
                                                        RepositoryIdentifier repository)
    {
        if (LOG.bePath ())
            LOG.entering ("isRepositoryNotificationsRegistered", new Object[]{events, repository});
        
        // Both the event set and the repository are passed through to the registrar unchanged.
        boolean retVal = _notificationDispatcher.getNotificationRegistrar ().isRepositoryNotificationsRegistered (events, repository);
        
        if (LOG.bePath ())
            LOG.exiting ("isRepositoryNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * @param userName
     * @param password
     * @param repository
     * @param region
     * @throws CommandException
     * @throws ConnectionException
     */
    // register all data notifications
    public void registerDataNotifications (String userName, String password, RepositoryIdentifier repository,
                                           com.sap.mdm.data.RegionProperties region)
                                           throws com.sap.mdm.commands.CommandException,
                                                  com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerDataNotifications", new Object[]{userName, PasswordLogFormatter.toString (password), repository, region});
        
        // Registers every data event, which first registers global events and repository events
        // for the same repository and credentials.
        innerRegisterDataNotifications (_allDataEvents, null, userName, password, repository, region, false, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerDataNotifications");
    }

    public void registerDataNotifications (DataEventRegistrationSet events,
                                           UserSessionContext sessionContext, String password)
                                           throws com.sap.mdm.commands.CommandException,
                                                  com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerDataNotifications", new Object[]{events, sessionContext, PasswordLogFormatter.toString (password)});
        
        // Repository, region and trust flag all come from the user session context. A trusted
        // context makes the password unused.
        innerRegisterDataNotifications (events, sessionContext.getApplicationName (),
                                        sessionContext.getUserName (), password, sessionContext.getRepository (),
                                        sessionContext.getRegion (), sessionContext.isTrustedConnection (), null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerDataNotifications");
    }
    
    public void registerDataNotificationsBySessionId (DataEventRegistrationSet events,
                                           UserSessionContext sessionContext, String sessionId)
                                           throws com.sap.mdm.commands.CommandException,
                                                  com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerDataNotificationsBySessionId", new Object[]{events, sessionContext, PasswordLogFormatter.toString (sessionId)});
        
        // Trust is forced to false, so the session id chooses the path. A null id falls back to
        // password registration without a password.
        innerRegisterDataNotifications (events, sessionContext.getApplicationName (),
                                        sessionContext.getUserName (), null, sessionContext.getRepository (),
                                        sessionContext.getRegion (), false, sessionId);
        
        if (LOG.bePath ())
            LOG.exiting ("registerDataNotificationsBySessionId");
    }

    public void registerTrustedDataNotifications (String userName, RepositoryIdentifier repository,
                                           com.sap.mdm.data.RegionProperties region)
                                           throws com.sap.mdm.commands.CommandException,
                                                  com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("registerTrustedDataNotifications", new Object[]{userName, repository, region});
        
        // The trusted data path also registers the prerequisite repository and global events as
        // trusted.
        innerRegisterDataNotifications (_allDataEvents, null, userName, null, repository, region, true, null);
        
        if (LOG.bePath ())
            LOG.exiting ("registerTrustedDataNotifications");
    }

    
    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for the specified repository for this server.
     * 
     * @param repository
     */
    public boolean isDataNotificationsRegistered (RepositoryIdentifier repository)
    {
        if (LOG.bePath ())
            LOG.entering ("isDataNotificationsRegistered", repository);
        
        // Checks the full data set for the given repository only.
        boolean retVal = isDataNotificationsRegistered (_allDataEvents, repository);
        
        if (LOG.bePath ())
            LOG.exiting ("isDataNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Returns true if there is a registration request for ANY setting in the
     * supplied set register for the specified repository for this server.
     * 
     * @param events
     * @param repository
     */
    public boolean isDataNotificationsRegistered (DataEventRegistrationSet events,
                                                  RepositoryIdentifier repository)
    {
        if (LOG.bePath ())
            LOG.entering ("isDataNotificationsRegistered", new Object[]{events, repository});
        
        // Delegated to the registrar, like the other queries. No handler flag is consulted.
        boolean retVal = _notificationDispatcher.getNotificationRegistrar ().isDataNotificationsRegistered (events, repository);
        
        if (LOG.bePath ())
            LOG.exiting ("isDataNotificationsRegistered", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * A listener added here misses any event already being dispatched, because dispatch iterates a
     * copy taken earlier. Since LinkedList is used, duplicates are kept.
     */
    public void addListener (com.sap.mdm.notification.MdmListener listener)
    {
        if (LOG.bePath ())
            LOG.entering ("addListener", listener);
        
        synchronized(_mutex)
        {
            _listeners.add (listener);
        }
        
        if (LOG.bePath ())
            LOG.exiting ("addListener");
    }

    /**
     * Removes one entry equal to the listener and does nothing if none is found.
     */
    public void removeListener (com.sap.mdm.notification.MdmListener listener)
    {
        if (LOG.bePath ())
            LOG.entering ("removeListener", listener);
        
        synchronized(_mutex)
        {
            _listeners.remove (listener);
        }
        
        if (LOG.bePath ())
            LOG.exiting ("removeListener");
    }

    /**
     * Also removes the dispatcher and registrar that the constructor added as listeners.
     */
    public void removeAllListeners ()
    {
        if (LOG.bePath ())
            LOG.entering ("removeAllListeners");
        
        synchronized (_mutex)
        {
            _listeners.clear ();
        }
        
        if (LOG.bePath ())
            LOG.exiting ("removeAllListeners");
    }
    
    /**
     * Membership is tested with equals against the list.
     */
    public boolean containListener (MdmListener listener)
    {
        if (LOG.bePath ())
            LOG.entering ("containListener", listener);
        
        boolean retVal = _listeners.contains (listener);

        if (LOG.bePath ())
            LOG.exiting ("containListener", new Boolean (retVal));
        
        return retVal;
    }

    /**
     * Each call returns a new array that is detached from the list, so changing the array does not
     * change the listeners. When path tracing is on, the array is built twice, once for the log
     * and once for the result.
     */
    public com.sap.mdm.notification.MdmListener[] getListeners ()
    {
        if (LOG.bePath ())
            LOG.entering ("getListeners");
        
        if (LOG.bePath ())
            LOG.exiting ("getListeners", ArrayLogFormatter.toString ((com.sap.mdm.notification.MdmListener[]) _listeners.toArray (new com.sap.mdm.notification.MdmListener[]{})));
        
        return (com.sap.mdm.notification.MdmListener[]) _listeners.toArray (new com.sap.mdm.notification.MdmListener[]{});
    }

    /**
     * Only the dispatcher is told to terminate. Listeners, handlers and registration flags are
     * left as they are.
     */
    public void terminate ()
    {
        if (LOG.bePath ())
            LOG.entering ("terminate");
        
        _notificationDispatcher.terminate ();
        
        if (LOG.bePath ())
            LOG.exiting ("terminate");
    }

    public boolean isConnected ()
    {
        if (LOG.bePath ())
            LOG.entering ("isConnected");
        
        // Reports the dispatcher's connection state directly.
        boolean retVal = _notificationDispatcher.isConnected ();
        
        if (LOG.bePath ())
            LOG.exiting ("isConnected", new Boolean (retVal));
        
        return retVal;
    }
    
    /**
     * The handler joins the set under the lock before its resolver exists. Resolver creation and
     * hand-off to the dispatcher happen outside the lock. The resolver is bound to the server name
     * and the shared AllEventListener, so events it resolves enter the common handler chain.
     */
    private void addEventHandler (EventHandler handler)
    {
        if (LOG.bePath ())
            LOG.entering ("addEventHandler", handler);
        
        synchronized (_mutex)
        {
            _eventHandlers.add (handler);
        }
        NotificationResolver resolver = handler.createNotificationResolver (_serverName, _allEventListener);
        _notificationDispatcher.addNotificationResolver (resolver);
        
        if (LOG.bePath ())
            LOG.exiting ("addEventHandler");
    }
    
    /**
     * Registers all global events first, then chooses one dispatcher path. Trust beats a session
     * id, and a session id beats a password. For example, isTrusted false with a non-null
     * sessionId calls registerServerNotificationsBySessionId, and the password is ignored.
     */
    private void innerRegisterServerNotifications (ServerEventRegistrationSet events, String applicationName, String userName,
                                             String password, boolean isTrusted, String sessionId) throws com.sap.mdm.net.ConnectionException,
                                                                     com.sap.mdm.commands.CommandException
    {
        if (LOG.bePath ())
            LOG.entering ("innerRegisterServerNotifications", new Object[]{events, applicationName, userName, PasswordLogFormatter.toString (password), new Boolean(isTrusted), PasswordLogFormatter.toString (sessionId)});
        
        // Global registration adds the server handler and sets its flag on first success, so it
        // has already run by the time the server-specific registration happens.
        registerGlobalNotifications (_allGlobalEvents);

        // The branch order sets precedence. isTrusted true ignores both password and sessionId,
        // and only a null sessionId leads to the password path.
        if (isTrusted)
            _notificationDispatcher.registerTrustedServerNotifications (events, applicationName, userName);
        else
        if (sessionId == null)
            _notificationDispatcher.registerServerNotifications (events, applicationName, userName, password);
        else
            _notificationDispatcher.registerServerNotificationsBySessionId (events, applicationName, userName, sessionId);

        // This uses the same add-once pattern as global registration. A failure to create the
        // handler is thrown after the dispatcher registration has already been sent.
        if (!_serverEventHandlerRegistered)
        {
            try
            {
                addEventHandler ((EventHandler) Class.forName (SERVER_EVENT_HANDLER).newInstance ());
            }
            catch(Exception e)
            {
                throw new java.lang.RuntimeException ("Can not create instance for event handler of class " + SERVER_EVENT_HANDLER, e);
            }
            _serverEventHandlerRegistered = true;
        }
        
        if (LOG.bePath ())
            LOG.exiting ("innerRegisterServerNotifications");
    }
    
    /**
     * Repository events also require all global events to be registered, so the server handler is
     * in place before the repository handler.
     */
    private void innerRegisterRepositoryNotifications (RepositoryEventRegistrationSet events, String applicationName, 
                             String userName, String password, RepositoryIdentifier repository, boolean isTrusted, String sessionId)
             throws com.sap.mdm.commands.CommandException, com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("innerRegisterRepositoryNotifications", new Object[]{events, applicationName, userName, PasswordLogFormatter.toString (password), repository, new Boolean(isTrusted), PasswordLogFormatter.toString (sessionId)});
        
        registerGlobalNotifications (_allGlobalEvents);
 
        // The precedence is the same as for server registration: trusted first, then session id,
        // then password. The repository identifier goes along on each path.
        if (isTrusted)
            _notificationDispatcher.registerTrustedRepositoryNotifications (events, applicationName, userName, repository);
        else
        if (sessionId == null)
            _notificationDispatcher.registerRepositoryNotifications (events, applicationName, userName, password, repository);
        else
            _notificationDispatcher.registerRepositoryNotificationsBySessionId (events, applicationName, userName, repository, sessionId);
            
        // The repository handler is added once per instance, on the first repository registration
        // that reaches this point without an exception.
        if (!_repositoryEventHandlerRegistered)
        {
            try
            {
                addEventHandler ((EventHandler) Class.forName (REPOSITORY_EVENT_HANDLER).newInstance ());
            }
            catch(Exception e)
            {
                throw new java.lang.RuntimeException ("Can not create instance for event handler of class " + REPOSITORY_EVENT_HANDLER, e);
            }
            _repositoryEventHandlerRegistered = true;
        }
            
        if (LOG.bePath ())
            LOG.exiting ("innerRegisterRepositoryNotifications");
    }
    
    /**
     * Data registration builds on repository registration, which in turn builds on global
     * registration. The same credentials, trust flag and session id flow down each step.
     */
    private void innerRegisterDataNotifications (DataEventRegistrationSet events,
               String applicationName, String userName, String password, RepositoryIdentifier repository,
               com.sap.mdm.data.RegionProperties region, boolean isTrusted, String sessionId)
        throws com.sap.mdm.commands.CommandException, com.sap.mdm.net.ConnectionException
    {
        if (LOG.bePath ())
            LOG.entering ("innerRegisterDataNotifications", new Object[]{events, applicationName, userName, PasswordLogFormatter.toString (password), repository, region, new Boolean(isTrusted), PasswordLogFormatter.toString (sessionId)});
        
        // enable notifications for repository events first
        innerRegisterRepositoryNotifications (new RepositoryEventRegistrationSet (RepositoryEventRegistrationSet.ALL_EXCEPT_SYNDICATION_AND_IMPORT_EVENTS), applicationName, userName, password, repository, isTrusted, sessionId);

        // By this point, global events and all repository events except syndication and import
        // have been registered for the repository. For example, registerTrustedDataNotifications
        // first makes a trusted repository registration and then makes the trusted data
        // registration with the region.
        if (isTrusted)
            _notificationDispatcher.registerTrustedDataNotifications (events, applicationName, userName, repository, region);
        else
        if (sessionId == null)
            _notificationDispatcher.registerDataNotifications (events, applicationName, userName, password, repository, region);
        else
            _notificationDispatcher.registerDataNotificationsBySessionId (events, applicationName, userName, repository, region, sessionId);
            
        // This is the last of up to three handlers a first data registration can add: server,
        // repository and then data, each guarded by its own flag.
        if (!_dataEventHandlerRegitered)
        {
            try
            {
                addEventHandler ((EventHandler) Class.forName (DATA_EVENT_HANDLER).newInstance ());
            }
            catch(Exception e)
            {
                throw new java.lang.RuntimeException ("Can not create instance for event handler of class " + DATA_EVENT_HANDLER, e);
            }
            _dataEventHandlerRegitered = true;
        }
            
        if (LOG.bePath ())
            LOG.exiting ("innerRegisterDataNotifications");
    }
}
