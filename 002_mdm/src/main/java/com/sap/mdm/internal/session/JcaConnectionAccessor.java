package com.sap.mdm.internal.session;

import com.sap.mdm.internal.net.SimpleConnectionImpl;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.SessionException;
import com.sapportals.connector.connection.IConnection;

import java.util.Locale;

/**
 * This class adds a thin wrapper around the ConnectionAccessorImpl. The only
 * change is to ensure that the JCA connection object is closed when the
 * ConnectionAccessorImpl no longer has any connections reserved. This means
 * that the resource adapter code always knows to execute the connection
 * destroyed lifecycle methods no matter how the connection is closed.
 * 
 * The only entry point that returns this type is
 * JcaConnectionUtil.getJcaConnectionAccessor().
 */
public class JcaConnectionAccessor
    implements ConnectionAccessor
{
  /**
   * Null after close(); the next reserveConnection uses null to tell that a new JCA connection is
   * needed.
   */
  private ConnectionAccessor _accessor     = null;
  private IConnection        _jcaConnection = null;

  // _ctx and _connectionSource are kept so that a new JCA connection can be
  // obtained once this one has been closed.
  private MdmSessionContext _ctx              = null; 
  private String            _connectionSource = null;

  /**
   * Tracks whether or not resources will be released during garbage collection.
   */
  private boolean      _isReleaseOnFinalize = true;

  private static final MdmLogger LOG        = 
      MdmLogger.getLogger(JcaConnectionAccessor.class);

  public JcaConnectionAccessor(ConnectionAccessor accessor,
                               IConnection jcaConnection,
                               MdmSessionContext ctx,
                               String connectionSource)
  {
    if(LOG.bePath())
      LOG.entering("JcaConnectionAccessor",new Object[]{accessor,jcaConnection,ctx,connectionSource});
    
    this._accessor = accessor;
    this._jcaConnection = jcaConnection;
    this._ctx = ctx;
    this._connectionSource = connectionSource;

    if(LOG.bePath())
      LOG.exiting("JcaConnectionAccessor");
  }

  public void releaseConnection(Object conn)
  {
    if(LOG.bePath())
      LOG.entering("releaseConnection", conn);
    
    if (null != _accessor)
    {
      // The wrapped accessor is released first so that its reserved count is current before the
      // check below decides whether the JCA connection can be closed.
      _accessor.releaseConnection(conn);
     
      // test to see if we have completely released all connections
      synchronized (this)
      {
        // Zero connections are reserved
        if ((null != _accessor)
            && (((SimpleConnectionImpl)_accessor).isReleased()))
        {
          // Closing nulls _accessor, so the next reserveConnection obtains a fresh JCA connection
          // instead of using a closed one. A failure to close surfaces as a SessionException.
          close();
        }
      }
    }

    if(LOG.bePath())
      LOG.exiting("releaseConnection");
  }

  public Connection reserveConnection(Object conn) throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("reserveConnection",conn);
    
    // A timeout of 0 is passed on unchanged to the wrapped accessor, so its meaning is whatever
    // that accessor gives it.
    Connection retVal = reserveConnection(conn, 0);
    
    if(LOG.bePath())
      LOG.exiting("reserveConnection",retVal);
    
    return retVal;
  }

  // reserves a connection, obtaining a new JCA connection first if this one was closed
  public synchronized Connection reserveConnection(
                                                   Object conn,
                                                   long timeoutMillis)
      throws ConnectionException
  {
    if(LOG.bePath())
      LOG.entering("reserveConnection",new Object[]{conn,new Long(timeoutMillis)});
    
    // _accessor is null only after close(). A replacement JCA connection is then fetched with the
    // saved context and source, and its accessor and connection are taken over by this object.
    if ( _accessor==null ){
        JcaConnectionAccessor tmpJcaConn = 
          JcaConnectionUtil.getJcaConnectionAccessor(_ctx,_connectionSource);
        
        // It is very important that you get the original accessor and if
        // you do get a newly created (not pooled) JcaConnectionAccessor
        // that it remains open
        tmpJcaConn._isReleaseOnFinalize = false;
        // The temporary wrapper is left to be collected. Clearing its release flag above stops its
        // finalizer from closing the connection that this object now owns.
        _jcaConnection = tmpJcaConn.getJcaConnection();
        _accessor = tmpJcaConn.getOriginalAccessor();
    }

    Connection connection = _accessor.reserveConnection(
                                                        conn, timeoutMillis);

    if(LOG.bePath())
      LOG.exiting("reserveConnection",connection);
    
    return connection;
  }

  private IConnection getJcaConnection()
  {
    if(LOG.bePath())
      LOG.entering("getJcaConnection");
    
    if(LOG.bePath())
      LOG.exiting("getJcaConnection",_jcaConnection);
    
    return _jcaConnection;
  }

  private ConnectionAccessor getOriginalAccessor()
  {
    if(LOG.bePath())
      LOG.entering("getOriginalAccessor");
    
    if(LOG.bePath())
      LOG.exiting("getOriginalAccessor",_accessor);
    
    return _accessor;
  }

  private void close() throws SessionException
  {
    if(LOG.bePath())
      LOG.entering("close");
    
    // The JCA connection is closed before the references are cleared. If close throws, both fields
    // stay set and the SessionException propagates to the caller.
    if (_jcaConnection != null)
    {
      try
      {
        _jcaConnection.close();
      }
      catch (Exception e)
      {
        throw new SessionException(e);
      }
      _jcaConnection = null;
    }
    _accessor = null;

    if(LOG.bePath())
      LOG.exiting("close");
  }

  // Class Finalizer
  protected void finalize() throws Throwable
  {
    if(LOG.bePath())
      LOG.entering("finalize");
    
    // A wrapper whose resources were taken over by another instance has this flag cleared and must
    // not close them here.
    if (_isReleaseOnFinalize)
    {
      if (null != _accessor)
      {
        // test to see if we have completely released all connections
        if (((SimpleConnectionImpl)_accessor).isReleased())
        {
          // Zero connections are reserved
          String fmsg = MessageResolver.getLogMessage("APLI_LOG_JcaConnFinalize1", 
                                                      Locale.US);
          
          LOG.debug("finalize", fmsg, null, null);
        }
        else
        {
          // close it, to make sure the socket is really closed
          ((SimpleConnectionImpl)_accessor).close();
          String fmsg = MessageResolver.getLogMessage("APLI_LOG_JcaConnFinalize2",
                                                      Locale.US);
          LOG.debug("finalize", fmsg, null, null);
        }
        close();
      }
    }
    // super.finalize runs even when cleanup is skipped. An exception thrown by close() above would
    // bypass it.
    super.finalize();
    
    if(LOG.bePath())
      LOG.exiting("finalize");
  }
  
}
