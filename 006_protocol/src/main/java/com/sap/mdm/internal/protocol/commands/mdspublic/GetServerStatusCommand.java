/*
 * Reads a single boolean under command ID 2 and writes no input. isServerRunning holds the Java
 * default false until serializeOutput runs, so a false from getIsServerRunning before a reply is
 * read did not come from the reader.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerStatusCommand extends AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetServerStatus";
	private static final short COMMAND_ID = 2;

	// Output
	private boolean isServerRunning;

	public GetServerStatusCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public boolean getIsServerRunning() {
		return isServerRunning;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// This is the only value read, so the reply is expected to hold nothing after the boolean.
		isServerRunning = reader.LoadBoolean();
	}
}
