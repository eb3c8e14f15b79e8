/*
 * Fixes the session type at 0, so the AbstractSessionCommand context constructor fetches only a
 * connection accessor from ConnectionManager and assigns no session.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * AbstractNonSessionCommand is a connection manager command that
 * runs without a session.
 */
public abstract class AbstractNonSessionCommand
	extends AbstractSessionCommand
{
	public AbstractNonSessionCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
			LOG.entering("AbstractNonSessionCommand", accessor);
		if (LOG.bePath())
			LOG.exiting("AbstractNonSessionCommand");
	}

	public AbstractNonSessionCommand(MdmSessionContext ctx)
		throws ConnectionException
	{
		super(ctx);
		if (LOG.bePath())
			LOG.entering("AbstractNonSessionCommand", ctx);
		if (LOG.bePath())
			LOG.exiting("AbstractNonSessionCommand");
	} //AbstractNonSessionCommand

	/**
	 * Called from the superclass constructor before this class's fields are set, so it returns a
	 * constant. Returning 1 or 2 instead would make construction request a session.
	 */
	protected int getSessionType()
	{
		if (LOG.bePath())
			LOG.entering("getSessionType");
		if (LOG.bePath())
			LOG.exiting("getSessionType", new Integer(0));
		return 0;
	}
	
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractNonSessionCommand.class);
}
