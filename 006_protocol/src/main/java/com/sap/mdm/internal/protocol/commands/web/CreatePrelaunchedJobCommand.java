/*
 * Sends a workflow id and a list of record ids on a running repository session, then stores the
 * single int of the reply for getNewJobId. The request is built from whatever the setters left, so
 * an unset workflow id goes out as 0 and an unset record array is passed to StoreIntArray as null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Creates a workflow job for the given records that is not launched yet, and returns the id of the
 * new job.
 */
public class CreatePrelaunchedJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CreatePrelaunchedJob";

	private static final short COMMAND_ID = 79;

	private int workflowId;

	/**
	 * Record ids the job covers; the setter keeps the caller's array rather than a copy, so edits
	 * made to it before sending show up in the request.
	 */
	private int[] recordIds;

	/**
	 * Set only by serializeOutput: 0 until a reply has been read, and each reply replaces it.
	 */
	private int newJobId;

	public CreatePrelaunchedJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setWorkflowId(int workflowId) {
		this.workflowId = workflowId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public int getNewJobId() {
		return this.newJobId;
	}

	public void serializeInput(ArchiveWriter writer) {
		// Order is fixed: the workflow id, then the record id array.
		writer.StoreInt(this.workflowId);
		writer.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.newJobId = reader.LoadInt();
	}
}
