/*
 * Holds no state; the request has no body and the reply is not read, so no setup is needed before
 * the command is sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Ends the user session's registration for schema-related (attribute) notifications, undoing
 * RegisterForRepositorySchemaRelatedMLNotifications; neither direction carries any data.
 */
public class DeregisterFromRepositorySchemaRelatedMLNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "DeregisterFromRepositorySchemaRelatedMLNotifications";
	/**
	 * This id and the name are the only differences from the other deregister commands, which use
	 * 217 and 218.
	 */
	private static final short COMMAND_ID = 216;

	public DeregisterFromRepositorySchemaRelatedMLNotificationsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Writes nothing, since the request has no body.
	 */
	public void serializeInput(final ArchiveWriter writer) {
	}

	/**
	 * Reads nothing, so the command has no result to query.
	 */
	public void serializeOutput(final ArchiveReader reader) {
	}
}
