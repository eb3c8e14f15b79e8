/*
 * Sends GetMainTableTaxonomyFieldId with an empty request and reads a single int from the reply
 * into mainTableTaxonomyFieldId.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetMainTableTaxonomyFieldIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetMainTableTaxonomyFieldId";
	private static final short COMMAND_ID = 2;
	private int mainTableTaxonomyFieldId;

	public GetMainTableTaxonomyFieldIdCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getMainTableTaxonomyFieldId()
	{
		// Returns 0, the default, until serializeOutput has read the reply.
		return this.mainTableTaxonomyFieldId;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Exactly one int is read, and no other reply data is consumed.
		this.mainTableTaxonomyFieldId = reader.LoadInt();
	}
}
