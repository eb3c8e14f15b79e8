/*
 * Base for commands whose connection is chosen by a subclass's session type. The context
 * constructor asks getSessionType, then takes a bare connection accessor for type 0, or for any
 * other type a session connection whose accessor and session id are both set on the command. The
 * accessor constructor passes a ready accessor straight to AbstractCommand and leaves the context
 * unset.
 */
package com.sap.mdm.session;

import com.sap.mdm.commands.AbstractCommand;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * AbstractSessionCommand is a connection manager command whose
 * connection, and session if any, is chosen by its session type.
 */
public abstract class AbstractSessionCommand
	extends AbstractCommand
{
	public AbstractSessionCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
			LOG.entering("AbstractSessionCommand", accessor);
		if (LOG.bePath())
			LOG.exiting("AbstractSessionCommand");
	}

	public AbstractSessionCommand(MdmSessionContext ctx)
		throws ConnectionException, SessionException
	{
		if (LOG.bePath())
			LOG.entering("AbstractSessionCommand", ctx);
		_ctx = ctx;
		// Calls the subclass override during construction, before subclass field initializers run,
		// so overrides must return values that do not rely on subclass fields.
		int sessionType = getSessionType();
		// session type 0 needs only a connection, no session
		if (sessionType == 0)
		{
			ConnectionAccessor accessor = ConnectionManager.getConnectionAccessor(ctx);
			setConnection(accessor);
		} //if
		else
		{
			SessionConnection sess = ConnectionManager.getSessionConnection(ctx, sessionType);
			setConnection(sess.getAccessor());
			setSession(sess.getSessionId());
		} //else
		if (LOG.bePath())
			LOG.exiting("AbstractSessionCommand");
	} //AbstractSessionCommand

	protected MdmSessionContext getSessionContext()
	{
		if (LOG.bePath())
			LOG.entering("getSessionContext");
		if (LOG.bePath())
			LOG.exiting("getSessionContext", _ctx);
		return _ctx;
	} //getSessionContext

	protected abstract int getSessionType();
	
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractSessionCommand.class);

	private MdmSessionContext _ctx = null;
}
