package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that authenticates a server session with a user name and password; the
 * reply carries no data, a refused login comes back as a failing return code.
 */
public class AuthorizeSessionForServerCommand extends
		AbstractSessionlessProtocolCommand {
	/**
	 * The CRC comes from Protocol.CRC, as in the other sessionless commands here, rather than from
	 * a literal.
	 */
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "AuthorizeSessionForServer";
	private static final short COMMAND_ID = 15;

	// Input
	private long sessionId;
	private RegionalString userName;
	private RegionalString password;

	public AuthorizeSessionForServerCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * This is the id from a CreateServerSession reply. That session stays unauthenticated until
	 * this command succeeds. If left unset, 0 is sent.
	 */
	public void setSessionId(final long sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserName(final RegionalString userName) {
		this.userName = userName;
	}

	/**
	 * The password is sent as given; callers pass it already encrypted.
	 */
	public void setPassword(final RegionalString password) {
		this.password = password;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// Write order is fixed: the session id as a long, then the user name and the password.
		writer.StoreLong(sessionId);
		// A repository session is authorized with AuthorizeSessionForRepository instead, whose
		// body adds the password-change fields after these three.
		writer.Store(userName);
		writer.Store(password);
	}

	/**
	 * Empty because the reply carries no data to read.
	 */
	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}
}
