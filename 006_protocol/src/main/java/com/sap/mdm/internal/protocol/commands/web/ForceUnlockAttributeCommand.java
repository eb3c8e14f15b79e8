/*
 * Sends a table id and an attribute id, in that order, and reads nothing back; both ids are zero
 * if their setters are skipped.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ForceUnlockAttributeCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;
	private static final short COMMAND_ID = 211;
	private static final String COMMAND_NAME = "ForceUnlockAttribute";
	private int tableId;
	private int attrId;

	public ForceUnlockAttributeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAttrId(int attrId) {
		this.attrId = attrId;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.StoreInt(attrId);
	}

	/**
	 * Reads nothing, since the reply has no values for this command and the class has no getters.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}
