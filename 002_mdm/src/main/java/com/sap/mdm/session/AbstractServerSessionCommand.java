/*
 * Fixes the session type at 1, so the context constructor of AbstractSessionCommand obtains a
 * type-1 session connection and sets both its accessor and its session id on the command.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * AbstractServerSessionCommand is a connection manager command bound
 * to a server session.
 */
public abstract class AbstractServerSessionCommand
	extends AbstractSessionCommand
{
	/**
	 * This constructor does not go through ConnectionManager: it sets no session id here, and
	 * getSessionContext returns null afterwards.
	 */
	public AbstractServerSessionCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
			LOG.entering("AbstractServerSessionCommand", accessor);
		if (LOG.bePath())
			LOG.exiting("AbstractServerSessionCommand");
	}

	public AbstractServerSessionCommand(MdmSessionContext ctx)
		throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
			LOG.entering("AbstractServerSessionCommand", ctx);
		if (LOG.bePath())
			LOG.exiting("AbstractServerSessionCommand");
	}	

	protected int getSessionType()
	{
		if (LOG.bePath())
			LOG.entering("getSessionType");
		if (LOG.bePath())
			LOG.exiting("getSessionType", new Integer(1));
		return 1;
	}
	
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractServerSessionCommand.class);
}
