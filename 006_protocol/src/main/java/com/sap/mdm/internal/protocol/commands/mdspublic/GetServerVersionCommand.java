/*
 * Fetches one RegionalString under command ID 1 and writes no input. serializeOutput stores it in
 * version and getVersion returns it. version is null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerVersionCommand extends AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetServerVersion";
	private static final short COMMAND_ID = 1;

	// Output
	private RegionalString version;

	public GetServerVersionCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RegionalString getVersion() {
		return version;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// Load takes the target class and returns Object, so the cast has to match
		// RegionalString.class.
		version = (RegionalString) reader.Load(RegionalString.class);
	}
}
