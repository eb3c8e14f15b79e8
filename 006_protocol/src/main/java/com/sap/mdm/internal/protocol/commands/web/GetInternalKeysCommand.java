package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Looks up the records of a table that the given remote keys of one agency map to, and returns
 * their ids.
 */
public class GetInternalKeysCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetInternalKeys";

	private static final short COMMAND_ID = 48;

	private int agencyId;

	private int tableId;

	/**
	 * Key strings of the agency set by setAgencyId; the caller's array is kept, not copied.
	 */
	private RegionalString[] agencyKeyValues;

	private int[] keyIds;

	public GetInternalKeysCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAgencyKeyValues(RegionalString[] agencyKeyValues) {
		this.agencyKeyValues = agencyKeyValues;
	}

	public int[] getKeyIds() {
		// Null until serializeOutput has run.
		return this.keyIds;
	}

	/**
	 * Agency id before table id, as GetAgencyKeys sends them, then the key strings.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.agencyId);
		writer.StoreInt(this.tableId);
		// The key strings go last, after both ints.
		writer.StoreArray(this.agencyKeyValues);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.keyIds = reader.LoadIntArray();
	}
}
