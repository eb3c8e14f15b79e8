package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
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
 * Modifies a specific role in the current repository's security store.
 */
public class ModifyRoleCommand extends AbstractRepositorySessionCommand {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(ModifyRoleCommand.modifyRoleClass == null ? (ModifyRoleCommand.modifyRoleClass = classForName("com.sap.mdm.security.commands.ModifyRoleCommand")) : ModifyRoleCommand.modifyRoleClass);

	private RoleProperties m_role;
	/**
	 * Neither stamp is checked here; 0 is sent as the input lock version unless setInChangeStamp
	 * is called first.
	 */
	private int m_inChangeStamp;
	private int m_outChangeStamp;

	/**
	 * Constructs a ModifyRoleCommand object that executes through the given
	 * connection accessor.
	 * 
	 * @param accessor
	 */
	public ModifyRoleCommand(ConnectionAccessor accessor) {
		super(accessor);
		if (LOG.bePath()) {
			LOG.entering("ModifyRoleCommand", accessor);
		}
		if (LOG.bePath()) {
			LOG.exiting("ModifyRoleCommand");
		}
	}

	public ModifyRoleCommand(RepositorySessionContext context) throws ConnectionException, SessionException {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("ModifyRoleCommand", context);
		}
		if (LOG.bePath()) {
			LOG.exiting("ModifyRoleCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		// A null role is rejected before any connection is reserved, so this failure needs no
		// release.
		if (getRole() != null) {
		} else {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "Role");
		}

		RoleInfo info = SecurityCommandHelper.convertFrom(getRole());
		com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyRoleCommand cmd = null;
		ConnectionAccessor connection = getConnection();
		Connection manualConnection = null;

		try {
			manualConnection = connection.reserveConnection(this);
			cmd = new com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyRoleCommand(manualConnection);

			cmd.setSession(getSession());
			cmd.setInfo(info);

			// The input change stamp goes to the server as the lock version, so the modification
			// is checked against the version the caller last saw.
			cmd.setLockVersionIn(getInChangeStamp());

			// The output stamp is only updated when execute reports success; otherwise
			// getOutChangeStamp keeps its earlier value, which is 0 on a new command.
			if (cmd.execute(this)) {
				this.setOutChangeStamp(cmd.getLockVersionOut());
			}
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} finally {
			// The reserved connection is released on every path, including protocol and connection
			// failures, which are rethrown wrapped in CommandException.
			connection.releaseConnection(this);
		}
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	public RoleProperties getRole() {
		if (LOG.bePath()) {
			LOG.entering("getRole");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRole", m_role);
		}
		return m_role;
	}

	public void setRole(RoleProperties role) {
		if (LOG.bePath()) {
			LOG.entering("setRole", role);
		}
		m_role = role;
		if (LOG.bePath()) {
			LOG.exiting("setRole");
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

	/**
	 * The Class object is cached for the logger; classForName only runs while this field is still
	 * null.
	 */
	static Class modifyRoleClass; // holds the Class object of the enclosing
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
