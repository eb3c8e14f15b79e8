/*
 * Decodes the status block at the start of a command reply: a flag byte, then an optional return
 * code. After init, callers ask whether the command failed, read the raw code, or check whether
 * output parameters were skipped.
 */
package com.sap.mdm.internal.protocol.manual;

public class CommandStatus {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(com.sap.mdm.internal.protocol.manual.CommandStatus.class);

  private final static byte MASK_STATUS_HAS_RETURN_CODE = 0x01;
  private final static byte MASK_STATUS_HAS_EXCEPTION = 0x02;
  private final static byte MASK_STATUS_OUTPUT_PARAMETERS_SKIPPED = 0x04;

  /**
   * Stays 0 until init reads a code, so calling failed() before init tests code 0.
   */
  private int m_returnCode;

  private boolean m_isSkipOutParameters;

  public CommandStatus(boolean skipOutParameters) {
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.entering("CommandStatus", new java.lang.Boolean(
          skipOutParameters));
    }
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.exiting("CommandStatus");
    }
  }

  public void init(final com.sap.mdm.internal.io.ArchiveReader r) {
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.entering("init", r);
    }
    // The flag byte must come first, and the return code int follows it only when bit 0x01 is set.
    // Example: flags 0x05 read an int as the return code and mark output parameters skipped, with
    // no exception bit.
    final byte flags = r.LoadByte();
    if ((flags & CommandStatus.MASK_STATUS_HAS_RETURN_CODE) != 0) {
      m_returnCode = r.LoadInt();
    }
    // This is checked after the return code is read, so the code is consumed before the exception
    // is thrown.
    if ((flags & CommandStatus.MASK_STATUS_HAS_EXCEPTION) != 0) {
      // a request to throw a client exception that matches what was thrown on
      // the server
      throw new java.lang.UnsupportedOperationException(
          com.sap.mdm.logging.MessageResolver
              .getExceptionMessage("APII_MSG_SerializedExcNotImpl"));
    }
    // The skip flag is only ever raised, never cleared, so a second init with the bit unset keeps
    // an earlier true.
    if ((flags & CommandStatus.MASK_STATUS_OUTPUT_PARAMETERS_SKIPPED) != 0) {
      m_isSkipOutParameters = true;
    }
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.exiting("init");
    }
  }

  public boolean failed() {
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.entering("failed");
    }
    // Whether a code counts as a failure is decided by RC.failed, not here.
    final boolean failed = com.sap.mdm.util.RC.failed(getReturnCode());
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.exiting("failed", new java.lang.Boolean(failed));
    }
    return failed;
  }

  public int getReturnCode() {
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.entering("getReturnCode");
    }
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.exiting("getReturnCode",
          new java.lang.Integer(m_returnCode));
    }
    return m_returnCode;
  }

  public boolean isSkipOutParameters() {
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.entering("isSkipOutParameters");
    }
    if (CommandStatus.LOG.bePath()) {
      CommandStatus.LOG.exiting("isSkipOutParameters",
          new java.lang.Boolean(m_isSkipOutParameters));
    }
    return m_isSkipOutParameters;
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
