package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that authenticates a repository or user session with a user name and
 * password, and can change the user's password at the same time; the reply carries no data, a
 * refused login comes back as a failing return code.
 */
public class AuthorizeSessionForRepositoryCommand extends
		AbstractSessionlessProtocolCommand {
	/**
	 * The mdsadmin commands write their CRC as a literal, but this one takes it from Protocol.CRC.
	 * A change to that constant moves every command that uses it.
	 */
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "AuthorizeSessionForRepository";
	private static final short COMMAND_ID = 16;

	// Input
	private long sessionId;
	private RegionalString userName;
	private RegionalString password;
	private boolean changePassword;
	private RegionalString newPassword;

	public AuthorizeSessionForRepositoryCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * This is the id returned by CreateRepositorySession or CreateRunningRepositorySession. That
	 * session is not authenticated until this command succeeds. If left unset, 0 is sent.
	 */
	public void setSessionId(final long sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserName(final RegionalString userName) {
		this.userName = userName;
	}

	public void setPassword(final RegionalString password) {
		this.password = password;
	}

	/**
	 * When true, the server replaces the user's password with the new password after a
	 * successful login.
	 */
	public void setChangePassword(final boolean changePassword) {
		this.changePassword = changePassword;
	}

	/**
	 * This value is written on every call. Set it deliberately even when no password change is
	 * requested, since it is not skipped when the flag is false.
	 */
	public void setNewPassword(final RegionalString newPassword) {
		this.newPassword = newPassword;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// Write order is fixed: session id, user name, password, the change flag, then the new
		// password, which is sent even when the flag is false.
		writer.StoreLong(sessionId);
		writer.Store(userName);
		writer.Store(password);
		writer.StoreBoolean(changePassword);
		writer.Store(newPassword);
	}

	/**
	 * Empty because the reply carries no data to read.
	 */
	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}
}
