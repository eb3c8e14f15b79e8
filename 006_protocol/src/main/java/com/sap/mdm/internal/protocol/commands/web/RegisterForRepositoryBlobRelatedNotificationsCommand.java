/*
 * Sends a command with no arguments and reads no reply data. Both serialize methods are empty, so
 * only the name, ids and CRC given to the superclass distinguish it.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForRepositoryBlobRelatedNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "RegisterForRepositoryBlobRelatedNotifications";
	private static final short COMMAND_ID = 149;

	public RegisterForRepositoryBlobRelatedNotificationsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Empty because the command carries no arguments; nothing is written after the header the
	 * superclass handles.
	 */
	public void serializeInput(final ArchiveWriter writer) {
	}

	public void serializeOutput(final ArchiveReader reader) {
	}
}
