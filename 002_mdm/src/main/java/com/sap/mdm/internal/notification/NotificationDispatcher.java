/*
 * Keeps a dedicated connection to a server open for notifications and runs a loop that reads
 * incoming notifications and hands them to a NotificationHandler. The constructor registers for
 * session notifications through a NotificationRegistrar, opens the connection and records the
 * server's startup time, and every register method forwards to that same registrar. run() is meant
 * to execute on its own thread: it starts a daemon processor thread that keeps asking the handler
 * to process its next notification, then repeatedly reserves the connection, reads notifications
 * for up to a ping interval, and pings. When the connection fails, run waits, reconnects and, if
 * the startup time has changed, reports a restart and reregisters everything. terminate() stops
 * both loops and unregisters, unless the server is known to be down.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.internal.net.SimpleConnectionImpl;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationHandler;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.ServerEventRegistrationSet;
import com.sap.mdm.server.RepositoryIdentifier;

import java.net.SocketTimeoutException;

import javax.net.SocketFactory;

/**
 * Implements InternalServerListener so that serverStopped can flag the server as down; that is the
 * only callback with a body.
 */
public class NotificationDispatcher implements Runnable, InternalServerListener
{
    /**
     * Assigned once in the static initializer at the end of the class.
     */
    private static final MdmLogger LOG;

    /**
     * 30000 ms: the length of one read window in run before a ping is sent, also used to derive an
     * argument for the connection.
     */
    private static final long DEFAULT_CONNECTION_PING_INTERVAL = 30L * 1000L;

    /**
     * 5000 ms: how long run waits after any failure before closing the connection and trying
     * again.
     */
    private static final long DEFAULT_WAIT_DURATION_ON_FAIL = 5L * 1000L;

    private static final long DEFAULT_READ_TIMEOUT_INTERVAL = 31L * 1000L;

    /**
     * Shared by two threads: run reads notifications into it from the connection, and
     * NotificationProcessor asks it to process them.
     */
    private NotificationHandler m_notificationHandler;

    /**
     * Holds the connection tag, source and socket factory, and carries out every registration,
     * unregistration and uptime request.
     */
    private NotificationRegistrar m_notificationRegistrar;

    /**
     * Null means not connected: isConnected reports it, run recreates the connection when it is
     * null, and closeConnection sets it back to null.
     */
    private SimpleConnectionImpl m_accessor;

    /**
     * Reset to false when run starts and set to true by terminate; both the run loop and the
     * processor loop check it.
     */
    private boolean m_terminateThread;

    /**
     * Set by serverStopped and by a non-timeout ProtocolException in run, and cleared after each
     * new connection. When it is true after a read, run closes the connection, and terminate skips
     * unregistering.
     */
    private boolean m_serverDown;

    /**
     * The thread executing run, kept so terminate can interrupt it; null before run starts and
     * after it returns.
     */
    private Thread m_bgThread;

    /**
     * Baseline startup time reported by the server; on reconnect a different value means the
     * server restarted in between.
     */
    private String m_serverStartupTime;

    /**
     * Optional receiver of the restart event; null means no one is told.
     */
    private InternalEventDispatcher.AllEventListener m_allEventListener = null;

    /**
     * Because this() must come first, the entering and exiting trace is written only after the
     * whole construction has completed.
     */
    public NotificationDispatcher(String connectionTag)
        throws ConnectionException
    {
        this(connectionTag, null, null);

        if (LOG.bePath())
        {
            LOG.entering("NotificationDispatcher", connectionTag);
        }

        if (LOG.bePath())
        {
            LOG.exiting("NotificationDispatcher");
        }
    }

    public NotificationDispatcher(String connectionTag, SocketFactory socketFactory)
        throws ConnectionException
    {
        this(connectionTag, null, socketFactory);

        if (LOG.bePath())
        {
            LOG.entering("NotificationDispatcher", new Object[] {connectionTag, socketFactory});
        }

        if (LOG.bePath())
        {
            LOG.exiting("NotificationDispatcher");
        }
    }

    public NotificationDispatcher(String connectionTag, InternalEventDispatcher.AllEventListener eventListener)
        throws ConnectionException
    {
        this(connectionTag, eventListener, null);

        if (LOG.bePath())
        {
            LOG.entering("NotificationDispatcher", new Object[] {connectionTag, eventListener});
        }

        if (LOG.bePath())
        {
            LOG.exiting("NotificationDispatcher");
        }
    }

    /**
     * Order matters: session registration comes first, then the connection, the handler and
     * finally the startup time. A CommandException is wrapped in an unchecked RuntimeException, a
     * ConnectionException from createConnection propagates, and a null uptime throws
     * MdmRuntimeException, so no partly built dispatcher is returned.
     */
    public NotificationDispatcher(String connectionTag, InternalEventDispatcher.AllEventListener eventListener, SocketFactory socketFactory)
        throws ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("NotificationDispatcher", new Object[] {connectionTag, eventListener, socketFactory});
        }

        m_allEventListener = eventListener;
        m_notificationRegistrar = new NotificationRegistrar(connectionTag, socketFactory);

        // register to be notified of server session activity
        try
        {
            m_notificationRegistrar.registerSessions();
        }
        catch (CommandException e)
        {
            throw new RuntimeException("Can not register for session notifications", e);
        }
        createConnection();
        m_serverDown = false;

        m_notificationHandler = new NotificationHandler();

        // Recorded here so that run has a value to compare against on its first reconnect.
        m_serverStartupTime = m_notificationRegistrar.retrieveServerUptime();
        if (m_serverStartupTime == null)
        {
            throw new MdmRuntimeException(MessageResolver.getExceptionMessage("APII_MSG_CannotGetServStartTime"));
        }
        if (LOG.bePath())
        {
            LOG.exiting("NotificationDispatcher");
        }
    } 

    /**
     * Resolvers are held by the handler, which uses them when it processes notifications.
     */
    public void addNotificationResolver(NotificationResolver resolver)
    {
        if (LOG.bePath())
        {
            LOG.entering("addNotificationResolver", resolver);
        }

        m_notificationHandler.registerResolver(resolver);

        if (LOG.bePath())
        {
            LOG.exiting("addNotificationResolver");
        }
    }

    public NotificationRegistrar getNotificationRegistrar()
    {
        if (LOG.bePath())
        {
            LOG.entering("getNotificationRegistrar");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getNotificationRegistrar", m_notificationRegistrar);
        }

        return m_notificationRegistrar;
    }

    /**
     * Looks up host and port through ServerProperties using the registrar's connection tag and
     * socket factory, then opens the connection with the registrar's connection source.
     */
    private void createConnection()
        throws ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("createConnection");
        }

        SocketFactory socketFactory = m_notificationRegistrar.getSocketFactory();

        ServerProperties serverProperties = new ServerProperties(m_notificationRegistrar.getConnectionTag(), socketFactory);
        // The cast binds to the constant only, so the sixth argument is 30000 + 1 * 1000 = 31000,
        // and the seventh is 60 * 1000 = 60000.
        SimpleConnectionImpl simpleConnectionImpl = new SimpleConnectionImpl(socketFactory, serverProperties.getHostname(), 
                                                                             m_notificationRegistrar.getConnectionSource(), serverProperties.getPort(),
                                                                             true, (int) DEFAULT_CONNECTION_PING_INTERVAL + 1 * 1000, 60 * 1000);

        simpleConnectionImpl.initialize();
        // Assigned only after initialize succeeds, so a failed attempt leaves the field unchanged,
        // which is null when called from run.
        m_accessor = simpleConnectionImpl;

        if (LOG.bePath())
        {
            LOG.exiting("createConnection");
        }
    }

    /**
     * Like every register method below, this only traces and forwards to the registrar; its
     * exceptions propagate to the caller unchanged.
     */
    public void registerGlobalNotifications(GlobalEventRegistrationSet eventSet)
        throws ConnectionException, CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerGlobalNotifications", eventSet);
        }

        m_notificationRegistrar.registerGlobal(eventSet);

        if (LOG.bePath())
        {
            LOG.exiting("registerGlobalNotifications");
        }
    }

    /**
     * The password goes into the trace only through PasswordLogFormatter.
     */
    public void registerServerNotifications(ServerEventRegistrationSet eventSet, String connectionTag, String connectionSource, String password)
        throws ConnectionException, CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerServerNotifications", new Object[] {eventSet, connectionTag, connectionSource, PasswordLogFormatter.toString(password)});
        }

        m_notificationRegistrar.registerServer(eventSet, connectionTag, connectionSource, password);

        if (LOG.bePath())
        {
            LOG.exiting("registerServerNotifications");
        }
    }

    /**
     * The session id is formatted through PasswordLogFormatter, as passwords are.
     */
    public void registerServerNotificationsBySessionId(ServerEventRegistrationSet eventSet, String connectionTag, String connectionSource, String sessionId)
        throws ConnectionException, CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerServerNotificationsBySessionId", new Object[] {eventSet, connectionTag, connectionSource, PasswordLogFormatter.toString(sessionId)});
        }

        m_notificationRegistrar.registerServerBySessionId(eventSet, connectionTag, connectionSource, sessionId);

        if (LOG.bePath())
        {
            LOG.exiting("registerServerNotificationsBySessionId");
        }
    }

    /**
     * The trusted variant sends no password and calls the three-argument registerServer overload.
     */
    public void registerTrustedServerNotifications(ServerEventRegistrationSet eventSet, String connectionTag, String connectionSource)
        throws ConnectionException, CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerTrustedServerNotifications", new Object[] {eventSet, connectionTag, connectionSource});
        }

        m_notificationRegistrar.registerServer(eventSet, connectionTag, connectionSource);

        if (LOG.bePath())
        {
            LOG.exiting("registerTrustedServerNotifications");
        }
    }

    /**
     * Repository registration with a password; the repository identifier selects the repository on
     * the server named by the connection tag.
     */
    public void registerRepositoryNotifications(RepositoryEventRegistrationSet eventSet, String connectionTag, String connectionSource, String password,
                                                RepositoryIdentifier reposId)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerRepositoryNotifications", new Object[] {eventSet, connectionTag, connectionSource, PasswordLogFormatter.toString(password), reposId});
        }

        m_notificationRegistrar.registerRepository(eventSet, connectionTag, connectionSource, password, reposId);

        if (LOG.bePath())
        {
            LOG.exiting("registerRepositoryNotifications");
        }
    }

    public void registerRepositoryNotificationsBySessionId(RepositoryEventRegistrationSet eventSet, String connectionTag, String connectionSource,
            RepositoryIdentifier reposId, String sessionId)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerRepositoryNotificationsBySessionId", new Object[] {eventSet, connectionTag, connectionSource, reposId, PasswordLogFormatter.toString(sessionId)});
        }

        m_notificationRegistrar.registerRepositoryBySessionId(eventSet, connectionTag, connectionSource, reposId, sessionId);

        if (LOG.bePath())
        {
            LOG.exiting("registerRepositoryNotificationsBySessionId");
        }
    }

    /**
     * Same as the repository registration above but without a password, using the four-argument
     * registerRepository overload.
     */
    public void registerTrustedRepositoryNotifications(RepositoryEventRegistrationSet eventSet, String connectionTag, String connectionSource, RepositoryIdentifier reposId)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerTrustedRepositoryNotifications", new Object[] {eventSet, connectionTag, connectionSource, reposId});
        }

        m_notificationRegistrar.registerRepository(eventSet, connectionTag, connectionSource, reposId);

        if (LOG.bePath())
        {
            LOG.exiting("registerTrustedRepositoryNotifications");
        }
    }

    /**
     * Data registration also takes region properties along with the repository identifier.
     */
    public void registerDataNotifications(DataEventRegistrationSet eventSet, String connectionTag, String connectionSource, String password,
                                          RepositoryIdentifier reposId, RegionProperties regionProp)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerDataNotifications", new Object[] {eventSet, connectionTag, connectionSource, PasswordLogFormatter.toString(password), reposId, regionProp});
        }

        m_notificationRegistrar.registerData(eventSet, connectionTag, connectionSource, password, reposId, regionProp);

        if (LOG.bePath())
        {
            LOG.exiting("registerDataNotifications");
        }
    }

    public void registerDataNotificationsBySessionId(DataEventRegistrationSet eventSet, String connectionTag, String connectionSource,
            RepositoryIdentifier reposId, RegionProperties regionProp, String sessionId)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerDataNotificationsBySessionId", new Object[] {eventSet, connectionTag, connectionSource, reposId, regionProp, PasswordLogFormatter.toString(sessionId)});
        }

        m_notificationRegistrar.registerDataBySessionId(eventSet, connectionTag, connectionSource, reposId, regionProp, sessionId);

        if (LOG.bePath())
        {
            LOG.exiting("registerDataNotificationsBySessionId");
        }
    }

    public void registerTrustedDataNotifications(DataEventRegistrationSet eventSet, String connectionTag, String connectionSource,
                                                 RepositoryIdentifier reposId, RegionProperties regionProp)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerTrustedDataNotifications", new Object[] {eventSet, connectionTag, connectionSource, reposId, regionProp});
        }

		m_notificationRegistrar.registerData(eventSet, connectionTag, connectionSource, reposId, regionProp);

        if (LOG.bePath())
        {
            LOG.exiting("registerTrustedDataNotifications");
        }
    }

    /**
     * Registers MDLS notifications for an existing session; the session id is traced through
     * PasswordLogFormatter.
     */
    public void registerMDLSNotifications(String connectionTag, String connectionSource, RepositoryIdentifier reposId, RegionProperties regionProp, String sessionId)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerMDLSNotifications", new Object[] {connectionTag, connectionSource, reposId, regionProp, PasswordLogFormatter.toString(sessionId)});
        }

        m_notificationRegistrar.registerMDLS(connectionTag, connectionSource, reposId, regionProp, sessionId);

        if (LOG.bePath())
        {
            LOG.exiting("registerMDLSNotifications");
        }
    }

    public void registerTrustedMDLSNotifications(String connectionTag, RepositoryIdentifier reposId, RegionProperties regionProp)
        throws CommandException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("registerTrustedMDLSNotifications", new Object[] {connectionTag, reposId, regionProp});
        }

        m_notificationRegistrar.registerMDLS(connectionTag, reposId, regionProp);

        if (LOG.bePath())
        {
            LOG.exiting("registerTrustedMDLSNotifications");
        }
    }

    /**
     * Synchronized on the same monitor as run, so calling it from inside run simply re-enters the
     * lock. Calling it again once the accessor is null is harmless, because it returns early.
     */
    private synchronized void closeConnection()
    {
        if (LOG.bePath())
        {
            LOG.entering("closeConnection");
        }

        if (m_accessor == null)
        {
            if (LOG.bePath())
            {
                LOG.exiting("closeConnection");
            }

            return;
        }

        m_accessor.close();
        // Clearing the field makes isConnected return false and makes run reconnect on its next
        // pass.
        m_accessor = null;

        if (LOG.bePath())
        {
            LOG.exiting("closeConnection");
        }
    }

    /**
     * Holds this object's monitor for the whole loop, which the wait() in the finally block
     * requires; that wait releases the monitor only while it lasts.
     */
    public synchronized void run()
    {
        if (LOG.bePath())
        {
            LOG.entering("run");
        }

        m_terminateThread = false;
        // Recorded so terminate can interrupt this thread while it waits after a failure.
        m_bgThread = Thread.currentThread();

        // start a thread delegate to process all notifications
        NotificationProcessor notifProcessor = new NotificationProcessor();
        Thread notificationThread = new Thread(notifProcessor, NotificationProcessor.class.getName());
        // The processor runs with this class's loader as its context loader. As a daemon thread,
        // it does not keep the JVM alive.
        notificationThread.setContextClassLoader(this.getClass().getClassLoader());
        notificationThread.setDaemon(true);
        notificationThread.start();

        while (!m_terminateThread)
        {
            boolean waitOnError = false;
            try
            {
                // The first pass reuses the connection opened by the constructor; later passes
                // reconnect only after closeConnection has cleared it.
                if (m_accessor == null)
                {
                    createConnection();
                    m_serverDown = false;
                    
                    String serverUpTime = m_notificationRegistrar.retrieveServerUptime();
                    if (serverUpTime == null)
                    {
                        throw new MdmRuntimeException(MessageResolver.getExceptionMessage("APII_MSG_CannotGetServStartTime"));
                    }
                    // when we establish a communication, maybe we will experience server crash and restart
                    // this comparison will make us aware of this situation
                    if (!m_serverStartupTime.equals(serverUpTime))
                    {
                        // dispatch server restarted notification
                        if (m_allEventListener != null)
                        {
                            // The event carries code 9105 and the connection tag; it is sent only
                            // if a listener was supplied.
                            InternalServerEvent serverEvent = new InternalServerEvent(9105, m_notificationRegistrar.getConnectionTag());
                            m_allEventListener.eventOccur(serverEvent);
                        }
                        
                        // re register all notifications on the server
                        m_notificationRegistrar.reregisterAllAfterRestart();
                        // Updated only after reregistration succeeds: if reregistration throws,
                        // the failure path closes the connection and the next reconnect compares
                        // against the old time again, repeating the restart handling.
                        m_serverStartupTime = serverUpTime;
                    }
                }

                long currentTime = System.currentTimeMillis();
                // wait for any notifications or just break to check if we are still connected
                long waitInterval = currentTime + DEFAULT_CONNECTION_PING_INTERVAL;

                while (currentTime <= waitInterval)
                {
                    boolean gotNotification = false;
                    
                    // locking the connection while waiting for notifications
					Connection cnxn = m_accessor.reserveConnection(this);
                    try
                    {
                        // A read timeout ends the read quietly and simply leads on to the time
                        // check below.
                        gotNotification = m_notificationHandler.retrieveNotification(cnxn);
                    }
                    catch (SocketTimeoutException stoEx)
                    {
                        // ignore this exception
                    }
                    finally
                    {
						m_accessor.releaseConnection(this);
                    }
                    
                    // m_serverDown may have been set by serverStopped during the read; once that
                    // happens the connection is dropped and run reconnects on the next outer pass.
                    if (m_serverDown)
                    {
                        // as this will not be used anymore
                        closeConnection();
                        // need to quit this inner loop as well
                        break;
                    }
                    
                    // termination requested
                    if (m_terminateThread)
                    {
                        // Leaves the read window early, so the outer loop sees the flag and exits.
                        break;
                    }
                    
                    // reset maximum waiting loop count time
                    if (gotNotification)
                    {
                        waitInterval = System.currentTimeMillis() + DEFAULT_CONNECTION_PING_INTERVAL;
                    }
                    
                    // get the current time for the next iteration
                    currentTime = System.currentTimeMillis();
                }

                // Skipped when the server-down branch has already closed the connection.
                if (m_accessor != null)
                {
                    // The reserved Connection is cast to MessageBandProvider; if that cast fails,
                    // the general catch below handles it.
                    MessageBandProvider provider = (MessageBandProvider) m_accessor.reserveConnection(this);
                    // The handler is registered on message band 1 only for the duration of the
                    // ping and removed in finally, before the connection is released.
                    provider.registerMessageBandHandler(m_notificationHandler, 1);
                    try
                    {
                        provider.ping();
                    }
                    finally
                    {
                        provider.unregisterMessageBandHandler(m_notificationHandler, 1);
                        m_accessor.releaseConnection(this);
                    }
                }
            }
            catch (ConnectionException cnxnEx)
            {
                // A connection failure is logged at debug level, then the finally block waits and
                // closes so the next pass reconnects.
                String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispConnFailure");
                LOG.debug("run", message, null, cnxnEx);

                waitOnError = true;
            }
            catch (ProtocolException protocolEx)
            {
                Throwable cause = protocolEx.getCause();
                
                // A read timeout wrapped in a ProtocolException continues the loop; finally still
                // runs, but waitOnError is false, so the same connection is kept and used without
                // any wait.
                if (cause != null && cause instanceof SocketTimeoutException)
                {
                    // read timeout, just continue
                    continue;
                }
                
                String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispConnProblem");
                LOG.debug("run", message, null, protocolEx);

                // Any other protocol failure is treated as the server going away, which also makes
                // terminate skip unregistering.
                m_serverDown = true;
                waitOnError = true;
            }
            catch (CommandException cmdEx)
            {
                // failed to send notification registration message
                String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispFailedToRereg");
                // Reached when reregistration after a restart fails.
                LOG.debug("run", message, null, cmdEx);

                waitOnError = true;
            }
            catch (Exception e)
            {
                String message = MessageResolver.getLogMessage("APLI_LOG_UnexpException");
                // Catches everything else, including the MdmRuntimeException thrown for a missing
                // uptime.
                LOG.debug("run", message, null, e);

                waitOnError = true;
            }
            finally
            {
                if (waitOnError)
                {
                    try
                    {
                        // wait for some more time until the server has (re)started
                        wait(DEFAULT_WAIT_DURATION_ON_FAIL);
                    }
                    catch (InterruptedException interruptedEx)
                    {
                        // we were woken up
                        String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispSleepInterrupt");
                        LOG.warning("run", message, null, interruptedEx);
                    }

                    // Closing after every failure is what forces the reconnect check at the top of
                    // the next pass.
                    closeConnection();
                }
            }
        }

        // After the loop ends, the connection is closed and m_bgThread is cleared so terminate no
        // longer interrupts this thread.
        closeConnection();
        m_bgThread = null;

        if (LOG.bePath())
        {
            LOG.exiting("run");
        }
    }

    /**
     * Repeated calls return at once. Setting the flag before taking the lock lets both loops see
     * it at their next check.
     */
    public void terminate()
    {
        if (LOG.bePath())
        {
            LOG.entering("terminate");
        }

        if (m_terminateThread)
        {
            if (LOG.bePath())
            {
                LOG.exiting("terminate");
            }

            return;
        }

        m_terminateThread = true;

        synchronized (this)
        {
            if (m_bgThread != null)
            {
                // Interrupting run ends a pending wait() on failure.
                m_bgThread.interrupt();
            }
            
            // No unregister request is sent when the server is known to be down.
            if (m_serverDown)
            {
                if (LOG.bePath())
                {
                    LOG.exiting("terminate");
                }

                return;
            }

            try
            {
                // Failures are logged and printed but not rethrown, so terminate never fails with
                // these exceptions.
                m_notificationRegistrar.unregisterServerAndRepositories();
            }
            catch (ConnectionException cnxnEx)
            {
                String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispConnFailure");
                LOG.error("terminate", message, null, cnxnEx);
                cnxnEx.printStackTrace();
            }
            catch (CommandException cmdEx)
            {
                String message = MessageResolver.getLogMessage("APLI_LOG_NotifDispCmdFailedExec");
                LOG.error("terminate", message, null, cmdEx);
                cmdEx.printStackTrace();
            }
        }

        if (LOG.bePath())
        {
            LOG.exiting("terminate");
        }
    }

    /**
     * Reports only whether a connection object is currently held, not whether the server still
     * answers.
     */
    public boolean isConnected()
    {
        if (LOG.bePath())
        {
            LOG.entering("isConnected");
        }

        if (LOG.bePath())
        {
            LOG.exiting("isConnected", new Boolean(m_accessor != null));
        }

        return m_accessor != null;
    }

    /**
     * terminate() runs from finalize, so a dispatcher that is garbage-collected without being
     * terminated still stops its loops and tries to unregister.
     */
    protected void finalize()
    throws Throwable
    {
        if (LOG.bePath())
        {
            LOG.entering("finalize");
        }

        terminate();

        super.finalize();

        if (LOG.bePath())
        {
            LOG.exiting("finalize");
        }
    }

    /**
     * Runs on the daemon thread started by run and drains notifications that the read loop has
     * handed to the handler.
     */
    public class NotificationProcessor implements Runnable
    {
        public void run()
        {
            if (LOG.bePath())
            {
                LOG.entering("run");
            }

            while (true)
            {
                // The flag is checked only after a process step, so one more notification may be
                // handled after terminate is called.
                boolean gotDispatch = m_notificationHandler.processNextNotification();
                
                if (m_terminateThread)
                {
                    if (LOG.bePath())
                    {
                        LOG.exiting("run");
                    }
                    
                    return;
                }
                
                // When a notification was dispatched, the loop retries without sleeping; otherwise
                // it sleeps 100 ms before polling again.
                if (gotDispatch)
                {
                    // fast path don't wait if we are likely to have more notifications
                    continue;
                }
                
                try
                {
                    // An interrupt only cuts the sleep short; it is logged at debug level and the
                    // loop goes on.
                    Thread.sleep(100L);
                }
                catch (InterruptedException interruptedEx)
                {
                    // just print the interrupt exception out
                    LOG.debug(interruptedEx.getMessage());
                }
            }
        }
    }

    /**
     * Only sets the flag; run acts on it once the current read returns.
     */
    public void serverStopped(InternalServerEvent serverEvent)
    {
        if (LOG.bePath())
        {
            LOG.entering("serverStopped", serverEvent);
        }

        m_serverDown = true;

        if (LOG.bePath())
        {
            LOG.exiting("serverStopped");
        }
    }

    /**
     * The remaining listener callbacks are left empty, so these events have no effect here.
     */
    public void repositoryMounted(InternalServerEvent repEvent)
    {        	
    }

    public void repositoryLoaded(InternalServerEvent repEvent)
    {        	
    }

    public void repositoryUnloaded(InternalServerEvent repEvent)
    {        	
    }

    public void repositoryUnmounted(InternalServerEvent repEvent)
    {        	
    }

    public void repositoryDeleted(InternalServerEvent repEvent)
    {        	
    }

    public void serverRestarted(InternalServerEvent repEvent)
    {        	
    }
    
    /**
     * Loads a class by name, turning the checked ClassNotFoundException into a
     * NoClassDefFoundError.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static
    {
        // Fills the static class field on first use and obtains the logger for this class.
        LOG = MdmLogger.getLogger((NotificationDispatcher.class$com$sap$mdm$internal$notification$NotificationDispatcher == null) ? (NotificationDispatcher.class$com$sap$mdm$internal$notification$NotificationDispatcher = class$("com.sap.mdm.internal.notification.NotificationDispatcher")) : NotificationDispatcher.class$com$sap$mdm$internal$notification$NotificationDispatcher);
    }

	// =======================================================================
	// CLASS VARIABLES
	// =======================================================================

	static Class class$com$sap$mdm$internal$notification$NotificationDispatcher;
}
