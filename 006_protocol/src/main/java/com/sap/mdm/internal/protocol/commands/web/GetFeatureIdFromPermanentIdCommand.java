package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Maps permanent ids of text attribute values back to their current ids; the inverse of
 * GetPermanentIdFromFeatureId. The attribute is given by its permanent id too.
 */
public class GetFeatureIdFromPermanentIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetFeatureIdFromPermanentId";

	private static final short COMMAND_ID = 139;

	private int tableId;

	/**
	 * A permanent id, unlike the plain attributeId that other commands here send.
	 */
	private int attrPermId;

	private int[] permanentIds;

	private int[] ids;

	public GetFeatureIdFromPermanentIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAttrPermId(int attrPermId) {
		this.attrPermId = attrPermId;
	}

	public void setPermanentIds(int[] permanentIds) {
		// Stores the caller's array without copying.
		this.permanentIds = permanentIds;
	}

	/**
	 * Null until serializeOutput has run.
	 */
	public int[] getIds() {
		return this.ids;
	}

	/**
	 * Table id, attribute, then the id array, as GetPermanentIdFromFeatureId sends them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreInt(this.attrPermId);
		writer.StoreIntArray(this.permanentIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The reply is only an int array, with nothing else before or after it.
		this.ids = reader.LoadIntArray();
	}
}
