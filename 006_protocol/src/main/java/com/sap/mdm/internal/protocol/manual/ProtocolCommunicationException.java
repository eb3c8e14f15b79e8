/*
 * Exception for protocol communication failures. Its constructors either record an integer error
 * code or pass a message, a message key with arguments, or a cause to MdmException, and each
 * traces entry and exit when path tracing is on. getMessage is overridden to turn the stored error
 * code into text through RC.toString.
 */
package com.sap.mdm.internal.protocol.manual;

public class ProtocolCommunicationException extends com.sap.mdm.MdmException {
  private final static com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
      .getLogger(com.sap.mdm.internal.protocol.manual.ProtocolCommunicationException.class);

  /**
   * Defaults to 0; only the int constructor assigns it.
   */
  private int errorCode = 0;

  /**
   * The no-argument MdmException constructor runs implicitly, so the error code is the only detail
   * kept.
   */
  public ProtocolCommunicationException(int errorCode) {
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("ProtocolCommunicationException",new Integer(errorCode));
    }
    this.errorCode = errorCode;
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  public ProtocolCommunicationException() {
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("ProtocolCommunicationException");
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  /**
   * The message and cause go to MdmException; errorCode keeps its default of 0.
   */
  public ProtocolCommunicationException(java.lang.String creason,
      java.lang.Throwable cause) {
    super(creason, cause);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("ProtocolCommunicationException",
          new Object[] { creason, cause });
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  public ProtocolCommunicationException(java.lang.String creason) {
    super(creason);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("ProtocolCommunicationException",
          creason);
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  /**
   * The cause goes to MdmException; errorCode stays 0.
   */
  public ProtocolCommunicationException(java.lang.Throwable cause) {
    super(cause);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("ProtocolCommunicationException",
          cause);
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  /**
   * Passes the message key and its arguments to MdmException; the arguments are traced in their
   * ArrayLogFormatter form.
   */
  public ProtocolCommunicationException(String messageKey, Object[] args) {
    super(messageKey, args);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering(
          "ProtocolCommunicationException", new Object[] { messageKey,
              com.sap.mdm.logging.ArrayLogFormatter.toString(args) });
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  /**
   * The key, the arguments and the cause go to MdmException together, and errorCode stays 0.
   */
  public ProtocolCommunicationException(String messageKey, Object[] args,
      Throwable cause) {
    super(messageKey, args, cause);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering(
          "ProtocolCommunicationException", new Object[] { messageKey,
              com.sap.mdm.logging.ArrayLogFormatter.toString(args), cause });
    }
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("ProtocolCommunicationException");
    }
  }

  /**
   * Returns the text for the stored error code.
   */
  public java.lang.String getMessage() {
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.entering("getMessage");
    }
    // The text comes from errorCode alone, whichever constructor built the exception; for the
    // string, key and cause constructors that code is 0, so the result is RC.toString(0).
    final java.lang.String message = com.sap.mdm.util.RC.toString(errorCode);
    if (ProtocolCommunicationException.LOG.bePath()) {
      ProtocolCommunicationException.LOG.exiting("getMessage", message);
    }
    return message;
  }
  static java.lang.Class selfClass;

  /**
   * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
   * same message.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
