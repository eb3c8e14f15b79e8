package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * The abstract base class for session commands that work with a user
 * session.
 */
public abstract class AbstractUserSessionCommand extends AbstractSessionCommand {
	/**
	 * The log object for the <code>AbstractUserSessionCommand</code> class.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractUserSessionCommand.class);

	/**
	 * Constructor for the <code>AbstractUserSessionCommand</code> object.
	 * 
	 * @param connectionAccessor
	 *            Describes the type of the connection on which to communicate.
	 */
	public AbstractUserSessionCommand(ConnectionAccessor connectionAccessor) {
		// The superclass constructor runs first, so the entering trace is logged after the base
		// setup has already finished.
		super(connectionAccessor);
		if (LOG.bePath())
			LOG.entering("AbstractUserSessionCommand", connectionAccessor);
		if (LOG.bePath())
			LOG.exiting("AbstractUserSessionCommand");
	}

	/**
	 * Constructor for the <code>AbstractUserSessionCommand</code> object that
	 * uses the input <code>MdmSessionContext</code>.
	 * 
	 * @param sessionContext
	 *            The <code>MdmSessionContext</code> object
	 * @throws ConnectionException
	 *             when the <code>SessionContext</code> is invalid or there is
	 *             another problem with the connection.
	 * @throws SessionException
	 *             When there is a problem with the session.
	 */
	public AbstractUserSessionCommand(MdmSessionContext sessionContext)
			throws ConnectionException, SessionException {
		super(sessionContext);
		if (LOG.bePath())
			LOG.entering("AbstractUserSessionCommand", sessionContext);
		if (LOG.bePath())
			LOG.exiting("AbstractUserSessionCommand");
	}

	/**
	 * The type of session to activate.
	 * 
	 * @return The type of session to activate.
	 */
	protected int getSessionType() {
		if (LOG.bePath())
			LOG.entering("getSessionType");
		if (LOG.bePath())
			LOG.exiting("getSessionType", new Integer(3));
		// 3 is the user session type
		return 3;
	}
}
