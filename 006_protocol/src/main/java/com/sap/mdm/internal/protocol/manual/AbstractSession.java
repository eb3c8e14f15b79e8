/*
 * Holds the session state shared by protocol sessions: an optional session ID, optional
 * credentials, and a presence flag for each. The setters keep each flag in step with its value, so
 * subclasses that serialize a session can test the flags to decide what to write. The session ID
 * uses -1 as a sentinel meaning no ID, and setSessionId derives hasSessionId from the value it is
 * given. Every accessor traces entry and exit through the class logger when path tracing is on.
 */
package com.sap.mdm.internal.protocol.manual;

public abstract class AbstractSession extends com.sap.mdm.internal.io.Archivable {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger.getLogger(com.sap.mdm.internal.protocol.manual.AbstractSession.class);

  /**
   * Sentinel passed to setSessionId to mark that no session ID is held; it clears hasSessionId
   * instead of setting it.
   */
  final static long PLACE_HOLDER_SESSION_ID         = -1;

  public boolean isHasSessionId() {
    // The boxed values for the trace are built only inside these guards, so nothing is allocated
    // for tracing when path tracing is off.
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("isHasSessionId");
    }
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("isHasSessionId", new java.lang.Boolean(hasSessionId));
    }
    return hasSessionId;
  }
  
  protected void setHasSessionId(boolean hasSessionId) {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("setHasSessionId",new java.lang.Boolean(hasSessionId));
    }
    this.hasSessionId = hasSessionId;
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("setHasSessionId");
    }
  }

  public boolean isHasAuthorization() {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("isHasAuthorization");
    }
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("isHasAuthorization", new java.lang.Boolean(hasAuthorization));
    }
    return hasAuthorization;
  }
  
  protected void setHasAuthorization(boolean hasAuthorization) {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("setHasAuthorization",new java.lang.Boolean(hasAuthorization));
    }
    this.hasAuthorization = hasAuthorization;
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("setHasAuthorization");
    }
  }

  public com.sap.mdm.internal.protocol.mdsadmin.Credentials getAuthorization() {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("getAuthorization");
    }
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("getAuthorization", authorization);
    }
    return authorization;
  }
  
  /**
   * Wraps both strings in RegionalString values inside a new Credentials object and stores it
   * through the Credentials overload, which also sets hasAuthorization; the password is traced
   * only through PasswordLogFormatter.
   */
  public void setAuthorization(String userName, String password) {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("setAuthorization", new Object[] { userName, com.sap.mdm.logging.PasswordLogFormatter.toString(password)});
    }
    com.sap.mdm.internal.protocol.mdsadmin.Credentials c = new com.sap.mdm.internal.protocol.mdsadmin.Credentials();
    c.setUserName(new com.sap.mdm.data.RegionalString(userName));
    c.setPassword(new com.sap.mdm.data.RegionalString(password));
    setAuthorization(c);
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("setAuthorization");
    }
  }
  
  public void setAuthorization(com.sap.mdm.internal.protocol.mdsadmin.Credentials cred) {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("setAuthorization", cred);
    }
    this.authorization = cred;
    // The flag becomes true whatever cred is, including null, so isHasAuthorization reports only
    // that a setter ran.
    setHasAuthorization(true);
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("setAuthorization");
    }
  }
  
  public long getSessionId() {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("getSessionId");
    }
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("getSessionId", new java.lang.Long(sessionId));
    }
    return sessionId;
  }
  
  public void setSessionId(long sessionId) {
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.entering("setSessionId",new java.lang.Long(sessionId));
    }
    this.sessionId = sessionId;
    // Example: setSessionId(-1) leaves hasSessionId false, while setSessionId(0) or
    // setSessionId(42) sets it true.
    if (sessionId == AbstractSession.PLACE_HOLDER_SESSION_ID)
      setHasSessionId(false);
    else
      setHasSessionId(true);
    if (AbstractSession.LOG.bePath()) {
      AbstractSession.LOG.exiting("setSessionId");
    }
  }
  
  private boolean hasSessionId;
  private boolean hasAuthorization;
  private com.sap.mdm.internal.protocol.mdsadmin.Credentials authorization;
  private long sessionId;
  static java.lang.Class selfClass;
  /**
   * Resolves a class by name and rethrows ClassNotFoundException as NoClassDefFoundError carrying
   * the same message.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
