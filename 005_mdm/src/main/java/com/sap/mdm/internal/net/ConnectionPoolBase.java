package com.sap.mdm.internal.net;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.ConnectionPool;
import com.sap.mdm.net.ConnectionPoolEvent;
import com.sap.mdm.net.ConnectionPoolListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.SocketFactory;

/**
 * Base implementation of <CODE>ConnectionPool</CODE>: a collection of IR
 * connections. It provides a method to reserve a connection (analogous to a
 * lock) and another method to release a connection.
 * 
 */
public abstract class ConnectionPoolBase extends ConnectionBase implements ConnectionPool, Runnable
{
    private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionPoolBase.class);
    private static MdmLogger LOGGER = MdmLogger.getLogger(ConnectionPoolBase.class);

    private final static int INVALID_TASK = 0;
    private final static int CREATE_CONNECTION_TASK = 1;
    private final static int OBTAIN_CONNECTION_TASK = 2;
    private final static int WAIT_IN_QUEUE_TASK = 3;

    private final static int WAIT_IN_QUEUE_TIMEOUT = 0;

    private final static int DEFAULT_MIN_CONNECTIONS = 2;
    private final static int DEFAULT_MAX_CONNECTIONS = 2;
    private final static long DEFAULT_MONITORING_DELAY = 30 *1000; // 30 sec

    private LinkedList available;
    private Map reserved;

    private Connection notification; // first connection, created by initialize()

    private int minConnections = 0;
    private int maxConnections = 0;

    private boolean isReady = false;

    private SimpleQueue waitingThreads;
    private int reservedForWaitingThreadCount;

    private List connectionPoolListeners;

    private boolean terminateThread = true;
    private Thread monitoringThread;

    private final SocketFactory socketFactory;

    protected ConnectionPoolBase(SocketFactory socketFactory, String hostname, String connectionSource,
                         int port, String identity)
    {
        // The default bounds are 2 and 2, with a timeout of -1 and a new-connection timeout of -1,
        // both passed on unchanged.
        this(socketFactory, hostname, connectionSource, port, identity,
             DEFAULT_MIN_CONNECTIONS, DEFAULT_MAX_CONNECTIONS, -1, -1);

        if(LOG.bePath())
        {
            LOG.entering("ConnectionPoolBase", new Object[]{socketFactory, hostname, connectionSource, new Integer(port), identity} );
        }

        if(LOG.bePath())
        {
            LOG.exiting("ConnectionPoolBase");
        }
    }

    /**
     * Creates a <CODE>ConnectionPool</CODE>. The driver cannot return any
     * connections to this pool until it is initialized.
     * 
     * @param connectionSource 
     * @param socketFactory 
     * @param timeout 
     * @param identity 
     * @param newConnectionTimeout 
     * @param port 
     * @param hostname 
     * @param minConnections 
     * @param maxConnections 
     */
    protected ConnectionPoolBase(SocketFactory socketFactory, 
                         String hostname, String connectionSource, int port,
                         String identity, 
                         int minConnections, int maxConnections,
                         int timeout, int newConnectionTimeout)
    {
        super(hostname, port, identity, newConnectionTimeout);

        if(LOG.bePath())
        {
            LOG.entering("ConnectionPoolBase", new Object[]{socketFactory, hostname, connectionSource, new Integer(port), identity,
                          new Integer(minConnections), new Integer(maxConnections),
                          new Integer(timeout), new Integer(newConnectionTimeout)} );
        }

        setTimeout(timeout);
        setConnectionSource(connectionSource);
        // Setting the maximum before the minimum is not validated here; initialize() rejects a
        // minimum below 1 or a maximum below the minimum.
        setMaxConnections(maxConnections);
        setMinConnections(minConnections);

        this.socketFactory = socketFactory;

        if(LOG.bePath())
        {
            LOG.exiting("ConnectionPoolBase");
        }
    }

    /**
     * Prepares the pool to be used. Creates the first (notification)
     * connection and then establishes the minimum number of connections.
     * An IOException while creating the additional connections is only
     * logged. Exceptions that are thrown from this method indicate that no
     * connections in the pool can be used.
     * 
     * @throws ConnectionException 
     */
    public synchronized void initialize() throws ConnectionException
    {
        if(LOG.bePath())
        {
            LOG.entering("initialize");
        }

        // The bounds are checked here rather than in the setters, so they only take effect when
        // initialize() runs.
        if(minConnections < 1)
        {
            throw new MdmIllegalArgumentException("APII_MSG_MinConnMustBeGrThenZero");
        }

        if(maxConnections < minConnections)
        {
            throw new MdmIllegalArgumentException("APII_MSG_MaxConnMustBeGrThatMin");
        }

        if(available == null)
        {
            available = new LinkedList();
        }

        if(reserved == null)
        {
            // The map is wrapped as synchronized because getReservedCount() and
            // getConnectionCount() read it without holding the pool lock.
            reserved = Collections.synchronizedMap(new HashMap(maxConnections));
        }

        if(waitingThreads == null)
        {
            waitingThreads = new SimpleQueue();
        }

        if(connectionPoolListeners == null)
        {
            connectionPoolListeners = new ArrayList();
        }

        // The notification connection is created first and must succeed. On failure the pool stays
        // not ready and the error is rethrown.
        try
        {
            // first create notification connection

            notification = createConnection(true, true);
            available.add(notification);
        }
        catch(IOException e)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCreateFirstConn");

            LOGGER.error("initialize", msg, e);

            throw new ConnectionException("APII_MSG_UnableCreateFirstConn", e);
        }

        // The pool is ready once the first connection exists, even if the additional connections
        // below fail.
        isReady = true;

        try
        {
            // next, create additional minimum number of connections

            for (int i = getConnectionCount(); i < minConnections; i++)
            {
                available.add(createConnection(false, false));
            }
        }
        catch(IOException e)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCreateMinConn");

            LOGGER.warning("initialize", msg, e);
        }

        if(LOG.bePath())
        {
            LOG.exiting("initialize");
        }
    }

    /**
     * Returns a connection from the pool for the specified owner. If the owner
     * has already reserved a connection from this <CODE>ConnectionPool</CODE>
     * , that <CODE>Connection</CODE> is returned. If there are no available
     * connections (that is, all connections are in use by another
     * <CODE>owner</CODE>), this method will block until a connection becomes
     * available.
     * 
     * @param owner - owner of the connection for whom the Connection is reserved
     * @return the reserved connection
     * @throws ConnectionException Cannot obtain a connection.
     */
    public Connection reserveConnection(Object owner) throws ConnectionException
    {
        if(LOG.bePath())
        {
            LOG.entering("reserveConnection", owner);
        }

        Connection reserve = reserveConnection(owner, WAIT_IN_QUEUE_TIMEOUT);

        if(LOG.bePath())
        {
            LOG.exiting("reserveConnection", reserve);
        }

        return reserve;
    }

    static void trace(String msg)
    {
        if(LOG.bePath())
        {
            LOG.entering("trace", msg);
        }

        LOGGER.debug("trace", msg);

        if(LOG.bePath())
        {
            LOG.exiting("trace");
        }
    }

    static void warn(Thread t, String msg)
    {
        if(LOG.bePath())
        {
            LOG.entering("warn", new Object[]{t, msg});
        }

        LOGGER.warning("warn", msg);

        if(LOG.bePath())
        {
            LOG.exiting("warn");
        }
    }

    /**
     * Returns a connection from the pool for the specified owner. If the owner
     * has already reserved a connection from this <CODE>ConnectionPool</CODE>
     * , that <CODE>Connection</CODE> is returned. If there are no available
     * connections (that is, all connections are in use by another
     * <CODE>owner</CODE>), this method will block until a connection becomes
     * available or the timeout expires (0 waits without limit).
     * 
     * @param owner 
     * @param timeout - time in milliseconds to wait for a connection
     * @return the reserved connection
     * @throws ConnectionException Cannot obtain a connection or the wait timed out.
     */
    public synchronized Connection reserveConnection(Object owner, long timeout) throws ConnectionException
    {
        if(LOG.bePath())
        {
            LOG.entering("reserveConnection", new Object[]{owner, new Long(timeout)} );
        }

        if(owner == null)
        {
            throw new MdmRuntimeException("APII_MSG_InputParamMustNtBeNull", "owner");
        }

        if(timeout < 0)
        {
            throw new MdmRuntimeException("APII_MSG_InvalidArgument", "timeout");
        }

        String debug = MessageResolver.getLogMessage("APLI_LOG_ReserveAvalConnCnt",
                                                     new Integer(getAvailableCount()));
        LOGGER.debug("reserveConnection", debug);

        // Check if the specified caller has already reserved a connection, then
        // just return that connection.

        Connection res = (Connection)reserved.get(owner);
        if(res != null)
        {
            if(LOG.bePath())
            {
                LOG.exiting("reserveConnection", res);
            }
            return res;
        }

        int task = INVALID_TASK;

        // While released connections are still promised to interrupted waiters that have not yet
        // taken them, a new caller may take one only if more are available than the queued threads
        // plus the promised ones. For example, with 3 available, 1 queued and 1 promised, 3 > 2
        // lets the caller take one. Otherwise it queues, so it cannot take a connection meant for
        // a waiter.
        if(reservedForWaitingThreadCount > 0)
        {
            if(getAvailableCount() > (waitingThreads.size() + reservedForWaitingThreadCount))
            {
                task = OBTAIN_CONNECTION_TASK;
            }
            else
            {
                task = WAIT_IN_QUEUE_TASK;
            }
        }
        else
        {
            // task dispatching

            if(getAvailableCount() > 0)
            {
                task = OBTAIN_CONNECTION_TASK;
            }
            else
            {
                // The pool is full when available plus reserved connections reach the maximum.
                // Below that, getAvailableConnection() creates a new connection.
                if(getConnectionCount() >= getMaxConnections())
                {
                    task = WAIT_IN_QUEUE_TASK;
                }
                else
                {
                    task = CREATE_CONNECTION_TASK;
                }
            }
        }

        Connection conn = null;

        // task execution

        switch(task)
        {
        case CREATE_CONNECTION_TASK:
            trace("Obtain a connection by creating a new connection.");

            conn = getAvailableConnection();

            break;

        case OBTAIN_CONNECTION_TASK:
            conn = getAvailableConnection();

            trace("Obtain a connection by grabbing one in the pool.");

            break;

        case WAIT_IN_QUEUE_TASK:
            Thread this_thread = Thread.currentThread();

            waitingThreads.put(this_thread);
            // Listeners are told the caller is queued before it blocks, so the event reports the
            // queue length including this thread.
            notifyConnectionPoolListeners(true);

            // releaseConnection() interrupts the waiting thread when a connection is freed
            try
            {
                trace("Queued; waiting for free connection; queued count " + waitingThreads.size() + ". " + owner);

                long beforeWaitTime = System.currentTimeMillis();
                long timeRemainder = timeout;

                while(true)
                {
                    // The thread leaves this wait only by interruption from releaseConnection()
                    // or, with a nonzero timeout, once the total elapsed time reaches the timeout.
                    // With timeout 0 it waits again after every wakeup, so only an interrupt ends
                    // it. A wakeup before the deadline waits for the rest: with timeout 5000 and
                    // 1200 ms elapsed, the next wait is 3800 ms.
                    wait(timeRemainder);

                    if(timeout == 0)
                    {
                        continue;
                    }

                    long timeAfterWait = System.currentTimeMillis();
                    long timeDiff = timeAfterWait - beforeWaitTime;

                    if(timeDiff >= timeout)
                    {
                        break;
                    }

                    timeRemainder = timeout - timeDiff;
                }
            }
            catch(InterruptedException interruptEx)
            {
                LOGGER.debug("wait interrupted", interruptEx);

                int queuedBefore = waitingThreads.size();
                waitingThreads.remove(this_thread);

                // Still queued means the interrupt did not come from releaseConnection(), so no
                // connection was promised to this thread.
                if(waitingThreads.size() < queuedBefore)
                {
                    Thread.currentThread().interrupt();
                    throw new ConnectionException("APII_MSG_TimeOutTryToReserveConn", interruptEx);
                }

                trace("Dequeued; grabbing a free connection." + owner);

                // The interrupt arrives after releaseConnection() has already put a connection
                // back (or discarded it), so this takes from the available list first and
                // otherwise creates a new one while below the maximum. It can return null if the
                // released connection was discarded and the pool is at its maximum.
                conn = getAvailableConnection();

                // Balances the increment made in releaseConnection() when it picked this thread
                // from the queue.
                reservedForWaitingThreadCount--;

                break;
            }

            trace("Unable to grab a connection; timed out." + owner);
            // Reached only on timeout. The thread removes itself from the queue so
            // releaseConnection() will not interrupt it later.
            int queuedCount = waitingThreads.size();
            waitingThreads.remove(this_thread);

            // Already dequeued means releaseConnection() promised a connection to this thread
            // as the wait ran out; take it and clear the pending interrupt.
            if(waitingThreads.size() == queuedCount)
            {
                Thread.interrupted();
                conn = getAvailableConnection();
                reservedForWaitingThreadCount--;
                break;
            }

            throw new ConnectionException("APII_MSG_TimeOutTryToReserveConn");

        default:
            throw new MdmRuntimeException("APII_MSG_InvalidTaskValue", new Integer(task));
        }

        // The caller receives a wrapper tied to the owner, and the owner is the map key. A second
        // reserve by the same owner returns this same wrapper, and releaseConnection() looks it up
        // by owner.
        ReservedConnection resconn = new ReservedConnection(conn, this, owner);

        reserved.put(owner, resconn);

        debug = MessageResolver.getLogMessage("APLI_LOG_ConnReservedIdOwner",
                                              new Object[]{new Integer(resconn.getId()), owner});
        LOGGER.debug("reserveConnection", debug);

        notifyConnectionPoolListeners(false);

        if(LOG.bePath())
        {
            LOG.exiting("reserveConnection", resconn);
        }

        return resconn;
    }

    /**
     * Returns a connection to the pool. If the owner of the connection does
     * not have a valid connection to release, this method does nothing. If the
     * released connection is no longer valid, it is disconnected and
     * discarded; otherwise it is returned to the available connections.
     * 
     * @param owner 
     */
    public synchronized void releaseConnection(Object owner)
    {
        if(LOG.bePath())
        {
            LOG.entering("releaseConnection", owner);
        }

        if(owner == null)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_TryReleaseConnNullOwner");

            LOGGER.warning("releaseConnection", msg);

            if(LOG.bePath())
            {
                LOG.exiting("releaseConnection");
            }

            return;
        }

        // return a hold connection to available pool

        ReservedConnection reserved_conn = (ReservedConnection)reserved.remove(owner);

        // we're trying to release, but connection with this owner has not been
        // found !
        if(reserved_conn == null)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_TryReleaseConnUnknOwner", new Object[]{owner});

            LOGGER.debug("releaseConnection", msg);

            if(LOG.bePath())
            {
                LOG.exiting("releaseConnection");
            }

            return;
        }

        // release connection and get the original one

        Connection conn = reserved_conn.release();

        boolean isValid = false;

        // Only ConnectionImpl instances are checked for validity. Any other connection type is
        // treated as invalid and is not returned to the available list.
        if(conn instanceof ConnectionImpl)
        {
            ConnectionImpl conn_impl = (ConnectionImpl)conn;

            isValid = conn_impl.isValidConnection();

            if(!isValid)
            {
                try
                {
                    conn_impl.disconnect();
                }
                catch(IOException e)
                {
                    String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCloseConnection");

                    LOGGER.warning("releaseConnection", msg, e);
                }
            }
        }

        if(isValid)
        {
            available.add(conn);
        }
        else
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_ConnIdIsDiscarded", new Object[]{new Integer(conn.getId())});

            LOGGER.warning("releaseConnection", msg);
        }

        trace("Connection released. Connection id: (" + conn.getId() + ")");

        String debug = MessageResolver.getLogMessage("APLI_LOG_AvaliableConnections", new Integer(getAvailableCount()));

        LOGGER.debug("releaseConnection", debug);

        // Hands the freed slot to the longest-queued thread by interrupting it, and records that
        // slot as promised until the waiter takes it in reserveConnection(). The waiter must
        // already be inside wait() on this monitor, which holds because queuing and waiting happen
        // under the same lock.
        if(waitingThreads.size() > 0)
        {
            reservedForWaitingThreadCount++;

            Thread availableThread = (Thread)waitingThreads.get();

            availableThread.interrupt();

            trace("Interrupted thread " + availableThread.getName());
        }

        notifyConnectionPoolListeners(false);

        if(LOG.bePath())
        {
            LOG.exiting("releaseConnection");
        }
    }

    /**
     * Adds a <code>ConnectionPoolListener</code> to the
     * <code>ConnectionPool</code>.
     * 
     * @param cpl 
     */
    public void addConnectionPoolListener(ConnectionPoolListener cpl)
    {
        if(LOG.bePath())
        {
            LOG.entering("addConnectionPoolListener", cpl);
        }

        synchronized(connectionPoolListeners)
        {
            connectionPoolListeners.add(cpl);
        }

        if(LOG.bePath())
        {
            LOG.exiting("addConnectionPoolListener");
        }
    }

    /**
     * Removes a <code>ConnectionPoolListener</code> from the
     * <code>ConnectionPool</code>.
     * 
     * @param cpl 
     */
    public void removeConnectionPoolListener(ConnectionPoolListener cpl)
    {
        if(LOG.bePath())
        {
            LOG.entering("removeConnectionPoolListener", cpl);
        }

        synchronized(connectionPoolListeners)
        {
            connectionPoolListeners.remove(cpl);
        }

        if(LOG.bePath())
        {
            LOG.exiting("removeConnectionPoolListener");
        }
    }

    private void notifyConnectionPoolListeners(boolean isQueued)
    {
        if(LOG.bePath())
        {
            LOG.entering("notifyConnectionPoolListeners", new Boolean(isQueued));
        }

        synchronized(connectionPoolListeners)
        {
            // A new event is built for each listener with the current counts. Listeners run while
            // the listener list is locked, so they must not add or remove listeners from another
            // thread while waiting on this call.
            for(int i = 0; i < connectionPoolListeners.size(); i++)
            {
                ConnectionPoolEvent evt = new ConnectionPoolEvent();

                evt.available = getAvailableCount();
                evt.reserved = getReservedCount();
                evt.created = getConnectionCount();

                evt.queued = waitingThreads.size();
                evt.isQueued = isQueued;

                ((ConnectionPoolListener)connectionPoolListeners.get(i)).connectionPoolChanged(evt);
            }
        }

        if(LOG.bePath())
        {
            LOG.exiting("notifyConnectionPoolListeners");
        }
    }

    /**
     * Frees all <CODE>Connection</CODE>s in this <CODE>ConnectionPool</CODE>
     * and stops the monitoring thread.
     */
    public synchronized void cleanup()
    {
        if(LOG.bePath())
        {
            LOG.entering("cleanup");
        }

        LOGGER.entering("cleanup");

        // Available connections are closed before reserved ones. Owners still holding a reserved
        // wrapper will find it released.
        freeUnused();
        freeUsed();

        notification = null;

        stopMonitoring();

        LOGGER.exiting("cleanup");

        if(LOG.bePath())
        {
            LOG.exiting("cleanup");
        }
    }

    /**
     * Frees all connections that are available.
     */
    public synchronized void freeUnused()
    {
        if(LOG.bePath())
        {
            LOG.entering("freeUnused");
        }

        LOGGER.entering("freeUnused");

        int size = available.size();
        if(size > 0)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_ConnPoolClosingUnused", new Integer(size));

            LOGGER.debug("freeUnused", msg);
        }

        for (Iterator iter = available.iterator(); iter.hasNext();)
        {
            ConnectionImpl conn = (ConnectionImpl)iter.next();

            try
            {
                conn.disconnect();
            }
            catch(IOException e)
            {
                String msg = MessageResolver.getLogMessage("APLI_LOG_ConnPoolCloseThrewExc", e.getMessage());

                LOGGER.error("freeUnused", msg, e);
            }
        }

        available.clear();

        LOGGER.exiting("freeUnused");

        if(LOG.bePath())
        {
            LOG.exiting("freeUnused");
        }
    }

    /**
     * Determines whether the pool can be used.
     * 
     * @return true if the pool can be used, false if the pool cannot be used
     */
    public boolean isReady()
    {
        if(LOG.bePath())
        {
            LOG.entering("isReady");
        }

        if(LOG.bePath())
        {
            LOG.exiting("isReady", new Boolean(isReady));
        }

        return isReady;
    }

    /**
     * Gets the minimum number of connections that are established when the
     * pool is initialized.
     * 
     * @return minimum number of connections
     */
    public int getMinConnections()
    {
        if(LOG.bePath())
        {
            LOG.entering("getMinConnections");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getMinConnections", new Integer(minConnections));
        }

        return minConnections;
    }

    /**
     * Sets the minimum number of connections that are established when the
     * pool is initialized.
     * 
     * @param minConn 
     */
    public void setMinConnections(int minConn)
    {
        if(LOG.bePath())
        {
            LOG.entering("setMinConnections", new Integer(minConn));
        }

        minConnections = minConn;

        if(LOG.bePath())
        {
            LOG.exiting("setMinConnections");
        }
    }

    /**
     * Returns the maximum number of connections that can be created in this
     * pool.
     * 
     * @return maximum connection number
     */
    public int getMaxConnections()
    {
        if(LOG.bePath())
        {
            LOG.entering("getMaxConnections");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getMaxConnections", new Integer(maxConnections));
        }

        return maxConnections;
    }

    /**
     * Sets the maximum number of connections in this pool. Existing
     * connections are not closed by this method.
     * 
     * @param maxConn 
     */
    public void setMaxConnections(int maxConn)
    {
        if(LOG.bePath())
        {
            LOG.entering("setMaxConnections", new Integer(maxConn));
        }

        maxConnections = maxConn;

        if(LOG.bePath())
        {
            LOG.exiting("setMaxConnections");
        }
    }

    /**
     * Returns the current number of connections in this pool.
     * 
     * @return number of connections
     */
    public int getConnectionCount()
    {
        if(LOG.bePath())
        {
            LOG.entering("getConnectionCount");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getConnectionCount", new Integer(available.size() + reserved.size()));
        }

        return available.size() + reserved.size();
    }

    /**
     * Returns the current number of available connections in this pool.
     * 
     * @return number of connections
     */
    public int getAvailableCount()
    {
        if(LOG.bePath())
        {
            LOG.entering("getAvailableCount");
        }

        int size = available.size();

        if(LOG.bePath())
        {
            LOG.exiting("getAvailableCount", new Integer(size));
        }

        return size;
    }

    /**
     * Returns the current number of reserved connections in this pool.
     * 
     * @return number of connections
     */
    public int getReservedCount()
    {
        if(LOG.bePath())
        {
            LOG.entering("getReservedCount");
        }

        int size = reserved.size();

        if(LOG.bePath())
        {
            LOG.exiting("getReservedCount", new Integer(size));
        }

        return size;
    }

    /**
     * Closes any outstanding connections then calls
     * <CODE>Object.finalize()</CODE>.
     * 
     * @throws Throwable 
     * @see Object#finalize()
     */
    protected synchronized void finalize() throws Throwable
    {
        if(LOG.bePath())
        {
            LOG.entering("finalize");
        }

        LOGGER.entering("finalize");

        cleanup();

        super.finalize();

        LOGGER.exiting("finalize");

        if(LOG.bePath())
        {
            LOG.exiting("finalize");
        }
    }

    /**
     * Both flags are only used in the trace output. Every connection is built the same way.
     */
    private Connection createConnection(boolean notification, boolean firstConnection) throws IOException, ConnectionException
    {
        if(LOG.bePath())
        {
            LOG.entering("createConnection", new Object[]{new Boolean(notification), new Boolean(firstConnection)} );
        }

        LOGGER.entering("createConnection");

        ConnectionImpl conn = new ConnectionImpl(socketFactory, getHostname(), getPort(), getTimeout(), getNewConnectionTimeout());

        try
        {
            String hostname = null;
            
            try
            {
                hostname = InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException uhex)
            {
                LOGGER.debug("Unknown local host.", uhex);
                
                hostname = "unknown hostname";
            }
            
            // Establish new connection

            String debug = MessageResolver.getLogMessage("APLI_LOG_EstablishNewConnFrom", new Object[]{hostname});

            LOGGER.debug("createConnection", debug);

            // The connection source returned by the server replaces the stored one, so every later
            // connection uses the returned value.
            String connsrc = conn.initConnection(getConnectionSource(), false);

            setConnectionSource(connsrc);

            debug = MessageResolver.getLogMessage("APLI_LOG_EstablishNewConn", new Integer(getConnectionCount() + 1));

            LOGGER.debug("createConnection", debug);

            // Each connection gets the pool identity followed by its own id in brackets, so log
            // entries can be told apart per connection.
            String identity = getIdentity() + " [" + conn.getId() + "]";
            // initialize connection
            initializeConnection(conn, identity);
        }
        catch(IOException ioEx)
        {
            LOGGER.error("createConnection", ioEx.getMessage(), ioEx);

            throw ioEx;
        }
        catch(ConnectionException connEx)
        {
            LOGGER.error("createConnection", connEx.getMessage(), connEx);

            throw connEx;
        }
        finally
        {
            LOGGER.exiting("createConnection");
        }

        if(LOG.bePath())
        {
            LOG.exiting("createConnection", conn);
        }

        return conn;
    }

    // may return null

    private synchronized Connection getAvailableConnection() throws ConnectionException
    {
        if(LOG.bePath())
        {
            LOG.entering("getAvailableConnection");
        }

        if(available.size() > 0)
        {
            Connection conn = (Connection)available.removeFirst();

            if(LOG.bePath())
            {
                LOG.exiting("getAvailableConnection", conn);
            }

            return conn;
        }

        // we'll create a new connection

        if(getConnectionCount() < maxConnections)
        {
            try
            {
                Connection conn = createConnection(false, false);

                if(LOG.bePath())
                {
                    LOG.exiting("getAvailableConnection", conn);
                }

                return conn;
            }
            catch(UnknownHostException uhEx)
            {
                throw new ConnectionException("APII_MSG_UnableCreateNewConn", uhEx);
            }
            catch(IOException ioEx)
            {
                throw new ConnectionException("APII_MSG_UnableCreateNewConn", ioEx);
            }
        }

        if(LOG.bePath())
        {
            LOG.exiting("getAvailableConnection", "null");
        }

        return null;
    }

    private synchronized void freeUsed()
    {
        if(LOG.bePath())
        {
            LOG.entering("freeUsed");
        }

        LOGGER.entering("freeUsed");

        int size = reserved.size();

        if(size > 0)
        {
            String msg = MessageResolver.getLogMessage("APLI_LOG_ConnPoolClosingUsed", new Integer(size));

            LOGGER.debug("freeUsed", msg);
        }

        // Reserved wrappers are released to reach the underlying connection before disconnecting
        // it. The map is cleared afterward rather than while iterating.
        for (Iterator iter = reserved.values().iterator(); iter.hasNext();)
        {
            ReservedConnection res_conn = (ReservedConnection)iter.next();

            try
            {
                ConnectionImpl conn = (ConnectionImpl)res_conn.release();

                conn.disconnect();
            }
            catch(IOException e)
            {
                String msg = MessageResolver.getLogMessage("APLI_LOG_ConnPoolCloseThrewExc");

                LOGGER.error("freeUsed", msg, e);
            }
        }

        reserved.clear();

        LOGGER.exiting("freeUsed");

        if(LOG.bePath())
        {
            LOG.exiting("freeUsed");
        }
    }

    /**
     * Checks available connections one at a time by reserving each one under a throwaway owner,
     * pinging it, and releasing it. It stops at the first valid connection, when none are left, or
     * when connections are promised to waiters. The return value is the number of connections
     * discarded.
     */
    private int checkAndDiscardConnections()
    {
        if(LOG.bePath())
        {
            LOG.entering("checkAndDiscardConnections");
        }

        Object owner = null;
        ConnectionImpl conn = null;
        Connection resConn = null;
        int nDiscConn = 0;

        while(true)
        {
            boolean isValid = false;

            // The reservation is made under the pool lock, but the ping runs outside it so that
            // other callers are not blocked by network I/O.
            synchronized(this)
            {
                conn = null;

                // This stops early so the monitor does not compete with interrupted waiters for
                // connections promised to them. It also keeps reserveConnection() from creating a
                // new connection or queuing the monitor thread.
                if(available.size() == 0 || reservedForWaitingThreadCount > 0)
                {
                    break;
                }

                // A fresh owner object guarantees a new reservation instead of returning an
                // existing one.
                owner = new Object();

                try
                {
                    resConn = reserveConnection(owner);

                    conn = (ConnectionImpl)((ReservedConnection)resConn).getOriginalConnection();
                }
                catch(ConnectionException e)
                {
                    String msg = MessageResolver.getLogMessage("APLI_LOG_UnableResrvConnection");

                    LOGGER.warning("checkAndDiscardConnections", msg, e);
                }
            }

            if(conn == null)
            {
                String msg = MessageResolver.getLogMessage("APLI_LOG_UnableGetConnection");

                LOGGER.warning("checkAndDiscardConnections", msg);

                break;
            }

            try
            {
                conn.ping();
            }
            catch(IOException e)
            {
                String msg = MessageResolver.getLogMessage("APLI_LOG_UnablePingConnection");

                LOGGER.warning("checkAndDiscardConnections", msg, e);
            }
            finally
            {
                // Validity is read after the ping, whether or not the ping failed. The release
                // then discards the connection if it is invalid.
                isValid = conn.isValidConnection();

                // releasing discards the connection if it is invalid
                releaseConnection(owner);
            }

            if(!isValid)
            {
                nDiscConn += 1;
            }

            if(isValid)
            {
                break;
            }
        }

        if(LOG.bePath())
        {
            LOG.exiting("checkAndDiscardConnections", new Integer(nDiscConn));
        }

        return nDiscConn;
    }

    /**
     * Start monitoring thread for connection pool.
     * <p>
     * Monitoring thread periodically checks whether available connections are
     * broken and discards them.
     * 
     * @see #run()
     */
    public synchronized void startMonitoring()
    {
        if(LOG.bePath())
        {
            LOG.entering("startMonitoring");
        }

        // A second start is ignored while the monitoring thread is running.
        if(!terminateThread)
        {
            if(LOG.bePath())
            {
                LOG.exiting("startMonitoring");
            }

            return;
        }

        terminateThread = false;

        // start monitoring thread

        monitoringThread = new Thread(this, ConnectionPoolBase.class.getName());

        ClassLoader cl = getClass().getClassLoader();

        monitoringThread.setContextClassLoader(cl);
        // A daemon thread does not keep the JVM alive if cleanup() is never called.
        monitoringThread.setDaemon(true);
        monitoringThread.start();

        trace("start monitoring");

        if(LOG.bePath())
        {
            LOG.exiting("startMonitoring");
        }
    }

    /**
     * Stop monitoring thread for connection pool.
     */
    public synchronized void stopMonitoring()
    {
        if(LOG.bePath())
        {
            LOG.entering("stopMonitoring");
        }

        trace("stop monitoring");
        terminateThread = true;

        if(monitoringThread != null)
        {
            // The interrupt cuts short the 30-second sleep so the loop sees the terminate flag
            // promptly.
            monitoringThread.interrupt();
        }

        if(LOG.bePath())
        {
            LOG.exiting("stopMonitoring");
        }
    }

    /**
     * Monitor available connections 
     * <p>
     * If any connection is invalid we close it.
     */
    public void run()
    {
        if(LOG.bePath())
        {
            LOG.entering("run");
        }

        // terminateThread is read without synchronization or volatile, so seeing a stop request
        // relies on the interrupt and the locked sections of checkAndDiscardConnections().
        while(!terminateThread)
        {
            int nDiscConn = checkAndDiscardConnections();

            trace("connections discarded = " + nDiscConn);

            try
            {
                Thread.sleep(DEFAULT_MONITORING_DELAY);
            }
            catch(InterruptedException interruptEx)
            {
                // An interrupt is how stopMonitoring() wakes this thread, so the loop just
                // rechecks the flag afterward.
                LOGGER.error("run", interruptEx.getMessage(), interruptEx);
            }
        }

        synchronized(this)
        {
            // clears this before termination
            monitoringThread = null;
        }

        if(LOG.bePath())
        {
            LOG.exiting("run");
        }
    }
}
