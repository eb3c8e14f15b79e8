package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddUserCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The CreateUserCommand adds a new user to the repository.
 */

public class CreateUserCommand extends AbstractRepositorySessionCommand {

	/***********************************************************************************************
	 * The Logger for this class
	 **********************************************************************************************/

	private static final MdmLogger LOG = MdmLogger.getLogger(CreateUserCommand.class);

	/***********************************************************************************************
	 * The properties of the user to be created
	 **********************************************************************************************/

	private UserProperties m_user;

	/***********************************************************************************************
	 * The change stamp in
	 **********************************************************************************************/

	private int m_inChangeStamp;

	/***********************************************************************************************
	 * The new user
	 **********************************************************************************************/

	private UserId m_newUserId;

	/***********************************************************************************************
	 * The change stamp out
	 **********************************************************************************************/

	private int m_outChangeStamp;

	/***********************************************************************************************
	 * Create a CreateUserCommand command targeted at the specified connection.
	 * 
	 * @param connectionAccessor
	 *            the connection that the command will use
	 **********************************************************************************************/

	public CreateUserCommand(final ConnectionAccessor connectionAccessor) {

		// No work happens here beyond the superclass; the user and change stamp must be set before
		// the command is executed.
		super(connectionAccessor);

		if (LOG.bePath()) {
			LOG.entering("CreateUserCommand", connectionAccessor); //$NON-NLS-1$ 
		}

		if (LOG.bePath()) {
			LOG.exiting("CreateUserCommand"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Create a CreateUserCommand command targeted at the connection that the specified context
	 * is wired to.
	 * 
	 * @param context
	 *            the context to target
	 * @throws SessionException
	 *             if the context is not signed in
	 * @throws ConnectionException
	 *             if the context is not wired to a connection
	 **********************************************************************************************/

	public CreateUserCommand(final RepositorySessionContext context) throws ConnectionException, SessionException {

		// The superclass takes the connection and session from the context and throws if the
		// context is not wired or not signed in.
		super(context);

		if (LOG.bePath()) {
			LOG.entering("CreateUserCommand", context); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			LOG.exiting("CreateUserCommand"); //$NON-NLS-1$
		}

	}

	/**********************************************************************************************
	 * This method implements the functionality of this command.
	 * 
	 * @throws CommandException
	 *             if there is an error reported by the server
	 **********************************************************************************************/

	protected void executeImpl() throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("executeImpl"); //$NON-NLS-1$
		}

		// The user is the only required argument; a null user fails here, before any connection is
		// reserved or the password is read.
		if (getUser() == null) {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", //$NON-NLS-1$
					"User"); //$NON-NLS-1$
		}

		// Get the information
		UserProperties userProperties = getUser();
		UserInfo info = SecurityCommandHelper.convertFrom(userProperties);
		// An empty regional string is always sent, so the server receives a password field even
		// when the properties hold no password; it is filled only when isPassword reports one is
		// set.
		RegionalString password = new RegionalString();
		// isPassword guards getPassword so an unset password is sent as an empty string, not
		// whatever getPassword would return.
		if (userProperties.isPassword()) {
			password.setString(userProperties.getPassword());
		}

		Connection myConnection = null;
		final ConnectionAccessor connectionAccessor = getConnection();
		// The protocol command is declared outside the try so its results can still be read after
		// the connection has been released in finally.
		AddUserCommand addUserCommand = null;
		boolean valuAdd = false;
		try {

			// Reserve a connection
			myConnection = connectionAccessor.reserveConnection(this);

			// Create a AddUserCommand command
			addUserCommand = new AddUserCommand(myConnection);
			addUserCommand.setSession(getSession());
			addUserCommand.setInfo(info);
			// The password travels separately from the converted user info.
			addUserCommand.setPassword(password);
			// The incoming change stamp goes to the server as the lock version; if it was never
			// set, 0 is sent.
			addUserCommand.setLockVersionIn(getInChangeStamp());

			// Execute command
			valuAdd = addUserCommand.execute(this);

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
		if (valuAdd) {
			// Set the Id
			setNewUserId(new UserId(addUserCommand.getNewId()));

			// Set the outgoing lock version
			setOutChangeStamp(addUserCommand.getLockVersionOut());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Get the properties of the user to be created. These properties contain the required user data
	 * and parameter values for the user creation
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
	 * Set the properties of the user to be created. These properties contain the required user data
	 * and parameter values for the user creation
	 * 
	 * @param user
	 *            the specified user
	 **********************************************************************************************/

	public void setUser(final UserProperties user) {

		if (LOG.bePath()) {
			LOG.entering("setUser", user); //$NON-NLS-1$
		}

		// The reference is stored as given; changes made to the object before execution, including
		// the password, are what get sent.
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

		m_outChangeStamp = outChangeStamp;

		if (LOG.bePath()) {
			LOG.exiting("setOutChangeStamp"); //$NON-NLS-1$
		}

	}

	/***********************************************************************************************
	 * Get the new user's specified user Id.
	 * 
	 * @return the new user's user Id
	 **********************************************************************************************/

	public UserId getNewUserId() {

		if (LOG.bePath()) {
			LOG.entering("getNewUserId"); //$NON-NLS-1$
		}

		if (LOG.bePath()) {
			// Null until a successful execution; a false server result leaves it unchanged.
			LOG.exiting("getNewUserId", m_newUserId); //$NON-NLS-1$
		}

		return m_newUserId;

	}

	/***********************************************************************************************
	 * Set the new user's user Id. This is used internally by this command.
	 * 
	 * @param newUserId
	 *            the new user's user Id
	 **********************************************************************************************/

	private void setNewUserId(final UserId newUserId) {

		if (LOG.bePath()) {
			LOG.entering("setNewUserId", newUserId); //$NON-NLS-1$
		}

		// Called only from executeImpl with the id the server assigned to the new user.
		m_newUserId = newUserId;

		if (LOG.bePath()) {
			LOG.exiting("setNewUserId"); //$NON-NLS-1$
		}

	}

}
