/*
 * Sends the EndSession command, id 12, with no request fields and no reply fields. The name,
 * protocol id, command id and CRC passed to the base constructor are all that set it apart from
 * the other commands.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class EndSessionCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "EndSession";
	private static final short COMMAND_ID = 12;

	public EndSessionCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void serializeInput(ArchiveWriter writer)
	{
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
