/*
 * Sends a table id, the attribute ids to delete and a flag for removing category links on a
 * running repository session. serializeOutput reads nothing, so the command leaves no result to
 * query.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Deletes attributes of a taxonomy table, optionally removing their links to categories as well.
 */
public class DeleteAttributesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "DeleteAttributes";

	private static final short COMMAND_ID = 30;

	private int tableId;

	/**
	 * The setter keeps the caller's array rather than a copy, and the whole array is written by
	 * StoreIntArray.
	 */
	private int[] attrIds;

	/**
	 * False unless setRemoveLinks is called; it goes out last, after the id array.
	 */
	private boolean removeLinks;

	public DeleteAttributesCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAttrIds(int[] attrIds) {
		this.attrIds = attrIds;
	}

	public void setRemoveLinks(boolean removeLinks) {
		this.removeLinks = removeLinks;
	}

	public void serializeInput(ArchiveWriter writer) {
		// Order is fixed: table id, then the attribute id array, then the links flag.
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.attrIds);
		writer.StoreBoolean(this.removeLinks);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
