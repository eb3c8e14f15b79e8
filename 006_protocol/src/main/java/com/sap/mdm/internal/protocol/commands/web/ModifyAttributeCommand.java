package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Replaces the definition of one attribute of a taxonomy table with the given attribute info.
 */
public class ModifyAttributeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyAttribute";

	private static final short COMMAND_ID = 29;

	private int tableId;

	/**
	 * A single object, not an array; only one attribute changes per call.
	 */
	private AttributeInfo attribute;

	public ModifyAttributeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAttribute(AttributeInfo attribute) {
		this.attribute = attribute;
	}

	/**
	 * Table id, then the attribute info, the same layout as AddAttribute.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		// Written with Store, as one object after the table id.
		writer.Store(this.attribute);
	}

	/**
	 * The reply carries no fields, so nothing is read.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}
