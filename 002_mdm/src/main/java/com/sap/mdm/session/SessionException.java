package com.sap.mdm.session;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Signals that an exceptional condition has occurred within the Session APIs.
 */
public class SessionException extends MdmRuntimeException {
  private static final MdmLogger LOG = MdmLogger.getLogger(SessionException.class);

  /**
   * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
   * field layout stays compatible.
   */
  private static final long serialVersionUID = -2550812630462275016L;

  /**
   * Constructs a new SessionException with no specified detail message.
   */
  public SessionException() {
    // The super call must come first in a Java constructor, so entry is logged only after the base
    // exception is built.
    super();
    if (LOG.bePath()) {
      LOG.entering("SessionException");
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }

  /**
   * Constructs a new SessionException with the specified detail message.
   */
  public SessionException(String message) {
    super(message);
    if (LOG.bePath()) {
      LOG.entering("SessionException", message);
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }

  /**
   * Constructs a new SessionException with the specified detail message and nested Exception.
   */
  public SessionException(String message, Throwable cause) {
    super(message, cause);
    if (LOG.bePath()) {
      LOG.entering("SessionException", new Object[] { message, cause });
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }

  /**
   * Constructs a new SessionException with the specified nested Exception.
   */
  public SessionException(Throwable cause) {
    super(cause);
    if (LOG.bePath()) {
      LOG.entering("SessionException", cause);
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }

  /**
   * Constructs a new SessionException with the specified detail message, arguments and nested Exception.
   */
  public SessionException(String message, Object[] arguments, Throwable cause) {
    super(message, arguments, cause);
    if (LOG.bePath()) {
      // ArrayLogFormatter renders the array's contents; logging the raw array would show only its
      // identity.
      LOG.entering("SessionException", new Object[] { message, ArrayLogFormatter.toString(arguments), cause });
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }

  /**
   * Constructs a new SessionException with the specified detail message and arguments.
   */
  public SessionException(String message, Object[] arguments) {
    super(message, arguments);
    if (LOG.bePath()) {
      LOG.entering("SessionException", new Object[] { message, ArrayLogFormatter.toString(arguments) });
    }
    if (LOG.bePath()) {
      LOG.exiting("SessionException");
    }
  }
}
