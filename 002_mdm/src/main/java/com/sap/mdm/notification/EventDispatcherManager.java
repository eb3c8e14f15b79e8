package com.sap.mdm.notification;

import com.sap.mdm.internal.notification.InternalEventDispatcher;
import com.sap.mdm.internal.notification.InternalEventDispatcherManager;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.ServerSessionContext;

/**
 * This class manages open <code>EventDispatcher</code> objects that are
 * associated with individual repository servers, so that only one
 * <code>EventDispatcher</code> exists for each server being accessed, even if
 * it is being accessed by multiple sessions. Each time an application requires
 * an <code>EventDispatcher</code> object, it uses the
 * <code>EventDispatcherManager</code> to find an <code>EventDispatcher</code>
 * for the corresponding host name, or to create one if it does not already
 * exist. This way, the same <code>EventDispatcher</code> that is being used
 * for repository notifications for a specific server can also be used for
 * repository sessions connected with the same repository server.<br>
 *
 * <b>Note:</b> This class should not be confused with the
 * <code>SessionManager</code> class of the Repository Server versions of the
 * MDM Java API, which performs a similar function for
 * <code>MdmSession</code> objects.
 *
 */
public class EventDispatcherManager
{
	/**
	 * This is the public facade over InternalEventDispatcherManager. The dispatcher registry
	 * itself lives in that internal singleton, not in this class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(EventDispatcherManager.class);
	/**
	 * Both reads and writes happen only in the synchronized static methods, so creating and
	 * clearing the instance is serialized on the class lock.
	 */
	private static EventDispatcherManager _instance = null;
	private InternalEventDispatcherManager _mgr = null;

	private EventDispatcherManager(){
		if ( LOG.bePath() )
		{
			LOG.entering( "EventDispatcherManager");
		}

		// This binds to whichever internal manager instance is current at construction.
		// refreshInstance() nulls this facade so that the next getInstance() binds to the fresh
		// internal one.
		_mgr = InternalEventDispatcherManager.getInstance();

		if ( LOG.bePath() )
		{
			LOG.exiting( "EventDispatcherManager");
		}
	}

	/**
	 * Gets a singleton instance of an <code>EventDispatcherManager</code> class
	 * for the current Java virtual machine. Each process may have a single
	 * <code>EventDispatcherManager</code> for each repository server being
	 * accessed, so you should not create the same <code>EventDispatcher</code>
	 * directly. Instead, <code>EventDispatcherManager</code> maintains a list
	 * of the <code>EventDispatcher</code> objects that have been created and are
	 * still alive.
	 *
	 * @return singleton <code>EventDispatcherManager</code> object for the current
	 * process
	 */
	public synchronized static EventDispatcherManager getInstance(){
		if ( LOG.bePath() )
		{
			LOG.entering( "getInstance");
		}

		// Lazy creation under the class lock, so concurrent first callers all receive the same
		// object.
		if ( _instance	 == null )
		{
			_instance = new EventDispatcherManager();
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "getInstance",_instance);
		}

		return _instance;
	}

	/**
	 * This method terminates all current <code>EventDispatcher</code> objects,
	 * causing them to terminate their repository sessions and close the
	 * connection to their corresponding repository servers. Then it resets
	 * the <code>EventDispatcherManager</code>, so that subsequent
	 * <code>getEventDispatcher()</code> requests will not be able to reference
	 * any <code>EventDispatcher</code> objects in existence before this
	 * <code>EventDispatcherManager</code> was refreshed.
	 *
	 * <p><b>Note:</b> If an <code>EventDispatcherManager</code> is refreshed while
	 * some <code>EventDispatcher</code> object is busy
	 * <code>getEventDispatcher()</code> will not be able to reference
	 * any <code>EventDispatcher</code> objects in existence before this
	 * <code>EventDispatcherManager</code> was refreshed. Because of this, once
	 * an application has finished working with an existing
	 * <code>EventDispatcherManager</code> instance, it
	 * should refresh the existing <code>EventDispatcherManager</code>
	 * instance by calling this method.</p>
	 */
	public synchronized static void refreshInstance(){
		if ( LOG.bePath() )
		{
			LOG.entering( "refreshInstance");
		}

		// If no facade was ever created, there is nothing to refresh, and the internal manager is
		// left alone.
		if ( _instance	 == null )
		{
			if ( LOG.bePath() )
			{
				LOG.exiting( "refreshInstance");
			}

			return;
		}

		// The internal manager is refreshed before the facade is dropped. A caller still holding
		// the old facade keeps its reference to the old internal manager.
		InternalEventDispatcherManager.refreshInstance();
		_instance = null;

		if ( LOG.bePath() )
		{
			LOG.exiting( "refreshInstance");
		}
	}

	/**
	 * Creates a new <code>EventDispatcher</code> object for the given
	 * server or returns one that already exists.
	 *
	 * @param server Name of the server that is accessed by the
	 * <code>EventDispatcher</code> object being returned
	 *
	 * @return <code>EventDispatcher</code> object for the specified server
	 *
	 * @exception ConnectionException <code>EventDispatcher</code> does not exist and could not be created
	 */
	public EventDispatcher getEventDispatcher(String server) throws ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "getEventDispatcher",server);
		}

		if ( LOG.bePath() )
		{
			// The dispatcher lookup also runs inside this trace block. With path tracing on, the
			// internal manager is asked twice and two wrappers are built; only the second is
			// returned.
			LOG.exiting( "getEventDispatcher",new EventDispatcher(_mgr.getEventDispatcher(server)));
		}

		// Each call returns a fresh wrapper around the shared internal dispatcher. Two results for
		// the same server share state but are distinct objects.
		return new EventDispatcher(_mgr.getEventDispatcher(server));
	}

	/**
	 * Creates a new <code>EventDispatcher</code> object for the given
	 * server or returns one that already exists.
	 *
	 * @param sc Server session on which to base the <code>EventDispatcher</code>
	 * object for the server being accessed by this server session
	 *
	 * @return <code>EventDispatcher</code> object for the specified server
	 *
	 * @exception ConnectionException <code>EventDispatcher</code> does not exist and could not be created
	 */
	public EventDispatcher getEventDispatcher(ServerSessionContext sc) throws ConnectionException
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "getEventDispatcher",sc);
		}

		if ( LOG.bePath() )
		{
			// Same as the String overload: with tracing on, the lookup runs twice and the traced
			// wrapper is not the one returned.
			LOG.exiting( "getEventDispatcher",new EventDispatcher(_mgr.getEventDispatcher(sc)));
		}

		return new EventDispatcher(_mgr.getEventDispatcher(sc));
	}

	/**
	 * Terminates and removes an <code>EventDispatcher</code> object that is
	 * associated with the specified server.
	 *
	 * @param server Name of the server that is accessed by this
	 * <code>EventDispatcher</code>
	 */
	public void terminateEventDispatcher(String server)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "terminateEventDispatcher",server);
		}

		_mgr.terminateEventDispatcher(server);

		if ( LOG.bePath() )
		{
			LOG.exiting( "terminateEventDispatcher");
		}
	}

	/**
	 * Terminates and removes an <code>EventDispatcher</code> object that is
	 * associated with the server specified in the given
	 * <code>ServerSessionContext</code>.
	 *
	 * @param sc Server session context on which to base the
	 * <code>EventDispatcher</code> being terminated
	 */
	public void terminateEventDispatcher(ServerSessionContext sc)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "terminateEventDispatcher",sc);
		}

		_mgr.terminateEventDispatcher(sc);

		if ( LOG.bePath() )
		{
			LOG.exiting( "terminateEventDispatcher");
		}
	}

	/**
	 * This method returns an array of <code>EventDispatcher</code> objects
	 * associated with currently known repository server instances.
	 *
	 * @return array of <code>EventDispatcher</code> objects associated with
	 * currently known repository servers
	 */
	public EventDispatcher[] getAllEventDispatchers(){
		if ( LOG.bePath() )
		{
			LOG.entering( "getAllEventDispatchers");
		}

		InternalEventDispatcher[] inters = _mgr.getAllEventDispatchers();
		// There is one wrapper per internal dispatcher, in the same order; an empty internal array
		// gives an empty result.
		EventDispatcher[] result = new EventDispatcher[inters.length];

		for ( int i = 0; i < result.length; i++ )
		{
			result[i]=new EventDispatcher(inters[i]);
		}

		if ( LOG.bePath() )
		{
			LOG.exiting( "getAllEventDispatchers",ArrayLogFormatter.toString(result));
		}

		return result;
	}

	/**
	 * Determines if an <code>EventDispatcher</code> object connected
	 * with the given host name exists.
	 *
	 * @param server Name of the server with which an <code>EventDispatcher</code>
	 * object may be associated
	 *
	 * @return <code>true</code> if an <code>EventDispatcher</code> object exists
	 * for the specified server host name; <code>false</code> otherwise
	 */
	public boolean containsEventDispatcher(String server)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "containsEventDispatcher",server);
		}

		// This is only a lookup, with no connection attempt, unlike getEventDispatcher.
		boolean result = _mgr.containsEventDispatcher(server);

		if ( LOG.bePath() )
		{
			LOG.exiting( "containsEventDispatcher",new Boolean(result));
		}

		return result;
	}

	/**
	 * Determines if an <code>EventDispatcher</code> object associated with the
	 * server referenced by the given <code>ServerSessionContext</code> already
	 * exists.
	 *
	 * @param sc <code>ServerSessionContext</code> on which to base the
	 * <code>EventDispatcher</code> being checked for existence
	 *
	 * @return <code>true</code> if an <code>EventDispatcher</code> object exists
	 * for this specified <code>ServerSessionContext</code>; <code>false</code>
	 * otherwise
	 */
	public boolean containsEventDispatcher(ServerSessionContext sc)
	{
		if ( LOG.bePath() )
		{
			LOG.entering( "containsEventDispatcher",sc);
		}

		boolean result = _mgr.containsEventDispatcher(sc);

		if ( LOG.bePath() )
		{
			LOG.exiting( "containsEventDispatcher",new Boolean(result));
		}

		return result;
	}
}
