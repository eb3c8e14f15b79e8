/*
 * Holds the values that identify one open server session: a connection accessor, a session id
 * string, an int session type and the session context. The values are set once in the constructor
 * and then only read, since no setters exist. Equality and hash code use the accessor, id and
 * type, but not the context. close() shuts the accessor when it is a SimpleConnection, then asks
 * the shared SessionManager to release the session for the stored context and type. Each method
 * wraps its work in entry and exit trace calls that run only when LOG.bePath() is true.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.SimpleConnection;

/**
 * A connection to an instance of the MDM Server, made up of a connection accessor,
 * a session id, a session type and the session context.
 */
public class SessionConnection {
  /**
   * Shared trace logger; each method checks bePath() before building argument arrays or boxed
   * numbers, so those allocations happen only when path tracing is on.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(SessionConnection.class);

  private ConnectionAccessor _accessor;
  private String _sessionId;
  private int _sessionType;
  /**
   * Passed to SessionManager.releaseSession in close() but left out of equals and hashCode, so two
   * connections with the same accessor, id and type compare equal even when their contexts differ.
   */
  private MdmSessionContext _ctx = null;

  /**
   * Constructor
   */
  public SessionConnection(ConnectionAccessor accessor, String sessionId, int sessionType, MdmSessionContext ctx) {
    if (LOG.bePath()) {
      LOG.entering("SessionConnection", new Object[] { accessor, sessionId, new Integer(sessionType), ctx });
    }

    _accessor = accessor;
    _sessionId = sessionId;
    _sessionType = sessionType;
    _ctx = ctx;
    if (LOG.bePath()) {
      LOG.exiting("SessionConnection");
    }
  }

  /**
   * Returns the connection accessor.
   */
  public ConnectionAccessor getAccessor() {
    if (LOG.bePath()) {
      LOG.entering("getAccessor");
    }
    if (LOG.bePath()) {
      LOG.exiting("getAccessor", _accessor);
    }
    return _accessor;
  }

  /**
   * Returns the session identifier string.
   */
  public String getSessionId() {
    if (LOG.bePath()) {
      LOG.entering("getSessionId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSessionId", _sessionId);
    }
    return _sessionId;
  }

  /**
   * Returns the session type.
   */
  public int getType() {
    if (LOG.bePath()) {
      LOG.entering("getType");
    }
    if (LOG.bePath()) {
      LOG.exiting("getType", new Integer(_sessionType));
    }
    return _sessionType;
  }

  /**
   * Returns the user session's context.
   */
  public MdmSessionContext getSessionContext() {
    if (LOG.bePath()) {
      LOG.entering("getSessionContext");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSessionContext", _ctx);
    }
    return _ctx;
  }

  /**
   * Closes this Session Connection.
   */
  public void close() {
    if (LOG.bePath()) {
      LOG.entering("close");
    }
    // Only a SimpleConnection accessor is closed here; any other accessor kind is not closed by
    // this method.
    if (_accessor instanceof SimpleConnection) {
      ((SimpleConnection) _accessor).close();
    }

    // Runs after the accessor close, and also when the accessor is not a SimpleConnection; if that
    // close throws, this release is skipped. The call goes through the singleton, which forwards
    // with internalOnly set to false.
    SessionManager.getInstance().releaseSession(_ctx, _sessionType);
    if (LOG.bePath()) {
      LOG.exiting("close");
    }
  }

  /**
   * Returns a string representing SessionConnection object.
   */
  public String toString() {
    if (LOG.bePath()) {
      LOG.entering("toString");
    }

    StringBuffer buff = new StringBuffer();

    // Only the accessor's class name is written, not its own string form, giving for example
    // "<sessionId=abc accessor=com.sap.mdm.net.SimpleConnection type=3>". A null accessor throws
    // NullPointerException at getClass(), while hashCode and equals accept a null accessor.
    buff.append("<sessionId=").append(_sessionId).append(" accessor=").append(_accessor.getClass().getName()).append(" type=").append(_sessionType).append(">");

    String ret = buff.toString();
    if (LOG.bePath()) {
      LOG.exiting("toString", ret);
    }
    return ret;
  }

  /**
   * Standard Object.hashCode method override. Used to support the equals method.
   */
  public int hashCode() {
    if (LOG.bePath()) {
      LOG.entering("hashCode");
    }

    final int prime = 31;
    int result = 1;

    // Combines the same three fields that equals compares, with 31 as the multiplier, so equal
    // objects get equal hashes; a null field adds 0. Example with null accessor, null id and type
    // 3: 31*1+0=31, then 31*31+0=961, then 31*961+3=29794.
    result = prime * result + ((_accessor == null) ? 0 : _accessor.hashCode());
    result = prime * result + ((_sessionId == null) ? 0 : _sessionId.hashCode());
    result = prime * result + _sessionType;

    if (LOG.bePath()) {
      LOG.exiting("hashCode", new Integer(result));
    }
    return result;
  }

  /**
   * Standard Object.equals method override.
   */
  public boolean equals(Object object) {
    if (LOG.bePath()) {
      LOG.entering("equals", object);
    }

    if (this == object) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(true));
      }
      return true;
    }
    if (object == null) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    // Exact class match rather than instanceof, so a subclass instance never equals a plain
    // SessionConnection, even with the same fields.
    if (getClass() != object.getClass()) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }

    // Fields are checked in the same order as hashCode (accessor, then id, then type); two nulls
    // count as equal, and the first mismatch returns false.
    final SessionConnection other = (SessionConnection) object;
    if (_accessor == null) {
      if (other._accessor != null) {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    } else if (!_accessor.equals(other._accessor)) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (_sessionId == null) {
      if (other._sessionId != null) {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }
        return false;
      }
    } else if (!_sessionId.equals(other._sessionId)) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (_sessionType != other._sessionType) {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }
      return false;
    }
    if (LOG.bePath()) {
      LOG.exiting("equals", new Boolean(true));
    }
    return true;
  }
}
