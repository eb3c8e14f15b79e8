package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * <p>
 * A specialized <code>MdmEvent</code> for server and repository events,
 * carrying the server name and, optionally, the repository concerned.
 */
public class InternalServerEvent extends MdmEvent {

	////////////////////////////////////////////////////////////
	// Public Interface +++++++++++++++++++++++++++++++++++++++
	////////////////////////////////////////////////////////////

	/**
	 * <p>
	 * Defines the possible server and repository types for an
	 * <code>InternalServerEvent</code>.
	 */
	public interface Type {

		/**
		 * <p>
		 * Type signalling that a repository has been mounted on the server.
		 */
		public static final int REPOSITORY_MOUNTED = 9001;

		/**
		 * <p>
		 * Type signalling that the server has stopped.
		 */
		public static final int SERVER_STOPPED = 9002;

		/**
		 * <p>
		 * Type signalling that a repository is running.
		 */
		public static final int REPOSITORY_RUNNING = 9003;

		/**
		 * <p>
		 * Type signalling that a repository has been unmounted.
		 */
		public static final int REPOSITORY_UNMOUNTED = 9101;

		/**
		 * <p>
		 * Type signalling that a repository has stopped.
		 */
		public static final int REPOSITORY_STOPPED = 9103;

		/**
		 * <p>
		 * Type signalling that a repository has been deleted.
		 */
		public static final int REPOSITORY_DELETED = 9104;

		/**
		 * <p>
		 * Type signalling that the server has been restarted.
		 */
		public static final int SERVER_RESTARTED = 9105;
	}

	////////////////////////////////////////////////////////////
	// Private Fields
	////////////////////////////////////////////////////////////

	/**
	 * The static logger for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(InternalServerEvent.class);

	/**
	 * The server name corresponding to this event.
	 */
	private String _serverName;

	/**
	 * Optional: the ID corresponding to the repository; if it is
	 * <code>null</code>, the event was not associated with any particular
	 * repository.
	 */
	private RepositoryIdentifier _repositoryId;

	////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////

	/**
	 * <p>
	 * Constructs an <code>InternalServerEvent</code> instance, based on the
	 * given parameters.
	 * 
	 * @param type
	 * 		  The type associated with this event. This should be from
	 * 		  among those defined in {@link Type}.
	 * @param theServerName
	 * 		  The name of the machine on which this event occurred.
	 * @param theRepository
	 * 		  Optional; the repository to which this event corresponds,
	 * 		  or <code>null</code> if a repository is not directly affected.
	 */
	public InternalServerEvent(int type, String theServerName, RepositoryIdentifier theRepository) {
		// The event type must be passed to the superclass first, since Java requires super() to be
		// the first statement in a constructor.
		super(type);

		if (LOG.bePath()) {
			LOG.entering("InternalServerEvent", new Object[]{new Integer(type), theServerName, theRepository});
		}

		// The repository may be null for server-level events such as SERVER_STOPPED or
		// SERVER_RESTARTED, and callers of getRepositoryId must handle that case.
		_serverName = theServerName;
		_repositoryId = theRepository;

		if (LOG.bePath()) {
			LOG.exiting("InternalServerEvent");
		}
	}

	/**
	 * <p>
	 * Constructs an <code>InternalServerEvent</code> instance without a
	 * repository. This is a delegation constructor (sending <code>null</code>
	 * to the third argument of the three-argument constructor).
	 * 
	 * @param type
	 * 		  The type associated with this event. This should be from
	 * 		  among those defined in {@link Type}.
	 * @param theServerName
	 * 		  The name of the machine on which this event occurred.
	 */
	public InternalServerEvent(int type, String theServerName) {
		// Because this delegates to the three-argument constructor, tracing logs an entry and exit
		// for that constructor before this constructor's own entry.
		this(type, theServerName, null);

		if (LOG.bePath()) {
			LOG.entering("InternalServerEvent", new Object[]{new Integer(type), theServerName});
		}

		if (LOG.bePath()) {
			LOG.exiting("InternalServerEvent");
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
	 * Gets the repository ID to which this event corresponds.
	 * 
	 * @return The repository ID to which this event corresponds; this is
	 * 		   <code>null</code> if no repository is associated with this event.
	 */
	public RepositoryIdentifier getRepositoryId() {
		if (LOG.bePath()) {
			LOG.entering("getRepositoryId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRepositoryId", _repositoryId);
		}
		// This returns null whenever the event was built without a repository, which includes
		// every event created with the two-argument constructor.
		return _repositoryId;
	}
}
