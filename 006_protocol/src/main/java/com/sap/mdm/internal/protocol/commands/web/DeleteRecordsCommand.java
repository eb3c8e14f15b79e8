package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Deletes records of one table by id, each checked against the change stamp at the same index;
 * nothing is read from the reply.
 */
public class DeleteRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "DeleteRecords";

	private static final short COMMAND_ID = 18;

	private int tableId;

	private int[] recordIds;

	private int[] changeStamps;

	public DeleteRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	/**
	 * Both arrays are stored as given, with no copy and no length check.
	 */
	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	/**
	 * Entry i must be the change stamp of record i in the record ids. Arrays of different lengths
	 * are still written as they are.
	 */
	public void setChangeStamps(int[] changeStamps) {
		this.changeStamps = changeStamps;
	}

	/**
	 * The record ids and change stamps go out as parallel arrays after the table id, the same
	 * layout as LockRecords.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		writer.StoreIntArray(this.changeStamps);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
