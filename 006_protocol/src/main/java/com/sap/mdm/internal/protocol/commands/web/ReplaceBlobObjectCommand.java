package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

/**
 * Replaces the data of an existing blob record together with its field changes, checked against
 * the record's change stamp; the counterpart of AddBlobObject.
 */
public class ReplaceBlobObjectCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ReplaceBlobObject";

	private static final short COMMAND_ID = 200;

	private int dataTableId;

	private int dataId;

	private ModifiedField[] modifiedFields;

	/**
	 * The stamp sent in; the stamp that comes back is kept apart in outChangeStamp.
	 */
	private int inChangeStamp;

	private Value blobMemory;

	/**
	 * Stays 0 until serializeOutput has read the reply, so getOutChangeStamp means nothing before
	 * then.
	 */
	private int outChangeStamp;

	public ReplaceBlobObjectCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDataTableId(int dataTableId) {
		this.dataTableId = dataTableId;
	}

	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	public void setModifiedFields(ModifiedField[] modifiedFields) {
		this.modifiedFields = modifiedFields;
	}

	public void setInChangeStamp(int inChangeStamp) {
		this.inChangeStamp = inChangeStamp;
	}

	public void setBlobMemory(Value blobMemory) {
		this.blobMemory = blobMemory;
	}

	public int getOutChangeStamp() {
		return this.outChangeStamp;
	}

	/**
	 * Table id, record id, field changes, the stamp the caller last saw, then the blob value last.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.dataTableId);
		writer.StoreInt(this.dataId);
		writer.StoreArray(this.modifiedFields);
		writer.StoreInt(this.inChangeStamp);
		// The blob value is the last item written; nothing follows it.
		writer.Store(this.blobMemory);
	}

	/**
	 * The reply is the record's new change stamp only.
	 */
	public void serializeOutput(ArchiveReader reader) {
		this.outChangeStamp = reader.LoadInt();
	}
}
