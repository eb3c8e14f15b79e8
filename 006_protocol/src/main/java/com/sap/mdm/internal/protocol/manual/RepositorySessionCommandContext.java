/*
 * Command context for a repository session: credentials, or a user name and password, go to
 * ServerSessionCommandContext, and this class adds a repository tag with its own presence flag.
 * Both constructors set the tag after the super call, so isHasRepositoryTag is true for every
 * instance built through them.
 */
package com.sap.mdm.internal.protocol.manual;

public class RepositorySessionCommandContext extends
    ServerSessionCommandContext {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(com.sap.mdm.internal.protocol.manual.RepositorySessionCommandContext.class);

  public RepositorySessionCommandContext(
      com.sap.mdm.internal.protocol.commontags.RepositoryTag repositoryTag,
      com.sap.mdm.internal.protocol.mdsadmin.Credentials credentials) {
    super(credentials);
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering(
          "RepositorySessionCommandContext", new Object[] { repositoryTag,
              credentials });
    }
    setRepositoryTag(repositoryTag);
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("RepositorySessionCommandContext");
    }
  }

  public RepositorySessionCommandContext(
      com.sap.mdm.internal.protocol.commontags.RepositoryTag tag,
      String userName, String password) {
    // The password reaches the superclass as given; only its trace goes through
    // PasswordLogFormatter.
    super(userName, password);
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering(
          "RepositorySessionCommandContext", new Object[] {
              tag,
              userName,
              com.sap.mdm.logging.PasswordLogFormatter.toString(password) });
    }
    // Marks the tag present even if tag is null.
    setRepositoryTag(tag);
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("RepositorySessionCommandContext");
    }
  }
  
  public boolean isHasRepositoryTag() {
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering("isHasRepositoryTag");
    }
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("isHasRepositoryTag",
          new java.lang.Boolean(hasRepositoryTag));
    }
    return hasRepositoryTag;
  }

  /**
   * Private and only called with true in this class, so the flag cannot be cleared once it is set.
   */
  private void setHasRepositoryTag(boolean hasRepositoryTag) {
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering("setHasRepositoryTag",
          new java.lang.Boolean(hasRepositoryTag));
    }
    this.hasRepositoryTag = hasRepositoryTag;
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("setHasRepositoryTag");
    }
  }
  
  /**
   * Returns the stored tag, which may be null even when isHasRepositoryTag is true.
   */
  public com.sap.mdm.internal.protocol.commontags.RepositoryTag getRepositoryTag() {
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering("getRepositoryTag");
    }
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("getRepositoryTag", repositoryTag);
    }
    return repositoryTag;
  }
  
  public void setRepositoryTag(
      com.sap.mdm.internal.protocol.commontags.RepositoryTag tag) {
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.entering("setRepositoryTag", tag);
    }
    // Replaces any earlier tag; in that case the flag was already true and stays true.
    repositoryTag = tag;
    setHasRepositoryTag(true);
    if (RepositorySessionCommandContext.LOG.bePath()) {
      RepositorySessionCommandContext.LOG.exiting("setRepositoryTag");
    }
  }
  /**
   * Separate from the flag of the same name in RepositorySession; the two classes share no tag
   * state.
   */
  private boolean hasRepositoryTag;
  
  private com.sap.mdm.internal.protocol.commontags.RepositoryTag repositoryTag;
  static java.lang.Class selfClass;

  /**
   * Looks a class up by name; a ClassNotFoundException becomes a NoClassDefFoundError with the
   * same message.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
