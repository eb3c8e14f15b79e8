package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that ends a server, repository or user session, given the id of the session
 * to close; the reply carries no data.
 */
public class CloseSessionCommand extends AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "CloseSession";
	/**
	 * The id only has meaning together with the Protocol.ID passed beside it. It must stay
	 * distinct from the other sessionless commands, ids 12 to 23 here.
	 */
	private static final short COMMAND_ID = 17;

	// Input
	private long sessionId;

	public CloseSessionCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * The command runs without a session of its own, so this value alone names the session to end.
	 */
	public void setSessionId(final long sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// Sent as a long; if setSessionId is never called, 0 is sent.
		writer.StoreLong(sessionId);
	}

	/**
	 * Empty because the reply carries no data to read.
	 */
	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}
}
