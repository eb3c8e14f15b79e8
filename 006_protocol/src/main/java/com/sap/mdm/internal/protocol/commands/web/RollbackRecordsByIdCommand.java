package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Rolls back the checked-out records of one table by id, dropping their changes; nothing is read
 * from the reply.
 */
public class RollbackRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "RollbackRecordsById";

	private static final short COMMAND_ID = 115;

	/**
	 * If setTableId was never called, the table id is sent as 0.
	 */
	private int tableId;

	private int[] recordIds;

	public RollbackRecordsByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	/**
	 * The array is kept by reference; edits made before the send are included.
	 */
	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	/**
	 * The table id must precede the record id array, as in CheckInRecordsById.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
