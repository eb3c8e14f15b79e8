package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;

/**
 * <p>
 * A specialized <code>MdmEvent</code> for session events, carrying the server
 * name and the session ID.
 */
public class InternalSessionEvent extends MdmEvent {

	////////////////////////////////////////////////////////////
	// Public Interface +++++++++++++++++++++++++++++++++++++++
	////////////////////////////////////////////////////////////

	/**
	 * <p>
	 * Defines the possible session-related types for an
	 * <code>InternalSessionEvent</code>.
	 */
	public interface Type {

		/**
		 * <p>
		 * Type signalling that the session has expired.
		 */
		public static final int SESSION_EXPIRED = 8001;

		/**
		 * <p>
		 * Type signalling that the session is about to expire.
		 */
		public static final int SESSION_EXPIRING = 8000;
	}

	////////////////////////////////////////////////////////////
	// Private Fields
	////////////////////////////////////////////////////////////

	/**
	 * The static logger for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(InternalSessionEvent.class);

	/**
	 * The server name corresponding to this event.
	 */
	private String _serverName;

	/**
	 * The session ID of the session to which this event corresponds.
	 */
	private String _sessionId;

	////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////

	/**
	 * <p>
	 * Constructs an <code>InternalSessionEvent</code> instance, based on the
	 * given parameters.
	 * 
	 * @param type
	 * 		  The type associated with this event. This should be from
	 * 		  among those defined in {@link Type}.
	 * @param theServerName
	 * 		  The name of the machine on which this event occurred.
	 * @param theSessionId
	 * 		  The associated session ID of the session to which this event
	 * 		  corresponds.
	 */
	public InternalSessionEvent(int type, String theServerName, String theSessionId) {
		// The session event type is passed to MdmEvent, which holds the type and makes it
		// available through getType().
		super(type);

		if (LOG.bePath()) {
			LOG.entering("InternalSessionEvent", new Object[]{new Integer(type), theServerName, theSessionId});
		}

		_serverName = theServerName;
		// Both values are stored exactly as given, with no checks, so either may be null if the
		// caller passes null.
		_sessionId = theSessionId;

		if (LOG.bePath()) {
			LOG.exiting("InternalSessionEvent");
		}
	}

	////////////////////////////////////////////////////////////
	// Public Methods
	////////////////////////////////////////////////////////////

	/**
	 * Gets the name of the server to which this event corresponds.
	 * 
	 * @return The name of the server.
	 */
	public String getServerName() {
		if (LOG.bePath()) {
			LOG.entering("getServerName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getServerName", _serverName);
		}
		return _serverName;
	}

	/**
	 * Gets the session ID to which this event corresponds.
	 * 
	 * @return The session ID to which this event corresponds.
	 */
	public String getSessionId() {
		if (LOG.bePath()) {
			LOG.entering("getSessionId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getSessionId", _sessionId);
		}
		// The session ID comes straight from the constructor argument and may be null if the event
		// was built that way.
		return _sessionId;
	}
}
