package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddRoleCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The CreateRoleCommand is used to create a new role in the repository.
 */
public class CreateRoleCommand extends AbstractRepositorySessionCommand {

	/***********************************************************************************************
	 * The Logger for this class
	 **********************************************************************************************/

	private static final MdmLogger LOG = MdmLogger.getLogger(CreateRoleCommand.class);

	/***********************************************************************************************
	 * The properties of the role to be created
	 **********************************************************************************************/

	private RoleProperties m_role;

	/***********************************************************************************************
	 * The change stamp in
	 **********************************************************************************************/

	private int m_inChangeStamp;

	/***********************************************************************************************
	 * The new role
	 **********************************************************************************************/

	private RoleId m_newRoleId;

	/***********************************************************************************************
	 * The change stamp out
	 **********************************************************************************************/

	private int m_outChangeStamp;

	/***********************************************************************************************
	 * Create a CreateRoleCommand command targeted at the specified connection.
	 * 
	 * @param connectionAccessor
	 *            the connection that the command will use
	 **********************************************************************************************/

	public CreateRoleCommand(final ConnectionAccessor connectionAccessor) {

		// No work happens here beyond the superclass; the role and change stamp must be set before
		// the command is executed.
		super(connectionAccessor);

		if (LOG.bePath()) {
			LOG.entering("CreateRoleCommand", connectionAccessor); //$NON-NLS-1$ 
		}

		if (LOG.bePath()) {
			LOG.exiting("CreateRoleCommand"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Create a CreateRoleCommand command targeted at the connection that the specified context
	 * is wired to.
	 * 
	 * @param context
	 *            the context to target
	 * @throws SessionException
	 *             if the context is not signed in
	 * @throws ConnectionException
	 *             if the context is not wired to a connection
	 **********************************************************************************************/

	public CreateRoleCommand(final RepositorySessionContext context) throws ConnectionException, SessionException {

		// The superclass takes the connection and session from the context and throws if the
		// context is not wired or not signed in.
		super(context);

		if (LOG.bePath()) {
			LOG.entering("CreateRoleCommand", context); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("CreateRoleCommand"); //$NON-NLS-1$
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

		// The role is the only required argument; a null role fails here, before any connection is
		// reserved, so nothing has to be released on this path.
		if (getRole() == null) {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", //$NON-NLS-1$
					"Role"); //$NON-NLS-1$
		}

		// Get the information
		RoleInfo info = SecurityCommandHelper.convertFrom(getRole());

		// The protocol command is declared outside the try so its results can still be read after
		// the connection has been released in finally.
		Connection myConnection = null;
		final ConnectionAccessor connectionAccessor = getConnection();
		AddRoleCommand addRoleCommand = null;
		boolean valueAdd = false;
		try {

			// Reserve a connection
			myConnection = connectionAccessor.reserveConnection(this);

			// Create a AddRole command
			addRoleCommand = new AddRoleCommand(myConnection);
			// The session is set before execution; the protocol command carries it, not the
			// connection.
			addRoleCommand.setSession(getSession());
			addRoleCommand.setInfo(info);
			// The incoming change stamp goes to the server as the lock version; if it was never
			// set, 0 is sent.
			addRoleCommand.setLockVersionIn(getInChangeStamp());

			// Execute command
			valueAdd = addRoleCommand.execute(this);

		} catch (final ConnectionException connectionException) {
			// Connection and protocol failures are rethrown as CommandException, so callers see
			// one checked exception type from execute, with the original kept as the cause.
			throw new CommandException(connectionException);
		} catch (final ProtocolException protocolException) {
			throw new CommandException(protocolException);
		} finally {
			// Release runs in finally so the reservation made for this command is returned on
			// success, on a wrapped ConnectionException or ProtocolException, and on any unchecked
			// exception from the protocol command.
			connectionAccessor.releaseConnection(this);
		}

		// The new id and the outgoing change stamp are read only when the server reports success;
		// on a false result both keep their previous values, which for a fresh command are null
		// and 0.
		if (valueAdd) {
			// Set the Id
			setNewRoleId(new RoleId(addRoleCommand.getNewId()));

			// Set the outgoing lock version
			setOutChangeStamp(addRoleCommand.getLockVersionOut());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Retrieve the properties of the role to be created
	 * 
	 * @return the specified role
	 **********************************************************************************************/

	public RoleProperties getRole() {

		if (LOG.bePath()) {
			LOG.entering("getRole"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			// Returns the same RoleProperties object that was passed to setRole, which may be null
			// until one is set.
			LOG.exiting("getRole", m_role); //$NON-NLS-1$
		}

		return m_role;

	}

	/***********************************************************************************************
	 * Set the properties of the role to be created. These properties contain the required user
	 * data and parameter values for the role creation
	 * 
	 * @param role
	 *            the specified role
	 **********************************************************************************************/

	public void setRole(final RoleProperties role) {

		if (LOG.bePath()) {
			LOG.entering("setRole", role); //$NON-NLS-1$
		}

		// The reference is stored as given; changes made to the object before execution are what
		// get sent to the server.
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
			// Holds 0 until an execution succeeds; after a failed or false execution it keeps its
			// earlier value.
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

		// Only executeImpl sets this, and only after the server has reported success.
		m_outChangeStamp = outChangeStamp;

		if (LOG.bePath()) {
			LOG.exiting("setOutChangeStamp"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Retrieve the new role's specified role Id.
	 * 
	 * @return the new role's role Id
	 **********************************************************************************************/

	public RoleId getNewRoleId() {

		if (LOG.bePath()) {
			LOG.entering("getNewRoleId"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			// Null until a successful execution; a false server result leaves it unchanged.
			LOG.exiting("getNewRoleId", m_newRoleId); //$NON-NLS-1$
		}

		return m_newRoleId;

	}

	/***********************************************************************************************
	 * Set the new role's role Id. This is used internally by this command.
	 * 
	 * @param newRole
	 *            the new role's role Id
	 **********************************************************************************************/

	private void setNewRoleId(final RoleId newRole) {

		if (LOG.bePath()) {
			LOG.entering("setNewRoleId", newRole); //$NON-NLS-1$
		}

		// Called only from executeImpl with the id the server assigned to the new role.
		m_newRoleId = newRole;

		if (LOG.bePath()) {
			LOG.exiting("setNewRoleId"); //$NON-NLS-1$
		}

	}

}
