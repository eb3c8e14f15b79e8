package com.sap.mdm.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.util.BitSet;

/**
 * An abstract class implementing an event registration set.
 */

public abstract class AbstractEventRegistrationSet implements
		MdmEventRegistrationSet {
	/**
	 * Shared class logger
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractEventRegistrationSet.class);

	/**
	 * Holds one bit per registration group; bit i is set when group i is registered, and the
	 * validation below keeps every set bit within 0 to getNumberOfRegistrationGroups() - 1.
	 */
	private BitSet _events;

	/**
	 * Convenience constructor.
	 */
	public AbstractEventRegistrationSet() {
		if (LOG.bePath()) {
			LOG.entering("AbstractEventRegistrationSet");
		}

		// This calls the subclass override before the subclass constructor body runs, so that
		// override must not depend on subclass instance fields; a static constant, as in
		// DataEventRegistrationSet, works.
		_events = new BitSet(getNumberOfRegistrationGroups());

		if (LOG.bePath()) {
			LOG.exiting("AbstractEventRegistrationSet");
		}
	}

	/**
	 * Creates an empty registration set, adds the given event.
	 * 
	 * @param eventType
	 *            the event to be added.
	 */
	public AbstractEventRegistrationSet(final int eventType) {
		this();

		if (LOG.bePath()) {
			LOG.entering("AbstractEventRegistrationSet", new Integer(eventType));
		}

		addEventType(eventType);

		if (LOG.bePath()) {
			LOG.exiting("AbstractEventRegistrationSet");
		}
	}

	/**
	 * Creates a clone of the specified registration set.
	 * 
	 * @param otherRegistrationSet
	 *            the registration set to be cloned.
	 */
	public AbstractEventRegistrationSet(
			final MdmEventRegistrationSet otherRegistrationSet) {
		this();

		if (LOG.bePath()) {
			LOG.entering("AbstractEventRegistrationSet",
					otherRegistrationSet);
		}

		addEventTypes(otherRegistrationSet);

		if (LOG.bePath()) {
			LOG.exiting("AbstractEventRegistrationSet");
		}
	}

	public void addEventType(final int eventType) {
		if (LOG.bePath()) {
			LOG.entering("addEventType", new Integer(eventType));
		}

		validateEventType(eventType);

		_events.set(eventType);

		if (LOG.bePath()) {
			LOG.exiting("addEventType");
		}
	}

	public void addEventTypes(final MdmEventRegistrationSet eventsToAdd) {
		if (LOG.bePath()) {
			LOG.entering("addEventTypes", eventsToAdd);
		}

		validateRegistrationSet(eventsToAdd);

		// The cast relies on validateRegistrationSet having thrown for any foreign set type, which
		// keeps the direct _events access from failing with a ClassCastException.
		_events.or(((AbstractEventRegistrationSet) eventsToAdd)._events);

		if (LOG.bePath()) {
			LOG.exiting("addEventTypes");
		}
	}

	public void removeEventType(final int eventType) {
		if (LOG.bePath()) {
			LOG.entering("removeEventType", new Integer(eventType));
		}

		validateEventType(eventType);

		_events.clear(eventType);

		if (LOG.bePath()) {
			LOG.exiting("removeEventType");
		}
	}

	public void removeEventTypes(final MdmEventRegistrationSet eventsToRemove) {
		if (LOG.bePath()) {
			LOG.entering("removeEventTypes", eventsToRemove);
		}

		validateRegistrationSet(eventsToRemove);

		// The removal is a bitwise clear of every group set in the argument; bits not set here
		// stay cleared, and the argument is left unchanged.
		_events.andNot(((AbstractEventRegistrationSet) eventsToRemove)._events);

		if (LOG.bePath()) {
			LOG.exiting("removeEventTypes");
		}
	}

	public boolean containsEventType(final int eventType) {
		if (LOG.bePath()) {
			LOG.entering("containsEventType", new Integer(eventType));
		}

		validateEventType(eventType);

		if (LOG.bePath()) {
			LOG.exiting("containsEventType", new Boolean(_events
					.get(eventType)));
		}

		return _events.get(eventType);
	}

	public boolean containsAnyEventType(final MdmEventRegistrationSet subset) {
		if (LOG.bePath()) {
			LOG.entering("containsAnyEventType", subset);
		}

		validateRegistrationSet(subset);

		final boolean result = _events
				.intersects(((AbstractEventRegistrationSet) subset)._events);

		if (LOG.bePath()) {
			LOG.exiting("containsAnyEventType", new Boolean(result));
		}

		return result;
	}

	public boolean containsAllEventTypes(final MdmEventRegistrationSet subset) {
		if (LOG.bePath()) {
			LOG.entering("containsAllEventTypes", subset);
		}

		validateRegistrationSet(subset);

		// The loop bound comes from the argument's group count, so bits beyond that count in
		// either set are not compared.
		final int numberOfEventTypes = ((AbstractEventRegistrationSet) subset)
				.getNumberOfRegistrationGroups();
		final BitSet eventsToCompare = ((AbstractEventRegistrationSet) subset)._events;

		boolean isSubSet = true;

		for (int i = 0; i < numberOfEventTypes; i++) {
			// This set is a superset only if no bit is set in the argument and clear here; an
			// empty argument always yields true.
			if (eventsToCompare.get(i) == true && _events.get(i) == false) {
				isSubSet = false;

				break;
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("containsAllEventTypes", new Boolean(isSubSet));
		}

		return isSubSet;
	}

	public MdmEventRegistrationSet getRegisterDifference(
			final MdmEventRegistrationSet otherRegistrationSet) {
		if (LOG.bePath()) {
			LOG.entering("getRegisterDifference", otherRegistrationSet);
		}

		validateRegistrationSet(otherRegistrationSet);

		final MdmEventRegistrationSet difference = createInstance();

		// When this set is registered for all, nothing new has to be registered, so the returned
		// difference stays empty.
		if (isRegisteredForAll() == false) {
			final int numberOfEventTypes = ((AbstractEventRegistrationSet) otherRegistrationSet)
					.getNumberOfRegistrationGroups();
			final BitSet eventsToCompare = ((AbstractEventRegistrationSet) otherRegistrationSet)._events;

			// With this set holding {1} and the other holding {1, 2}, the difference is {2}: only
			// the groups this set does not yet have.
			for (int i = 0; i < numberOfEventTypes; i++) {
				if (eventsToCompare.get(i) == true && _events.get(i) == false) {
					difference.addEventType(i);
				}
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("getRegisterDifference", difference);
		}

		return difference;
	}

	public MdmEventRegistrationSet getUnregisterDifference(
			final MdmEventRegistrationSet otherRegistrationSet) {
		if (LOG.bePath()) {
			LOG.entering("getUnregisterDifference", otherRegistrationSet);
		}

		validateRegistrationSet(otherRegistrationSet);

		final MdmEventRegistrationSet difference = createInstance();
		final AbstractEventRegistrationSet firstRegSet = (AbstractEventRegistrationSet) otherRegistrationSet;

		// The common bits are collected only when both sets agree on being registered for all; if
		// only one is, the result is empty.
		if (isRegisteredForAll() && firstRegSet.isRegisteredForAll() ||
		    !isRegisteredForAll() && !firstRegSet.isRegisteredForAll()) {
			final int numberOfEventTypes = ((AbstractEventRegistrationSet) otherRegistrationSet)
					.getNumberOfRegistrationGroups();
			final BitSet eventsToCompare = ((AbstractEventRegistrationSet) otherRegistrationSet)._events;

			for (int i = 0; i < numberOfEventTypes; i++) {
				// Here the difference is the intersection, i.e. the groups registered in both
				// sets; for example {1, 2} and {2} give {2}.
				if (eventsToCompare.get(i) == true && _events.get(i) == true) {
					difference.addEventType(i);
				}
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("getUnregisterDifference", difference);
		}

		return difference;
	}

	public boolean isEmpty() {
		if (LOG.bePath()) {
			LOG.entering("isEmpty");
		}

		final boolean empty = _events.isEmpty();

		if (LOG.bePath()) {
			LOG.exiting("isEmpty", new Boolean(empty));
		}

		return empty;
	}

	public void clear() {
		if (LOG.bePath()) {
			LOG.entering("clear");
		}

		_events.clear();

		if (LOG.bePath()) {
			LOG.exiting("clear");
		}
	}

	/**
	 * Returns a string representation of the inner-masks values.
	 * 
	 * @return the string representation of the inner-masks.
	 */
	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}

		final String s = _events.toString();

		if (LOG.bePath()) {
			LOG.exiting("toString", s);
		}

		return s;
	}

	/**
	 * Creates a new instance of this class.
	 * 
	 * @return the newly created instance.
	 */
	protected abstract MdmEventRegistrationSet createInstance();

	/**
	 * Checks whether the specified {@link MdmEventRegistrationSet registration set}
	 * can be used to add to/remove from/lived-up to this registration set or
	 * not. Concrete implementations must provide implementation of this method,
	 * which should throw an exception in case the specified registration set is
	 * not allowable.
	 * 
	 * @param otherRegistrationSet
	 *            the registration set to be validated.
	 */
	protected abstract void validateRegistrationSet(
			final MdmEventRegistrationSet otherRegistrationSet);

	/**
	 * Checks whether this registration set has wildcard masks (or an equivalent
	 * setting). Concrete implementations must provide implementation of this
	 * method.
	 * 
	 * @return <code>true</code> if this set has wildcard masks (or an
	 *         equivalent setting).
	 */
	protected abstract boolean isRegisteredForAll();

	/**
	 * Returns the number of groups this set relates to, i.e. the number of
	 * mask-like registration settings, fields and/or methods Concrete
	 * implementations must provide implementation of this method
	 * 
	 * @return the number of groups this class represents.
	 */
	protected abstract int getNumberOfRegistrationGroups();

	/**
	 * Checks whether the supplied integer represents a valid registration
	 * group.
	 * 
	 * @param eventType
	 *            the candidate to be validated.
	 * @exception MdmIllegalArgumentException
	 *                see above.
	 */
	private void validateEventType(final int eventType)
			throws IllegalArgumentException {
		if (LOG.bePath()) {
			LOG.entering("validateEventType", new Integer(eventType));
		}

		// Valid event types run from 0 to count - 1, so for three groups the values 0, 1 and 2
		// pass and 3 or -1 throws.
		if (eventType < 0 || eventType >= getNumberOfRegistrationGroups()) {
			throw new MdmIllegalArgumentException("APII_MSG_IllegalEventType",
					new Integer(eventType));
		}

		if (LOG.bePath()) {
			LOG.exiting("validateEventType");
		}
	}

	/**
	 * Returns the hash code value for this object.
	 * 
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}

		final int prime = 31;
		int result = 1;
		// This hash depends only on the bits, which matches equals, so sets holding equal bits
		// give equal hash codes.
		result = prime * result + (_events == null ? 0 : _events.hashCode());

		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}

		return result;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the obj
	 *         argument; <code>false</code> otherwise.
	 */
	public boolean equals(final Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}

		if (this == obj) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}

			return true;
		}

		if (obj == null) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}

			return false;
		}

		// The exact class must match, so two subclasses holding the same bits never compare equal.
		if (getClass() != obj.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}

			return false;
		}

		final AbstractEventRegistrationSet other = (AbstractEventRegistrationSet) obj;

		if (_events == null) {
			if (other._events != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}

				return false;
			}
		} else if (!_events.equals(other._events)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}

			return false;
		}

		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}

		return true;
	}
}
