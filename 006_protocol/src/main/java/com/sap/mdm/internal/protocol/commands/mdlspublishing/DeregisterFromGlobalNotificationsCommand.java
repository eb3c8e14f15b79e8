/*
 * Sends the DeregisterFromGlobalNotifications command, id 55, using the same CRC constant as the
 * other commands here. It has no parameters and reads no result, so both serialize methods are
 * empty and the constructor arguments alone describe the command.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromGlobalNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "DeregisterFromGlobalNotifications";
	private static final short COMMAND_ID = 55;

	public DeregisterFromGlobalNotificationsCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void serializeInput(ArchiveWriter writer)
	{
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
