package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Maps permanent ids back to current ids of the kind given by the id type (records, fields,
 * attributes); the inverse of GetPermanentIdFromId.
 */
public class GetIdFromPermanentIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetIdFromPermanentId";

	private static final short COMMAND_ID = 141;

	/**
	 * Selects which kind of current id the permanent ids map to; it is written before the table
	 * id.
	 */
	private int getIdType;

	private int tableId;

	private int[] permanentIds;

	private int[] ids;

	public GetIdFromPermanentIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setGetIdType(int getIdType) {
		this.getIdType = getIdType;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setPermanentIds(int[] permanentIds) {
		// Stores the caller's array without copying.
		this.permanentIds = permanentIds;
	}

	public int[] getIds() {
		// Null until serializeOutput has run.
		return this.ids;
	}

	/**
	 * The id type goes first, then table id and ids, as GetPermanentIdFromId sends them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.getIdType);
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.permanentIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The reply is a bare int array.
		this.ids = reader.LoadIntArray();
	}
}
