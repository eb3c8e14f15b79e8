/*
 * Sends only a short protocolId under command ID 27. serializeOutput reads nothing, so no reply
 * data is kept. This matches RequestEventsOnRepositoryCommand without the repository tag. If
 * setProtocolId is never called, 0 is written.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class RequestEventsOnServerCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "RequestEventsOnServer";
	private static final short COMMAND_ID = 27;

	// Input
	private short protocolId;

	public RequestEventsOnServerCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setProtocolId(final short protocolId) {
		this.protocolId = protocolId;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// This is the only value written, so the request input is exactly one short.
		writer.StoreShort(protocolId);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}

}
