/*
 * Extends the shared session state with an optional repository tag. Store writes the session to an
 * archive as a flag byte followed by only those parts whose flags are set. Constructors either
 * take a session ID and clear the tag and authorization flags, or take a tag with credentials (or
 * a user name and password) and leave the ID at the -1 sentinel. Load and Copy are not supported
 * and throw UnsupportedOperationException.
 */
package com.sap.mdm.internal.protocol.manual;

/**
 * <p>
 * A RepositorySession object carries the context of a connection to a repository: the repository
 * identified by a com.sap.mdm.internal.protocol.commontags.RepositoryTag, the authorization given
 * by a credentials object, and a session ID.
 * </p>
 * <p>
 * Only the parts that have been set are written when the session is stored.
 * </p>
 */
public class RepositorySession extends AbstractSession {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(com.sap.mdm.internal.protocol.manual.RepositorySession.class);

  public void Load(com.sap.mdm.internal.io.Archive a) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("Load", a);
    }
    throw new java.lang.UnsupportedOperationException();
  }

  public void Store(com.sap.mdm.internal.io.Archive a) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("Store", a);
    }
    // Bits: 0x80 for a session ID, 0x40 for a repository tag and 0x20 for authorization, with the
    // lower bits left at zero. The compound assignment narrows the int result of each conditional
    // back to byte, so 0x80 is held as the byte -128.
    byte storeFlags = 0;
    storeFlags |= isHasSessionId() ? 0x80 : 0;
    storeFlags |= isHasRepositoryTag() ? 0x40
        : 0;
    storeFlags |= isHasAuthorization() ? 0x20
        : 0;
    // The payloads follow the flag byte in the same order as the bits, high to low, so a reader
    // must consume them in that order. Example: a session built from a tag and credentials writes
    // 0x60, then the tag, then the credentials; new RepositorySession(42) writes 0x80 and then the
    // long 42.
    a.StoreByte(storeFlags);
    if (isHasSessionId()) {
      a.StoreLong(getSessionId());
    }
    if (isHasRepositoryTag()) {
      a.Store(getRepositoryTag());
    }
    if (isHasAuthorization()) {
      a.Store(getAuthorization());
    }
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("Store");
    }
  }

  public void Copy(com.sap.mdm.internal.io.Archivable a) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("Copy", a);
    }
    throw new java.lang.UnsupportedOperationException();
  }

  public RepositorySession() {
    // Delegates with the -1 sentinel, so a session built without arguments has no ID, tag or
    // authorization and stores just a zero flag byte.
    this(com.sap.mdm.internal.protocol.manual.AbstractSession.PLACE_HOLDER_SESSION_ID);
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("RepositorySession");
    }
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("RepositorySession");
    }
  }

  public RepositorySession(long sessionId) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("RepositorySession", new java.lang.Long(
          sessionId));
    }
    // The tag and authorization flags are cleared explicitly here; an ID of -1 also leaves
    // hasSessionId false.
    this.setSessionId(sessionId);
    setHasRepositoryTag(false);
    setHasAuthorization(false);
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("RepositorySession");
    }
  }

  public RepositorySession(com.sap.mdm.internal.protocol.commontags.RepositoryTag repTag,
      com.sap.mdm.internal.protocol.mdsadmin.Credentials credentials) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("RepositorySession", new Object[] {
          repTag, credentials });
    }
    setRepositoryTag(repTag);
    setAuthorization(credentials);
    // The ID is set last, to the -1 sentinel, so hasSessionId is false and Store writes only the
    // tag and the credentials.
    setSessionId(com.sap.mdm.internal.protocol.manual.AbstractSession.PLACE_HOLDER_SESSION_ID);
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("RepositorySession");
    }
  }

  public RepositorySession(com.sap.mdm.internal.protocol.commontags.RepositoryTag repTag,
      String username, String password) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("RepositorySession", new Object[] {
          repTag, username, com.sap.mdm.logging.PasswordLogFormatter.toString(password)});
    }
    setRepositoryTag(repTag);
    // Builds the same Credentials as AbstractSession.setAuthorization(String, String), with each
    // string wrapped in a RegionalString.
    com.sap.mdm.internal.protocol.mdsadmin.Credentials cred = new com.sap.mdm.internal.protocol.mdsadmin.Credentials();
    cred.setUserName(new com.sap.mdm.data.RegionalString(username));
    cred.setPassword(new com.sap.mdm.data.RegionalString(password));
    setAuthorization(cred);
    setSessionId(com.sap.mdm.internal.protocol.manual.AbstractSession.PLACE_HOLDER_SESSION_ID);
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("RepositorySession");
    }
  }

  public boolean isHasRepositoryTag() {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("isHasRepositoryTag");
    }
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("isHasRepositoryTag", new java.lang.Boolean(
          hasRepositoryTag));
    }
    return hasRepositoryTag;
  }

  private void setHasRepositoryTag(boolean hasRepositoryTag) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("setHasRepositoryTag", new java.lang.Boolean(
          hasRepositoryTag));
    }
    this.hasRepositoryTag = hasRepositoryTag;
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("setHasRepositoryTag");
    }
  }

  public com.sap.mdm.internal.protocol.commontags.RepositoryTag getRepositoryTag() {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("getRepositoryTag");
    }
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("getRepositoryTag", repositoryTag);
    }
    return repositoryTag;
  }

  public void setRepositoryTag(
      com.sap.mdm.internal.protocol.commontags.RepositoryTag repositoryTag) {
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.entering("setRepositoryTag", repositoryTag);
    }
    this.repositoryTag = repositoryTag;
    // The flag is set even for a null tag; the private setter is called with false only by the
    // session-ID constructor.
    setHasRepositoryTag(true);
    if (RepositorySession.LOG.bePath()) {
      RepositorySession.LOG.exiting("setRepositoryTag");
    }
  }
  private boolean hasRepositoryTag;

  private com.sap.mdm.internal.protocol.commontags.RepositoryTag repositoryTag;
  static java.lang.Class selfClass;

  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
