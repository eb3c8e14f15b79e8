/*
 * Sends a long sessionId followed by a RegionalString userName under command ID 21, and reads
 * nothing back. It has the same input layout as TrustSessionOnConnectionForRepositoryCommand,
 * which uses ID 22, and carries no repository tag. Unset fields are written as 0 and null. The
 * setters can be called in any order, since only serializeInput fixes the write order.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class TrustSessionOnConnectionForServerCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "TrustSessionOnConnectionForServer";
	private static final short COMMAND_ID = 21;

	// Input
	private long sessionId;
	private RegionalString userName;

	public TrustSessionOnConnectionForServerCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setSessionId(final long sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserName(final RegionalString userName) {
		this.userName = userName;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		writer.StoreLong(sessionId);
		// userName goes out as whatever RegionalString was last set, with no check made here.
		writer.Store(userName);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}

}
