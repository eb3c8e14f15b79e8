package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetUserPasswordCommand;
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
 * Modifies a specific user in the current repository's security store,
 * setting the password first when one is given.
 */
public class ModifyUserCommand extends AbstractRepositorySessionCommand {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(ModifyUserCommand.modifyUserClass == null ? (ModifyUserCommand.modifyUserClass = classForName("com.sap.mdm.security.commands.ModifyUserCommand")) : ModifyUserCommand.modifyUserClass);

	private UserProperties m_user;
	private int m_inChangeStamp;
	private int m_outChangeStamp;

	/**
	 * Constructs a ModifyUserCommand object that executes through the given
	 * connection accessor.
	 * 
	 * @param accessor
	 */
	public ModifyUserCommand(ConnectionAccessor accessor) {
		super(accessor);
		if (LOG.bePath()) {
			LOG.entering("ModifyUserCommand", accessor);
		}
		if (LOG.bePath()) {
			LOG.exiting("ModifyUserCommand");
		}
	}

	public ModifyUserCommand(RepositorySessionContext context) throws ConnectionException, SessionException {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("ModifyUserCommand", context);
		}
		if (LOG.bePath()) {
			LOG.exiting("ModifyUserCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		// A null user is rejected before a connection is reserved.
		if (getUser() != null) {
		} else {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "User");
		}

		UserProperties user = getUser();
		UserInfo info = SecurityCommandHelper.convertFrom(user);
		com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyUserCommand cmd = null;
		boolean doePasswordSet = false;
		SetUserPasswordCommand setPasswordCommand = null;
		ConnectionAccessor connection = getConnection();
		Connection manualConnection = null;
		try {
			manualConnection = connection.reserveConnection(this);
			setPasswordCommand = new SetUserPasswordCommand(manualConnection);

			// The password is set in its own request before the other properties, and only when
			// the user carries one.
			if (user.isPassword()) {
				RegionalString rs = new RegionalString(user.getPassword());
				setPasswordCommand.setSession(getSession());
				// getId must not return null for a user with a password, or this line throws.
				setPasswordCommand.setId(user.getId().getIdValue());
				setPasswordCommand.setNewPassword(rs);
				setPasswordCommand.setLockVersionIn(getInChangeStamp());
				// The result of execute is recorded because the following modify request must know
				// whether the lock version has already moved on.
				doePasswordSet = setPasswordCommand.execute(this);
				if (doePasswordSet) {
					// If the modify request below then fails, getOutChangeStamp still reports the
					// stamp from the password change.
					setOutChangeStamp(setPasswordCommand.getLockVersionOut());
				}
			}

			// The modify request is always sent, even when the password change did not succeed; in
			// that case it falls back to the caller's input stamp.
			cmd = new com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyUserCommand(manualConnection);
			cmd.setSession(getSession());
			cmd.setInfo(info);

			// after a password change the lock version has moved on
			if (doePasswordSet) {
				// Sending the caller's original stamp here would no longer match the version left
				// by the password change. For example, input 7 may become 8 after the password
				// step, and 8 must be sent.
				cmd.setLockVersionIn(setPasswordCommand.getLockVersionOut());
			} else {
				cmd.setLockVersionIn(getInChangeStamp());
			}
			// After both steps succeed, the output stamp is the one from the modify request, which
			// replaces the stamp from the password step.
			if (cmd.execute(this)) {
				this.setOutChangeStamp(cmd.getLockVersionOut());
			}
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			// Both requests share one reserved connection, which is released on every path.
			connection.releaseConnection(this);
		}
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	public UserProperties getUser() {
		if (LOG.bePath()) {
			LOG.entering("getUser");
		}
		if (LOG.bePath()) {
			LOG.exiting("getUser", m_user);
		}
		return m_user;
	}

	public void setUser(UserProperties user) {
		if (LOG.bePath()) {
			LOG.entering("setUser", user);
		}
		m_user = user;
		if (LOG.bePath()) {
			LOG.exiting("setUser");
		}
	}

	/**
	 * Returns the change stamp that is sent with the modification as the
	 * input lock version, so the server can check the repository version.
	 * 
	 * @return the input changeStamp
	 */
	public int getInChangeStamp() {
		if (LOG.bePath()) {
			LOG.entering("getInChangeStamp");
		}
		if (LOG.bePath()) {
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
		}
		return m_inChangeStamp;
	}

	/**
	 * Sets the changestamp for this repository.
	 * 
	 * @param inChangeStamp
	 *            The changestamp.
	 */
	public void setInChangeStamp(int inChangeStamp) {
		if (LOG.bePath()) {
			LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
		}
		m_inChangeStamp = inChangeStamp;
		if (LOG.bePath()) {
			LOG.exiting("setInChangeStamp");
		}
	}

	/**
	 * Returns the output lock version reported after a successful
	 * modification.
	 * 
	 * @return the out version stamp
	 */
	public int getOutChangeStamp() {
		if (LOG.bePath()) {
			LOG.entering("getOutChangeStamp");
		}
		if (LOG.bePath()) {
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
		}
		return m_outChangeStamp;
	}

	/**
	 * @param outChangeStamp
	 */
	private void setOutChangeStamp(int outChangeStamp) {
		if (LOG.bePath()) {
			LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
		}
		m_outChangeStamp = outChangeStamp;
		if (LOG.bePath()) {
			LOG.exiting("setOutChangeStamp");
		}
	}

	static Class modifyUserClass; // holds the Class object of the enclosing
									// class

	// Resolves a class by name; used to initialise the logger.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
