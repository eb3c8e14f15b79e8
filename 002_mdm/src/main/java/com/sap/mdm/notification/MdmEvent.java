package com.sap.mdm.notification;

import com.sap.mdm.logging.MdmLogger;

/**
 * The base class for all event types.
 *
 * <p>There are five categories of notification events: global, server,
 * repository, data and resource. These are not exposed in the Resource Server
 * versions of the API. Each category has a set of event types which extend
 * the <code>MdmEvent</code> class. This class defines the basic interface of
 * all events.</p>

 */
public abstract class MdmEvent
{
	private static final MdmLogger LOG = MdmLogger.getLogger( MdmEvent.class );
	/**
	 * This holds an MdmEventType constant. It is written only by the constructor, so an event's
	 * type never changes after creation.
	 */
	private int _type;/* MdmEventType*/

	/**
	 * Constructor, constructs the base class of all event types with the specified type.
	 *
	 * @param type Type of event to create.
	 * 
	 */
	public MdmEvent(int type){
		super();

		if ( LOG.bePath() )
		{
			LOG.entering( "MdmEvent",new Integer(type));
		}

		// Subclasses pass their fixed type here, and getType() hands back exactly this value.
		_type=type;

		if ( LOG.bePath() )
		{
			LOG.exiting( "MdmEvent");
		}
	}

	/**
	 * Returns the <code>type</code> of the event. This type is set by the
	 * constructor of each particular event type and affects the types of
	 * information and objects that can be obtained from a particular event
	 * object.
	 *
	 * @return <code>type</code> of the event
	 */
	public int getType(){
		if ( LOG.bePath() )
		{
			LOG.entering( "getType");
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "getType",new Integer(_type));
		}

		return _type;
	}
}
