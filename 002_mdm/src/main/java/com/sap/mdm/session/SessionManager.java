/*
 * Lazily created singleton facade that forwards each session operation to the
 * InternalSessionManager held in a static field. The operations are create, get, release and
 * destroy, chosen by context and type, by server, by application, or for all sessions. The public
 * methods without a flag pass internalOnly as false, while the overloads at the end let the caller
 * choose it. refreshInstance rebuilds the internal manager and repoints the shared field, so
 * callers reach the new one through the same facade. Apart from logging, the methods add no logic:
 * results and exceptions come straight from the internal manager.
 */
package com.sap.mdm.session;

import com.sap.mdm.internal.session.InternalSessionManager;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

/**
 * The SessionManager is responsible for creating, maintaining and removing
 * sessions. It delegates to the internal session manager.
 */
public class SessionManager extends AbstractManagerWithPasswordStorage {
  private static final MdmLogger LOG = MdmLogger.getLogger(SessionManager.class);

  /**
   * Created on the first getInstance call and never replaced afterwards, not even by
   * refreshInstance.
   */
  private static SessionManager _instance = null;
  /**
   * Static rather than per instance, so refreshInstance can swap it without a facade existing or
   * being rebuilt; written only by the constructor and by refreshInstance.
   */
  private static InternalSessionManager _mgr = null;

  /**
   * Private, so the only way to get an instance is getInstance.
   */
  private SessionManager() {
    if (LOG.bePath()) {
      LOG.entering("SessionManager");
    }

    _mgr = InternalSessionManager.getInstance();

    if (LOG.bePath()) {
      LOG.exiting("SessionManager");
    }
  }

  /**
   * Returns an instance of the SessionManager.
   */
  public static synchronized SessionManager getInstance() {
    if (LOG.bePath()) {
      LOG.entering("getInstance");
    }

    // getInstance is synchronized on the class, so concurrent first calls build exactly one
    // facade.
    if (_instance == null) {
      _instance = new SessionManager();
    }

    if (LOG.bePath()) {
      LOG.exiting("getInstance", _instance);
    }
    return _instance;
  }

  /**
   * Refreshes the internal session manager instance and switches this
   * Session Manager over to the refreshed one.
   */
  public static synchronized void refreshInstance() {
    if (LOG.bePath()) {
      LOG.entering("refreshInstance");
    }

    // Order matters: the internal manager is refreshed first and only then re-read. Reading first
    // would leave _mgr pointing at the old internal instance.
    InternalSessionManager.refreshInstance();
    _mgr = InternalSessionManager.getInstance();

    if (LOG.bePath()) {
      LOG.exiting("refreshInstance");
    }
  }

  /**
   * Creates a new session with a specified session context and session type.
   */
  public String createSession(MdmSessionContext ctx, int type, String password) throws SessionException {
    if (LOG.bePath()) {
      // The password is passed through PasswordLogFormatter before tracing instead of being logged
      // as given.
      LOG.entering("createSession", new Object[] { ctx, new Integer(type), PasswordLogFormatter.toString(password) });
    }

    // The returned string comes unchanged from the internal manager, and so does any
    // SessionException it throws.
    String ret = _mgr.createSession(ctx, type, password);

    if (LOG.bePath()) {
      LOG.exiting("createSession", ret);
    }
    return ret;
  }

  /**
   * Returns the session with a specified session context and session type.
   */
  public String getSession(MdmSessionContext ctx, int type) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("getSession", new Object[] { ctx, new Integer(type) });
    }

    // Only looks up through the internal manager; this facade keeps no session map of its own.
    String ret = _mgr.getSession(ctx, type);

    if (LOG.bePath()) {
      LOG.exiting("getSession", ret);
    }
    return ret;
  }

  /**
   * Release the session associated with a specified session context and type.
   */
  public void releaseSession(MdmSessionContext ctx, int type) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("releaseSession", new Object[] { ctx, new Integer(type) });
    }
    // internalOnly is fixed to false; SessionConnection.close() reaches the internal manager
    // through this method. The three-argument overload below lets a caller pass true.
    _mgr.releaseSession(ctx, type, false);

    if (LOG.bePath()) {
      LOG.exiting("releaseSession");
    }
  }

  /**
   * Release all sessions associated with a specified session context.
   */
  public void releaseSessions(MdmSessionContext ctx) {
    if (LOG.bePath()) {
      LOG.entering("releaseSessions", ctx);
    }

    // Same forwarding with false, for every session of the context at once rather than for one
    // type.
    _mgr.releaseSessions(ctx, false);

    if (LOG.bePath()) {
      LOG.exiting("releaseSessions");
    }
  }

  /**
   * Destroy the session associated with a specified session context and type.
   */
  public void destroySession(MdmSessionContext ctx, int type) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySession", new Object[] { ctx, new Integer(type) });
    }

    _mgr.destroySession(ctx, type, false);

    if (LOG.bePath()) {
      LOG.exiting("destroySession");
    }
  }

  /**
   * destroy all sessions associated with a specified session context.
   */
  public void destroySessions(MdmSessionContext ctx) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessions", ctx);
    }

    _mgr.destroySessions(ctx, false);

    if (LOG.bePath()) {
      LOG.exiting("destroySessions");
    }
  }

  /**
   * destroy all sessions associated with a specified server.
   */
  public void destroySessionsByServer(String server) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessionsByServer", server);
    }

    // The server string is handed on as given, with no null or format check here.
    _mgr.destroySessionsByServer(server, false);

    if (LOG.bePath()) {
      LOG.exiting("destroySessionsByServer");
    }
  }

  /**
   * destroy all sessions associated with a specified application.
   */
  public void destroySessionsByApplication(String application) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessionsByApplication", application);
    }

    // The application string is handed on as given, with no null or format check here.
    _mgr.destroySessionsByApplication(application, false);

    if (LOG.bePath()) {
      LOG.exiting("destroySessionsByApplication");
    }
  }

  /**
   * destroy all sessions.
   */
  public void destroyAllSessions() throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroyAllSessions");
    }

    // Ends every session the internal manager tracks, with internalOnly false.
    _mgr.destroyAllSessions(false);

    if (LOG.bePath()) {
      LOG.exiting("destroyAllSessions");
    }
  }

  /**
   * Sets the session destroy timeout.
   */
  public void setDestroyTimeOut(long timeout) {
    if (LOG.bePath()) {
      LOG.entering("setDestroyTimeOut", new Long(timeout));
    }

    // The value is forwarded unchanged; its unit and how it is applied are decided by the internal
    // manager.
    _mgr.setDestroyTimeOut(timeout);

    if (LOG.bePath()) {
      LOG.exiting("setDestroyTimeOut");
    }
  }

  /**
   * Sets the password storage engine.
   */
  public void setPasswordStorage(String connection, MdmPasswordStorage storage) {
    if (LOG.bePath()) {
      LOG.entering("setPasswordStorage", new Object[] { connection, storage });
    }

    // The storage is registered on the internal manager under the given connection name; this
    // facade keeps no copy.
    _mgr.setPasswordStorage(connection, storage);

    if (LOG.bePath()) {
      LOG.exiting("setPasswordStorage");
    }
  }

  /**
   * The one-argument destroySessions is this call with false; here the caller picks the flag.
   */
  public void destroySessions(MdmSessionContext ctx, boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessions", new Object[] { ctx, new Boolean(internalOnly) });
    }

    _mgr.destroySessions(ctx, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("destroySessions");
    }
  }

  /**
   * The two-argument destroySession is this call with false.
   */
  public void destroySession(MdmSessionContext ctx, int type, boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySession", new Object[] { ctx, new Integer(type), new Boolean(internalOnly) });
    }

    _mgr.destroySession(ctx, type, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("destroySession");
    }
  }

  /**
   * The one-argument destroySessionsByApplication is this call with false.
   */
  public void destroySessionsByApplication(String application, boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessionsByApplication", new Object[] { application, new Boolean(internalOnly) });
    }

    _mgr.destroySessionsByApplication(application, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("destroySessionsByApplication");
    }
  }

  /**
   * The one-argument destroySessionsByServer is this call with false.
   */
  public void destroySessionsByServer(String server, boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroySessionsByServer", new Object[] { server, new Boolean(internalOnly) });
    }

    _mgr.destroySessionsByServer(server, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("destroySessionsByServer");
    }
  }

  /**
   * The two-argument releaseSession, which SessionConnection.close() uses, is this call with
   * false.
   */
  public void releaseSession(MdmSessionContext ctx, int type, boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("releaseSession", new Object[] { ctx, new Integer(type), new Boolean(internalOnly) });
    }

    _mgr.releaseSession(ctx, type, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("releaseSession");
    }
  }

  /**
   * The one-argument releaseSessions is this call with false.
   */
  public void releaseSessions(MdmSessionContext ctx, boolean internalOnly) {
    if (LOG.bePath()) {
      LOG.entering("releaseSessions", new Object[] { ctx, new Boolean(internalOnly) });
    }

    _mgr.releaseSessions(ctx, internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("releaseSessions");
    }
  }

  /**
   * The no-argument destroyAllSessions is this call with false.
   */
  public void destroyAllSessions(boolean internalOnly) throws SessionException {
    if (LOG.bePath()) {
      LOG.entering("destroyAllSessions", new Boolean(internalOnly));
    }

    _mgr.destroyAllSessions(internalOnly);

    if (LOG.bePath()) {
      LOG.exiting("destroyAllSessions");
    }
  }
}
