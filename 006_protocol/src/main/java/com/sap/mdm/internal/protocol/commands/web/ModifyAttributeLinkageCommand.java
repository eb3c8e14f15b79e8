/*
 * Builds one request that changes attribute links of one category and reads back a single int, the
 * new change stamp. Callers set the table id, the category id, the AttributeLink array and the
 * current stamp. serializeInput writes them in that order. serializeOutput reads the one int into
 * newChangeStamp.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.net.Connection;

/**
 * Changes existing links between a category and attributes, checked against the category's change
 * stamp, and returns the new stamp.
 */
public class ModifyAttributeLinkageCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyAttributeLinkage";

	private static final short COMMAND_ID = 33;

	private int tableId;

	private int categoryId;

	/**
	 * Despite its name, this holds AttributeLink objects rather than plain ints.
	 */
	private AttributeLink[] attributeIds;

	/**
	 * The stamp the caller holds for the category; it is written last.
	 */
	private int changeStamp;

	/**
	 * Zero until serializeOutput reads it, since int fields start at zero.
	 */
	private int newChangeStamp;

	public ModifyAttributeLinkageCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setAttributeIds(AttributeLink[] attributeIds) {
		this.attributeIds = attributeIds;
	}

	public void setChangeStamp(int changeStamp) {
		this.changeStamp = changeStamp;
	}

	public int getNewChangeStamp() {
		return this.newChangeStamp;
	}

	/**
	 * Table id, category id, link array, then the stamp, the same layout as
	 * AddAttributesToCategory.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreInt(this.categoryId);
		writer.StoreArray(this.attributeIds);
		// The stamp follows the link array, so it is the final item of the request.
		writer.StoreInt(this.changeStamp);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.newChangeStamp = reader.LoadInt();
	}
}
