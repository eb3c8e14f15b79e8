/*
 * Builds one request that sends a table id and record ids and reads two int arrays back.
 * serializeInput writes the table id, then the record ids. serializeOutput fills userIds and then
 * roleIds, and the two getters expose them. Because the reply is only ints, no class lookup is
 * involved.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads which users and roles may join the check-out of the given records.
 */
public class GetJoinCheckOutRightsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetJoinCheckOutRights";

	private static final short COMMAND_ID = 123;

	private int tableId;

	private int[] recordIds;

	/**
	 * Set only by serializeOutput, together with roleIds.
	 */
	private int[] userIds;

	private int[] roleIds;

	public GetJoinCheckOutRightsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public int[] getUserIds() {
		return this.userIds;
	}

	/**
	 * Null until serializeOutput runs; both arrays are filled by the same call.
	 */
	public int[] getRoleIds() {
		return this.roleIds;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		// The table id must already be written, since the record ids follow it directly.
		writer.StoreIntArray(this.recordIds);
	}

	/**
	 * User ids first, then role ids, the order ModifyJoinCheckOutRights sends them in.
	 */
	public void serializeOutput(ArchiveReader reader) {
		this.userIds = reader.LoadIntArray();
		this.roleIds = reader.LoadIntArray();
	}
}
