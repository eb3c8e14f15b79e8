package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Unlinks attributes from a category, checked against the category's change stamp; the counterpart
 * of AddAttributesToCategory.
 */
public class RemoveAttributesFromCategoryCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "RemoveAttributesFromCategory";

	private static final short COMMAND_ID = 32;

	private int tableId;

	private int categoryId;

	private int[] attributeIds;

	private int changeStamp;

	public RemoveAttributesFromCategoryCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * The array is kept by reference, not copied.
	 */
	public void setAttributeIds(int[] attributeIds) {
		this.attributeIds = attributeIds;
	}

	public void setChangeStamp(int changeStamp) {
		this.changeStamp = changeStamp;
	}

	/**
	 * Table id, category id, attribute ids, then the stamp, in the order AddAttributesToCategory
	 * writes them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreInt(this.categoryId);
		writer.StoreIntArray(this.attributeIds);
		// The stamp goes after the attribute ids; when setChangeStamp was never called it is sent
		// as 0.
		writer.StoreInt(this.changeStamp);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
