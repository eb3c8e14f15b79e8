/*
 * Carries a request that changes who may join the check-out of records in one table. The four
 * setters fill the table id, record ids, user ids and role ids, and serializeInput writes them to
 * the archive. The setters keep the caller's array references, so an array changed after being set
 * is written in its changed form. An int that is never set is written as zero.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sets which users and roles may join the check-out of the given records.
 */
public class ModifyJoinCheckOutRightsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyJoinCheckOutRights";

	private static final short COMMAND_ID = 124;

	private int tableId;

	private int[] recordIds;

	private int[] userIds;

	private int[] roleIds;

	public ModifyJoinCheckOutRightsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setUserIds(int[] userIds) {
		this.userIds = userIds;
	}

	public void setRoleIds(int[] roleIds) {
		this.roleIds = roleIds;
	}

	/**
	 * Table and records as in JoinCheckOut, then users before roles.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		writer.StoreIntArray(this.userIds);
		writer.StoreIntArray(this.roleIds);
	}

	/**
	 * Nothing is read back, so the command has no results to return.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}
