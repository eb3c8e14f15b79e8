package com.sap.mdm.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

/**
 * A class that represents a set of registrations for data events.
 * 
 * @see #ALL_DATA_EVENTS
 * @see #ATTRIBUTE_EVENTS
 * @see #BLOB_EVENTS
 */
public class DataEventRegistrationSet extends AbstractEventRegistrationSet {
	/**
	 * Shared class logger
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(DataEventRegistrationSet.class);

	/**
	 * Registration key for all data events.
	 */
	public static final int ALL_DATA_EVENTS = 0;

	/**
	 * Registration key for attribute events.
	 */
	public static final int ATTRIBUTE_EVENTS = 1;

	/**
	 * Registration key for BLOB events.
	 */
	public static final int BLOB_EVENTS = 2;

	/**
	 * The number of mask registered keys, {@link #ALL_DATA_EVENTS} and
	 * {@link #BLOB_EVENTS} included.
	 */
	private static final int NUMBER_OF_REGISTRATION_GROUPS = 3;

	/**
	 * Convenience constructor. The registration set is initially empty.
	 */
	public DataEventRegistrationSet() {
		if (LOG.bePath()) {
			LOG.entering("DataEventRegistrationSet");
		}

		if (LOG.bePath()) {
			LOG.exiting("DataEventRegistrationSet");
		}
	}

	/**
	 * Creates an empty registration set and adds the specified mask to it.
	 * 
	 * @param eventType
	 *            the event type to be added.
	 * 
	 * @exception MdmIllegalArgumentException
	 *                if the specified value is invalid.
	 */
	public DataEventRegistrationSet(int eventType) {
		// The super constructor validates eventType, so only 0, 1 or 2 are accepted; any other
		// value throws before this body runs.
		super(eventType);

		if (LOG.bePath()) {
			LOG.entering("DataEventRegistrationSet", new Integer(eventType));
		}

		if (LOG.bePath()) {
			LOG.exiting("DataEventRegistrationSet");
		}
	}

	/**
	 * Creates a clone of the specified registration set.
	 * 
	 * @param other
	 *            the registration set to clone.
	 * 
	 * @exception MdmIllegalArgumentException
	 *                if the specified registration set is not a
	 *                {@link DataEventRegistrationSet}, e.g. null.
	 */
	public DataEventRegistrationSet(DataEventRegistrationSet other) {
		// Passing null reaches validateRegistrationSet and throws MdmIllegalArgumentException.
		super(other);

		if (LOG.bePath()) {
			LOG.entering("DataEventRegistrationSet", other);
		}

		if (LOG.bePath()) {
			LOG.exiting("DataEventRegistrationSet");
		}
	}

	/**
	 * Returns the number of groups this set relates, i.e. the number of
	 * mask-like registration settings.
	 * 
	 * @return the number of groups this class represents.
	 */
	protected int getNumberOfRegistrationGroups() {
		if (LOG.bePath()) {
			LOG.entering("getNumberOfRegistrationGroups");
		}

		if (LOG.bePath()) {
			LOG.exiting("getNumberOfRegistrationGroups", new Integer(
					NUMBER_OF_REGISTRATION_GROUPS));
		}

		// This constant is returned from a method that the base constructor calls, so it has to be
		// static; an instance field would not yet be set at that point.
		return NUMBER_OF_REGISTRATION_GROUPS;
	}

	/**
	 * Checks whether the specified {@link MdmEventRegistrationSet registration set}
	 * can be used to add to/remove from/lived-up to this registration set or
	 * not.
	 * 
	 * @param otherRegistrationSet
	 *            the registration set to be validated.
	 */
	protected void validateRegistrationSet(
			MdmEventRegistrationSet otherRegistrationSet) {
		if (LOG.bePath()) {
			LOG.entering("validateRegistrationSet", otherRegistrationSet);
		}

		// This check covers null as well, since instanceof is false for null, so a null argument
		// throws MdmIllegalArgumentException rather than NullPointerException.
		if (otherRegistrationSet instanceof DataEventRegistrationSet == false) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_WrongEventRegType",
					"DataEventRegistrationType"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("validateRegistrationSet");
		}
	}

	/**
	 * Creates a new instance of this class.
	 * 
	 * @return the newly created instance.
	 */
	protected MdmEventRegistrationSet createInstance() {
		if (LOG.bePath()) {
			LOG.entering("createInstance");
		}

		if (LOG.bePath()) {
			// The instance logged is a separate object from the one returned; both start empty.
			LOG.exiting("createInstance", new DataEventRegistrationSet());
		}

		return new DataEventRegistrationSet();
	}

	/**
	 * Checks whether this registration set has wildcard masks (or an equivalent
	 * setting).
	 * 
	 * @return <code>true</code> if this set has wildcard masks (or an
	 *         equivalent setting).
	 */
	protected boolean isRegisteredForAll() {
		if (LOG.bePath()) {
			LOG.entering("isRegisteredForAll");
		}

		// Registration for all data events is shown by group 0 alone; the attribute and BLOB bits
		// are not consulted here.
		boolean result = this.containsEventType(ALL_DATA_EVENTS);

		if (LOG.bePath()) {
			LOG.exiting("isRegisteredForAll", new Boolean(result));
		}

		return result;
	}
}
