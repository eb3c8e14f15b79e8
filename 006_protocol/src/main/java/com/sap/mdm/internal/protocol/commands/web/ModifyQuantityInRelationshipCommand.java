/*
 * Carries a request that sets a quantity for records within one relationship of an anchor record.
 * The setters fill the relationship id, the table and ids of the records to change, the anchor's
 * table and record id, the child flag and the quantity. serializeInput writes these seven values
 * in a fixed order, and serializeOutput reads nothing. Fields left unset are written with Java
 * defaults: zero for ints and false for the flag.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sets the quantity of member records in a relationship of one anchor record.
 */
public class ModifyQuantityInRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyQuantityInRelationship";

	private static final short COMMAND_ID = 136;

	private int relationshipId;

	private int recordToModifyTableId;

	private int[] recordIdsToModify;

	private int anchorTableId;

	private int anchorRecordId;

	private boolean modifyAsChild;

	private int quantity;

	public ModifyQuantityInRelationshipCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRelationshipId(int relationshipId) {
		this.relationshipId = relationshipId;
	}

	public void setRecordToModifyTableId(int recordToModifyTableId) {
		this.recordToModifyTableId = recordToModifyTableId;
	}

	public void setRecordIdsToModify(int[] recordIdsToModify) {
		this.recordIdsToModify = recordIdsToModify;
	}

	public void setAnchorTableId(int anchorTableId) {
		this.anchorTableId = anchorTableId;
	}

	public void setAnchorRecordId(int anchorRecordId) {
		this.anchorRecordId = anchorRecordId;
	}

	public void setModifyAsChild(boolean modifyAsChild) {
		this.modifyAsChild = modifyAsChild;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * The layout of ModifyRequiredInRelationship, with the quantity in place of the required flag.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.relationshipId);
		writer.StoreInt(this.recordToModifyTableId);
		// Only the records to modify travel as an array. The anchor is a single table and record
		// pair, written next as two ints.
		writer.StoreIntArray(this.recordIdsToModify);
		writer.StoreInt(this.anchorTableId);
		writer.StoreInt(this.anchorRecordId);
		writer.StoreBoolean(this.modifyAsChild);
		// The quantity is written last, after the child flag, so the reader takes it as the final
		// int of the request.
		writer.StoreInt(this.quantity);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
