package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveRoleCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The DeleteRoleCommand is used to remove a role in the repository.
 */
public class DeleteRoleCommand extends AbstractRepositorySessionCommand {

	/***********************************************************************************************
	 * The Logger for this class
	 **********************************************************************************************/

	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteRoleCommand.class);

	/***********************************************************************************************
	 * The properties of the role to be removed
	 **********************************************************************************************/

	private RoleProperties m_role;

	/***********************************************************************************************
	 * The change stamp in
	 **********************************************************************************************/

	private int m_inChangeStamp;

	/***********************************************************************************************
	 * The change stamp out
	 **********************************************************************************************/

	private int m_outChangeStamp;

	/***********************************************************************************************
	 * Create a DeleteRoleCommand command targeted at the specified connection.
	 * 
	 * @param connectionAccessor
	 *            the connection that the command will use
	 **********************************************************************************************/

	public DeleteRoleCommand(final ConnectionAccessor connectionAccessor) {

		// No work happens here beyond the superclass; the role and change stamp must be set before
		// the command is executed.
		super(connectionAccessor);

		if (LOG.bePath()) {
			LOG.entering("DeleteRoleCommand", connectionAccessor); //$NON-NLS-1$ 
		}

		if (LOG.bePath()) {
			LOG.exiting("DeleteRoleCommand"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Create a DeleteRoleCommand command targeted at the connection that the specified context
	 * is wired to.
	 * 
	 * @param context
	 *            the context to target
	 * @throws SessionException
	 *             if the context is not signed in
	 * @throws ConnectionException
	 *             if the context is not wired to a connection
	 **********************************************************************************************/

	public DeleteRoleCommand(final RepositorySessionContext context) throws ConnectionException, SessionException {

		// The superclass takes the connection and session from the context and throws if the
		// context is not wired or not signed in.
		super(context);

		if (LOG.bePath()) {
			LOG.entering("DeleteRoleCommand", context); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("DeleteRoleCommand"); //$NON-NLS-1$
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

		// A null role fails here, before any connection is reserved; a role whose id is null is
		// not checked and fails later inside the try.
		if (getRole() == null) {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", //$NON-NLS-1$
					"Role"); //$NON-NLS-1$
		}

		// Get the information
		RoleProperties role = getRole();

		Connection myConnection = null;
		final ConnectionAccessor connectionAccessor = getConnection();
		RemoveRoleCommand removeRoleCommand = null;
		boolean valueRemove = false;
		try {

			// Reserve a connection
			myConnection = connectionAccessor.reserveConnection(this);

			// Create a RemoveRole command
			removeRoleCommand = new RemoveRoleCommand(myConnection);
			removeRoleCommand.setSession(getSession());
			// Only the role's id is sent; every other property of the role is ignored by this
			// command.
			removeRoleCommand.setId(role.getId().getIdValue());
			// The incoming change stamp goes to the server as the lock version; if it was never
			// set, 0 is sent.
			removeRoleCommand.setLockVersionIn(getInChangeStamp());

			// Execute command
			valueRemove = removeRoleCommand.execute(this);

		} catch (final ConnectionException connectionException) {
			// Connection and protocol failures are rethrown as CommandException with the original
			// kept as the cause.
			throw new CommandException(connectionException);
		} catch (final ProtocolException protocolException) {
			throw new CommandException(protocolException);
		} finally {
			// Release runs in finally so the reservation is returned on success and on every
			// exception, including one from a null role id.
			connectionAccessor.releaseConnection(this);
		}

		// The outgoing stamp is updated only when the server reports the removal succeeded;
		// otherwise it keeps its earlier value.
		if (valueRemove) {

			// Set the outgoing lock version
			setOutChangeStamp(removeRoleCommand.getLockVersionOut());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Retrieve the properties of the role to be removed
	 * 
	 * @return the specified role
	 **********************************************************************************************/

	public RoleProperties getRole() {

		if (LOG.bePath()) {
			LOG.entering("getRole"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("getRole", m_role); //$NON-NLS-1$
		}

		return m_role;

	}

	/***********************************************************************************************
	 * Set the properties of the role to be removed. The role's Id identifies the role to remove.
	 * 
	 * @param role
	 *            the specified role
	 **********************************************************************************************/

	public void setRole(final RoleProperties role) {

		if (LOG.bePath()) {
			LOG.entering("setRole", role); //$NON-NLS-1$
		}

		// Only the id of this object is read when the command runs.
		m_role = role;

		if (LOG.bePath()) {
			LOG.exiting("setRole"); //$NON-NLS-1$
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
