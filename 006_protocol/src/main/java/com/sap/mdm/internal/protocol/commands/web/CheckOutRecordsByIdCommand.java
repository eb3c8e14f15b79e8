/*
 * Checks out records of one table by id, with an exclusive flag. It reads back an int array, which
 * getNewRecordIds returns.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CheckOutRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CheckOutRecordsById";

	private static final short COMMAND_ID = 113;

	private int tableId;

	private int[] recordIds;

	private boolean exclusive;

	private int[] newRecordIds;

	public CheckOutRecordsByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setExclusive(boolean exclusive) {
		this.exclusive = exclusive;
	}

	/**
	 * Returns null until serializeOutput runs. It returns the field itself, so a caller that
	 * changes the array changes the one this command holds.
	 */
	public int[] getNewRecordIds() {
		return this.newRecordIds;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.tableId);
		cmdWriter.StoreIntArray(this.recordIds);
		// The flag follows the ids and is false unless setExclusive(true) was called.
		cmdWriter.StoreBoolean(this.exclusive);
	}

	public void serializeOutput(ArchiveReader cmdReader) {
		// Nothing here ties the length or order of the returned ids to the ids that were sent.
		this.newRecordIds = cmdReader.LoadIntArray();
	}
}
