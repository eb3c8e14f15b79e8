/*
 * Sends one data group item id as an int on a running repository session and reads nothing back.
 * The id defaults to 0, so setId needs to run before sending.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Deletes one data group item, the counterpart of AddDataGroupItem.
 */
public class DeleteDataGroupItemCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "DeleteDataGroupItem";

	private static final short COMMAND_ID = 60;

	/**
	 * Id of the item to delete; it is the whole request body.
	 */
	private int id;

	public DeleteDataGroupItemCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setId(int id) {
		this.id = id;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.id);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
