/*
 * Fixes the session type at 2. Building a command from an MdmSessionContext then asks
 * ConnectionManager.getSessionConnection for a type-2 session and takes both the connection
 * accessor and the session id from it.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * AbstractRepositorySessionCommand is a connection manager command bound to
 * a repository session.
 */
public abstract class AbstractRepositorySessionCommand
	extends AbstractSessionCommand
{
	public AbstractRepositorySessionCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
			LOG.entering("AbstractRepositorySessionCommand", accessor);
		if (LOG.bePath())
			LOG.exiting("AbstractRepositorySessionCommand");
	}

	/**
	 * Declares SessionException as well because, for type 2, the superclass constructor obtains a
	 * session connection rather than just a connection.
	 */
	public AbstractRepositorySessionCommand(MdmSessionContext ctx)
		throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
			LOG.entering("AbstractRepositorySessionCommand", ctx);
		if (LOG.bePath())
			LOG.exiting("AbstractRepositorySessionCommand");
	} //AbstractRepositorySessionCommand

	protected int getSessionType()
	{
		if (LOG.bePath())
			LOG.entering("getSessionType");
		if (LOG.bePath())
			LOG.exiting("getSessionType", new Integer(2));
		return 2;
	}
	
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractRepositorySessionCommand.class);
}
