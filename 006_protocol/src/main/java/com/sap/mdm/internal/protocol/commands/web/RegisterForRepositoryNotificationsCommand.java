/*
 * Sends an argument-free command and reads no reply data. Both serialize methods are empty; only
 * the name, ids and CRC given to the superclass set it apart.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForRepositoryNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "RegisterForRepositoryNotifications";
	private static final short COMMAND_ID = 143;

	public RegisterForRepositoryNotificationsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void serializeInput(final ArchiveWriter writer) {
	}

	/**
	 * Empty because no reply fields are expected; adding reads here would consume stream data.
	 */
	public void serializeOutput(final ArchiveReader reader) {
	}
}
