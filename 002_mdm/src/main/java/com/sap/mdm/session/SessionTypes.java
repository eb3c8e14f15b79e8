/*
 * Maps between int session type codes and their string names in both directions.
 * getSessionTypeName turns 1, 2 and 3 into their names, and any other code, including
 * NON_SESSION_TYPE 0 and UNKNOWN_SESSION_TYPE -1, into "UnknownSession". getSessionType does the
 * reverse using exact, case-sensitive matches and returns -1 for any other input, including null.
 * Both methods are static and keep no state apart from trace logging.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;

/**
 * Enumerates the supported session type values as well as the string constants:  
 * UnknownSession, ServerSession, RepositorySession, UserSession.
 */
public class SessionTypes {
  private static final MdmLogger LOG = MdmLogger.getLogger(SessionTypes.class);

  /**
   *  Invalid session type.
   */
  public static final int UNKNOWN_SESSION_TYPE = -1;

  /**
   * No session type and no session.
   */
  public static final int NON_SESSION_TYPE = 0;

  /**
   * Server session.
   */
  public static final int SERVER_SESSION_TYPE = 1;

  /**
   * Repository session.
   */
  public static final int REPOSITORY_SESSION_TYPE = 2;

  /**
   * User session.
   */
  public static final int USER_SESSION_TYPE = 3;

  /**
   * Invalid session name.
   */
  public static final String UNKNOWN_SESSION_NAME = "UnknownSession";

  /**
   * Server session name.
   */
  public static final String SERVER_SESSION_NAME = "ServerSession";

  /**
   * Repository session name.
   */
  public static final String REPOSITORY_SESSION_NAME = "RepositorySession";

  /**
   * User session name.
   */
  public static final String USER_SESSION_NAME = "UserSession";

  /**
   * Get the string representation of a session type.
   */
  public static String getSessionTypeName(int type) {
    if (LOG.bePath()) {
      LOG.entering("getSessionTypeName", new Integer(type));
    }

    // Example: 2 selects the REPOSITORY case and returns "RepositorySession"; 0, -1 or 7 fall to
    // default.
    switch (type) {
      case SERVER_SESSION_TYPE:

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", SERVER_SESSION_NAME);
        }

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", SERVER_SESSION_NAME);
        }
        return SERVER_SESSION_NAME;

      case REPOSITORY_SESSION_TYPE:

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", REPOSITORY_SESSION_NAME);
        }

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", REPOSITORY_SESSION_NAME);
        }
        return REPOSITORY_SESSION_NAME;

      case USER_SESSION_TYPE:

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", USER_SESSION_NAME);
        }

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", USER_SESSION_NAME);
        }
        return USER_SESSION_NAME;

      // Covers 0, -1 and every other unlisted int, so a name round trip is not symmetric:
      // getSessionTypeName(0) gives "UnknownSession", but getSessionType("UnknownSession") gives
      // -1, not 0.
      default:

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", UNKNOWN_SESSION_NAME);
        }

        if (LOG.bePath()) {
          LOG.exiting("getSessionTypeName", UNKNOWN_SESSION_NAME);
        }
        return UNKNOWN_SESSION_NAME;
    }
  }

  /**
   * Get the constant value of a session type given a string name.
   */
  public static int getSessionType(String name) {
    if (LOG.bePath()) {
      LOG.entering("getSessionType", name);
    }

    // Calling equals on the constant, not on name, means a null name falls through to -1 without
    // throwing. Matching is case-sensitive, so "userSession" also gives -1.
    if (SERVER_SESSION_NAME.equals(name)) {
      if (LOG.bePath()) {
        LOG.exiting("getSessionType", new Integer(SERVER_SESSION_TYPE));
      }
      return SERVER_SESSION_TYPE;
    } else if (REPOSITORY_SESSION_NAME.equals(name)) {
      if (LOG.bePath()) {
        LOG.exiting("getSessionType", new Integer(REPOSITORY_SESSION_TYPE));
      }
      return REPOSITORY_SESSION_TYPE;
    } else if (USER_SESSION_NAME.equals(name)) {
      if (LOG.bePath()) {
        LOG.exiting("getSessionType", new Integer(USER_SESSION_TYPE));
      }
      return USER_SESSION_TYPE;
    }

    if (LOG.bePath()) {
      LOG.exiting("getSessionType", new Integer(UNKNOWN_SESSION_TYPE));
    }
    // No name maps to NON_SESSION_TYPE 0; every unmatched name returns -1.
    return UNKNOWN_SESSION_TYPE;
  }
}
