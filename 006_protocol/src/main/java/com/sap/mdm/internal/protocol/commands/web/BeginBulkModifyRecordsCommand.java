/*
 * Sends a list of workflow ids as the BeginBulkModifyRecords request. The reply carries nothing
 * this class reads, so it offers only a setter.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class BeginBulkModifyRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "BeginBulkModifyRecords";

	private static final short COMMAND_ID = 11;

	private int[] assignWorkflowIds;

	public BeginBulkModifyRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAssignWorkflowIds(int[] assignWorkflowIds) {
		this.assignWorkflowIds = assignWorkflowIds;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		// The id array is the whole request. If setAssignWorkflowIds was never called, it is null
		// when written.
		cmdWriter.StoreIntArray(this.assignWorkflowIds);
	}

	/**
	 * Reads nothing, because the class keeps no result and has no getters.
	 */
	public void serializeOutput(ArchiveReader cmdReader)
	{
	}
}
