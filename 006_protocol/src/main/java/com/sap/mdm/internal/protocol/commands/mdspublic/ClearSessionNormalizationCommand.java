package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that removes the Unicode normalization set for a session, so the server's
 * own setting applies again; it sends a session id under command 23, and the reply carries no
 * data.
 */
public class ClearSessionNormalizationCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "ClearSessionNormalization";
	/**
	 * The id only has meaning together with the Protocol.ID passed beside it.
	 */
	private static final short COMMAND_ID = 23;

	// Input
	private long sessionId;

	public ClearSessionNormalizationCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * The command runs without a session of its own, so this value alone names the session whose
	 * normalization is cleared.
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
