/*
 * Holds no state: both serialize methods write and read nothing, so an instance needs no setup
 * before it is sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Ends the user session's registration for repository blob notifications, undoing
 * RegisterForRepositoryBlobRelatedNotifications; neither direction carries any data.
 */
public class DeregisterFromRepositoryBlobRelatedNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "DeregisterFromRepositoryBlobRelatedNotifications";
	/**
	 * This id and the name are the only differences from the other deregister commands, which use
	 * 216 and 218.
	 */
	private static final short COMMAND_ID = 217;

	public DeregisterFromRepositoryBlobRelatedNotificationsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * The request has no body, so nothing is written.
	 */
	public void serializeInput(final ArchiveWriter writer) {
	}

	/**
	 * Nothing is read, so the command leaves no result to query.
	 */
	public void serializeOutput(final ArchiveReader reader) {
	}
}
