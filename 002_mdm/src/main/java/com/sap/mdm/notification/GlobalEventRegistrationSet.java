package com.sap.mdm.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

/**
 * This event registration class uniquely contains <code>Global</code>
 * events. There are no arguments associated with these events and they exist
 * only at a global scope. This is because there are global instance changes
 * regardless of which repository in the federation has changed, global
 * resources may be disconnected or reconnected to different resources and
 * there is the Broadcast event for any repository to interact with another
 * repository.<br>
 *
 * All global events in this event registration class include values in the
 * <code>GlobalEventInfo</code> class.<br>
 *
 * <p>The <code>GlobalEventRegistrationSet</code> class is used to register for
 * the <code>GlobalInstanceDeletion</code>, <code>GlobalInstanceChange</code>,
 * <code>GlobalInstanceRenaming</code>, <code>GlobalResourceConnect</code>,
 * <code>GlobalResourceDisconnect</code>, and <code>Broadcast</code>
 * notification event types.</p>
 *
 * <b>Note:</b> This class can only be used to register for global event types.
 * It cannot be used to register for any event types associated with a specific
 * repository, server, or data record.
 *
 *
 * @see MdmEventRegistrationSet
 */
public class GlobalEventRegistrationSet extends AbstractEventRegistrationSet
{
	/**
	 * The constructors call super before the entering trace, so any failure in
	 * AbstractEventRegistrationSet surfaces before anything is logged.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger( GlobalEventRegistrationSet.class );

	/**
	 * Specifies all global event types.
	 */
	public static final int ALL_GLOBAL_EVENTS = 0x00000000;

	/**
	 * The number of distinct groups of event types that can be registered; for
	 * this class, the number of groups is one.
	 */
	private static final int NUMBER_OF_REGISTRATION_GROUPS = 1;

	/**
	 * Constructs a <code>GlobalEventRegistrationSet</code> object without
	 * including any events.
	 */
	public GlobalEventRegistrationSet()
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "GlobalEventRegistrationSet");
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "GlobalEventRegistrationSet");
		}
	}

	/**
	 * Constructs a <code>GlobalEventRegistrationSet</code> object with the given
	 * event types.
	 *
	 * @param registeredGroups Any event types to be contained in this
	 * <code>GlobalEventRegistrationSet</code> object. This can be
	 * <code>ALL_GLOBAL_EVENTS,</code> or any mixture of
	 * <code>GLOBAL_INSTANCE_DELETION</code>, <code>GLOBAL_INSTANCE_CHANGE</code>,
	 * <code>GLOBAL_INSTANCE_RENAME</code>, <code>GLOBAL_RESOURCE_CONNECT</code>,
	 * <code>GLOBAL_RESOURCE_DISCONNECT</code>, and <code>BROADCAST</code>.
	 */
	public GlobalEventRegistrationSet(int registeredGroups){
		// super(...) must come first in a Java constructor, which is why the entering trace comes
		// after it.
		super(registeredGroups);

		if ( LOG.bePath() )
		{
			LOG.entering( "GlobalEventRegistrationSet",new Integer(registeredGroups));
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "GlobalEventRegistrationSet");
		}
	}

	/**
	 * Copy constructor, creates a copy of a <code>GlobalEventRegistrationSet</code> object.
	 *
	 * @param registration Global event registration create this object from.
	 */
	public GlobalEventRegistrationSet(GlobalEventRegistrationSet registration) {
		super(registration);

		if ( LOG.bePath() )
		{
			LOG.entering( "GlobalEventRegistrationSet",registration);
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "GlobalEventRegistrationSet");
		}
	}
	
	/**
	 * Returns number of registration groups.
	 *
	 * @return Number of registration groups.
	 */
	protected int getNumberOfRegistrationGroups(){
		if ( LOG.bePath() )
		{
			LOG.entering( "getNumberOfRegistrationGroups");
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "getNumberOfRegistrationGroups",new Integer(NUMBER_OF_REGISTRATION_GROUPS));
		}

		return NUMBER_OF_REGISTRATION_GROUPS;
	}

	/**
	 * Validates registration set.
	 *
	 * @param set Registration set to validate.
	 *
	 * @exception MdmIllegalArgumentException Thrown on invalid argument.
	 */
	protected void validateRegistrationSet(MdmEventRegistrationSet set){
		if ( LOG.bePath() )
		{
			LOG.entering( "validateRegistrationSet",set);
		}

		// This rejects any other registration-set subclass, so global sets are only combined or
		// compared with global sets.
		if (!(set instanceof GlobalEventRegistrationSet))
			throw new MdmIllegalArgumentException("APII_MSG_WrongEventRegType", "GlobalEventRegistrationType");

		if ( LOG.bePath() )
		{
			LOG.exiting( "validateRegistrationSet");
		}
	}

	/**
	 * Creates new instance of MdmEventRegistrationSet.
	 *
	 * @return New MdmEventRegistrationSet instance.
	 */
	protected MdmEventRegistrationSet createInstance(){
		if ( LOG.bePath() )
		{
			LOG.entering( "createInstance");
		}

		if ( LOG.bePath() )
		{
			// With tracing on, a separate instance is built just for the log; callers always get
			// the one made in the return.
			LOG.exiting( "createInstance",new GlobalEventRegistrationSet());
		}

		return new GlobalEventRegistrationSet();
	}

	/**
	 * Returns true if this registration set is registered for all.
	 *
	 * @return true if this registration set is registered for all.
	 */
	protected boolean isRegisteredForAll(){
		if ( LOG.bePath() )
		{
			LOG.entering( "isRegisteredForAll");
		}

		// This relies on the base class interpreting containsEventType(0) as the "all global
		// events" marker.
		boolean result = containsEventType(ALL_GLOBAL_EVENTS);

		if ( LOG.bePath() )
		{
			LOG.exiting( "isRegisteredForAll",new Boolean(result));
		}

		return result;
	}
}
