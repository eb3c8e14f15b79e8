package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveUserCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The DeleteUserCommand deletes a user from the repository.
 */
public class DeleteUserCommand extends AbstractRepositorySessionCommand {

	/***********************************************************************************************
	 * The Logger for this class
	 **********************************************************************************************/

	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteUserCommand.class);

	/***********************************************************************************************
	 * The properties of the user to be deleted
	 **********************************************************************************************/

	private UserProperties m_user;

	/***********************************************************************************************
	 * The change stamp in
	 **********************************************************************************************/

	private int m_inChangeStamp;

	/***********************************************************************************************
	 * The change stamp out
	 **********************************************************************************************/

	private int m_outChangeStamp;

	/***********************************************************************************************
	 * Create a DeleteUserCommand command targeted at the specified connection.
	 * 
	 * @param connectionAccessor
	 *            the connection that the command will use
	 **********************************************************************************************/

	public DeleteUserCommand(final ConnectionAccessor connectionAccessor) {

		// No work happens here beyond the superclass; the user and change stamp must be set before
		// the command is executed.
		super(connectionAccessor);

		if (LOG.bePath()) {
			LOG.entering("DeleteUserCommand", connectionAccessor); //$NON-NLS-1$ 
		}

		if (LOG.bePath()) {
			LOG.exiting("DeleteUserCommand"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Create a DeleteUserCommand command targeted at the connection that the specified context
	 * is wired to.
	 * 
	 * @param context
	 *            the context to target
	 * @throws SessionException
	 *             if the context is not signed in
	 * @throws ConnectionException
	 *             if the context is not wired to a connection
	 **********************************************************************************************/

	public DeleteUserCommand(final RepositorySessionContext context) throws ConnectionException, SessionException {

		// The superclass takes the connection and session from the context and throws if the
		// context is not wired or not signed in.
		super(context);

		if (LOG.bePath()) {
			LOG.entering("DeleteUserCommand", context); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("DeleteUserCommand"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * This method implements the functionality of this command.
	 * 
	 * @throws CommandException
	 *             if there is an error reported by the server
	 **********************************************************************************************/

	protected void executeImpl() throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("executeImpl"); //$NON-NLS-1$
		}

		// A null user fails here, before any connection is reserved; a user whose id is null is
		// not checked and fails later inside the try.
		if (getUser() == null) {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", //$NON-NLS-1$
					"User"); //$NON-NLS-1$
		}

		// Get the information
		UserProperties userProperties = getUser();

		Connection myConnection = null;
		final ConnectionAccessor connectionAccessor = getConnection();
		RemoveUserCommand removeUserCommand = null;
		boolean valuRemove = false;
		try {

			// Reserve a connection
			myConnection = connectionAccessor.reserveConnection(this);

			// Create a RemoveUserCommand command
			removeUserCommand = new RemoveUserCommand(myConnection);
			removeUserCommand.setSession(getSession());
			// Only the user's id is sent; every other property of the user is ignored by this
			// command.
			removeUserCommand.setId(userProperties.getId().getIdValue());
			// The incoming change stamp goes to the server as the lock version; if it was never
			// set, 0 is sent.
			removeUserCommand.setLockVersionIn(getInChangeStamp());

			// Execute command
			valuRemove = removeUserCommand.execute(this);

		} catch (final ConnectionException connectionException) {
			// Connection and protocol failures are rethrown as CommandException with the original
			// kept as the cause.
			throw new CommandException(connectionException);
		} catch (final ProtocolException protocolException) {
			throw new CommandException(protocolException);
		} finally {
			// Release runs in finally so the reservation is returned on success and on every
			// exception, including one from a null user id.
			connectionAccessor.releaseConnection(this);
		}

		// The outgoing stamp is updated only when the server reports the removal succeeded;
		// otherwise it keeps its earlier value.
		if (valuRemove) {
			// Set the outgoing lock version
			setOutChangeStamp(removeUserCommand.getLockVersionOut());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Retrieve the properties of the user to be deleted
	 * 
	 * @return the specified user
	 **********************************************************************************************/

	public UserProperties getUser() {

		if (LOG.bePath()) {
			LOG.entering("getUser"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("getUser", m_user); //$NON-NLS-1$
		}

		return m_user;

	}

	/***********************************************************************************************
	 * Set the properties of the user to be deleted. The user's Id identifies the user to delete.
	 * 
	 * @param user
	 *            the specified user
	 **********************************************************************************************/

	public void setUser(final UserProperties user) {

		if (LOG.bePath()) {
			LOG.entering("setUser", user); //$NON-NLS-1$
		}

		// Only the id of this object is read when the command runs.
		m_user = user;

		if (LOG.bePath()) {
			LOG.exiting("setUser"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * retrieve the incoming optimistic lock value. This value is used to determine whether or not
	 * another user has made changes to the system in the background.
	 * 
	 * @return the incoming optimistic lock value
	 **********************************************************************************************/

	public int getInChangeStamp() {

		if (LOG.bePath()) {
			LOG.entering("getInChangeStamp"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			// The incoming stamp defaults to 0 when setInChangeStamp is never called.
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp)); //$NON-NLS-1$
		}

		return m_inChangeStamp;

	}

	/***********************************************************************************************
	 * Set the incoming optimistic lock value. This value is used to determine whether or not
	 * another user has made changes to the system in the background.
	 * 
	 * @param inChangeStamp
	 *            the incoming optimistic lock value
	 **********************************************************************************************/

	public void setInChangeStamp(final int inChangeStamp) {

		if (LOG.bePath()) {
			LOG.entering("setInChangeStamp", new Integer(inChangeStamp)); //$NON-NLS-1$
		}

		m_inChangeStamp = inChangeStamp;

		if (LOG.bePath()) {
			LOG.exiting("setInChangeStamp"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Return the outgoing optimistic lock value. This value can be used in future operations to
	 * help stamp your operations to prevent outdated operations.
	 * 
	 * @return the new outgoing lock value
	 **********************************************************************************************/

	public int getOutChangeStamp() {

		if (LOG.bePath()) {
			LOG.entering("getOutChangeStamp"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			// Holds 0 until a removal succeeds.
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp)); //$NON-NLS-1$
		}

		return m_outChangeStamp;

	}

	/***********************************************************************************************
	 * Set the new outgoing optimistic lock value - this is used internally to change the outgoing
	 * lock version number.
	 * 
	 * @param outChangeStamp
	 *            the outgoing optimistic lock value
	 **********************************************************************************************/

	private void setOutChangeStamp(final int outChangeStamp) {

		if (LOG.bePath()) {
			LOG.entering("setOutChangeStamp", new Integer(outChangeStamp)); //$NON-NLS-1$
		}

		m_outChangeStamp = outChangeStamp;

		if (LOG.bePath()) {
			LOG.exiting("setOutChangeStamp"); //$NON-NLS-1$
		}

	}

}
