/*
 * Carries a request that adds record ids to a mask or removes them from it. The setters fill the
 * mask table, the mask, the main table, the adding flag and the ids, and serializeInput writes
 * them in that fixed order. Nothing is read from the reply, and the command offers no getters.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Adds records of the main table to a mask, or removes them from it, depending on the adding flag.
 */
public class ModifyMaskByRecordIdsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyMaskByRecordIds";

	private static final short COMMAND_ID = 108;

	private int maskTableId;

	private int maskId;

	private int mainTableId;

	private boolean isAddingIds;

	private int[] ids;

	public ModifyMaskByRecordIdsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setMaskTableId(int maskTableId) {
		this.maskTableId = maskTableId;
	}

	public void setMaskId(int maskId) {
		this.maskId = maskId;
	}

	public void setMainTableId(int mainTableId) {
		this.mainTableId = mainTableId;
	}

	public void setIsAddingIds(boolean isAddingIds) {
		this.isAddingIds = isAddingIds;
	}

	public void setIds(int[] ids) {
		this.ids = ids;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.maskTableId);
		writer.StoreInt(this.maskId);
		writer.StoreInt(this.mainTableId);
		// The boolean sits between the three ints and the id array, so moving it would shift every
		// later value in the stream.
		writer.StoreBoolean(this.isAddingIds);
		writer.StoreIntArray(this.ids);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
