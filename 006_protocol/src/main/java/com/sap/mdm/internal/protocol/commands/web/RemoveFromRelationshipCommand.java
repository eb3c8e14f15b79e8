/*
 * Carries a request that takes records out of one relationship of an anchor record. The setters
 * fill the relationship id, the table and ids of the records to remove, the anchor's table and
 * record id, and the children flag. serializeInput writes these six values in a fixed order.
 * serializeOutput reads nothing, so the command exposes no result.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Removes member records from a relationship of one anchor record; the counterpart of
 * AddToRelationship.
 */
public class RemoveFromRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "RemoveFromRelationship";

	private static final short COMMAND_ID = 134;

	private int relationshipId;

	private int recordsToRemoveTableId;

	private int[] recordIdsToRemove;

	private int anchorTableId;

	private int anchorRecordId;

	/**
	 * Defaults to false when setRemoveAsChildren is never called, and that false is still written
	 * as the last value of the request.
	 */
	private boolean removeAsChildren;

	public RemoveFromRelationshipCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRelationshipId(int relationshipId) {
		this.relationshipId = relationshipId;
	}

	public void setRecordsToRemoveTableId(int recordsToRemoveTableId) {
		this.recordsToRemoveTableId = recordsToRemoveTableId;
	}

	public void setRecordIdsToRemove(int[] recordIdsToRemove) {
		this.recordIdsToRemove = recordIdsToRemove;
	}

	public void setAnchorTableId(int anchorTableId) {
		this.anchorTableId = anchorTableId;
	}

	public void setAnchorRecordId(int anchorRecordId) {
		this.anchorRecordId = anchorRecordId;
	}

	public void setRemoveAsChildren(boolean removeAsChildren) {
		this.removeAsChildren = removeAsChildren;
	}

	/**
	 * Relationship, member table, member ids, anchor table, anchor record, then the flag, as
	 * AddToRelationship writes them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.relationshipId);
		writer.StoreInt(this.recordsToRemoveTableId);
		// The ids to remove are the only array in the request. The two anchor ints and the flag
		// follow it, so it must be written at exactly this point.
		writer.StoreIntArray(this.recordIdsToRemove);
		writer.StoreInt(this.anchorTableId);
		writer.StoreInt(this.anchorRecordId);
		writer.StoreBoolean(this.removeAsChildren);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}
