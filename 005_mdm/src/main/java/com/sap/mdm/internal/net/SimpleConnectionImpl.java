/*
 * Wraps one server connection and lets a single owner object hold it at a time, queuing other
 * threads until it is handed over or their wait times out. The constructor opens the connection
 * through ConnectionImpl and passes its source to ConnectionBase; initialize then creates the
 * waiting queue and marks the object ready. reserveConnection and releaseConnection share
 * m_reserved, m_waitingThreads and a count of pending hand-overs under the object's monitor. A
 * release interrupts the oldest queued thread, which takes the reservation as it leaves wait.
 * close disconnects and clears the connection, after which reserving throws and ping and
 * isValidConnection report false.
 */
package com.sap.mdm.internal.net;

import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;

import java.text.MessageFormat;

public class SimpleConnectionImpl extends ConnectionBase implements SimpleConnection
{
    /**
     * Logger for method entry and exit tracing; log below writes the debug, warning and error
     * messages.
     */
    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger.getLogger(SimpleConnectionImpl.classSimpleConnectionImpl == null ?
        classSimpleConnectionImpl = loadClass("com.sap.mdm.internal.net.SimpleConnectionImpl") : SimpleConnectionImpl.classSimpleConnectionImpl);
    
    private static final com.sap.mdm.logging.MdmLogger log = com.sap.mdm.logging.MdmLogger.getLogger(SimpleConnectionImpl.classSimpleConnectionImpl == null ?
        classSimpleConnectionImpl = loadClass("com.sap.mdm.internal.net.SimpleConnectionImpl") : SimpleConnectionImpl.classSimpleConnectionImpl);
    
    /**
     * Null after close; each method tests this field to decide whether the connection is closed.
     */
    private Connection m_connection;
    /**
     * Current owner, compared by identity; null while no one holds the connection.
     */
    private Object m_reserved;
    /**
     * Threads queued in reserveConnection, oldest first; it is created only by initialize, so
     * initialize must run before any caller has to queue or an owner releases.
     */
    private SimpleQueue m_waitingThreads;
    /**
     * Counts hand-overs granted by releaseConnection that the woken thread has not yet taken;
     * while it is above zero isReleased is false, so a newcomer cannot take the connection in
     * between.
     */
    private int m_reservedForWaitingThreadCount;
    private boolean m_isReady = false;
    
    static void trace(String message)
    {
        if(LOG.bePath())
    	LOG.entering("trace", message);
        
        trace(Thread.currentThread(), message);
        
        if(LOG.bePath())
    	LOG.exiting("trace");
    }

    static void trace(Thread thread, String message)
    {
        if(LOG.bePath())
    	LOG.entering("trace", new Object[]{thread, message});
        
        // Prefixes the thread name, e.g. "main: Connection released.", and writes at debug level.
        log.debug("trace", thread.getName() + ": " + message);
        
        if(LOG.bePath())
    	LOG.exiting("trace");
    }

    static void warn(Thread thread, String message)
    {
        if(LOG.bePath())
    	LOG.entering("warn", new Object[]{thread, message});
        
        log.warning("warn", thread.getName() + ": " + message);
        
        if(LOG.bePath())
    	LOG.exiting("warn");
    }

    public SimpleConnectionImpl(javax.net.SocketFactory socketFactory, String mdmServer, String connectionOwner, int connectionTimeout, int socketReadTimeout, int keepAlivePingIntervalMillis)
        throws ConnectionException
    {
        // Delegates with noPorts set to false.
        this(socketFactory, mdmServer, connectionOwner, connectionTimeout, false, socketReadTimeout, keepAlivePingIntervalMillis);
        
        if(LOG.bePath())
    	LOG.entering("SimpleConnectionImpl", new Object[]{socketFactory, mdmServer, connectionOwner, new Integer(connectionTimeout), new Integer(socketReadTimeout), new Integer(keepAlivePingIntervalMillis)});
        
        if(LOG.bePath())
    	LOG.exiting("SimpleConnectionImpl");
    }

    public SimpleConnectionImpl(javax.net.SocketFactory socketFactory, String mdmServer, String connectionOwner, int connectionTimeout, boolean noPorts, int socketReadTimeout, int keepAlivePingIntervalMillis)
        throws ConnectionException
    {
        super(mdmServer, connectionTimeout, "Java Library Connection", keepAlivePingIntervalMillis);
        
        if(LOG.bePath())
    	LOG.entering("SimpleConnectionImpl", new Object[]{socketFactory, mdmServer, connectionOwner, new Integer(connectionTimeout), new Boolean(noPorts), new Integer(socketReadTimeout), new Integer(keepAlivePingIntervalMillis)});
        
        ConnectionImpl connImpl = new ConnectionImpl(socketFactory, mdmServer, connectionTimeout, socketReadTimeout, keepAlivePingIntervalMillis);
        
        try
        {
            // initConnection opens the connection for connectionOwner, and its return value
            // becomes the source kept through setConnectionSource.
            setConnectionSource(connImpl.initConnection(connectionOwner, noPorts));
        }
        catch(java.net.UnknownHostException ex)
        {
            // UnknownHostException extends IOException, so it must be caught first; no disconnect
            // is tried for it before it is wrapped in ConnectionException.
            log.error("SimpleConnectionImpl", ex.getMessage(), ex);
            
            throw new ConnectionException("APII_MSG_UnableCreateNewConn", ex);
        }
        catch(java.io.IOException ex)
        {
            // A connection that failed part way is disconnected first; a failure there is only
            // logged, so the original cause is the one thrown.
            try
            {
                connImpl.disconnect();
            }
            catch(java.io.IOException ioe)
            {
                log.error("SimpleConnectionImpl", ioe);
            }
            log.error("SimpleConnectionImpl", ex.getMessage(), ex);
            throw new ConnectionException("APII_MSG_UnableCreateNewConn", ex);
        }
        
        // Kept as a Connection, but cast back to ConnectionImpl wherever it is validated, pinged
        // or disconnected.
        m_connection = connImpl;
        
        if(LOG.bePath())
    	LOG.exiting("SimpleConnectionImpl");
    }

    public Connection reserveConnection(Object reservedByOwner)
        throws ConnectionException
    {
        if(LOG.bePath())
    	LOG.entering("reserveConnection", reservedByOwner);
        
        // A zero timeout means waiting without limit for a hand-over.
        Connection res = reserveConnection(reservedByOwner, 0L);
        
        if(LOG.bePath())
    	LOG.exiting("reserveConnection", res);
        
        return res;
    }

    public synchronized Connection reserveConnection(Object reservedByOwner, long timeout)
            throws ConnectionException
    {
        if(LOG.bePath())
    	LOG.entering("reserveConnection", new Object[]{reservedByOwner, new Long(timeout)});
        
        // The checks run in order: null owner, negative timeout, closed connection, invalid
        // connection; each one throws a runtime exception rather than ConnectionException.
        if(reservedByOwner == null)
            throw new com.sap.mdm.MdmRuntimeException("APII_MSG_InputParamMustNtBeNull", new Object[] {
                "owner"
            });
        if(timeout < 0L)
            throw new com.sap.mdm.MdmRuntimeException("APII_MSG_InvalidArgument", "timeout");
        if(m_connection == null)
            throw new com.sap.mdm.MdmRuntimeException("APII_MSG_ConnectionWasClosed");
        if(!((ConnectionImpl)m_connection).isValidConnection())
            throw new com.sap.mdm.MdmRuntimeException("APII_MSG_ConnNoLongerValid");
        // The owner that already holds the connection gets it back at once, without queuing or
        // counting.
        if(m_reserved == reservedByOwner)
        {
            if(LOG.bePath())
		LOG.exiting("reserveConnection", m_connection);
            
            return m_connection;
        }
        // The connection is taken directly only when there is no owner and no hand-over is
        // pending.
        if(isReleased())
        {
            m_reserved = reservedByOwner;
            
            if(LOG.bePath())
		LOG.exiting("reserveConnection", m_connection);
            
            return m_connection;
        }
        Thread thisThread = Thread.currentThread();
        // The caller joins the queue while holding the monitor; wait below releases the monitor so
        // that releaseConnection can run.
        m_waitingThreads.put(thisThread);
        try
        {
            trace("Queued; waiting for free connection; queued count " + m_waitingThreads.size() + ". " + reservedByOwner);
            long startTime = System.currentTimeMillis();
            long t = timeout;
            while(true)
            {
                // A normal return from wait, whether a timeout or an early wake-up, loops to
                // recompute the time left; e.g. with timeout 1000 and a wake-up after 400 ms, the
                // next wait is 600 ms. Only an interrupt ends the loop with the connection.
                wait(t);
                // a zero timeout waits until the connection is handed over
                if(timeout == 0L)
                    continue;
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed >= timeout)
                    break;
                t = timeout - elapsed;
            }
        }
        catch(InterruptedException ex)
        {
            // releaseConnection interrupts the waiting thread to hand over the connection
            if(m_connection == null)
                throw new com.sap.mdm.MdmRuntimeException("APII_MSG_ConnectionWasClosed", ex);
            // Takes the reservation and consumes the hand-over counted by releaseConnection, so
            // isReleased can become true again after the next release.
            trace("Grabbing a free connection." + reservedByOwner);
            m_reserved = reservedByOwner;
            m_reservedForWaitingThreadCount--;
            
            if(LOG.bePath())
	    LOG.exiting("reserveConnection", m_connection);
            
            return m_connection;
        }

        trace(MessageFormat.format("Unable to grab a connection; timed out waiting {0}ms.", new Object[] {
            new Long(timeout)
        }));
        // A timed-out thread leaves the queue so that a later release does not interrupt it.
        m_waitingThreads.remove(thisThread);
        throw new ConnectionException("APII_MSG_TimeOutTryToReserveConn");
    }

    public synchronized void releaseConnection(Object o)
    {
        if(LOG.bePath())
    	LOG.entering("releaseConnection", o);
        
        // A null owner is logged and rejected, while an owner other than the holder is only logged
        // at debug level and ignored.
        if(o == null)
        {
            String errorMsg = com.sap.mdm.logging.MessageResolver.getLogMessage("APLI_LOG_TryReleaseConnNullOwner");
            log.warning("releaseConnection", errorMsg);
            throw new com.sap.mdm.MdmRuntimeException("APII_MSG_InputParamMustNtBeNull", new Object[] {
                "owner"
            });
        }
        if(o != m_reserved)
        {
            String warningMsg = com.sap.mdm.logging.MessageResolver.getLogMessage("APLI_LOG_TryReleaseConnUnknOwner", new Object[] {
                o, m_reserved
            });
            log.debug("releaseConnection", warningMsg);
            
            if(LOG.bePath())
        	LOG.exiting("releaseConnection");
            
            return;
        }
        m_reserved = null;
        trace("Connection released.");
        // With threads queued, the hand-over is counted before the oldest thread is interrupted;
        // that thread cannot proceed until this synchronized method returns, and the count keeps
        // any other caller from taking the connection meanwhile.
        if(m_waitingThreads.size() > 0)
        {
            m_reservedForWaitingThreadCount++;
            Thread t = (Thread)m_waitingThreads.get();
            t.interrupt();
            trace("Interrupted thread " + t.getName());
        }
        
        if(LOG.bePath())
    	LOG.exiting("releaseConnection");
    }

    protected void initializeConnection(Connection created, String initializedByOwner)
    {
        if(LOG.bePath())
    	LOG.entering("initializeConnection", new Object[]{created, initializedByOwner});
        
        // Only logs the id of the created connection at path level; no setup is done here.
        String msg = com.sap.mdm.logging.MessageResolver.getLogMessage("APLI_LOG_InitializingConnection", new Integer(created.getId()));
        log.path("initializeConnection", msg);
        
        if(LOG.bePath())
    	LOG.exiting("initializeConnection");
    }

    public synchronized void initialize()
    {
        if(LOG.bePath())
    	LOG.entering("initialize");
        
        if(m_waitingThreads == null)
            m_waitingThreads = new SimpleQueue();
        // Calling this again keeps the existing queue together with its waiting threads.
        m_isReady = true;
        
        if(LOG.bePath())
    	LOG.exiting("initialize");
    }

    public boolean isReady()
    {
        if(LOG.bePath())
    	LOG.entering("isReady");
        
        if(LOG.bePath())
    	LOG.exiting("isReady", new Boolean(m_isReady));
        
        // True from initialize until close.
        return m_isReady;
    }

    public boolean isReleased()
    {
        if(LOG.bePath())
    	LOG.entering("isReleased");
        
        if(LOG.bePath())
    	LOG.exiting("isReleased", new Boolean((m_reserved == null && m_reservedForWaitingThreadCount == 0)));
        
        // Needs both no owner and no pending hand-over, so right after a release to a queued
        // thread this stays false.
        return m_reserved == null && m_reservedForWaitingThreadCount == 0;
    }

    public synchronized void close()
    {
        if(LOG.bePath())
    	LOG.entering("close");
        
        // A second close returns here, so closing more than once does nothing further.
        if(m_connection == null)
        {
            if(LOG.bePath())
		LOG.exiting("close");
            
            return;
        }
        
        ConnectionImpl ci = (ConnectionImpl)m_connection;
        try
        {
            // A disconnect failure is logged, not thrown; the connection is cleared either way.
            ci.disconnect();
        }
        catch(java.io.IOException e)
        {
            String logMsg = com.sap.mdm.logging.MessageResolver.getLogMessage("APLI_LOG_SimpConnCloseThrewExc", new Object[] {
                e.getMessage()
            });
            log.error("close", logMsg, e);
        }
        m_connection = null;
        m_isReady = false;
        
        if(LOG.bePath())
    	LOG.exiting("close");
    }

    
    public boolean isValidConnection()
    {
        if(LOG.bePath())
    	LOG.entering("isValidConnection");
        
        if(m_connection == null)
        {
            if(LOG.bePath())
		LOG.exiting("isValidConnection", new Boolean(false));
            
            return false;
        }
        
        // Delegates to the wrapped connection; once closed, the check above returns false instead.
        boolean res = ((ConnectionImpl)m_connection).isValidConnection();
        
        if(LOG.bePath())
    	LOG.exiting("isValidConnection", new Boolean(res));
        
        return res;
    }

    
    public synchronized boolean ping()
    {
        if(LOG.bePath())
    	LOG.entering("ping");
        
        if(m_connection == null)
        {
            if(LOG.bePath())
		LOG.exiting("ping", new Boolean(false));
            
            return false;
        }
        
        // While the connection is reserved, this reports true without touching the connection its
        // owner is using.
        if(!isReleased()){
            if(LOG.bePath())
		LOG.exiting("ping", new Boolean(true));
            
            return true;
        }
        
        try
        {
            // An invalid connection or a failed ping closes this wrapper, so later calls see it as
            // closed and return false.
            if(((ConnectionImpl)m_connection).isValidConnection())
            {
                ((ConnectionImpl)m_connection).ping();
                
                if(LOG.bePath())
            	    LOG.exiting("ping", new Boolean(true));
                
                return true;
            }
            
            close();
        }
        catch(java.io.IOException e)
        {
            log.warning("Unable to ping", e);
            close();
        }
        
        if(LOG.bePath())
            LOG.exiting("ping", new Boolean(false));
        
        return false;
    }
    
    static Class classSimpleConnectionImpl;
    
    /**
     * Looks up a class by name for the two logger initialisers; a missing class becomes
     * NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
