/*
 * Base for protocol commands that carry no session context: the context hooks are empty final
 * methods, the context bits are always zero, and assigning a session is rejected. Construction
 * passes the connection, tag, version numbers and command ID straight to AbstractProtocolCommand.
 */
package com.sap.mdm.internal.protocol.manual;

public abstract class AbstractSessionlessProtocolCommand extends
    AbstractProtocolCommand {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand.class);

  /**
   * Writes nothing, so no session context goes into the request; it is final so subclasses cannot
   * add any.
   */
  protected final void serializeContext(
      com.sap.mdm.internal.io.ArchiveWriter w) {
  }

  /**
   * Reads nothing from the reply before output is handled.
   */
  protected final void prepareOutput(com.sap.mdm.internal.io.ArchiveReader r) {
  }

  protected AbstractSessionlessProtocolCommand(
      com.sap.mdm.net.Connection connection, java.lang.String tag, short major, short minor,
      int commandID) {
    super(connection, tag, major, minor, commandID);
    if (AbstractSessionlessProtocolCommand.LOG.bePath()) {
      AbstractSessionlessProtocolCommand.LOG.entering(
          "AbstractSessionlessProtocolCommand", new Object[] { connection,
              tag, new java.lang.Short(major), new java.lang.Short(minor),
              new java.lang.Integer(commandID) });
    }
    if (AbstractSessionlessProtocolCommand.LOG.bePath()) {
      AbstractSessionlessProtocolCommand.LOG
          .exiting("AbstractSessionlessProtocolCommand");
    }
  }

  /**
   * Always throws UnsupportedOperationException after the entry trace, because a command of this
   * kind holds no session.
   */
  public final void setSession(long sessID) {
    if (AbstractSessionlessProtocolCommand.LOG.bePath()) {
      AbstractSessionlessProtocolCommand.LOG.entering("setSession",
          new java.lang.Long(sessID));
    }
    throw new java.lang.UnsupportedOperationException();
  }

  protected final byte getContextBits() {
    if (AbstractSessionlessProtocolCommand.LOG.bePath()) {
      AbstractSessionlessProtocolCommand.LOG.entering("getContextBits");
    }
    // No context bit is ever set, so the byte returned is 0.
    int bits = 0;
    if (AbstractSessionlessProtocolCommand.LOG.bePath()) {
      AbstractSessionlessProtocolCommand.LOG.exiting("getContextBits",
          new java.lang.Byte((byte) bits));
    }
    return (byte) bits;
  }
  static java.lang.Class selfClass;

  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
