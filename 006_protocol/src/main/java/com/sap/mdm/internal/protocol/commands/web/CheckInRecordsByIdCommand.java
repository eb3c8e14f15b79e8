/*
 * Checks in records of one table by id. serializeInput writes the table id and then the record
 * ids, and the reply is not read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CheckInRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CheckInRecordsById";

	private static final short COMMAND_ID = 118;

	private int tableId;

	private int[] recordIds;

	public CheckInRecordsByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	/**
	 * The table id must come before the array. Unset fields are written as 0 and null.
	 */
	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.tableId);
		cmdWriter.StoreIntArray(this.recordIds);
	}

	/**
	 * Nothing is read back, so there is nothing to expose through getters.
	 */
	public void serializeOutput(ArchiveReader cmdReader)
	{
	}
}
