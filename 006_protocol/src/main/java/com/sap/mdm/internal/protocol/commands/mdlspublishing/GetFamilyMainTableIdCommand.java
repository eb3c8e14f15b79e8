/*
 * Sends GetFamilyMainTableId with no request data and reads one int from the reply into
 * familyMainTableId, which the getter returns.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetFamilyMainTableIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetFamilyMainTableId";
	private static final short COMMAND_ID = 1;
	private int familyMainTableId;

	public GetFamilyMainTableIdCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getFamilyMainTableId()
	{
		// Returns 0, the int default, until serializeOutput has stored the reply value.
		return this.familyMainTableId;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Reads exactly one int, and nothing else is taken from the reply.
		this.familyMainTableId = reader.LoadInt();
	}
}
